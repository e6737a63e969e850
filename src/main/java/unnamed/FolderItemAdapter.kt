/*
 * Keeps its own copy of launcher items and binds each one to a drawer cell shown inside a folder.
 * Binding sets the label text and style and sizes the icon so it fits within the cell width. Items
 * with both a package and a class name get their icon from the icon cache, passed through the
 * current bind action. Any other item, or a null result from that action, shows the folder
 * drawable. Cell creation and binding both read itemWidth, so set it before cells are made, and
 * fresh click and long-click listeners are attached on every bind.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solsavel.launcher.R
import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.LabelStyler

class FolderItemAdapter(
    @JvmField val iconCache: IconCache,
    @JvmField val showLabels: Boolean,
    @JvmField val prefs: LauncherPrefs?,
    @JvmField val iconScale: Float,
    @JvmField val itemClickHandler: Transformer,
    @JvmField val itemLongClickHandler: BinaryFunction
) : RecyclerView.Adapter<FolderItemHolder>() {

    /**
     * Positions passed to onBindViewHolder index into this list. Only setItems replaces its
     * contents.
     */
    @JvmField val items = ArrayList<LauncherItem>()
    /**
     * Cell width in pixels. The default 0 also turns off the icon clamp in onBindViewHolder.
     */
    @JvmField var itemWidth: Int = 0
    /**
     * Called with the cached icon and the item, and its result is cast to Drawable. A new binder
     * only affects cells bound after it is set, so call notifyItemsChanged to apply it to cells
     * already on screen.
     */
    @JvmField var bindChildAction: BinaryFunction = FunctionDispatcher(1.toByte())

    /**
     * Copies the entries, so later edits to the caller's list do not reach the adapter until this
     * is called again.
     */
    fun setItems(list: List<LauncherItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Rebinds every current position without changing the item count. Use it after the binder or
     * prefs change.
     */
    fun notifyItemsChanged() {
        notifyItemRangeChanged(0, items.size)
    }

    fun setItemBinder(binder: BinaryFunction) {
        bindChildAction = binder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderItemHolder {
        val binding = CellSpec.create(LayoutInflater.from(parent.context).inflate(R.layout.item_drawer_app, parent, false))
        val view = binding.root
        val layoutParams = view.layoutParams
        // A non-positive item width means the cell fills its parent
        layoutParams.width = if (itemWidth <= 0) -1 else itemWidth
        view.layoutParams = layoutParams
        return FolderItemHolder(this, binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FolderItemHolder, position: Int) {
        val item = items[position]
        val cell = holder.cell
        val label = cell.label
        val icon = cell.icon
        val root = cell.root
        val labelText = item.label
        label.text = labelText
        val prefs = prefs
        if (prefs != null) {
            LabelStyler.applyLabelStyle(label, prefs, false, ContainerType2.FOLDER)
        }
        label.visibility = if (showLabels) View.VISIBLE else View.GONE
        root.contentDescription = labelText
        icon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // Example: a base size of 48 and iconScale 1.5 give 72. With itemWidth 80 and 8 px of
        // padding on each side, widthLimit is 64, so the icon is clamped to 64. When itemWidth is
        // 0 the scaled size is kept.
        var size = (holder.baseIconSize * iconScale).toInt()
        val widthLimit = itemWidth - root.paddingLeft - root.paddingRight
        if (itemWidth > 0 && widthLimit > 0 && size > widthLimit) {
            size = widthLimit
        }
        val params = icon.layoutParams
        if (params != null) {
            params.width = size
            params.height = size
            icon.layoutParams = params
        } else {
            throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        }
        // A missing label becomes an empty string. The item's userSerial goes into the lookup key
        // along with the package and class.
        val app = if (item.packageName != null && item.className != null) {
            LaunchableApp(item.packageName, item.className, item.label ?: "", item.userSerial, 0L, false)
        } else {
            null
        }
        val drawable = if (app != null) {
            val result = bindChildAction.invoke(iconCache.loadIcon(app), item) as Drawable?
            result
        } else {
            null
        }
        icon.setImageDrawable(drawable ?: root.context.getDrawable(R.drawable.ic_folder))
        // Listeners are replaced on each bind so that a recycled view acts on the item it now
        // shows, not the one it showed before.
        root.setOnClickListener(ClickActionListener(this, item, 6.toByte()))
        root.setOnLongClickListener(LongClickDispatcher(this, item, 1.toByte()))
    }
}

/*
 * Loads the drawable names an icon pack's appfilter lists and shows them in a five-column grid
 * inside a dialog, or a short toast when the pack yields none. The list is built on the Default
 * dispatcher, and the views are inflated and shown back on the caller's context. A pick is routed
 * through a BoundsCallback holding the caller's callback, the pack name and the dialog. exportPng
 * writes a bitmap on the IO dispatcher and reports the outcome in a toast.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsavel.launcher.LauncherActivity
import com.solsavel.launcher.R
import com.solsavel.launcher.ui.LauncherViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser

/**
 * The icons the pack offers in the picker: the drawable names its appfilter maps apps to, each once,
 * in file order. A pack that can't be read offers none.
 */
private fun LauncherViewModel.loadPackIcons(packName: String): List<PackIconEntry> {
    // getResourcesForApplication throws when the package can't be resolved, and runCatching turns
    // that into null so the function returns an empty list.
    val resources = runCatching {
        getApplication<android.app.Application>().packageManager.getResourcesForApplication(packName)
    }.getOrNull() ?: return emptyList()
    // The set drops repeats while keeping first-seen order; two items both naming the same
    // drawable give one entry.
    val names = LinkedHashSet<PackIconEntry>()
    IconPackLoader.readAppFilter(resources, packName, Transformer { parser ->
        parser as XmlPullParser
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            // Every parser event is visited up to END_DOCUMENT; only item start tags with a
            // non-empty drawable attribute, read without a namespace, contribute.
            if (event == XmlPullParser.START_TAG && parser.name == "item") {
                val drawable = parser.getAttributeValue(null, "drawable")
                if (!drawable.isNullOrEmpty()) names.add(drawable)
            }
            event = parser.next()
        }
        names
    })
    return names.toList()
}

class IconPickerController {

    suspend fun showIconPicker(
        viewModel: LauncherViewModel,
        packName: String,
        context: Context,
        callback: BinaryFunction,
    ) {
        // Parsing runs off the calling thread; the view work below needs the caller's context
        // after the result comes back.
        val entries: List<PackIconEntry> = withContext(Dispatchers.Default) {
            viewModel.loadPackIcons(packName)
        }
        // With nothing to show, no view is inflated and no dialog is created.
        if (entries.isEmpty()) {
            Toast.makeText(context, R.string.no_icons_in_pack, Toast.LENGTH_SHORT).show()
            return
        }
        val view = LayoutInflater.from(context).inflate(R.layout.sheet_icon_picker, null, false)
        // Both required views are checked; a missing one throws with its resource name, even
        // though the title view isn't used afterwards.
        val recyclerView = view.findViewById<RecyclerView>(R.id.iconGrid)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iconGrid)}")
        if (view.findViewById<TextView?>(R.id.pickerTitle) == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.pickerTitle)}")
        // The cast requires the layout root to be a LinearLayout, otherwise it throws
        // ClassCastException.
        val layout = view as LinearLayout
        val dialog = Dialog2(context)
        dialog.behavior.skipCollapsed = true
        dialog.behavior.setState(3)
        dialog.setContentView(layout)
        recyclerView.setLayoutManager(GridLayoutManager(context, 5))
        val onPick = BoundsCallback(callback, packName, dialog, 1.toByte())
        // The adapter gets the same pack name and entry list, so the grid cells match the parsed
        // order.
        val adapter = CardActionAdapter(viewModel, packName, entries, onPick)
        recyclerView.setAdapter(adapter)
        dialog.show()
    }

    suspend fun exportPng(activity: LauncherActivity, uri: Uri, bitmap: Bitmap) {
        // Any exception from writePng ends in the long failure toast, which shows "unknown" when
        // the error has no message.
        runCatching {
            withContext(Dispatchers.IO) {
                activity.writePng(uri, bitmap)
            }
        }.onSuccess {
            Toast.makeText(activity, R.string.export_png_saved, Toast.LENGTH_SHORT).show()
        }.onFailure { error ->
            Toast.makeText(activity, activity.getString(R.string.export_png_failed, error.message ?: "unknown"), Toast.LENGTH_LONG).show()
        }
    }
}

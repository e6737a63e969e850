/*
 * Gathers launcher helpers around an abstract base whose kind byte selects how instances hash and
 * print. The base posts itself to the main thread through DelayedCall and leaves byte encoding,
 * typeface and selection hooks to subclasses. The companion helpers share no state: they wrap
 * Material, coroutine, LiveData, DataStore and NavUtils calls, copy and memory-map files, size app
 * widgets in grid cells, find the visible workspace page, and measure a view's on-screen bounds
 * through its ancestors' scales.
 */
package unnamed

import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.app.Activity
import androidx.core.app.NavUtils
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException as InvalidDataException
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.solsavel.launcher.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.MaterialShapeUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.ceil
import kotlin.math.max

abstract class LauncherUtils {

    /**
     * A new main-looper Handler is built on every call, so the DelayedCall holding this object and
     * priority runs on the main thread later, whichever thread calls this.
     */
    fun postOnMainThread(priority: Int) {
        Handler(Looper.getMainLooper()).post(DelayedCall(this, priority))
    }

    abstract fun isReady(): Boolean

    open fun onIndexChanged(indexFromOffset: Int) {
    }

    abstract fun writeBytes(b: String, off: ByteArray, srcOffset: Int, destOffset: Int): Int

    /**
     * Declared to throw the protobuf InvalidProtocolBufferException, imported here as
     * InvalidDataException.
     */
    @Throws(InvalidDataException::class)
    abstract fun decodeString(str: ByteArray, destOffset: Int, nBytes: Int): String

    abstract fun applyTypeface(typeface: Typeface)

    abstract fun setActive(b: Boolean)

    abstract fun setSelectedState(b: Boolean)

    /**
     * Selects the behaviour of [hashCode] and [toString].
     */
    @JvmField
    val kind: Byte

    constructor(kind: Byte) : super() {
        this.kind = kind
    }

    /**
     * With kind 7, the hash comes from the class simple name, so every kind-7 instance of one
     * subclass has the same hash; other kinds keep identity hashing.
     */
    override fun hashCode(): Int {
        return when (kind.toInt()) {
            7 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            // The !! throws for anonymous subclasses, whose simpleName is null.
            7 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    companion object {

        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: MaterialShapeDrawable) {
            // Material's own: the drawable's z follows the summed elevation of the view's parents.
            MaterialShapeUtils.setParentAbsoluteElevation(view, drawable)
        }

        /**
         * Runs [block] and returns its result, or null when [timeMillis] elapses first
         * or is not positive.
         */
        @JvmStatic
        suspend fun runWithTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? {
            return withTimeoutOrNull(timeMillis, block)
        }

        @JvmStatic
        fun observe(data: LiveData<Any?>, owner: LifecycleOwner, callback: (Any?) -> Unit) {
            // The Observer wrapper is not returned, so the caller cannot remove this one observer
            // alone; LiveData drops it when the owner is destroyed.
            data.observe(owner, Observer { callback(it) })
        }

        @JvmStatic
        fun copyToFile(file: File, stream: InputStream): Boolean {
            // Lets this thread write to disk under StrictMode; the finally block restores the
            // previous policy whether copying succeeds or fails.
            val policy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            try {
                // Passing false overwrites any existing contents instead of appending.
                output = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                if (output != null) {
                    try {
                        // Errors on close are ignored, so they cannot replace the result already
                        // chosen.
                        output.close()
                    } catch (e: IOException) {
                    }
                }
                StrictMode.setThreadPolicy(policy)
            }
        }

        @JvmStatic
        fun findWorkspaceCanvas(pager: ViewPager2): ViewGroup? {
            // ViewPager2 keeps its pages in an internal RecyclerView as its first child; if that
            // child is something else, the result is null.
            val childAt = pager.getChildAt(0)
            val recyclerView = childAt as? RecyclerView
            if (recyclerView != null) {
                // This is null when the current item has no attached holder. The result is also
                // null if the page has no R.id.workspaceCanvas view.
                val holder = recyclerView.findViewHolderForAdapterPosition(pager.currentItem)
                if (holder != null) {
                    return holder.itemView.findViewById<ViewGroup>(R.id.workspaceCanvas)
                }
            }
            return null
        }

        @JvmStatic
        fun computeWidgetSpan(
            context: Context,
            info: AppWidgetProviderInfo,
            cellWidth: Int,
            cellHeight: Int,
            maxSpanX: Int,
            maxSpanY: Int
        ): Pair<Int, Int> {
            // On API 31 and later, the provider's own target cell size wins when both values lie
            // in 1..max span; a value of 0 means unset and falls through.
            if (Build.VERSION.SDK_INT >= 31) {
                val targetCellWidth = info.targetCellWidth
                if (targetCellWidth in 1..maxSpanX) {
                    val targetCellHeight = info.targetCellHeight
                    if (targetCellHeight in 1..maxSpanY) {
                        return Pair(info.targetCellWidth, info.targetCellHeight)
                    }
                }
            }
            // Otherwise the span is the minimum size plus default widget padding, rounded up to
            // whole cells. For example, minWidth 250 with padding 8+8 and cellWidth 80 gives
            // ceil(266/80) = 4 columns. max(1, …) avoids dividing by zero.
            val padding = AppWidgetHostView.getDefaultPaddingForWidget(context, info.provider, null)
            val spanX = ceil((info.minWidth + padding.left + padding.right).toDouble() / max(1, cellWidth)).toInt()
            val spanY = ceil((info.minHeight + padding.top + padding.bottom).toDouble() / max(1, cellHeight)).toInt()
            // coerceIn throws when maxSpanX or maxSpanY is below 1.
            return Pair(spanX.coerceIn(1, maxSpanX), spanY.coerceIn(1, maxSpanY))
        }

        @JvmStatic
        suspend fun editStore(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Any? {
            // DataStore applies transform to a mutable copy and returns the stored preferences
            // once the write has finished.
            return store.edit(transform)
        }

        @JvmStatic
        fun getParentActivityIntent(activity: Activity): Intent? {
            return NavUtils.getParentActivityIntent(activity)
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun parentIntentForComponent(activity: Activity, name: ComponentName): Intent? {
            // Resolves the parent declared in manifest metadata; NameNotFoundException is thrown
            // when the package manager does not know the component.
            return NavUtils.getParentActivityIntent(activity, name)
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, name: ComponentName): String? {
            return NavUtils.getParentActivityName(context, name)
        }

        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            // Returns null when the context has no cache directory.
            val cacheDir = context.cacheDir ?: return null
            // Process and thread ids in the name keep concurrent callers apart. createNewFile is
            // atomic, so a name that is already taken moves on to the next index, and after 100
            // attempts the result is null.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (i in 0 until 100) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                }
            }
            return null
        }

        @JvmStatic
        fun createWidgetSizeOptions(spanX: Int, spanY: Int, cellWidth: Int, cellHeight: Int, density: Float): Bundle {
            // Converts pixels to dp by dividing by density: 4 cells of 200 px at density 2.5 give
            // 320 dp. Min and max are equal, so the widget is told one exact size.
            val width = (spanX * cellWidth / density).toInt()
            val height = (spanY * cellHeight / density).toInt()
            val bundle = Bundle()
            // These keys match the option names AppWidgetManager reads for widget size.
            bundle.putInt("appWidgetMinWidth", width)
            bundle.putInt("appWidgetMinHeight", height)
            bundle.putInt("appWidgetMaxWidth", width)
            bundle.putInt("appWidgetMaxHeight", height)
            bundle.putInt("appWidgetCategory", 1)
            return bundle
        }

        @JvmStatic
        fun chipLabelRes(chip: SearchChip): Int {
            // Matching by ordinal means that reordering SearchChip entries changes the labels; an
            // ordinal above 5 throws.
            return when (chip.ordinal) {
                0 -> R.string.chip_play_store
                1 -> R.string.chip_maps
                2 -> R.string.chip_youtube
                3 -> R.string.chip_wikipedia
                4 -> R.string.chip_spotify
                5 -> R.string.chip_google
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun mapFile(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            return try {
                // openFileDescriptor may return null. The use blocks close both the descriptor and
                // the stream, and the mapping stays valid after its channel closes.
                val descriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return null
                descriptor.use {
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        @JvmStatic
        fun getScreenBounds(view: View): Rect {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // Only the size is scaled by the accumulated scale. For example, a 100x50 view under a
            // parent scaled by 0.5 at (10, 20) yields Rect(10, 20, 60, 45).
            val scale = getCumulativeScale(view)
            val left = location[0]
            return Rect(
                left,
                location[1],
                (view.width * scale.x).toInt() + left,
                location[1] + (view.height * scale.y).toInt()
            )
        }

        /**
         * Product of the scale of the view and all its ancestors; non-positive results become 1.
         */
        @JvmStatic
        fun getCumulativeScale(view: View): PointF {
            var current: View? = view
            var scaleX = 1.0f
            var scaleY = 1.0f
            // Walks upward until the parent is not a View, such as the root's view parent.
            while (current != null) {
                scaleX *= current.scaleX
                scaleY *= current.scaleY
                val parent = current.parent
                current = if (parent is View) parent else null
            }
            // A product that is zero or negative, for example from an ancestor scaled to 0,
            // becomes 1 so the bounds keep the unscaled size.
            return PointF(scaleX.takeIf { it > 0.0f } ?: 1.0f, scaleY.takeIf { it > 0.0f } ?: 1.0f)
        }
    }
}

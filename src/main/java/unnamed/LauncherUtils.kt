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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.solsavel.launcher.R
import com.solsavel.launcher.data.LauncherPrefs
import kotlinx.serialization.descriptors.SerialDescriptor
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
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.ceil
import kotlin.math.max

abstract class LauncherUtils {

    fun postOnMainThread(priority: Int) {
        // The callback is always queued on the main looper, even when called from the main thread,
        // so it runs after the current message finishes.
        Handler(Looper.getMainLooper()).post(MainThreadCallback(this, priority))
    }

    abstract fun isReady(): Boolean

    open fun onIndexChanged(indexFromOffset: Int) {
    }

    abstract fun writeBytes(b: String, off: ByteArray, srcOffset: Int, destOffset: Int): Int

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
     * With kind 7 the hash comes from the simple class name, so every instance of the same
     * subclass shares one hash.
     */
    override fun hashCode(): Int {
        return when (kind.toInt()) {
            7 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            // Throws for an anonymous subclass, whose simple name is null.
            7 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    companion object {

        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: ElevatedDrawable) {
            val overlay = drawable.state.elevationOverlay
            // Nothing changes unless the overlay exists and is enabled. Elevation sums over all
            // View ancestors, e.g. parents at 2 and 4 give 6.
            if (overlay != null && overlay.enabled) {
                // Sum the elevation of every view above this one
                var parent = view.parent
                var elevation = 0.0f
                while (parent is View) {
                    elevation += parent.elevation
                    parent = parent.parent
                }
                val state = drawable.state
                // updateZ runs only when the summed elevation actually changed.
                if (state.parentAbsoluteElevation != elevation) {
                    state.parentAbsoluteElevation = elevation
                    drawable.updateZ()
                }
            }
        }

        @JvmStatic
        fun switchMode(json: JsonFormat, descriptor: SerialDescriptor): JsonWriteMode {
            val kind = descriptor.kind
            // Polymorphic is tested first, so a polymorphic descriptor never takes the list or map
            // path.
            if (kind is PolymorphicKindBase) {
                return JsonWriteMode.POLY_OBJ
            }
            if (kind == StructureKinds.LIST) {
                return JsonWriteMode.LIST
            }
            if (kind == StructureKinds.MAP) {
                // Map keys are checked after unwrapping to their carrier descriptor; only
                // primitive or enum keys pass, anything else throws.
                val keyDescriptor = carrierDescriptor(json.module, descriptor.getElementDescriptor(0))
                val keyKind = keyDescriptor.kind
                if (keyKind !is PrimitiveKindBase && keyKind != EnumKind) {
                    throw JsonErrors.invalidKeyKind(keyDescriptor)
                }
                return JsonWriteMode.MAP
            }
            return JsonWriteMode.OBJ
        }

        /**
         * Runs [block] and returns its result, or null when [timeMillis] elapses first
         * or is not positive.
         */
        @JvmStatic
        suspend fun runWithTimeoutOrNull(timeMillis: Long, block: SuspendBlock): Any? {
            // A zero or negative timeout returns null without running the block.
            if (timeMillis <= 0L) {
                return null
            }
            var coroutine: TimeoutJob? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val timeoutJob = TimeoutJob(timeMillis, uCont)
                    coroutine = timeoutJob
                    val handle = JobHelpers.delayOf(timeoutJob.uCont.context)
                        .invokeOnTimeout(timeoutJob.time, timeoutJob, timeoutJob.jobContext)
                    // Finishing the job disposes the pending timeout, so the timer does not fire
                    // after the block has returned.
                    JobHelpers.invokeOnCompletion(timeoutJob, true, DisposeHandleAdapter(handle))
                    // The block starts on the current thread and runs until its first suspension
                    // before any dispatch.
                    CoroutineSupport.startUndispatched(timeoutJob, false, timeoutJob, block)
                }
            } catch (e: TimeoutCancelledException) {
                // Only the exception raised by this call's own timeout becomes null; a timeout
                // from an enclosing call is rethrown so it reaches that call.
                if (e.coroutine !== coroutine) {
                    throw e
                }
                return null
            }
        }

        @JvmStatic
        fun observe(data: LiveValue, owner: LifecycleHolder, callback: Callback) {
            data.observe(owner, CallbackObserver(callback))
        }

        @JvmStatic
        fun carrierDescriptor(module: SerialModule, descriptor: SerialDescriptor): SerialDescriptor {
            if (descriptor.kind == ContextualKind) {
                ModuleLookup.contextualDescriptor(module, descriptor)
                return descriptor
            }
            if (descriptor.f()) {
                // Unwraps through element 0 for as long as f() holds.
                return carrierDescriptor(module, descriptor.getElementDescriptor(0))
            }
            return descriptor
        }

        @JvmStatic
        fun copyToFile(file: File, stream: InputStream): Boolean {
            // Disk writes are allowed for this call only; the previous thread policy is restored
            // in finally, even on failure.
            val policy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            try {
                // Any existing file content is truncated. The input stream is not closed here and
                // stays the caller's to close.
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
                // A failed copy can leave a partly written file behind.
                return false
            } finally {
                if (output != null) {
                    try {
                        output.close()
                    } catch (e: IOException) {
                    }
                }
                StrictMode.setThreadPolicy(policy)
            }
        }

        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): CornerStyle {
            return when (cornerFamily) {
                0 -> RoundedCorner()
                1 -> CutCorner()
                else -> RoundedCorner()
            }
        }

        @JvmStatic
        fun findWorkspaceCanvas(pager: ViewPager2): ViewGroup? {
            val childAt = pager.getChildAt(0)
            val recyclerView = childAt as? RecyclerView
            if (recyclerView != null) {
                // Null when the first child is not a RecyclerView or no holder comes back for the
                // current page.
                val holder = recyclerView.I(pager.currentItem)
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
            if (Build.VERSION.SDK_INT >= 31) {
                val targetCellWidth = info.targetCellWidth
                // The provider's target size is used only when both dimensions fit within 1 and
                // the max span; otherwise the span comes from the minimum size.
                if (targetCellWidth in 1..maxSpanX) {
                    val targetCellHeight = info.targetCellHeight
                    if (targetCellHeight in 1..maxSpanY) {
                        return Pair(info.targetCellWidth, info.targetCellHeight)
                    }
                }
            }
            val padding = AppWidgetHostView.getDefaultPaddingForWidget(context, info.provider, null)
            // max(1, cellWidth) avoids dividing by zero. Example: minWidth 180 with 8 px padding
            // on each side and cellWidth 100 gives ceil(196 / 100) = 2.
            val spanX = ceil((info.minWidth + padding.left + padding.right).toDouble() / max(1, cellWidth)).toInt()
            val spanY = ceil((info.minHeight + padding.top + padding.bottom).toDouble() / max(1, cellHeight)).toInt()
            // coerceIn throws if maxSpanX or maxSpanY is below 1.
            return Pair(spanX.coerceIn(1, maxSpanX), spanY.coerceIn(1, maxSpanY))
        }

        @JvmStatic
        suspend fun editStore(store: SettingsStore, transform: SuspendBlock): Any? {
            return store.updateData(StoreUpdateAction(transform, null, 1))
        }

        @JvmStatic
        fun buildSearchChips(
            context: Context,
            prefs: LauncherPrefs?,
            iconShaper: IconShaper,
            tint: Int,
            onChipClick: Callback
        ): ArrayList<ChipEntry> {
            // Null prefs parse as empty strings.
            val chips = SearchChip.parseList(prefs?.searchChips ?: "")
            val engine = SearchEngine.parse(prefs?.searchEngine ?: "")
            val engineChip = when (engine) {
                SearchEngine.GOOGLE -> SearchChip.GOOGLE
                else -> null
            }
            // The engine's own chip comes first, duplicates are dropped
            val entries = ((if (engineChip != null) listOf(engineChip) else emptyList()) + chips).distinct()
            val items = ArrayList<ChipEntry>(entries.size)
            for (chip in entries) {
                val label = context.getString(chipLabelRes(chip))
                // This ordinal order must match chipLabelRes; an ordinal above 5 throws.
                val packageName = when (chip.ordinal) {
                    0 -> "com.android.vending"
                    1 -> "com.google.android.apps.maps"
                    2 -> "com.google.android.youtube"
                    3 -> "org.wikipedia"
                    4 -> "com.spotify.music"
                    5 -> "com.google.android.googlequicksearchbox"
                    else -> throw NoWhenBranchMatchedException()
                }
                // An app that is not installed makes the lookup fail, which falls through to a
                // letter icon.
                val appIcon = runCatching { context.packageManager.getApplicationIcon(packageName) }.getOrNull()
                val icon = if (appIcon != null) {
                    iconShaper.shape(appIcon, null, IconShapeKind.CIRCLE, null)
                } else {
                    val letter = TextHelpers.firstLetter(context.getString(chipLabelRes(chip))).uppercase(Locale.ROOT)
                    // Keeps the tint's RGB at alpha 0x33, e.g. 0xFF2196F3 becomes 0x332196F3.
                    val background = (tint and 0xffffff) or 0x33000000
                    // A tint of 0 falls back to the theme's primary text color.
                    val textColor = tint.takeIf { it != 0 } ?: context.getColor(R.color.textPrimary)
                    LetterIconDrawable(letter, background, textColor)
                }
                items.add(ChipEntry(label, icon, null, ChipClickAction(onChipClick, chip, 1)))
            }
            return items
        }

        @JvmStatic
        fun getParentActivityIntent(activity: BaseActivity): Intent? {
            val parentIntent = activity.parentActivityIntent
            if (parentIntent != null) {
                return parentIntent
            }
            val parentName = try {
                getParentActivityName(activity, activity.componentName)
            } catch (e: PackageManager.NameNotFoundException) {
                // Failing to resolve this activity's own component is turned into an unchecked
                // exception.
                throw IllegalArgumentException(e)
            }
            if (parentName == null) {
                return null
            }
            val target = ComponentName(activity, parentName)
            return try {
                // A parent that declares no parent of its own gets a main-activity intent;
                // otherwise a plain component intent.
                if (getParentActivityName(activity, target) == null) {
                    Intent.makeMainActivity(target)
                } else {
                    Intent().setComponent(target)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // An unresolvable parent name is logged and yields null instead of throwing.
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentName' in manifest")
                null
            }
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun parentIntentForComponent(activity: BaseActivity, name: ComponentName): Intent? {
            val parentName = getParentActivityName(activity, name) ?: return null
            // The parent resolves in the component's package, not the context's.
            val target = ComponentName(name.packageName, parentName)
            if (getParentActivityName(activity, target) == null) {
                return Intent.makeMainActivity(target)
            }
            return Intent().setComponent(target)
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, name: ComponentName): String? {
            val activityInfo = context.packageManager
                .getActivityInfo(name, if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072)
            // The manifest attribute wins; the legacy meta-data key is read only when it is
            // absent.
            val parentActivityName = activityInfo.parentActivityName
            if (parentActivityName != null) {
                return parentActivityName
            }
            val metaData = activityInfo.metaData ?: return null
            val parent = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
            // A leading dot means the name is relative to the package
            if (parent[0] == '.') {
                // Example: ".Settings" in package "com.example" becomes "com.example.Settings".
                return context.packageName + parent
            }
            return parent
        }

        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // Process and thread ids keep concurrent callers on distinct names, e.g.
            // ".font1234-5678-0".
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (i in 0 until 100) {
                val file = File(cacheDir, prefix + i)
                try {
                    // createNewFile is atomic and returns false for an existing file, so the next
                    // suffix is tried; null after 100 attempts.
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
            // Pixels become dp. Example: 2 cells of 200 px at density 2.5 give 160 dp. Min and max
            // are equal, so the widget is given one fixed size.
            val width = (spanX * cellWidth / density).toInt()
            val height = (spanY * cellHeight / density).toInt()
            val bundle = Bundle()
            bundle.putInt("appWidgetMinWidth", width)
            bundle.putInt("appWidgetMinHeight", height)
            bundle.putInt("appWidgetMaxWidth", width)
            bundle.putInt("appWidgetMaxHeight", height)
            bundle.putInt("appWidgetCategory", 1)
            return bundle
        }

        @JvmStatic
        fun chipLabelRes(chip: SearchChip): Int {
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
                // Null for a missing descriptor or any IOException.
                val descriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return null
                descriptor.use {
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        // The mapping stays valid after the channel and descriptor are closed.
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(buffer: MappedByteBuffer): MetadataTable {
            // Reads through a duplicate so the caller's buffer position and byte order stay
            // untouched.
            val duplicate = buffer.duplicate()
            duplicate.order(ByteOrder.BIG_ENDIAN)
            (duplicate as Buffer).position(duplicate.position() + 4)
            val numTables = duplicate.short.toInt() and 0xffff
            // A count above 100 is rejected as a malformed header.
            if (numTables > 100) {
                throw IOException("Cannot read metadata.")
            }
            (duplicate as Buffer).position(duplicate.position() + 6)
            var metaOffset = -1L
            for (i in 0 until numTables) {
                val tag = duplicate.int
                (duplicate as Buffer).position(duplicate.position() + 4)
                // Each table record is 16 bytes: tag, 4 skipped, offset read unsigned, 4 skipped.
                val offset = duplicate.int.toLong() and 0xffffffffL
                (duplicate as Buffer).position(duplicate.position() + 4)
                // 'meta' table tag
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
            }
            if (metaOffset != -1L) {
                // Assumes the table starts after the current position; the 12 skipped bytes
                // precede the entry count.
                val skip = (metaOffset - duplicate.position()).toInt()
                (duplicate as Buffer).position(duplicate.position() + skip)
                (duplicate as Buffer).position(duplicate.position() + 12)
                val count = duplicate.int.toLong() and 0xffffffffL
                var i = 0
                while (i < count) {
                    val tag = duplicate.int
                    val dataOffset = duplicate.int.toLong() and 0xffffffffL
                    // Each entry is 12 bytes; the third field is read and discarded.
                    duplicate.int
                    // 'Emji' or 'emji' metadata tags
                    if (1164798569 != tag && 1701669481 != tag) {
                        i++
                        continue
                    }
                    (duplicate as Buffer).position((dataOffset + metaOffset).toInt())
                    val table = MetadataTable()
                    // The embedded data is little-endian; its first int is the root offset, and
                    // the int at the root is subtracted to find the vtable.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN)
                    val rootOffset = duplicate.getInt(duplicate.position())
                    val root = duplicate.position() + rootOffset
                    table.buffer = duplicate
                    table.position = root
                    table.vtableStart = root - duplicate.getInt(root)
                    table.vtableSize = table.buffer!!.getShort(table.vtableStart).toInt()
                    return table
                }
            }
            // Thrown when the table or a matching entry is absent.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun getScreenBounds(view: View): Rect {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // The screen location already reflects transforms but width and height do not, so they
            // are scaled, e.g. width 100 at cumulative scale 0.5 gives 50.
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
            while (current != null) {
                scaleX *= current.scaleX
                scaleY *= current.scaleY
                val parent = current.parent
                current = if (parent is View) parent else null
            }
            return PointF(scaleX.takeIf { it > 0.0f } ?: 1.0f, scaleY.takeIf { it > 0.0f } ?: 1.0f)
        }
    }
}

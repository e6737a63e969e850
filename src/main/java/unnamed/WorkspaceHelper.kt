/*
 * Works out where launcher items sit on a page's countX by countY cell grid, and how a drop over
 * occupied cells can be resolved. findFreeSpot and findNearestFreeSpot try each origin with
 * makeRect and isAreaFree, which tests every workspace item on the page through getItemRect and
 * rectsOverlap. computeReflowLayout first tries to push the covered items along one direction at a
 * time, and otherwise moves each of them to a nearby free cell. The layoutLocked and ignoreWidgets
 * flags live in PlacementFlags and change both searches. The class also reads and writes datastore
 * preferences and logs ProfileInstaller events.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.profileinstaller.ProfileInstaller
import okio.buffer
import okio.sink
import okio.source
import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherModel
import java.io.FileInputStream
import java.io.OutputStream

/**
 * kind selects the behavior of the overridden members. Kind 17 silences the ProfileInstaller
 * logging (as a ProfileInstaller.DiagnosticsCallback).
 */
open class WorkspaceHelper(@JvmField val kind: Byte) : ProfileInstaller.DiagnosticsCallback {

    companion object {
        /**
         * Kept in PlacementFlags (volatile), which the settings collector sets. While set,
         * computeReflowLayout returns EmptyList.INSTANCE without looking at any items.
         */
        var layoutLocked: Boolean
            get() = PlacementFlags.layoutLocked
            set(value) {
                PlacementFlags.layoutLocked = value
            }

        /**
         * When true, isAreaFree and computeReflowLayout skip widget items, so other items may be
         * placed over them.
         */
        var ignoreWidgets: Boolean
            get() = PlacementFlags.ignoreWidgets
            set(value) {
                PlacementFlags.ignoreWidgets = value
            }

        /**
         * In the members shown, only kind 17 changes behavior, so each of these preset instances
         * logs ProfileInstaller events.
         */
        @JvmField
        val kindOne = WorkspaceHelper(1.toByte())

        @JvmField
        val kindTwo = WorkspaceHelper(2.toByte())

        @JvmField
        val kindThree = WorkspaceHelper(3.toByte())

        @JvmField
        val kindFour = WorkspaceHelper(4.toByte())

        @JvmField
        val kindSix = WorkspaceHelper(6.toByte())

        @JvmField
        val kindSeven = WorkspaceHelper(7.toByte())

        /**
         * Scans origins row by row, top to bottom and then left to right, and returns the first
         * one whose span fits with no overlap. With countX 4 and spanX 2, x runs over 0..2. If a
         * span is wider or taller than the grid, the range is empty and the result is null.
         */
        @JvmStatic
        fun findFreeSpot(
            model: LauncherModel, page: Int, spanX: Int, spanY: Int,
            countX: Int, countY: Int
        ): Pair<Int, Int>? {
            for (y in 0..(countY - spanY)) {
                for (x in 0..(countX - spanX)) {
                    if (isAreaFree(model, page, makeRect(x, y, spanX, spanY), countX, countY, emptySet(), false)) {
                        return Pair(x, y)
                    }
                }
            }
            return null
        }

        /**
         * The model with [item] added (one with the same id is replaced): on the desktop at its cells
         * when they are free, else at the nearest free cells of its page, else on a new page, on a
         * countX by countY grid (LayoutPlacement.placeItem, without folder merging).
         */
        @JvmStatic
        fun insert(model: LauncherModel, item: LauncherItem, countX: Int, countY: Int): LauncherModel =
            placeItem(model, emptyList(), countX, countY, item, null, false)

        /**
         * Saves [model] as the launcher's layout (the layout store of the app container), so the
         * home screen shows it.
         */
        @JvmStatic
        suspend fun persist(context: Context, model: LauncherModel) {
            val store = DatabaseProvider.getInstance(context).layoutBackupManager.value as LayoutBackupManager
            // The lambda ignores the current model and replaces it with the given one as a whole.
            store.updateModel { model }
        }

        /**
         * Picks the free origin whose span center is closest to (desiredX, desiredY), measured as
         * squared distance in cell units. The comparison is strict, so on a tie the earlier origin
         * in scan order wins. excludeIds lets a dragged item ignore the cells it occupies itself.
         */
        @JvmStatic
        fun findNearestFreeSpot(
            model: LauncherModel, page: Int, desiredX: Float, desiredY: Float,
            spanX: Int, spanY: Int, countX: Int, countY: Int,
            excludeIds: Set<String>
        ): Pair<Int, Int>? {
            var best: Pair<Int, Int>? = null
            var bestDist = Float.MAX_VALUE
            for (y in 0..(countY - spanY)) {
                for (x in 0..(countX - spanX)) {
                    if (isAreaFree(
                            model, page, makeRect(x, y, spanX, spanY), countX, countY, excludeIds, false
                        )
                    ) {
                        // A span of 2 starting at x = 1 has its center at 2.0, so a desired point
                        // is matched against centers, not corners.
                        val cx = x + spanX / 2f
                        val cy = y + spanY / 2f
                        val dist =
                            (cy - desiredY) * (cy - desiredY) + (cx - desiredX) * (cx - desiredX)
                        if (dist < bestDist) {
                            best = Pair(x, y)
                            bestDist = dist
                        }
                    }
                }
            }
            return best
        }

        /**
         * The rect is half-open in cell units: makeRect(1, 2, 2, 1) gives CellRect(1, 2, 3, 3).
         */
        @JvmStatic
        fun makeRect(x: Int, y: Int, spanX: Int, spanY: Int): CellRect {
            return CellRect(x.toFloat(), y.toFloat(), (x + spanX).toFloat(), (y + spanY).toFloat())
        }

        /**
         * Each dir component is cast to Number and multiplied by step. With dir (-1, 0) and step
         * 2, the rect shifts two cells left.
         */
        @JvmStatic
        fun offsetRect(r: CellRect, dir: Pair<*, *>, step: Int): CellRect {
            val dx = (dir.first as Number).toInt() * step
            val dy = (dir.second as Number).toInt() * step
            return CellRect(r.left + dx, r.top + dy, r.right + dx, r.bottom + dy)
        }

        // Overlap test with a small tolerance so that rects which only touch do not count.
        @JvmStatic
        fun rectsOverlap(a: CellRect, b: CellRect): Boolean {
            // Both rects shrink by eps on each side, so they must share more than 0.16 of a cell
            // on each axis. [0,3] and [3,5] do not overlap, while [0,3] and [2.8,5] do.
            val eps = 0.08f
            return a.left + eps < b.right - eps && b.left + eps < a.right - eps
                    && a.top + eps < b.bottom - eps && b.top + eps < a.bottom - eps
        }

        @JvmStatic
        fun isAreaFree(
            model: LauncherModel, page: Int, rect: CellRect,
            countX: Int, countY: Int,
            excludeIds: Set<String>, skipItems: Boolean
        ): Boolean {
            val eps = 0.08f
            // The bounds test allows eps of slack, so scaled positions that land just outside the
            // grid still count as inside.
            if (rect.left < -eps || rect.top < -eps || rect.right > countX + eps || rect.bottom > countY + eps) {
                return false
            }
            // With skipItems true, only the bounds are checked.
            if (!skipItems) {
                for (item in model.items) {
                    if (item.container == ContainerType.WORKSPACE && item.page == page
                        && item.id !in excludeIds && !(ignoreWidgets && item.itemType == ItemType.WIDGET)
                        && rectsOverlap(rect, getItemRect(item, countX, countY))
                    ) return false
                }
            }
            return true
        }

        // Items with a free position occupy a unit square around their scaled position.
        @JvmStatic
        fun getItemRect(item: LauncherItem, countX: Int, countY: Int): CellRect {
            // For a non-widget item with both workspaceX and workspaceY set, the stored values are
            // multiplied by the grid size. A workspaceX of 0.5 on countX 4 gives center 2 and the
            // span [1.5, 2.5].
            if (item.itemType != ItemType.WIDGET && item.workspaceX != null && item.workspaceY != null) {
                val cx = item.workspaceX!! * countX
                val cy = item.workspaceY!! * countY
                return CellRect(cx - 0.5f, cy - 0.5f, cx + 0.5f, cy + 0.5f)
            }
            // Every other item uses its cell origin and span.
            return makeRect(item.cellX, item.cellY, item.spanX, item.spanY)
        }

        /**
         * Returns how many whole cells mover must shift along dir to clear wall, and never less
         * than 1. With mover [1,3], wall [2,4] and dir (1,0), the gap is 4-1 = 3 and ceil(2.84) =
         * 3, so mover ends at [4,6], just touching wall.
         */
        @JvmStatic
        fun getPushDistance(mover: CellRect, wall: CellRect, dir: Pair<*, *>): Int {
            val dx = (dir.first as Number).toInt()
            val dy = (dir.second as Number).toInt()
            val gap = when {
                dx > 0 -> wall.right - mover.left
                dx < 0 -> mover.right - wall.left
                dy > 0 -> wall.bottom - mover.top
                else -> mover.bottom - wall.top
            }
            // Subtracting eps keeps a gap just above a whole number from rounding up: a gap of 2.1
            // gives ceil(1.94) = 2.
            val eps = 0.16f
            return kotlin.math.ceil((gap - eps).toDouble()).toFloat().toInt().let { if (it < 1) 1 else it }
        }

        // Tries to push the overlapped items out of the way in each direction; if no push fits,
        // moves each overlapped item to the nearest free cell instead.
        @JvmStatic
        fun computeReflowLayout(
            model: LauncherModel, page: Int, dropRect: CellRect,
            countX: Int, countY: Int, excludeIds: Set<String>
        ): List<ModelEntry>? {
            val eps = 0.08f
            // A drop outside the grid returns null. An empty list means the drop is allowed with
            // nothing to move.
            if (dropRect.left < -eps || dropRect.top < -eps || dropRect.right > countX + eps || dropRect.bottom > countY + eps) {
                return null
            }
            // Either flag allows the drop as is, without computing any moves.
            if (WorkspaceHelper.layoutLocked || PlacementFlags.overlapWhenPlacing) return emptyList()
            val items = model.items.filter {
                it.container == ContainerType.WORKSPACE && it.page == page
                        && it.id !in excludeIds && (!WorkspaceHelper.ignoreWidgets || it.itemType != ItemType.WIDGET)
            }
            val rects = items.associate { it.id to getItemRect(it, countX, countY) }
            val overlapping = items.filter { rectsOverlap(rects.getValue(it.id), dropRect) }
            if (overlapping.isEmpty()) return emptyList()
            val dropCx = (dropRect.left + dropRect.right) / 2f
            val dropCy = (dropRect.top + dropRect.bottom) / 2f
            // The four unit directions are sorted by DirectionComparator, using the covered items,
            // their rects and the drop center. The first direction whose push succeeds decides the
            // result.
            val overlappingDirs =
                listOf(Pair(1, 0), Pair(-1, 0), Pair(0, 1), Pair(0, -1))
            val orderedDirs = overlappingDirs.sortedWith(
                DirectionComparator(
                    overlapping, rects, dropCx, dropCy
                )
            )
            for (dir in orderedDirs) {
                // moves holds the total cells each item is pushed along dir. queue holds push
                // requests that have not been applied yet.
                val moves = LinkedHashMap<String, Int>()
                val queue = ArrayDeque<Pair<String, Int>>()
                // Each covered item is first asked to clear the drop rect.
                overlapping.forEach { item ->
                    queue.addLast(
                        Pair(
                            item.id, getPushDistance(rects.getValue(item.id), dropRect, dir)
                        )
                    )
                }
                val result: ArrayList<ModelEntry>? = run {
                    while (!queue.isEmpty()) {
                        val next = queue.removeFirst()
                        val id = next.first
                        val distance = next.second
                        val current = moves[id] ?: 0
                        // A request is applied only if it pushes further than before, so an item's
                        // push only grows. Since a push past the grid edge fails the direction,
                        // the loop ends.
                        if (current >= distance) continue
                        moves[id] = distance
                        // The moved rect is always taken from the item's original rect, offset by
                        // its total push.
                        val moved = offsetRect(rects.getValue(id), dir, distance)
                        if (moved.left < -eps || moved.top < -eps || moved.right > countX + eps || moved.bottom > countY + eps) {
                            return@run null
                        }
                        // Any other item, at its planned spot, that the moved rect now covers is
                        // asked to clear it, and the new push adds to its earlier one. If A now
                        // spans [3,5] and B sits at [4,5], B gets 5-4 = 1 cell and moves to [5,6].
                        for (other in items) {
                            val otherId = other.id
                            if (otherId == id) continue
                            val otherRect = rects.getValue(otherId)
                            val targetOther =
                                offsetRect(otherRect, dir, moves[otherId] ?: 0)
                            if (rectsOverlap(moved, targetOther)) {
                                queue.addLast(
                                    Pair(
                                        otherId, getPushDistance(
                                            targetOther, moved, dir
                                        ) + (moves[otherId] ?: 0)
                                    )
                                )
                            }
                        }
                    }
                    // The push loop checks only the item being moved against the others. This
                    // final pass rejects the direction if any item still covers the drop rect or
                    // any two planned rects overlap.
                    val finals = items.map { item ->
                        Pair(
                            item.id, offsetRect(rects.getValue(item.id), dir, moves[item.id] ?: 0)
                        )
                    }
                    for (i in finals.indices) {
                        if (rectsOverlap(
                                finals[i].second, dropRect
                            )
                        ) return@run null
                        for (j in i + 1 until finals.size) {
                            if (rectsOverlap(finals[i].second, finals[j].second)) {
                                return@run null
                            }
                        }
                    }
                    // Only items that actually moved are kept, each with its cell offset along
                    // dir, in the order they were first pushed.
                    ArrayList(moves.filterValues { it > 0 }.map { (id, dist) ->
                        ModelEntry(id, dir.first * dist, dir.second * dist)
                    })
                }
                if (result != null) return result
            }
            // The fallback treats the drop rect and every item not covered by the drop, at its
            // current place, as obstacles.
            val obstacles = ArrayList<CellRect>()
            obstacles.add(dropRect)
            for (item in items.filter { item -> overlapping.none { it.id == item.id } }) {
                obstacles.add(rects.getValue(item.id))
            }
            val displaced = ArrayList<ModelEntry>()
            // Covered items are placed one at a time, in list order, each at the free origin
            // closest to its original center. Each chosen rect becomes an obstacle, so later items
            // cannot take the same cells.
            for (item in overlapping) {
                val sx = item.spanX
                val sy = item.spanY
                val orig = rects.getValue(item.id)
                val origCx = (orig.left + orig.right) / 2f
                val origCy = (orig.top + orig.bottom) / 2f
                var best: Pair<Int, Int>? = null
                var bestDist = Float.MAX_VALUE
                for (y in 0..(countY - sy)) {
                    for (x in 0..(countX - sx)) {
                        val rect = makeRect(x, y, sx, sy)
                        if (obstacles.any { rectsOverlap(it, rect) }) continue
                        val cx = x + sx / 2f
                        val cy = y + sy / 2f
                        val dist =
                            (cy - origCy) * (cy - origCy) + (cx - origCx) * (cx - origCx)
                        if (dist < bestDist) {
                            best = Pair(x, y)
                            bestDist = dist
                        }
                    }
                }
                // If any covered item finds no spot, the whole reflow returns null.
                val result = best ?: return null
                obstacles.add(makeRect(result.first, result.second, sx, sy))
                // The offset is measured from the item's cellX and cellY. The extra true argument
                // marks entries made by this fallback.
                displaced.add(
                    ModelEntry(item.id, result.first - item.cellX, result.second - item.cellY, true)
                )
            }
            return displaced
        }

        /** Reads a preferences file (datastore's preferences proto) through datastore's PreferencesSerializer. */
        @JvmStatic
        suspend fun readPreferences(inputStream: FileInputStream): Preferences? {
            // The stream is wrapped in an okio buffered source, and the serializer decodes the
            // preferences from it.
            return PreferencesSerializer.readFrom(inputStream.source().buffer())
        }

        /** Writes [o] (Preferences) to [output] as datastore's preferences proto; [output] stays open. */
        @JvmStatic
        suspend fun writePreferences(o: Any?, output: OutputStream) {
            // The flush pushes the buffered bytes through to output before the method returns.
            val sink = output.sink().buffer()
            PreferencesSerializer.writeTo(o as Preferences, sink)
            sink.flush()
        }
    }

    private fun ignoreResult(i: Int, o: Any?) {
    }

    private fun reset() {
    }

    /**
     * Only the compressed-profile diagnostic is logged, and only when kind is not 17.
     */
    override fun onDiagnosticReceived(i: Int, o: Any?) {
        if (kind.toInt() != 17 && i == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultReceived(i: Int, o: Any?) {
        if (kind.toInt() != 17) {
            // Result codes map to their constant names. Code 9 and any unknown code map to an
            // empty message.
            val message = when (i) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }

            when {
                // Codes 6, 7 and 8 are logged at error level, with o passed as the throwable. All
                // other codes are logged at debug level.
                6 == i ||
                        7 == i ||
                        8 == i -> {
                    Log.e("ProfileInstaller", message, o as Throwable?)
                }

                else -> Log.d("ProfileInstaller", message)
            }
        }
    }
}

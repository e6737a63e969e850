/*
 * Inset-animation callback that tracks animations whose type mask intersects 519. onPrepare
 * records, for each such animation, which edges differ between its bounds. onStart and onEnd raise
 * and lower an active count on each entry in the owner's list. onProgress builds a per-edge
 * fraction rectangle from the recorded edges and walks the entries' callback lists before
 * returning the insets.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationTracker extends MemoryAccessor {
    public final InsetsCallbackHost owner;
    /**
     * Maps each animation to the 4-bit edge mask computed in onPrepare. Entries are removed in
     * onEnd, and onProgress reads only the animations present here.
     */
    public final HashMap pendingFlags;

    public InsetsAnimationTracker(InsetsCallbackHost owner) {
        this.owner = owner;
        this.pendingFlags = new HashMap();
    }

    @Override // unnamed.MemoryAccessor
    public final void onEnd(InsetsAnimation animation) {
        ArrayList arrayList = this.owner.entries;
        if ((animation.impl.typeMask() & 519) != 0) {
            this.pendingFlags.remove(animation);
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                InsetsCallbackEntry entry = (InsetsCallbackEntry) arrayList.get(size);
                int i = entry.activeCount;
                // The count is decremented on every matching end. Only the step from 1 to 0 leads
                // to the callback-list check.
                boolean wasActive = i > 0;
                entry.activeCount = i - 1;
                if (wasActive && entry.activeCount == 0) {
                    ArrayList arrayList2 = entry.callbacks;
                    int size2 = arrayList2.size() - 1;
                    if (size2 >= 0) {
                        arrayList2.get(size2).getClass();
                        Puzzle.abort();
                        return;
                    }
                }
            }
        }
    }

    @Override // unnamed.MemoryAccessor
    public final void onStart(InsetsAnimation animation) {
        ArrayList arrayList = this.owner.entries;
        if ((animation.impl.typeMask() & 519) != 0) {
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ((InsetsCallbackEntry) arrayList.get(size)).activeCount++;
            }
        }
    }

    @Override // unnamed.MemoryAccessor
    public final es1 onProgress(es1 windowInsetsCompat, List list) {
        ArrayList arrayList = this.owner.entries;
        // Edges that are not animating stay at 1.0, and each animating edge takes the current
        // fraction. Flags 5 at fraction 0.3 give (0.3, 1, 0.3, 1). Because the list is walked
        // backwards, index 0 writes last and wins for a shared edge.
        RectF rectF = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        for (int size = list.size() - 1; size >= 0; size--) {
            InsetsAnimation insetsAnimation = (InsetsAnimation) list.get(size);
            Integer num = (Integer) this.pendingFlags.get(insetsAnimation);
            if (num != null) {
                int intValue = num.intValue();
                float a = insetsAnimation.impl.fraction();
                if ((intValue & 1) != 0) {
                    rectF.left = a;
                }
                if ((intValue & 2) != 0) {
                    rectF.top = a;
                }
                if ((intValue & 4) != 0) {
                    rectF.right = a;
                }
                if ((intValue & 8) != 0) {
                    rectF.bottom = a;
                }
            }
        }
        Event.combine(windowInsetsCompat.a.h(519), windowInsetsCompat.a.h(64));
        for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
            ArrayList arrayList2 = ((InsetsCallbackEntry) arrayList.get(size2)).callbacks;
            int size3 = arrayList2.size() - 1;
            if (size3 >= 0) {
                arrayList2.get(size3).getClass();
                Puzzle.abort();
                return null;
            }
        }
        // When no entry has any callbacks, the insets are returned unchanged.
        return windowInsetsCompat;
    }

    @Override // unnamed.MemoryAccessor
    public final EmojiEditHelper onPrepare(InsetsAnimation animation, EmojiEditHelper emojiEditHelper) {
        if ((animation.impl.typeMask() & 519) != 0) {
            Event upper = (Event) emojiEditHelper.upperBound;
            Event lower = (Event) emojiEditHelper.lowerBound;
            // remember which edges change: 1 left, 2 top, 4 right, 8 bottom
            int flags;
            // If only the bottom edges differ, flags ends up as 8. If the left and top edges
            // differ, it ends up as 3.
            if (upper.left != lower.left) {
                flags = 1;
            } else {
                flags = 0;
            }
            if (upper.top != lower.top) {
                flags |= 2;
            }
            if (upper.right != lower.right) {
                flags |= 4;
            }
            int allFlags = upper.bottom != lower.bottom ? flags | 8 : flags;
            this.pendingFlags.put(animation, allFlags);
        }
        // The bounds pass through unchanged. Only the edge mask is recorded as a side effect.
        return emojiEditHelper;
    }
}

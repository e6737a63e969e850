package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Result of the drawer adapter's diff. The constructor turns the sorted runs of matching items
 * into per-position flags: it adds the empty runs at (0, 0) and at the two list ends (so the
 * adapter's backward walk covers the whole lists), then marks every matched pair in both status
 * arrays as partner position << 4 | 1 (unchanged) or 2 (changed). Unmatched positions stay 0, an
 * insertion or a removal; moves are not detected, so the 0xc move bits are never set.
 */
public final class DiffOutcome {
    public final DrawerDiffCallback callback;
    public final List runs;
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;
    public final int oldListSize;
    public final int newListSize;

    public DiffOutcome(DrawerDiffCallback callback, List runs, int[] oldItemStatuses, int[] newItemStatuses) {
        this.callback = callback;
        this.runs = runs;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
        Arrays.fill(oldItemStatuses, 0);
        Arrays.fill(newItemStatuses, 0);
        int oldSize = callback.oldSize();
        int newSize = callback.newSize();
        this.oldListSize = oldSize;
        this.newListSize = newSize;
        MatchRun first = runs.isEmpty() ? null : (MatchRun) runs.get(0);
        if (first == null || first.x != 0 || first.y != 0) {
            runs.add(0, new MatchRun(0, 0, 0));
        }
        runs.add(new MatchRun(oldSize, newSize, 0));
        for (Object element : runs) {
            MatchRun run = (MatchRun) element;
            for (int i = 0; i < run.size; i++) {
                int x = run.x + i;
                int y = run.y + i;
                int flag = callback.contentsMatch(x, y) ? 1 : 2;
                oldItemStatuses[x] = (y << 4) | flag;
                newItemStatuses[y] = (x << 4) | flag;
            }
        }
    }

    /**
     * Takes the pending update of the position found with the same removal flag out of the queue,
     * shifting the positions of the updates after it; null when there is none.
     */
    public static PendingUpdate findPostponedUpdate(ArrayDeque postponed, int posInList, boolean removal) {
        PendingUpdate found = null;
        Iterator iterator = postponed.iterator();
        while (iterator.hasNext()) {
            PendingUpdate update = (PendingUpdate) iterator.next();
            if (update.posInOwnerList == posInList && update.removal == removal) {
                found = update;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            PendingUpdate update = (PendingUpdate) iterator.next();
            if (removal) {
                update.currentPosition--;
            } else {
                update.currentPosition++;
            }
        }
        return found;
    }
}

package unnamed;

import com.solsavel.launcher.data.LauncherItem;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Orders the four push directions of a drop's reorder (WorkspaceHelper.computeReflowLayout) so
 * the one that moves the covered items away from the drop centre comes first: a direction scores
 * higher the more the items' centres already lie that way from the drop centre.
 */
public final class DirectionComparator implements Comparator {
    public final List overlapping;
    public final Map rects;
    public final float dropCx;
    public final float dropCy;

    public DirectionComparator(List overlapping, Map rects, float dropCx, float dropCy) {
        this.overlapping = overlapping;
        this.rects = rects;
        this.dropCx = dropCx;
        this.dropCy = dropCy;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Float.compare(score((Pair) second), score((Pair) first));
    }

    private float score(Pair direction) {
        int dx = ((Number) direction.getFirst()).intValue();
        int dy = ((Number) direction.getSecond()).intValue();
        float score = 0.0f;
        for (Object obj : this.overlapping) {
            CellRect rect = (CellRect) this.rects.get(((LauncherItem) obj).id);
            if (rect == null) {
                continue;
            }
            float cx = (rect.left + rect.right) / 2.0f;
            float cy = (rect.top + rect.bottom) / 2.0f;
            score += dx * (cx - this.dropCx) + dy * (cy - this.dropCy);
        }
        return score;
    }
}

/*
 * Layout node that holds child nodes in an array that starts with four slots; childCount gives how
 * many are in use.
 */
package unnamed;

import java.util.ArrayList;

public abstract class WidgetContainer extends LayoutNode {
    public int childCount;
    public LayoutNode[] children;

    public WidgetContainer() {
        this.childCount = 0;
        this.children = new LayoutNode[4];
    }

    /**
     * Registers every child in the tracker's widgets list, skipping ones already there, before any
     * findDependents call runs for each child in order.
     */
    public final void collectChildren(int orientation, WidgetTracker widgetTracker,
                                      ArrayList arrayList) {
        int index = 0;
        for (int i = 0; i < this.childCount; i++) {
            LayoutNode child = this.children[i];
            ArrayList list = widgetTracker.widgets;
            if (!list.contains(child)) {
                list.add(child);
            }
        }
        while (index < this.childCount) {
            LayoutNode child = this.children[index];
            WidgetGrouping.findDependents(child, orientation, arrayList, widgetTracker);
            index++;
        }
    }

    public void reset() {
    }
}

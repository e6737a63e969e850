/*
 * Plain value holder for an id, an item list, an index and a LauncherTask2 layout, all assigned
 * once.
 */
package unnamed;

import java.util.ArrayList;

public final class ModelSnapshot {
    public final int id;
    public final ArrayList items;
    public final int index;
    public final LauncherTask2 layout;

    public ModelSnapshot(int i, ArrayList arrayList, int i2, LauncherTask2 launcherTask2) {
        this.id = i;
        this.items = arrayList;
        this.index = i2;
        this.layout = launcherTask2;
    }
}

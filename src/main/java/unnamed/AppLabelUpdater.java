/*
 * Renames matching app entries in a launcher model without changing it in place. convert walks the
 * model's items in order and swaps each entry whose package, class, user serial and APP item type
 * all match for a copy carrying this.label. Every other item is kept as the same object, and the
 * result is a copy of the model holding the rebuilt list.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;

import java.util.ArrayList;

public final class AppLabelUpdater implements Transformer {
    public final String label;
    public final String packageName;
    public final String className;
    public final long userSerial;

    /**
     * Arguments arrive as package, class, user serial, then label, which is not the order the
     * fields are declared in.
     */
    public AppLabelUpdater(String str, String str2, long j, String str3) {
        this.packageName = str;
        this.className = str2;
        this.userSerial = j;
        this.label = str3;
    }

    public final Object convert(Object obj) {
        LauncherModel launcherModel = (LauncherModel) obj;
        launcherModel.getClass();
        Iterable<LauncherItem> items = launcherModel.items;
        String str = this.packageName;
        String str2 = this.className;
        long j = this.userSerial;
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(items, 10));
        for (LauncherItem launcherItem : items) {
            if (Intrinsics.areEqual(launcherItem.packageName, str) && Intrinsics.areEqual(launcherItem.className, str2) && launcherItem.userSerial == j && launcherItem.itemType == ItemType.APP) {
                launcherItem = LauncherItem.copy(launcherItem, null, 0, 0, 0, null, null, 0, 0, 0, this.label, null, null, null, null, null, false, null, null, null, null, 536868863);
            }
            arrayList.add(launcherItem);
        }
        return LauncherModel.copy(launcherModel, 0, arrayList, 0, 0, null, null, 61);
    }
}

/*
 * Transformer whose kind selects one of three conversions, each comparing against id. Kinds 0 and
 * 1 return a copy of the model built from a filtered list, leaving the input model's lists
 * untouched. Any other kind returns a Boolean for the given app. The item removal first finds the
 * item with the id, collects the ids to drop, and then filters in a single pass.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.settings.preview.SettingsPreviewView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

/*
 * kind 0 removes the feed card with the id, kind 1 removes the item with the id
 * (and the items of a folder), any other kind matches an app by package name.
 */
public final class LauncherItemFilter implements Transformer {
    public final byte kind;
    public final String id;

    public LauncherItemFilter(String str, byte b) {
        this.kind = b;
        this.id = str;
    }

    @Override // unnamed.Transformer
    public final Object convert(Object obj) {
        boolean f;
        switch (this.kind) {
            case 0:
                LauncherModel launcherModel2 = (LauncherModel) obj;
                launcherModel2.getClass();
                // Every feed card whose cardId equals id is dropped, not only the first. The
                // remaining cards keep their order.
                Iterable list2 = launcherModel2.feedCards;
                ArrayList arrayList3 = new ArrayList();
                for (Object obj4 : list2) {
                    if (!Intrinsics.areEqual(((FeedCard) obj4).cardId, this.id)) {
                        arrayList3.add(obj4);
                    }
                }
                return LauncherModel.copy(launcherModel2, 0, null, 0, 0, null, arrayList3, 31);
            case 1:
                LauncherModel launcherModel = (LauncherModel) obj;
                launcherModel.getClass();
                Iterable list = launcherModel.items;
                // Finds the first item whose id matches, or null if none does.
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((LauncherItem) obj).id, this.id)) {
                        break;
                    }
                }
                LauncherItem launcherItem = (LauncherItem) obj;
                String str = this.id;
                String[] strArr = {str};
                // The id set always contains id itself, even when no item matched. In that case
                // the filter below removes nothing.
                LinkedHashSet linkedHashSet = new LinkedHashSet(CollectionCapacity.mapCapacity(1));
                linkedHashSet.add(strArr[0]);
                // For a folder, only items whose folderId equals id are added. Items inside a
                // folder nested in that folder are not collected.
                if ((launcherItem != null ? launcherItem.itemType : null) == ItemType.FOLDER) {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : list) {
                        if (Intrinsics.areEqual(((LauncherItem) obj2).folderId, str)) {
                            arrayList.add(obj2);
                        }
                    }
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        linkedHashSet.add(((LauncherItem) it2.next()).id);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                // Keeps every item whose id is not in the set. For folder F holding A and B, plus
                // a separate item C, the result is [C].
                for (Object obj3 : list) {
                    if (!linkedHashSet.contains(((LauncherItem) obj3).id)) {
                        arrayList2.add(obj3);
                    }
                }
                return LauncherModel.copy(launcherModel, 0, arrayList2, 0, 0, null, null, 61);
            default:
                LaunchableApp launchableApp = (LaunchableApp) obj;
                int i = SettingsPreviewView.defaultIndex;
                launchableApp.getClass();
                // True only when the app's package name equals id exactly. The result is boxed at
                // the return.
                f = Intrinsics.areEqual(launchableApp.packageName, this.id);
                break;
        }
        return Boolean.valueOf(f);
    }
}

/*
 * Transformer that takes a LauncherModel and returns a pruned copy, or the same instance when no
 * item matches. It works in passes: it collects matching item ids, filters them out, finds folders
 * that no remaining item points to, filters those as well, and drops app overrides keyed under the
 * user and package. Widget items are matched against a user id taken from the scope's lazy model
 * rather than against the item's own user serial.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// Removes all items of a package for a user, then folders left empty and the package's overrides.
public final class LauncherItemPruner implements Transformer {
   public final String packageName;
   public final long userId;
   public final LayoutBackupManager scope;

   public LauncherItemPruner(String packageName, long userId, LayoutBackupManager scope) {
      this.packageName = packageName;
      this.userId = userId;
      this.scope = scope;
   }

    @Override
    public final Object convert(Object input) {
        LauncherModel model = (LauncherModel) input;
        model.getClass();
        Iterable items = model.items;
        ArrayList matching = new ArrayList<>();
        Iterator iterator = items.iterator();
        String packageName;
        long userId;
        while (true) {
            boolean hasNext = iterator.hasNext();
            packageName = this.packageName;
            userId = this.userId;
            if (!hasNext) {
                break;
            }
            Object next = iterator.next();
            LauncherItem item = (LauncherItem) next;
            // Item ordinals 0 and 3 match on package name and user serial. Ordinal 1 is never
            // removed. Ordinal 2 matches on the widget provider's package. Any other ordinal goes
            // to throwUnsupported.
            int ordinal = item.itemType.ordinal();
            matches: {
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        continue;
                    }
                    String providerPackage = null;
                    if (ordinal == 2) {
                        if (userId == ((Number) scope.lazyModel.getValue()).longValue()) {
                            String widgetProvider = item.widgetProvider;
                            if (widgetProvider != null) {
                                // The provider package is the part before '/'. A null provider
                                // leaves null, which equals packageName only if packageName is
                                // also null.
                                providerPackage = TextSearchKt.substringBeforeChar(widgetProvider, '/');
                            }
                            if (Intrinsics.areEqual(providerPackage, packageName)) {
                                break matches;
                            }
                        }
                        continue;
                    }
                    if (ordinal != 3) {
                        WindowInsetsPadder.throwUnsupported();
                        return null;
                    }
                }
                if (!Intrinsics.areEqual(item.packageName, packageName) || item.userSerial != userId) {
                    continue;
                }
            }
            matching.add(next);
        }
        ArrayList matchingIds = new ArrayList<>(CollectionUtils2.capacityFor(matching, 10));
        int matchingSize = matching.size();
        int i = 0;
        while (i < matchingSize) {
            Object entry = matching.get(i);
            i++;
            matchingIds.add(((LauncherItem) entry).id);
        }
        Set removedIds = ListUtils.toSet(matchingIds);
        // When nothing matched, the folder and override passes are skipped entirely, so overrides
        // for the package are kept even if they exist.
        if (removedIds.isEmpty()) {
            return model;
        }
        ArrayList remaining = new ArrayList<>();
        for (Object entry : items) {
            if (!removedIds.contains(((LauncherItem) entry).id)) {
                remaining.add(entry);
            }
        }
        ArrayList emptyFolders = new ArrayList<>();
        int remainingSize = remaining.size();
        int index = 0;
        // A folder counts as empty when no remaining item has a folderId equal to its id. Only one
        // pass is made. For example, if folder F1 holds folder F2 and F2 holds only a removed app,
        // F2 is dropped but F1 is kept, because F2 was still present when F1 was checked.
        folders: while (index < remainingSize) {
            Object candidate = remaining.get(index);
            index++;
            LauncherItem folder = (LauncherItem) candidate;
            if (folder.itemType == ItemType.FOLDER) {
                if (!remaining.isEmpty()) {
                    int count = remaining.size();
                    int child = 0;
                    while (child < count) {
                        Object other = remaining.get(child);
                        child++;
                        if (Intrinsics.areEqual(((LauncherItem) other).folderId, folder.id)) {
                            continue folders;
                        }
                    }
                }
                emptyFolders.add(candidate);
            }
        }
        ArrayList folderIds = new ArrayList<>(CollectionUtils2.capacityFor(emptyFolders, 10));
        int folderCount = emptyFolders.size();
        int j = 0;
        while (j < folderCount) {
            Object entry = emptyFolders.get(j);
            j++;
            folderIds.add(((LauncherItem) entry).id);
        }
        Set emptyFolderIds = ListUtils.toSet(folderIds);
        ArrayList kept = new ArrayList<>();
        int keptCandidates = remaining.size();
        int k = 0;
        while (k < keptCandidates) {
            Object entry = remaining.get(k);
            k++;
            if (!emptyFolderIds.contains(((LauncherItem) entry).id)) {
                kept.add(entry);
            }
        }
        Map overrides = model.appOverrides;
        AbstractMap keptOverrides = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) overrides.entrySet()) {
            // Override keys are tested for the prefix userId/packageName/ including the trailing
            // slash. With userId 5 and com.app, the prefix is "5/com.app/", so a key for com.app2
            // is kept.
            if (!StringUtils.startsWith((String) entry.getKey(), userId + "/" + packageName + "/", false)) {
                keptOverrides.put(entry.getKey(), entry.getValue());
            }
        }
        // Returns a copy that carries the kept items and the kept overrides.
        return LauncherModel.copy(model, 0, kept, 0, 0, keptOverrides, null, 45);
    }

}

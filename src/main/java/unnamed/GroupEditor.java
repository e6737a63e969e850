package unnamed;

import com.solsavel.launcher.SettingsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Edits of the drawer groups (tabs and folders) made from the settings dialogs. The groups live in
 * the groups pref, one GroupEntry JSON per group (GroupEntries); every edit reads the current
 * groups, changes them and stores the whole set again.
 */
public final class GroupEditor {
    private GroupEditor() {
    }

    /** The stored groups, in their order. */
    public static List<GroupEntry> current(SettingsActivity activity) {
        return new ArrayList<>(activity.getViewModel().getGroups());
    }

    /** Stores groups as the groups pref. */
    public static void save(SettingsActivity activity, List<GroupEntry> groups) {
        Set<String> stored = new LinkedHashSet<>();
        for (GroupEntry group : groups) {
            stored.add(GroupEntries.toJson(group));
        }
        SettingsCompanion.savePref(activity.getViewModel(), "groups", stored);
    }

    /** The id a group named name gets: the trimmed name with '|' turned into '/'. */
    public static String idFor(String name) {
        return name.trim().replace('|', '/');
    }

    /** Whether a group other than except already uses id. */
    public static boolean isTaken(List<GroupEntry> groups, String id, GroupEntry except) {
        for (GroupEntry group : groups) {
            if (group.id.equals(id) && (except == null || !group.id.equals(except.id))) {
                return true;
            }
        }
        return false;
    }

    /** Puts updated in the place of the group with the same id as old. */
    public static void replace(List<GroupEntry> groups, GroupEntry old, GroupEntry updated) {
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).id.equals(old.id)) {
                groups.set(i, updated);
                return;
            }
        }
    }

    /** The group with the member apps appKeys instead of its own. */
    public static GroupEntry withApps(GroupEntry group, Set<String> appKeys) {
        return new GroupEntry(group.id, group.name, group.order, group.kind, group.autoCreated, group.visibilityOverride,
                Collections.unmodifiableSet(new LinkedHashSet<>(appKeys)));
    }

    /**
     * Swaps group with its neighbour of the same kind (direction -1 up, +1 down) and renumbers that
     * kind's order from 0. Nothing changes at either end.
     */
    public static void move(List<GroupEntry> groups, GroupEntry group, int direction) {
        List<GroupEntry> sameKind = new ArrayList<>();
        for (GroupEntry entry : groups) {
            if (entry.kind == group.kind) {
                sameKind.add(entry);
            }
        }
        Collections.sort(sameKind, Comparator.comparingInt((GroupEntry entry) -> entry.order));
        int index = -1;
        for (int i = 0; i < sameKind.size(); i++) {
            if (sameKind.get(i).id.equals(group.id)) {
                index = i;
            }
        }
        int target = index + direction;
        if (index < 0 || target < 0 || target >= sameKind.size()) {
            return;
        }
        Collections.swap(sameKind, index, target);
        for (int i = 0; i < sameKind.size(); i++) {
            GroupEntry entry = sameKind.get(i);
            // Mask 59 keeps everything but the order.
            replace(groups, entry, GroupEntry.copy$default(entry, null, null, i, null, false, null, 59));
        }
    }

    /** The next free order of kind: one past the largest. */
    public static int nextOrder(List<GroupEntry> groups, GroupInfo kind) {
        int next = 0;
        for (GroupEntry entry : groups) {
            if (entry.kind == kind) {
                next = Math.max(next, entry.order + 1);
            }
        }
        return next;
    }
}

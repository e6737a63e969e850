package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * A user app group: a drawer tab or a folder of apps, with its position among groups of the same
 * kind and the keys ("userSerial/package/class") of its member apps. Stored in the groups pref
 * through {@link GroupEntries}.
 */
public final class GroupEntry {
    public static final GroupEntries Companion = new GroupEntries();

    public final String id;
    public final String name;
    public final int order;
    public final GroupInfo kind;
    // Set on groups the launcher created itself (smart folders); any edit clears it.
    public final boolean autoCreated;
    // Explicit tab visibility: true hides the group, false shows it, null follows the default.
    public final Boolean visibilityOverride;
    public final Set<String> appKeys;

    // Same as id (names used by ItemListFunction, LaunchTask and ItemChoiceListener).
    public final String a;
    public final String key;
    // Same as name (names used by LauncherStateHandler, DialogClickListener2, IconLoader and
    // LauncherActionTask, which passes it as the folder name).
    public final String title;
    public final String groupName;
    public final String entry;
    // Same as kind (names used by ItemListFunction and DialogClickListener2).
    public final GroupInfo d;
    public final GroupInfo type;
    // Same as visibilityOverride.
    public final Boolean hidden;
    // Same as appKeys (names used by GroupListAdapter and AppDrawerController).
    public final Set<String> members;
    public final Set<String> memberKeys;

    public GroupEntry(String id, String name, int order, GroupInfo kind, boolean autoCreated,
                      Boolean visibilityOverride, Set<String> appKeys) {
        Objects.requireNonNull(id);
        Objects.requireNonNull(name);
        Objects.requireNonNull(kind);
        this.id = id;
        this.name = name;
        this.order = order;
        this.kind = kind;
        this.autoCreated = autoCreated;
        this.visibilityOverride = visibilityOverride;
        this.appKeys = appKeys != null ? appKeys : Collections.<String>emptySet();
        this.a = id;
        this.key = id;
        this.title = name;
        this.groupName = name;
        this.entry = name;
        this.d = kind;
        this.type = kind;
        this.hidden = visibilityOverride;
        this.members = this.appKeys;
        this.memberKeys = this.appKeys;
    }

    /** The group stored in raw, or null (see {@link GroupEntries#parse(String)}). */
    public static GroupEntry parse(String raw) {
        return GroupEntries.parse(raw);
    }

    /**
     * Copy in the shape of a data class copy$default: a set bit in mask keeps the value of g (bit 0
     * id, 1 name, 2 order, 3 kind, 4 autoCreated, 5 visibilityOverride), a clear bit takes the
     * argument. The member apps are always kept.
     */
    public static GroupEntry copy$default(GroupEntry g, String id, String name, int order, GroupInfo kind,
                                          boolean autoCreated, Boolean visibilityOverride, int mask) {
        return new GroupEntry(
                (mask & 1) != 0 ? g.id : id,
                (mask & 2) != 0 ? g.name : name,
                (mask & 4) != 0 ? g.order : order,
                (mask & 8) != 0 ? g.kind : kind,
                (mask & 16) != 0 ? g.autoCreated : autoCreated,
                (mask & 32) != 0 ? g.visibilityOverride : visibilityOverride,
                g.appKeys);
    }

    /** Same as {@link #copy$default}. */
    public static GroupEntry copy(GroupEntry g, String id, String name, int order, GroupInfo kind,
                                  boolean autoCreated, Boolean visibilityOverride, int mask) {
        return copy$default(g, id, name, order, kind, autoCreated, visibilityOverride, mask);
    }

    /** Same as {@link #copy$default}. */
    public static GroupEntry copyWith(GroupEntry g, String id, String name, int order, GroupInfo kind,
                                      boolean autoCreated, Boolean visibilityOverride, int mask) {
        return copy$default(g, id, name, order, kind, autoCreated, visibilityOverride, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupEntry)) {
            return false;
        }
        GroupEntry that = (GroupEntry) other;
        return id.equals(that.id) && name.equals(that.name) && order == that.order && kind == that.kind
                && autoCreated == that.autoCreated && Objects.equals(visibilityOverride, that.visibilityOverride)
                && appKeys.equals(that.appKeys);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, order, kind, autoCreated, visibilityOverride, appKeys);
    }

    @Override
    public String toString() {
        return "GroupEntry(id=" + id + ", name=" + name + ", order=" + order + ", kind=" + kind
                + ", autoCreated=" + autoCreated + ", visibilityOverride=" + visibilityOverride
                + ", appKeys=" + appKeys + ")";
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Sort keys of app groups (drawer tabs and folders) for compareBy: kind 9 is the group's order,
 * any other kind its name.
 */
public final class GroupSelector implements Function1<GroupEntry, Comparable<?>> {
    public final byte kind;

    public GroupSelector(int kind) {
        this.kind = (byte) kind;
    }

    @Override
    public Comparable<?> invoke(GroupEntry group) {
        if (kind == 9) {
            return group.order;
        }
        return group.name;
    }
}

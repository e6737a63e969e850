package unnamed;

/**
 * A group row of the drawer groups dialog: one tab or folder group.
 */
public final class GroupItem extends SizeSpec {
    public final GroupEntry group;

    public GroupItem(GroupEntry group) {
        this.group = group;
    }
}

package unnamed;

/**
 * A row of the drawer groups dialog: a header (FixedSizeValue), a group (GroupItem) or an add row
 * (WrappedDataSource). GroupListAdapter draws and DialogClickListener2 handles each kind.
 */
public abstract class SizeSpec {
}

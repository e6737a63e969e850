/*
 * Wraps Android accessibility collection metadata in a holder whose info field carries the
 * platform object. The factories fill in the hierarchical and heading flags as false.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoWrapper {
	public final Object info;

	public static CollectionInfoWrapper obtainCollectionInfo(final int n, final int n2, final int n3) {
		// Arguments map to row count, column count and selection mode.
		return new CollectionInfoWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(n, n2, false, n3));
	}

	public static CollectionInfoWrapper obtainCollectionItemInfo(final boolean b, final int n, final int n2, final int n3,
		final int n4) {
		// Arguments map to row index, row span, column index and column span, with b as the
		// selected flag.
		return new CollectionInfoWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(n, n2, n3, n4, false, b));
	}

	public CollectionInfoWrapper(final Object o) {
		this.info = o;
	}
}

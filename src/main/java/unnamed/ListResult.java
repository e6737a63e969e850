/*
 * Wraps one list as a result value. Two instances are equal when their lists are equal, the hash
 * is the list's hash, and toString prints the list under the label Events.
 */
package unnamed;

import java.util.List;

public final class ListResult extends EmptyBase {
	public final List items;

	public ListResult(List events) {
		super();
		this.items = events;
	}

	public final List getItems() {
		return this.items;
	}

	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ListResult)) return false;
		ListResult that = (ListResult) other;
		if (!Intrinsics.areEqual(this.items, that.items)) return false;
		return true;
	}

	public int hashCode() {
		return this.items.hashCode();
	}

	public String toString() {
		return "Events(events=" + this.items + ")";
	}
}

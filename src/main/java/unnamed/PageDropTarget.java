/*
 * Pairs a page's canvas with its page number, so two drop targets can be compared by value.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * A workspace page under the pointer: the page's canvas and the page number (its tag_page).
 */
public final class PageDropTarget implements DropTarget {
    public final ViewGroup group;
    public final int page;

    public PageDropTarget(ViewGroup group, int page) {
        this.group = group;
        this.page = page;
    }

    public final ViewGroup getGroup() {
        return this.group;
    }

    public final int getPage() {
        return this.page;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageDropTarget)) {
            return false;
        }
        PageDropTarget that = (PageDropTarget) other;
        // Canvases compare by identity rather than ViewGroup.equals, so targets match only for the
        // same canvas object and page.
        return this.group == that.group && this.page == that.page;
    }

    @Override
    public int hashCode() {
        // identityHashCode agrees with the identity check in equals; for example, identity hash 10
        // and page 2 give 312.
        return System.identityHashCode(this.group) * 31 + this.page;
    }

    @Override
    public String toString() {
        return "PageTarget(group=" + this.group + ", page=" + this.page + ")";
    }
}

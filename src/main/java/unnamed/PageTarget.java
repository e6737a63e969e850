package unnamed;

/**
 * A picker entry for jumping to one desktop page: page is its index from 0, label what the entry
 * showed.
 */
public final class PageTarget implements ActionTarget {
    public final int page;
    public final String label;

    public PageTarget(int page, String label) {
        this.page = page;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PageTarget && this.page == ((PageTarget) other).page
                && this.label.equals(((PageTarget) other).label));
    }

    @Override
    public int hashCode() {
        return this.page * 31 + this.label.hashCode();
    }

    @Override
    public String toString() {
        return "Page(page=" + this.page + ", label=" + this.label + ")";
    }
}

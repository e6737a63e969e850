package unnamed;

/**
 * One letter section of the drawer's fast scroller: the title shown in the bubble ("A", "B", "#")
 * and the adapter position where the section starts.
 */
public final class Section {
    public final String title;
    public final int position;

    public Section(String title, int position) {
        title.getClass();
        this.title = title;
        this.position = position;
    }

    public final String getLabel() {
        return this.title;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Section)) {
            return false;
        }
        Section section = (Section) other;
        return this.title.equals(section.title) && this.position == section.position;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode() * 31 + this.position;
    }

    @Override
    public final String toString() {
        return "Section(title=" + this.title + ", position=" + this.position + ")";
    }
}

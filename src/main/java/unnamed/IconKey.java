package unnamed;

import java.util.Objects;

/**
 * Asks the launcher's icon callback for a folder icon in universal search: the folder id (null for
 * a drawer group), its name and its label.
 */
public final class IconKey {
    public final String folderId;
    public final String name;
    public final String label;

    public IconKey(String folderId, String name, String label) {
        this.folderId = folderId;
        this.name = name;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconKey)) {
            return false;
        }
        IconKey key = (IconKey) other;
        return Objects.equals(this.folderId, key.folderId) && Objects.equals(this.name, key.name) && Objects.equals(this.label, key.label);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.folderId, this.name, this.label);
    }
}

package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * A folder offered by universal search: its id (null for a drawer group), its item id (the group
 * name), the label and the icon (null for the default folder icon). Equality leaves out the icon.
 */
public final class FolderResult extends CalculationBase {
    public final String folderId;
    public final String itemId;
    public final String label;
    public final Drawable icon;

    public FolderResult(String folderId, String itemId, String label, Drawable icon) {
        label.getClass();
        this.folderId = folderId;
        this.itemId = itemId;
        this.label = label;
        this.icon = icon;
    }

    public final String getFolderId() {
        return this.folderId;
    }

    public final String getItemId() {
        return this.itemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FolderResult)) {
            return false;
        }
        FolderResult folder = (FolderResult) other;
        return Objects.equals(this.folderId, folder.folderId) && Objects.equals(this.itemId, folder.itemId) && this.label.equals(folder.label);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.folderId, this.itemId, this.label);
    }

    @Override
    public final String toString() {
        return "Folder(folderId=" + this.folderId + ", itemId=" + this.itemId + ", label=" + this.label + ")";
    }
}

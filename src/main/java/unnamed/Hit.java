/*
 * Immutable value object for a search hit holding an item id, a group name and a label. equals,
 * hashCode and toString each cover all three fields.
 */
package unnamed;

public final class Hit {
    public final String itemId;
    public final String groupName;
    public final String label;

    public Hit(String itemId, String groupName, String label) {
        this.itemId = itemId;
        this.groupName = groupName;
        this.label = label;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final String getItemId() {
        return itemId;
    }

    public final String getLabel() {
        return label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Hit)) {
            return false;
        }
        Hit hit = (Hit) other;
        if (!LangUtils.areEqual(itemId, hit.itemId)) {
            return false;
        }
        if (!LangUtils.areEqual(groupName, hit.groupName)) {
            return false;
        }
        if (!LangUtils.areEqual(label, hit.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String itemId = this.itemId;
        // Combines the fields as (h(itemId) * 31 + h(groupName)) * 31 + h(label). A null itemId or
        // groupName counts as 0, but label is not null-checked, so hashing needs a non-null label.
        int result = (itemId == null ? 0 : itemId.hashCode()) * 31;
        String groupName = this.groupName;
        int result1 = (result + (groupName != null ? groupName.hashCode() : 0)) * 31;
        return label.hashCode() + result1;
    }

    @Override
    public final String toString() {
        // Builds the "Hit(itemId=..., groupName=..., label=" prefix here and passes label and the
        // closing parenthesis to CoreUtils.appendAndBuild.
        return CoreUtils.appendAndBuild(new StringBuilder("Hit(itemId=").append(itemId).append(", groupName=")
                .append(groupName).append(", label="), label, ")");
    }
}

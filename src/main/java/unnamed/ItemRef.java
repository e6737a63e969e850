package unnamed;

import java.util.Objects;

/**
 * A dragged object that stands for an existing launcher item, known by its item id; the drag
 * controller looks the item up in the model when it needs it.
 */
public final class ItemRef implements DragItem {
    public final String itemId;

    public ItemRef(String itemId) {
        Objects.requireNonNull(itemId);
        this.itemId = itemId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ItemRef && itemId.equals(((ItemRef) other).itemId));
    }

    @Override
    public int hashCode() {
        return itemId.hashCode();
    }

    @Override
    public String toString() {
        return "ItemRef(itemId=" + itemId + ")";
    }
}

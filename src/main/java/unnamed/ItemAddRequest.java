package unnamed;

/**
 * The page picked for a jump-to-page item (DispatchFunction3 kind 0): page is the dialog row, 0
 * for the first page, and label the row's text.
 */
public final class ItemAddRequest {
    public final int page;
    public final String label;

    public ItemAddRequest(int page, String label) {
        this.page = page;
        this.label = label;
    }
}

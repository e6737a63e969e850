package unnamed;

/**
 * Feed list item: the "add card" row that always ends the list.
 */
public final class FooterItem {
    public static final FooterItem INSTANCE = new FooterItem();

    private FooterItem() {
    }
}

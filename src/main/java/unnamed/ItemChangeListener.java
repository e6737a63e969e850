/*
 * Callbacks told when a TabItem is added, removed or updated.
 */
package unnamed;

public interface ItemChangeListener {
    void onItemAdded(TabItem tabItem);

    void onItemRemoved(TabItem tabItem);

    void onItemUpdated(TabItem tabItem);
}

/*
 * Callback pair for menu events: one receives a MenuEntry action and the other a platform MenuItem
 * selection.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
    public void onMenuAction(MenuImpl menuImpl, MenuEntry entry);

    public void onMenuItemSelected(MenuImpl menuImpl, MenuItem menuItem);
}

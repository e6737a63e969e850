/*
 * Flattens a menu into a single list for display. Each submenu's header is followed by its items
 * inline, and EmptyMenuItem placeholders separate the groups. The constructor builds the list
 * immediately, and rebuild must be called again after the menu changes. itemCount counts leaf
 * items only, not headers or separators. visibleCount counts the visible ones, and topVisibleCount
 * counts visible top-level items that have no submenu.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class MenuItemFlattener {
    public final ArrayList items;
    public final MenuImpl menu;
    public int itemCount;
    public int visibleCount;
    public int topVisibleCount;

    public MenuItemFlattener(MenuImpl menu) {
        this.menu = menu;
        this.items = new ArrayList();
        rebuild();
    }

    public final MenuItem getItem(int index) {
        MenuItem menuItem = (MenuItem) items.get(index);
        return menuItem;
    }

    public final void rebuild() {
        items.clear();
        itemCount = 0;
        visibleCount = 0;
        topVisibleCount = 0;

        int i = 0;
        while (i < menu.entries.size()) {
            MenuItem menuItem = menu.getItem(i);

            if (menuItem.hasSubMenu()) {

                // A separator goes before a submenu header only when the list is not empty, the
                // last entry is not already a separator, and the header is visible.
                if (!items.isEmpty()) {
                    ArrayList arrayList = items;
                    boolean lastIsSeparator = arrayList.get(arrayList.size() - 1) instanceof EmptyMenuItem;
                    if (!lastIsSeparator && menuItem.isVisible()) {
                        items.add(new EmptyMenuItem());
                    }
                }

                items.add(menuItem);
                Menu subMenu = menuItem.getSubMenu();

                for (int i2 = 0; i2 < subMenu.size(); i2++) {
                    MenuItem subItem = subMenu.getItem(i2);
                    // Hiding a header also hides each of its subitems, and this changes the
                    // submenu items themselves.
                    if (!menuItem.isVisible()) {
                        subItem.setVisible(false);
                    }

                    items.add(subItem);
                    itemCount++;
                    if (subItem.isVisible()) {
                        visibleCount++;
                    }
                }

                // A separator is always added after a submenu group, even a hidden one.
                items.add(new EmptyMenuItem());

            } else {

                items.add(menuItem);
                itemCount++;
                if (menuItem.isVisible()) {
                    visibleCount++;
                    topVisibleCount++;
                }
            }
            ++i;
        }

        // Removes a trailing separator. Example: A, S{B, C}, D becomes A, sep, S, B, C, sep, D,
        // with itemCount 4 and topVisibleCount 2 when all items are visible.
        if (!items.isEmpty()) {
            ArrayList itemsList = items;
            boolean endsWithSeparator = (itemsList.get(itemsList.size() - 1) instanceof EmptyMenuItem);
            if (endsWithSeparator) {
                items.remove(items.size() - 1);
            }
        }
    }
}

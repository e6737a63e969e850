/*
 * Passes context and a CompatMenuItem to AppCompat's MenuItemWrapperICS, which presents it as a
 * framework MenuItem.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

/**
 * Renamed androidx.appcompat.view.menu.MenuItemWrapperICS.
 */
public class MenuItemWrapper extends MenuItemWrapperICS {
    public MenuItemWrapper(Context context, CompatMenuItem item) {
        super(context, item);
    }
}

/*
 * Passes context and a CompatMenu to AppCompat's MenuWrapperICS, which presents it as a framework
 * Menu.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

/**
 * Renamed androidx.appcompat.view.menu.MenuWrapperICS.
 */
public class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, CompatMenu menu) {
        super(context, menu);
    }
}

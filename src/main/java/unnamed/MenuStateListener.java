package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * AppCompat's MenuPresenter.Callback under the names the app implements: onCloseMenu is
 * onStateChanged and onOpenSubMenu is canDismiss.
 */
public interface MenuStateListener extends MenuPresenter.Callback {
    void onStateChanged(MenuBuilder menu, boolean allMenusAreClosing);

    boolean canDismiss(MenuBuilder subMenu);

    @Override
    default void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        onStateChanged(menu, allMenusAreClosing);
    }

    @Override
    default boolean onOpenSubMenu(MenuBuilder subMenu) {
        return canDismiss(subMenu);
    }
}

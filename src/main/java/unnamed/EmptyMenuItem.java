/*
 * MenuItem with no state. Every getter returns 0, false or null. Every setter drops its argument
 * and returns null rather than this item, and setShowAsAction does nothing. Nothing passed in is
 * kept, so no later call can see it.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class EmptyMenuItem implements MenuItem {
    /**
     * Item id, group id and order are all 0, so instances cannot be told apart by any of them.
     */
    @Override
    public final int getItemId() {
        return 0;
    }

    @Override
    public final int getGroupId() {
        return 0;
    }

    @Override
    public final int getOrder() {
        return 0;
    }

    /**
     * Returns null instead of this item, so callers must not chain another call on the result.
     */
    @Override
    public final MenuItem setTitle(int title) {
        return null;
    }

    @Override
    public final MenuItem setTitle(CharSequence title) {
        return null;
    }

    /**
     * Always null, even right after either setTitle overload, because the title is never stored.
     */
    @Override
    public final CharSequence getTitle() {
        return null;
    }

    @Override
    public final MenuItem setTitleCondensed(CharSequence title) {
        return null;
    }

    @Override
    public final CharSequence getTitleCondensed() {
        return null;
    }

    @Override
    public final MenuItem setIcon(Drawable icon) {
        return null;
    }

    @Override
    public final MenuItem setIcon(int iconRes) {
        return null;
    }

    @Override
    public final Drawable getIcon() {
        return null;
    }

    /**
     * The intent is discarded, so getIntent returns null however setIntent was called.
     */
    @Override
    public final MenuItem setIntent(Intent intent) {
        return null;
    }

    @Override
    public final Intent getIntent() {
        return null;
    }

    @Override
    public final MenuItem setShortcut(char numericChar, char alphaChar) {
        return null;
    }

    @Override
    public final MenuItem setNumericShortcut(char numericChar) {
        return null;
    }

    /**
     * Returns the char with value 0, the same as getAlphabeticShortcut, whatever setShortcut was
     * given.
     */
    @Override
    public final char getNumericShortcut() {
        return 0;
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char alphaChar) {
        return null;
    }

    @Override
    public final char getAlphabeticShortcut() {
        return 0;
    }

    @Override
    public final MenuItem setCheckable(boolean checkable) {
        return null;
    }

    @Override
    public final boolean isCheckable() {
        return false;
    }

    @Override
    public final MenuItem setChecked(boolean checked) {
        return null;
    }

    @Override
    public final boolean isChecked() {
        return false;
    }

    @Override
    public final MenuItem setVisible(boolean visible) {
        return null;
    }

    /**
     * Reports false even after setVisible(true), since the flag is not stored; isEnabled,
     * isChecked and isCheckable behave the same way.
     */
    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final MenuItem setEnabled(boolean enabled) {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * False, in line with getSubMenu returning null.
     */
    @Override
    public final boolean hasSubMenu() {
        return false;
    }

    @Override
    public final SubMenu getSubMenu() {
        return null;
    }

    /**
     * The listener is dropped, so this item never calls it.
     */
    @Override
    public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener menuItemClickListener) {
        return null;
    }

    @Override
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    /**
     * The interface declares this one void, so the empty body is the whole action.
     */
    @Override
    public final void setShowAsAction(int actionEnum) {

    }

    @Override
    public final MenuItem setShowAsActionFlags(int actionEnum) {
        return null;
    }

    @Override
    public final MenuItem setActionView(View view) {
        return null;
    }

    @Override
    public final MenuItem setActionView(int resId) {
        return null;
    }

    @Override
    public final View getActionView() {
        return null;
    }

    @Override
    public final MenuItem setActionProvider(ActionProvider actionProvider) {
        return null;
    }

    @Override
    public final ActionProvider getActionProvider() {
        return null;
    }

    /**
     * Reports that nothing expanded; getActionView is null anyway.
     */
    @Override
    public final boolean expandActionView() {
        return false;
    }

    @Override
    public final boolean collapseActionView() {
        return false;
    }

    @Override
    public final boolean isActionViewExpanded() {
        return false;
    }

    /**
     * The expand listener is dropped like every other argument, so it is never notified.
     */
    @Override
    public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        return null;
    }
}

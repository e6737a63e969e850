/*
 * Holds one tab's text, tag, parent TabLayout, view and position, where position -1 means it is
 * not placed. select, isSelected and setTextResource need a parent and otherwise call
 * ErrorUtils.abort. Text changes go through updateView, which refreshes the view and its selected
 * flag. reset clears every field back to these defaults.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabItem {
    public CharSequence text;
    public Object tag;
    public TabLayout parent;
    public TabView view;
    public int position = -1;
    public View customView = null;

    public static CharSequence getText(TabItem tab) {
        return tab.text;
    }

    public final int getPosition() {
        return this.position;
    }

    public final Object getTag() {
        return this.tag;
    }

    public final void setTag(Object obj) {
        this.tag = obj;
    }

    public final boolean isSelected() {
        TabLayout tabLayout = this.parent;
        if (tabLayout != null) {
            int selectedTabPosition = tabLayout.getSelectedTabPosition();
            // A tab is selected only when its position equals the layout's selected position and
            // that position is not -1.
            return selectedTabPosition != -1 && selectedTabPosition == this.position;
        }
        ErrorUtils.abort("Tab not attached to a TabLayout");
        return false;
    }

    public final void setPosition(int i) {
        this.position = i;
    }

    public final void reset() {
        this.parent = null;
        this.view = null;
        this.tag = null;
        this.text = null;
        this.position = -1;
        this.customView = null;
    }

    public final void select() {
        TabLayout tabLayout = this.parent;
        if (tabLayout != null) {
            // The tab is handed to its layout.
            tabLayout.j(this);
        } else {
            ErrorUtils.abort("Tab not attached to a TabLayout");
        }
    }

    public final void updateView() {
        TabView tabView = this.view;
        if (tabView != null) {
            tabView.update();
            TabItem tab = tabView.tab;
            // A view without a tab is shown as not selected. isSelected needs this tab to have a
            // parent.
            tabView.setSelected(tab != null && tab.isSelected());
        }
    }

    public final void setText(CharSequence charSequence) {
        // TextUtils.isEmpty(null) is true, so any non-empty text also becomes the view's content
        // description; view must then be set.
        if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(charSequence)) {
            this.view.setContentDescription(charSequence);
        }
        this.text = charSequence;
        updateView();
    }

    public final void setTextResource(int i) {
        TabLayout tabLayout = this.parent;
        if (tabLayout != null) {
            // The string resource is resolved through the parent layout's resources.
            setText(tabLayout.getResources().getText(i));
            return;
        }
        ErrorUtils.abort("Tab not attached to a TabLayout");
    }
}

package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarMenuCallback implements MenuItemCallback, MenuStateCallback {
  public final Toolbar toolbar;

  public ToolbarMenuCallback(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public void onModeChange(MenuImpl menu) {
    Toolbar toolbar = this.toolbar;
    // The Toolbar's overflow presenter; a null presenter counts as not showing.
    OverflowPresenter presenter = toolbar.b.u;
    if (presenter == null || !presenter.isOverflowShowing()) {
      // Refreshes each registered provider's owner only while no overflow menu is showing, so an
      // open overflow is not rebuilt under the user.
      for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.H.c) {
        entry.owner.refreshMenu();
      }
    }
  }

  @Override
  public boolean onItemSelected(MenuImpl menu, MenuItem item) {
    // Returning false reports every item as not handled by this callback.
    return false;
  }
}

/*
 * Runnable that acts on an AppDrawerController according to mode. Mode 0 rebuilds the paged grid
 * when the span computed from the current prefs differs from the columns in use. Any other mode
 * resets the sheet, clears the search and, if an icon loader is set, calls it with false.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.AppDrawerController;

public final class UiUpdateTask2 implements Runnable {
  public final byte mode;
  public final AppDrawerController launcher;

  public UiUpdateTask2(AppDrawerController launcher, byte id) {
    this.mode = id;
    this.launcher = launcher;
  }

  @Override
  public final void run() {
    byte mode = this.mode;
    AppDrawerController launcher = this.launcher;
    switch (mode) {
      case 0:
        LauncherPrefs prefs = ((LauncherState) launcher.dataSource.stateHolder.getValue()).prefs;
        if (launcher.gridMode == DrawerStyle.PAGED_GRID
            && launcher.computeGridSpan(prefs) != launcher.gridColumns) {
          launcher.updatePagedGrid();
        }
        break;
      default:
        launcher.resetSheet();
        launcher.clearSearch();
        IconResolver iconLoader = launcher.iconLoader;
        if (iconLoader != null) iconLoader.invoke(Boolean.FALSE);
    }
  }
}

/*
 * Enumerates six UI surfaces. A companion object and a LazyValue over a ServiceFactory hang off
 * the enum as statics.
 */
package unnamed;

import com.solsavel.launcher.ui.theme.SurfaceId$Companion;

public enum SurfaceKind2 {
  DRAWER,
  DOCK,
  FOLDER,
  POPUP,
  SEARCH_BAR,
  SETTINGS;

  public static final SurfaceId$Companion Companion = new SurfaceId$Companion();
  public static final LazyValue LAZY_VALUES = new LazyValue(new ServiceFactory((byte) 23));
}

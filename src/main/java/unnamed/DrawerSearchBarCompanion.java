package unnamed;

import com.solsavel.launcher.ui.DrawerSearchBarConfig;

/**
 * Companion of DrawerSearchBarPlacement.
 */
public final class DrawerSearchBarCompanion {
    /** The placement config stores (see DrawerSearchBarResolver). */
    public static DrawerSearchBarPlacement fromConfig(DrawerSearchBarConfig config) {
        return DrawerSearchBarResolver.resolvePlacement(config);
    }
}

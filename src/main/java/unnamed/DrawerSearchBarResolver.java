/*
 * Turns a drawer search bar config into a placement value. The first value in
 * DrawerSearchBarPlacement.VALUES whose name matches config.placement under StringUtils.namesMatch
 * is chosen.
 */
package unnamed;

import com.solsavel.launcher.ui.DrawerSearchBarConfig;

public final class DrawerSearchBarResolver {

    public static DrawerSearchBarPlacement resolvePlacement(DrawerSearchBarConfig drawerSearchBarConfig) {
        java.util.Iterator childIteratorCombine = DrawerSearchBarPlacement.VALUES.iterator();
        Object next = null;
        while (true) {
            if (!childIteratorCombine.hasNext()) {
                next = null;
                break;
            }
            next = childIteratorCombine.next();
            if (StringUtils.namesMatch(((DrawerSearchBarPlacement) next).name(), drawerSearchBarConfig.placement)) {
                break;
            }
        }
        DrawerSearchBarPlacement drawerSearchBarPlacement = (DrawerSearchBarPlacement) next;
        // With no match, the enabled flag picks the fallback. For example, an unknown placement
        // string with enabled true gives TOP, and with enabled false gives HIDDEN.
        return drawerSearchBarPlacement != null ? drawerSearchBarPlacement : drawerSearchBarConfig.enabled ? DrawerSearchBarPlacement.TOP : DrawerSearchBarPlacement.HIDDEN;
    }
}

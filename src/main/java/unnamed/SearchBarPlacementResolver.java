package unnamed;

import com.solsavel.launcher.ui.DrawerSearchBarConfig;

/**
 * Where the drawer's search row goes for a drawer search-bar config: HIDDEN when the bar is
 * disabled, else the stored placement (TOP for a missing or unknown one).
 */
public final class SearchBarPlacementResolver {
    private SearchBarPlacementResolver() {
    }

    public static SearchBarPlacement resolve(DrawerSearchBarConfig config) {
        if (!config.enabled) {
            return SearchBarPlacement.HIDDEN;
        }
        return EnumNames.parse(SearchBarPlacement.values(), config.placement, SearchBarPlacement.TOP);
    }
}

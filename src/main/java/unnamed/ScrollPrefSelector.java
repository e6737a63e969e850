package unnamed;

import com.solsavel.launcher.data.LauncherPrefs;

/**
 * The "infinite scroll" row of the drawer: kind 0 reads the setting, kind 1 shows the row only for
 * the paged drawer, whose pages can wrap around.
 */
public final class ScrollPrefSelector implements Transformer {
    public final byte kind;

    public ScrollPrefSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object value) {
        LauncherPrefs prefs = (LauncherPrefs) value;
        if (this.kind == 0) {
            return prefs.pagedGridLoop;
        }
        return GridModeKt.parseGridMode(prefs.drawerLayout) == DrawerStyle.PAGED_GRID;
    }
}

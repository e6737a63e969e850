package unnamed;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherPrefs;

import java.util.Set;

/**
 * The predicate of a notification dot update: whether a launcher item shows a dot for one of the
 * changed keys (LauncherActivity.matchesFilter), so its page is rebound.
 */
public final class DotUpdateVisitor implements Transformer {
    public final LauncherPrefs prefs;
    public final LauncherActivity activity;
    public final Set changedKeys;

    public DotUpdateVisitor(LauncherPrefs prefs, LauncherActivity activity, Set changedKeys) {
        this.prefs = prefs;
        this.activity = activity;
        this.changedKeys = changedKeys;
    }

    @Override
    public final Object convert(Object value) {
        return Boolean.valueOf(LauncherActivity.matchesFilter(this.prefs, this.activity, this.changedKeys, (LauncherItem) value));
    }
}

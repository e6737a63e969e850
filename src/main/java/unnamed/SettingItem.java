package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Base of every row the settings list shows. getTitleResId is the row's title string id (0 for
 * rows without one, such as the preview), which also serves as its id for highlighting and
 * search; keywordRes lists extra string ids the search index matches; getVisibleIf decides from
 * the current LauncherPrefs whether the row is shown.
 */
public abstract class SettingItem {
    /** Shared visibility for rows that are always shown. */
    public static final Function1 ALWAYS_VISIBLE = prefs -> Boolean.TRUE;

    public abstract int getTitleResId();

    public List keywordRes() {
        return EmptyList.INSTANCE;
    }

    public Function1 getVisibleIf() {
        return ALWAYS_VISIBLE;
    }
}

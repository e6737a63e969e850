package unnamed;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherPrefs;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Subtitle of a section row of the settings root list (kind 10): the titles of the section's
 * first groups (or, without groups, of its first rows), at most three, joined with commas, for
 * example "Layout, Animations, System". Rows hidden by the prefs are skipped.
 */
public final class SectionOpener implements Function1 {
    public final SettingsActivity activity;
    public final SettingsSection section;
    public final byte kind;

    public SectionOpener(SettingsActivity activity, SettingsSection section, byte kind) {
        this.activity = activity;
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        LauncherPrefs prefs = (LauncherPrefs) value;
        List headers = new ArrayList();
        List rows = new ArrayList();
        for (Object element : this.section.items) {
            SettingItem item = (SettingItem) element;
            int title = item.getTitleResId();
            if (title == 0 || !Boolean.TRUE.equals(item.getVisibleIf().invoke(prefs))) {
                continue;
            }
            String text = this.activity.getString(title);
            if (item instanceof GroupHeaderSetting) {
                if (!headers.contains(text)) {
                    headers.add(text);
                }
            } else if (!rows.contains(text)) {
                rows.add(text);
            }
        }
        List titles = headers.isEmpty() ? rows : headers;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < titles.size() && i < 3; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append((String) titles.get(i));
        }
        return builder.toString();
    }
}

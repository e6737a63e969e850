package unnamed;

import android.content.Context;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;

/**
 * Text formatters, one per kind. Bound to a Context they serve the settings list: kinds 0 to 9
 * label a slider value (an Integer in percent, dp or sp) or, for 6, the label font, and kinds 10
 * to 13 give the value shown beside the grid, tab bar and schedule rows (from the LauncherPrefs).
 * Without a Context, kind 0 is the two-argument step that joins coroutine context elements into
 * CombinedContext's text: "a, b, c".
 */
public final class ContextFormatter implements Transformer, BinaryFunction {
    public final byte kind;
    public final Context context;

    public ContextFormatter(byte kind) {
        this(null, kind);
    }

    public ContextFormatter(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        String text = (String) acc;
        return text.length() == 0 ? element.toString() : text + ", " + element;
    }

    @Override
    public final Object convert(Object obj) {
        Context context = this.context;
        switch (this.kind) {
            case 0:
                return context.getString(R.string.percent_value, ((Number) obj).intValue());
            case 5:
            case 8:
                return context.getString(R.string.label_size_value, ((Number) obj).intValue());
            case 6: {
                String font = ((LauncherPrefs) obj).labelFont;
                int label;
                if ("CONDENSED".equalsIgnoreCase(font)) {
                    label = R.string.font_condensed;
                } else if ("SERIF".equalsIgnoreCase(font)) {
                    label = R.string.font_serif;
                } else if ("MONOSPACE".equalsIgnoreCase(font)) {
                    label = R.string.font_monospace;
                } else {
                    label = R.string.font_default;
                }
                return context.getString(label);
            }
            case 10: {
                // 0 drawer columns means the count follows the screen width.
                LauncherPrefs prefs = (LauncherPrefs) obj;
                if (prefs.drawerColumns <= 0) {
                    return context.getString(R.string.drawer_columns_auto);
                }
                return context.getString(R.string.grid_size_value, prefs.drawerColumns, prefs.drawerRows);
            }
            case 11: {
                // The tab bar's position, as its option label.
                Object position = new PreferenceValueMapper2((byte) 25).convert(obj);
                return context.getString(((Number) new PreferenceValueMapper2((byte) 26).convert(position)).intValue());
            }
            case 12: {
                LauncherPrefs prefs = (LauncherPrefs) obj;
                return context.getString(R.string.grid_size_value, prefs.columns, prefs.rows);
            }
            case 13: {
                // The dark theme's daily window, as "start – end" in 24-hour time.
                LauncherPrefs prefs = (LauncherPrefs) obj;
                return context.getString(R.string.time_range_value, clock(prefs.nightStartMinutes), clock(prefs.nightEndMinutes));
            }
            default:
                // Kinds 1 to 4, 7 and 9: paddings and radii in dp.
                return context.getString(R.string.padding_dp_value, ((Number) obj).intValue());
        }
    }

    /** Minutes since midnight as H:MM, e.g. 1290 gives 21:30. */
    public static String clock(int minutes) {
        return String.format(java.util.Locale.ROOT, "%d:%02d", minutes / 60 % 24, minutes % 60);
    }
}

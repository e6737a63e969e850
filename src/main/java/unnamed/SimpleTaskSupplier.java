package unnamed;

import android.content.Context;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The tap of a colour setting row (ResourceHelper.buildSimpleTask): opens the choice dialog of the
 * colours a colour pref can hold, the default ("", the surface's own colour) and each accent
 * colour as "#RRGGBB", with the current one (current of the current prefs) checked; onPick gets
 * the colour picked.
 */
public final class SimpleTaskSupplier implements ValueSupplier {
    public final Transformer current;
    public final ResourceHelper helper;
    public final int titleRes;
    public final Transformer onPick;

    public SimpleTaskSupplier(Transformer current, ResourceHelper helper, int titleRes, Transformer onPick) {
        this.current = current;
        this.helper = helper;
        this.titleRes = titleRes;
        this.onPick = onPick;
    }

    @Override
    public final Object get() {
        final Context context = (Context) this.helper.third;
        LauncherViewModel viewModel = (LauncherViewModel) this.helper.first;
        LauncherPrefs prefs = ((LauncherState) viewModel.stateHolder.getValue()).prefs;
        final List<String> colors = new ArrayList<>();
        final List<Integer> labels = new ArrayList<>();
        colors.add("");
        labels.add(R.string.color_default);
        for (ColorParserCompanion accent : ColorParserCompanion.values()) {
            colors.add(String.format(Locale.ROOT, "#%06X", context.getColor(accent.colorRes) & 0xFFFFFF));
            labels.add(labelOf(accent));
        }
        Object value = this.current.convert(prefs);
        // Stored colours are compared without case, so "#ff0000" checks "#FF0000".
        int index = -1;
        for (int i = 0; i < colors.size(); i++) {
            if (value instanceof String && colors.get(i).equalsIgnoreCase((String) value)) {
                index = i;
                break;
            }
        }
        Transformer label = color -> context.getString(labels.get(colors.indexOf(color)));
        this.helper.postLoadRequest(this.titleRes, colors, index, label, this.onPick);
        return kotlin.Unit.INSTANCE;
    }

    private static int labelOf(ColorParserCompanion accent) {
        switch (accent) {
            case BLUE:
                return R.string.color_blue;
            case CYAN:
                return R.string.color_cyan;
            case GREEN:
                return R.string.color_green;
            case ORANGE:
                return R.string.color_orange;
            case PURPLE:
                return R.string.color_purple;
            case RED:
                return R.string.color_red;
            case YELLOW:
                return R.string.color_yellow;
            case BLACK:
                return R.string.color_black;
            default:
                return R.string.color_white;
        }
    }
}

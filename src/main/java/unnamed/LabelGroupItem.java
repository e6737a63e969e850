package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.solsavel.launcher.R;

/**
 * The desktop's label settings as one folding row of the settings list: show labels (enabled),
 * label size, label font (fontLabel shows it, action opens the font chooser), label shadow and
 * single-line labels. Each value is read from the prefs and stored by its setter; previewPrefs
 * gives the prefs the preview draws for a size; keywords are the title ids the settings search
 * finds the row by.
 */
public final class LabelGroupItem extends SettingItem {
    public final Function1 enabled;
    public final Transformer enabledSetter;
    public final Function1 size;
    public final Transformer sizeSetter;
    public final Function1 sizeLabel;
    public final Function1 fontLabel;
    public final Function0 action;
    public final Function1 shadow;
    public final Transformer shadowSetter;
    public final Function1 singleLine;
    public final Transformer singleLineSetter;
    public final Function2 previewPrefs;
    public final List keywords;

    public LabelGroupItem(Function1 enabled, Transformer enabledSetter, Function1 size, Transformer sizeSetter,
            Function1 sizeLabel, Function1 fontLabel, Function0 action, Function1 shadow, Transformer shadowSetter,
            Function1 singleLine, Transformer singleLineSetter, Function2 previewPrefs, List keywords) {
        this.enabled = enabled;
        this.enabledSetter = enabledSetter;
        this.size = size;
        this.sizeSetter = sizeSetter;
        this.sizeLabel = sizeLabel;
        this.fontLabel = fontLabel;
        this.action = action;
        this.shadow = shadow;
        this.shadowSetter = shadowSetter;
        this.singleLine = singleLine;
        this.singleLineSetter = singleLineSetter;
        this.previewPrefs = previewPrefs;
        this.keywords = keywords;
    }

    @Override
    public final int getTitleResId() {
        return R.string.label_group;
    }

    @Override
    public final List keywordRes() {
        return this.keywords;
    }
}

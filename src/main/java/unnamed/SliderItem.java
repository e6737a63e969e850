package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Slider row over min..max moved by stepSize with the minus and plus buttons. value reads the
 * Integer from LauncherPrefs, onChange receives the new Integer, and valueLabel turns a value into
 * the text beside the bar. previewPrefs, when set, gives the prefs the preview draws while the
 * bar is dragged (prefs, value) -> prefs, before anything is stored. extendedMax replaces max
 * while the extended slider ranges pref is on.
 */
public final class SliderItem extends SettingItem {
    /** Default label: the plain number. */
    public static final Function1 PLAIN_LABEL = value -> String.valueOf(value);

    public final int title;
    public final int min;
    public final int max;
    public final int stepSize;
    public final Function1 value;
    public final Transformer onChange;
    public final Function1 valueLabel;
    public final Function2 previewPrefs;
    public final Function1 visibleIf;
    public final Integer extendedMax;

    public SliderItem(int title, int min, int max, int stepSize, Function1 value, Transformer onChange, Function1 valueLabel, Function2 previewPrefs, Function1 visibleIf, Integer extendedMax) {
        this.title = title;
        this.min = min;
        this.max = max;
        this.stepSize = stepSize;
        this.value = value;
        this.onChange = onChange;
        this.valueLabel = valueLabel;
        this.previewPrefs = previewPrefs;
        this.visibleIf = visibleIf;
        this.extendedMax = extendedMax;
    }

    /**
     * Bits of mask mark the arguments left at their defaults: 8 a step of 1, 64 the plain number
     * label, 128 no live preview, 256 always shown and 512 no extended maximum.
     */
    public SliderItem(int title, int min, int max, int stepSize, Function1 value, Transformer onChange, Function1 valueLabel, Function2 previewPrefs, Function1 visibleIf, Integer extendedMax, int mask) {
        this(title, min, max, (mask & 8) != 0 ? 1 : stepSize, value, onChange,
                (mask & 64) != 0 ? PLAIN_LABEL : valueLabel,
                (mask & 128) != 0 ? null : previewPrefs,
                (mask & 256) != 0 ? ALWAYS_VISIBLE : visibleIf,
                (mask & 512) != 0 ? null : extendedMax);
    }

    @Override
    public final int getTitleResId() {
        return this.title;
    }

    @Override
    public final Function1 getVisibleIf() {
        return this.visibleIf;
    }
}

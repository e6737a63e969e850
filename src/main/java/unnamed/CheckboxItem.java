package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Checkbox row: title and optional subtitle string ids, checked reads the state from
 * LauncherPrefs, and onCheckedChange receives the new Boolean when the user toggles it.
 */
public final class CheckboxItem extends SettingItem {
    public final int title;
    public final Function1 checked;
    public final Transformer onCheckedChange;
    public final Function1 visibleIf;
    public final int subtitleRes;

    public CheckboxItem(int title, Function1 checked, Transformer onCheckedChange, Function1 visibleIf, int subtitleRes) {
        this.title = title;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.visibleIf = visibleIf;
        this.subtitleRes = subtitleRes;
    }

    /**
     * Bits of mask mark the arguments left at their defaults: 8 shows the row always and 16 leaves
     * it without a subtitle.
     */
    public CheckboxItem(int title, Function1 checked, Transformer onCheckedChange, Function1 visibleIf, int subtitleRes, int mask) {
        this(title, checked, onCheckedChange, (mask & 8) != 0 ? ALWAYS_VISIBLE : visibleIf, (mask & 16) != 0 ? 0 : subtitleRes);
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

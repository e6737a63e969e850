package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Action row: title (titleText, when set, replaces it), value (prefs -> text shown beside the
 * title, null for none), onClick run on a tap, visibleIf (prefs -> Boolean).
 */
public final class ChainedRequest extends SettingItem {
    public final CharSequence titleText;
    public final int title;
    public final Function1 visibleIf;
    public final Function1 value;
    public final Function0 onClick;

    /**
     * bits 1 and 4 are never tested, so title and onClick are always stored as passed,
     * whatever mask holds
     */
    public ChainedRequest(
            final int title,
            Function1 value,
            final Function0 onClick,
            Function1 visibleIf,
            CharSequence titleText,
            final int mask
    ) {
        // bits of mask mark the arguments that fall back to their defaults
        if ((mask & 2) != 0) value = prefs -> null;
        if ((mask & 8) != 0) visibleIf = ALWAYS_VISIBLE;

        // bit 16 leaves label null instead of filling in a default
        if ((mask & 16) != 0) titleText = null;

        this.title = title;
        this.value = value;
        this.onClick = onClick;
        this.visibleIf = visibleIf;
        this.titleText = titleText;
    }

    @Override
    public final int getTitleResId() {
        return this.title;
    }

    @Override
    public Function1 getVisibleIf() {
        return this.visibleIf;
    }
}

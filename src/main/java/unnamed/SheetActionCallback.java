package unnamed;

import android.app.Dialog;

import kotlin.Unit;

/**
 * Row click of the widget picker sheet: closes the sheet and hands the picked entry on. Kind 0 is
 * a widget (AppWidgetProviderInfo) and kind 1 a shortcut target, whose handler may be absent.
 */
public final class SheetActionCallback implements Transformer {
    public final Dialog dialog;
    public final Transformer onPicked;
    public final byte kind;

    public SheetActionCallback(Dialog dialog, Transformer onPicked, byte kind) {
        this.dialog = dialog;
        this.onPicked = onPicked;
        this.kind = kind;
    }

    @Override
    public final Object convert(Object value) {
        this.dialog.dismiss();
        if (this.onPicked != null) {
            this.onPicked.convert(value);
        }
        return Unit.INSTANCE;
    }
}

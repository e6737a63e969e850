package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Receives the row picked in the edit sheet's shape or variant popup. The picked option (an
 * icon shape, or a variant name; null is the default) goes into its holder as the stored string,
 * and the sheet's shape, icon and variant labels are shown again from all the holders.
 */
public final class PickerCallback implements Transformer {
    // 0 shape picker, 1 variant picker
    public final byte kind;
    public final List options;
    public final Context context;
    public final AppEditSheetBinding binding;
    public final Ref.ObjectRef shape;
    public final Ref.ObjectRef photo;
    public final Ref.ObjectRef drawableName;
    public final Ref.ObjectRef variant;

    /** The shape picker: options are CardKind values, null first for the default. */
    public PickerCallback(Ref.ObjectRef shape, List options, Context context, AppEditSheetBinding binding, Ref.ObjectRef photo, Ref.ObjectRef drawableName, Ref.ObjectRef variant) {
        this.kind = 0;
        this.shape = shape;
        this.options = options;
        this.context = context;
        this.binding = binding;
        this.photo = photo;
        this.drawableName = drawableName;
        this.variant = variant;
    }

    /** The variant picker: options are the variant names, null first for the default. */
    public PickerCallback(Ref.ObjectRef variant, List options, Ref.ObjectRef shape, Context context, AppEditSheetBinding binding, Ref.ObjectRef photo, Ref.ObjectRef drawableName) {
        this.kind = 1;
        this.variant = variant;
        this.options = options;
        this.shape = shape;
        this.context = context;
        this.binding = binding;
        this.photo = photo;
        this.drawableName = drawableName;
    }

    @Override
    public final Object convert(Object index) {
        Object picked = this.options.get(((Number) index).intValue());
        if (this.kind == 0) {
            this.shape.element = picked != null ? ((CardKind) picked).name() : null;
        } else {
            this.variant.element = picked;
        }
        ShortcutSheets.bindShapeLabels(this.shape, this.context, this.binding, this.photo, this.drawableName, this.variant);
        return Unit.INSTANCE;
    }
}

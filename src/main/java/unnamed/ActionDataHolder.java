package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Receives the icon source dialog's choice for the app edit sheet as (pack package, drawable name),
 * both null for the default icon: the pack icon replaces any photo and the sheet's labels are
 * bound again. Kind 2 is the only kind the callers build.
 */
public final class ActionDataHolder implements Function2 {
    public final Ref.ObjectRef iconPackHolder;
    public final Ref.ObjectRef drawableNameHolder;
    public final Ref.ObjectRef photoHolder;
    public final Ref.ObjectRef shapeHolder;
    public final Context context;
    public final AppEditSheetBinding binding;
    public final Ref.ObjectRef variantHolder;
    public final byte kind;

    public ActionDataHolder(Ref.ObjectRef iconPackHolder, Ref.ObjectRef drawableNameHolder, Ref.ObjectRef photoHolder,
            Ref.ObjectRef shapeHolder, Context context, AppEditSheetBinding binding, Ref.ObjectRef variantHolder, byte kind) {
        this.iconPackHolder = iconPackHolder;
        this.drawableNameHolder = drawableNameHolder;
        this.photoHolder = photoHolder;
        this.shapeHolder = shapeHolder;
        this.context = context;
        this.binding = binding;
        this.variantHolder = variantHolder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object pack, Object drawable) {
        this.iconPackHolder.element = pack;
        this.drawableNameHolder.element = drawable;
        this.photoHolder.element = null;
        ShortcutSheets.bindShapeLabels(this.shapeHolder, this.context, this.binding, this.photoHolder,
                this.drawableNameHolder, this.variantHolder);
        return Unit.INSTANCE;
    }
}

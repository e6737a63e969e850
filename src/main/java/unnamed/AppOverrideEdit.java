package unnamed;

import com.solsavel.launcher.data.AppOverride;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Override transform of the app edit sheet: builds the new AppOverride from the entered label
 * (null keeps the old label), the hide-label switch and the icon choices held in the sheet's refs.
 */
public final class AppOverrideEdit implements Function1 {
    public final String label;
    public final AppEditSheetBinding binding;
    public final Ref.ObjectRef shapeHolder;
    public final Ref.ObjectRef drawableNameHolder;
    public final Ref.ObjectRef iconPackHolder;
    public final Ref.ObjectRef photoHolder;
    public final Ref.ObjectRef variantHolder;

    public AppOverrideEdit(String label, AppEditSheetBinding binding, Ref.ObjectRef shapeHolder,
            Ref.ObjectRef drawableNameHolder, Ref.ObjectRef iconPackHolder, Ref.ObjectRef photoHolder,
            Ref.ObjectRef variantHolder) {
        this.label = label;
        this.binding = binding;
        this.shapeHolder = shapeHolder;
        this.drawableNameHolder = drawableNameHolder;
        this.iconPackHolder = iconPackHolder;
        this.photoHolder = photoHolder;
        this.variantHolder = variantHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        AppOverride old = (AppOverride) obj;
        String customLabel = this.label != null ? this.label : old.customLabel;
        return new AppOverride(customLabel, this.binding.hideLabelSwitch.isChecked(),
                (String) this.shapeHolder.element, (String) this.iconPackHolder.element,
                (String) this.drawableNameHolder.element, (String) this.photoHolder.element,
                (String) this.variantHolder.element);
    }
}

/*
 * Predicate over LauncherPrefs that looks up the label override for the bound context and returns
 * true when it is not empty. The super call supplies Kotlin function-reference metadata of arity 1
 * named "customized".
 */
package unnamed;

import com.solsavel.launcher.data.LauncherPrefs;

public final class CustomizedLabelPredicate extends kotlin.jvm.internal.FunctionReferenceImpl implements Transformer {
    public final ContainerType2 context;
    public CustomizedLabelPredicate(ContainerType2 containerType) { super(1, ColorMatrices.class, "customized", "labelOverrideItems$customized(Lcom/solsavel/launcher/ui/LabelContext;Lcom/solsavel/launcher/data/LauncherPrefs;)Z", 0); this.context = containerType; }

    @Override public final Object convert(Object value) {
        // getClass() acts as a null check, so a null prefs throws NullPointerException.
        LauncherPrefs prefs = (LauncherPrefs)value; prefs.getClass();
        return !SettingsScreens.labelOverrideFor(this.context, prefs).isEmpty();
    }
}

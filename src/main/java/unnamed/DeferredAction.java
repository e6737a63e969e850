/*
 * Runs one of several deferred actions, picked by kind, when invoke() is called as a Kotlin
 * Function0. Kind 0 applies prefs to the drawer controller, kind 2 passes a feed card to a
 * listener, and kind 3 opens a font picker load request. Kind 1 builds an enum serial descriptor,
 * and every other kind passes a PermissionFeature to a payload listener. Every branch returns Unit
 * except kind 1, which returns the descriptor it built.
 */
package unnamed;

import java.util.List;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.AppDrawerController;
import com.solsavel.launcher.ui.LauncherViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kind fixes how target and arg are cast. A kind paired with the wrong objects fails with
 * ClassCastException when invoke() runs.
 */
public final class DeferredAction implements Function0 {
    /**
     * Chooses the branch in invoke(); any value other than 0 to 3 falls to the default branch.
     */
    public final byte kind;
    public final Object target;
    public final Object arg;

    public DeferredAction(Object target, Object arg, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        byte type = this.kind;
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        Object target = this.target;
        switch (type) {
            case 0:
                ((AppDrawerController) target).applyPrefs((LauncherPrefs) arg);
                return unit;
            case 1: {
                Object serializer = target;
                String name = (String) arg;
                Enum[] values = (Enum[]) serializer;
                // The element count is the array length, and elements are added in array order
                // under each constant's name(), all marked non-optional (false).
                PluginGeneratedSerialDescriptor descriptor = new kotlinx.serialization.internal.EnumDescriptor(name, values.length);
                for (Enum e : values) {
                    descriptor.addElement(e.name(), false);
                }
                return descriptor;
            }
            case 2:
                ((ConfigHolder) target).feedCardListener.invoke((FeedCard) arg);
                return unit;
            case 3: {
                ResourceHelper helper = (ResourceHelper) target;
                LauncherViewModel viewModel = (LauncherViewModel) arg;
                // The current font comes from the view model's present state; its position in
                // LabelFont.entries is the preselected index, which is -1 if that font is absent
                // from the list.
                String fontName = ((LauncherState) viewModel.stateHolder.getValue()).prefs.fontName;
                LabelFont currentFont = LabelFontCompanion.fromKey(fontName);
                ActionHandler logic = new ActionHandler(viewModel, (byte) 4);
                List fonts = LabelFont.entries;
                helper.postLoadRequest(R.string.label_font, fonts, fonts.indexOf(currentFont), new ResourceStringMapper(helper, (byte) 1), logic);
                return unit;
            }
            // Covers every kind outside 0 to 3, so any such kind paired with other objects fails
            // on these casts.
            default:
                ((ConfigHolder) target).payloadListener.invoke((PermissionFeature) arg);
                return unit;
        }
    }
}

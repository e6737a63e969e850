/*
 * Turns one settings value into a LauncherViewModel.updateLabelOverride call on the stored
 * ContainerType2, with kind choosing the object that wraps the value. Kind 0 uses a BooleanAction
 * that also holds the view model. Kind 1 and the default use a LabelOverrideTransform tagged 2 and
 * 1. Kind 2 uses a LauncherModelTransform tagged 3.
 */
package unnamed;

import com.solsavel.launcher.ui.LauncherViewModel;
import kotlin.Unit;

public final class SettingsValueHandler implements Transformer {

    /**
     * Values other than 0, 1 and 2 all take the default branch in convert.
     */
    public final byte kind;

    public final LauncherViewModel screen;
    public final ContainerType2 scope;

    public SettingsValueHandler(LauncherViewModel launcherViewModel, ContainerType2 storeValueStrategy, byte kind) {

        this.kind = kind;
        screen = launcherViewModel;
        scope = storeValueStrategy;
    }

    /**
     * obj must be a Boolean for kinds 0, 1 and the default, and an Integer for kind 2. A null or
     * other type throws. Every branch returns Unit.INSTANCE after requesting the update.
     */
    @Override
    public final Object convert(Object obj) {

        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        ContainerType2 storeValueStrategy = scope;
        LauncherViewModel launcherViewModel = screen;

        switch (kind) {
            case 0:
                boolean booleanValue = (boolean) (Boolean) obj;

                // Only this branch passes the view model itself into the action, along with the
                // value.
                launcherViewModel.updateLabelOverride(storeValueStrategy, new BooleanAction(booleanValue, launcherViewModel, (byte) 3));
                return unit;
            case 1:
                boolean z = (boolean) (Boolean) obj;

                launcherViewModel.updateLabelOverride(storeValueStrategy, new LabelOverrideTransform((byte) 2, z));
                return unit;
            case 2:
                int intValue = (int) (Integer) obj;

                launcherViewModel.updateLabelOverride(storeValueStrategy, new LauncherModelTransform(intValue, (byte) 3));
                return unit;
            default:
                boolean booleanValue2 = (boolean) (Boolean) obj;

                launcherViewModel.updateLabelOverride(storeValueStrategy, new LabelOverrideTransform((byte) 1, booleanValue2));
                return unit;
        }
    }
}

/*
 * Turns a value from a settings control into a view-model action, chosen by a byte kind fixed at
 * construction. Most kinds launch a coroutine in the view model's scope and return Unit right
 * away. Kind 4 saves a preference directly. Kinds 9 and 12 run no action and return a Boolean
 * computed from view-model state.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;
import kotlin.Unit;

public final class SettingsActionHandler implements Transformer {
    public final byte kind;
    public final LauncherViewModel viewModel;

    public SettingsActionHandler(LauncherViewModel launcherViewModel, byte b) {
        this.kind = b;
        this.viewModel = launcherViewModel;
    }

    @Override // unnamed.Transformer
    public final Object convert(Object obj) {
        String name;
        boolean booleanValue;
        switch (this.kind) {
            // Boolean kinds 0, 1, 6, 7, 8, 14 and the default each launch PageLoadCoroutine with
            // their own action code. Those codes are 6, 12, 24, 23, 27, 29 and 18.
            case 0:
                // Auto-unboxing means a null argument throws NullPointerException.
                booleanValue = (Boolean) obj;
                this.viewModel.launchInScope(new PageLoadCoroutine(this.viewModel, booleanValue, null, (byte) 6));
                return Unit.INSTANCE;
            case 1:
                booleanValue = (Boolean) obj;
                this.viewModel.launchInScope(new PageLoadCoroutine(this.viewModel, booleanValue, null, (byte) 12));
                return Unit.INSTANCE;
            // Enum kinds pass name() as the value. Renaming a DrawerStyle, SortMode, SortOrder,
            // CardKind, LayoutMode or ThemeMode constant therefore changes the string that is
            // sent.
            case 2:
                DrawerStyle drawerStyle = (DrawerStyle) obj;
                drawerStyle.getClass();
                name = drawerStyle.name();
                name.getClass();
                // Kinds 2, 3, 5, 10 and 13 use LaunchActionLambda with codes 15, 14, 18, 16 and
                // 17. Code 18 also appears in the default case, but there it goes to a different
                // coroutine class.
                this.viewModel.launchInScope(new LaunchActionLambda(this.viewModel, name, null, (byte) 15));
                return Unit.INSTANCE;
            case 3:
                SortMode viewMode = (SortMode) obj;
                viewMode.getClass();
                name = viewMode.name();
                name.getClass();
                this.viewModel.launchInScope(new LaunchActionLambda(this.viewModel, name, null, (byte) 14));
                return Unit.INSTANCE;
            case 4:
                booleanValue = (Boolean) obj;
                // This kind saves under the key "singleLineLabels" through
                // SettingsCompanion.savePref instead of launching a coroutine here.
                SettingsCompanion.savePref(this.viewModel, "singleLineLabels", booleanValue);
                return Unit.INSTANCE;
            case 5:
                SortOrder sortOrder = (SortOrder) obj;
                sortOrder.getClass();
                name = sortOrder.name();
                name.getClass();
                this.viewModel.launchInScope(new LaunchActionLambda(this.viewModel, name, null, (byte) 18));
                return Unit.INSTANCE;
            case 6:
                booleanValue = (Boolean) obj;
                this.viewModel.launchInScope(new PageLoadCoroutine(this.viewModel, booleanValue, null, (byte) 24));
                return Unit.INSTANCE;
            case 7:
                booleanValue = (Boolean) obj;
                this.viewModel.launchInScope(new PageLoadCoroutine(this.viewModel, booleanValue, null, (byte) 23));
                return Unit.INSTANCE;
            case 8:
                booleanValue = (Boolean) obj;
                this.viewModel.launchInScope(new PageLoadCoroutine(this.viewModel, booleanValue, null, (byte) 27));
                return Unit.INSTANCE;
            case 9:
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                launcherPrefs.getClass();
                // Reports true when the view model has tabs or work apps. The prefs argument is
                // only null-checked.
                return Boolean.valueOf(!this.viewModel.getTabs().isEmpty() || this.viewModel.hasWorkApps());
            case 10:
                CardKind iconShape = (CardKind) obj;
                iconShape.getClass();
                name = iconShape.name();
                name.getClass();
                this.viewModel.launchInScope(new LaunchActionLambda(this.viewModel, name, null, (byte) 16));
                return Unit.INSTANCE;
            case 11:
                ThemeMode actionKind = (ThemeMode) obj;
                actionKind.getClass();
                name = actionKind.name();
                name.getClass();
                // ThemeMode goes through TextActionCoroutine with code 14, not through
                // LaunchActionLambda.
                this.viewModel.launchInScope(new TextActionCoroutine(this.viewModel, name, null, (byte) 14));
                return Unit.INSTANCE;
            case 12:
                LauncherPrefs launcherPrefs2 = (LauncherPrefs) obj;
                launcherPrefs2.getClass();
                // Like case 9, but it also needs an icon shape other than SYSTEM, parsed from the
                // prefs string.
                return Boolean.valueOf((!this.viewModel.getTabs().isEmpty() || this.viewModel.hasWorkApps()) && ThemeModeParser.fromName(launcherPrefs2.iconShape) != CardKind.SYSTEM);
            case 13:
                LayoutMode layoutMode = (LayoutMode) obj;
                layoutMode.getClass();
                name = layoutMode.name();
                name.getClass();
                this.viewModel.launchInScope(new LaunchActionLambda(this.viewModel, name, null, (byte) 17));
                return Unit.INSTANCE;
            case 14:
                booleanValue = (Boolean) obj;
                this.viewModel.launchInScope(new PageLoadCoroutine(this.viewModel, booleanValue, null, (byte) 29));
                return Unit.INSTANCE;
            // The default case covers kind 15 and any other unlisted value.
            default:
                booleanValue = (Boolean) obj;
                this.viewModel.launchInScope(new PageLoadCoroutine(this.viewModel, booleanValue, null, (byte) 18));
                return Unit.INSTANCE;
        }
    }
}

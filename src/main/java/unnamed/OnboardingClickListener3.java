package unnamed;

import android.view.View;
import android.widget.TextView;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.onboarding.OnboardingActivity;
import com.solsavel.launcher.ui.theme.ThemeFactory;

import java.util.List;

/**
 * Opens a themed popup anchored to the text view listing items, with pageState.value passed along.
 * SelectionHandler receives the choice.
 */
public final class OnboardingClickListener3 implements View.OnClickListener {
    public final TextView textView;
    public final AnimationParams option;
    public final OnboardingActivity activity;
    public final List items;
    public final SerializableInt pageState;
    public final Transformer pageConfig;
    public final int index;

    public OnboardingClickListener3(
            TextView textView,
            AnimationParams option,
            OnboardingActivity activity,
            List items,
            SerializableInt pageState,
            Transformer pageConfig,
            int index
    ) {
        this.textView = textView;
        this.option = option;
        this.activity = activity;
        this.items = items;
        this.pageState = pageState;
        this.pageConfig = pageConfig;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        OnboardingCompanion companion = OnboardingActivity.Companion;

        float w = this.option.value;

        OnboardingActivity activity = this.activity;
        // Prefs are read at click time, so the popup picks up settings changed since the listener
        // was built.
        LauncherPrefs prefs = ((LauncherState) activity.getSettingsViewModel().stateHolder.state.getValue()).prefs;

        ThemeFactory themeFactory = ThemeFactory.INSTANCE;
        // The popup uses the POPUP surface style of the current theme.
        MenuData style = themeFactory.getTheme(activity, prefs).styleFor(SurfaceKind2.POPUP);
        // The handler gets the same page state, config, view, items and index, so it can update
        // the page for this entry.
        SelectionHandler callback = new SelectionHandler(this.pageState, this.pageConfig, this.textView, this.items, activity, this.index);

        MenuData menuData = style;
        ColorMatrices.showPopup(
                this.textView,
                w,
                menuData,
                this.items,
                this.pageState.value,
                true,
                callback);
    }
}

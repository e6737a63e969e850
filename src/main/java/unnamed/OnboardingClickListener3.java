/*
 * Click listener that captures the onboarding activity and shared mutable refs when it is created.
 * It reads their current contents only when a click happens. Each click resolves the popup theme
 * from the settings state, creates a fresh SelectionHandler, and hands both to
 * ColorMatrices.showPopup.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.onboarding.OnboardingActivity;
import com.solsavel.launcher.ui.theme.ThemeFactory;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Opens a themed popup anchored to the text view listing items, with pageState.element passed along.
 * SelectionHandler receives the choice.
 */
public final class OnboardingClickListener3 implements View.OnClickListener {
    public final TextView textView;
    public final Ref.FloatRef option;
    public final OnboardingActivity activity;
    public final List items;
    public final Ref.IntRef pageState;
    public final Transformer pageConfig;
    public final int index;

    public OnboardingClickListener3(
            TextView textView,
            Ref.FloatRef option,
            OnboardingActivity activity,
            List items,
            Ref.IntRef pageState,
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

        // Read from the float ref at click time, so later writes to the same ref take effect on
        // the next click.
        float w = this.option.element;

        OnboardingActivity activity = this.activity;
        // Prefs are read from the settings view model on each click, so the popup follows the
        // current theme settings.
        LauncherPrefs prefs = ((LauncherState) activity.getSettingsViewModel().getStateHolder().getValue()).prefs;

        ThemeFactory themeFactory = ThemeFactory.INSTANCE;
        // Picks the style defined for the POPUP surface kind from the theme built for these prefs.
        MenuData style = themeFactory.getTheme(activity, prefs).styleFor(SurfaceKind2.POPUP);
        // The handler receives the same pageState ref, pageConfig, text view, items list, activity
        // and index this listener holds.
        SelectionHandler callback = new SelectionHandler(this.pageState, this.pageConfig, this.textView, this.items, activity, this.index);

        MenuData menuData = style;
        ColorMatrices.showPopup(
                this.textView,
                w,
                menuData,
                this.items,
                this.pageState.element,
                true,
                callback);
    }
}

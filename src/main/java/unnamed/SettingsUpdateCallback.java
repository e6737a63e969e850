/*
 * Collects LauncherState emissions and brings the settings activity in line with each one. When
 * the feed cards differ from the last ones seen, it rebuilds the section list and tries to keep
 * the current selection. On every emission it pushes the prefs into the adapter and preview
 * renderer, then reapplies the filter, preview, background color and night mode. A changed accent
 * theme recreates the activity, and emit always returns Unit.
 */
package unnamed;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.theme.ThemeFactory;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SettingsUpdateCallback implements FlowCollector {
    public final SettingsActivity activity;
    public final ConfigHolder provider;
    public SettingsUpdateCallback(SettingsActivity activity, ConfigHolder provider) { this.activity = activity; this.provider = provider; }

    @Override public final Object emit(Object value, Continuation continuation) {
        LauncherState launcherState = (LauncherState)value; LauncherModel launcherModel = launcherState.model; LauncherPrefs launcherPrefs = launcherState.prefs;
        Object unit = Unit.INSTANCE;

        // Comparing against the last seen feed cards skips rebuilding sections on emissions that
        // changed only prefs.
        boolean feedChanged = !Intrinsics.areEqual(launcherModel.feedCards, this.activity.lastFeedCards);
        SettingsActivity activity = this.activity;
        if (feedChanged) {
            activity.lastFeedCards = launcherState.model.feedCards;
            // The selection is remembered by its title resource because the rebuilt sections are
            // new objects.
            Integer integer = activity.selectedSection != null ? new Integer(activity.selectedSection.titleRes) : null;
            activity.sections = SettingsScreens.createMainSections(this.activity, this.activity.getViewModel(), this.provider);
            if (integer != null) {
                // Keep the previously selected section if it still exists.
                Iterator iterator = activity.sections.iterator();
                // The loop leaves selectedSection on the first section with the same titleRes, or
                // null when no section in the new list has it.
                do {
                    if (!iterator.hasNext()) { activity.selectedSection = null; break; }
                    activity.selectedSection = (SettingsSection) iterator.next();
                } while (activity.selectedSection.titleRes != integer.intValue());
            }
            activity.refreshContent();
        }
        SettingsAdapter adapter = activity.adapter;
        // adapter is a late-initialized property, so an emission that arrives before it is set
        // throws.
        if (adapter == null) { Intrinsics.throwUninitializedPropertyAccessException("adapter"); throw null; }
        launcherPrefs.getClass();
        // The accent theme is read before anything else is applied so that it can be compared with
        // activity.themeName at the end.
        String string = launcherPrefs.accentTheme;
        adapter.prefs = launcherPrefs;

        SettingsPreviewRenderer launcherController = adapter.controller;
        launcherController.prefs = launcherPrefs;

        adapter.applyFilter();
        activity.updateSettingsPreview(activity.selectedSection);

        SettingsActivity activity2 = this.activity;
        SettingsBinding settingsBinding = activity2.binding;
        if (settingsBinding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        // The background comes from the theme's SETTINGS surface for these prefs, so it follows
        // theme changes without recreating the activity.
        settingsBinding.root.setBackgroundColor(ThemeFactory.INSTANCE.getTheme(activity2, launcherPrefs).forSurface(SurfaceKind2.SETTINGS).backgroundColor);
        NightModeHelper.updateDefaultNightMode(activity, launcherPrefs);
        // Only an accent theme change triggers recreate; the name is stored before recreating.
        if (!Intrinsics.areEqual(string, activity.themeName)) {
            activity.themeName = string;
            activity.recreate();
        }
        return unit;
    }
}

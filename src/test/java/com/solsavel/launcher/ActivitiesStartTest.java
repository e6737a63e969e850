/*
 * Starts SettingsActivity and OnboardingActivity under Robolectric and checks that each comes up
 * under a Material3 theme with its main views, and that Settings' single-choice dialog lists its
 * items and reports the picked index. The static helpers have package access, so other test
 * classes in this package can reuse them: material3 checks a theme, idle runs the main looper,
 * shownDialog fetches the latest dialog and asserts it is showing and themed, title reads its
 * title, and pinIntent builds the system's pin request intent for a shortcut or a widget.
 */
package com.solsavel.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.IPinItemRequest;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings and onboarding activities start from the intents the manifest declares, under the
 * app's Material3 theme, and show their first screen or dialog (the icon-pack and pin activities:
 * EditAndIconPackTest and WidgetsAndPinsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesStartTest {

    static boolean material3(Context context) {
        // With resolveRefs true, resolveAttribute returns false when the theme lacks
        // isMaterial3Theme; when present, a true boolean has nonzero data, so both checks must
        // pass.
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(com.google.android.material.R.attr.isMaterial3Theme, value, true)
                && value.data != 0;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog shownDialog() {
        // Idling first lets a dialog that was posted to the main looper actually show before it is
        // looked up.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        assertTrue(dialog.isShowing());
        assertTrue("dialog theme is not Material3", material3(dialog.getContext()));
        // The cast to appcompat's AlertDialog throws ClassCastException for any other kind of
        // dialog.
        return (AlertDialog) dialog;
    }

    static String title(AlertDialog dialog) {
        // alertTitle is appcompat's id for the TextView that holds a dialog's title.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test(timeout = 120000)
    public void settingsOpensWithItsScreenAndChoiceDialog() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        idle();
        assertTrue(material3(settings));
        assertNotNull(settings.findViewById(R.id.settingsCoordinator));
        assertNotNull(settings.findViewById(R.id.rootTitle));

        List<Object> picked = new ArrayList<>();
        // Item 0 starts selected; the callback receives the picked index and returns Unit.INSTANCE
        // because Java implements a Kotlin function type.
        settings.showSingleChoiceDialog("Pick one", Arrays.asList("Alpha", "Beta", "Gamma"), 0, which -> {
            picked.add(which);
            return kotlin.Unit.INSTANCE;
        });
        AlertDialog dialog = shownDialog();
        assertEquals("Pick one", title(dialog));
        ListView items = dialog.getListView();
        assertEquals(3, items.getCount());
        assertEquals("Beta", items.getAdapter().getItem(1).toString());
        // Clicking position 1 picks "Beta", so exactly one callback with index 1 is expected.
        shadowOf(items).performItemClick(1);
        idle();
        assertEquals(Arrays.asList(1), picked);
    }

    @Test(timeout = 120000)
    public void onboardingOpensOnItsFirstPage() {
        // A bare Intent with no action is enough to start onboarding; isFinishing false shows it
        // did not close itself right after setup.
        Activity onboarding = Robolectric.buildActivity(com.solsavel.launcher.onboarding.OnboardingActivity.class,
                new Intent()).setup().get();
        idle();
        assertTrue(material3(onboarding));
        assertNotNull(onboarding.findViewById(R.id.onboardingPager));
        assertFalse(onboarding.isFinishing());
    }

    /** The intent the system sends for another app's pin request of a shortcut or (shortcut null) a widget. */
    static Intent pinIntent(Context app, ShortcutInfo shortcut, android.appwidget.AppWidgetProviderInfo widget) {
        // Defaults to a request whose accept succeeds.
        return pinIntent(app, shortcut, widget, true);
    }

    /** A pin request whose accept gives granted, as the system answers it. */
    static Intent pinIntent(Context app, ShortcutInfo shortcut, android.appwidget.AppWidgetProviderInfo widget, boolean granted) {
        // A local Stub answers the PinItemRequest's calls in-process: always valid, accept returns
        // the given granted flag, the shortcut or widget info comes back as passed, and there are
        // no extras.
        IPinItemRequest inner = new IPinItemRequest.Stub() {
            @Override public boolean isValid() { return true; }
            @Override public boolean accept(android.os.Bundle options) { return granted; }
            @Override public ShortcutInfo getShortcutInfo() { return shortcut; }
            @Override public android.appwidget.AppWidgetProviderInfo getAppWidgetProviderInfo() { return widget; }
            @Override public android.os.Bundle getExtras() { return null; }
        };
        // Both the action and the request type follow from whether a shortcut is given; setClass
        // sends the intent straight to PinRequestActivity.
        return new Intent(shortcut != null ? LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT : LauncherApps.ACTION_CONFIRM_PIN_APPWIDGET)
                .setClass(app, PinRequestActivity.class)
                .putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, new LauncherApps.PinItemRequest(inner, shortcut != null
                        ? LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT : LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET));
    }
}

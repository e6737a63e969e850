/*
 * Robolectric tests of the onboarding flow, driven through its views as a user would. Each test
 * starts the launcher as the home activity, checks that it opens OnboardingActivity, and taps
 * through pages by their visible text. It then starts the launcher again and checks that no
 * onboarding opens and that the picked settings are in its state. The helpers find a view by text
 * or content description, click it, then run the main looper so posted work lands before the next
 * step. The first test follows the icon size into the home screen and Settings; the second asks
 * for contacts, goes back and skips.
 */
package com.solsavel.launcher.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.LauncherStartTest;
import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LauncherState;

/** Onboarding on the first start of the launcher, and no onboarding on the next one. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Idles the main looper twenty times with 50 ms sleeps between, about a second in all, so work
     * finishing on other threads can post back and run before the next assertion.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Depth-first search, in child order, for the first view whose content description or TextView
     * text equals text. Only each view's own visibility is checked, so a visible child under a
     * hidden parent can still match; a null description compares as the string "null".
     */
    static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && (text.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text);
        assertNotNull("not shown: " + text, view);
        // A switch row takes the tap on the row itself.
        ((View) (view.getId() == R.id.rowTitle ? view.getParent().getParent() : view)).performClick();
        settle();
    }

    static LauncherActivity startHome(Application app) throws InterruptedException {
        // The home intent is limited to this package and then pointed at the class the package
        // manager resolves for it, so the launcher starts as it would from a home intent.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(app.getPackageName());
        home.setClassName(app, app.getPackageManager().resolveActivity(home, 0).activityInfo.name);
        // setup() takes the activity through create, start and resume before the looper is
        // settled.
        LauncherActivity launcher = (LauncherActivity) Robolectric.buildActivity(LauncherActivity.class, home).setup().get();
        settle();
        return launcher;
    }

    @Test
    public void firstStartRunsOnboardingAndTheNextGoesHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, "org.example.mail", "Mail");
        // The camera app answers IMAGE_CAPTURE; it is the app later looked up in the dock by its
        // package name.
        LauncherStartTest.installApp(app, "org.example.camera", "Camera", new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        LauncherActivity launcher = startHome(app);
        // Robolectric records the onboarding launch without starting it, so it is read from the
        // started-activity queue and built by hand from that intent.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull("first start opened no onboarding", next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        settle();
        View screen = onboarding.getWindow().getDecorView();
        tap(screen, app.getString(R.string.onboarding_get_started));
        tap(screen, app.getString(R.string.onboarding_next));
        // The drawer page: the list style, the keyboard on opening, the frequent apps row.
        tap(screen, app.getString(R.string.onboarding_drawer_vertical));
        // The list style is picked in a popup, whose content view is outside the activity window,
        // so it is searched on its own.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        tap(popup.getContentView(), app.getString(R.string.onboarding_drawer_list));
        tap(screen, app.getString(R.string.onboarding_show_keyboard));
        tap(screen, app.getString(R.string.onboarding_frequent_apps));
        tap(screen, app.getString(R.string.onboarding_next));
        // The icons page: the squircle shape, and the icon size from the stored 100% down to 90%.
        tap(screen, app.getString(R.string.shape_squircle));
        // The size label starts at 100 percent; the two presses below bring it to 90, which the
        // dock icon and Settings checks then expect.
        assertNotNull(find(screen, app.getString(R.string.opacity_percent, 100)));
        onboarding.findViewById(R.id.iconSizeDown).performClick();
        onboarding.findViewById(R.id.iconSizeDown).performClick();
        settle();
        tap(screen, app.getString(R.string.onboarding_next));
        tap(screen, app.getString(R.string.onboarding_go_home));
        assertTrue("onboarding did not close", onboarding.isFinishing());

        LauncherActivity second = startHome(app);
        // Onboarding was completed, so the second start queues no activity.
        assertNull("onboarding opened again", shadowOf(second).getNextStartedActivity());
        LauncherPrefs prefs = ((LauncherState) second.getViewModel().getStateHolder().getValue()).prefs;
        assertEquals("SQUIRCLE", prefs.iconShape);
        assertEquals("VERTICAL_LIST", prefs.drawerStyle);
        assertTrue(prefs.autoShowKeyboard);
        assertTrue(prefs.drawerFrequentApps);
        assertTrue(second.findViewById(R.id.workspaceCanvas).isShown());

        // The size picked is the desktop icon size: the home icons and Settings > Home show it.
        TextView camera = (TextView) LauncherStartTest.findByDescription(second.findViewById(R.id.dock), "org.example.camera");
        // Worked size: 48 dp times the display density times 0.9, cut to an int; at density 1 that
        // is 43 px, compared with the width of the icon's top compound drawable.
        assertEquals((int) (48 * app.getResources().getDisplayMetrics().density * 0.9f), camera.getCompoundDrawables()[1].getBounds().width());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        settle();
        View section = find(settings.getWindow().getDecorView(), app.getString(R.string.settings_section_home));
        // Climbs from the section's text to the nearest ancestor with a click listener, since the
        // text view itself has none.
        while (!section.hasOnClickListeners()) {
            section = (View) section.getParent();
        }
        section.performClick();
        settle();
        // The slider row is the label's parent; its value text must read 90 percent, the size
        // picked during onboarding.
        View size = (View) find(settings.getWindow().getDecorView(), app.getString(R.string.icon_size)).getParent();
        assertEquals(app.getString(R.string.percent_value, 90), ((TextView) size.findViewById(R.id.sliderValue)).getText().toString());
    }

    @Test
    public void contactSearchWaitsForThePermissionAndSkipCompletes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(startHome(app)).getNextStartedActivity();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        settle();
        View screen = onboarding.getWindow().getDecorView();
        tap(screen, app.getString(R.string.onboarding_get_started));
        // Without READ_CONTACTS the switch stays off and the permission is asked for.
        tap(screen, app.getString(R.string.onboarding_contact_search));
        // The switch sits in the row two levels above the title, the same row tap clicks.
        View row = (View) find(screen, app.getString(R.string.onboarding_contact_search)).getParent().getParent();
        assertFalse(((CompoundButton) row.findViewById(R.id.rowSwitch)).isChecked());
        assertEquals("android.permission.READ_CONTACTS", shadowOf(onboarding).getLastRequestedPermission().requestedPermissions[0]);
        // Going back and then skipping ends onboarding with the switch still off.
        tap(screen, app.getString(R.string.onboarding_back));
        tap(screen, app.getString(R.string.onboarding_skip));
        assertTrue("skip did not close onboarding", onboarding.isFinishing());
        // Drains the started-activity queue so the check on the second launcher below sees only
        // what that launcher starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // The permission request is still queued.
        }
        LauncherActivity second = startHome(app);
        assertNull("onboarding opened again", shadowOf(second).getNextStartedActivity());
        // contactSearch stays false because the test never grants the permission.
        assertFalse(((LauncherState) second.getViewModel().getStateHolder().getValue()).prefs.contactSearch);
    }
}

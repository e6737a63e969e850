/*
 * Tests gesture actions on a launcher started with the HOME intent. Mappings are set by clicking
 * through SettingsActivity, where rows are found by their visible text. Synthetic touch events, or
 * a new HOME intent, then trigger each gesture. Effects are read back through Robolectric shadows:
 * the started activity, the accessibility service's global actions, the keyguard state and the
 * stored mapping strings. settle() runs after each step so asynchronous work and new dialogs are
 * in place before the next lookup.
 */
package com.solsavel.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.ActionCoroutineKt;
import unnamed.ActionParams;
import unnamed.ActionType;
import unnamed.Gesture;
import unnamed.GestureMappings;
import unnamed.LauncherState;

/**
 * Gestures on the launcher started through the HOME intent, mapped in the settings' gesture
 * picker. The swipe up that opens the drawer is covered by AppDrawerTest.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen lays out every settings row at once.
@Config(shadows = AppDrawerTest.ShadowLabel.class, qualifiers = "h2400dp")
public class GesturesTest {

    private static void settle() throws InterruptedException {
        // Twenty rounds of idling the main looper, with 50 ms of real sleep between them, give
        // about a second for background work to post back.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static LauncherActivity home() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class);
        // setup() runs without visible(); these tests dispatch events to the activity and do not
        // rely on isShown().
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, home).setup().get();
        settle();
        return activity;
    }

    private static void doubleTap(LauncherActivity activity) throws InterruptedException {
        long t = android.os.SystemClock.uptimeMillis();
        // Two taps at the same point, each 50 ms long, with the second down 150 ms after the
        // first.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 160, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 160, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 160, 400, 0));
        settle();
    }

    /**
     * Finds a TextView whose text equals the given text, depth-first. It then clicks the nearest
     * view, going up from that TextView, that has a click listener. If none has a listener, the
     * search goes on through the rest of the tree.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Walks up through getParent(); it stops at the first parent that is not a View.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks the item with the given text in the dialog now shown. */
    static void pick(String text) throws InterruptedException {
        pick(ActivitiesStartTest.shownDialog().getListView(), text);
    }

    private static void pick(ListView items, String text) throws InterruptedException {
        for (int i = 0; i < items.getCount(); i++) {
            // Items are matched on exact toString() text. An AssertionError naming the text is
            // thrown if none matches.
            if (text.equals(items.getAdapter().getItem(i).toString())) {
                shadowOf(items).performItemClick(i);
                settle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** Opens settings, goes to Gestures and maps double tap to the named action. */
    private static SettingsActivity mapDoubleTap(String action) throws InterruptedException {
        SettingsActivity settings = openDoubleTapPicker();
        pick(action);
        return settings;
    }

    /** Opens settings, goes to Gestures and taps the double tap row. */
    private static SettingsActivity openDoubleTapPicker() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class)).setup().get();
        settle();
        View root = settings.getWindow().getDecorView();
        assertTrue("no Gestures entry", clickText(root, app.getString(R.string.gestures)));
        settle();
        assertTrue("no double tap row", clickText(root, app.getString(R.string.gesture_double_tap)));
        settle();
        return settings;
    }

    @Test
    public void doubleTapMappedToAnAppStartsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, "org.example.notes", "Notes");
        LauncherActivity launcher = home();
        // Launch app first opens a second list of apps, where Notes is picked.
        mapDoubleTap(app.getString(R.string.action_launch_app));
        pick("Notes");

        doubleTap(launcher);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName("org.example.notes", "org.example.notes.Main"), started.getComponent());
    }

    @Test
    public void storedMappingSurvivesSaveAndLoad() throws Exception {
        LauncherActivity launcher = home();
        // A value and label holding the separator, the escape and the escape marker.
        ActionParams stored = new ActionParams(ActionType.LAUNCH_INTENT, "intent:#Intent;S.q=50%;end", "~Two:words");
        // runBlocking bridges Java to the suspend save function, passing its continuation, so the
        // save finishes before the state is read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                ActionCoroutineKt.saveGestureMapping(launcher.getViewModel(), Gesture.PINCH_OUT, stored, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                ActionCoroutineKt.saveGestureMapping(launcher.getViewModel(), Gesture.DOUBLE_TAP,
                        new ActionParams(ActionType.OPEN_SETTINGS, null, 6), cont));
        settle();
        java.util.Set<String> saved = ((LauncherState) launcher.getViewModel().getStateHolder().getValue()).prefs.gestureMappings;
        // One stored string per mapped gesture: PINCH_OUT and DOUBLE_TAP.
        assertEquals(2, saved.size());
        java.util.Map<?, ?> loaded = GestureMappings.parseGestureMappings(saved);
        // Parsing the stored set must give back an ActionParams equal to the one saved.
        assertEquals(stored, loaded.get(Gesture.PINCH_OUT));
        assertEquals(ActionType.OPEN_SETTINGS, ((ActionParams) loaded.get(Gesture.DOUBLE_TAP)).type);
        // Unmapped gestures keep their defaults.
        assertEquals(ActionType.OPEN_DRAWER, ((ActionParams) loaded.get(Gesture.SWIPE_UP)).type);
    }

    @Test
    public void homeButtonOnTheHomeScreenRunsItsAction() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class);
        // The controller is kept so a new HOME intent can be delivered to the running launcher.
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class, home).setup();
        settle();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        settle();
        View root = settings.getWindow().getDecorView();
        assertTrue(clickText(root, app.getString(R.string.settings_section_search)));
        settle();
        assertTrue(clickText(root, app.getString(R.string.home_button_action)));
        settle();
        // The home button row opens a list popup window, not a dialog, so its list is read from
        // the shadow application.
        pick(shadowOf(app).getLatestListPopupWindow().getListView(), app.getString(R.string.action_open_drawer));

        // A HOME intent to the launcher already open stands for pressing the home button.
        launcher.newIntent(home);
        settle();
        assertTrue(launcher.get().drawer.isSheetVisible());

        // A second page (as the edit sheet's add-page tile makes one); jump to page asks the page.
        com.solsavel.launcher.ui.LauncherViewModel model = launcher.get().getViewModel();
        model.launchInScope(done -> model.getDispatchers().updateModel((kotlin.jvm.functions.Function1) new unnamed.RowClickListener((byte) 7), (kotlin.coroutines.Continuation) done));
        launcher.get().dismissOverlays();
        assertTrue(clickText(root, app.getString(R.string.home_button_action)));
        settle();
        pick(shadowOf(app).getLatestListPopupWindow().getListView(), app.getString(R.string.action_jump_to_page));
        // Page numbers are shown from 1, so "2" picks the second page.
        pick(app.getString(R.string.page_number, "2"));
        launcher.newIntent(home);
        settle();
        // toRealPage turns the pager position into a page index. Index 1 is the second page.
        assertEquals(1, launcher.get().workspaceAdapter.toRealPage(launcher.get().binding.pager.getCurrentItem()));
    }

    @Test
    public void defaultSwipeDownAsksTheServiceForTheNotifications() throws Exception {
        LauncherActivity launcher = home();
        // The service is created and connected so the launcher has a live service to ask for
        // global actions.
        SupernovaAccessibilityService service = Robolectric.buildService(SupernovaAccessibilityService.class).create().get();
        service.onServiceConnected();
        // A downward swipe from y 100 to y 400 in 80 ms at x 160, with no mapping set, so the
        // default action runs.
        launcher.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 100, 0));
        launcher.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, 160, 250, 0));
        launcher.dispatchTouchEvent(MotionEvent.obtain(0, 80, MotionEvent.ACTION_UP, 160, 400, 0));
        settle();
        // 4 is AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS.
        assertEquals(List.of(4), shadowOf(service).getGlobalActionsPerformed());
    }

    @Test
    public void lockActionFollowsTheLockMethod() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherActivity launcher = home();
        SettingsActivity settings = mapDoubleTap(app.getString(R.string.action_lock_screen));

        // Accessibility (the default): the connected service performs GLOBAL_ACTION_LOCK_SCREEN.
        SupernovaAccessibilityService service = Robolectric.buildService(SupernovaAccessibilityService.class).create().get();
        service.onServiceConnected();
        doubleTap(launcher);
        assertEquals(List.of(8), shadowOf(service).getGlobalActionsPerformed());

        // Device admin, chosen in settings: DevicePolicyManager.lockNow locks the keyguard.
        assertTrue(clickText(settings.getWindow().getDecorView(), app.getString(R.string.lock_method)));
        // Settles twice so the popup is in place before it is read.
        settle();
        settle();
        // The row anchors the choice popup.
        pick(shadowOf(app).getLatestListPopupWindow().getListView(), app.getString(R.string.lock_method_device_admin));
        // Makes the app an active admin so lockNow may lock the device.
        shadowOf(app.getSystemService(DevicePolicyManager.class))
                .setActiveAdmin(new ComponentName(app, SupernovaDeviceAdmin.class));
        KeyguardManager keyguard = app.getSystemService(KeyguardManager.class);
        assertFalse(keyguard.isKeyguardLocked());
        doubleTap(launcher);
        assertTrue(keyguard.isKeyguardLocked());
        // The list still holds a single 8, so with the device admin method the service was not
        // asked again.
        assertEquals(List.of(8), shadowOf(service).getGlobalActionsPerformed());
    }

    @Test
    public void jumpToPageIsOneEntryThatAsksForThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherActivity launcher = home();
        openDoubleTapPicker();
        String jump = app.getString(R.string.action_jump_to_page);
        ListView items = ActivitiesStartTest.shownDialog().getListView();
        int entries = 0;
        for (int i = 0; i < items.getCount(); i++) {
            // Counts list entries equal to the Jump to page text. There must be one, not one per
            // page.
            entries += jump.equals(items.getAdapter().getItem(i).toString()) ? 1 : 0;
        }
        assertEquals(1, entries);
        pick(jump);
        pick(app.getString(R.string.page_number, "1"));
        ActionParams mapped = (ActionParams) GestureMappings.parseGestureMappings(
                ((LauncherState) launcher.getViewModel().getStateHolder().getValue()).prefs.gestureMappings).get(Gesture.DOUBLE_TAP);
        assertEquals(ActionType.JUMP_TO_PAGE, mapped.type);
        // Page "1" is stored as "0": the stored value is the page index, counted from 0.
        assertEquals("0", mapped.value);
    }
}

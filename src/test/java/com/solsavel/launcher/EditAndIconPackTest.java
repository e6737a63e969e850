/*
 * Drives the launcher's home screen under Robolectric to check per-icon edits, the icon popup, and
 * icon-pack application from start to finish. Each test installs fake dial, camera and browser
 * apps through firstRun, which starts the home activity, lets the main looper settle and runs the
 * onboarding it requests; dock icons are then found by their content description. Interaction goes
 * through real clicks, long clicks and touch events, and outcomes are read from the latest popup,
 * dialog, toast or started intent that Robolectric recorded. Persistence is checked by starting a
 * second home activity and reading the same state back from it. Every activity started through
 * start is kept so the After hook can tear it down.
 */
package com.solsavel.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.provider.MediaStore;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solsavel.launcher.notification.SupernovaNotificationListener;
import com.solsavel.launcher.onboarding.OnboardingActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowPackageManager;
import org.xmlpull.v1.XmlPullParser;

/**
 * Editing a home icon through its popup's Edit sheet, the popup's shortcuts and PNG export, and
 * applying an icon pack on another app's request. Hiding an app through the popup is covered by AppDrawerTest.
 */
@RunWith(RobolectricTestRunner.class)
public class EditAndIconPackTest {
    /**
     * The one application for the whole test, so shadowOf(app) sees started activities and popups
     * from every activity the test opens.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers in start order, filled only by start and walked by destroyActivities.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * AppCompat keeps every live activity for its night-mode changes, which would recreate these
     * in a later test class: end them with their test.
     */
    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : started) {
            // setup() left each activity resumed, so it goes back down through pause, stop and
            // destroy in that order.
            controller.pause().stop().destroy();
        }
    }

    /**
     * setup() runs create, start, resume and makes the window visible, so the returned activity is
     * already on screen; its controller is remembered for the After hook.
     */
    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * Ten rounds of idling the main looper, each followed by a 50 ms real sleep, about half a
     * second in all. The sleeps give other threads time to post their results back to the main
     * looper, and the next idle runs them. A single idle would only run what is already queued.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** HOME on a phone with dial, browser and camera apps; the onboarding of a first run fills the dock. */
    private LauncherActivity home(Intent homeIntent) throws Exception {
        LauncherActivity home = start(LauncherActivity.class, homeIntent);
        settle();
        // Drains the whole queue of recorded started intents, so later getNextStartedActivity
        // calls see only what happens afterwards. Only an OnboardingActivity request is actually
        // started; any other intent is dropped.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (OnboardingActivity.class.getName().equals(next.getComponent().getClassName())) {
                start(OnboardingActivity.class, next);
            }
        }
        return home;
    }

    private LauncherActivity firstRun() throws Exception {
        // Each fake app answers one intent filter: the phone the dial action, the camera image
        // capture.
        LauncherStartTest.installApp(app, "org.example.phone", "org.example.phone", new IntentFilter(Intent.ACTION_DIAL));
        LauncherStartTest.installApp(app, "org.example.camera", "org.example.camera", new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        // The https data scheme makes the browser answer web links rather than every VIEW intent.
        browser.addDataScheme("https");
        LauncherStartTest.installApp(app, "org.example.browser", "org.example.browser", browser);
        return home(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class));
    }

    /** The dock's view described by the label, once shown (or null after some seconds). */
    private static TextView dockIcon(LauncherActivity home, String label) throws InterruptedException {
        // Searches the dock by content description, then retries up to ten more times with a
        // settle before each try, so roughly five seconds in all. If nothing matches, the null
        // passes through the cast and is returned; a match that is not a TextView would throw a
        // ClassCastException.
        View icon = LauncherStartTest.findByDescription(home.findViewById(R.id.dock), label);
        for (int i = 0; i < 10 && icon == null; i++) {
            settle();
            icon = LauncherStartTest.findByDescription(home.findViewById(R.id.dock), label);
        }
        return (TextView) icon;
    }

    private static boolean clickText(View view, String text) {
        // On a matching label the parent is clicked, not the label itself, so a label inside a
        // popup row clicks the whole row. The search is depth-first and returns performClick's
        // result; a false result lets the search go on into later siblings.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return ((View) view.getParent()).performClick();
        }
        // The instanceof check is repeated on every pass, so a plain View gets no iterations and
        // the method returns false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void editSheetSetsALabelAndHidesItOnTheHomeIconAcrossARestartAndResetUndoesIt() throws Exception {
        LauncherActivity home = firstRun();
        // With dock labels turned on, the icon's text shows its label. Without this, the later
        // check that the hidden label leaves empty text would pass for the wrong reason.
        unnamed.SettingsCompanion.savePref(home.getViewModel(), "dockShowLabels", true);
        TextView phone = dockIcon(home, "org.example.phone");
        // The label can arrive after the icon does, so the view is fetched again after each of up
        // to 20 further settles until its text is non-empty.
        for (int i = 0; i < 20 && phone.getText().length() == 0; i++) {
            settle();
            phone = dockIcon(home, "org.example.phone");
        }
        assertEquals("org.example.phone", phone.getText().toString());
        phone.performLongClick();
        settle();
        // The popup that the long press just opened.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(clickText(popup.getContentView(), app.getString(R.string.edit)));
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.editLabel)).setText("Dialer");
        ((CompoundButton) sheet.findViewById(R.id.hideLabelSwitch)).setChecked(true);
        // The label is set to Dialer and the hide-label switch turned on before Save.
        sheet.findViewById(R.id.saveButton).performClick();
        settle();
        // The icon is now found by "Dialer": its content description follows the override, while
        // its visible text is empty because the label is hidden.
        TextView edited = dockIcon(home, "Dialer");
        assertNotNull("the new label is not on the home icon", edited);
        assertEquals("", edited.getText().toString());

        // The override is stored: a new home screen loads it back.
        LauncherActivity again = home(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class));
        // The second home activity has none of the first one's views, so finding Dialer here shows
        // the override was read back from storage.
        TextView loaded = dockIcon(again, "Dialer");
        assertNotNull("the label did not survive a restart", loaded);
        assertEquals("", loaded.getText().toString());

        // Reset in the edit sheet leaves an empty override: the app's own label shows again.
        loaded.performLongClick();
        settle();
        assertTrue(clickText(shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(R.string.edit)));
        settle();
        // Reset stores an empty override, which falls back to the app's own label. The fake apps
        // are labelled with their package names, so the description and the text both become
        // org.example.phone again.
        ShadowDialog.getLatestDialog().findViewById(R.id.resetButton).performClick();
        settle();
        TextView reset = dockIcon(again, "org.example.phone");
        assertNotNull("reset did not bring the app's label back", reset);
        assertEquals("org.example.phone", reset.getText().toString());
    }

    /** Long presses the home icon, taps Edit and answers the sheet shown. */
    static Dialog editSheet(View icon) throws InterruptedException {
        // Static and package-private, so it can be used without an instance of this class.
        Application app = RuntimeEnvironment.getApplication();
        icon.performLongClick();
        settle();
        assertTrue(clickText(shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(R.string.edit)));
        settle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the sheet's swipe row and picks the action labelled text in the dialog it opens. */
    static void pickSwipe(Dialog sheet, int row, String text) throws InterruptedException {
        // The row opens a dialog, and GesturesTest.pick chooses the entry labelled text in it.
        sheet.findViewById(row).performClick();
        settle();
        GesturesTest.pick(text);
    }

    private static String rowValue(Dialog sheet, int value) {
        // A swipe row's value view shows the stored action's name, for example OPEN_DRAWER, or a
        // shortcut's name once one is picked.
        return ((TextView) sheet.findViewById(value)).getText().toString();
    }

    @Test
    public void homeIconEditSheetSetsSwipeActionsAndPicksAShortcutAcrossARestart() throws Exception {
        LauncherActivity home = firstRun();
        // With the swipe indicator on, an icon that has a swipe action gets a bottom compound
        // drawable (index 3 in left, top, right, bottom order), which is checked further down.
        unnamed.SettingsCompanion.savePref(home.getViewModel(), "iconSwipeIndicator", true);
        Dialog sheet = editSheet(dockIcon(home, "org.example.phone"));
        // A home icon's sheet shows its swipe rows; the drawer case at the end expects them GONE.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.swipeUpRow).getVisibility());
        pickSwipe(sheet, R.id.swipeUpRow, "open drawer");
        assertEquals("OPEN_DRAWER", rowValue(sheet, R.id.swipeUpValue));

        // Swipe down: a shortcut made by an app's CREATE_SHORTCUT activity.
        pickSwipe(sheet, R.id.swipeDownRow, "launch shortcut");
        // Choosing "launch shortcut" asks for a result with ACTION_CREATE_SHORTCUT. The test
        // replies as a creating app would, with a dial intent for tel:123 in EXTRA_SHORTCUT_INTENT
        // and "Call Ann" as the name, and the swipe-down row then shows that name.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_SHORTCUT, asked.intent.getAction());
        Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:123"));
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra(Intent.EXTRA_SHORTCUT_INTENT, call).putExtra(Intent.EXTRA_SHORTCUT_NAME, "Call Ann"));
        settle();
        assertEquals("Call Ann", rowValue(sheet, R.id.swipeDownValue));

        // A result without a shortcut is unusable: a toast, and the swipe up keeps its action.
        pickSwipe(sheet, R.id.swipeUpRow, "launch shortcut");
        // This time the reply intent carries no EXTRA_SHORTCUT_INTENT. The sheet shows the
        // shortcut_unusable toast, and swipe up keeps the OPEN_DRAWER it was given earlier.
        asked = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals(app.getString(R.string.shortcut_unusable), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("OPEN_DRAWER", rowValue(sheet, R.id.swipeUpValue));
        // The sheet is closed before the dock icon is checked for its bottom indicator drawable.
        sheet.dismiss();
        assertNotNull("no swipe indicator", dockIcon(home, "org.example.phone").getCompoundDrawables()[3]);

        // Stored: a new home screen shows both swipes, the down one starting the shortcut's intent.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // The CREATE_SHORTCUT requests, already answered.
        }
        // A fresh home activity has to rebuild both swipes and the indicator from stored state.
        LauncherActivity again = home(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class));
        TextView phone = dockIcon(again, "org.example.phone");
        assertNotNull("no swipe indicator after a restart", phone.getCompoundDrawables()[3]);
        sheet = editSheet(phone);
        assertEquals("OPEN_DRAWER", rowValue(sheet, R.id.swipeUpValue));
        assertEquals("Call Ann", rowValue(sheet, R.id.swipeDownValue));
        sheet.dismiss();
        // The swipes themselves: down starts the shortcut, up opens the drawer.
        phone = dockIcon(again, "org.example.phone");
        // Positive dy moves downward in screen coordinates, so 120 px runs the swipe-down action,
        // which starts the stored tel:123 dial intent. Action and data are joined into one string
        // so a single assertion reports both.
        swipe(again, phone, 120);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " " + call.getData(), started.getAction() + " " + started.getData());
        // Moving 120 px upward runs the swipe-up action and opens the drawer sheet.
        swipe(again, phone, -120);
        assertTrue(again.drawer.isSheetVisible());

        // An app's Edit sheet in the drawer has no swipe rows.
        again.openDrawer();
        settle();
        // The first app in the drawer list is long-pressed, and its Edit sheet is checked for a
        // GONE swipe row.
        again.drawer.views.appList.getChildAt(0).performLongClick();
        settle();
        assertTrue(clickText(shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(R.string.edit)));
        settle();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.swipeUpRow).getVisibility());
    }

    /** A real swipe of dy pixels that starts on the view. */
    private static void swipe(Activity activity, View view, float dy) throws InterruptedException {
        int[] at = new int[2];
        // The gesture starts at the view's centre in screen coordinates and is sent to the
        // activity, so the activity's own touch routing picks the view that handles it.
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long downTime = android.os.SystemClock.uptimeMillis();
        // Each step is an action plus a count of half-steps: DOWN at y, MOVE at y + dy/2, UP at y
        // + dy. For dy = 120 the events fall at y, y + 60 and y + 120. They share downTime, so
        // they form one gesture; each event is recycled after dispatch, and the looper settles
        // between events.
        for (int[] step : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 0}, {android.view.MotionEvent.ACTION_MOVE, 1}, {android.view.MotionEvent.ACTION_UP, 2}}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(downTime, android.os.SystemClock.uptimeMillis(), step[0], x, y + dy * step[1] / 2, 0);
            activity.dispatchTouchEvent(event);
            event.recycle();
            settle();
        }
    }

    /** LauncherApps that records the shortcuts started (Robolectric's own refuses startShortcut). */
    @Implements(LauncherApps.class)
    public static class ShadowShortcutStarts extends ShadowLauncherApps {
        /**
         * Each started shortcut is recorded as "package|id", for example
         * org.example.phone|voicemail.
         */
        static final List<String> started = new ArrayList<>();

        @Implementation
        @Override
        protected void startShortcut(String packageName, String shortcutId, Rect bounds, Bundle options, UserHandle user) {
            // The start is only recorded, so the test can assert which shortcut the popup started.
            started.add(packageName + "|" + shortcutId);
        }
    }

    @Test
    @Config(shadows = ShadowShortcutStarts.class)
    public void appPopupListsTheShortcutsFirstStartsOneAndExportsTheIconAsPng() throws Exception {
        // ShortcutInfo.Builder takes the shortcut's package from its context, so this wrapper
        // attributes the shortcuts to the fake phone app.
        Context phoneApp = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "org.example.phone";
            }
        };
        LauncherApps launcherApps = app.getSystemService(LauncherApps.class);
        // Two dynamic shortcuts in this order; the popup is expected to list them first, in the
        // same order.
        for (String[] shortcut : new String[][]{{"redial", "Redial last"}, {"voicemail", "Call voicemail"}}) {
            shadowOf(launcherApps).addDynamicShortcut(new ShortcutInfo.Builder(phoneApp, shortcut[0]).setShortLabel(shortcut[1])
                    .setIntent(new Intent(Intent.ACTION_DIAL)).build());
        }
        LauncherActivity home = firstRun();
        // Turns on the Labs setting whose popup row exports the icon as a PNG.
        unnamed.SettingsCompanion.savePref(home.getViewModel(), "labsExportPng", true);
        settle();
        TextView phone = dockIcon(home, "org.example.phone");
        phone.performLongClick();
        settle();
        ViewGroup rows = (ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each popup row is taken to be a ViewGroup with its label TextView at child index 1;
            // a row built any other way would make these casts throw.
            labels.add(((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        assertEquals(List.of("Redial last", "Call voicemail"), labels.subList(0, 2));
        assertTrue(labels.toString(), labels.contains(app.getString(R.string.labs_export_png)));
        // Clicking the row reaches the shadow's startShortcut, which records
        // org.example.phone|voicemail.
        assertTrue(clickText(rows, "Call voicemail"));
        settle();
        assertEquals(List.of("org.example.phone|voicemail"), ShadowShortcutStarts.started);

        // Labs' PNG export: the picked document receives the icon as a PNG.
        phone.performLongClick();
        settle();
        assertTrue(clickText(shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(R.string.labs_export_png)));
        // Export asks for a document with ACTION_CREATE_DOCUMENT, suggesting the title package
        // name + ".png". The test answers with a file URI in the cache directory, and the launcher
        // writes the image there.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, asked.intent.getAction());
        assertEquals("org.example.phone.png", asked.intent.getStringExtra(Intent.EXTRA_TITLE));
        File png = new File(app.getCacheDir(), "icon.png");
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        settle();
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(png)) {
            assertEquals(4, in.read(head));
        }
        assertEquals("\u0089PNG", new String(head, java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    /** The view under root showing text, or null. */
    private static TextView withText(View root, String text) {
        // Depth-first like clickText, but returns the matching TextView itself instead of clicking
        // its parent. The loop stops as soon as a child search finds a match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        TextView found = null;
        for (int i = 0; found == null && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found = withText(((ViewGroup) root).getChildAt(i), text);
        }
        return found;
    }

    private ViewGroup longPressPhone(LauncherActivity home) throws InterruptedException {
        // Long-presses the dock's phone icon and returns the content view of the popup it opens.
        dockIcon(home, "org.example.phone").performLongClick();
        settle();
        return (ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView();
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void iconAndPopupRowsShapeTheHomeIconAndItsPopup() throws Exception {
        // The same wrapper as above, attributing the redial shortcut to the fake phone app.
        Context phoneApp = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "org.example.phone";
            }
        };
        shadowOf(app.getSystemService(LauncherApps.class)).addDynamicShortcut(new ShortcutInfo.Builder(phoneApp, "redial")
                .setShortLabel("Redial last").setIntent(new Intent(Intent.ACTION_DIAL)).build());
        LauncherActivity home = firstRun();
        // A notification from the phone package titled Ann with the text "Call me"; the popup is
        // expected to show it as "Ann: Call me".
        StatusBarNotification message = new StatusBarNotification("org.example.phone", "org.example.phone", 1, null, 0, 0,
                new android.app.Notification.Builder(app, "messages").setSmallIcon(R.drawable.ic_menu_notification)
                        .setContentTitle("Ann").setContentText("Call me").build(), android.os.Process.myUserHandle(), null, 1000L);
        SupernovaNotificationListener listener = Robolectric.setupService(SupernovaNotificationListener.class);
        // The notification is added to the shadow's active list before onNotificationPosted is
        // delivered, so a query of the active notifications also returns it.
        shadowOf(listener).addActiveNotification(message);
        listener.onNotificationPosted(message);
        // Waits up to 40 × 150 ms of looper time for a BadgeDrawable to appear as the icon's top
        // compound drawable (index 1). idleFor advances Robolectric's clock, not real time.
        for (int i = 0; i < 40 && !(dockIcon(home, "org.example.phone").getCompoundDrawables()[1] instanceof unnamed.BadgeDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        }
        // A swipe up action on the phone icon, stored as the item edit sheet's swipe row stores one
        // (ItemKey): the icon swipe indicator shows under the icon.
        String id = (String) dockIcon(home, "org.example.phone").getTag(R.id.tag_item_id);
        com.solsavel.launcher.ui.LauncherViewModel vm = home.getViewModel();
        // The raw casts let Java pass an ItemKey as the Function1 that Kotlin's suspending
        // updateModel takes, along with the continuation the lambda receives.
        vm.launchInScope(done -> vm.getDispatchers().updateModel((kotlin.jvm.functions.Function1) new unnamed.ItemKey(id, false, "OPEN_DRAWER", null),
                (kotlin.coroutines.Continuation) done));
        settle();
        // The stored swipe action now shows the indicator at the bottom of the icon (index 3).
        assertNotNull(dockIcon(home, "org.example.phone").getCompoundDrawables()[3]);
        assertNotNull(withText(longPressPhone(home), "Ann: Call me"));

        // Icon wiggle and group shortcuts on; the swipe indicator and the messages off; the home
        // popup gets the Play Store row; the pills style.
        SettingsActivity settings = SettingsDialogsTest.tapRows(R.string.settings_section_icons, R.string.icon_wiggle,
                R.string.icon_swipe_indicator, R.string.popup_notifications, R.string.popup_group_shortcuts, R.string.popup_menu_rows);
        // The dialog opened by the popup_menu_rows row; the Play Store chip is ticked in it and
        // the choice is confirmed with the positive button.
        AlertDialog rows = (AlertDialog) ShadowDialog.getLatestDialog();
        withText(rows.getWindow().getDecorView(), app.getString(R.string.chip_play_store)).performClick();
        rows.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SettingsDialogsTest.row(settings, R.string.popup_style).performClick();
        settle();
        // The style list is picked by position, so the item at PILLS' ordinal is assumed to be the
        // pills style.
        shadowOf(app).getLatestListPopupWindow().performItemClick(unnamed.MenuStyle.PILLS.ordinal());
        settle();

        TextView phone = dockIcon(home, "org.example.phone");
        // The indicator setting is now off, so the bottom drawable is null even though the swipe
        // action is still stored.
        assertEquals(null, phone.getCompoundDrawables()[3]);
        phone.performLongClick();
        settle();
        ViewGroup popup = (ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView();
        // The wiggle is detected as a RotateAnimation recorded on the icon's view.
        assertTrue("the icon did not wiggle", shadowOf(phone).getAnimations().stream().anyMatch(a -> a instanceof android.view.animation.RotateAnimation));
        // Under the pills style the popup window gets a ColorDrawable background and its first row
        // a MaterialShapeDrawable card.
        assertTrue(shadowOf(app).getLatestPopupWindow().getBackground() instanceof android.graphics.drawable.ColorDrawable);
        assertTrue(popup.getChildAt(0).getBackground() instanceof com.google.android.material.shape.MaterialShapeDrawable);
        // With group shortcuts on, the child after the shortcut row is a separator view, not
        // another row ViewGroup.
        assertTrue("no line after the shortcuts", !(popup.getChildAt(1) instanceof ViewGroup));
        // The notification line is gone because popup notifications were switched off.
        assertEquals(null, withText(popup, "Ann: Call me"));
        assertTrue(clickText(popup, app.getString(R.string.chip_play_store)));
        // The Play Store row opens a market details URI for the icon's package.
        assertEquals("market://details?id=org.example.phone", shadowOf(app).getNextStartedActivity().getDataString());

        // Popup card bg off: the pills lose their card.
        SettingsDialogsTest.tapRows(R.string.settings_section_icons, R.string.popup_card_bg);
        // With the card background off, the first row no longer has a MaterialShapeDrawable.
        assertTrue(!(longPressPhone(home).getChildAt(0).getBackground() instanceof com.google.android.material.shape.MaterialShapeDrawable));
    }

    /** An icon pack "Round Icons": an appfilter mapping the camera to its drawable "round_camera". */
    static final class PackResources extends Resources {
        /**
         * A minimal appfilter that maps the camera's Main component to the drawable name
         * round_camera.
         */
        static final String APPFILTER = "<resources><item component=\"ComponentInfo{org.example.camera/org.example.camera.Main}\""
                + " drawable=\"round_camera\"/></resources>";
        /**
         * Entry names of every drawable fetched through this pack; the icon-pack test checks that
         * bg_card_chip appears here.
         */
        final List<String> drawn = new ArrayList<>();
        private final Resources own;

        PackResources(Resources own) {
            // Built on the app's own assets, metrics and configuration; own is kept so drawable
            // lookups can be passed on to real resources.
            super(own.getAssets(), own.getDisplayMetrics(), own.getConfiguration());
            this.own = own;
        }

        @Override
        public int getIdentifier(String name, String type, String pkg) {
            // Only two lookups are answered. The xml appfilter gets a fixed nonzero id, which
            // getXml ignores. The drawable round_camera resolves to the app's own bg_card_chip, so
            // a real drawable exists for it. Every other name gets 0, the value Resources uses for
            // "not found".
            if ("xml".equals(type) && "appfilter".equals(name)) {
                return 0x7f990001;
            }
            return "drawable".equals(type) && "round_camera".equals(name) ? R.drawable.bg_card_chip : 0;
        }

        @Override
        public XmlResourceParser getXml(int id) {
            try {
                // Each call parses APPFILTER with a fresh pull parser whatever id is passed. A
                // dynamic proxy presents it as an XmlResourceParser, forwarding each call by name
                // and parameter types to the matching XmlPullParser method. close is answered with
                // null instead.
                XmlPullParser pull = Xml.newPullParser();
                pull.setInput(new StringReader(APPFILTER));
                return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{XmlResourceParser.class},
                        (proxy, method, args) -> "close".equals(method.getName()) ? null
                                : XmlPullParser.class.getMethod(method.getName(), method.getParameterTypes()).invoke(pull, args));
            } catch (Exception e) {
                // Checked exceptions from setting up the parser are rethrown unchecked, since
                // getXml declares none.
                throw new RuntimeException(e);
            }
        }

        @Override
        public Drawable getDrawable(int id, Resources.Theme theme) {
            // The entry name is recorded before the call is passed on to the app's own resources.
            drawn.add(own.getResourceEntryName(id));
            return own.getDrawable(id, theme);
        }
    }

    @Test
    public void applyIconPackStoresThePackAndHomeDrawsItsIcons() throws Exception {
        ApplicationInfo appInfo = new ApplicationInfo();
        appInfo.packageName = "org.example.icons";
        // nonLocalizedLabel is the label the package manager reports, so the confirmation shows
        // "Round Icons".
        appInfo.nonLocalizedLabel = "Round Icons";
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = appInfo.packageName;
        pkg.applicationInfo = appInfo;
        shadowOf(app.getPackageManager()).installPackage(pkg);
        ResolveInfo theme = new ResolveInfo();
        theme.activityInfo = new ActivityInfo();
        theme.activityInfo.packageName = appInfo.packageName;
        theme.activityInfo.name = appInfo.packageName + ".Theme";
        theme.activityInfo.applicationInfo = appInfo;
        // Registers the pack's activity for the org.adw.launcher.THEMES action, so a query for
        // that action resolves to org.example.icons.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("org.adw.launcher.THEMES"), theme);
        PackResources pack = new PackResources(app.getResources());
        // Robolectric's package manager returns this PackResources as the resources of
        // org.example.icons.
        ShadowPackageManager.resources.put(appInfo.packageName, pack);
        LauncherActivity home = firstRun();
        // The camera icon is on the dock before the pack is applied.
        assertNotNull(dockIcon(home, "org.example.camera"));

        // The request another app would send, naming the pack in the ICON_THEME_PACKAGE extra.
        Intent apply = new Intent("com.solsavel.launcher.APPLY_ICON_THEME").setClass(app, ApplyIconPackActivity.class)
                .putExtra("com.solsavel.launcher.extra.ICON_THEME_PACKAGE", "org.example.icons");
        start(ApplyIconPackActivity.class, apply);
        settle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation message is formatted with the pack's label.
        assertEquals(app.getString(R.string.icon_pack_apply_confirm, "Round Icons"),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // Confirming stores the pack's package name in the view model's iconPack preference.
        assertEquals("org.example.icons", ((unnamed.LauncherState) home.getViewModel().stateHolder.getValue()).prefs.iconPack);

        // The home screen restarts and draws the camera with the pack's drawable.
        Intent restart = shadowOf(app).getNextStartedActivity();
        // Applying asks for a HOME restart. Robolectric only records the intent, so the test
        // starts the new home activity itself.
        assertEquals(Intent.CATEGORY_HOME, restart.getCategories().iterator().next());
        LauncherActivity again = home(restart.setClass(app, LauncherActivity.class));
        assertNotNull(dockIcon(again, "org.example.camera"));
        // bg_card_chip is only fetched through the pack's resources when the appfilter entry for
        // the camera is followed, so its presence shows the camera was drawn from the pack.
        assertTrue("the pack's icon was not drawn: " + pack.drawn, pack.drawn.contains("bg_card_chip"));
    }
}

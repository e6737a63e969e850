/*
 * Starts LauncherActivity through a HOME intent with fake apps installed and checks the app
 * drawer: its default alphabetical order, reverse sort, hiding an app from the popup, and the fast
 * scroller's section letters; the drawer setting rows for auto close, pull to search, swipe
 * indicator and haptic; launch counts that outlive the activity and drive the most-used sort and
 * the feed's frequent apps row; and the popup's Save APK action. The swipe up from the home screen
 * is sent as a down, move and up through the activity, and settle() runs the main looper between
 * steps. ShadowLabel makes drawer rows show app names, and clearStore empties the shared settings
 * store after every test so one test's settings never reach the next.
 */
package com.solsavel.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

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
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.Section;
import unnamed.SettingsActionHandler;
import unnamed.SortMode;

/**
 * The app drawer, opened by the OPEN_DRAWER action (the default swipe up) on the launcher
 * started through the HOME intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDrawerTest.ShadowLabel.class)
public class AppDrawerTest {

    /**
     * API 35's LauncherActivityInfo.getLabel() trims "invisible" characters by asking Paint for
     * glyphs, which Robolectric's legacy graphics never has, so every label became the package
     * name; this gives the activity's own label, as the platform does without that check.
     */
    @Implements(LauncherActivityInfo.class)
    public static class ShadowLabel {
        /**
         * Robolectric injects here the real LauncherActivityInfo this shadow stands behind.
         */
        @RealObject LauncherActivityInfo info;

        @Implementation
        protected CharSequence getLabel() {
            // PackageItemInfo.loadLabel falls back from the activity's label to the application's
            // label, and to the name when neither is set.
            return info.getActivityInfo().loadLabel(RuntimeEnvironment.getApplication().getPackageManager());
        }
    }

    /** The settings store is process-wide: each test leaves it empty for the next. */
    @After
    public void clearStore() throws InterruptedException {
        // The same store object is handed out for the application in every test, since the
        // Robolectric application is reused through this call.
        DataStore<Preferences> store = unnamed.LauncherDataStore.getLauncherDataStore(RuntimeEnvironment.getApplication());
        Function2<MutablePreferences, Continuation<? super Unit>, Object> clear = (prefs, done) -> {
            prefs.clear();
            return Unit.INSTANCE;
        };
        // runBlocking drives the suspend edit from Java: the block's continuation is passed as
        // edit's continuation, and the raw cast lets it stand where edit expects one for its own
        // result type. The call returns only once the cleared preferences are written.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> PreferencesKt.edit(store, clear, (Continuation) done));
    }

    private static void settle() throws InterruptedException {
        // Twenty idles with 50 ms sleeps between, about a second, so work posted back from other
        // threads is still run before views are read.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The labels the drawer's list shows, top to bottom. */
    private static List<String> shown(LauncherActivity activity) {
        // Only the child views currently attached to the list are read, each row's appLabel in
        // child order.
        ViewGroup list = activity.drawer.views.appList;
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.appLabel);
            labels.add(label.getText().toString());
        }
        return labels;
    }

    private static String letters(LauncherActivity activity) {
        // The sections the fast scroller reads when a drag starts.
        StringBuilder out = new StringBuilder();
        // The $app suffix is the name Kotlin gives an internal member for Java callers; the
        // function it returns is invoked to get the current sections, and each Section adds its
        // title, so Books, Camera, Mail and Maps give "BCM".
        for (Object section : (List<?>) activity.drawer.views.fastScroller.getSections$app().invoke()) {
            out.append(((Section) section).title);
        }
        return out.toString();
    }

    static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // The row, not its label, holds the click listener, so the label's parent is clicked;
            // the result is whether a listener ran, and false comes back when no TextView matches.
            return ((View) view.getParent()).performClick();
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

    @Test
    public void drawerListsSortsHidesAndIndexesApps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, "org.example.mail", "Mail");
        LauncherStartTest.installApp(app, "org.example.maps", "Maps");
        LauncherStartTest.installApp(app, "org.example.camera", "Camera");
        LauncherStartTest.installApp(app, "org.example.books", "Books");
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, home).setup().get();
        settle();

        // A swipe up on the home screen (OPEN_DRAWER by default) opens the drawer.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 400, 0));
        // Down at y 400, a move to 250 and up at 100 at a fixed x: 300 px upward within 80 ms.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, 160, 250, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 80, MotionEvent.ACTION_UP, 160, 100, 0));
        settle();
        // Apps are listed by label; Mail and Maps share one M section.
        assertEquals(List.of("Books", "Camera", "Mail", "Maps"), shown(activity));
        assertEquals("BCM", letters(activity));

        // SettingsActionHandler kind 3 is given SortMode.REVERSE; reopening the drawer shows the
        // reversed list and reversed sections.
        new SettingsActionHandler(activity.getViewModel(), (byte) 3).convert(SortMode.REVERSE);
        settle();
        activity.openDrawer();
        settle();
        assertEquals(List.of("Maps", "Mail", "Camera", "Books"), shown(activity));
        assertEquals("MCB", letters(activity));

        // A long press on Camera opens the app popup; its "Hide app" entry hides it.
        activity.drawer.views.appList.getChildAt(2).performLongClick();
        settle();
        // The app popup is a PopupWindow, found as the latest one the application shadow saw.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(clickText(popup.getContentView(), app.getString(R.string.hide_app)));
        settle();
        activity.openDrawer();
        settle();
        assertEquals(List.of("Maps", "Mail", "Books"), shown(activity));
        // With Camera hidden its C section disappears too, leaving "MB".
        assertEquals("MB", letters(activity));
    }

    /** Opens the drawer and taps the app's row, which launches the app. */
    private static void launchFromDrawer(LauncherActivity activity, String label) throws InterruptedException {
        activity.openDrawer();
        settle();
        ViewGroup list = activity.drawer.views.appList;
        // The child index comes from shown(), so it lines up with the row showing that label; a
        // missing label fails the assert before any click.
        int i = shown(activity).indexOf(label);
        assertTrue(label + " is not in the drawer", i >= 0);
        list.getChildAt(i).performClick();
        settle();
    }

    /** A drag down from the top of the drawer's list, past the touch slop, then the pull threshold. */
    private static void pullDown(LauncherActivity activity) throws InterruptedException {
        View list = activity.drawer.views.appList;
        // Events go to the list itself at x 50 in the list's coordinates: 30 px down, then on to y
        // 400, 390 px in all, then the finger lifts there.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 50, 40, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, 50, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 80, MotionEvent.ACTION_UP, 50, 400, 0));
        settle();
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void drawerRowsTurnOffAutoCloseThePullToSearchAndTheIndicatorAndTurnOnTheHaptic() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, "org.example.mail", "Mail");
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, home).setup().get();
        settle();
        // By default the arrow over the dock shows, a launch closes the drawer and a pull focuses its search.
        assertEquals(View.VISIBLE, activity.swipeIndicator.getVisibility());
        launchFromDrawer(activity, "Mail");
        // With auto close on by default, launching from the drawer hides the sheet.
        assertFalse(activity.drawer.isSheetVisible());
        activity.openDrawer();
        settle();
        pullDown(activity);
        assertTrue(activity.drawer.views.searchInput.hasFocus());

        // Four rows are tapped in order, each flipping a default asserted above; Advanced is
        // tapped before drawer_auto_close, the row that sits under it.
        SettingsDialogsTest.tapRows(R.string.settings_section_drawer, R.string.drawer_pull_to_search, R.string.drawer_swipe_indicator,
                R.string.drawer_swipe_haptic, R.string.advanced, R.string.drawer_auto_close);
        // Closing overlays and dropping the search focus left by the earlier pull means the next
        // swipe starts on the home screen and the later focus check starts from false.
        activity.dismissOverlays();
        activity.drawer.views.searchInput.clearFocus();
        settle();
        // The swipe indicator row now hides the arrow over the dock.
        assertEquals(View.GONE, activity.swipeIndicator.getVisibility());
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, 160, 250, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 80, MotionEvent.ACTION_UP, 160, 100, 0));
        settle();
        assertTrue(activity.drawer.isSheetVisible());
        // 12 is HapticFeedbackConstants.GESTURE_START.
        assertEquals(12, shadowOf(activity.binding.root).lastHapticFeedbackPerformed());
        // With pull to search off, the same pull no longer focuses the search field.
        pullDown(activity);
        assertFalse(activity.drawer.views.searchInput.hasFocus());
        launchFromDrawer(activity, "Mail");
        // With auto close off, the drawer stays visible after the launch.
        assertTrue(activity.drawer.isSheetVisible());
    }

    @Test
    public void launchCountsSortMostUsedAndFillTheFeedsFrequentAppsAcrossARestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String label : List.of("Mail", "Maps", "Camera", "Books")) {
            // Package names are the lowercased labels, such as org.example.maps.
            LauncherStartTest.installApp(app, "org.example." + label.toLowerCase(), label);
        }
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class);
        ActivityController<LauncherActivity> first = Robolectric.buildActivity(LauncherActivity.class, home).setup();
        settle();
        // Maps is launched three times and Camera once; Books and Mail never.
        for (String label : List.of("Maps", "Camera", "Maps", "Maps")) {
            launchFromDrawer(first.get(), label);
        }
        // pause, stop and destroy run in lifecycle order, so nothing of the first activity stays
        // in memory for the second to use.
        first.pause().stop().destroy();

        // The counts are stored: a new home screen sorts the drawer by them and the feed shows them.
        ActivityController<LauncherActivity> second = Robolectric.buildActivity(LauncherActivity.class, home).setup();
        LauncherActivity activity = second.get();
        settle();
        new SettingsActionHandler(activity.getViewModel(), (byte) 3).convert(SortMode.FREQUENT);
        settle();
        activity.openDrawer();
        settle();
        // FREQUENT puts Maps (3 launches) before Camera (1); Books and Mail, with none, follow in
        // label order.
        assertEquals(List.of("Maps", "Camera", "Books", "Mail"), shown(activity));

        // feedEnabled is set through the stored preference before OPEN_FEED runs; performAction
        // returns true when the action was carried out.
        unnamed.SettingsCompanion.savePref(activity.getAppComponent(), "feedEnabled", true);
        settle();
        assertTrue(activity.performAction(new unnamed.ActionParams(unnamed.ActionType.OPEN_FEED, null, 0)));
        settle();
        ViewGroup row = activity.feed.views.frequentAppsRow;
        List<String> frequent = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            frequent.add(String.valueOf(row.getChildAt(i).getContentDescription()));
        }
        // Only launched apps appear, most launched first; each icon's content description holds
        // the app label.
        assertEquals(List.of("Maps", "Camera"), frequent);
    }

    /** The last view under root showing text, or null. */
    private static View lastWithText(View root, String text) {
        // Later matches overwrite earlier ones, so the last match in child order wins and the root
        // itself counts only when no descendant matches.
        View found = root instanceof TextView && text.contentEquals(((TextView) root).getText()) ? root : null;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View last = lastWithText(((ViewGroup) root).getChildAt(i), text);
            found = last != null ? last : found;
        }
        return found;
    }

    /**
     * Long-presses the app's drawer row, taps Save APK and picks a document (or cancels the pick);
     * gives what the document received.
     */
    private static String saveApk(LauncherActivity activity, String label, boolean pick) throws InterruptedException {
        // The same upward swipe opens the drawer before the row is long-pressed.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, 160, 250, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 80, MotionEvent.ACTION_UP, 160, 100, 0));
        settle();
        activity.drawer.views.appList.getChildAt(shown(activity).indexOf(label)).performLongClick();
        settle();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(clickText(shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(R.string.popup_row_save_apk)));
        // Save APK asks the system for a new document titled after the label, which is checked
        // before answering.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, asked.intent.getAction());
        assertEquals(label + ".apk", asked.intent.getStringExtra(Intent.EXTRA_TITLE));
        Uri document = Uri.parse("content://org.example.documents/" + label + ".apk");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The document URI is tied to an in-memory stream in the shadow ContentResolver, so
        // whatever the app writes can be read back as a string.
        shadowOf(app.getContentResolver()).registerOutputStream(document, written);
        // On cancel the same data comes back with RESULT_CANCELED, and the stream stays empty.
        shadowOf(activity).receiveResult(asked.intent, pick ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent().setData(document));
        settle();
        return written.toString();
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void saveApkInTheDrawerPopupCopiesTheBaseApkIntoThePickedDocument() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Mail is one APK, Maps has a split APK too, and Books' APK cannot be read.
        File dir = app.getCacheDir();
        for (String label : List.of("Books", "Mail", "Maps")) {
            LauncherStartTest.installApp(app, "org.example." + label.toLowerCase(), label);
            // The mutable package info lets each app's sourceDir point at a file in the cache;
            // only Maps also gets a split, whose file is never written.
            ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("org.example." + label.toLowerCase()).applicationInfo;
            info.sourceDir = new File(dir, label + ".apk").getPath();
            info.splitSourceDirs = label.equals("Maps") ? new String[]{new File(dir, "Maps.split.apk").getPath()} : null;
        }
        Files.write(new File(dir, "Mail.apk").toPath(), "mail apk".getBytes());
        // For Maps only the base APK's bytes end up in the document, and the apk_saved_base toast
        // replaces apk_saved.
        Files.write(new File(dir, "Maps.apk").toPath(), "maps base apk".getBytes());
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, home).setup().get();
        settle();
        // Settings → Icons → Popup menu rows: Save APK ticked in the drawer's section (the last box).
        SettingsDialogsTest.tapRows(R.string.settings_section_icons, R.string.popup_menu_rows);
        AlertDialog rows = (AlertDialog) ShadowDialog.getLatestDialog();
        lastWithText(rows.getWindow().getDecorView(), app.getString(R.string.popup_row_save_apk)).performClick();
        rows.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();

        assertEquals("mail apk", saveApk(activity, "Mail", true));
        assertEquals(app.getString(R.string.apk_saved), ShadowToast.getTextOfLatestToast());
        assertEquals("maps base apk", saveApk(activity, "Maps", true));
        assertEquals(app.getString(R.string.apk_saved_base), ShadowToast.getTextOfLatestToast());

        // A cancelled pick writes nothing, says nothing and leaves no pending action.
        ShadowToast.reset();
        assertEquals("", saveApk(activity, "Mail", false));
        assertEquals(0, ShadowToast.shownToastCount());
        // pendingImport must be back to null after the cancelled result.
        assertEquals(null, activity.pendingImport);
        saveApk(activity, "Books", true);
        // Books.apk was never written, so the copy fails and the apk_save_failed toast shows.
        assertEquals(app.getString(R.string.apk_save_failed), ShadowToast.getTextOfLatestToast());
    }
}

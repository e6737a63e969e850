package com.solsavel.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.LauncherApps;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.notification.SupernovaNotificationListener;
import com.solsavel.launcher.onboarding.OnboardingActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.BadgeDrawable;
import unnamed.ItemType;
import unnamed.LauncherState;

/**
 * Dragging home icons with touches through the launcher activity: onto another icon makes a
 * folder, a folder's title renames it, and a full page refuses the drop. Each test installs its
 * own apps, since the process's DataStore keeps the layout of earlier tests.
 */
@RunWith(RobolectricTestRunner.class)
public class DragAndFoldersTest {
    private Application app;
    private LauncherActivity home;

    private LauncherActivity startHome() {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, homeIntent).setup().get();
        for (int i = 0; i < 20; i++) {
            settle();
        }
        return activity;
    }

    private void startFirstRun() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, "org.example.phone", "org.example.phone", new IntentFilter(Intent.ACTION_DIAL));
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addDataScheme("https");
        LauncherStartTest.installApp(app, "org.example.browser", "org.example.browser", browser);
        LauncherStartTest.installApp(app, "org.example.camera", "org.example.camera", new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        home = startHome();
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            if (OnboardingActivity.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildActivity(OnboardingActivity.class, started).setup();
            }
        }
        unnamed.SettingsCompanion.savePref(home.getViewModel(), "iconsEnabled", true);
        // Earlier tests' pages are cleared; the dock stays.
        com.solsavel.launcher.ui.LauncherViewModel viewModel = home.getViewModel();
        unnamed.Transformer clear = value -> {
            LauncherModel model = (LauncherModel) value;
            List<LauncherItem> dock = new ArrayList<>();
            for (Object item : model.items) {
                if (((LauncherItem) item).container == unnamed.ContainerType.DOCK) {
                    dock.add((LauncherItem) item);
                }
            }
            return new LauncherModel(model.version, dock, 1, 0, model.appOverrides, model.feedCards);
        };
        viewModel.launchInScope(completion -> viewModel.getDispatchers().updateModel((kotlin.jvm.functions.Function1) clear, (kotlin.coroutines.Continuation) completion));
        for (int i = 0; i < 10; i++) {
            settle();
        }
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Installs an app, which the launcher puts on a page; returns its icon there. */
    private View addHomeApp(String packageName) throws Exception {
        LauncherStartTest.installApp(app, packageName, packageName, new IntentFilter(Intent.ACTION_SEND));
        shadowOf(app.getSystemService(LauncherApps.class)).notifyPackageAdded(packageName);
        return waitFor(packageName);
    }

    private View waitFor(String label) {
        View icon = null;
        for (int i = 0; i < 100 && icon == null; i++) {
            settle();
            icon = find(home.findViewById(R.id.pager), label);
        }
        assertNotNull("no icon " + label + " on the pages", icon);
        return icon;
    }

    private static View find(View view, Object label) {
        if (label.equals(String.valueOf(view.getContentDescription())) || label.equals(view.getTag(R.id.tag_item_id))) {
            return view.isShown() ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void touch(int action, long downTime, float[] at) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, at[0], at[1], 0);
        home.dispatchTouchEvent(event);
        event.recycle();
        settle();
    }

    private static float[] center(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new float[]{location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f};
    }

    /** A long press on the icon, then a move to the point and a lift there. */
    private void drag(View icon, float[] to) {
        drag(icon, to, Duration.ZERO);
    }

    /** drag, held at the point for hold before the lift (the drop targets fade in while dragging). */
    private void drag(View icon, float[] to, Duration hold) {
        float[] from = center(icon);
        long downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, downTime, from);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(MotionEvent.ACTION_MOVE, downTime, from);
        touch(MotionEvent.ACTION_MOVE, downTime, new float[]{(from[0] + to[0]) / 2, (from[1] + to[1]) / 2});
        touch(MotionEvent.ACTION_MOVE, downTime, to);
        shadowOf(Looper.getMainLooper()).idleFor(hold);
        touch(MotionEvent.ACTION_UP, downTime, to);
        for (int i = 0; i < 10; i++) {
            settle();
        }
    }

    private LauncherItem itemOf(String packageName) {
        for (LauncherItem item : ((LauncherState) home.getViewModel().getStateHolder().getValue()).model.items) {
            if (packageName.equals(item.packageName)) {
                return item;
            }
        }
        return null;
    }

    private LauncherItem folderHolding(String packageName, LauncherActivity activity) {
        List<LauncherItem> items = ((LauncherState) activity.getViewModel().getStateHolder().getValue()).model.items;
        for (LauncherItem item : items) {
            if (packageName.equals(item.packageName) && item.folderId != null) {
                for (LauncherItem folder : items) {
                    if (folder.id.equals(item.folderId) && folder.itemType == ItemType.FOLDER) {
                        return folder;
                    }
                }
            }
        }
        return null;
    }

    private LauncherItem makeFolder(String first, String second) throws Exception {
        addHomeApp(first);
        View b = addHomeApp(second);
        drag(waitFor(first), center(b));
        LauncherItem folder = null;
        for (int i = 0; i < 50 && folder == null; i++) {
            settle();
            folder = folderHolding(first, home);
        }
        assertNotNull("the drop made no folder", folder);
        return folder;
    }

    private static List<String> labels(View view, List<String> into) {
        if (view.getContentDescription() != null) {
            into.add(view.getContentDescription().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                labels(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void dragOntoAnIconMakesAFolderThatOpensWithBoth() throws Exception {
        startFirstRun();
        LauncherItem folder = makeFolder("org.example.notes", "org.example.mail");
        waitFor(folder.id).performClick();
        settle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue("the folder did not open", popup != null && popup.isShowing());
        List<String> shown = labels(popup.getContentView().findViewById(R.id.folderGrid), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("org.example.notes") && shown.contains("org.example.mail"));
    }

    @Test
    public void aRenamedFolderKeepsItsNameWhenTheLayoutIsLoadedAgain() throws Exception {
        startFirstRun();
        LauncherItem folder = makeFolder("org.example.maps", "org.example.music");
        waitFor(folder.id).performClick();
        settle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ((android.widget.EditText) popup.getContentView().findViewById(R.id.folderTitle)).setText("Media");
        popup.dismiss();
        for (int i = 0; i < 10; i++) {
            settle();
        }
        home.finish();
        home = startHome();
        // The new activity's view model reads the layout from the store.
        LauncherItem loaded = null;
        for (int i = 0; i < 50 && (loaded == null || !"Media".equals(loaded.label)); i++) {
            settle();
            loaded = folderHolding("org.example.maps", home);
        }
        assertNotNull(loaded);
        assertEquals("Media", loaded.label);
    }

    @Test
    public void aDropOnAFullPageShowsNoRoom() throws Exception {
        startFirstRun();
        LauncherState state = (LauncherState) home.getViewModel().getStateHolder().getValue();
        View page = null;
        for (int i = 0; i < state.prefs.columns * state.prefs.rows; i++) {
            page = (View) addHomeApp("org.example.fill" + i).getParent();
        }
        int[] location = new int[2];
        page.getLocationOnScreen(location);
        // between four icons, away from any icon's centre
        float cellWidth = page.getWidth() / (float) state.prefs.columns;
        float cellHeight = page.getHeight() / (float) state.prefs.rows;
        drag(find(home.findViewById(R.id.dock), "org.example.phone"), new float[]{location[0] + cellWidth * 2, location[1] + cellHeight * 2});
        assertEquals(app.getString(R.string.no_room_on_page), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDropOnRemoveTakesTheIconOffAndUndoBringsItBack() throws Exception {
        startFirstRun();
        View icon = addHomeApp("org.example.notepad");
        drag(icon, center(home.findViewById(R.id.removeButton)), Duration.ofMillis(300));
        assertNull("the icon was not removed", itemOf("org.example.notepad"));
        home.findViewById(R.id.snackbar_action).performClick();
        waitFor("org.example.notepad");
    }

    @Test
    public void aDropOnUninstallAsksToDeleteThePackage() throws Exception {
        startFirstRun();
        View icon = addHomeApp("org.example.todo");
        shadowOf(app).clearNextStartedActivities();
        drag(icon, center(home.findViewById(R.id.uninstallButton)), Duration.ofMillis(300));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was started", started);
        assertEquals(Intent.ACTION_DELETE, started.getAction());
        assertEquals("package:org.example.todo", String.valueOf(started.getData()));
    }

    @Test
    public void aPageIconDroppedOnADockIconTakesItsSlotAndTheOccupantMovesOut() throws Exception {
        startFirstRun();
        View icon = addHomeApp("org.example.chat");
        int rank = itemOf("org.example.camera").rank;
        drag(icon, center(find(home.findViewById(R.id.dock), "org.example.camera")));
        LauncherItem moved = itemOf("org.example.chat");
        assertEquals(unnamed.ContainerType.DOCK, moved.container);
        assertEquals(rank, moved.rank);
        assertEquals(unnamed.ContainerType.WORKSPACE, itemOf("org.example.camera").container);
        waitFor("org.example.camera");
    }

    @Test
    public void removeFromFolderPutsTheAppOnThePage() throws Exception {
        startFirstRun();
        LauncherItem folder = makeFolder("org.example.radio", "org.example.clock");
        waitFor(folder.id).performClick();
        settle();
        View child = find(shadowOf(app).getLatestPopupWindow().getContentView(), "org.example.radio");
        child.performLongClick();
        settle();
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        assertTrue(AppDrawerTest.clickText(menu, app.getString(R.string.remove_from_folder)));
        waitFor("org.example.radio");
        assertNull("the app stayed in the folder", folderHolding("org.example.radio", home));
        assertEquals(unnamed.ContainerType.WORKSPACE, itemOf("org.example.radio").container);
    }

    @Test
    public void aFolderShowsTheUnreadSumOfItsApps() throws Exception {
        startFirstRun();
        LauncherItem folder = makeFolder("org.example.news", "org.example.sms");
        SupernovaNotificationListener listener = Robolectric.setupService(SupernovaNotificationListener.class);
        Notification notification = new Notification.Builder(app, "messages").setSmallIcon(R.drawable.ic_menu_notification)
                .setContentTitle("Ann").setContentText("Hi").setNumber(3).build();
        StatusBarNotification posted = new StatusBarNotification("org.example.sms", "org.example.sms", 1, null, 0, 0, notification,
                Process.myUserHandle(), null, 1000L);
        shadowOf(listener).addActiveNotification(posted);
        listener.onNotificationPosted(posted);
        Drawable icon = null;
        for (int i = 0; i < 100 && !(icon instanceof BadgeDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            icon = ((TextView) waitFor(folder.id)).getCompoundDrawables()[1];
        }
        assertTrue("no badge on the folder: " + icon, icon instanceof BadgeDrawable);
        assertEquals(3, ((BadgeDrawable) icon).count);
    }

    @Test
    public void aDropOnAFirstRowCellLandsThere() throws Exception {
        startFirstRun();
        View page = unnamed.LauncherUtils.findWorkspaceCanvas(home.findViewById(R.id.pager));
        int[] location = new int[2];
        page.getLocationOnScreen(location);
        LauncherState state = (LauncherState) home.getViewModel().getStateHolder().getValue();
        float cellWidth = page.getWidth() / (float) state.prefs.columns;
        float cellHeight = page.getHeight() / (float) state.prefs.rows;
        drag(find(home.findViewById(R.id.dock), "org.example.phone"), new float[]{location[0] + cellWidth * 1.5f, location[1] + cellHeight / 2}, Duration.ofMillis(300));
        LauncherItem moved = itemOf("org.example.phone");
        assertEquals(unnamed.ContainerType.WORKSPACE, moved.container);
        assertEquals(1, moved.cellX);
        assertEquals(0, moved.cellY);
    }

    @Test
    // Tall enough for the Home section's rows to be laid out.
    @Config(qualifiers = "w400dp-h3000dp")
    public void homeRowsSetInSettingsShapeTheHomeScreen() throws Exception {
        startFirstRun();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        SettingsTest.row(settings, R.string.settings_section_home).performClick();
        settle();
        SettingsTest.pick(settings, R.string.launch_animation, R.string.anim_reveal);
        SettingsTest.pick(settings, R.string.home_orientation, R.string.orientation_landscape);
        for (int row : new int[]{R.string.undo_remove, R.string.show_scrims, R.string.transparent_status}) {
            SettingsTest.row(settings, row).performClick();
        }
        for (int i = 0; i < 10; i++) {
            settle();
        }
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.getRequestedOrientation());
        assertTrue((home.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
        assertFalse(home.getWindow().isStatusBarContrastEnforced());

        View icon = addHomeApp("org.example.paint");
        icon.performClick();
        assertEquals(11 /* ANIM_CLIP_REVEAL */, shadowOf(home).getNextStartedActivityForResult().options.getInt("android:activity.animType"));

        drag(icon, center(home.findViewById(R.id.removeButton)), Duration.ofMillis(300));
        assertNull("the icon was not removed", itemOf("org.example.paint"));
        assertNull("an undo bar shows", home.findViewById(R.id.snackbar_action));
    }
}

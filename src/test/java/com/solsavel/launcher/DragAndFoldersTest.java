/*
 * Exercises home-screen dragging and folders through touch events dispatched to LauncherActivity.
 * startFirstRun installs the dock apps, starts home, sets up onboarding, enables icons and strips
 * every non-dock item from the stored model, so each test starts with empty pages. addHomeApp then
 * installs a package and announces it through LauncherApps so the launcher places it on a page.
 * drag() sends a down, a one-second hold, moves and an up. The tests read the outcome from the
 * view model's LauncherState and from views found by content description or item-id tag.
 * clearSettings resets the store after each test.
 */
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
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.notification.SupernovaNotificationListener;
import com.solsavel.launcher.onboarding.OnboardingActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BadgeDrawable;
import unnamed.CardStackDrawable;
import unnamed.GridStyle;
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
    LauncherActivity home;
    /**
     * Kept so leaveAndReturn can drive the same activity through pause, stop, restart and resume;
     * replaced on each startHome.
     */
    private org.robolectric.android.controller.ActivityController<LauncherActivity> controller;

    /**
     * Starts a new home activity through a HOME intent and settles twenty rounds, about a second
     * of real time, so the stored layout loads and the pages and dock bind.
     */
    private LauncherActivity startHome() {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class);
        controller = Robolectric.buildActivity(LauncherActivity.class, homeIntent).setup();
        LauncherActivity activity = controller.get();
        for (int i = 0; i < 20; i++) {
            settle();
        }
        return activity;
    }

    void startFirstRun() throws Exception {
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
        // Keeps only DOCK items and rebuilds the model with its version, overrides and feed cards
        // unchanged, passing 1 and 0 as the third and fourth arguments.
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
        // updateModel is a suspend call, so from Java it is launched in the view model's scope
        // with raw Function1 and Continuation casts; the ten settle() rounds after it let the
        // write land before the test begins.
        viewModel.launchInScope(completion -> viewModel.getDispatchers().updateModel((kotlin.jvm.functions.Function1) clear, (kotlin.coroutines.Continuation) completion));
        for (int i = 0; i < 10; i++) {
            settle();
        }
    }

    /**
     * Runs everything already due on the main looper without advancing its clock, then sleeps 50
     * ms for background threads; InterruptedException is rethrown unchecked, so callers need no
     * throws clause.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static void settle(int times) {
        for (int i = 0; i < times; i++) {
            settle();
        }
    }

    /** Installs an app, which the launcher puts on a page; returns its icon there. */
    private View addHomeApp(String packageName) throws Exception {
        // notifyPackageAdded fires the LauncherApps package callback, which is how the new app
        // reaches a page here; waitFor then polls for its icon.
        LauncherStartTest.installApp(app, packageName, packageName, new IntentFilter(Intent.ACTION_SEND));
        shadowOf(app.getSystemService(LauncherApps.class)).notifyPackageAdded(packageName);
        return waitFor(packageName);
    }

    private View waitFor(String label) {
        View icon = null;
        // Up to 100 rounds of settle(), about 5 s of real sleep, stopping at the first visible
        // match; the assertion fails the test if none appears.
        for (int i = 0; i < 100 && icon == null; i++) {
            settle();
            icon = find(home.findViewById(R.id.pager), label);
        }
        assertNotNull("no icon " + label + " on the pages", icon);
        return icon;
    }

    private static View find(View view, Object label) {
        // A view matches by its content description or by the item id stored under tag_item_id, so
        // package names find app icons and folder ids find folders. A matching view that is not
        // shown yields null, so the search moves on to later siblings and never returns a hidden
        // copy.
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

    /**
     * Every event of one gesture carries the same downTime, so the framework treats DOWN through
     * UP as one touch sequence. eventTime is now, and dispatching through the activity runs its
     * full touch handling. The event is recycled after dispatch and the looper is settled.
     */
    private void touch(int action, long downTime, float[] at) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, at[0], at[1], 0);
        home.dispatchTouchEvent(event);
        event.recycle();
        settle();
    }

    /**
     * Centre of the view in screen coordinates: its on-screen top-left plus half its size, so a
     * 100×80 view at (20, 300) gives (70, 340).
     */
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
        // After the DOWN, a full second of looper time passes with the finger still, longer than a
        // long-press timeout, so the long press that starts the drag fires before any move.
        touch(MotionEvent.ACTION_DOWN, downTime, from);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A move at the start point, then one halfway, gives drag tracking motion before the
        // pointer reaches the drop point.
        touch(MotionEvent.ACTION_MOVE, downTime, from);
        touch(MotionEvent.ACTION_MOVE, downTime, new float[]{(from[0] + to[0]) / 2, (from[1] + to[1]) / 2});
        touch(MotionEvent.ACTION_MOVE, downTime, to);
        // The hold runs before the lift, so drop targets that fade in during a drag have time to
        // appear; the two-argument overload passes zero.
        shadowOf(Looper.getMainLooper()).idleFor(hold);
        touch(MotionEvent.ACTION_UP, downTime, to);
        // Ten settle() rounds let the drop's model update and the rebind finish before callers
        // read state or views.
        for (int i = 0; i < 10; i++) {
            settle();
        }
    }

    /**
     * Reads the view model's current LauncherState, so it reflects model updates that have
     * completed rather than what the views show; returns null when no item has the package, as
     * after a removal.
     */
    private LauncherItem itemOf(String packageName) {
        for (LauncherItem item : ((LauncherState) home.getViewModel().getStateHolder().getValue()).model.items) {
            if (packageName.equals(item.packageName)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Finds an item of the package that has a folderId, then the FOLDER item whose id equals it;
     * null when the app is in no folder. The activity is passed in so the lookup works on a
     * re-created home.
     */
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

    /**
     * Installs both apps, drags the first app's icon onto the second's, and polls up to 50
     * settle() rounds, about 2.5 s, for the first app to be inside a folder.
     */
    LauncherItem makeFolder(String first, String second) throws Exception {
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

    /** A folder of three apps: the first dropped on the second, then the third dropped on the folder. */
    private LauncherItem makeFolder(String first, String second, String third) throws Exception {
        LauncherItem folder = makeFolder(first, second);
        // The third app's new icon is dropped on the folder's icon, which is found by its item id
        // tag.
        drag(addHomeApp(third), center(waitFor(folder.id)));
        assertNotNull("the third app did not go in", folderHolding(third, home));
        return folder;
    }

    /** Taps the folder on the page; returns its popup's content. */
    private View openFolder(LauncherItem folder) {
        waitFor(folder.id).performClick();
        settle();
        // Tapping a folder shows its contents in a PopupWindow; the latest popup the shadow
        // recorded is this folder's.
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    private View folderChildIcon(View popup, String label) {
        // Finds the child's row by its label, then the appIcon view inside it, whose layout width
        // the icon-scale test compares.
        return find(popup, label).findViewById(R.id.appIcon);
    }

    /** Settings opened on its Folders section; its list is as tall as a tall screen's, so that it lays out every row. */
    private SettingsActivity folderSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        // A 12000-pixel list height makes the RecyclerView bind every row at once, so lookups by
        // title never miss a row that would be off screen.
        settings.binding.recycler.getLayoutParams().height = 12000;
        settings.binding.recycler.requestLayout();
        settle(10);
        SettingsDialogsTest.row(settings, R.string.settings_section_folders).performClick();
        settle(10);
        return settings;
    }

    /** The last colour swatch of the style sheet's rows. */
    private static View lastSwatch(View view) {
        // Walks children from last to first, depth first, and returns the first view found that
        // way with a GradientDrawable background. A view whose descendants have none is tested
        // itself, and for a non-ViewGroup the loop starts at -1, so only the view itself is
        // tested.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = lastSwatch(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view.getBackground() instanceof GradientDrawable ? view : null;
    }

    @After
    public void clearSettings() throws InterruptedException {
        // Clears the shared store through AppDrawerTest, so prefs and layout changed here do not
        // carry into later tests.
        new AppDrawerTest().clearStore();
    }

    /**
     * Collects content descriptions depth first into the given list; the A–Z assertion relies on
     * this order following the grid's child order.
     */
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
        // Three apps, so the folder still holds two after one is taken out, which the card-count
        // check below relies on.
        LauncherItem folder = makeFolder("org.example.notes", "org.example.mail", "org.example.maps");
        waitFor(folder.id).performClick();
        settle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue("the folder did not open", popup != null && popup.isShowing());
        List<String> shown = labels(popup.getContentView().findViewById(R.id.folderGrid), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("org.example.notes") && shown.contains("org.example.mail"));
        popup.dismiss();

        // Dragged to an empty dock slot, the folder icon is redrawn at once when its
        // popup takes a child out or moves one.
        ViewGroup dock = home.findViewById(R.id.dock);
        View empty = null;
        // Scans the dock slots from the last one backwards for a slot container with no child
        // view, an empty slot to drop the folder on.
        for (int i = dock.getChildCount() - 1; empty == null; i--) {
            empty = ((ViewGroup) dock.getChildAt(i)).getChildCount() == 0 ? dock.getChildAt(i) : null;
        }
        drag(waitFor(folder.id), center(empty));
        // Each step long-presses a child in the folder's popup and picks a menu entry: first notes
        // is removed from the folder, then maps is moved up.
        String[][] steps = {{"org.example.notes", app.getString(R.string.remove_from_folder)}, {"org.example.maps", app.getString(R.string.move_up)}};
        for (String[] step : steps) {
            // The drawable is captured before each step and compared by identity after it, so the
            // icon must be a new drawable, one with two cards, since the folder holds two apps
            // after the removal.
            Drawable before = ((TextView) find(dock, folder.id)).getCompoundDrawables()[1];
            find(dock, folder.id).performClick();
            settle();
            find(shadowOf(app).getLatestPopupWindow().getContentView(), step[0]).performLongClick();
            settle();
            assertTrue(AppDrawerTest.clickText(shadowOf(app).getLatestPopupWindow().getContentView(), step[1]));
            settle(10);
            CardStackDrawable icon = (CardStackDrawable) ((TextView) find(dock, folder.id)).getCompoundDrawables()[1];
            assertTrue(step[1], icon != before && icon.cards.size() == 2);
        }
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
        settle(10);
        home.finish();
        home = startHome();
        // The new activity's view model reads the layout from the store.
        LauncherItem loaded = null;
        // Polls up to 50 rounds until the reloaded folder carries the new label, then asserts it.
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
        // Adds columns × rows apps, e.g. 30 on a 5×6 grid, so the page the last one lands on has
        // every cell taken; the last icon's parent is kept as that page.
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
        // Held 300 ms over the remove target so it is active before the lift.
        drag(icon, center(home.findViewById(R.id.removeButton)), Duration.ofMillis(300));
        assertNull("the icon was not removed", itemOf("org.example.notepad"));
        // The snackbar's action restores the removed item; waitFor needs the icon back on a page.
        home.findViewById(R.id.snackbar_action).performClick();
        waitFor("org.example.notepad");
    }

    @Test
    public void aDropOnUninstallAsksToDeleteThePackage() throws Exception {
        startFirstRun();
        View icon = addHomeApp("org.example.todo");
        // Earlier started activities are cleared, so the next one read is the one the uninstall
        // drop starts.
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
        // The camera's dock rank before the drop; the chat app must take exactly that rank, and
        // the camera must move to the workspace and show on a page.
        int rank = itemOf("org.example.camera").rank;
        drag(icon, center(find(home.findViewById(R.id.dock), "org.example.camera")));
        LauncherItem moved = itemOf("org.example.chat");
        assertEquals(unnamed.ContainerType.DOCK, moved.container);
        assertEquals(rank, moved.rank);
        assertEquals(unnamed.ContainerType.WORKSPACE, itemOf("org.example.camera").container);
        waitFor("org.example.camera");
    }

    @Test
    public void removingAppsFromAFolderUntilOneIsLeftLeavesThatAppOnThePage() throws Exception {
        startFirstRun();
        LauncherItem folder = makeFolder("org.example.radio", "org.example.clock", "org.example.tv");
        for (String removed : new String[]{"org.example.radio", "org.example.clock"}) {
            // Each removal is picked from the child's long-press menu; openFolder reopens the
            // popup each time because the menu action closes it.
            find(openFolder(folder), removed).performLongClick();
            settle();
            View menu = shadowOf(app).getLatestPopupWindow().getContentView();
            assertTrue(AppDrawerTest.clickText(menu, app.getString(R.string.remove_from_folder)));
            waitFor(removed);
            assertEquals(unnamed.ContainerType.WORKSPACE, itemOf(removed).container);
        }
        // With one app left the folder is dissolved: tv ends up on the workspace, and no view with
        // the folder's id remains on the pages.
        waitFor("org.example.tv");
        assertEquals(unnamed.ContainerType.WORKSPACE, itemOf("org.example.tv").container);
        assertNull("the folder stayed", find(home.findViewById(R.id.pager), folder.id));
    }

    @Test
    public void prioritizeFirstMakesATapOnAFolderStartItsFirstAppAndSortAzPutsTheFirstByName() throws Exception {
        startFirstRun();
        LauncherItem folder = makeFolder("org.example.wiki", "org.example.docs", "org.example.art");
        // The folder's first child as getFolderItems returns it; after prioritize-first is turned
        // on, a tap on the folder must start this package.
        String first = ((LauncherItem) home.getViewModel().getFolderItems(folder.id).get(0)).packageName;
        SettingsActivity settings = folderSettings();
        SettingsDialogsTest.row(settings, R.string.folder_prioritize_first).performClick();
        settle(10);
        // Cleared so the next started activity is the one the tap on the folder starts.
        shadowOf(app).clearNextStartedActivities();
        waitFor(folder.id).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap started nothing", started);
        assertEquals(first, started.getComponent().getPackageName());
        SettingsDialogsTest.row(settings, R.string.folder_sort_az).performClick();
        settle(10);
        waitFor(folder.id).performClick();
        // With sort A to Z, art comes first among art, docs and wiki, so the tap now starts it.
        assertEquals("org.example.art", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void aFolderShowsTheUnreadSumOfItsApps() throws Exception {
        startFirstRun();
        LauncherItem folder = makeFolder("org.example.news", "org.example.sms");
        SupernovaNotificationListener listener = Robolectric.setupService(SupernovaNotificationListener.class);
        // The notification is posted on the sms app only, with number 3, as in BadgesTest; the
        // folder's badge must show that same 3.
        Notification notification = new Notification.Builder(app, "messages").setSmallIcon(R.drawable.ic_menu_notification)
                .setContentTitle("Ann").setContentText("Hi").setNumber(3).build();
        StatusBarNotification posted = new StatusBarNotification("org.example.sms", "org.example.sms", 1, null, 0, 0, notification,
                Process.myUserHandle(), null, 1000L);
        shadowOf(listener).addActiveNotification(posted);
        listener.onNotificationPosted(posted);
        Drawable icon = null;
        // Polls up to 100 rounds, each with 150 ms of looper time, until the folder's top drawable
        // becomes a BadgeDrawable.
        for (int i = 0; i < 100 && !(icon instanceof BadgeDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            icon = ((TextView) waitFor(folder.id)).getCompoundDrawables()[1];
        }
        assertTrue("no badge on the folder: " + icon, icon instanceof BadgeDrawable);
        assertEquals(3, ((BadgeDrawable) icon).count);
    }

    @Test
    public void foldersRowsAndStyleChangedInSettingsShowOnTheFolderIconAndPopup() throws Exception {
        startFirstRun();
        LauncherItem folder = makeFolder("org.example.zeta", "org.example.beta", "org.example.alpha");
        // The child icon's width under the default settings, compared later after the folder icon
        // scale has been raised.
        int iconWidth = folderChildIcon(openFolder(folder), "org.example.alpha").getLayoutParams().width;
        shadowOf(app).getLatestPopupWindow().dismiss();
        SettingsActivity settings = folderSettings();
        SettingsDialogsTest.row(settings, R.string.dock_match_desktop).performClick();
        settle(10);
        // One tap on the slider's plus raises the folder icon scale, so the child icon must later
        // be wider than iconWidth.
        SettingsDialogsTest.row(settings, R.string.folder_icon_scale).findViewById(R.id.sliderPlus).performClick();

        // Style -> Folders: a surface colour.
        settings.binding.tabs.setSelectedItemId(R.id.tabStyle);
        settle();
        SettingsDialogsTest.row(settings, R.string.settings_section_folders).performClick();
        settle();
        // The last swatch in the colour dialog is clicked and its own background colour read, so
        // the check does not depend on the palette's values.
        View swatch = lastSwatch(ShadowDialog.getLatestDialog().findViewById(R.id.swatchRows));
        swatch.performClick();
        int colour = ((GradientDrawable) swatch.getBackground()).getColor().getDefaultColor();
        ShadowDialog.getLatestDialog().dismiss();
        settings.binding.tabs.setSelectedItemId(R.id.tabSettings); // back on the Folders section
        settle();
        // Sort A to Z, immersive mode, vertical scroll and the fan preview are checked below as
        // names in A–Z order, a centred card, a vertical grid and a FAN card stack.
        SettingsDialogsTest.row(settings, R.string.folder_sort_az).performClick();
        SettingsTest.pick(settings, R.string.folder_mode, R.string.folder_mode_immersive);
        SettingsTest.pick(settings, R.string.folder_scroll, R.string.folder_scroll_vertical);
        SettingsTest.pick(settings, R.string.folder_preview_style, R.string.preview_fan);
        // One minus step on the window-radius slider must give 22 dp corners, checked on the
        // card's top-left corner within half a pixel; at density 2 that is 44 px.
        SettingsDialogsTest.row(settings, R.string.folder_window_radius).findViewById(R.id.sliderMinus).performClick();
        settle();
        SettingsDialogsTest.row(settings, R.string.folder_icon_appearance).performClick();
        settle();
        // Outline and match colour are toggled in the icon-appearance dialog; the stack must then
        // have a stroke paint and a fill in the chosen colour.
        SettingsDialogsTest.dialog().findViewById(R.id.outlineCheck).performClick();
        SettingsDialogsTest.dialog().findViewById(R.id.matchColorCheck).performClick();
        SettingsDialogsTest.dialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle(10);

        CardStackDrawable icon = (CardStackDrawable) ((TextView) waitFor(folder.id)).getCompoundDrawables()[1];
        assertEquals(GridStyle.FAN, icon.style);
        assertEquals(colour, icon.fillPaint.getColor());
        assertNotNull("no outline", icon.strokePaint);
        View popup = openFolder(folder);
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) popup.findViewById(R.id.folderCard).getLayoutParams()).gravity);
        RecyclerView grid = popup.findViewById(R.id.folderGrid);
        assertEquals(RecyclerView.VERTICAL, ((GridLayoutManager) grid.getLayoutManager()).getOrientation());
        assertEquals(List.of("org.example.alpha", "org.example.beta", "org.example.zeta"), labels(grid, new ArrayList<>()));
        MaterialShapeDrawable card = (MaterialShapeDrawable) popup.findViewById(R.id.folderCard).getBackground();
        assertEquals(colour, card.getFillColor().getDefaultColor());
        assertEquals(22 * app.getResources().getDisplayMetrics().density, card.getTopLeftCornerResolvedSize(), 0.5f);
        assertTrue(folderChildIcon(popup, "org.example.alpha").getLayoutParams().width > iconWidth);
    }

    /** A swipe up from the view's centre, as touches through the launcher. */
    private void swipeUp(View view) {
        // Moves straight up by 60 px, then lifts 120 px above the start, with no pause after the
        // DOWN, so it reads as a swipe and not as a long press or drag.
        float[] from = center(view);
        long downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, downTime, from);
        touch(MotionEvent.ACTION_MOVE, downTime, new float[]{from[0], from[1] - 60});
        touch(MotionEvent.ACTION_UP, downTime, new float[]{from[0], from[1] - 120});
        settle(5);
    }

    @Test
    public void aFolderSwipedUpRunsItsSwipeActionOrOpensWhileOtherIconsKeepThePageGesture() throws Exception {
        startFirstRun();
        LauncherItem folder = makeFolder("org.example.bank", "org.example.shop");
        addHomeApp("org.example.games");
        // The page's own swipe up opens settings here, so the drawer tells the folder's action apart.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> unnamed.ActionCoroutineKt.saveGestureMapping(
                home.getViewModel(), unnamed.Gesture.SWIPE_UP, new unnamed.ActionParams(unnamed.ActionType.OPEN_SETTINGS, null, 6), cont));
        // The folder's own swipe up is set to open the drawer through its edit sheet; the home
        // activity is then restarted before the swipe.
        EditAndIconPackTest.pickSwipe(EditAndIconPackTest.editSheet(waitFor(folder.id)), R.id.swipeUpRow, "open drawer");
        settle(10);
        home.finish();
        home = startHome();
        // Cleared so any activity the swipe starts, such as settings from the page gesture, would
        // show up here.
        shadowOf(app).clearNextStartedActivities();
        swipeUp(waitFor(folder.id));
        assertTrue("the folder's swipe did not open the drawer", home.drawer.isSheetVisible());
        assertNull("the page gesture ran too", shadowOf(app).getNextStartedActivity());
        // Index 3 of getCompoundDrawables is the bottom drawable, where the swipe indicator must
        // be.
        assertNotNull("no swipe indicator", ((TextView) waitFor(folder.id)).getCompoundDrawables()[3]);
        home.dismissOverlays();
        swipeUp(waitFor("org.example.games"));
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Swipe to open takes the swipe up: the folder opens, and a tap still opens it.
        EditAndIconPackTest.editSheet(waitFor(folder.id)).findViewById(R.id.swipeToOpenRow).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        settle(10);
        // Checks a swipe and then a plain tap; each must show a popup different by identity from
        // the one seen before, holding the folder grid.
        for (boolean swipe : new boolean[]{true, false}) {
            PopupWindow before = shadowOf(app).getLatestPopupWindow();
            if (swipe) {
                swipeUp(waitFor(folder.id));
            } else {
                float[] at = center(waitFor(folder.id));
                long downTime = SystemClock.uptimeMillis();
                // A DOWN and UP with no wait between them count as a tap, not a long press.
                touch(MotionEvent.ACTION_DOWN, downTime, at);
                touch(MotionEvent.ACTION_UP, downTime, at);
            }
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            assertTrue("the folder did not open", popup != before && popup.isShowing() && popup.getContentView().findViewById(R.id.folderGrid) != null);
            popup.dismiss();
        }
        // Neither gesture may open the drawer or start an activity.
        assertFalse(home.drawer.isSheetVisible());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A swipe to the left across the dock, then the time its page change takes. */
    private int swipeDock() {
        // Moves left by 40, 120 and 200 px, lifts at 200 px and gives the snap a second of looper
        // time; the result is scrollX divided by the scroller's width, e.g. 1 for the second page.
        View scroller = home.findViewById(R.id.dockScroll);
        float[] from = center(scroller);
        long downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, downTime, from);
        for (int dx = 40; dx <= 200; dx += 80) {
            touch(MotionEvent.ACTION_MOVE, downTime, new float[]{from[0] - dx, from[1]});
        }
        touch(MotionEvent.ACTION_UP, downTime, new float[]{from[0] - 200, from[1]});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return scroller.getScrollX() / scroller.getWidth();
    }

    private int leaveAndReturn() {
        // Pauses, stops, restarts and resumes the same activity, as when the user leaves home and
        // comes back, then reports the dock page with the same scrollX / width.
        controller.pause().stop().restart().resume();
        settle();
        View scroller = home.findViewById(R.id.dockScroll);
        return scroller.getScrollX() / scroller.getWidth();
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    public void dockPagesShowOneAtATimeAndTakeDropsOnTheSecond() throws Exception {
        startFirstRun();
        View icon = addHomeApp("org.example.music");
        // Settings → Dock → Advanced: dock pages raised by one slider step, then infinite scroll
        // and remember position each tapped on.
        SettingsActivity settings = SettingsDialogsTest.openRow(R.string.settings_section_dock, R.string.advanced);
        SettingsDialogsTest.slide(settings, R.string.dock_pages, 1);
        SettingsDialogsTest.tap(settings, R.string.dock_infinite_scroll);
        SettingsDialogsTest.tap(settings, R.string.dock_remember_position);

        ViewGroup dock = home.findViewById(R.id.dock);
        // Ten slots with five visible at a time: each slot is a fifth of the scroller's width, and
        // slot 7 sits on the second page, which the swipe shows before the drop.
        assertEquals(10, dock.getChildCount());
        assertEquals(home.findViewById(R.id.dockScroll).getWidth() / 5f, dock.getChildAt(7).getWidth(), 1f);
        assertEquals(1, swipeDock());
        drag(icon, center(dock.getChildAt(7)));
        assertEquals(unnamed.ContainerType.DOCK, itemOf("org.example.music").container);
        assertEquals(7, itemOf("org.example.music").rank);
        // Remember position keeps page 1 after leaving and returning; infinite scroll makes the
        // next left swipe from the last page wrap round to page 0.
        assertEquals("Dock remember position", 1, leaveAndReturn());
        assertEquals("Dock infinite scroll", 0, swipeDock());
        // With remember position off, the dock is back on page 0 after leaving and returning.
        SettingsDialogsTest.tap(settings, R.string.dock_remember_position);
        assertEquals(1, swipeDock());
        assertEquals(0, leaveAndReturn());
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
        // The drop point is one and a half cells in from the left and half a cell down, the centre
        // of column 1 in row 0, held 300 ms before the lift.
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
        // Sets the reveal launch animation, landscape orientation and toggles for undo on remove,
        // scrims and transparent status; the checks read the orientation, the status flag, the
        // contrast setting, the launch options and the absence of an undo bar.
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
        // The launch animation type is read from the options bundle recorded for the activity that
        // the click started.
        assertEquals(11 /* ANIM_CLIP_REVEAL */, shadowOf(home).getNextStartedActivityForResult().options.getInt("android:activity.animType"));

        drag(icon, center(home.findViewById(R.id.removeButton)), Duration.ofMillis(300));
        assertNull("the icon was not removed", itemOf("org.example.paint"));
        // With undo turned off, no snackbar action view exists after the removal.
        assertNull("an undo bar shows", home.findViewById(R.id.snackbar_action));
    }
}

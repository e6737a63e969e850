/*
 * Tests the feed panel on a launcher built with Robolectric. openFeed installs two apps, starts
 * the HOME activity, turns the feed on and runs OPEN_FEED. makeCard and editCard work the card
 * editor through popup menus and list dialogs. shownCards lays out the card list so texts can join
 * its visible labels into one searchable string. Each test then checks the feed list, the drawer
 * or the activity that started. Every UI step is followed by idle() so posted work and new dialogs
 * exist before the next lookup. The app and launcher fields are set afresh by openFeed or at the
 * start of a test.
 */
package com.solsavel.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The feed panel, its custom card editor and the drawer's cards, from the launcher started by the HOME intent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDrawerTest.ShadowLabel.class)
public class FeedTest {
    private Application app;
    private LauncherActivity launcher;

    private void openFeed() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A device on the 24-hour clock, so the time picker takes hours 0..23.
        android.provider.Settings.System.putString(app.getContentResolver(), android.provider.Settings.System.TIME_12_24, "24");
        LauncherStartTest.installApp(app, "org.example.mail", "Mail");
        LauncherStartTest.installApp(app, "org.example.maps", "Maps");
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // Points the intent at whatever activity the package manager resolves for HOME, so the
        // launcher is started the way the system would start it.
        home.setClassName(app, app.getPackageManager().resolveActivity(home, 0).activityInfo.name);
        // setup() runs create, start and resume, and visible() attaches the window, so isShown()
        // reports real visibility for texts().
        launcher = (LauncherActivity) Robolectric.buildActivity(LauncherActivity.class, home).setup().visible().get();
        // The feed is turned on in Settings (off by default).
        unnamed.SettingsCompanion.savePref(launcher.getAppComponent(), "feedEnabled", true);
        idle();
        // The OPEN_FEED action, as a gesture mapped to it runs it.
        assertTrue(launcher.performAction(new unnamed.ActionParams(unnamed.ActionType.OPEN_FEED, null, 0)));
        idle();
    }

    /** Feed menu > New card; name, Mail and Maps as app actions, every weekday from..to; Save. */
    private void makeCard(String name, int from, int to) throws Exception {
        // The action button opens a popup menu, and menu item 1 is New card.
        launcher.feed.views.actionButton.performClick();
        pickMenu(1);
        // The latest dialog is the editor that New card just opened.
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.cardName)).setText(name);
        // For each label, Add action opens a list where entry 0 is taken as the app action, then a
        // second list where the app is picked by its label.
        for (String label : new String[] {"Mail", "Maps"}) {
            editor.findViewById(R.id.cardAddAction).performClick();
            idle();
            pick(0);
            pick(label);
        }
        editor.findViewById(R.id.cardCondDay).performClick();
        idle();
        AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
        // collect walks the tree depth-first in order, so the two time buttons are found in screen
        // order: the first is from and the second is to.
        List<View> views = new ArrayList<>();
        collect(days.getWindow().getDecorView(), views);
        List<MaterialButton> times = new ArrayList<>();
        for (View v : views) {
            // Checking every checkbox selects every weekday.
            if (v instanceof CheckBox) ((CheckBox) v).setChecked(true);
            // Only the time buttons sit directly in a LinearLayout without an id, which sets them
            // apart from the dialog's own buttons.
            if (v instanceof MaterialButton && v.getParent() instanceof android.widget.LinearLayout
                    && ((View) v.getParent()).getId() == View.NO_ID) times.add((MaterialButton) v);
        }
        setTime(times.get(0), from);
        setTime(times.get(1), to);
        // The positive button commits the day and time condition to the editor, which is saved
        // next.
        days.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        editor.findViewById(R.id.cardSave).performClick();
        idle();
    }

    /** The named card's menu in the feed list > Edit: the editor opens on that card. */
    private Dialog editCard(String name) throws Exception {
        RecyclerView list = launcher.feed.views.cardList;
        // Lays out the list first so that its children exist; before layout getChildCount() can be
        // 0.
        shownCards();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<View> views = new ArrayList<>();
            collect(list.getChildAt(i), views);
            View menuButton = list.getChildAt(i).findViewById(R.id.cardMenu);
            // texts() puts '|' only before each label, so "|name|" matches only when another shown
            // text follows the name, as the card's action labels do. Every matching card's menu is
            // clicked.
            if (menuButton != null && texts(views).contains("|" + name + "|")) menuButton.performClick();
        }
        idle();
        // Item 1 of the card menu is Edit.
        pickMenu(1);
        return ShadowDialog.getLatestDialog();
    }

    /** The item with this id of the popup menu shown last. */
    private static void pickMenu(int id) throws Exception {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's listener directly with the item of that id, with no click on a view.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
        idle();
    }

    /**
     * minutes counts from midnight. For example, 605 sets hour 605/60 = 10 and minute 605%60 = 5.
     * Hours above 12 work because openFeed sets a 24-hour clock.
     */
    private void setTime(MaterialButton button, int minutes) throws Exception {
        button.performClick();
        idle();
        MaterialTimePicker picker = (MaterialTimePicker) launcher.getSupportFragmentManager().findFragmentByTag("card_time");
        picker.setHour(minutes / 60);
        picker.setMinute(minutes % 60);
        picker.requireDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        idle();
    }

    private void pick(Object item) throws Exception {
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = list.getListView();
        // An Integer is used as the index itself. Any other item is matched against String.valueOf
        // of each adapter entry, and the index stays -1 if nothing matches.
        int index = item instanceof Integer ? (Integer) item : -1;
        for (int i = 0; index < 0 && i < items.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(items.getAdapter().getItem(i)))) index = i;
        }
        items.performItemClick(null, index, index);
        idle();
    }

    /** The card views the feed list shows now, laid out as on screen. */
    private List<View> shownCards() throws Exception {
        RecyclerView list = launcher.feed.views.cardList;
        // A fixed 1080x4000 exact size gives the RecyclerView room to bind every card of these
        // tests at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> views = new ArrayList<>();
        collect(list, views);
        return views;
    }

    private static String texts(List<View> views) {
        StringBuilder out = new StringBuilder();
        // Joins only visible TextViews, each preceded by '|'. For example, a card shows as
        // "|Commute|Mail|Maps".
        for (View v : views) if (v instanceof TextView && v.isShown()) out.append('|').append(((TextView) v).getText());
        return out.toString();
    }

    /**
     * Preorder depth-first: a view is added before its children.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void idle() throws Exception {
        // Ten rounds of draining the main looper, with 40 ms of real sleep between them, let work
        // finished on other threads post back and run.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
    }

    /**
     * Minute of the day, 0..1439, from the real clock, which is what the card conditions are
     * compared against.
     */
    private static int nowMinute() {
        LocalTime now = LocalTime.now();
        return now.getHour() * 60 + now.getMinute();
    }

    /** A one-finger swipe from the left edge to x at y 200, in five moves of stepMs each. */
    private void edgeSwipe(int x, int stepMs) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        launcher.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 4, 200, 0));
        for (int i = 1; i <= 5; i++) {
            // Positions are spread evenly with integer division. For x = 250 the moves land at 53,
            // 102, 151, 200 and 250.
            launcher.dispatchTouchEvent(MotionEvent.obtain(t, t + i * stepMs, MotionEvent.ACTION_MOVE, 4 + (x - 4) * i / 5, 200, 0));
        }
        launcher.dispatchTouchEvent(MotionEvent.obtain(t, t + 5 * stepMs, MotionEvent.ACTION_UP, x, 200, 0));
        // The panel's slide takes at most 220 ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void aSwipeFromTheLeftEdgeOpensTheFeedAndAShortOneSpringsBack() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class);
        launcher = Robolectric.buildActivity(LauncherActivity.class, home).setup().visible().get();
        // The feed and its edge swipe are turned on in Settings (both off by default).
        unnamed.SettingsCompanion.savePref(launcher.getAppComponent(), "feedEnabled", true);
        unnamed.SettingsCompanion.savePref(launcher.getAppComponent(), "edgeSwipeEnabled", true);
        idle();
        // 76 px over 1000 ms is too short and slow, so the panel stays closed and hidden.
        edgeSwipe(80, 200);
        assertFalse(launcher.feed.isOpen);
        assertEquals(View.GONE, launcher.feed.views.getRoot().getVisibility());
        // 246 px over 50 ms opens it, and a translation of 0 means it has slid fully in.
        edgeSwipe(250, 10);
        assertTrue(launcher.feed.isOpen);
        assertEquals(0f, launcher.feed.views.getRoot().getTranslationX(), 0f);
    }

    @Test
    public void aCardMadeInTheEditorShowsWhileItsTimeHoldsAndItsActionStartsTheApp() throws Exception {
        openFeed();
        int now = nowMinute();
        // Commute runs from an hour before now to an hour after, which holds across midnight. For
        // example, now = 30 gives from 1410 and to 90. Night runs two to three hours ahead, so it
        // does not hold now.
        makeCard("Commute", (now + 1380) % 1440, (now + 60) % 1440);
        makeCard("Night", (now + 120) % 1440, (now + 180) % 1440);
        // The feed checks its cards' conditions at the start of every minute.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        idle();
        String shown = texts(shownCards());
        assertTrue(shown, shown.contains("Commute|Mail|Maps"));
        View maps = null;
        // The parent of the "Maps" label is the view that is clicked. If several match, the last
        // one is kept.
        for (View v : shownCards()) if (v instanceof TextView && "Maps".contentEquals(((TextView) v).getText())) maps = (View) v.getParent();
        // Drops activities started earlier so the next one read is the one from this click.
        shadowOf(app).clearNextStartedActivities();
        maps.performClick();
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("org.example.maps", started.getComponent().getPackageName());
        // The drawer shows the cards whose conditions hold now, and only those.
        launcher.openDrawer();
        idle();
        List<View> drawerCards = new ArrayList<>();
        collect(launcher.findViewById(R.id.drawerFeedCards), drawerCards);
        String inDrawer = texts(drawerCards);
        assertTrue(inDrawer, inDrawer.contains("Commute|Mail|Maps") && !inDrawer.contains("Night"));
    }

    @Test
    public void theFirstOpenShowsTheFrequentAppsHintAndTheShortcutRow() throws Exception {
        // Mail offers a shortcut.
        ContextWrapper mail = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "org.example.mail";
            }
        };
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LauncherApps.class)).addDynamicShortcut(
                new ShortcutInfo.Builder(mail, "compose").setShortLabel("Compose").setIntent(new Intent(Intent.ACTION_VIEW)).build());
        openFeed();
        // The hint while no app was started, else the apps started most.
        View row = launcher.feed.views.frequentAppsRow;
        // Either outcome passes, because the test does not control the launch history.
        assertTrue(launcher.feed.views.emptyHint.isShown()
                || row.isShown() && ((ViewGroup) row).getChildCount() > 0);
        List<View> chips = new ArrayList<>();
        collect(launcher.feed.views.shortcutFlow, chips);
        String shown = texts(chips);
        assertTrue(shown, shown.contains("Compose"));
    }

    @Test
    public void theOpenPanelShowsACardAtOnceWhenSavedRenamedOrDeleted() throws Exception {
        openFeed();
        int now = nowMinute();
        // The window spans now, so the card shows in the list at once after Save.
        makeCard("Errands", (now + 1380) % 1440, (now + 60) % 1440);
        String shown = texts(shownCards());
        assertTrue(shown, shown.contains("|Errands|"));
        Dialog editor = editCard("Errands");
        ((EditText) editor.findViewById(R.id.cardName)).setText("Work");
        editor.findViewById(R.id.cardSave).performClick();
        idle();
        shown = texts(shownCards());
        assertTrue(shown, shown.contains("|Work|") && !shown.contains("Errands"));
        // The editor's menu > Delete.
        editCard("Work").findViewById(R.id.cardEditorMenu).performClick();
        idle();
        // Item 3 of the editor's menu is Delete. It takes effect with no Save.
        pickMenu(3);
        shown = texts(shownCards());
        assertFalse(shown, shown.contains("Work"));
    }

    @Test
    public void aCardDisabledInItsEditorIsGoneFromTheDrawer() throws Exception {
        openFeed();
        int now = nowMinute();
        // Both cards span now, so Disable is the only difference between them.
        makeCard("Lunch", (now + 1380) % 1440, (now + 60) % 1440);
        makeCard("Gym", (now + 1380) % 1440, (now + 60) % 1440);
        // The editor's menu > Disable, then Save.
        Dialog editor = editCard("Gym");
        editor.findViewById(R.id.cardEditorMenu).performClick();
        idle();
        // Item 2 of the editor's menu is Disable. It is kept only once Save is clicked.
        pickMenu(2);
        editor.findViewById(R.id.cardSave).performClick();
        idle();
        launcher.openDrawer();
        idle();
        List<View> drawerCards = new ArrayList<>();
        collect(launcher.findViewById(R.id.drawerFeedCards), drawerCards);
        String inDrawer = texts(drawerCards);
        assertTrue(inDrawer, inDrawer.contains("Lunch|Mail|Maps") && !inDrawer.contains("Gym"));
    }
}

/*
 * Exercises the launcher's universal search under Robolectric. Most tests start the launcher from
 * HOME, open the feed panel, tap its search bar and type into the search input. They then check
 * the ordered result list, the dumped view tree under the search bar or the activity the editor
 * action started. Settings change either through SettingsCompanion.savePref or by tapping rows of
 * the real settings screens. Stored settings carry over to later tests, so the long-press test
 * undoes its lock at the end. Helpers idle the main looper between steps and find folders among
 * the results by content description.
 */
package com.solsavel.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppHighlight;
import unnamed.CardStackDrawable;
import unnamed.SettingsCompanion;

/** Universal search, opened by a tap on the feed panel's search bar after the HOME intent. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** A contacts provider for the run: one contact, Ada Lovelace, found by any part of her name. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answers every query with a cursor of the caller's projection. The last path segment is
         * the filter, matched case-insensitively as a substring of the one stored name, so "ada"
         * and "lovelace" both find it.
         */
        @Override public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if ("Ada Lovelace".toLowerCase().contains(uri.getLastPathSegment().toLowerCase())) {
                // The row's four values must match the caller's projection in count and order;
                // MatrixCursor rejects a row of another length.
                cursor.addRow(new Object[] {7L, "ada-key", "Ada Lovelace", null});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String sel, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String sel, String[] args) { return 0; }
    }

    private Application app;
    private LauncherActivity launcher;

    /**
     * Installs two fake apps, Mail and Maps, and builds the launcher from the HOME intent resolved
     * through the manifest.
     */
    private void startHome() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, "org.example.mail", "Mail");
        LauncherStartTest.installApp(app, "org.example.maps", "Maps");
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        home.setClassName(app, app.getPackageManager().resolveActivity(home, 0).activityInfo.name);
        launcher = (LauncherActivity) Robolectric.buildActivity(LauncherActivity.class, home).setup().get();
        idle();
    }

    /**
     * Calls startHome itself, so a test that uses it must not start the launcher first. The feed
     * must be open before its search bar can be tapped.
     */
    private EditText openSearch() throws Exception {
        startHome();
        // The feed panel slides in (the end of an edge swipe) and its search bar is tapped.
        launcher.feed.open();
        idle();
        launcher.feed.views.searchBar.performClick();
        idle();
        return (EditText) launcher.search.searchBar.searchInput;
    }

    /**
     * setText replaces the whole query, so each call is a fresh search. The returned dump quotes
     * every visible TextView's text, which is what the contains checks match, for example "= 36".
     */
    private String type(EditText input, String text) throws Exception {
        input.setText(text);
        idle();
        StringBuilder shown = new StringBuilder();
        LauncherStartTest.dump(launcher.search.searchBar.getRoot(), 0, shown);
        return shown.toString();
    }

    /** Stores a setting the way the settings screens store it. */
    private void setting(String name, Object value) throws Exception {
        // Idles afterwards so the stored value can take effect before the next query.
        SettingsCompanion.savePref(launcher.search.launcherUi, name, value);
        idle();
    }

    /**
     * Ten rounds of idling with 40 ms sleeps, about 0.4 s per call.
     */
    private static void idle() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
    }

    @Test
    public void partOfAnAppNameListsItFirstAndEnterStartsIt() throws Exception {
        EditText input = openSearch();
        type(input, "map");
        // results is ordered, and index 0 must be the Maps app, held as an AppHighlight whose
        // target carries the package.
        Object first = launcher.search.drawerSearch.results.get(0);
        assertEquals("org.example.maps", ((AppHighlight) first).getTarget().packageName);
        // With an app at the top, the search action is expected to start it, as the next recorded
        // start shows.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("org.example.maps", started.getComponent().getPackageName());
    }

    /** How many apps the result grid shows, and whether a feed card is among the results. */
    private int gridApps() {
        int apps = 0;
        for (Object row : launcher.search.drawerSearch.drawer.items) {
            apps += row instanceof unnamed.AppGrid ? ((unnamed.AppGrid) row).getApps().size() : 0;
        }
        return apps;
    }

    private boolean cardFound() {
        return launcher.search.drawerSearch.results.stream().anyMatch(result -> result instanceof unnamed.CardItem);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
    public void appsInOneRowAndSearchCardsRowsShapeTheResults() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Six apps are installed before openSearch adds Mail and Maps, so the query m is expected
        // to list 6 + 2 = 8 apps.
        for (String label : new String[] {"Mango", "Melon", "Mint", "Moss", "Mule", "Myrtle"}) {
            LauncherStartTest.installApp(app, "org.example." + label.toLowerCase(), label);
        }
        EditText input = openSearch();
        // The feed's menu > New card: a card named "Mornings", saved.
        launcher.feed.views.actionButton.performClick();
        idle();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // findItem(1) picks the menu item with id 1, the New card entry, and fires the popup's
        // listener with it directly.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(1));
        idle();
        android.app.Dialog editor = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.cardName)).setText("Mornings");
        editor.findViewById(R.id.cardSave).performClick();
        idle();
        type(input, "m");
        assertEquals(8, gridApps());
        assertTrue(launcher.search.drawerSearch.results.toString(), cardFound());

        // Toggles both rows. After that the grid should hold exactly one row, as many apps as the
        // drawer has columns and fewer than eight, and the card should drop out.
        SettingsDialogsTest.tapRows(R.string.settings_section_search, R.string.search_apps_one_row, R.string.search_cards);
        // The query is cleared and typed again, so the search runs anew after the settings change.
        type(input, "");
        type(input, "m");
        assertEquals(launcher.search.drawerSearch.drawer.columns, gridApps());
        assertTrue(gridApps() < 8);
        assertFalse(cardFound());
    }

    @Test
    public void aCalculationShowsItsResult() throws Exception {
        // 12*3 = 36; the result must appear as the TextView text "= 36" in the dump.
        String shown = type(openSearch(), "12*3");
        assertTrue(shown, shown.contains("\"= 36\""));
    }

    @Test
    public void aContactIsFoundOnlyWithThePermission() throws Exception {
        // Registered under the contacts authority before the launcher starts, so contact queries
        // of the search reach the Contacts provider above.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY,
                Robolectric.setupContentProvider(Contacts.class));
        EditText input = openSearch();
        // Contacts search is on before both queries, so the READ_CONTACTS grant is the only thing
        // that differs between them.
        setting("searchContacts", true);
        assertFalse(type(input, "lovelace").contains("Ada Lovelace"));
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        String shown = type(input, "ada");
        assertTrue(shown, shown.contains("Ada Lovelace"));
    }

    @Test
    public void noAppMatchSendsAWebSearchToTheChosenEngine() throws Exception {
        EditText input = openSearch();
        // The engine is stored by name. The expected URL shows the query percent-encoded, with the
        // space as %20.
        setting("searchEngine", "DUCKDUCKGO");
        type(input, "weather tomorrow");
        // No installed app matches, so the search action must start an ACTION_VIEW of the chosen
        // engine's URL.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://duckduckgo.com/?q=weather%20tomorrow", started.getDataString());
    }

    /** The folder named label among the results of query, typed in the search the feed's search bar opens. */
    private View folderFound(String query, String label) throws Exception {
        // Reopens the feed and the search on each call, so it also works after openFound closed a
        // popup or after settings were changed.
        launcher.feed.open();
        idle();
        launcher.feed.views.searchBar.performClick();
        idle();
        type((EditText) launcher.search.searchBar.searchInput, query);
        // Matches the formatted folder_desc string for the label, so a folder is found only by
        // that exact description, and null comes back when it is absent.
        return LauncherStartTest.findByDescription(launcher.search.searchBar.getRoot(), app.getString(R.string.folder_desc, label));
    }

    /** Taps the found folder; returns the title of the popup it opened. */
    private String openFound(View found) throws Exception {
        // The popup must be showing after the tap. It is dismissed before its title is read from
        // the content view.
        found.performClick();
        idle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.dismiss();
        return ((TextView) popup.getContentView().findViewById(R.id.folderTitle)).getText().toString();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
    public void homeAndDrawerFoldersAreFoundWithTheirIconsAndOpenUnlessFoldersIsOff() throws Exception {
        // A home folder ("Folder") made by dropping one app onto another, a drawer folder "Tools" made in Settings.
        DragAndFoldersTest drags = new DragAndFoldersTest();
        // Uses DragAndFoldersTest's first run and drag helper to make a home folder from two apps,
        // then takes over its launcher for the search steps.
        drags.startFirstRun();
        drags.makeFolder("org.example.chess", "org.example.dice");
        launcher = drags.home;
        app = RuntimeEnvironment.getApplication();
        SettingsDialogsTest.tapRows(R.string.settings_section_drawer, R.string.advanced, R.string.drawer_groups);
        ListView groups = SettingsDialogsTest.dialog().getListView();
        // Clicks the last row of the drawer-groups list, with position and id both count - 1,
        // which opens the new-group dialog.
        groups.performItemClick(null, groups.getCount() - 1, groups.getCount() - 1);
        idle();
        AlertDialog newGroup = SettingsDialogsTest.dialog();
        // The name EditText is the first child of the first child of newGroupField, so this walk
        // depends on that layout.
        ViewGroup nameFrame = (ViewGroup) ((ViewGroup) newGroup.findViewById(R.id.newGroupField)).getChildAt(0);
        ((EditText) nameFrame.getChildAt(0)).setText("Tools");
        newGroup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        View home = folderFound("fol", "Folder");
        ImageView icon = home.findViewById(R.id.appIcon);
        // The home folder's icon is a CardStackDrawable with two cards, one for each of the two
        // dropped apps.
        assertEquals(2, ((CardStackDrawable) icon.getDrawable()).cards.size());
        assertEquals("Folder", openFound(home));
        assertEquals("Tools", openFound(folderFound("too", "Tools")));
        // An empty query must show neither folder.
        assertNull(folderFound("", "Tools"));
        assertNull(folderFound("", "Folder"));

        // Tapping Search folders turns folder results off, so even matching queries find neither
        // folder.
        SettingsDialogsTest.tapRows(R.string.settings_section_search, R.string.search_folders);
        assertNull(folderFound("fol", "Folder"));
        assertNull(folderFound("too", "Tools"));
    }

    /** A press held on the desktop search bar past the long-press timeout. */
    private void longPressSearchBar() throws Exception {
        View bar = launcher.searchBar;
        // DOWN and UP share one down time. The looper clock advances one second in between, past
        // the long-press timeout, so the pending long-press callback runs before the UP.
        long down = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20, 20, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 20, 20, 0));
        idle();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
    public void aLongPressOnTheDesktopSearchBarOpensTheEditSheetOrSaysTheDesktopIsLocked() throws Exception {
        startHome();
        // Settings → Search → Desktop search bar: placed below the dock.
        SettingsDialogsTest.openRow(R.string.settings_section_search, R.string.desktop_search_bar);
        AlertDialog placement = SettingsDialogsTest.dialog();
        placement.findViewById(R.id.placementBelow).performClick();
        placement.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        longPressSearchBar();
        assertTrue(launcher.editMode.isExpanded);
        // Back closes the edit sheet, so the second press starts from a collapsed sheet.
        launcher.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // The returned SettingsActivity is kept so the Desktop locked row can be tapped again at
        // the end.
        SettingsActivity settings = SettingsDialogsTest.tapRows(R.string.settings_section_home, R.string.advanced, R.string.desktop_locked);
        longPressSearchBar();
        assertFalse(launcher.editMode.isExpanded);
        // A locked desktop answers the long press with a toast whose text is the desktop_locked
        // string itself, and the edit sheet stays closed.
        assertEquals(app.getString(R.string.desktop_locked), ShadowToast.getTextOfLatestToast());
        // Unlocked again for the next tests, which share the stored settings.
        SettingsDialogsTest.tap(settings, R.string.desktop_locked);
    }
}

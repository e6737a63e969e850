package com.solsavel.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.provider.ContactsContract;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import unnamed.AppHighlight;
import unnamed.SettingsCompanion;

/** Universal search, opened by a tap on the feed panel's search bar after the HOME intent. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** A contacts provider for the run: one contact, Ada Lovelace, found by any part of her name. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if ("Ada Lovelace".toLowerCase().contains(uri.getLastPathSegment().toLowerCase())) {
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

    private EditText openSearch() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, "org.example.mail", "Mail");
        LauncherStartTest.installApp(app, "org.example.maps", "Maps");
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        home.setClassName(app, app.getPackageManager().resolveActivity(home, 0).activityInfo.name);
        launcher = (LauncherActivity) Robolectric.buildActivity(LauncherActivity.class, home).setup().get();
        idle();
        // The feed panel slides in (the end of an edge swipe) and its search bar is tapped.
        launcher.feed.open();
        idle();
        launcher.feed.views.searchBar.performClick();
        idle();
        return (EditText) launcher.search.searchBar.searchInput;
    }

    private String type(EditText input, String text) throws Exception {
        input.setText(text);
        idle();
        StringBuilder shown = new StringBuilder();
        LauncherStartTest.dump(launcher.search.searchBar.getRoot(), 0, shown);
        return shown.toString();
    }

    /** Stores a setting the way the settings screens store it. */
    private void setting(String name, Object value) throws Exception {
        SettingsCompanion.savePref(launcher.search.launcherUi, name, value);
        idle();
    }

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
        Object first = launcher.search.drawerSearch.results.get(0);
        assertEquals("org.example.maps", ((AppHighlight) first).getTarget().packageName);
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
        for (String label : new String[] {"Mango", "Melon", "Mint", "Moss", "Mule", "Myrtle"}) {
            LauncherStartTest.installApp(app, "org.example." + label.toLowerCase(), label);
        }
        EditText input = openSearch();
        // The feed's menu > New card: a card named "Mornings", saved.
        launcher.feed.views.actionButton.performClick();
        idle();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(1));
        idle();
        android.app.Dialog editor = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.cardName)).setText("Mornings");
        editor.findViewById(R.id.cardSave).performClick();
        idle();
        type(input, "m");
        assertEquals(8, gridApps());
        assertTrue(launcher.search.drawerSearch.results.toString(), cardFound());

        SettingsDialogsTest.tapRows(R.string.settings_section_search, R.string.search_apps_one_row, R.string.search_cards);
        type(input, "");
        type(input, "m");
        assertEquals(launcher.search.drawerSearch.drawer.columns, gridApps());
        assertTrue(gridApps() < 8);
        assertFalse(cardFound());
    }

    @Test
    public void aCalculationShowsItsResult() throws Exception {
        String shown = type(openSearch(), "12*3");
        assertTrue(shown, shown.contains("\"= 36\""));
    }

    @Test
    public void aContactIsFoundOnlyWithThePermission() throws Exception {
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY,
                Robolectric.setupContentProvider(Contacts.class));
        EditText input = openSearch();
        setting("searchContacts", true);
        assertFalse(type(input, "lovelace").contains("Ada Lovelace"));
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        String shown = type(input, "ada");
        assertTrue(shown, shown.contains("Ada Lovelace"));
    }

    @Test
    public void noAppMatchSendsAWebSearchToTheChosenEngine() throws Exception {
        EditText input = openSearch();
        setting("searchEngine", "DUCKDUCKGO");
        type(input, "weather tomorrow");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://duckduckgo.com/?q=weather%20tomorrow", started.getDataString());
    }
}

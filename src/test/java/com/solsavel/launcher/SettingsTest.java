/*
 * Drives the settings activity under Robolectric and checks what its rows do, starting it from an
 * explicit intent as the launcher's menu does. Helpers build and start the activity, pump the main
 * looper, and find list rows by matching a string resource's text against whichever title view a
 * row holds. Tests click rows, type a search, pass extras and pick popup items. They then check
 * the prefs read from the view model's state, the preview pane, the opened section and its
 * highlight, the night mode and the contacts permission flow. Nearly every action is followed by
 * settle() so that posted work finishes before the asserts read state.
 */
package com.solsavel.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import com.solsavel.launcher.data.LauncherPrefs;
import unnamed.LauncherState;

/** The settings screen, started from its intent as the launcher's menu starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SettingsTest {

    /**
     * Runs twenty rounds of idling the main looper with a real 50 ms sleep between them, about one
     * second in all, so work that other threads post back to the main thread gets to run before
     * the test reads views or prefs.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * setup() takes the activity through create, start and resume. The settle afterwards lets rows
     * that are filled in after the first pass appear before callers look for them.
     */
    static SettingsActivity start(Intent intent) throws InterruptedException {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Tests add extras to this bare intent before passing it to start.
     */
    static Intent intent() {
        Application app = RuntimeEnvironment.getApplication();
        return new Intent(app, SettingsActivity.class);
    }

    /** The settingTitle rows of the list, top to bottom. */
    private static List<View> rows(SettingsActivity activity) {
        // Only children currently attached to the recycler are collected, so a row scrolled out of
        // view is not found; the 3000dp-tall qualifier on the class leaves room for many rows at
        // once.
        ViewGroup list = activity.binding.recycler;
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * Tries settingTitle, then each other title id in turn; once one is found the ternary keeps
     * it, so the first id present wins. A row with none of the four views gives null.
     */
    private static String title(View row) {
        TextView title = row.findViewById(R.id.settingTitle);
        for (int id : new int[]{R.id.sectionTitle, R.id.sliderTitle, R.id.labelTitle}) {
            title = title == null ? row.findViewById(id) : title;
        }
        return title == null ? null : title.getText().toString();
    }

    /**
     * The result may hold nulls for untitled rows; it is used for membership checks and failure
     * messages.
     */
    private static List<String> titles(SettingsActivity activity) {
        List<String> out = new ArrayList<>();
        for (View row : rows(activity)) {
            out.add(title(row));
        }
        return out;
    }

    /**
     * Compares against the localized text of titleRes and returns the first attached row whose
     * title equals it. When none matches, the error lists every current title so the failure shows
     * what was on screen.
     */
    static View row(SettingsActivity activity, int titleRes) {
        String text = activity.getString(titleRes);
        for (View row : rows(activity)) {
            if (text.equals(title(row))) {
                return row;
            }
        }
        throw new AssertionError("no row " + text + " in " + titles(activity));
    }

    /**
     * The cast expects the state holder's current value to be a LauncherState. Read it again after
     * each change instead of keeping the returned prefs.
     */
    static LauncherPrefs prefs(SettingsActivity activity) {
        return ((LauncherState) activity.getViewModel().getStateHolder().getValue()).prefs;
    }

    @Test
    public void rootListsSectionsAndDrawerCheckboxStoresPrefAndPreviewFollows() throws Exception {
        // The two installed apps give the drawer preview labels to show; labelViews.get(0) below
        // needs at least one.
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, "org.example.mail", "Mail");
        LauncherStartTest.installApp(app, "org.example.maps", "Maps");
        SettingsActivity activity = start(intent());
        List<String> root = titles(activity);
        // The default-launcher row must come first, ahead of the section rows checked next.
        assertEquals(activity.getString(R.string.set_default_launcher), root.get(0));
        for (int section : new int[]{R.string.settings_section_home, R.string.settings_section_dock,
                R.string.settings_section_drawer, R.string.settings_section_search, R.string.settings_section_icons}) {
            assertTrue(root + "", root.contains(activity.getString(section)));
        }

        // Opening the Drawer section both selects it and makes the preview pane visible.
        row(activity, R.string.settings_section_drawer).performClick();
        settle();
        assertEquals(R.string.settings_section_drawer, activity.selectedSection.titleRes);
        assertEquals(View.VISIBLE, activity.binding.previewPane.getVisibility());
        View label = activity.previewView.labelViews.get(0);
        assertEquals(View.VISIBLE, label.getVisibility());

        // Labels start shown, so one click on the checkbox stores false and the preview hides its
        // first label.
        row(activity, R.string.drawer_labels).performClick();
        settle();
        assertFalse(prefs(activity).drawerShowLabels);
        assertEquals(View.GONE, activity.previewView.labelViews.get(0).getVisibility());
    }

    @Test
    public void searchFindsRowAndOpensItsSectionHighlighted() throws Exception {
        SettingsActivity activity = start(intent());
        // The pill opens the search input; "fast scroll" must bring the fast scroller row into the
        // results.
        activity.binding.rootSearchPill.performClick();
        activity.binding.rootSearchInput.setText("fast scroll");
        settle();
        View result = row(activity, R.string.drawer_fast_scroller);

        // The flash fades from the accent colour within the frames that follow; each frame's
        // pre-draw pass records the found row's background tint.
        String found = activity.getString(R.string.drawer_fast_scroller);
        // A one-element array lets the listener lambda update the value. Each recorded colour is
        // ORed in, so the final check passes only if the accent's RGB bits were seen and no
        // recorded frame added bits outside them.
        int[] flash = {0};
        activity.binding.recycler.getViewTreeObserver().addOnPreDrawListener(() -> {
            for (View row : rows(activity)) {
                if (found.equals(title(row)) && row.getBackground() instanceof ColorDrawable) {
                    flash[0] |= ((ColorDrawable) row.getBackground()).getColor();
                }
            }
            // Returning true lets every draw go ahead unchanged.
            return true;
        });
        result.performClick();
        settle();
        assertEquals(R.string.settings_section_drawer, activity.selectedSection.titleRes);
        // Only the low 24 bits are compared, so alpha changes during the fade do not affect the
        // result.
        assertEquals(activity.getColor(R.color.accent) & 0xFFFFFF, flash[0] & 0xFFFFFF);
    }

    @Test
    public void extrasOpenTheNamedSection() throws Exception {
        // The highlighted row sits in the Drawer section's collapsed Advanced group, which opens for it.
        SettingsActivity activity = start(intent().putExtra("extra_section_title_res", R.string.settings_section_drawer)
                .putExtra("extra_highlight_title_res", R.string.drawer_remember_position));
        assertEquals(R.string.settings_section_drawer, activity.selectedSection.titleRes);
        assertTrue(titles(activity).contains(activity.getString(R.string.drawer_remember_position)));

        // A second activity started only with the search-bar extra opens on the Search section.
        SettingsActivity search = start(intent().putExtra("extra_open_search_bar", true));
        assertEquals(R.string.settings_section_search, search.selectedSection.titleRes);
    }

    /** Taps the row, then the item labelled itemRes in the choice list it anchors. */
    static void pick(SettingsActivity activity, int rowRes, int itemRes) throws InterruptedException {
        row(activity, rowRes).performClick();
        settle();
        // Reads the newest ListPopupWindow the application shadow recorded, so the row click must
        // have opened one. Items are matched by their adapter item's toString against the
        // localized itemRes.
        ListView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (activity.getString(itemRes).equals(items.getAdapter().getItem(i).toString())) {
                shadowOf(items).performItemClick(i);
                settle();
                return;
            }
        }
        throw new AssertionError("no item " + activity.getString(itemRes));
    }

    /**
     * A row without a settingValuePill view makes this throw NullPointerException.
     */
    static String shown(View row) {
        return ((TextView) row.findViewById(R.id.settingValuePill)).getText().toString();
    }

    @Test
    @Config(shadows = AppDrawerTest.ShadowLabel.class)
    public void choiceListsReorderTheDrawerAndSwitchTheNightMode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, "org.example.mail", "Mail");
        LauncherStartTest.installApp(app, "org.example.books", "Books");
        // The home activity is built before settings so its drawer can later show the stored sort
        // order.
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class)).setup().get();
        SettingsActivity activity = start(intent());
        row(activity, R.string.settings_section_drawer).performClick();
        settle();
        // Reverse alphabetical order must put Mail ahead of Books, as the drawer checks below
        // confirm.
        pick(activity, R.string.drawer_sort, R.string.sort_alpha_reverse);
        assertEquals(activity.getString(R.string.sort_alpha_reverse), shown(row(activity, R.string.drawer_sort)));
        home.openDrawer();
        settle();
        ViewGroup list = home.drawer.views.appList;
        assertEquals("Mail", ((TextView) list.getChildAt(0).findViewById(R.id.appLabel)).getText().toString());
        assertEquals("Books", ((TextView) list.getChildAt(1).findViewById(R.id.appLabel)).getText().toString());

        // The tabStyle tab holds the theme mode row picked next.
        activity.findViewById(R.id.tabStyle).performClick();
        settle();
        pick(activity, R.string.theme_mode, R.string.theme_dark);
        // Picking Dark both sets the process-wide default night mode and stores the string "DARK".
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("DARK", prefs(activity).themeMode);
        // The night mode recreates the activities, so this (destroyed) screen's row is not read again.
    }

    @Test
    public void contactsSwitchStaysOnWhenThePermissionIsGrantedAndOffWhenDenied() throws Exception {
        SettingsActivity activity = start(intent());
        row(activity, R.string.settings_section_search).performClick();
        settle();
        String contacts = "android.permission.READ_CONTACTS";
        // The first pass denies and the second grants. In each pass the click turns the pref on at
        // once and asks for READ_CONTACTS. The delivered answer then keeps it on only when
        // granted, so the denied pass leaves the switch off for the next click to turn on again.
        for (boolean grant : new boolean[]{false, true}) {
            row(activity, R.string.search_contacts).performClick();
            settle();
            assertTrue(prefs(activity).searchContacts);
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(contacts, request.requestedPermissions[0]);
            if (grant) {
                // Granting in the application shadow makes later permission checks agree with the
                // result delivered next.
                shadowOf(activity.getApplication()).grantPermissions(contacts);
            }
            // Delivers the answer directly with the request code taken from the recorded request,
            // as the system's dialog would.
            activity.onRequestPermissionsResult(request.requestCode, new String[]{contacts},
                    new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
            settle();
            assertEquals(grant, prefs(activity).searchContacts);
            assertEquals(grant, ((CompoundButton) row(activity, R.string.search_contacts).findViewById(R.id.settingSwitch)).isChecked());
        }
    }
}

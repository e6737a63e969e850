/*
 * Tests for the settings editor dialogs, each driven by opening a Settings section, tapping a row
 * and working the dialog it shows, then reading back the stored prefs or the home screen. The
 * static helpers carry one flow: openRow builds the activity, and each click is followed by settle
 * so queued work can land. row, tap and slide then locate and drive rows, dialog and pickItem work
 * the latest dialog, and prefs reads the view model's current state. home starts a fresh home
 * activity and drains its start requests, so later assertions on started activities see only the
 * taps that follow.
 */
package com.solsavel.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solsavel.launcher.data.CustomShapeSpec;
import com.solsavel.launcher.data.LauncherPrefs;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CardKind;
import unnamed.LauncherState;

/** The settings' editor dialogs, opened by tapping their rows, and what the home screen makes of them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SettingsDialogsTest {

    /**
     * Twenty rounds of idling the main looper with a 50 ms real sleep between them, about one
     * second in total, so work finished on other threads can post its results back before the next
     * step.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Opens settings, the section, then taps the row titled rowRes. */
    static SettingsActivity openRow(int sectionRes, int rowRes) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so the settings list is
        // bound before any row is searched.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        settle();
        // The section row is tapped first, because a section's rows only appear in the list once
        // it is opened.
        row(activity, sectionRes).performClick();
        settle();
        row(activity, rowRes).performClick();
        settle();
        return activity;
    }

    /** Opens settings and the section, then taps each row titled rowRes in turn (on a tall screen). */
    static SettingsActivity tapRows(int sectionRes, int... rowRes) throws InterruptedException {
        // The first row goes through openRow so the activity and section exist; the remaining rows
        // reuse that activity.
        SettingsActivity activity = openRow(sectionRes, rowRes[0]);
        for (int i = 1; i < rowRes.length; i++) {
            tap(activity, rowRes[i]);
        }
        return activity;
    }

    static View row(SettingsActivity activity, int titleRes) {
        String text = activity.getString(titleRes);
        // Only the recycler's attached children are searched, so a row scrolled off screen is not
        // found; the tall w400dp-h3000dp screen keeps every row attached.
        ViewGroup list = activity.binding.recycler;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Plain rows, section headers and slider rows keep their titles under different ids,
            // so each id is tried in turn until one is present.
            TextView title = list.getChildAt(i).findViewById(R.id.settingTitle);
            if (title == null) {
                title = list.getChildAt(i).findViewById(R.id.sectionTitle);
            }
            title = title != null ? title : list.getChildAt(i).findViewById(R.id.sliderTitle);
            if (title != null && text.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        // Throwing AssertionError rather than returning null also lets a test prove that a row is
        // hidden, through assertThrows.
        throw new AssertionError("no row " + text);
    }

    /** Taps the row titled rowRes and waits for what it stores. */
    static void tap(SettingsActivity activity, int rowRes) throws InterruptedException {
        row(activity, rowRes).performClick();
        settle();
    }

    /** Taps the slider row's plus button count times, or its minus button for a negative count. */
    static void slide(SettingsActivity activity, int rowRes, int count) throws InterruptedException {
        for (int i = 0; i < Math.abs(count); i++) {
            // The row is looked up again on every tap because the list may rebind after each
            // stored change.
            row(activity, rowRes).findViewById(count > 0 ? R.id.sliderPlus : R.id.sliderMinus).performClick();
            settle();
        }
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the item of the latest list dialog whose text contains the label. */
    private static void pickItem(String... labels) throws InterruptedException {
        ListView list = dialog().getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // An item matches only when its text equals one of the labels exactly; the first match
            // is clicked and later items are ignored.
            if (java.util.Arrays.asList(labels).contains(String.valueOf(adapter.getItem(i)))) {
                // No item view is passed; the position also serves as the item id.
                list.performItemClick(null, i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("no item " + labels[0]);
    }

    private static LauncherPrefs prefs(SettingsActivity activity) {
        return ((LauncherState) activity.getViewModel().getStateHolder().getValue()).prefs;
    }

    private static void stepTo(TextView label, View minus, View plus, int target) {
        // The label is re-read after every click and the loop stops at 30 clicks, so a stepper
        // that cannot reach the target ends in the assertion below instead of looping forever.
        for (int i = 0; i < 30 && Integer.parseInt(label.getText().toString()) != target; i++) {
            (Integer.parseInt(label.getText().toString()) < target ? plus : minus).performClick();
        }
        assertEquals(String.valueOf(target), label.getText().toString());
    }

    private static LauncherActivity home() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class);
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        settle();
        // The loop has no body: it pops every start request the launch queued, so a later
        // getNextStartedActivity returns only starts made after home() returns.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // only the starts after this point count
        }
        return home;
    }

    @Test
    public void desktopGridDialogGivesTheHomeScreenFiveColumnsAndSixRows() throws Exception {
        SettingsActivity activity = openRow(R.string.settings_section_home, R.string.desktop_grid);
        Dialog grid = dialog();
        // Stepping from whatever value is stored, columns go to 5 and rows to 6 before the
        // positive button saves both.
        stepTo(grid.findViewById(R.id.columnsLabel), grid.findViewById(R.id.columnsMinus), grid.findViewById(R.id.columnsPlus), 5);
        stepTo(grid.findViewById(R.id.rowsLabel), grid.findViewById(R.id.rowsMinus), grid.findViewById(R.id.rowsPlus), 6);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        LauncherActivity home = home();
        View pager = home.findViewById(R.id.pager);
        // The cell size comes back as a width and height pair; with integer division a pager 1000
        // px wide and 1200 px high gives cells of 200 by 200.
        Pair<Integer, Integer> cell = home.computeCellSize();
        assertEquals(pager.getWidth() / 5, cell.getFirst().intValue());
        assertEquals(pager.getHeight() / 6, cell.getSecond().intValue());
    }

    @Test
    public void customShapeDrawnInItsDialogIsStoredAndUsedForIcons() throws Exception {
        SettingsActivity activity = openRow(R.string.settings_section_icons, R.string.icon_shape);
        // The stored top-left radius is read before editing so the check below holds whatever
        // another test left behind.
        int before = CustomShapeSpec.Companion.parse(prefs(activity).customShape).radiusAt(0);
        ListPopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        if (popup != null && popup.isShowing()) {
            // When the shape choice opens as a popup, the item at CardKind.CUSTOM's ordinal is
            // tapped, so the popup's items are expected in that enum's order.
            popup.performItemClick(CardKind.CUSTOM.ordinal());
            settle();
        } else {
            pickItem(activity.getString(R.string.shape_custom));
        }
        // Two taps on the top-left plus are expected to add 10 in total, capped at 100: a stored
        // 95 becomes 100, not 105.
        dialog().findViewById(R.id.tlPlus).performClick();
        dialog().findViewById(R.id.tlPlus).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        CustomShapeSpec stored = CustomShapeSpec.Companion.parse(prefs(activity).customShape);
        assertEquals(Math.min(100, before + 10), stored.radiusAt(0));
        assertEquals(CardKind.CUSTOM, unnamed.ThemeModeParser.fromName(prefs(activity).iconShape));
        // Besides the stored string, the view model's registry must already hold the same parsed
        // shape and the CUSTOM source.
        assertEquals(stored, activity.getViewModel().launcherRegistry.customShape);
        assertEquals(CardKind.CUSTOM, activity.getViewModel().launcherRegistry.iconSource);
    }

    @Test
    public void desktopSearchBarDialogPutsTheBarOnTheHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Home is started before the dialog so the bar is checked on a screen that is already
        // running.
        LauncherActivity home = home();
        openRow(R.string.settings_section_search, R.string.desktop_search_bar);
        dialog().findViewById(R.id.placementPersistent).performClick();
        dialog().findViewById(R.id.chipVoice).performClick();
        dialog().findViewById(R.id.chipDrawer).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        ViewGroup topBar = home.findViewById(R.id.topBar);
        View bar = topBar.getChildAt(0);
        assertEquals(View.VISIBLE, bar.getVisibility());
        LauncherStartTest.findByDescription(bar, app.getString(R.string.search_bar_chip_voice)).performClick();
        // The voice chip is expected to launch the platform speech-recognition action.
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", shadowOf(app).getNextStartedActivity().getAction());
        LauncherStartTest.findByDescription(bar, app.getString(R.string.action_open_drawer)).performClick();
        settle();
        assertTrue(home.drawer.isSheetVisible());
        bar.performClick();
        settle();
        assertTrue(home.search.open);

        // Overlays are closed so the drawer and search opened above do not affect the second pass.
        home.dismissOverlays();
        openRow(R.string.settings_section_search, R.string.desktop_search_bar);
        dialog().findViewById(R.id.placementNone).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The same bar view is checked, so choosing no placement must hide it rather than remove
        // and replace it.
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void foldersSectionShowsTheLabelRowsAndItsFolderIconDialogStores() throws Exception {
        SettingsActivity activity = openRow(R.string.settings_section_folders, R.string.folder_icon_appearance);
        boolean outline = prefs(activity).folderIconOutline;
        dialog().findViewById(R.id.outlineCheck).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(!outline, prefs(activity).folderIconOutline);

        // The folder labels checkbox shows the label rows while it is on.
        row(activity, R.string.label_customize);
        row(activity, R.string.folder_labels).performClick();
        settle();
        assertFalse(prefs(activity).folderShowLabels);
        // With folder labels off, row() throws because the customize row is no longer in the list.
        assertThrows(AssertionError.class, () -> row(activity, R.string.label_customize));

        // The sort A-Z checkbox shows the setting it stores, and a tap flips it.
        assertFalse(((CompoundButton) row(activity, R.string.folder_sort_az).findViewById(R.id.settingSwitch)).isChecked());
        row(activity, R.string.folder_sort_az).performClick();
        settle();
        assertTrue(prefs(activity).folderSortAz);
        assertTrue(((CompoundButton) row(activity, R.string.folder_sort_az).findViewById(R.id.settingSwitch)).isChecked());
    }

    // Mapping double tap to an app in the gesture picker, then double-tapping home: GesturesTest.doubleTapMappedToAnAppStartsIt.
}

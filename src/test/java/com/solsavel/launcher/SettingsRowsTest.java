/*
 * Tests for the checkbox, choice and slider rows of the Home, Dock, Drawer and Icons sections.
 * Each test starts home through startHome, which also completes onboarding, and opens a section
 * with section(). It sets rows through tap, choose and the slider buttons, then opens the section
 * again to read the shown values back. Finally it polls the running launcher's icons through icon
 * and shows until the new styling appears. Settings are cleared after every test, and the helpers
 * lean on SettingsTest, LauncherStartTest and AppDrawerTest for rows, waiting and app installs.
 */
package com.solsavel.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.LauncherApps;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.notification.SupernovaNotificationListener;
import com.solsavel.launcher.onboarding.OnboardingActivity;
import unnamed.BadgeDrawable;
import unnamed.GroupEntry;
import unnamed.GroupInfo;

/**
 * Rows of the Home, Dock, Drawer and Icons sections, set with taps, show their stored
 * value when Settings opens again, move no other setting, and the home screen, dock, drawer and
 * icons follow them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp", shadows = AppDrawerTest.ShadowLabel.class)
public class SettingsRowsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** HOME on a first run; the onboarding puts the phone and camera apps in the dock. */
    private LauncherActivity startHome() throws Exception {
        // The phone and camera apps answer the dial and image-capture intents, which is what
        // onboarding looks for when it fills the dock.
        LauncherStartTest.installApp(app, "org.example.phone", "org.example.phone", new IntentFilter(Intent.ACTION_DIAL));
        LauncherStartTest.installApp(app, "org.example.camera", "org.example.camera", new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class)).setup().get();
        SettingsTest.settle();
        // Every start request queued by the launch is drained; only the onboarding request is
        // built and set up, so its choices are stored before the test goes on.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (OnboardingActivity.class.getName().equals(next.getComponent().getClassName())) {
                Robolectric.buildActivity(OnboardingActivity.class, next).setup();
            }
        }
        SettingsTest.settle();
        return home;
    }

    @org.junit.After
    public void clearSettings() throws InterruptedException {
        // The stored settings are cleared after each test so one test's rows do not leak into the
        // next.
        new AppDrawerTest().clearStore();
    }

    private static SettingsActivity section(int sectionRes) throws InterruptedException {
        SettingsActivity settings = SettingsTest.start(SettingsTest.intent());
        SettingsTest.row(settings, sectionRes).performClick();
        SettingsTest.settle();
        return settings;
    }

    private static void tap(SettingsActivity settings, int... rowRes) throws InterruptedException {
        for (int res : rowRes) {
            View box = SettingsTest.row(settings, res).findViewById(R.id.settingSwitch);
            // The switch state is read only when the row has one; rows without a switch get no
            // before value.
            boolean before = box != null && checked(settings, res);
            SettingsTest.row(settings, res).performClick();
            // A row's store is read back before the next row writes (label overrides share one value).
            for (int i = 0; i < 10 && (i == 0 || box != null && checked(settings, res) == before); i++) {
                SettingsTest.settle();
            }
        }
    }

    private static boolean checked(SettingsActivity settings, int rowRes) {
        return ((CompoundButton) SettingsTest.row(settings, rowRes).findViewById(R.id.settingSwitch)).isChecked();
    }

    /**
     * Taps the view, then the item labelled itemRes in the choice list it opens; with itemRes 0,
     * closes the list and returns the label of its checked item.
     */
    private static String choose(View opener, int itemRes) throws InterruptedException {
        opener.performClick();
        SettingsTest.settle();
        ListPopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        ListView items = popup.getListView();
        if (itemRes == 0) {
            // With itemRes 0 nothing is picked: the label at the list's checked position is
            // returned and the popup is closed, which lets a test read back a stored choice.
            String checked = String.valueOf(items.getAdapter().getItem(items.getCheckedItemPosition()));
            popup.dismiss();
            return checked;
        }
        String label = opener.getContext().getString(itemRes);
        // Items are matched by their exact text against the resolved string, and only the first
        // match is clicked.
        for (int i = 0; i < items.getCount(); i++) {
            if (label.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                shadowOf(items).performItemClick(i);
                SettingsTest.settle();
                return label;
            }
        }
        throw new AssertionError("no item " + label);
    }

    /** The icon of the package under the view parentId once it shows (or after 5 s). */
    private static TextView icon(LauncherActivity home, int parentId, String packageName) throws InterruptedException {
        View icon = null;
        // Up to 10 settle rounds are tried; if the icon never appears the method returns null.
        for (int i = 0; i < 10 && icon == null; i++) {
            SettingsTest.settle();
            icon = LauncherStartTest.findByDescription(home.findViewById(parentId), packageName);
        }
        return (TextView) icon;
    }

    @Test
    public void homeRowsStyleTheLabelsAndSetTheScrollEffectAndWidgetOverlap() throws Exception {
        LauncherActivity home = startHome();
        // iconsEnabled is stored through the view model before the notes app is installed and
        // announced to LauncherApps below.
        unnamed.SettingsCompanion.savePref(home.getViewModel(), "iconsEnabled", true);
        LauncherStartTest.installApp(app, "org.example.notes", "org.example.notes", new IntentFilter(Intent.ACTION_SEND));
        shadowOf(app.getSystemService(LauncherApps.class)).notifyPackageAdded("org.example.notes");

        SettingsActivity settings = section(R.string.settings_section_home);
        // The label group is expanded through its header before its font box and checkbox cells
        // are used.
        SettingsTest.row(settings, R.string.label_group).findViewById(R.id.labelHeader).performClick();
        choose(SettingsTest.row(settings, R.string.label_group).findViewById(R.id.labelFontBox), R.string.font_serif);
        SettingsTest.row(settings, R.string.label_group).findViewById(R.id.labelShadowCell).performClick();
        SettingsTest.row(settings, R.string.label_group).findViewById(R.id.labelSingleLineCell).performClick();
        choose(SettingsTest.row(settings, R.string.scroll_effect), R.string.effect_cube);
        // Advanced is tapped first because it reveals the widget overlap row.
        tap(settings, R.string.advanced, R.string.widget_overlap);

        settings = section(R.string.settings_section_home);
        View labels = SettingsTest.row(settings, R.string.label_group);
        assertEquals(settings.getString(R.string.font_serif), ((TextView) labels.findViewById(R.id.labelFontValue)).getText().toString());
        assertFalse(((CompoundButton) labels.findViewById(R.id.labelShadowCheck)).isChecked());
        assertFalse(((CompoundButton) labels.findViewById(R.id.labelSingleLineCheck)).isChecked());
        assertEquals(settings.getString(R.string.effect_cube), SettingsTest.shown(SettingsTest.row(settings, R.string.scroll_effect)));
        // The advanced rows are hidden again in the new activity, so Advanced must be tapped
        // before widget overlap can be found.
        tap(settings, R.string.advanced);
        assertTrue(checked(settings, R.string.widget_overlap));
        // A row not touched by this test is checked to show that the taps moved no other setting.
        assertFalse(SettingsTest.prefs(settings).iconWiggle);

        TextView page = icon(home, R.id.pager, "org.example.notes");
        TextView dock = icon(home, R.id.dock, "org.example.camera");
        for (TextView label : new TextView[]{page, dock}) {
            assertEquals(Typeface.SERIF, label.getTypeface());
            assertEquals(0f, label.getShadowRadius(), 0f);
        }
        // With the single-line cell tapped, page labels are expected to take two lines, while the
        // dock icon is expected to keep one.
        assertEquals(2, page.getMaxLines());
        assertEquals(1, dock.getMaxLines());
        assertEquals(unnamed.CardType.CUBE, home.overlayHost);
        assertTrue(unnamed.PlacementFlags.ignoreWidgets);
    }

    @Test
    public void dockRowsStoreTheirOwnSettingsAndStyleTheDockLabels() throws Exception {
        LauncherActivity home = startHome();
        SettingsActivity settings = section(R.string.settings_section_dock);
        tap(settings, R.string.dock_labels, R.string.advanced, R.string.dock_overlay, R.string.dock_auto_close, R.string.label_customize);
        // One tap on the size plus button is expected to raise the stored label size by one sp,
        // which the text-size check below relies on.
        SettingsTest.row(settings, R.string.label_size).findViewById(R.id.sliderPlus).performClick();
        choose(SettingsTest.row(settings, R.string.label_font), R.string.font_monospace);
        // The override starts from the home label settings, which another test may have changed.
        boolean shadow = !checked(settings, R.string.label_shadow);
        boolean singleLine = !checked(settings, R.string.label_single_line);
        tap(settings, R.string.label_shadow, R.string.label_single_line);

        settings = section(R.string.settings_section_dock);
        tap(settings, R.string.advanced);
        for (int row : new int[]{R.string.dock_overlay, R.string.dock_auto_close, R.string.label_customize}) {
            assertTrue(settings.getString(row), checked(settings, row));
        }
        assertEquals(shadow, checked(settings, R.string.label_shadow));
        assertEquals(singleLine, checked(settings, R.string.label_single_line));
        assertEquals(settings.getString(R.string.font_monospace), SettingsTest.shown(SettingsTest.row(settings, R.string.label_font)));
        LauncherPrefs prefs = SettingsTest.prefs(settings);
        // A drawer setting is checked to show that the dock rows moved nothing outside their
        // section.
        assertFalse(prefs.drawerTabSwipeDisabled);

        TextView dock = icon(home, R.id.dock, "org.example.camera");
        assertEquals(Typeface.MONOSPACE, dock.getTypeface());
        assertEquals(shadow ? 3f : 0f, dock.getShadowRadius(), 0f);
        assertEquals(singleLine ? 1 : 2, dock.getMaxLines());
        // The expected size converts the stored label size in sp to pixels with the display's
        // metrics; for example, 13 sp at a density of 2 gives 26 px.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, prefs.labelSize + 1, home.getResources().getDisplayMetrics()), dock.getTextSize(), 0.01f);
    }

    @Test
    public void drawerRowsStoreTheirOwnSettingsAndTheDrawerFollows() throws Exception {
        for (String name : new String[]{"Mail", "Maps", "Books"}) {
            LauncherStartTest.installApp(app, "org.example." + name.toLowerCase(), name);
        }
        LauncherActivity home = startHome();
        SettingsActivity settings = section(R.string.settings_section_drawer);
        // Two groups are saved directly: Work as a tab holding the mail component and Tools as a
        // folder holding the maps component. Mail and Maps are listed by their component keys.
        unnamed.GroupEditor.save(settings, Arrays.asList(
                new GroupEntry("Work", "Work", 0, GroupInfo.TAB, false, null, Collections.singleton("0/org.example.mail/org.example.mail.Main")),
                new GroupEntry("Tools", "Tools", 0, GroupInfo.FOLDER, false, null, Collections.singleton("0/org.example.maps/org.example.maps.Main"))));
        // The section is opened again so the rows are built from the groups just saved.
        settings = section(R.string.settings_section_drawer);
        int[] rows = {R.string.drawer_auto_keyboard, R.string.drawer_frequent_row, R.string.drawer_folders_first,
                R.string.drawer_isolate_tabs, R.string.drawer_swipe_haptic};
        tap(settings, rows);
        // Swipe indicator is tapped on its own, and it must read unchecked afterwards, so it
        // starts out on.
        tap(settings, R.string.drawer_swipe_indicator);
        choose(SettingsTest.row(settings, R.string.drawer_scrubber_color), R.string.color_red);

        settings = section(R.string.settings_section_drawer);
        for (int row : rows) {
            assertTrue(settings.getString(row), checked(settings, row));
        }
        assertFalse(checked(settings, R.string.drawer_swipe_indicator));
        LauncherPrefs prefs = SettingsTest.prefs(settings);
        assertEquals(settings.getString(R.string.color_red), choose(SettingsTest.row(settings, R.string.drawer_scrubber_color), 0));
        LauncherPrefs defaults = new LauncherPrefs();
        // Four settings the taps should not touch are compared with a fresh LauncherPrefs, showing
        // that they still hold their defaults.
        assertEquals(Arrays.asList(defaults.reduceMotion, defaults.numericBadges, defaults.dockRememberPosition, defaults.drawerPullToSearch),
                Arrays.asList(prefs.reduceMotion, prefs.numericBadges, prefs.dockRememberPosition, prefs.drawerPullToSearch));

        home.openDrawer();
        SettingsTest.settle();
        // The auto-keyboard row is expected to raise the soft keyboard as the drawer opens.
        assertTrue(shadowOf(home.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        View list = home.drawer.views.appList;
        // With folders first on, the Tools folder is expected as the first entry of the drawer
        // list.
        assertEquals("Tools", ((TextView) ((android.view.ViewGroup) list).getChildAt(0).findViewById(R.id.appLabel)).getText().toString());
        assertTrue(AppDrawerTest.clickText(list, "Books"));
        // Mail sits in the Work tab and isolate tabs is on, so it is expected to be missing from
        // the main list, while Books, in no group, can be clicked.
        assertFalse(AppDrawerTest.clickText(list, "Mail"));
        assertEquals(Color.parseColor(prefs.drawerScrubberColor), home.drawer.views.fastScroller.thumbPaint.getColor());
        home.dismissOverlays();
        SettingsTest.settle();
        home.openDrawer();
        SettingsTest.settle();
        // After Books was launched, the drawer is closed and opened again, and the frequent-apps
        // row is expected to be visible.
        assertEquals(View.VISIBLE, home.drawer.views.frequentAppsRow.getVisibility());

        // The settings activity from the earlier read-back is reused: paged grid is chosen first,
        // because infinite scroll applies to paged drawers.
        choose(SettingsTest.row(settings, R.string.drawer_style), R.string.style_paged_grid);
        tap(settings, R.string.drawer_infinite_scroll);
        settings = section(R.string.settings_section_drawer);
        assertTrue(checked(settings, R.string.drawer_infinite_scroll));
        assertTrue(home.drawer.getPagerAdapter().isLooping());
    }

    @Test
    public void iconRowsColourTheLabelsAndStyleTheBadges() throws Exception {
        LauncherActivity home = startHome();
        SettingsActivity settings = section(R.string.settings_section_icons);
        choose(SettingsTest.row(settings, R.string.label_color), R.string.color_blue);
        choose(SettingsTest.row(settings, R.string.badge_style), R.string.badge_style_numeric);
        choose(SettingsTest.row(settings, R.string.badge_text_color), R.string.color_red);
        tap(settings, R.string.badge_outline);
        SettingsTest.row(settings, R.string.badge_size).findViewById(R.id.sliderPlus).performClick();
        choose(SettingsTest.row(settings, R.string.reshape_legacy), R.string.mode_off);

        settings = section(R.string.settings_section_icons);
        assertEquals(settings.getString(R.string.color_blue), choose(SettingsTest.row(settings, R.string.label_color), 0));
        assertEquals(settings.getString(R.string.color_red), choose(SettingsTest.row(settings, R.string.badge_text_color), 0));
        assertEquals(settings.getString(R.string.mode_off), SettingsTest.shown(SettingsTest.row(settings, R.string.reshape_legacy)));
        assertTrue(checked(settings, R.string.badge_outline));
        LauncherPrefs prefs = SettingsTest.prefs(settings);
        // One plus tap on the badge size is expected to take it to 105, which the badge shows as a
        // scale of 105 / 100 = 1.05.
        assertEquals(105, prefs.badgeSize);

        // The notification listener service is set up and handed a camera notification with a
        // count of 2. The notification is added to the active set before onNotificationPosted is
        // called, so it can be found among the active notifications.
        SupernovaNotificationListener listener = Robolectric.setupService(SupernovaNotificationListener.class);
        Notification message = new Notification.Builder(app, "messages").setSmallIcon(R.drawable.ic_menu_notification)
                .setContentTitle("Photos").setNumber(2).build();
        StatusBarNotification posted = new StatusBarNotification("org.example.camera", "org.example.camera", 1, null, 0, 0,
                message, Process.myUserHandle(), null, 1000L);
        shadowOf(listener).addActiveNotification(posted);
        listener.onNotificationPosted(posted);
        TextView camera = icon(home, R.id.dock, "org.example.camera");
        // The main looper's clock is advanced 150 ms at a time, up to 50 times, and the icon is
        // fetched again each round because the dock may replace its views. Polling stops once the
        // top compound drawable is a BadgeDrawable.
        for (int i = 0; i < 50 && !(camera.getCompoundDrawables()[1] instanceof BadgeDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            camera = icon(home, R.id.dock, "org.example.camera");
        }
        unnamed.BadgeConfig badge = ((BadgeDrawable) camera.getCompoundDrawables()[1]).config;
        assertEquals(Color.parseColor(prefs.badgeTextColor), badge.textColor);
        assertTrue(badge.showBorder);
        assertEquals(1.05f, badge.scale, 0.001f);
        assertEquals(Color.parseColor(prefs.labelColor), camera.getCurrentTextColor());
        // Turning reshape legacy off is expected to switch off adaptive icons in the registry.
        assertFalse(home.getViewModel().launcherRegistry.adaptiveEnabled);
    }

    /** Whether test holds for the icon of the package under parentId within some seconds. */
    private static boolean shows(LauncherActivity home, int parentId, String packageName, java.util.function.Predicate<TextView> test)
            throws InterruptedException {
        // Up to 20 rounds, each polling for the icon and then settling, so a redraw that lands
        // late still counts; false means the test never held.
        for (int i = 0; i < 20; i++) {
            TextView icon = icon(home, parentId, packageName);
            if (icon != null && test.test(icon)) {
                return true;
            }
            SettingsTest.settle();
        }
        return false;
    }

    /**
     * Icon swipe indicator, Show labels, Badges and Badged apps, tapped in the settings
     * opened from the edit sheet, redraw the page and dock icons while the launcher keeps running.
     */
    @Test
    public void iconRowsRedrawTheRunningHomeIcons() throws Exception {
        LauncherActivity home = startHome();
        unnamed.SettingsCompanion.savePref(home.getViewModel(), "iconsEnabled", true);
        LauncherStartTest.installApp(app, "org.example.notes", "org.example.notes", new IntentFilter(Intent.ACTION_SEND));
        shadowOf(app.getSystemService(LauncherApps.class)).notifyPackageAdded("org.example.notes");
        SupernovaNotificationListener listener = Robolectric.setupService(SupernovaNotificationListener.class);
        for (int parent : new int[]{R.id.pager, R.id.dock}) {
            String pkg = parent == R.id.pager ? "org.example.notes" : "org.example.phone";
            // Each icon's edit sheet gives it an open-drawer swipe-up action, then a notification
            // is posted for its package, so both icons should show an arrow and a badge.
            android.app.Dialog sheet = EditAndIconPackTest.editSheet(icon(home, parent, pkg));
            EditAndIconPackTest.pickSwipe(sheet, R.id.swipeUpRow, "open drawer");
            sheet.dismiss();
            StatusBarNotification posted = new StatusBarNotification(pkg, pkg, 1, null, 0, 0, new Notification.Builder(app, "messages")
                    .setSmallIcon(R.drawable.ic_menu_notification).setContentTitle("Ann").build(), Process.myUserHandle(), null, 1000L);
            shadowOf(listener).addActiveNotification(posted);
            listener.onNotificationPosted(posted);
        }
        // Compound drawables are ordered left, top, right and bottom: the swipe arrow is expected
        // at the bottom and the badge on top.
        java.util.function.Predicate<TextView> arrow = view -> view.getCompoundDrawables()[3] != null;
        java.util.function.Predicate<TextView> badge = view -> view.getCompoundDrawables()[1] instanceof BadgeDrawable;
        java.util.function.Predicate<TextView> label = view -> view.getText().length() > 0;
        assertTrue(shows(home, R.id.pager, "org.example.notes", arrow.and(badge).and(label)));

        // A long press on the page's empty space opens the edit sheet.
        View page = (View) icon(home, R.id.pager, "org.example.notes").getParent();
        int[] at = new int[2];
        page.getLocationInWindow(at);
        // The press point is 80% across and down the page, away from the notes icon, so the press
        // lands on empty space.
        float x = at[0] + page.getWidth() * 0.8f, y = at[1] + page.getHeight() * 0.8f;
        long down = android.os.SystemClock.uptimeMillis();
        home.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger is held for a simulated second, longer than the platform long-press timeout,
        // before it is lifted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        SettingsTest.settle();
        home.findViewById(R.id.editSettings).performClick();
        // Settings is built from the intent that the edit sheet's settings button started.
        SettingsActivity settings = SettingsTest.start(shadowOf(app).getNextStartedActivity());
        SettingsTest.row(settings, R.string.settings_section_icons).performClick();
        SettingsTest.settle();
        // Each row is tapped twice: the first tap must remove the arrow or badge from both icons,
        // and the second must bring it back.
        for (int row : new int[]{R.string.icon_swipe_indicator, R.string.badges}) {
            java.util.function.Predicate<TextView> shown = row == R.string.badges ? badge : arrow;
            tap(settings, row);
            assertTrue(settings.getString(row), shows(home, R.id.pager, "org.example.notes", shown.negate()));
            assertTrue(settings.getString(row), shows(home, R.id.dock, "org.example.phone", shown.negate()));
            tap(settings, row);
            assertTrue(settings.getString(row), shows(home, R.id.pager, "org.example.notes", shown));
            assertTrue(settings.getString(row), shows(home, R.id.dock, "org.example.phone", shown));
        }
        // Each badge style row restyles the page and dock badges at once, Icon shadow
        // redraws both icons from the reloaded icon cache.
        int[][] steps = {{R.string.badge_style, R.string.badge_style_numeric}, {R.string.badge_color, R.string.color_blue},
                {R.string.badge_text_color, R.string.color_blue}, {R.string.badge_position, R.string.badge_position_bottom_left},
                {R.string.badge_outline, 0}, {R.string.badge_size, R.id.sliderPlus}, {R.string.badge_corner_radius, R.id.sliderMinus},
                {R.string.icon_shadow, 0}};
        for (int[] step : steps) {
            java.util.Map<Integer, BadgeDrawable> before = new java.util.HashMap<>();
            for (int parent : new int[]{R.id.pager, R.id.dock}) {
                before.put(parent, (BadgeDrawable) icon(home, parent, parent == R.id.pager ? "org.example.notes" : "org.example.phone").getCompoundDrawables()[1]);
            }
            // A second value of 0 means a checkbox row, a slider button id means one tap on that
            // button, and anything else is a choice item label.
            if (step[1] == 0) {
                tap(settings, step[0]);
            } else if (step[1] == R.id.sliderPlus || step[1] == R.id.sliderMinus) {
                SettingsTest.row(settings, step[0]).findViewById(step[1]).performClick();
                SettingsTest.settle();
            } else {
                choose(SettingsTest.row(settings, step[0]), step[1]);
            }
            // A fresh badge factory built from the stored prefs gives the config that the home
            // icons should now use.
            unnamed.BadgeConfig stored = new unnamed.IconBadgeFactory(SettingsTest.prefs(settings), 1f).createBadge(new android.graphics.drawable.ColorDrawable(), 1, null, null).config;
            // Every badge step must change the config, while icon shadow must leave it equal:
            // assertEquals expects true only for icon shadow.
            assertEquals(settings.getString(step[0]), step[0] == R.string.icon_shadow, stored.equals(before.get(R.id.dock).config));
            for (int parent : new int[]{R.id.pager, R.id.dock}) {
                // Icon shadow leaves the badge config unchanged, so its redraw is detected by a
                // new wrapped drawable instance; every other step must show the stored config.
                java.util.function.Predicate<TextView> redrawn = step[0] == R.string.icon_shadow
                        ? view -> badge.test(view) && ((BadgeDrawable) view.getCompoundDrawables()[1]).drawable != before.get(parent).drawable
                        : view -> badge.test(view) && ((BadgeDrawable) view.getCompoundDrawables()[1]).config.equals(stored);
                assertTrue(settings.getString(step[0]), shows(home, parent, parent == R.id.pager ? "org.example.notes" : "org.example.phone", redrawn));
            }
        }
        // Badged apps: the ticks taken off the notes and phone apps take their badges off at once,
        // the phone's tick set again brings its badge back.
        SettingsTest.row(settings, R.string.badged_apps).performClick();
        SettingsTest.settle();
        ListView apps = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        // Clicks toggle ticks: the first pass unticks notes and phone, so both badges go away. The
        // second pass ticks phone again, so only its badge returns.
        for (String[] ticks : new String[][]{{"org.example.notes", "org.example.phone"}, {"org.example.phone"}}) {
            for (int i = 0; i < apps.getCount(); i++) {
                if (Arrays.asList(ticks).contains(((unnamed.LaunchableApp) apps.getAdapter().getItem(i)).packageName)) {
                    shadowOf(apps).performItemClick(i);
                }
            }
            assertTrue(shows(home, R.id.pager, "org.example.notes", badge.negate()));
            assertTrue(shows(home, R.id.dock, "org.example.phone", ticks.length == 1 ? badge : badge.negate()));
        }

        // A new settings activity opens at the Home section, and its label switch is turned off
        // and then on again, with the page label following each change.
        View labels = SettingsTest.row(section(R.string.settings_section_home), R.string.label_group);
        labels.findViewById(R.id.labelSwitch).performClick();
        assertTrue(shows(home, R.id.pager, "org.example.notes", label.negate()));
        labels.findViewById(R.id.labelSwitch).performClick();
        assertTrue(shows(home, R.id.pager, "org.example.notes", label));

        // A new start shows the same.
        shadowOf(app).clearNextStartedActivities();
        LauncherActivity again = startHome();
        // After a restart, notes keeps its arrow and label but no badge, and phone keeps its arrow
        // and a badge with the outline turned on during the badge steps.
        assertTrue(shows(again, R.id.pager, "org.example.notes", arrow.and(label).and(badge.negate())));
        assertTrue(shows(again, R.id.dock, "org.example.phone", arrow.and(badge).and(view -> ((BadgeDrawable) view.getCompoundDrawables()[1]).config.showBorder)));
    }
}

/*
 * Drives the launcher through a simulated first start under Robolectric and checks what the home
 * screen then shows and does. Each test first calls startFirstRun. It installs three fake apps and
 * builds the launcher from a HOME intent, then lets the main looper run and finds the onboarding
 * start among the recorded starts. It builds that onboarding, waits for the phone icon in the dock
 * and drains the remaining recorded starts. The tests then act on the dock, the pages or the
 * settings screens and poll with settle until the view tree catches up. They read views by content
 * description through the static helpers of LauncherStartTest.
 */
package com.solsavel.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.LauncherApps;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;

import com.solsavel.launcher.onboarding.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home screen of a first start: HOME opens the launcher, which opens the onboarding; the
 * onboarding lays out the default dock from the installed phone, browser and camera apps.
 * Robolectric keeps the process's one DataStore between the tests of a class, so a later test may
 * find the layout of an earlier one: only the removal test removes, and only the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Set by startFirstRun, so every test must call it before touching the home screen or the
     * application.
     */
    private Application app;
    private LauncherActivity home;

    /**
     * Each app answers one role through its filter: DIAL for the phone, an https VIEW for the
     * browser, image capture for the camera. The helper adds the default category those filters
     * need to match implicit starts.
     */
    private void startFirstRun() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, "org.example.phone", "Phone", new IntentFilter(Intent.ACTION_DIAL));
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addDataScheme("https");
        LauncherStartTest.installApp(app, "org.example.browser", "Browser", browser);
        LauncherStartTest.installApp(app, "org.example.camera", "Camera", new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent homeIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class);
        home = Robolectric.buildActivity(LauncherActivity.class, homeIntent).setup().get();
        // Twenty rounds of idling with a 50 ms sleep each, about one second, before the recorded
        // starts are read. The sleeps let work on other threads advance between idles.
        for (int i = 0; i < 20; i++) {
            settle();
        }
        // The launcher may record other starts before the onboarding. The loop discards them in
        // order until one whose component class is OnboardingActivity, or until the queue is empty
        // and the assert below reports it.
        Intent onboarding = shadowOf(app).getNextStartedActivity();
        while (onboarding != null && !OnboardingActivity.class.getName().equals(onboarding.getComponent().getClassName())) {
            onboarding = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("HOME did not open the onboarding", onboarding);
        // The onboarding is built from the very intent the launcher sent, and setup runs it
        // through create, start and resume.
        Robolectric.buildActivity(OnboardingActivity.class, onboarding).setup();
        // Waiting for the phone icon makes sure the dock layout has reached the launcher before
        // any test looks at it. The returned view is not checked here.
        dockIcon("org.example.phone");
        // After this loop getNextStartedActivity yields only what the test itself causes, such as
        // the started camera in tapOnAnIconStartsThatApp.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // only the starts after this point count
        }
    }

    /**
     * One waiting step: runs every task due on the main looper, then sleeps 50 ms so work on other
     * threads can advance before the next step.
     */
    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }

    /**
     * The dock's icon of the package, once the home screen shows it (or null after 5 s). An icon
     * is described by its app's label, which under Robolectric is the package name.
     */
    private View dockIcon(String packageName) throws InterruptedException {
        // Searches only under the dock container, so a matching icon on the pages does not count.
        // The bound is 100 settles of at least 50 ms each, 100 × 50 ms = 5 s.
        View icon = LauncherStartTest.findByDescription(home.findViewById(R.id.dock), packageName);
        for (int i = 0; i < 100 && icon == null; i++) {
            settle();
            icon = LauncherStartTest.findByDescription(home.findViewById(R.id.dock), packageName);
        }
        return icon;
    }

    @Test
    public void firstRunPutsTheInstalledAppsInTheDock() throws Exception {
        startFirstRun();
        // Only phone and camera are checked; the browser may already be gone from the shared
        // layout if the removal test ran earlier in this process.
        assertNotNull(dockIcon("org.example.phone"));
        assertNotNull(dockIcon("org.example.camera"));
    }

    @Test
    public void tapOnAnIconStartsThatApp() throws Exception {
        startFirstRun();
        // installApp names every main activity packageName + ".Main", so the tap must start
        // exactly org.example.camera.Main.
        dockIcon("org.example.camera").performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap started nothing", started);
        assertEquals(new ComponentName("org.example.camera", "org.example.camera.Main"), started.getComponent());
    }

    @Test
    public void removingAPackageDropsItsIcon() throws Exception {
        startFirstRun();
        assertNotNull(dockIcon("org.example.browser"));
        // Reports the browser's removal through the shadowed LauncherApps; the launcher has to
        // react to that report alone.
        shadowOf(app.getSystemService(LauncherApps.class)).notifyPackageRemoved("org.example.browser");
        // Polls until the icon disappears rather than appears, up to 100 settles, so the assert
        // below fails only if the icon outlived about 5 s.
        for (int i = 0; i < 100 && LauncherStartTest.findByDescription(home.findViewById(R.id.dock), "org.example.browser") != null; i++) {
            settle();
        }
        assertNull(LauncherStartTest.findByDescription(home.findViewById(R.id.dock), "org.example.browser"));
        // The phone icon must survive, which shows the removal drops just the one package's icon
        // and not the whole dock.
        assertNotNull(dockIcon("org.example.phone"));
    }

    @Test
    public void anInstalledAppGetsAHomeIconWhenNewAppsGoHome() throws Exception {
        startFirstRun();
        // Stored through the view model before the install, so the new app arrives with the
        // setting already on.
        unnamed.SettingsCompanion.savePref(home.getViewModel(), "iconsEnabled", true);
        LauncherStartTest.installApp(app, "org.example.notes", "Notes", new IntentFilter(Intent.ACTION_SEND));
        // installApp only fills the shadows; notifyPackageAdded is the call that reports the new
        // package to LauncherApps listeners.
        shadowOf(app.getSystemService(LauncherApps.class)).notifyPackageAdded("org.example.notes");
        View icon = null;
        for (int i = 0; i < 100 && icon == null; i++) {
            settle();
            // Searched under the pager rather than the dock, since the new app's icon is expected
            // on the home pages.
            icon = LauncherStartTest.findByDescription(home.findViewById(R.id.pager), "org.example.notes");
        }
        assertNotNull("the new app got no icon on the pages", icon);
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void dockRowsOfSettingsShapeTheHomeDock() throws Exception {
        startFirstRun();
        // Opens Settings at the dock section's background style row. The same SettingsActivity
        // serves every later step, including the second group of taps after the first asserts.
        SettingsActivity settings = SettingsDialogsTest.openRow(R.string.settings_section_dock, R.string.dock_bg_style);
        SettingsTest.pick(settings, R.string.dock_bg_style, R.string.dock_bg_rounded);
        // Slider moves are relative steps: -2 on opacity, +2 on icon scale and horizontal padding,
        // +1 on vertical padding. They lead to the values asserted below.
        SettingsDialogsTest.slide(settings, R.string.dock_bg_opacity, -2);
        SettingsDialogsTest.tap(settings, R.string.dock_match_desktop);
        SettingsDialogsTest.slide(settings, R.string.dock_icon_scale, 2);
        SettingsDialogsTest.slide(settings, R.string.dock_padding_h, 2);
        SettingsDialogsTest.slide(settings, R.string.dock_padding_v, 1);

        // Expected sizes are in dp, so each is multiplied by the display density to get pixels.
        float density = app.getResources().getDisplayMetrics().density;
        View bar = home.findViewById(R.id.dockBar);
        MaterialShapeDrawable background = (MaterialShapeDrawable) bar.getBackground();
        // Reads only the top-left corner and casts it to AbsoluteCornerSize, so the rounded style
        // must store an absolute 14 dp corner.
        assertEquals(14 * density, ((AbsoluteCornerSize) background.getShapeAppearanceModel().getTopLeftCornerSize()).getCornerSize(), 0.01f);
        // The fill colour's alpha is its top byte; >>> 24 shifts it down without sign extension.
        // 0.4 × 255 = 102 after truncation.
        assertEquals((int) (0.4f * 255), background.getFillColor().getDefaultColor() >>> 24);
        assertEquals((int) (4 * density), bar.getPaddingLeft());
        // Vertical padding is the horizontal 4 dp plus 2 dp, each truncated to pixels on its own;
        // at density 1 that is 4 + 2 = 6 px.
        assertEquals((int) (4 * density) + (int) (2 * density), bar.getPaddingTop());
        // The 8 dp side margin is expected while Dock bg padding is on; the last part of the test
        // expects 0 once it is off.
        assertEquals((int) (8 * density), ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).leftMargin);
        TextView phone = (TextView) dockIcon("org.example.phone");
        // The top compound drawable is the icon image. Its width is 48 dp scaled by 1.1: at
        // density 1, 52.8 truncates to 52 px.
        assertEquals((int) (48 * density * 1.1f), phone.getCompoundDrawables()[1].getBounds().width());

        // Without Dock bg padding the background reaches the sides; an overlay dock hides until the dock action.
        SettingsDialogsTest.tap(settings, R.string.dock_bg_padding);
        SettingsDialogsTest.tap(settings, R.string.advanced);
        SettingsDialogsTest.tap(settings, R.string.dock_overlay);
        // The bar and its layout params are read again from the live view, so the change must have
        // reached the home screen and not only the store.
        assertEquals(0, ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).leftMargin);
        assertEquals(View.GONE, bar.getVisibility());
    }
}

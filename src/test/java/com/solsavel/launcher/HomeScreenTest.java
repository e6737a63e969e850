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

import com.solsavel.launcher.onboarding.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home screen of a first start: HOME opens the launcher, which opens the onboarding; the
 * onboarding lays out the default dock from the installed phone, browser and camera apps.
 * Robolectric keeps the process's one DataStore between the tests of a class, so a later test may
 * find the layout of an earlier one: only the removal test removes, and only the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private Application app;
    private LauncherActivity home;

    private void startFirstRun() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, "org.example.phone", "Phone", new IntentFilter(Intent.ACTION_DIAL));
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addDataScheme("https");
        LauncherStartTest.installApp(app, "org.example.browser", "Browser", browser);
        LauncherStartTest.installApp(app, "org.example.camera", "Camera", new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent homeIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class);
        home = Robolectric.buildActivity(LauncherActivity.class, homeIntent).setup().get();
        for (int i = 0; i < 20; i++) {
            settle();
        }
        Intent onboarding = shadowOf(app).getNextStartedActivity();
        while (onboarding != null && !OnboardingActivity.class.getName().equals(onboarding.getComponent().getClassName())) {
            onboarding = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("HOME did not open the onboarding", onboarding);
        Robolectric.buildActivity(OnboardingActivity.class, onboarding).setup();
        dockIcon("org.example.phone");
        while (shadowOf(app).getNextStartedActivity() != null) {
            // only the starts after this point count
        }
    }

    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }

    /**
     * The dock's icon of the package, once the home screen shows it (or null after 5 s). An icon
     * is described by its app's label, which under Robolectric is the package name.
     */
    private View dockIcon(String packageName) throws InterruptedException {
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
        assertNotNull(dockIcon("org.example.phone"));
        assertNotNull(dockIcon("org.example.camera"));
    }

    @Test
    public void tapOnAnIconStartsThatApp() throws Exception {
        startFirstRun();
        dockIcon("org.example.camera").performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap started nothing", started);
        assertEquals(new ComponentName("org.example.camera", "org.example.camera.Main"), started.getComponent());
    }

    @Test
    public void removingAPackageDropsItsIcon() throws Exception {
        startFirstRun();
        assertNotNull(dockIcon("org.example.browser"));
        shadowOf(app.getSystemService(LauncherApps.class)).notifyPackageRemoved("org.example.browser");
        for (int i = 0; i < 100 && LauncherStartTest.findByDescription(home.findViewById(R.id.dock), "org.example.browser") != null; i++) {
            settle();
        }
        assertNull(LauncherStartTest.findByDescription(home.findViewById(R.id.dock), "org.example.browser"));
        assertNotNull(dockIcon("org.example.phone"));
    }

    @Test
    public void anInstalledAppGetsAHomeIconWhenNewAppsGoHome() throws Exception {
        startFirstRun();
        unnamed.SettingsCompanion.savePref(home.getViewModel(), "iconsEnabled", true);
        LauncherStartTest.installApp(app, "org.example.notes", "Notes", new IntentFilter(Intent.ACTION_SEND));
        shadowOf(app.getSystemService(LauncherApps.class)).notifyPackageAdded("org.example.notes");
        View icon = null;
        for (int i = 0; i < 100 && icon == null; i++) {
            settle();
            icon = LauncherStartTest.findByDescription(home.findViewById(R.id.pager), "org.example.notes");
        }
        assertNotNull("the new app got no icon on the pages", icon);
    }
}

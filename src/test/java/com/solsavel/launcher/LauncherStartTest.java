/*
 * Installs fake apps into Robolectric's LauncherApps and package manager shadows, resolves HOME to
 * whichever activity answers it and builds that activity. It then writes the visible view tree to
 * a text file for inspection. The static helpers are shared with the package's other test classes.
 * installApp registers an app in both shadows, and the four-argument form adds an intent filter.
 * findByDescription walks a view tree depth-first for a content description. dump renders a tree
 * one view per line, which tests also search as text.
 */
package com.solsavel.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start: the HOME intent goes to the activity that answers it, with a few apps
 * installed, and what the home screen shows is written to target/start/home-screen.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {

    /**
     * Registers the app twice, as a LauncherActivityInfo in the LauncherApps shadow and as a
     * component in the package manager shadow. Its main activity is always named packageName +
     * ".Main", and tests compare started components against that name.
     */
    public static void installApp(Application app, String packageName, String label) throws Exception {
        ApplicationInfo appInfo = new ApplicationInfo();
        appInfo.packageName = packageName;
        appInfo.nonLocalizedLabel = label;
        appInfo.enabled = true;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = packageName + ".Main";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = appInfo;
        activity.enabled = true;
        // The constructor taking a LauncherActivityInfoInternal is not accessible to callers, so
        // it is fetched by reflection and opened with setAccessible before use.
        Constructor<LauncherActivityInfo> make = LauncherActivityInfo.class
                .getDeclaredConstructor(Context.class, LauncherActivityInfoInternal.class);
        make.setAccessible(true);
        // IncrementalStatesInfo(false, 1f, 0L) describes an app that is not loading, is fully
        // loaded and has a zero completion time.
        LauncherActivityInfo info = make.newInstance(app, new LauncherActivityInfoInternal(activity,
                new IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle()));
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), info);
        // IfNotPresent keeps repeated installs of the same package within one process from adding
        // the component twice to the package manager.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(packageName, activity.name));
    }

    @Test
    public void homeIntentOpensTheHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installApp(app, "org.example.mail", "Mail");
        installApp(app, "org.example.maps", "Maps");
        installApp(app, "org.example.camera", "Camera");

        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // Resolution goes through the manifest rather than naming LauncherActivity, so the test
        // also checks that the launcher is what answers HOME.
        ResolveInfo answer = app.getPackageManager().resolveActivity(home, 0);
        assertNotNull("no activity answers HOME", answer);
        home.setClassName(app, answer.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> homeClass = (Class<? extends Activity>) Class.forName(answer.activityInfo.name);
        Activity activity = Robolectric.buildActivity(homeClass, home).setup().get();
        // About one second of idling, 20 rounds of 50 ms, before the tree is captured.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // A relative path, resolved against the working directory of the test run; mkdirs creates
        // target/start when it is missing.
        File out = new File("target/start/home-screen.txt");
        out.getParentFile().mkdirs();
        StringBuilder tree = new StringBuilder();
        dump(activity.getWindow().getDecorView(), 0, tree);
        // PrintWriter replaces any earlier file, so each run leaves only its own tree.
        try (PrintWriter writer = new PrintWriter(out, "UTF-8")) {
            writer.print(tree);
        }
        // The file is written before the asserts, so the tree is on disk even when they fail.
        assertTrue(activity instanceof LauncherActivity);
        // Passes when some visible view's id entry name or text contains workspace; a failure
        // message carries the whole tree.
        assertTrue("home screen is empty:\n" + tree, tree.toString().contains("workspace"));
    }

    /** installApp, with the app's main activity answering filter (in the default category). */
    public static void installApp(Application app, String packageName, String label, IntentFilter filter) throws Exception {
        installApp(app, packageName, label);
        // addCategory changes the caller's filter object. Implicit starts match only activities
        // whose filter has CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName(packageName, packageName + ".Main"), filter);
    }

    /** The view under view (itself included) whose content description is label, or null. */
    public static View findByDescription(View view, String label) {
        // String.valueOf turns a missing description into "null", so a view without one matches
        // only the label "null". contentEquals compares the whole text, not a prefix.
        if (label.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in index order and the first match wins, so among duplicates
            // the earliest in the depth-first walk is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByDescription(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Writes one line per view: two spaces of indent per depth, the simple class name, " #name"
     * when the id has a resource entry name, quoted text for a non-empty TextView, and width x
     * height in pixels.
     */
    public static void dump(View view, int depth, StringBuilder out) {
        // A GONE view is skipped together with its whole subtree, while INVISIBLE views are still
        // written.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        String id = "";
        // An id that is not a named resource makes getResourceEntryName throw, and the view is
        // then written without an id.
        try {
            id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            id = "";
        }
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(id);
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}

/*
 * Drives SettingsActivity under Robolectric and checks what several of its rows do: the default
 * launcher row starts the home role request, the badge test posts notification 91 on its channel,
 * About counts and clears crash entries, Labs writes one PNG per installed app into a picked zip,
 * asks for contacts access, and a held volume down key turns Labs on. Each test opens the activity
 * with open(), finds a row by its title text with row(), and taps the nearest clickable ancestor
 * with tap(). settle() runs the main looper between steps so posted work reaches the views before
 * anything is asserted. The ShadowLabel shadow from AppDrawerTest makes installed apps report
 * their own labels.
 */
package com.solsavel.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CrashLogUtil;
import unnamed.LauncherState;

/** Settings rows of the default launcher, the badge test, Labs' icon export and About's crash log. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDrawerTest.ShadowLabel.class)
public class AboutAndLabsTest {

    /**
     * Idles the main looper twenty times with a 50 ms sleep between, about a second in all, so
     * work that other threads post back to the main thread after one idle still runs before the
     * test reads views.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Settings opened on a section (0: the root list), scrolled to a row as the search does. */
    private static SettingsActivity open(int section, int row) throws InterruptedException {
        // Section 0 sends no extras, so the activity shows its root list; any other value passes
        // both the section title and the row to highlight, the way the settings search opens a
        // row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        if (section != 0) {
            intent.putExtra("extra_section_title_res", section).putExtra("extra_highlight_title_res", row);
        }
        // setup() takes the activity through its lifecycle to a visible, resumed state before the
        // first settle.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly; the first match in
     * child order wins, and null comes back when nothing matches. contentEquals compares the
     * characters, so a styled CharSequence still matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView row(Activity activity, int title) {
        // The title is resolved from the resource in the activity's own configuration, so the
        // search matches the text the row actually shows.
        String text = activity.getString(title);
        TextView found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no row " + text, found);
        return found;
    }

    private static void tap(Activity activity, int title) throws InterruptedException {
        View view = row(activity, title);
        // The title TextView is usually not clickable itself; walking up the parents reaches the
        // row view that carries the click listener.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        // performClick returns true only when a click listener ran, so a row without a handler
        // fails here.
        assertTrue(view.performClick());
        settle();
    }

    @Test
    public void defaultLauncherRowRequestsTheHomeRole() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the home role as available with the shadow RoleManager so the platform reports
        // it as one that can be requested.
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_HOME);
        SettingsActivity activity = open(0, 0);
        tap(activity, R.string.set_default_launcher);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        // The expected intent comes from the same platform call that
        // WindowUtils.createHomeRoleIntent wraps; only its action and role name extra are
        // compared.
        Intent expected = app.getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_HOME);
        assertEquals(expected.getAction(), started.intent.getAction());
        assertEquals(RoleManager.ROLE_HOME, started.intent.getStringExtra(Intent.EXTRA_ROLE_NAME));
    }

    @Test
    public void badgeTestPostsNotification91OnItsChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Lists the app's notification listener as enabled and grants POST_NOTIFICATIONS, the
        // access under which the badge test row is expected to post.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + com.solsavel.launcher.notification.SupernovaNotificationListener.class.getName());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SettingsActivity activity = open(R.string.settings_section_icons, R.string.badge_test);
        tap(activity, R.string.badge_test);
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(91);
        assertNotNull(posted);
        assertEquals("badge_test", posted.getChannelId());
    }

    @Test
    public void aCrashOnAThreadIsCountedInAboutAndCleared() throws Exception {
        // The thread dies with an uncaught exception; join makes sure it has finished before
        // Settings opens, and the test expects the crash log to hold exactly one entry by then.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crashing.start();
        crashing.join();
        SettingsActivity activity = open(R.string.about, R.string.crash_log);
        TextView title = row(activity, R.string.crash_log);
        // The count is shown next to the title inside the same row, so the search for "1" is
        // limited to the title's parent.
        assertNotNull(find((View) title.getParent(), "1"));

        tap(activity, R.string.crash_log);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        // The dialog message is the plural resource with quantity 1 and format argument 1.
        assertEquals(activity.getResources().getQuantityString(R.plurals.crash_log_message, 1, 1), message.getText().toString());
        // The neutral button clears the log: afterwards the stored count is 0 and the row shows
        // the "none" text instead of a number.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        settle();
        assertEquals(0, CrashLogUtil.countCrashEntries(activity));
        assertNotNull(find((View) row(activity, R.string.crash_log).getParent(), activity.getString(R.string.crash_log_none)));
    }

    @Test
    public void iconsZipHoldsOnePngPerInstalledApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Three fake apps; the expected file names join package and activity class with an
        // underscore and end in .png.
        LauncherStartTest.installApp(app, "org.example.mail", "Mail");
        LauncherStartTest.installApp(app, "org.example.maps", "Maps");
        LauncherStartTest.installApp(app, "org.example.camera", "Camera");
        SettingsActivity activity = open(R.string.labs, R.string.labs_export_icons);
        tap(activity, R.string.labs_export_icons);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, asked.intent.getAction());
        assertEquals("supernova-icons.zip", asked.intent.getStringExtra(Intent.EXTRA_TITLE));
        File zip = new File(app.getCacheDir(), "supernova-icons.zip");
        // Answers the create-document request with a file URI in the cache directory, so the app
        // writes the zip where the test can read it back.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(zip)));
        settle();

        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                names.add(entry.getName());
            }
        }
        // The zip's entry order is not fixed, so names are sorted first; the exact list also means
        // the zip holds no other entries.
        assertEquals(List.of("org.example.camera_org.example.camera.Main.png", "org.example.mail_org.example.mail.Main.png",
                "org.example.maps_org.example.maps.Main.png"), names.stream().sorted().toList());
    }

    @Test
    public void holdingVolumeDownOnTheRootListTurnsLabsOn() throws Exception {
        SettingsActivity activity = open(0, 0);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
        activity.dispatchKeyEvent(down);
        // changeFlags adds FLAG_LONG_PRESS and changeTimeRepeat sets the repeat count to 1, the
        // second event a held key delivers.
        activity.dispatchKeyEvent(KeyEvent.changeTimeRepeat(KeyEvent.changeFlags(down, KeyEvent.FLAG_LONG_PRESS), 0L, 1));
        settle();
        // The Labs flag is read from the LauncherState value held by the activity's view model.
        assertTrue(((LauncherState) activity.getViewModel().getStateHolder().getValue()).prefs.labsEnabled);
    }

    @Test
    public void labsContactsRowAsksForReadContacts() throws Exception {
        SettingsActivity activity = open(R.string.labs, R.string.labs_perm_contacts);
        tap(activity, R.string.labs_perm_contacts);
        // The last permission request must ask for READ_CONTACTS and nothing else.
        assertEquals(List.of(Manifest.permission.READ_CONTACTS),
                List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }
}

/*
 * Checks notification badges end to end. startHome installs phone, browser and camera apps, each
 * matched by one intent filter, starts the launcher through a HOME intent, sets up any onboarding
 * it launches, and creates the notification listener service. post() registers a notification as
 * active on the listener's shadow and then delivers onNotificationPosted. iconOf polls the dock
 * icon's top compound drawable until it is a BadgeDrawable in the expected state. Removal is
 * driven the same way, and the icon's long-press popup is searched for the notification's combined
 * title and text.
 */
package com.solsavel.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solsavel.launcher.notification.SupernovaNotificationListener;
import com.solsavel.launcher.onboarding.OnboardingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BadgeDrawable;
import unnamed.BadgeType;

/**
 * Job 14: notifications posted to the listener badge the app's home icon (a dot by default, with
 * the app's count), their removal clears it, and the icon's long-press popup lists the messages.
 * The first run lays out the dock from the same apps as HomeScreenTest, whose layout the process's
 * DataStore may keep for a later class; every test replaces the listener's whole
 * state with its own service's active notifications, so the order of tests does not matter.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgesTest {
    private Application app;
    private LauncherActivity home;
    private SupernovaNotificationListener listener;

    private void startHome() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each app declares one intent filter (dial, https view, image capture); the same string
        // is passed twice to installApp, and the dock icons are later looked up by that string.
        LauncherStartTest.installApp(app, "org.example.phone", "org.example.phone", new IntentFilter(Intent.ACTION_DIAL));
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addDataScheme("https");
        LauncherStartTest.installApp(app, "org.example.browser", "org.example.browser", browser);
        LauncherStartTest.installApp(app, "org.example.camera", "org.example.camera", new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent homeIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class);
        // Twenty settle() rounds give three seconds of looper time and one second of real sleep,
        // so the first run can load the apps and build the dock.
        home = Robolectric.buildActivity(LauncherActivity.class, homeIntent).setup().get();
        for (int i = 0; i < 20; i++) {
            settle();
        }
        Intent next;
        // Drains every activity the launcher started; the onboarding activity is created and set
        // up, and all other intents are discarded.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (OnboardingActivity.class.getName().equals(next.getComponent().getClassName())) {
                Robolectric.buildActivity(OnboardingActivity.class, next).setup();
            }
        }
        listener = Robolectric.setupService(SupernovaNotificationListener.class);
    }

    private static void settle() throws InterruptedException {
        // idleFor advances the main looper's clock by 150 ms and runs the posts due in that
        // window; the real sleep gives background threads time to post back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Thread.sleep(50);
    }

    private StatusBarNotification post(String packageName, int id, String title, String text, int number) throws InterruptedException {
        // Builds a notification on the channel "messages" with the given title, text and number;
        // the StatusBarNotification's post time is 1000 + id, so each id gets its own time.
        Notification notification = new Notification.Builder(app, "messages").setSmallIcon(R.drawable.ic_menu_notification)
                .setContentTitle(title).setContentText(text).setNumber(number).build();
        StatusBarNotification posted = new StatusBarNotification(packageName, packageName, id, null, 0, 0, notification,
                Process.myUserHandle(), null, 1000L + id);
        // The notification joins the shadow's active list before the callback, so a listener that
        // rereads its active notifications on each post finds it there.
        shadowOf(listener).addActiveNotification(posted);
        listener.onNotificationPosted(posted);
        return posted;
    }

    /** The dock icon's drawable once test holds for it (or the last one after 5 s). */
    private Drawable iconOf(String packageName, java.util.function.Predicate<Drawable> test) throws InterruptedException {
        Drawable icon = null;
        // Up to 100 rounds, about 5 s of real sleep. The view is found again each round in case
        // the dock rebinds its icons, and index 1 of getCompoundDrawables is the top drawable,
        // where the icon sits.
        for (int i = 0; i < 100; i++) {
            settle();
            View view = LauncherStartTest.findByDescription(home.findViewById(R.id.dock), packageName);
            icon = view == null ? null : ((TextView) view).getCompoundDrawables()[1];
            if (icon != null && test.test(icon)) {
                break;
            }
        }
        // On timeout the last drawable seen, possibly null, is returned, so the caller's assertion
        // message can show it.
        return icon;
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly; contentEquals compares the
     * CharSequence without converting it to a String.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void postedNotificationsBadgeTheIconUntilRemoved() throws Exception {
        startHome();
        post("org.example.phone", 1, "Ann", "Call me", 0);
        StatusBarNotification second = post("org.example.phone", 2, "Bob", "3 missed calls", 3);
        // Two notifications with numbers 0 and 3 must give a count of 4. The predicate waits for
        // that count, not merely for any badge, so a badge drawn after the first post alone does
        // not end the wait.
        Drawable badged = iconOf("org.example.phone", icon -> icon instanceof BadgeDrawable && ((BadgeDrawable) icon).count == 4);
        assertTrue("no badge on the phone icon: " + badged, badged instanceof BadgeDrawable);
        assertEquals(4, ((BadgeDrawable) badged).count);
        assertSame(BadgeType.DOTS, ((BadgeDrawable) badged).config.type);

        // cancelAllNotifications is called before onNotificationRemoved, so when the removal is
        // handled no active notification of the phone app is left and the badge is expected to go.
        listener.cancelAllNotifications();
        listener.onNotificationRemoved(second);
        Drawable cleared = iconOf("org.example.phone", icon -> !(icon instanceof BadgeDrawable));
        assertTrue("the badge stayed after the removal", cleared != null && !(cleared instanceof BadgeDrawable));
    }

    @Test
    public void longPressPopupListsTheMessages() throws Exception {
        startHome();
        post("org.example.camera", 7, "Photos", "Backup done", 0);
        // Waits for the badge first, so the long press happens only after the notification has
        // reached the icon.
        iconOf("org.example.camera", icon -> icon instanceof BadgeDrawable);
        LauncherStartTest.findByDescription(home.findViewById(R.id.dock), "org.example.camera").performLongClick();
        // The popup shows the notification as its title and text joined by ": ".
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull("the long press opened no popup", popup);
        assertTrue("the popup lacks the message", hasText(popup.getContentView(), "Photos: Backup done"));
    }
}

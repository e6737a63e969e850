package com.solsavel.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import unnamed.ActionParams;
import unnamed.ActionType;
import unnamed.LaunchableApp;
import unnamed.LauncherMenuAction;
import unnamed.ResourceKey;
import unnamed.Section;
import unnamed.SettingsActionHandler;
import unnamed.SortMode;

/**
 * The app drawer, opened by the OPEN_DRAWER action (the default swipe up) on the launcher
 * started through the HOME intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDrawerTest.ShadowLabel.class)
public class AppDrawerTest {

    /**
     * API 35's LauncherActivityInfo.getLabel() trims "invisible" characters by asking Paint for
     * glyphs, which Robolectric's legacy graphics never has, so every label became the package
     * name; this gives the activity's own label, as the platform does without that check.
     */
    @Implements(LauncherActivityInfo.class)
    public static class ShadowLabel {
        @RealObject LauncherActivityInfo info;

        @Implementation
        protected CharSequence getLabel() {
            return info.getActivityInfo().loadLabel(RuntimeEnvironment.getApplication().getPackageManager());
        }
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The labels the drawer's list shows, top to bottom. */
    private static List<String> shown(LauncherActivity activity) {
        ViewGroup list = activity.drawer.views.appList;
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.appLabel);
            labels.add(label.getText().toString());
        }
        return labels;
    }

    private static String letters(LauncherActivity activity) {
        // The sections the fast scroller reads when a drag starts.
        StringBuilder out = new StringBuilder();
        for (Object section : (List<?>) activity.drawer.views.fastScroller.getSections$app().invoke()) {
            out.append(((Section) section).title);
        }
        return out.toString();
    }

    @Test
    public void drawerListsSortsHidesAndIndexesApps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, "org.example.mail", "Mail");
        LauncherStartTest.installApp(app, "org.example.maps", "Maps");
        LauncherStartTest.installApp(app, "org.example.camera", "Camera");
        LauncherStartTest.installApp(app, "org.example.books", "Books");
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity.class);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, home).setup().get();
        settle();

        activity.performAction(new ActionParams(ActionType.OPEN_DRAWER, null, null));
        settle();
        assertEquals(List.of("Books", "Camera", "Mail", "Maps"), shown(activity));
        assertEquals("BCM", letters(activity));

        new SettingsActionHandler(activity.getViewModel(), (byte) 3).convert(SortMode.REVERSE);
        settle();
        activity.openDrawer();
        settle();
        assertEquals(List.of("Maps", "Mail", "Camera", "Books"), shown(activity));
        assertEquals("MCB", letters(activity));

        LaunchableApp camera = ((ResourceKey) activity.drawer.drawerAdapter.visibleItems.get(2)).source;
        new LauncherMenuAction(activity, camera, null, (byte) 2).get();
        settle();
        activity.openDrawer();
        settle();
        assertEquals(List.of("Maps", "Mail", "Books"), shown(activity));
        assertEquals("MB", letters(activity));
    }
}

/*
 * Gathers picker data: installed app widgets and shortcut-creating activities grouped per package,
 * a group of the app's own actions, and small View helpers. collectAppEntries filters providers
 * and ACTION_CREATE_SHORTCUT activities by an optional package and an optional provider filter,
 * groups both by package name, and joins the two key sets. It then builds one WidgetPickerGroup
 * per package whose label loads, each holding sorted widget items and shortcut records.
 * buildDefaultCategory gives every ActionType a label and icon by ordinal. The alpha helpers share
 * the static hasAlphaMethod flag, so one missing transition-alpha method switches every later call
 * to plain alpha.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewKt;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.sequences.Sequence;

public abstract class WidgetLoader {
    public static Field cachedField;
    public static boolean initialized;

    /**
     * Starts true and is cleared only when a NoSuchMethodError is caught. Once it is false, both
     * alpha helpers go straight to getAlpha and setAlpha for the rest of the process.
     */
    public static boolean hasAlphaMethod = true;

    /**
     * The four size arguments are passed unchanged to LauncherUtils.computeWidgetSpan for each
     * provider. filterPackage, when non-null, keeps only entries from that package.
     * providerFilter, when non-null, must return a Boolean for each provider and also removes
     * every shortcut activity. Packages whose label cannot be loaded are left out, and the result
     * is sorted with a MultiKeyComparator.
     */
    public static List<WidgetPickerGroup> collectAppEntries(LauncherActivity activity, int targetWidthPx, int targetHeightPx, int worstWidth, int worstHeight, String filterPackage, Transformer providerFilter) {
        PackageManager pm = activity.getPackageManager();
        // Only providers for the calling user's profile are listed.
        List all = AppWidgetManager.getInstance(activity).getInstalledProvidersForProfile(android.os.Process.myUserHandle());

        AppWidgetProviderInfo info;
        ArrayList aprovider = new ArrayList<>();
        for (Object element : all) {
            info = (AppWidgetProviderInfo) element;
            // A null filterPackage lets every provider through.
            if (filterPackage != null && !CommonUtils.areEqual(info.provider.getPackageName(), filterPackage)) {
                continue;
            }
            aprovider.add(element);
        }

        ArrayList filtered = new ArrayList();
        for (Object element2 : aprovider) {
            if (providerFilter != null) {
                info = (AppWidgetProviderInfo) element2;

                // The filter result is cast to Boolean, so returning any other type throws
                // ClassCastException.
                if (!((Boolean) providerFilter.convert(info))) {
                    continue;
                }
            }
            filtered.add(element2);
        }

        // Groups providers by package: the first provider of a package creates its list and later
        // ones append. Each list keeps query order, and the map keeps the order in which packages
        // were first seen.
        LinkedHashMap byPkg = new LinkedHashMap();
        for (Object element4 : filtered) {
            AppWidgetProviderInfo entry = (AppWidgetProviderInfo) element4;
            String key = entry.provider.getPackageName();
            List od = (List) byPkg.get(key);
            ArrayList list;
            if (od == null) {
                list = new ArrayList();
                byPkg.put(key, list);
            } else {
                list = (ArrayList) od;
            }
            list.add(element4);
        }

        // Activities that can create shortcuts; a failing query counts as none.
        Iterable activities;
        try {
            Intent shortcutIntent = new Intent(Intent.ACTION_CREATE_SHORTCUT);
            activities = pm.queryIntentActivities(shortcutIntent, 0);
        } catch (Throwable e) {
            activities = EmptyList.INSTANCE;
        }
        ArrayList filteredapps = new ArrayList();
        // The same package filter applies to shortcut activities, matched on
        // activityInfo.packageName.
        for (Object element3 : activities) {
            ResolveInfo app = (ResolveInfo) element3;
            if (filterPackage != null && !CommonUtils.areEqual(app.activityInfo.packageName, filterPackage)) {
                continue;
            }
            filteredapps.add(element3);
        }

        ArrayList shortcutsFiltered = new ArrayList();

        // Shortcut activities pass only when providerFilter is null; with a filter set, this list
        // stays empty and no group gets shortcut records.
        for (Object element5 : filteredapps) {
            if (providerFilter == null) {
                shortcutsFiltered.add(element5);
            }
        }
        LinkedHashMap byActivityPkg = new LinkedHashMap();
        for (Object element7 : shortcutsFiltered) {
            ResolveInfo entry2 = (ResolveInfo) element7;
            String key2 = entry2.activityInfo.packageName;
            List od2 = (List) byActivityPkg.get(key2);

            ArrayList list3;
            if (od2 == null) {
                list3 = new ArrayList();
                byActivityPkg.put(key2, list3);
            } else {
                list3 = (ArrayList) od2;
            }

            list3.add(element7);
        }

        // The union yields each package with at least one widget or one shortcut, once; for
        // example, widgets in packages a and b with shortcuts in b and c give a, b and c.
        LinkedHashSet packageKeys = (LinkedHashSet) SetsKt.plus(byPkg.keySet(), byActivityPkg.keySet());

        Set names = new LinkedHashSet<>(packageKeys);

        // Packages are handled in sorted name order, and the finished groups are sorted again
        // before returning.
        Iterable sorted = ListUtils.sorted(names);

        ArrayList categoryList = new ArrayList();

        for (Object element9 : sorted) {
            String packageName = (String) element9;
            String label;
            // Any failure to load the application info or label gives null, and the package is
            // skipped, losing its widgets and shortcuts as well; a missing icon only leaves the
            // icon null.
            try {
                label = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
            } catch (Throwable e) {
                label = null;
            }

            String appLabel = label;
            if (appLabel == null) {
                continue;
            }
            Drawable applicationIcon;
            try {
                applicationIcon = pm.getApplicationIcon(packageName);
            } catch (Throwable e) {
                applicationIcon = null;
            }

            Drawable appIcon = applicationIcon;
            List og = (List) byPkg.get(packageName);

            Iterable source = og != null ? og : (Iterable) EmptyList.INSTANCE;
            ArrayList al = new ArrayList(CollectionUtils2.sizeOrDefault(source, 10));

            for (Object element11 : source) {
                AppWidgetProviderInfo provider = (AppWidgetProviderInfo) element11;
                // The span Pair holds the horizontal span first and the vertical span second, read
                // into spanX and spanY below.
                Pair widgetSpan = LauncherUtils.computeWidgetSpan(activity, provider, targetWidthPx, targetHeightPx, worstWidth, worstHeight);

                String label2;
                try {
                    label2 = provider.loadLabel(pm);
                } catch (Throwable e) {
                    label2 = null;
                }
                String title = label2;
                // A label that fails to load, is null or is blank falls back to the app label; for
                // example, a widget labelled with only spaces in an app labelled Notes is titled
                // Notes.
                if (title == null) {
                    title = "";
                }

                if (TextSearchKt.isBlank(title)) {
                    title = appLabel;
                }

                int spanX = ((Number) widgetSpan.getFirst()).intValue();
                int spanY = ((Number) widgetSpan.getSecond()).intValue();
                al.add(new WidgetItem(provider, title, appLabel, spanX, spanY));
            }

            // Widgets and shortcut records are sorted separately, each with its own
            // MultiKeyComparator, before they go into the group.
            List widgets = ListUtils.sortedWith(al, new MultiKeyComparator((byte) 22));
            List oa = (List) byActivityPkg.get(packageName);

            Iterable source5 = oa != null ? oa : (Iterable) EmptyList.INSTANCE;
            ArrayList al2 = new ArrayList(CollectionUtils2.sizeOrDefault(source5, 10));

            for (Object element14 : source5) {
                ResolveInfo ra = (ResolveInfo) element14;
                ActivityInfo ai = ra.activityInfo;
                String label32;
                try {
                    label32 = ra.loadLabel(pm).toString();
                } catch (Throwable e) {
                    label32 = null;
                }

                String title2 = label32;
                if (title2 == null) {
                    title2 = "";
                }

                // Shortcut titles follow the same fallback to the app label as widget titles.
                if (TextSearchKt.isBlank(title2)) {
                    title2 = appLabel;
                }

                Drawable d;
                try {
                    d = ra.loadIcon(pm);
                } catch (Throwable e) {
                    d = null;
                }

                Drawable icon2 = d;
                // A shortcut icon that fails to load or is null falls back to the app icon, which
                // may itself be null.
                if (icon2 == null) {
                    icon2 = appIcon;
                }


                // requireNonNull throws NullPointerException if the resolved activity lacks a
                // package or class name, ending the whole call.
                ShortcutTarget appRef = new ShortcutTarget(Objects.requireNonNull(ai.packageName), Objects.requireNonNull(ai.name));
                al2.add(new NamedRecord(packageName, title2, icon2, appRef));
            }

            List apps = ListUtils.sortedWith(al2, new MultiKeyComparator((byte) 23));
            // The group records the package name, app label, app icon and both sorted lists.
            categoryList.add(new WidgetPickerGroup(Objects.requireNonNull(packageName), appLabel, appIcon, widgets, apps));
        }

        return ListUtils.sortedWith(categoryList, new MultiKeyComparator((byte) 21));
    }


    /**
     * Draws a laid-out view into a new ARGB_8888 bitmap of its current width and height. The
     * canvas is shifted by the negative scroll offsets so the scrolled-to content lands at the
     * bitmap's origin. A laid-out view with zero width or height makes createBitmap throw
     * IllegalArgumentException.
     */
    public static Bitmap drawToBitmap2(View view) {
        Bitmap.Config desiredConfig = Bitmap.Config.ARGB_8888;
        if (view.isLaidOut()) {
            Bitmap createdBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), desiredConfig);
            Canvas canvas = new Canvas(createdBitmap);
            canvas.translate(-(float) view.getScrollX(), -(float) view.getScrollY());
            view.draw(canvas);
            return createdBitmap;
        }
        // A view not yet laid out goes to ThrowHelper.throwIllegalState with this message; null
        // comes back only if that call returns.
        ThrowHelper.throwIllegalState("View needs to be laid out before calling drawToBitmap()");
        return null;
    }

    /**
     * Returns a lazy sequence of the view and all its descendants via ViewKt.getAllViews.
     */
    public static final Sequence layoutFlow(View view) {
        return ViewKt.getAllViews(view);
    }

    /**
     * Builds the launcher's own group: one entry per ActionType in ActionType.entries plus a
     * trailing activities entry, with no widgets.
     */
    public static WidgetPickerGroup buildDefaultCategory(LauncherActivity activity) {
        // Both the label and icon switches use the ordinal, so each case number is tied to
        // ActionType's declaration order; reordering the enum changes which label and icon an
        // action gets.
        Iterable actions = ActionType.entries;

        ArrayList gr = new ArrayList<>(CollectionUtils2.sizeOrDefault(actions, 10));

        for (Object element : actions) {
            ActionType action = (ActionType) element;
            String packageName = activity.getPackageName();

            // action_open_search is the default and is kept by ordinals 6 and 19, whose case
            // breaks without assigning. An ordinal above 19 reaches noBranchMatched; if that
            // returns, the method returns null and builds no group.
            int labelRes = R.string.action_open_search;
            switch (action.ordinal()) {
                case 0:
                    labelRes = R.string.action_none;
                    break;
                case 1:
                    labelRes = R.string.action_open_drawer;
                    break;
                case 2:
                    labelRes = R.string.action_expand_notifications;
                    break;
                case 3:
                    labelRes = R.string.action_open_settings;
                    break;
                case 4:
                    labelRes = R.string.action_lock_screen;
                    break;
                case 5:
                    labelRes = R.string.action_default_page;
                    break;
                case 6:
                case 19:
                    break;
                case 7:
                    labelRes = R.string.action_recents;
                    break;
                case 8:
                    labelRes = R.string.action_quick_settings;
                    break;
                case 9:
                    labelRes = R.string.action_assistant;
                    break;
                case 10:
                    labelRes = R.string.action_launch_app;
                    break;
                case 11:
                case 18:
                    labelRes = R.string.action_launch_shortcut;
                    break;
                case 12:
                    labelRes = R.string.action_toggle_status_bar;
                    break;
                case 13:
                    labelRes = R.string.action_toggle_dock;
                    break;
                case 14:
                    labelRes = R.string.action_jump_to_page;
                    break;
                case 15:
                    labelRes = R.string.action_desktop_previews;
                    break;
                case 16:
                    labelRes = R.string.action_open_feed;
                    break;
                case 17:
                    labelRes = R.string.action_voice_search;
                    break;
                default:
                    ErrorUtils.noBranchMatched();
                    return null;
            }

            String label = activity.getString(labelRes);

            // ic_action_drawer is the default icon, kept for ordinals 0, 1, 10, 11 and 18.
            int iconRes = R.drawable.ic_action_drawer;
            switch (action.ordinal()) {
                case 0:
                case 1:
                case 10:
                case 11:
                case 18:
                    break;
                case 2:
                    iconRes = R.drawable.ic_action_notifications;
                    break;
                case 3:
                    iconRes = R.drawable.ic_action_settings;
                    break;
                case 4:
                    iconRes = R.drawable.ic_action_lock;
                    break;
                case 5:
                case 14:
                    iconRes = R.drawable.ic_action_home;
                    break;
                case 6:
                case 19:
                    iconRes = R.drawable.ic_action_search;
                    break;
                case 7:
                    iconRes = R.drawable.ic_action_recents;
                    break;
                case 8:
                    iconRes = R.drawable.ic_action_quick_settings;
                    break;
                case 9:
                    iconRes = R.drawable.ic_action_assistant;
                    break;
                case 12:
                    iconRes = R.drawable.ic_action_status_bar;
                    break;
                case 13:
                    iconRes = R.drawable.ic_action_dock;
                    break;
                case 15:
                    iconRes = R.drawable.ic_action_previews;
                    break;
                case 16:
                    iconRes = R.drawable.ic_action_feed;
                    break;
                case 17:
                    iconRes = R.drawable.ic_action_voice;
                    break;
                default:
                    ErrorUtils.noBranchMatched();
                    return null;
            }

            Drawable icon = activity.getDrawable(iconRes);

            // Every action entry is keyed by the calling package and points at a TypeTarget
            // wrapping the action itself.
            gr.add(new NamedRecord(packageName, label, icon, new TypeTarget(action)));
        }

        String categoryPackage = activity.getPackageName();

        String categoryLabel = activity.getString(R.string.add_category_activities);

        Drawable categoryIcon = activity.getDrawable(R.drawable.ic_action_drawer);

        // A final entry leading to ActivityListTarget.INSTANCE is appended after all action
        // entries by ListUtils.plus.
        NamedRecord categorySeparator = new NamedRecord(categoryPackage, categoryLabel, categoryIcon, ActivityListTarget.INSTANCE);

        String categoryPackage2 = activity.getPackageName();

        String categoryLabel2 = activity.getString(R.string.app_name);

        Drawable categoryIcon2 = activity.getDrawable(R.drawable.ic_supernova);

        List apps = ListUtils.plus(gr, categorySeparator);

        // The group has the app name and icon, no widgets, and the action entries as its app list.
        return new WidgetPickerGroup(categoryPackage2, categoryLabel2, categoryIcon2, EmptyList.INSTANCE, apps);

    }

    /**
     * Forwards the capture change directly to the window callback.
     */
    public static void dispatchPointerCapture(Window.Callback callback,
                                              boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Tries getTransitionAlpha while the flag is set. The first NoSuchMethodError clears the flag,
     * and this call and every later one read getAlpha instead.
     */
    public float getAlphaCompat(View view) {
        if (hasAlphaMethod) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                hasAlphaMethod = false;
            }
        }

        return view.getAlpha();
    }

    /**
     * Writes mirror the reads: the return after setTransitionAlpha leaves plain alpha untouched,
     * and setAlpha takes the value only after a NoSuchMethodError.
     */
    public void setAlphaCompat(View view, float value) {
        if (hasAlphaMethod) {
            try {
                view.setTransitionAlpha(value);
                return;
            } catch (NoSuchMethodError e) {
                hasAlphaMethod = false;
            }
        }
        view.setAlpha(value);
    }
}

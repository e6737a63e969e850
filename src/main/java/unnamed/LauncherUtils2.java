package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.shape.CornerTreatment;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/**
 * Shared launcher helpers: the setting keys of the launcher's DataStore (a key's name is the
 * serial name of the LauncherPrefs setting it feeds, where there is one), drawable, scope, flow
 * and JSON helpers. As a type it is CornerTreatment, the base of the corner shapes.
 */
public class LauncherUtils2 extends CornerTreatment {
    /** The layout model (LauncherModel as JSON), written by LayoutBackupManager. */
    public static final Preferences.Key<String> launcherModelKey = PreferencesKeys.stringKey("launcherModel");
    public static final Preferences.Key<String> iconPackKey = PreferencesKeys.stringKey("iconPack");
    public static final Preferences.Key<String> accentColorKey = PreferencesKeys.stringKey("accentColor");
    public static final Preferences.Key<String> animationSpeedKey = PreferencesKeys.stringKey("animationSpeed");
    public static final Preferences.Key<String> badgeColorKey = PreferencesKeys.stringKey("badgeColor");
    public static final Preferences.Key<String> badgePositionKey = PreferencesKeys.stringKey("badgePosition");
    public static final Preferences.Key<String> badgeStyleKey = PreferencesKeys.stringKey("badgeStyle");
    public static final Preferences.Key<String> badgeTextColorKey = PreferencesKeys.stringKey("badgeTextColor");
    public static final Preferences.Key<String> darkStatusIconsKey = PreferencesKeys.stringKey("statusIconStyle");
    public static final Preferences.Key<String> dockBgStyleKey = PreferencesKeys.stringKey("dockBackground");
    public static final Preferences.Key<String> drawerActionButtonsKey = PreferencesKeys.stringKey("drawerActions");
    public static final Preferences.Key<String> drawerDefaultTabKey = PreferencesKeys.stringKey("drawerDefaultTab");
    public static final Preferences.Key<String> drawerPageEffectKey = PreferencesKeys.stringKey("drawerPageTransition");
    public static final Preferences.Key<String> drawerScrubberColorKey = PreferencesKeys.stringKey("drawerScrubberColor");
    public static final Preferences.Key<String> drawerSortKey = PreferencesKeys.stringKey("drawerSort");
    public static final Preferences.Key<String> drawerStyleKey = PreferencesKeys.stringKey("drawerStyle");
    public static final Preferences.Key<String> drawerTabBarKey = PreferencesKeys.stringKey("drawerTabPosition");
    public static final Preferences.Key<String> drawerTabStyleKey = PreferencesKeys.stringKey("drawerTabIndicator");
    public static final Preferences.Key<String> drawerTransitionKey = PreferencesKeys.stringKey("drawerOpenAnimation");
    public static final Preferences.Key<String> folderIconShapeKey = PreferencesKeys.stringKey("folderIconShape");
    public static final Preferences.Key<String> folderModeKey = PreferencesKeys.stringKey("folderMode");
    public static final Preferences.Key<String> folderPreviewStyleKey = PreferencesKeys.stringKey("folderPreviewStyle");
    public static final Preferences.Key<String> folderScrollKey = PreferencesKeys.stringKey("folderScrollDirection");
    public static final Preferences.Key<String> homeButtonActionKey = PreferencesKeys.stringKey("homeButtonAction");
    public static final Preferences.Key<String> homeOrientationKey = PreferencesKeys.stringKey("homeOrientation");
    public static final Preferences.Key<String> iconShapeCustomKey = PreferencesKeys.stringKey("customShape");
    public static final Preferences.Key<String> labelColorKey = PreferencesKeys.stringKey("labelColor");
    public static final Preferences.Key<String> labelFontKey = PreferencesKeys.stringKey("labelFont");
    public static final Preferences.Key<String> launchAnimationKey = PreferencesKeys.stringKey("openAnimation");
    public static final Preferences.Key<String> lockMethodKey = PreferencesKeys.stringKey("lockMethod");
    public static final Preferences.Key<String> pageIndicatorColorKey = PreferencesKeys.stringKey("indicatorColor");
    public static final Preferences.Key<String> pageIndicatorStyleKey = PreferencesKeys.stringKey("indicatorStyle");
    public static final Preferences.Key<String> paletteSeedKey = PreferencesKeys.stringKey("paletteSeed");
    public static final Preferences.Key<String> paletteSourceKey = PreferencesKeys.stringKey("colorSource");
    public static final Preferences.Key<String> popupItemsDrawerKey = PreferencesKeys.stringKey("drawerPopupRows");
    public static final Preferences.Key<String> popupItemsHomeKey = PreferencesKeys.stringKey("homePopupRows");
    public static final Preferences.Key<String> popupStyleKey = PreferencesKeys.stringKey("popupStyle");
    public static final Preferences.Key<String> reshapeLegacyKey = PreferencesKeys.stringKey("reshapeLegacy");
    public static final Preferences.Key<String> searchBarConfigKey = PreferencesKeys.stringKey("searchBarConfig");
    public static final Preferences.Key<String> searchChipsKey = PreferencesKeys.stringKey("searchChips");
    public static final Preferences.Key<String> searchWebProviderKey = PreferencesKeys.stringKey("searchEngine");
    public static final Preferences.Key<String> searchWindowModeKey = PreferencesKeys.stringKey("searchWindowMode");
    public static final Preferences.Key<String> styleConfigKey = PreferencesKeys.stringKey("styleConfig");
    public static final Preferences.Key<String> themeModeKey = PreferencesKeys.stringKey("themeMode");
    public static final Preferences.Key<String> wallpaperScrollModeKey = PreferencesKeys.stringKey("wallpaperScrollMode");
    public static final Preferences.Key<String> iconShapeKey = PreferencesKeys.stringKey("iconShape");
    public static final Preferences.Key<String> scrollEffectKey = PreferencesKeys.stringKey("scrollEffect");

    /** Gesture bindings, one "gesture:action..." entry per gesture. */
    public static final Preferences.Key<Set<String>> gestureBindingsKey = PreferencesKeys.stringSetKey("gestures");
    public static final Preferences.Key<Set<String>> badgeAppsKey = PreferencesKeys.stringSetKey("badgeApps");
    /** Ids of the pinned items, in the order they were pinned. */
    public static final Preferences.Key<Set<String>> pinnedKey = PreferencesKeys.stringSetKey("pinned");
    /** Drawer groups, one GroupEntries JSON entry per group. */
    public static final Preferences.Key<Set<String>> drawerGroupsKey = PreferencesKeys.stringSetKey("groups");
    /** Launch counts, one "appKey=count" entry per app. */
    public static final Preferences.Key<Set<String>> launchCountsKey = PreferencesKeys.stringSetKey("launchCounts");
    /** Recent launches, one "appKey=timestamp" entry per app, at most 12. */
    public static final Preferences.Key<Set<String>> recentLaunchesKey = PreferencesKeys.stringSetKey("recentLaunches");
    /** Smart folders the user dismissed. */
    public static final Preferences.Key<Set<String>> smartFoldersDismissedKey = PreferencesKeys.stringSetKey("smartFoldersDismissed");

    /** Desktop padding in dp, 0 to 48. */
    public static final Preferences.Key<Integer> desktopPaddingHKey = PreferencesKeys.intKey("horizontalMargin");
    public static final Preferences.Key<Integer> desktopPaddingVKey = PreferencesKeys.intKey("verticalMargin");
    /** Dark theme schedule in minutes of the day, 0 to 1439. */
    public static final Preferences.Key<Integer> themeScheduleStartKey = PreferencesKeys.intKey("nightStartMinutes");
    public static final Preferences.Key<Integer> themeScheduleEndKey = PreferencesKeys.intKey("nightEndMinutes");

    /** Folders built automatically from app categories. */
    public static final Preferences.Key<Boolean> smartFoldersKey = PreferencesKeys.booleanKey("autoOrganizeFolders");
    /** Whether the prompt to become the home app was shown. */
    public static final Preferences.Key<Boolean> homePromptShownKey = PreferencesKeys.booleanKey("homePromptShown");
    /** Whether the user finished onboarding. */
    public static final Preferences.Key<Boolean> onboardingCompletedKey = PreferencesKeys.booleanKey("onboardingCompleted");

    /** When the icon cache was last cleared (currentTimeMillis). */
    public static final Preferences.Key<Long> iconCacheClearedKey = PreferencesKeys.longKey("iconCacheCleared");

    /** The entry read back as the layout model (same entry as launcherModelKey). */
    public static final Preferences.Key<String> modelKey = launcherModelKey;

    /** The drawable of a resource, vector drawables included. */
    public static Drawable loadDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** Same as loadDrawable. */
    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** The coroutine scope of an activity's lifecycle; cancelled when it is destroyed. */
    public static LifecycleCoroutineScope sharedScopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Same as sharedScopeOf. */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** A Json instance configured by builderAction, starting from the defaults. */
    public static Json buildJson(Function1<? super JsonBuilder, Unit> builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }

    /** The first value of flow, for a state machine: returns COROUTINE_SUSPENDED or the value. */
    public static Object awaitValue(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /** Same as awaitValue. */
    public static Object firstElement(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /** The flow itself: collecting it emits the same values. */
    public static Flow asSafeFlow(Flow flow) {
        return flow;
    }
}

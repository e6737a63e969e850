package com.solsavel.launcher.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Immutable snapshot of the launcher settings (grid, icons, labels, dock, drawer, folders, theme,
 * motion, badges, popups, gestures, search, feed). Callers read the public fields directly.
 * Serialized like a @Serializable data class: every stored setting is an optional JSON element
 * named after its field, and a missing element keeps its default.
 *
 * Several callers read one setting under different names. Those names are alias fields: each
 * is set from the stored setting it names in the comment, is not serialized, and changes with it.
 */
public final class LauncherPrefs {
    public static final Companion Companion = new Companion();

    private static final int INT = 0;
    private static final int FLOAT = 1;
    private static final int BOOLEAN = 2;
    private static final int STRING = 3;
    private static final int STRING_SET = 4;
    private static final int STRING_LIST = 5;

    /** Serial names of the stored settings, in element order. */
    private static final String[] NAMES = {
        "rows", "columns", "horizontalMargin", "verticalMargin",
        "widgetPadding", "cornerRadius", "widgetId", "desktopLocked",
        "ignoreWidgets", "extendedGrid", "desktopGridFlag", "infiniteScroll",
        "swipeEnabled", "hideSingle", "slideAfterDrop", "showActionButtons",
        "alphabeticalOrder", "iconsEnabled", "autoOrganizeFolders", "foldersAsTabs",
        "iconScale", "dockIconScale", "drawerIconScale", "folderIconScale",
        "dockMatchDesktopIconScale", "drawerMatchDesktopIconScale", "folderMatchDesktopIconScale", "iconPack",
        "iconShape", "customShape", "iconShadow", "themedIcons",
        "iconBackgroundStyle", "iconBackgroundAlpha", "adaptiveIconType", "wallpaperColors",
        "iconSize", "iconColor", "iconWiggle", "iconShapeEnabled",
        "iconBackgroundEnabled", "iconBackground", "iconMask", "iconCornerRadius",
        "iconTint", "iconOutline", "iconPadding", "showLabels",
        "labelSize", "labelColor", "labelFont", "labelShadow",
        "singleLineLabels", "labelConfig", "labelShadowColor", "labelBold",
        "labelTypeface", "labelBackground", "labelOutline", "labelAlignment",
        "showBadge", "animScale", "extraTop", "maxLen",
        "dateFmt", "col2Left", "fontName", "preserve",
        "boolFlag", "toastStr", "motionStr", "tapStr",
        "tapTh", "lockStr", "lockDur", "lockOpts",
        "clockIcons", "boolFlag2", "pinned", "dockEnabled",
        "dockSize", "dockPages", "dockShowLabels", "dockBackground",
        "dockBackgroundAlpha", "dockSearchEnabled", "dockBlur", "dockInfiniteScroll",
        "dockRememberPosition", "dockOverlay", "dockAutoClose", "drawerStyle",
        "drawerColumns", "drawerRows", "drawerShowLabels", "drawerFastScroll",
        "drawerSort", "drawerOpenAnimation", "drawerPageTransition", "drawerTabPosition",
        "drawerTabIndicator", "drawerTabs", "drawerDefaultTab", "drawerHideAllTab",
        "drawerWorkTab", "drawerTabSwipeDisabled", "drawerFrequentApps", "drawerSwipeIndicator",
        "drawerSwipeHaptic", "autoShowKeyboard", "keepScrollPosition", "pagedGridLoop",
        "drawerActions", "drawerSearchMode", "autostartOnBoot", "drawerBg",
        "drawerBackgroundAlpha", "drawerPopupRows", "homePopupRows", "hiddenApps",
        "groups", "folderColumns", "folderRows", "folderShowLabels",
        "folderShowTitle", "folderBg", "folderBackgroundOpacity", "folderBlurEnabled",
        "folderShadow", "folderIconShape", "folderIconStyle", "folderPreviewStyle",
        "folderIconOverlay", "folderIconClip", "folderIconMatchColor", "folderIconOutline",
        "folderIconShadow", "folderIconSquare", "folderUseSurfaceColor", "folderOpenStyle",
        "folderMode", "openAnimation", "folderPreviewCount", "folderPreviewBackground",
        "folderPreviewBorder", "folderAnimationEnabled", "folderCloseOnLaunch", "folderScrollDirection",
        "folderSwipeEnabled", "folderSwipeAction", "folderSwipeSensitivity", "folderBadges",
        "themeMode", "themeName", "themeVariant", "accentColor",
        "styleConfig", "themeStyle", "themeContrast", "surfaceStyle",
        "colorSource", "colorPalette", "theme", "darkTheme",
        "nightStartMinutes", "nightEndMinutes", "gridStyle", "transparentNav",
        "statusIconStyle", "hideStatusBar", "hideNavigationBar", "statusBarScrim",
        "reduceMotion", "animationSpeed", "pageTransition", "scrollEffect",
        "indicatorStyle", "indicatorColor", "indicatorSize", "pageIndicatorAutoHide",
        "notificationDots", "badgeStyle", "numericBadges", "badgeColor",
        "badgePosition", "badgeBorderWidth", "badgeBorderColor", "badgeAlphaPercent",
        "badgeCornerRadius", "badgeRightAligned", "badgeApps", "popupStyle",
        "customPopupEnabled", "plainPopups", "popupCompact", "popupShortcuts",
        "popupNotifications", "popupWidgets", "gestures", "hapticFeedback",
        "swipeGestures", "lockMethod", "searchBarConfig", "searchWindowMode",
        "searchBarStyle", "searchEngine", "searchChips", "searchSources",
        "searchApps", "searchWeb", "searchShortcuts", "searchContacts",
        "searchContactCards", "searchFolders", "searchCalculator", "incognitoKeyboard",
        "hideSearchBar", "feedEnabled", "feedPanelEnabled", "edgeSwipeEnabled",
        "feedCardPrimary", "feedCardSecondary", "feedCardTertiary", "feedCardExtra",
        "feedSourcePrimary", "feedSourceSecondary", "feedSourceTertiary", "showSearchBar",
        "showFrequentApps", "showShortcuts", "shortcutRows", "showMediaCard",
        "showCalendarCard", "showEventsCard", "rowIconCount", "labsEnabled",
        "showComponentNames",
    };

    /** Value kind of each stored setting, in element order. */
    private static final int[] KINDS = {
        INT, INT, INT, INT, INT, INT,
        INT, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN,
        BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN,
        BOOLEAN, BOOLEAN, FLOAT, FLOAT, FLOAT, FLOAT,
        BOOLEAN, BOOLEAN, BOOLEAN, STRING, STRING, STRING,
        BOOLEAN, BOOLEAN, STRING, FLOAT, STRING, BOOLEAN,
        INT, STRING, BOOLEAN, BOOLEAN, BOOLEAN, STRING,
        STRING, INT, STRING, BOOLEAN, INT, BOOLEAN,
        INT, STRING, STRING, BOOLEAN, BOOLEAN, STRING,
        STRING, BOOLEAN, STRING, STRING, STRING, STRING,
        BOOLEAN, BOOLEAN, INT, INT, STRING, BOOLEAN,
        STRING, BOOLEAN, BOOLEAN, STRING, STRING, STRING,
        FLOAT, STRING, INT, BOOLEAN, BOOLEAN, BOOLEAN,
        STRING_LIST, BOOLEAN, INT, INT, BOOLEAN, STRING,
        FLOAT, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN,
        BOOLEAN, STRING, INT, INT, BOOLEAN, BOOLEAN,
        STRING, STRING, STRING, STRING, STRING, STRING,
        STRING, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN,
        BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, STRING, BOOLEAN,
        BOOLEAN, STRING, FLOAT, STRING, STRING, STRING_SET,
        STRING_SET, INT, INT, BOOLEAN, BOOLEAN, STRING,
        FLOAT, BOOLEAN, BOOLEAN, STRING, STRING, STRING,
        STRING, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN,
        BOOLEAN, STRING, STRING, STRING, INT, BOOLEAN,
        BOOLEAN, BOOLEAN, BOOLEAN, STRING, BOOLEAN, STRING,
        INT, BOOLEAN, STRING, STRING, STRING, STRING,
        STRING, STRING, STRING, STRING, STRING, STRING,
        STRING, BOOLEAN, INT, INT, STRING, BOOLEAN,
        STRING, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, STRING,
        STRING, STRING, STRING, STRING, INT, BOOLEAN,
        BOOLEAN, STRING, BOOLEAN, STRING, STRING, INT,
        STRING, INT, INT, BOOLEAN, STRING_SET, STRING,
        BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN,
        STRING_SET, BOOLEAN, BOOLEAN, STRING, STRING, STRING,
        STRING, STRING, STRING, STRING_LIST, BOOLEAN, BOOLEAN,
        BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN,
        BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN,
        BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN,
        BOOLEAN, BOOLEAN, INT, BOOLEAN, BOOLEAN, BOOLEAN,
        INT, BOOLEAN, BOOLEAN,
    };

    // name | type | default | alias-of | note      (type: int float boolean String Set List)
    // ---- desktop grid
    // desktop grid rows
    public final int rows;
    // desktop grid columns
    public final int columns;
    // same setting as rows
    public final int gridRows;
    // same setting as rows
    public final int desktopRows;
    // same setting as rows; LauncherActionFunction passes it as computeWidgetSpan's maxSpanY
    public final int cellHeight;
    // same setting as columns
    public final int gridColumns;
    // same setting as columns
    public final int desktopColumns;
    // same setting as columns; LauncherActionFunction passes it as computeWidgetSpan's maxSpanX
    public final int cellWidth;
    // same setting as columns; IconLoadCoroutine
    public final int gridCols;
    // desktop side padding in dp
    public final int horizontalMargin;
    // desktop top/bottom padding in dp
    public final int verticalMargin;
    // padding around widgets in dp
    public final int widgetPadding;
    // same setting as widgetPadding; DragController reads it as the widget padding fallback
    public final int iconSizeDp;
    // widget corner radius in dp
    public final int cornerRadius;
    // same setting as cornerRadius
    public final int cornerRadiusDp;
    // id of the widget kept in prefs; 0 = none
    public final int widgetId;
    // same setting as widgetId; AppWidgetController frees it when a new widget replaces it
    public final int previousWidgetId;
    // layout locked: no drag, no edits
    public final boolean desktopLocked;
    // same setting as desktopLocked
    public final boolean dragDisabled;
    // same setting as desktopLocked; PrefsUpdateContinuation
    public final boolean layoutLocked;
    // placement ignores widgets (WorkspaceHelper.ignoreWidgets)
    public final boolean ignoreWidgets;
    // raises the grid/slider caps (20/12 instead of 12/8)
    public final boolean extendedGrid;
    // same setting as extendedGrid; SettingsAdapter: slider extendedMax only while set
    public final boolean extendedSliderRanges;
    // desktop grid dialog's option checkbox
    public final boolean desktopGridFlag;
    // desktop pages wrap around
    public final boolean infiniteScroll;
    // workspace swipe gestures allowed
    public final boolean swipeEnabled;
    // LauncherTouchHandler: with it set, gestures only on a single page
    public final boolean hideSingle;
    // DragController
    public final boolean slideAfterDrop;
    // DragController drop-target buttons
    public final boolean showActionButtons;
    // folder tap launches the alphabetically first child
    public final boolean alphabeticalOrder;
    // IconLoadCoroutine: new apps get a home icon
    public final boolean iconsEnabled;
    // LauncherViewModel: rebuild smart folders after the default layout
    public final boolean autoOrganizeFolders;
    // same setting as autoOrganizeFolders; OnboardingPagesAdapter smart folders switch
    public final boolean smartFolders;
    // LauncherViewModel.isTabVisible: folders show as drawer tabs
    public final boolean foldersAsTabs;
    // ---- icons
    // desktop icon scale
    public final float iconScale;
    // same setting as iconScale
    public final float globalIconScale;
    // same setting as iconScale; PrefsUpdateContinuation
    public final float baseScale;
    // same setting as iconScale; WorkspacePagerAdapter page key (second after rows x columns)
    public final float fontScale;
    public final float dockIconScale;
    // same setting as dockIconScale; PrefsUpdateContinuation (order guessed)
    public final float firstScale;
    public final float drawerIconScale;
    // same setting as drawerIconScale; PrefsUpdateContinuation (order guessed)
    public final float secondScale;
    public final float folderIconScale;
    // same setting as folderIconScale; PrefsUpdateContinuation (order guessed)
    public final float thirdScale;
    public final boolean dockMatchDesktopIconScale;
    // same setting as dockMatchDesktopIconScale
    public final boolean firstScaleFollowsBase;
    public final boolean drawerMatchDesktopIconScale;
    // same setting as drawerMatchDesktopIconScale
    public final boolean useGlobalIconScale;
    // same setting as drawerMatchDesktopIconScale
    public final boolean drawerMatchHomeIconSize;
    // same setting as drawerMatchDesktopIconScale
    public final boolean secondScaleFollowsBase;
    public final boolean folderMatchDesktopIconScale;
    // same setting as folderMatchDesktopIconScale
    public final boolean thirdScaleFollowsBase;
    // icon pack package; "" = system icons
    public final String iconPack;
    // same setting as iconPack; PrefsUpdateContinuation (compared with model.query, drives updateIconPack)
    public final String query;
    // CardKind name
    public final String iconShape;
    // same setting as iconShape; PrefsUpdateContinuation (drives updateShape)
    public final String lastQuery;
    // CustomShapeSpec JSON
    public final String customShape;
    // same setting as customShape; PrefsUpdateContinuation (drives updateShape)
    public final String label;
    public final boolean iconShadow;
    // same setting as iconShadow; PrefsUpdateContinuation (drives updateShadow)
    public final boolean searchEnabled;
    public final boolean themedIcons;
    // IconCache.setIconBackground style
    public final String iconBackgroundStyle;
    // IconCache.setIconBackground alpha
    public final float iconBackgroundAlpha;
    // LauncherViewModel.buildPrefsKey
    public final String adaptiveIconType;
    // LauncherViewModel.buildPrefsKey
    public final boolean wallpaperColors;
    // icon size in percent (onboarding slider, search snapshot)
    public final int iconSize;
    // onboarding icon colour name
    public final String iconColor;
    // PreferenceValueMapper2 kind 7
    public final boolean iconWiggle;
    // AppDrawerAdapter restyle check
    public final boolean iconShapeEnabled;
    // AppDrawerAdapter restyle check
    public final boolean iconBackgroundEnabled;
    // AppDrawerAdapter restyle check
    public final String iconBackground;
    // AppDrawerAdapter restyle check
    public final String iconMask;
    // AppDrawerAdapter restyle check
    public final int iconCornerRadius;
    // AppDrawerAdapter restyle check
    public final String iconTint;
    // AppDrawerAdapter restyle check
    public final boolean iconOutline;
    // AppDrawerAdapter restyle check
    public final int iconPadding;
    // ---- labels
    // desktop labels
    public final boolean showLabels;
    // label text size in sp
    public final int labelSize;
    // label colour hex; "" = default
    public final String labelColor;
    // label font key
    public final String labelFont;
    public final boolean labelShadow;
    public final boolean singleLineLabels;
    // LabelConfig JSON (per container overrides)
    public final String labelConfig;
    // same setting as labelConfig
    public final String labelsPref;
    // same setting as labelSize; PrefsValueReader: label size when no override is set
    public final int defaultIntValue;
    // same setting as labelShadow; PrefsValueReader: label flag when no override is set
    public final boolean defaultBoolValue;
    // same setting as labelFont; LauncherPrefsLambda: typeface when no override is set
    public final String fontFamily;
    // AppDrawerAdapter restyle check
    public final String labelShadowColor;
    // AppDrawerAdapter restyle check
    public final boolean labelBold;
    // AppDrawerAdapter restyle check
    public final String labelTypeface;
    // AppDrawerAdapter restyle check
    public final String labelBackground;
    // AppDrawerAdapter restyle check
    public final String labelOutline;
    // AppDrawerAdapter restyle check
    public final String labelAlignment;
    // ---- WorkspacePagerAdapter page key (meaning unknown)
    // WorkspacePagerAdapter page key
    public final boolean showBadge;
    // WorkspacePagerAdapter page key
    public final boolean animScale;
    // WorkspacePagerAdapter page key
    public final int extraTop;
    // WorkspacePagerAdapter page key
    public final int maxLen;
    // WorkspacePagerAdapter page key
    public final String dateFmt;
    // WorkspacePagerAdapter page key
    public final boolean col2Left;
    // WorkspacePagerAdapter page key
    public final String fontName;
    // WorkspacePagerAdapter page key
    public final boolean preserve;
    // WorkspacePagerAdapter page key
    public final boolean boolFlag;
    // WorkspacePagerAdapter page key
    public final String toastStr;
    // WorkspacePagerAdapter page key
    public final String motionStr;
    // WorkspacePagerAdapter page key
    public final String tapStr;
    // WorkspacePagerAdapter page key
    public final float tapTh;
    // WorkspacePagerAdapter page key
    public final String lockStr;
    // WorkspacePagerAdapter page key
    public final int lockDur;
    // WorkspacePagerAdapter page key
    public final boolean lockOpts;
    // WorkspacePagerAdapter page key
    public final boolean clockIcons;
    // WorkspacePagerAdapter page key
    public final boolean boolFlag2;
    // WorkspacePagerAdapter page key (joined with ",")
    public final List<String> pinned;
    // ---- dock
    public final boolean dockEnabled;
    // same setting as dockEnabled; PrefMapper kind 27
    public final boolean showDock;
    // icons in the dock
    public final int dockSize;
    // same setting as dockSize
    public final int dockIconCount;
    // same setting as dockSize
    public final int dockColumns;
    public final int dockPages;
    public final boolean dockShowLabels;
    // DockBackground key
    public final String dockBackground;
    // dock background opacity 0..1
    public final float dockBackgroundAlpha;
    // same setting as dockBackgroundAlpha
    public final float dockAlpha;
    // same setting as dockBackgroundAlpha
    public final float dockOpacity;
    // same setting as dockIconScale; PreferenceValueMapper kind 19
    public final float dockIconSize;
    public final boolean dockSearchEnabled;
    public final boolean dockBlur;
    public final boolean dockInfiniteScroll;
    public final boolean dockRememberPosition;
    public final boolean dockOverlay;
    public final boolean dockAutoClose;
    // ---- drawer
    // DrawerStyle / drawer layout key
    public final String drawerStyle;
    // same setting as drawerStyle
    public final String drawerLayout;
    public final int drawerColumns;
    // paged grid rows
    public final int drawerRows;
    public final boolean drawerShowLabels;
    // same setting as drawerShowLabels
    public final boolean drawerLabelsVisible;
    // same setting as labelSize; AppDrawerController snapshot
    public final int drawerLabelSize;
    // same setting as labelFont; AppDrawerController snapshot
    public final String drawerLabelFont;
    // same setting as labelConfig; AppDrawerController snapshot
    public final String drawerLabelStyle;
    // same setting as iconShape; AppDrawerController snapshot
    public final String drawerIconStyle;
    // same setting as drawerBg; AppDrawerController snapshot
    public final String drawerBackgroundStyle;
    public final boolean drawerFastScroll;
    // drawer sort key
    public final String drawerSort;
    // same setting as drawerSort
    public final String drawerSortMode;
    public final String drawerOpenAnimation;
    public final String drawerPageTransition;
    // TabPosition / TabBarPosition key
    public final String drawerTabPosition;
    // TabIndicatorStyle / TabStyle key
    public final String drawerTabIndicator;
    // DrawerTabMode key
    public final String drawerTabs;
    public final String drawerDefaultTab;
    public final boolean drawerHideAllTab;
    public final boolean drawerWorkTab;
    // same setting as drawerWorkTab
    public final boolean separateWorkApps;
    public final boolean drawerTabSwipeDisabled;
    public final boolean drawerFrequentApps;
    public final boolean drawerSwipeIndicator;
    public final boolean drawerSwipeHaptic;
    public final boolean autoShowKeyboard;
    // same setting as autoShowKeyboard
    public final boolean drawerShowKeyboard;
    public final boolean keepScrollPosition;
    public final boolean pagedGridLoop;
    // drawer action buttons list
    public final String drawerActions;
    // same setting as drawerActions
    public final String drawerActionButtons;
    // AppDrawerController.searchMode
    public final boolean drawerSearchMode;
    // AppDrawerController: section headers in the list (name kept)
    public final boolean autostartOnBoot;
    // drawer background colour hex
    public final String drawerBg;
    // drawer background opacity 0.2..1
    public final float drawerBackgroundAlpha;
    // same setting as drawerBackgroundAlpha
    public final float drawerAlpha;
    // drawer long-press popup actions
    public final String drawerPopupRows;
    // home long-press popup actions
    public final String homePopupRows;
    // keys "userSerial/package/class"
    public final Set<String> hiddenApps;
    // stored groups, one GroupEntry JSON each
    public final Set<String> groups;
    // ---- folders
    // 0 = automatic
    public final int folderColumns;
    // 0 = automatic
    public final int folderRows;
    // same setting as folderIconScale; PrefsValueSelector kinds 15/16
    public final float folderIconSize;
    public final boolean folderShowLabels;
    // same setting as folderShowLabels
    public final boolean folderLabelsEnabled;
    public final boolean folderShowTitle;
    // folder background colour hex
    public final String folderBg;
    public final float folderBackgroundOpacity;
    public final boolean folderBlurEnabled;
    public final boolean folderShadow;
    public final String folderIconShape;
    // FolderIconStyle name
    public final String folderIconStyle;
    // GridStyle name
    public final String folderPreviewStyle;
    public final String folderIconOverlay;
    public final boolean folderIconClip;
    public final boolean folderIconMatchColor;
    public final boolean folderIconOutline;
    public final boolean folderIconShadow;
    public final boolean folderIconSquare;
    public final boolean folderUseSurfaceColor;
    // FolderOpenMode name
    public final String folderOpenStyle;
    // PopupStyle name
    public final String folderMode;
    // PrefsValueSelector kind 5 (IconShape2 name)
    public final String openAnimation;
    public final int folderPreviewCount;
    public final boolean folderPreviewBackground;
    public final boolean folderPreviewBorder;
    public final boolean folderAnimationEnabled;
    public final boolean folderCloseOnLaunch;
    // DisplayMode name
    public final String folderScrollDirection;
    public final boolean folderSwipeEnabled;
    public final String folderSwipeAction;
    public final int folderSwipeSensitivity;
    public final boolean folderBadges;
    // ---- theme
    // ThemeMode key
    public final String themeMode;
    // same setting as themeMode; LauncherViewModel.buildPrefsKey
    public final String preferredTheme;
    // palette source / theme name
    public final String themeName;
    // same setting as themeName
    public final String accentTheme;
    // same setting as themeName; LauncherViewModel.buildColorScheme
    public final String paletteStyle;
    // palette seed / variant
    public final String themeVariant;
    // same setting as themeVariant
    public final String colorSchemeName;
    // same setting as themeVariant; LauncherViewModel.buildColorScheme
    public final String customColor;
    // accent colour name
    public final String accentColor;
    // same setting as accentColor
    public final String accent;
    // same setting as accentColor
    public final String themeAccent;
    // StyleConfig JSON
    public final String styleConfig;
    // same setting as styleConfig
    public final String styleJson;
    // same setting as styleConfig
    public final String styleConfigJson;
    // same setting as styleConfig
    public final String themeConfig;
    // SearchController/FeedDrawerController restyle snapshot
    public final String themeStyle;
    // SearchController restyle snapshot
    public final String themeContrast;
    // SearchController restyle snapshot
    public final String surfaceStyle;
    // FeedDrawerController header snapshot
    public final String colorSource;
    // colour palette setting
    public final String colorPalette;
    // SettingsUpdateCallback
    public final String theme;
    // PrefMapper kind 25
    public final boolean darkTheme;
    // dark schedule start, minutes since midnight
    public final int nightStartMinutes;
    // same setting as nightStartMinutes
    public final int themeScheduleFrom;
    // dark schedule end, minutes since midnight
    public final int nightEndMinutes;
    // same setting as nightEndMinutes
    public final int scheduleEndMinutes;
    // SettingsActivity shape row style
    public final String gridStyle;
    public final boolean transparentNav;
    // StatusIconStyle value
    public final String statusIconStyle;
    public final boolean hideStatusBar;
    public final boolean hideNavigationBar;
    public final boolean statusBarScrim;
    // ---- motion
    // animations off
    public final boolean reduceMotion;
    // same setting as reduceMotion
    public final boolean animationsDisabled;
    // same setting as reduceMotion; AppDrawerController: forces speed 0
    public final boolean gridEditDangerZoneVisible;
    // AnimationSpeed key
    public final String animationSpeed;
    // same setting as animationSpeed
    public final String animationScaleKey;
    // same setting as animationSpeed; AppDrawerController
    public final String wallpaperDeepZoomAnimationSpeed;
    // desktop page transition (CardType key)
    public final String pageTransition;
    // CardType name
    public final String scrollEffect;
    // ---- page indicator
    // IndicatorStyle line type
    public final String indicatorStyle;
    // same setting as indicatorStyle
    public final String pageIndicatorStyle;
    public final String indicatorColor;
    // same setting as indicatorColor
    public final String pageIndicatorColor;
    public final int indicatorSize;
    public final boolean pageIndicatorAutoHide;
    // ---- badges
    // notification badges on
    public final boolean notificationDots;
    // same setting as notificationDots
    public final boolean badgesEnabled;
    // same setting as notificationDots
    public final boolean notificationBadges;
    // BadgeType name; "" = by numericBadges
    public final String badgeStyle;
    public final boolean numericBadges;
    // badge colour hex; blank = default
    public final String badgeColor;
    // BadgePosition name
    public final String badgePosition;
    public final int badgeBorderWidth;
    public final String badgeBorderColor;
    public final int badgeAlphaPercent;
    // badge corner radius in percent (slider 0..100)
    public final int badgeCornerRadius;
    public final boolean badgeRightAligned;
    // keys "userSerial/package/class"; empty = all apps
    public final Set<String> badgeApps;
    // same setting as badgeApps
    public final Set<String> badgedApps;
    // ---- popups
    // MenuStyle value
    public final String popupStyle;
    public final boolean customPopupEnabled;
    public final boolean plainPopups;
    public final boolean popupCompact;
    public final boolean popupShortcuts;
    public final boolean popupNotifications;
    public final boolean popupWidgets;
    // ---- gestures
    // gesture bindings "GESTURE=..."
    public final Set<String> gestures;
    // same setting as gestures
    public final Set<String> gestureMappings;
    // haptic on the swipe-down notifications gesture
    public final boolean hapticFeedback;
    // PrefMapper kind 14
    public final boolean swipeGestures;
    // screen lock method
    public final String lockMethod;
    // ---- search
    // SearchBarConfig JSON
    public final String searchBarConfig;
    // same setting as searchBarConfig
    public final String searchBarJson;
    // same setting as searchBarConfig
    public final String searchBar;
    // search layout; "WINDOW" = inset card
    public final String searchWindowMode;
    // same setting as searchWindowMode
    public final String searchLayout;
    // same setting as searchWindowMode
    public final String searchStyle;
    // FeedDrawerController header snapshot
    public final String searchBarStyle;
    // SearchEngine key
    public final String searchEngine;
    // SearchChip list
    public final String searchChips;
    public final List<String> searchSources;
    public final boolean searchApps;
    public final boolean searchWeb;
    public final boolean searchShortcuts;
    // same setting as searchShortcuts
    public final boolean shortcutSearch;
    public final boolean searchContacts;
    // same setting as searchContacts
    public final boolean contactSearch;
    public final boolean searchContactCards;
    public final boolean searchFolders;
    public final boolean searchCalculator;
    public final boolean incognitoKeyboard;
    public final boolean hideSearchBar;
    // ---- feed
    public final boolean feedEnabled;
    public final boolean feedPanelEnabled;
    public final boolean edgeSwipeEnabled;
    public final boolean feedCardPrimary;
    public final boolean feedCardSecondary;
    public final boolean feedCardTertiary;
    public final boolean feedCardExtra;
    public final boolean feedSourcePrimary;
    public final boolean feedSourceSecondary;
    public final boolean feedSourceTertiary;
    // feed panel search bar
    public final boolean showSearchBar;
    public final boolean showFrequentApps;
    public final boolean showShortcuts;
    public final int shortcutRows;
    public final boolean showMediaCard;
    public final boolean showCalendarCard;
    public final boolean showEventsCard;
    // SettingsPreviewRenderer clamps it to 3..7
    public final int rowIconCount;
    // ---- labs
    public final boolean labsEnabled;
    public final boolean showComponentNames;

    /** The default of every stored setting, in element order. */
    private static Object[] defaults() {
        return new Object[] {
            Integer.valueOf(5), // rows
            Integer.valueOf(5), // columns
            Integer.valueOf(0), // horizontalMargin
            Integer.valueOf(0), // verticalMargin
            Integer.valueOf(8), // widgetPadding
            Integer.valueOf(16), // cornerRadius
            Integer.valueOf(0), // widgetId
            Boolean.valueOf(false), // desktopLocked
            Boolean.valueOf(false), // ignoreWidgets
            Boolean.valueOf(false), // extendedGrid
            Boolean.valueOf(false), // desktopGridFlag
            Boolean.valueOf(false), // infiniteScroll
            Boolean.valueOf(true), // swipeEnabled
            Boolean.valueOf(false), // hideSingle
            Boolean.valueOf(true), // slideAfterDrop
            Boolean.valueOf(true), // showActionButtons
            Boolean.valueOf(false), // alphabeticalOrder
            Boolean.valueOf(true), // iconsEnabled
            Boolean.valueOf(false), // autoOrganizeFolders
            Boolean.valueOf(false), // foldersAsTabs
            Float.valueOf(1.0f), // iconScale
            Float.valueOf(1.0f), // dockIconScale
            Float.valueOf(1.0f), // drawerIconScale
            Float.valueOf(1.0f), // folderIconScale
            Boolean.valueOf(true), // dockMatchDesktopIconScale
            Boolean.valueOf(true), // drawerMatchDesktopIconScale
            Boolean.valueOf(true), // folderMatchDesktopIconScale
            "", // iconPack
            "SYSTEM", // iconShape
            "", // customShape
            Boolean.valueOf(false), // iconShadow
            Boolean.valueOf(false), // themedIcons
            "", // iconBackgroundStyle
            Float.valueOf(1.0f), // iconBackgroundAlpha
            "", // adaptiveIconType
            Boolean.valueOf(false), // wallpaperColors
            Integer.valueOf(100), // iconSize
            "", // iconColor
            Boolean.valueOf(false), // iconWiggle
            Boolean.valueOf(false), // iconShapeEnabled
            Boolean.valueOf(false), // iconBackgroundEnabled
            "", // iconBackground
            "", // iconMask
            Integer.valueOf(0), // iconCornerRadius
            "", // iconTint
            Boolean.valueOf(false), // iconOutline
            Integer.valueOf(0), // iconPadding
            Boolean.valueOf(true), // showLabels
            Integer.valueOf(12), // labelSize
            "", // labelColor
            "", // labelFont
            Boolean.valueOf(true), // labelShadow
            Boolean.valueOf(true), // singleLineLabels
            "", // labelConfig
            "", // labelShadowColor
            Boolean.valueOf(false), // labelBold
            "", // labelTypeface
            "", // labelBackground
            "", // labelOutline
            "", // labelAlignment
            Boolean.valueOf(false), // showBadge
            Boolean.valueOf(false), // animScale
            Integer.valueOf(0), // extraTop
            Integer.valueOf(0), // maxLen
            "", // dateFmt
            Boolean.valueOf(false), // col2Left
            "", // fontName
            Boolean.valueOf(false), // preserve
            Boolean.valueOf(false), // boolFlag
            "", // toastStr
            "", // motionStr
            "", // tapStr
            Float.valueOf(0.0f), // tapTh
            "", // lockStr
            Integer.valueOf(0), // lockDur
            Boolean.valueOf(false), // lockOpts
            Boolean.valueOf(false), // clockIcons
            Boolean.valueOf(false), // boolFlag2
            Collections.<String>emptyList(), // pinned
            Boolean.valueOf(true), // dockEnabled
            Integer.valueOf(5), // dockSize
            Integer.valueOf(1), // dockPages
            Boolean.valueOf(false), // dockShowLabels
            "", // dockBackground
            Float.valueOf(0.5f), // dockBackgroundAlpha
            Boolean.valueOf(false), // dockSearchEnabled
            Boolean.valueOf(false), // dockBlur
            Boolean.valueOf(false), // dockInfiniteScroll
            Boolean.valueOf(false), // dockRememberPosition
            Boolean.valueOf(false), // dockOverlay
            Boolean.valueOf(false), // dockAutoClose
            "", // drawerStyle
            Integer.valueOf(5), // drawerColumns
            Integer.valueOf(6), // drawerRows
            Boolean.valueOf(true), // drawerShowLabels
            Boolean.valueOf(true), // drawerFastScroll
            "ALPHA", // drawerSort
            "", // drawerOpenAnimation
            "", // drawerPageTransition
            "", // drawerTabPosition
            "", // drawerTabIndicator
            "", // drawerTabs
            "", // drawerDefaultTab
            Boolean.valueOf(false), // drawerHideAllTab
            Boolean.valueOf(false), // drawerWorkTab
            Boolean.valueOf(false), // drawerTabSwipeDisabled
            Boolean.valueOf(false), // drawerFrequentApps
            Boolean.valueOf(true), // drawerSwipeIndicator
            Boolean.valueOf(false), // drawerSwipeHaptic
            Boolean.valueOf(false), // autoShowKeyboard
            Boolean.valueOf(false), // keepScrollPosition
            Boolean.valueOf(false), // pagedGridLoop
            "", // drawerActions
            Boolean.valueOf(false), // drawerSearchMode
            Boolean.valueOf(false), // autostartOnBoot
            "", // drawerBg
            Float.valueOf(0.9f), // drawerBackgroundAlpha
            "", // drawerPopupRows
            "", // homePopupRows
            Collections.<String>emptySet(), // hiddenApps
            Collections.<String>emptySet(), // groups
            Integer.valueOf(0), // folderColumns
            Integer.valueOf(0), // folderRows
            Boolean.valueOf(true), // folderShowLabels
            Boolean.valueOf(true), // folderShowTitle
            "", // folderBg
            Float.valueOf(1.0f), // folderBackgroundOpacity
            Boolean.valueOf(false), // folderBlurEnabled
            Boolean.valueOf(true), // folderShadow
            "", // folderIconShape
            "", // folderIconStyle
            "", // folderPreviewStyle
            "", // folderIconOverlay
            Boolean.valueOf(false), // folderIconClip
            Boolean.valueOf(false), // folderIconMatchColor
            Boolean.valueOf(false), // folderIconOutline
            Boolean.valueOf(false), // folderIconShadow
            Boolean.valueOf(false), // folderIconSquare
            Boolean.valueOf(false), // folderUseSurfaceColor
            "", // folderOpenStyle
            "", // folderMode
            "", // openAnimation
            Integer.valueOf(4), // folderPreviewCount
            Boolean.valueOf(true), // folderPreviewBackground
            Boolean.valueOf(false), // folderPreviewBorder
            Boolean.valueOf(true), // folderAnimationEnabled
            Boolean.valueOf(true), // folderCloseOnLaunch
            "", // folderScrollDirection
            Boolean.valueOf(false), // folderSwipeEnabled
            "", // folderSwipeAction
            Integer.valueOf(50), // folderSwipeSensitivity
            Boolean.valueOf(true), // folderBadges
            "", // themeMode
            "", // themeName
            "", // themeVariant
            "", // accentColor
            "", // styleConfig
            "", // themeStyle
            "", // themeContrast
            "", // surfaceStyle
            "", // colorSource
            "", // colorPalette
            "", // theme
            Boolean.valueOf(false), // darkTheme
            Integer.valueOf(1320), // nightStartMinutes
            Integer.valueOf(420), // nightEndMinutes
            "", // gridStyle
            Boolean.valueOf(true), // transparentNav
            "", // statusIconStyle
            Boolean.valueOf(false), // hideStatusBar
            Boolean.valueOf(false), // hideNavigationBar
            Boolean.valueOf(true), // statusBarScrim
            Boolean.valueOf(false), // reduceMotion
            "", // animationSpeed
            "", // pageTransition
            "", // scrollEffect
            "", // indicatorStyle
            "", // indicatorColor
            Integer.valueOf(6), // indicatorSize
            Boolean.valueOf(false), // pageIndicatorAutoHide
            Boolean.valueOf(true), // notificationDots
            "", // badgeStyle
            Boolean.valueOf(false), // numericBadges
            "", // badgeColor
            "", // badgePosition
            Integer.valueOf(0), // badgeBorderWidth
            "", // badgeBorderColor
            Integer.valueOf(100), // badgeAlphaPercent
            Integer.valueOf(50), // badgeCornerRadius
            Boolean.valueOf(true), // badgeRightAligned
            Collections.<String>emptySet(), // badgeApps
            "", // popupStyle
            Boolean.valueOf(false), // customPopupEnabled
            Boolean.valueOf(false), // plainPopups
            Boolean.valueOf(false), // popupCompact
            Boolean.valueOf(true), // popupShortcuts
            Boolean.valueOf(true), // popupNotifications
            Boolean.valueOf(true), // popupWidgets
            Collections.<String>emptySet(), // gestures
            Boolean.valueOf(true), // hapticFeedback
            Boolean.valueOf(true), // swipeGestures
            "", // lockMethod
            "", // searchBarConfig
            "WINDOW", // searchWindowMode
            "", // searchBarStyle
            "", // searchEngine
            "", // searchChips
            Collections.<String>emptyList(), // searchSources
            Boolean.valueOf(true), // searchApps
            Boolean.valueOf(true), // searchWeb
            Boolean.valueOf(true), // searchShortcuts
            Boolean.valueOf(false), // searchContacts
            Boolean.valueOf(false), // searchContactCards
            Boolean.valueOf(true), // searchFolders
            Boolean.valueOf(true), // searchCalculator
            Boolean.valueOf(false), // incognitoKeyboard
            Boolean.valueOf(false), // hideSearchBar
            Boolean.valueOf(false), // feedEnabled
            Boolean.valueOf(false), // feedPanelEnabled
            Boolean.valueOf(false), // edgeSwipeEnabled
            Boolean.valueOf(true), // feedCardPrimary
            Boolean.valueOf(true), // feedCardSecondary
            Boolean.valueOf(true), // feedCardTertiary
            Boolean.valueOf(true), // feedCardExtra
            Boolean.valueOf(true), // feedSourcePrimary
            Boolean.valueOf(true), // feedSourceSecondary
            Boolean.valueOf(true), // feedSourceTertiary
            Boolean.valueOf(true), // showSearchBar
            Boolean.valueOf(true), // showFrequentApps
            Boolean.valueOf(true), // showShortcuts
            Integer.valueOf(1), // shortcutRows
            Boolean.valueOf(true), // showMediaCard
            Boolean.valueOf(true), // showCalendarCard
            Boolean.valueOf(true), // showEventsCard
            Integer.valueOf(5), // rowIconCount
            Boolean.valueOf(false), // labsEnabled
            Boolean.valueOf(false), // showComponentNames
        };
    }

    /** All settings at their defaults. */
    public LauncherPrefs() {
        this(defaults());
    }

    /** v holds one boxed value per stored setting, in element order. */
    private LauncherPrefs(Object[] v) {
        this.rows = ((Integer) v[0]).intValue();
        this.columns = ((Integer) v[1]).intValue();
        this.horizontalMargin = ((Integer) v[2]).intValue();
        this.verticalMargin = ((Integer) v[3]).intValue();
        this.widgetPadding = ((Integer) v[4]).intValue();
        this.cornerRadius = ((Integer) v[5]).intValue();
        this.widgetId = ((Integer) v[6]).intValue();
        this.desktopLocked = ((Boolean) v[7]).booleanValue();
        this.ignoreWidgets = ((Boolean) v[8]).booleanValue();
        this.extendedGrid = ((Boolean) v[9]).booleanValue();
        this.desktopGridFlag = ((Boolean) v[10]).booleanValue();
        this.infiniteScroll = ((Boolean) v[11]).booleanValue();
        this.swipeEnabled = ((Boolean) v[12]).booleanValue();
        this.hideSingle = ((Boolean) v[13]).booleanValue();
        this.slideAfterDrop = ((Boolean) v[14]).booleanValue();
        this.showActionButtons = ((Boolean) v[15]).booleanValue();
        this.alphabeticalOrder = ((Boolean) v[16]).booleanValue();
        this.iconsEnabled = ((Boolean) v[17]).booleanValue();
        this.autoOrganizeFolders = ((Boolean) v[18]).booleanValue();
        this.foldersAsTabs = ((Boolean) v[19]).booleanValue();
        this.iconScale = ((Float) v[20]).floatValue();
        this.dockIconScale = ((Float) v[21]).floatValue();
        this.drawerIconScale = ((Float) v[22]).floatValue();
        this.folderIconScale = ((Float) v[23]).floatValue();
        this.dockMatchDesktopIconScale = ((Boolean) v[24]).booleanValue();
        this.drawerMatchDesktopIconScale = ((Boolean) v[25]).booleanValue();
        this.folderMatchDesktopIconScale = ((Boolean) v[26]).booleanValue();
        this.iconPack = (String) v[27];
        this.iconShape = (String) v[28];
        this.customShape = (String) v[29];
        this.iconShadow = ((Boolean) v[30]).booleanValue();
        this.themedIcons = ((Boolean) v[31]).booleanValue();
        this.iconBackgroundStyle = (String) v[32];
        this.iconBackgroundAlpha = ((Float) v[33]).floatValue();
        this.adaptiveIconType = (String) v[34];
        this.wallpaperColors = ((Boolean) v[35]).booleanValue();
        this.iconSize = ((Integer) v[36]).intValue();
        this.iconColor = (String) v[37];
        this.iconWiggle = ((Boolean) v[38]).booleanValue();
        this.iconShapeEnabled = ((Boolean) v[39]).booleanValue();
        this.iconBackgroundEnabled = ((Boolean) v[40]).booleanValue();
        this.iconBackground = (String) v[41];
        this.iconMask = (String) v[42];
        this.iconCornerRadius = ((Integer) v[43]).intValue();
        this.iconTint = (String) v[44];
        this.iconOutline = ((Boolean) v[45]).booleanValue();
        this.iconPadding = ((Integer) v[46]).intValue();
        this.showLabels = ((Boolean) v[47]).booleanValue();
        this.labelSize = ((Integer) v[48]).intValue();
        this.labelColor = (String) v[49];
        this.labelFont = (String) v[50];
        this.labelShadow = ((Boolean) v[51]).booleanValue();
        this.singleLineLabels = ((Boolean) v[52]).booleanValue();
        this.labelConfig = (String) v[53];
        this.labelShadowColor = (String) v[54];
        this.labelBold = ((Boolean) v[55]).booleanValue();
        this.labelTypeface = (String) v[56];
        this.labelBackground = (String) v[57];
        this.labelOutline = (String) v[58];
        this.labelAlignment = (String) v[59];
        this.showBadge = ((Boolean) v[60]).booleanValue();
        this.animScale = ((Boolean) v[61]).booleanValue();
        this.extraTop = ((Integer) v[62]).intValue();
        this.maxLen = ((Integer) v[63]).intValue();
        this.dateFmt = (String) v[64];
        this.col2Left = ((Boolean) v[65]).booleanValue();
        this.fontName = (String) v[66];
        this.preserve = ((Boolean) v[67]).booleanValue();
        this.boolFlag = ((Boolean) v[68]).booleanValue();
        this.toastStr = (String) v[69];
        this.motionStr = (String) v[70];
        this.tapStr = (String) v[71];
        this.tapTh = ((Float) v[72]).floatValue();
        this.lockStr = (String) v[73];
        this.lockDur = ((Integer) v[74]).intValue();
        this.lockOpts = ((Boolean) v[75]).booleanValue();
        this.clockIcons = ((Boolean) v[76]).booleanValue();
        this.boolFlag2 = ((Boolean) v[77]).booleanValue();
        this.pinned = (List<String>) v[78];
        this.dockEnabled = ((Boolean) v[79]).booleanValue();
        this.dockSize = ((Integer) v[80]).intValue();
        this.dockPages = ((Integer) v[81]).intValue();
        this.dockShowLabels = ((Boolean) v[82]).booleanValue();
        this.dockBackground = (String) v[83];
        this.dockBackgroundAlpha = ((Float) v[84]).floatValue();
        this.dockSearchEnabled = ((Boolean) v[85]).booleanValue();
        this.dockBlur = ((Boolean) v[86]).booleanValue();
        this.dockInfiniteScroll = ((Boolean) v[87]).booleanValue();
        this.dockRememberPosition = ((Boolean) v[88]).booleanValue();
        this.dockOverlay = ((Boolean) v[89]).booleanValue();
        this.dockAutoClose = ((Boolean) v[90]).booleanValue();
        this.drawerStyle = (String) v[91];
        this.drawerColumns = ((Integer) v[92]).intValue();
        this.drawerRows = ((Integer) v[93]).intValue();
        this.drawerShowLabels = ((Boolean) v[94]).booleanValue();
        this.drawerFastScroll = ((Boolean) v[95]).booleanValue();
        this.drawerSort = (String) v[96];
        this.drawerOpenAnimation = (String) v[97];
        this.drawerPageTransition = (String) v[98];
        this.drawerTabPosition = (String) v[99];
        this.drawerTabIndicator = (String) v[100];
        this.drawerTabs = (String) v[101];
        this.drawerDefaultTab = (String) v[102];
        this.drawerHideAllTab = ((Boolean) v[103]).booleanValue();
        this.drawerWorkTab = ((Boolean) v[104]).booleanValue();
        this.drawerTabSwipeDisabled = ((Boolean) v[105]).booleanValue();
        this.drawerFrequentApps = ((Boolean) v[106]).booleanValue();
        this.drawerSwipeIndicator = ((Boolean) v[107]).booleanValue();
        this.drawerSwipeHaptic = ((Boolean) v[108]).booleanValue();
        this.autoShowKeyboard = ((Boolean) v[109]).booleanValue();
        this.keepScrollPosition = ((Boolean) v[110]).booleanValue();
        this.pagedGridLoop = ((Boolean) v[111]).booleanValue();
        this.drawerActions = (String) v[112];
        this.drawerSearchMode = ((Boolean) v[113]).booleanValue();
        this.autostartOnBoot = ((Boolean) v[114]).booleanValue();
        this.drawerBg = (String) v[115];
        this.drawerBackgroundAlpha = ((Float) v[116]).floatValue();
        this.drawerPopupRows = (String) v[117];
        this.homePopupRows = (String) v[118];
        this.hiddenApps = (Set<String>) v[119];
        this.groups = (Set<String>) v[120];
        this.folderColumns = ((Integer) v[121]).intValue();
        this.folderRows = ((Integer) v[122]).intValue();
        this.folderShowLabels = ((Boolean) v[123]).booleanValue();
        this.folderShowTitle = ((Boolean) v[124]).booleanValue();
        this.folderBg = (String) v[125];
        this.folderBackgroundOpacity = ((Float) v[126]).floatValue();
        this.folderBlurEnabled = ((Boolean) v[127]).booleanValue();
        this.folderShadow = ((Boolean) v[128]).booleanValue();
        this.folderIconShape = (String) v[129];
        this.folderIconStyle = (String) v[130];
        this.folderPreviewStyle = (String) v[131];
        this.folderIconOverlay = (String) v[132];
        this.folderIconClip = ((Boolean) v[133]).booleanValue();
        this.folderIconMatchColor = ((Boolean) v[134]).booleanValue();
        this.folderIconOutline = ((Boolean) v[135]).booleanValue();
        this.folderIconShadow = ((Boolean) v[136]).booleanValue();
        this.folderIconSquare = ((Boolean) v[137]).booleanValue();
        this.folderUseSurfaceColor = ((Boolean) v[138]).booleanValue();
        this.folderOpenStyle = (String) v[139];
        this.folderMode = (String) v[140];
        this.openAnimation = (String) v[141];
        this.folderPreviewCount = ((Integer) v[142]).intValue();
        this.folderPreviewBackground = ((Boolean) v[143]).booleanValue();
        this.folderPreviewBorder = ((Boolean) v[144]).booleanValue();
        this.folderAnimationEnabled = ((Boolean) v[145]).booleanValue();
        this.folderCloseOnLaunch = ((Boolean) v[146]).booleanValue();
        this.folderScrollDirection = (String) v[147];
        this.folderSwipeEnabled = ((Boolean) v[148]).booleanValue();
        this.folderSwipeAction = (String) v[149];
        this.folderSwipeSensitivity = ((Integer) v[150]).intValue();
        this.folderBadges = ((Boolean) v[151]).booleanValue();
        this.themeMode = (String) v[152];
        this.themeName = (String) v[153];
        this.themeVariant = (String) v[154];
        this.accentColor = (String) v[155];
        this.styleConfig = (String) v[156];
        this.themeStyle = (String) v[157];
        this.themeContrast = (String) v[158];
        this.surfaceStyle = (String) v[159];
        this.colorSource = (String) v[160];
        this.colorPalette = (String) v[161];
        this.theme = (String) v[162];
        this.darkTheme = ((Boolean) v[163]).booleanValue();
        this.nightStartMinutes = ((Integer) v[164]).intValue();
        this.nightEndMinutes = ((Integer) v[165]).intValue();
        this.gridStyle = (String) v[166];
        this.transparentNav = ((Boolean) v[167]).booleanValue();
        this.statusIconStyle = (String) v[168];
        this.hideStatusBar = ((Boolean) v[169]).booleanValue();
        this.hideNavigationBar = ((Boolean) v[170]).booleanValue();
        this.statusBarScrim = ((Boolean) v[171]).booleanValue();
        this.reduceMotion = ((Boolean) v[172]).booleanValue();
        this.animationSpeed = (String) v[173];
        this.pageTransition = (String) v[174];
        this.scrollEffect = (String) v[175];
        this.indicatorStyle = (String) v[176];
        this.indicatorColor = (String) v[177];
        this.indicatorSize = ((Integer) v[178]).intValue();
        this.pageIndicatorAutoHide = ((Boolean) v[179]).booleanValue();
        this.notificationDots = ((Boolean) v[180]).booleanValue();
        this.badgeStyle = (String) v[181];
        this.numericBadges = ((Boolean) v[182]).booleanValue();
        this.badgeColor = (String) v[183];
        this.badgePosition = (String) v[184];
        this.badgeBorderWidth = ((Integer) v[185]).intValue();
        this.badgeBorderColor = (String) v[186];
        this.badgeAlphaPercent = ((Integer) v[187]).intValue();
        this.badgeCornerRadius = ((Integer) v[188]).intValue();
        this.badgeRightAligned = ((Boolean) v[189]).booleanValue();
        this.badgeApps = (Set<String>) v[190];
        this.popupStyle = (String) v[191];
        this.customPopupEnabled = ((Boolean) v[192]).booleanValue();
        this.plainPopups = ((Boolean) v[193]).booleanValue();
        this.popupCompact = ((Boolean) v[194]).booleanValue();
        this.popupShortcuts = ((Boolean) v[195]).booleanValue();
        this.popupNotifications = ((Boolean) v[196]).booleanValue();
        this.popupWidgets = ((Boolean) v[197]).booleanValue();
        this.gestures = (Set<String>) v[198];
        this.hapticFeedback = ((Boolean) v[199]).booleanValue();
        this.swipeGestures = ((Boolean) v[200]).booleanValue();
        this.lockMethod = (String) v[201];
        this.searchBarConfig = (String) v[202];
        this.searchWindowMode = (String) v[203];
        this.searchBarStyle = (String) v[204];
        this.searchEngine = (String) v[205];
        this.searchChips = (String) v[206];
        this.searchSources = (List<String>) v[207];
        this.searchApps = ((Boolean) v[208]).booleanValue();
        this.searchWeb = ((Boolean) v[209]).booleanValue();
        this.searchShortcuts = ((Boolean) v[210]).booleanValue();
        this.searchContacts = ((Boolean) v[211]).booleanValue();
        this.searchContactCards = ((Boolean) v[212]).booleanValue();
        this.searchFolders = ((Boolean) v[213]).booleanValue();
        this.searchCalculator = ((Boolean) v[214]).booleanValue();
        this.incognitoKeyboard = ((Boolean) v[215]).booleanValue();
        this.hideSearchBar = ((Boolean) v[216]).booleanValue();
        this.feedEnabled = ((Boolean) v[217]).booleanValue();
        this.feedPanelEnabled = ((Boolean) v[218]).booleanValue();
        this.edgeSwipeEnabled = ((Boolean) v[219]).booleanValue();
        this.feedCardPrimary = ((Boolean) v[220]).booleanValue();
        this.feedCardSecondary = ((Boolean) v[221]).booleanValue();
        this.feedCardTertiary = ((Boolean) v[222]).booleanValue();
        this.feedCardExtra = ((Boolean) v[223]).booleanValue();
        this.feedSourcePrimary = ((Boolean) v[224]).booleanValue();
        this.feedSourceSecondary = ((Boolean) v[225]).booleanValue();
        this.feedSourceTertiary = ((Boolean) v[226]).booleanValue();
        this.showSearchBar = ((Boolean) v[227]).booleanValue();
        this.showFrequentApps = ((Boolean) v[228]).booleanValue();
        this.showShortcuts = ((Boolean) v[229]).booleanValue();
        this.shortcutRows = ((Integer) v[230]).intValue();
        this.showMediaCard = ((Boolean) v[231]).booleanValue();
        this.showCalendarCard = ((Boolean) v[232]).booleanValue();
        this.showEventsCard = ((Boolean) v[233]).booleanValue();
        this.rowIconCount = ((Integer) v[234]).intValue();
        this.labsEnabled = ((Boolean) v[235]).booleanValue();
        this.showComponentNames = ((Boolean) v[236]).booleanValue();
        this.gridRows = this.rows;
        this.desktopRows = this.rows;
        this.cellHeight = this.rows;
        this.gridColumns = this.columns;
        this.desktopColumns = this.columns;
        this.cellWidth = this.columns;
        this.gridCols = this.columns;
        this.iconSizeDp = this.widgetPadding;
        this.cornerRadiusDp = this.cornerRadius;
        this.previousWidgetId = this.widgetId;
        this.dragDisabled = this.desktopLocked;
        this.layoutLocked = this.desktopLocked;
        this.extendedSliderRanges = this.extendedGrid;
        this.smartFolders = this.autoOrganizeFolders;
        this.globalIconScale = this.iconScale;
        this.baseScale = this.iconScale;
        this.fontScale = this.iconScale;
        this.firstScale = this.dockIconScale;
        this.secondScale = this.drawerIconScale;
        this.thirdScale = this.folderIconScale;
        this.firstScaleFollowsBase = this.dockMatchDesktopIconScale;
        this.useGlobalIconScale = this.drawerMatchDesktopIconScale;
        this.drawerMatchHomeIconSize = this.drawerMatchDesktopIconScale;
        this.secondScaleFollowsBase = this.drawerMatchDesktopIconScale;
        this.thirdScaleFollowsBase = this.folderMatchDesktopIconScale;
        this.query = this.iconPack;
        this.lastQuery = this.iconShape;
        this.label = this.customShape;
        this.searchEnabled = this.iconShadow;
        this.labelsPref = this.labelConfig;
        this.defaultIntValue = this.labelSize;
        this.defaultBoolValue = this.labelShadow;
        this.fontFamily = this.labelFont;
        this.showDock = this.dockEnabled;
        this.dockIconCount = this.dockSize;
        this.dockColumns = this.dockSize;
        this.dockAlpha = this.dockBackgroundAlpha;
        this.dockOpacity = this.dockBackgroundAlpha;
        this.dockIconSize = this.dockIconScale;
        this.drawerLayout = this.drawerStyle;
        this.drawerLabelsVisible = this.drawerShowLabels;
        this.drawerLabelSize = this.labelSize;
        this.drawerLabelFont = this.labelFont;
        this.drawerLabelStyle = this.labelConfig;
        this.drawerIconStyle = this.iconShape;
        this.drawerBackgroundStyle = this.drawerBg;
        this.drawerSortMode = this.drawerSort;
        this.separateWorkApps = this.drawerWorkTab;
        this.drawerShowKeyboard = this.autoShowKeyboard;
        this.drawerActionButtons = this.drawerActions;
        this.drawerAlpha = this.drawerBackgroundAlpha;
        this.folderIconSize = this.folderIconScale;
        this.folderLabelsEnabled = this.folderShowLabels;
        this.preferredTheme = this.themeMode;
        this.accentTheme = this.themeName;
        this.paletteStyle = this.themeName;
        this.colorSchemeName = this.themeVariant;
        this.customColor = this.themeVariant;
        this.accent = this.accentColor;
        this.themeAccent = this.accentColor;
        this.styleJson = this.styleConfig;
        this.styleConfigJson = this.styleConfig;
        this.themeConfig = this.styleConfig;
        this.themeScheduleFrom = this.nightStartMinutes;
        this.scheduleEndMinutes = this.nightEndMinutes;
        this.animationsDisabled = this.reduceMotion;
        this.gridEditDangerZoneVisible = this.reduceMotion;
        this.animationScaleKey = this.animationSpeed;
        this.wallpaperDeepZoomAnimationSpeed = this.animationSpeed;
        this.pageIndicatorStyle = this.indicatorStyle;
        this.pageIndicatorColor = this.indicatorColor;
        this.badgesEnabled = this.notificationDots;
        this.notificationBadges = this.notificationDots;
        this.badgedApps = this.badgeApps;
        this.gestureMappings = this.gestures;
        this.searchBarJson = this.searchBarConfig;
        this.searchBar = this.searchBarConfig;
        this.searchLayout = this.searchWindowMode;
        this.searchStyle = this.searchWindowMode;
        this.shortcutSearch = this.searchShortcuts;
        this.contactSearch = this.searchContacts;
    }

    /** The stored settings boxed, in element order. */
    private Object[] values() {
        return new Object[] {
            Integer.valueOf(this.rows),
            Integer.valueOf(this.columns),
            Integer.valueOf(this.horizontalMargin),
            Integer.valueOf(this.verticalMargin),
            Integer.valueOf(this.widgetPadding),
            Integer.valueOf(this.cornerRadius),
            Integer.valueOf(this.widgetId),
            Boolean.valueOf(this.desktopLocked),
            Boolean.valueOf(this.ignoreWidgets),
            Boolean.valueOf(this.extendedGrid),
            Boolean.valueOf(this.desktopGridFlag),
            Boolean.valueOf(this.infiniteScroll),
            Boolean.valueOf(this.swipeEnabled),
            Boolean.valueOf(this.hideSingle),
            Boolean.valueOf(this.slideAfterDrop),
            Boolean.valueOf(this.showActionButtons),
            Boolean.valueOf(this.alphabeticalOrder),
            Boolean.valueOf(this.iconsEnabled),
            Boolean.valueOf(this.autoOrganizeFolders),
            Boolean.valueOf(this.foldersAsTabs),
            Float.valueOf(this.iconScale),
            Float.valueOf(this.dockIconScale),
            Float.valueOf(this.drawerIconScale),
            Float.valueOf(this.folderIconScale),
            Boolean.valueOf(this.dockMatchDesktopIconScale),
            Boolean.valueOf(this.drawerMatchDesktopIconScale),
            Boolean.valueOf(this.folderMatchDesktopIconScale),
            this.iconPack,
            this.iconShape,
            this.customShape,
            Boolean.valueOf(this.iconShadow),
            Boolean.valueOf(this.themedIcons),
            this.iconBackgroundStyle,
            Float.valueOf(this.iconBackgroundAlpha),
            this.adaptiveIconType,
            Boolean.valueOf(this.wallpaperColors),
            Integer.valueOf(this.iconSize),
            this.iconColor,
            Boolean.valueOf(this.iconWiggle),
            Boolean.valueOf(this.iconShapeEnabled),
            Boolean.valueOf(this.iconBackgroundEnabled),
            this.iconBackground,
            this.iconMask,
            Integer.valueOf(this.iconCornerRadius),
            this.iconTint,
            Boolean.valueOf(this.iconOutline),
            Integer.valueOf(this.iconPadding),
            Boolean.valueOf(this.showLabels),
            Integer.valueOf(this.labelSize),
            this.labelColor,
            this.labelFont,
            Boolean.valueOf(this.labelShadow),
            Boolean.valueOf(this.singleLineLabels),
            this.labelConfig,
            this.labelShadowColor,
            Boolean.valueOf(this.labelBold),
            this.labelTypeface,
            this.labelBackground,
            this.labelOutline,
            this.labelAlignment,
            Boolean.valueOf(this.showBadge),
            Boolean.valueOf(this.animScale),
            Integer.valueOf(this.extraTop),
            Integer.valueOf(this.maxLen),
            this.dateFmt,
            Boolean.valueOf(this.col2Left),
            this.fontName,
            Boolean.valueOf(this.preserve),
            Boolean.valueOf(this.boolFlag),
            this.toastStr,
            this.motionStr,
            this.tapStr,
            Float.valueOf(this.tapTh),
            this.lockStr,
            Integer.valueOf(this.lockDur),
            Boolean.valueOf(this.lockOpts),
            Boolean.valueOf(this.clockIcons),
            Boolean.valueOf(this.boolFlag2),
            this.pinned,
            Boolean.valueOf(this.dockEnabled),
            Integer.valueOf(this.dockSize),
            Integer.valueOf(this.dockPages),
            Boolean.valueOf(this.dockShowLabels),
            this.dockBackground,
            Float.valueOf(this.dockBackgroundAlpha),
            Boolean.valueOf(this.dockSearchEnabled),
            Boolean.valueOf(this.dockBlur),
            Boolean.valueOf(this.dockInfiniteScroll),
            Boolean.valueOf(this.dockRememberPosition),
            Boolean.valueOf(this.dockOverlay),
            Boolean.valueOf(this.dockAutoClose),
            this.drawerStyle,
            Integer.valueOf(this.drawerColumns),
            Integer.valueOf(this.drawerRows),
            Boolean.valueOf(this.drawerShowLabels),
            Boolean.valueOf(this.drawerFastScroll),
            this.drawerSort,
            this.drawerOpenAnimation,
            this.drawerPageTransition,
            this.drawerTabPosition,
            this.drawerTabIndicator,
            this.drawerTabs,
            this.drawerDefaultTab,
            Boolean.valueOf(this.drawerHideAllTab),
            Boolean.valueOf(this.drawerWorkTab),
            Boolean.valueOf(this.drawerTabSwipeDisabled),
            Boolean.valueOf(this.drawerFrequentApps),
            Boolean.valueOf(this.drawerSwipeIndicator),
            Boolean.valueOf(this.drawerSwipeHaptic),
            Boolean.valueOf(this.autoShowKeyboard),
            Boolean.valueOf(this.keepScrollPosition),
            Boolean.valueOf(this.pagedGridLoop),
            this.drawerActions,
            Boolean.valueOf(this.drawerSearchMode),
            Boolean.valueOf(this.autostartOnBoot),
            this.drawerBg,
            Float.valueOf(this.drawerBackgroundAlpha),
            this.drawerPopupRows,
            this.homePopupRows,
            this.hiddenApps,
            this.groups,
            Integer.valueOf(this.folderColumns),
            Integer.valueOf(this.folderRows),
            Boolean.valueOf(this.folderShowLabels),
            Boolean.valueOf(this.folderShowTitle),
            this.folderBg,
            Float.valueOf(this.folderBackgroundOpacity),
            Boolean.valueOf(this.folderBlurEnabled),
            Boolean.valueOf(this.folderShadow),
            this.folderIconShape,
            this.folderIconStyle,
            this.folderPreviewStyle,
            this.folderIconOverlay,
            Boolean.valueOf(this.folderIconClip),
            Boolean.valueOf(this.folderIconMatchColor),
            Boolean.valueOf(this.folderIconOutline),
            Boolean.valueOf(this.folderIconShadow),
            Boolean.valueOf(this.folderIconSquare),
            Boolean.valueOf(this.folderUseSurfaceColor),
            this.folderOpenStyle,
            this.folderMode,
            this.openAnimation,
            Integer.valueOf(this.folderPreviewCount),
            Boolean.valueOf(this.folderPreviewBackground),
            Boolean.valueOf(this.folderPreviewBorder),
            Boolean.valueOf(this.folderAnimationEnabled),
            Boolean.valueOf(this.folderCloseOnLaunch),
            this.folderScrollDirection,
            Boolean.valueOf(this.folderSwipeEnabled),
            this.folderSwipeAction,
            Integer.valueOf(this.folderSwipeSensitivity),
            Boolean.valueOf(this.folderBadges),
            this.themeMode,
            this.themeName,
            this.themeVariant,
            this.accentColor,
            this.styleConfig,
            this.themeStyle,
            this.themeContrast,
            this.surfaceStyle,
            this.colorSource,
            this.colorPalette,
            this.theme,
            Boolean.valueOf(this.darkTheme),
            Integer.valueOf(this.nightStartMinutes),
            Integer.valueOf(this.nightEndMinutes),
            this.gridStyle,
            Boolean.valueOf(this.transparentNav),
            this.statusIconStyle,
            Boolean.valueOf(this.hideStatusBar),
            Boolean.valueOf(this.hideNavigationBar),
            Boolean.valueOf(this.statusBarScrim),
            Boolean.valueOf(this.reduceMotion),
            this.animationSpeed,
            this.pageTransition,
            this.scrollEffect,
            this.indicatorStyle,
            this.indicatorColor,
            Integer.valueOf(this.indicatorSize),
            Boolean.valueOf(this.pageIndicatorAutoHide),
            Boolean.valueOf(this.notificationDots),
            this.badgeStyle,
            Boolean.valueOf(this.numericBadges),
            this.badgeColor,
            this.badgePosition,
            Integer.valueOf(this.badgeBorderWidth),
            this.badgeBorderColor,
            Integer.valueOf(this.badgeAlphaPercent),
            Integer.valueOf(this.badgeCornerRadius),
            Boolean.valueOf(this.badgeRightAligned),
            this.badgeApps,
            this.popupStyle,
            Boolean.valueOf(this.customPopupEnabled),
            Boolean.valueOf(this.plainPopups),
            Boolean.valueOf(this.popupCompact),
            Boolean.valueOf(this.popupShortcuts),
            Boolean.valueOf(this.popupNotifications),
            Boolean.valueOf(this.popupWidgets),
            this.gestures,
            Boolean.valueOf(this.hapticFeedback),
            Boolean.valueOf(this.swipeGestures),
            this.lockMethod,
            this.searchBarConfig,
            this.searchWindowMode,
            this.searchBarStyle,
            this.searchEngine,
            this.searchChips,
            this.searchSources,
            Boolean.valueOf(this.searchApps),
            Boolean.valueOf(this.searchWeb),
            Boolean.valueOf(this.searchShortcuts),
            Boolean.valueOf(this.searchContacts),
            Boolean.valueOf(this.searchContactCards),
            Boolean.valueOf(this.searchFolders),
            Boolean.valueOf(this.searchCalculator),
            Boolean.valueOf(this.incognitoKeyboard),
            Boolean.valueOf(this.hideSearchBar),
            Boolean.valueOf(this.feedEnabled),
            Boolean.valueOf(this.feedPanelEnabled),
            Boolean.valueOf(this.edgeSwipeEnabled),
            Boolean.valueOf(this.feedCardPrimary),
            Boolean.valueOf(this.feedCardSecondary),
            Boolean.valueOf(this.feedCardTertiary),
            Boolean.valueOf(this.feedCardExtra),
            Boolean.valueOf(this.feedSourcePrimary),
            Boolean.valueOf(this.feedSourceSecondary),
            Boolean.valueOf(this.feedSourceTertiary),
            Boolean.valueOf(this.showSearchBar),
            Boolean.valueOf(this.showFrequentApps),
            Boolean.valueOf(this.showShortcuts),
            Integer.valueOf(this.shortcutRows),
            Boolean.valueOf(this.showMediaCard),
            Boolean.valueOf(this.showCalendarCard),
            Boolean.valueOf(this.showEventsCard),
            Integer.valueOf(this.rowIconCount),
            Boolean.valueOf(this.labsEnabled),
            Boolean.valueOf(this.showComponentNames),
        };
    }

    /**
     * Copy with some settings replaced, in the shape of a data class copy$default: a clear bit
     * in the masks takes the matching argument, a set bit keeps the value of p. The bits are
     * rows (mask0 bit 0), columns (mask0 bit 1), dockSize (mask0 bit 2), iconScale (mask0
     * bit 3), dockBackgroundAlpha (mask0 bit 29), dockIconScale (mask1 bit 1), drawerIconScale
     * (mask1 bit 21), drawerBackgroundAlpha (mask1 bit 23), labelSize (mask2 bit 4),
     * badgeCornerRadius (mask2 bit 21), folderIconScale (mask2 bit 31) and styleConfig (mask3
     * bit 15). extra and mask4 select nothing; callers pass null and -1.
     */
    public static LauncherPrefs copy(LauncherPrefs p, int rows, int columns, int dockSize,
            float iconScale, float dockBackgroundAlpha, float dockIconScale, float drawerIconScale,
            float drawerBackgroundAlpha, int labelSize, int badgeCornerRadius, float folderIconScale,
            String styleConfig, Object extra, int mask0, int mask1, int mask2, int mask3, int mask4) {
        Object[] v = p.values();
        if ((mask0 & 0x1) == 0) v[0] = Integer.valueOf(rows);
        if ((mask0 & 0x2) == 0) v[1] = Integer.valueOf(columns);
        if ((mask0 & 0x4) == 0) v[80] = Integer.valueOf(dockSize);
        if ((mask0 & 0x8) == 0) v[20] = Float.valueOf(iconScale);
        if ((mask0 & 0x20000000) == 0) v[84] = Float.valueOf(dockBackgroundAlpha);
        if ((mask1 & 0x2) == 0) v[21] = Float.valueOf(dockIconScale);
        if ((mask1 & 0x200000) == 0) v[22] = Float.valueOf(drawerIconScale);
        if ((mask1 & 0x800000) == 0) v[116] = Float.valueOf(drawerBackgroundAlpha);
        if ((mask2 & 0x10) == 0) v[48] = Integer.valueOf(labelSize);
        if ((mask2 & 0x200000) == 0) v[188] = Integer.valueOf(badgeCornerRadius);
        if ((mask2 & 0x80000000) == 0) v[23] = Float.valueOf(folderIconScale);
        if ((mask3 & 0x8000) == 0) v[156] = styleConfig;
        return new LauncherPrefs(v);
    }

    /** Same as {@link #copy(LauncherPrefs, int, int, int, float, float, float, float, float, int, int, float, String, Object, int, int, int, int, int)}. */
    public static LauncherPrefs copyWith(LauncherPrefs p, int rows, int columns, int dockSize,
            float iconScale, float dockBackgroundAlpha, float dockIconScale, float drawerIconScale,
            float drawerBackgroundAlpha, int labelSize, int badgeCornerRadius, float folderIconScale,
            String styleConfig, Object extra, int mask0, int mask1, int mask2, int mask3, int mask4) {
        return copy(p, rows, columns, dockSize, iconScale, dockBackgroundAlpha, dockIconScale,
                drawerIconScale, drawerBackgroundAlpha, labelSize, badgeCornerRadius, folderIconScale,
                styleConfig, extra, mask0, mask1, mask2, mask3, mask4);
    }

    /** Copy with the grid, dock size, icon scales and search bar config replaced (Kotlin copy()). */
    public final LauncherPrefs withSizes(int rows, int columns, int dockSize, float iconScale,
            float dockIconScale, float drawerIconScale, float folderIconScale, String searchBarConfig) {
        Object[] v = values();
        v[0] = Integer.valueOf(rows);
        v[1] = Integer.valueOf(columns);
        v[80] = Integer.valueOf(dockSize);
        v[20] = Float.valueOf(iconScale);
        v[21] = Float.valueOf(dockIconScale);
        v[22] = Float.valueOf(drawerIconScale);
        v[23] = Float.valueOf(folderIconScale);
        v[202] = searchBarConfig;
        return new LauncherPrefs(v);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LauncherPrefs)) {
            return false;
        }
        return Arrays.equals(values(), ((LauncherPrefs) other).values());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(values());
    }

    @Override
    public final String toString() {
        Object[] v = values();
        StringBuilder sb = new StringBuilder("LauncherPrefs(");
        for (int i = 0; i < v.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(NAMES[i]).append('=').append(v[i]);
        }
        return sb.append(')').toString();
    }

    /** Serializer of the stored settings; the alias fields are derived and not written. */
    public static final class $serializer implements GeneratedSerializer<LauncherPrefs> {
        public static final $serializer INSTANCE = new $serializer();

        private static final KSerializer<String> STRING_SERIALIZER =
                BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        private static final KSerializer[] CHILDREN = new KSerializer[NAMES.length];
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            KSerializer intSerializer = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE);
            KSerializer floatSerializer = BuiltinSerializersKt.serializer(FloatCompanionObject.INSTANCE);
            KSerializer booleanSerializer = BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE);
            KSerializer setSerializer = BuiltinSerializersKt.SetSerializer(STRING_SERIALIZER);
            KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(STRING_SERIALIZER);
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                    "com.solsavel.launcher.data.LauncherPrefs", INSTANCE, NAMES.length);
            for (int i = 0; i < NAMES.length; i++) {
                // Every setting has a default, so every element is optional.
                d.addElement(NAMES[i], true);
                switch (KINDS[i]) {
                    case INT: CHILDREN[i] = intSerializer; break;
                    case FLOAT: CHILDREN[i] = floatSerializer; break;
                    case BOOLEAN: CHILDREN[i] = booleanSerializer; break;
                    case STRING: CHILDREN[i] = STRING_SERIALIZER; break;
                    case STRING_SET: CHILDREN[i] = setSerializer; break;
                    default: CHILDREN[i] = listSerializer; break;
                }
            }
            descriptor = d;
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            return CHILDREN.clone();
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final LauncherPrefs deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder in = decoder.beginStructure(desc);
            Object[] v = defaults();
            while (true) {
                int i = in.decodeElementIndex(desc);
                if (i == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                if (i < 0 || i >= NAMES.length) {
                    throw new UnknownFieldException(i);
                }
                switch (KINDS[i]) {
                    case INT: v[i] = in.decodeIntElement(desc, i); break;
                    case FLOAT: v[i] = in.decodeFloatElement(desc, i); break;
                    case BOOLEAN: v[i] = in.decodeBooleanElement(desc, i); break;
                    case STRING: v[i] = in.decodeStringElement(desc, i); break;
                    default: v[i] = in.decodeSerializableElement(desc, i, CHILDREN[i], v[i]); break;
                }
            }
            in.endStructure(desc);
            return new LauncherPrefs(v);
        }

        @Override
        public final void serialize(Encoder encoder, LauncherPrefs value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder out = encoder.beginStructure(desc);
            Object[] v = value.values();
            Object[] d = defaults();
            for (int i = 0; i < v.length; i++) {
                // A value equal to its default is left out unless the format asks for defaults.
                if (!out.shouldEncodeElementDefault(desc, i) && v[i].equals(d[i])) {
                    continue;
                }
                switch (KINDS[i]) {
                    case INT: out.encodeIntElement(desc, i, (Integer) v[i]); break;
                    case FLOAT: out.encodeFloatElement(desc, i, (Float) v[i]); break;
                    case BOOLEAN: out.encodeBooleanElement(desc, i, (Boolean) v[i]); break;
                    case STRING: out.encodeStringElement(desc, i, (String) v[i]); break;
                    default: out.encodeSerializableElement(desc, i, CHILDREN[i], v[i]); break;
                }
            }
            out.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer<LauncherPrefs> serializer() {
            return $serializer.INSTANCE;
        }
    }
}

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
        "widgetPadding", "widgetOverlap", "overlapWhenPlacing", "cornerRadius",
        "widgetId", "desktopLocked", "ignoreWidgets", "extendedGrid",
        "subgrid", "infiniteScroll", "swipeEnabled", "hideSingle",
        "homeButtonAction", "homeButtonMainPageOnly", "undoRemove", "slideAfterDrop",
        "showActionButtons", "alphabeticalOrder", "iconsEnabled", "autoOrganizeFolders",
        "foldersAsTabs", "iconScale", "dockIconScale", "drawerIconScale",
        "folderIconScale", "dockMatchDesktopIconScale", "drawerMatchDesktopIconScale", "folderMatchDesktopIconScale",
        "iconPack", "iconShape", "customShape", "iconShadow",
        "themedIcons", "iconBackgroundStyle", "iconBackgroundAlpha", "iconSwipeIndicator",
        "themedIconsAutogen", "reshapeLegacy", "adaptiveIconType", "wallpaperColors",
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
        "dockRememberPosition", "dockOverlay", "dockAutoClose", "dockBgBehindNav",
        "dockBgPadding", "dockPaddingH", "dockPaddingV", "drawerStyle",
        "drawerColumns", "drawerRows", "drawerShowLabels", "drawerFastScroll",
        "drawerSort", "drawerOpenAnimation", "drawerPageTransition", "drawerTabPosition",
        "drawerTabIndicator", "drawerTabs", "drawerDefaultTab", "drawerHideAllTab",
        "drawerWorkTab", "drawerTabSwipeDisabled", "drawerFrequentApps", "drawerSwipeIndicator",
        "drawerSwipeHaptic", "autoShowKeyboard", "keepScrollPosition", "pagedGridLoop",
        "drawerActions", "drawerSearchMode", "drawerAutoClose", "drawerPullToSearch",
        "drawerScrubberColor", "drawerIsolateTabs", "drawerFoldersFirst", "autostartOnBoot",
        "drawerBg", "drawerBackgroundAlpha", "drawerPopupRows", "homePopupRows",
        "hiddenApps", "groups", "folderColumns", "folderRows",
        "folderShowLabels", "folderShowTitle", "folderBg", "folderBackgroundOpacity",
        "folderBlurEnabled", "folderShadow", "folderIconShape", "folderIconStyle",
        "folderPreviewStyle", "folderIconOverlay", "folderIconClip", "folderIconMatchColor",
        "folderIconOutline", "folderIconShadow", "folderIconSquare", "folderUseSurfaceColor",
        "folderOpenStyle", "folderMode", "openAnimation", "folderPreviewCount",
        "folderPreviewBackground", "folderPreviewBorder", "folderAnimationEnabled", "folderCloseOnLaunch",
        "folderScrollDirection", "folderSwipeEnabled", "folderSwipeAction", "folderSwipeSensitivity",
        "folderBadges", "folderSortAz", "folderWindowRadius", "themeMode",
        "paletteSeed", "accentColor", "styleConfig", "themeStyle",
        "themeContrast", "surfaceStyle", "colorSource", "theme",
        "darkTheme", "nightStartMinutes", "nightEndMinutes", "gridStyle",
        "transparentNav", "statusIconStyle", "hideStatusBar", "hideNavigationBar",
        "statusBarScrim", "transparentStatus", "homeOrientation", "wallpaperScroll",
        "wallpaperZoom", "reduceMotion", "animationSpeed", "pageTransition",
        "scrollEffect", "indicatorStyle", "indicatorColor", "indicatorSize",
        "pageIndicatorAutoHide", "notificationDots", "badgeStyle", "numericBadges",
        "badgeColor", "badgePosition", "badgeBorderWidth", "badgeBorderColor",
        "badgeAlphaPercent", "badgeCornerRadius", "badgeRightAligned", "badgeOutline",
        "badgeSize", "badgeTextColor", "badgeApps", "popupStyle",
        "customPopupEnabled", "plainPopups", "popupCompact", "popupShortcuts",
        "popupNotifications", "popupWidgets", "popupCardBg", "popupGroupShortcuts",
        "gestures", "hapticFeedback", "swipeGestures", "lockMethod",
        "searchBarConfig", "searchWindowMode", "searchBarStyle", "searchEngine",
        "searchChips", "searchSources", "searchApps", "searchWeb",
        "searchShortcuts", "searchContacts", "searchContactCards", "searchFolders",
        "searchCalculator", "searchAppsOneRow", "searchCards", "incognitoKeyboard",
        "hideSearchBar", "feedEnabled", "feedPanelEnabled", "edgeSwipeEnabled",
        "feedCardPrimary", "feedCardSecondary", "feedCardTertiary", "feedCardExtra",
        "feedSourcePrimary", "feedSourceSecondary", "feedSourceTertiary", "showSearchBar",
        "showFrequentApps", "showShortcuts", "shortcutRows", "showMediaCard",
        "showCalendarCard", "showEventsCard", "rowIconCount", "labsEnabled",
        "showComponentNames", "labsExportPng",
    };

    /** Value kind of each stored setting, in element order. */
    private static final int[] KINDS = {
        INT, INT, INT, INT, INT, BOOLEAN,
        BOOLEAN, INT, INT, BOOLEAN, BOOLEAN, BOOLEAN,
        BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, STRING, BOOLEAN,
        BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN,
        BOOLEAN, FLOAT, FLOAT, FLOAT, FLOAT, BOOLEAN,
        BOOLEAN, BOOLEAN, STRING, STRING, STRING, BOOLEAN,
        BOOLEAN, STRING, FLOAT, BOOLEAN, BOOLEAN, STRING,
        STRING, BOOLEAN, INT, STRING, BOOLEAN, BOOLEAN,
        BOOLEAN, STRING, STRING, INT, STRING, BOOLEAN,
        INT, BOOLEAN, INT, STRING, STRING, BOOLEAN,
        BOOLEAN, STRING, STRING, BOOLEAN, STRING, STRING,
        STRING, STRING, BOOLEAN, BOOLEAN, INT, INT,
        STRING, BOOLEAN, STRING, BOOLEAN, BOOLEAN, STRING,
        STRING, STRING, FLOAT, STRING, INT, BOOLEAN,
        BOOLEAN, BOOLEAN, STRING_LIST, BOOLEAN, INT, INT,
        BOOLEAN, STRING, FLOAT, BOOLEAN, BOOLEAN, BOOLEAN,
        BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, INT,
        INT, STRING, INT, INT, BOOLEAN, BOOLEAN,
        STRING, STRING, STRING, STRING, STRING, STRING,
        STRING, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN,
        BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, STRING, BOOLEAN,
        BOOLEAN, BOOLEAN, STRING, BOOLEAN, BOOLEAN, BOOLEAN,
        STRING, FLOAT, STRING, STRING, STRING_SET, STRING_SET,
        INT, INT, BOOLEAN, BOOLEAN, STRING, FLOAT,
        BOOLEAN, BOOLEAN, STRING, STRING, STRING, STRING,
        BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN,
        STRING, STRING, STRING, INT, BOOLEAN, BOOLEAN,
        BOOLEAN, BOOLEAN, STRING, BOOLEAN, STRING, INT,
        BOOLEAN, BOOLEAN, INT, STRING, STRING, STRING,
        STRING, STRING, STRING, STRING, STRING, STRING,
        BOOLEAN, INT, INT, STRING, BOOLEAN, STRING,
        BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, STRING, STRING,
        BOOLEAN, BOOLEAN, STRING, STRING, STRING, STRING,
        STRING, INT, BOOLEAN, BOOLEAN, STRING, BOOLEAN,
        STRING, STRING, INT, STRING, INT, INT,
        BOOLEAN, BOOLEAN, INT, STRING, STRING_SET, STRING,
        BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN,
        BOOLEAN, BOOLEAN, STRING_SET, BOOLEAN, BOOLEAN, STRING,
        STRING, STRING, STRING, STRING, STRING, STRING_LIST,
        BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN,
        BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN,
        BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN,
        BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN, BOOLEAN,
        INT, BOOLEAN, BOOLEAN, BOOLEAN, INT, BOOLEAN,
        BOOLEAN, BOOLEAN,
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
    // widgets may overlap other items (home advanced row)
    public final boolean widgetOverlap;
    // new items may be placed over others (home advanced row)
    public final boolean overlapWhenPlacing;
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
    // same setting as widgetOverlap; placement ignores widgets (WorkspaceHelper.ignoreWidgets)
    public final boolean ignoreWidgets;
    // raises the grid/slider caps (20/12 instead of 12/8)
    public final boolean extendedGrid;
    // same setting as extendedGrid; SettingsAdapter: slider extendedMax only while set
    public final boolean extendedSliderRanges;
    // desktop grid: items may snap to half cells (the grid dialog's option)
    public final boolean subgrid;
    // same setting as subgrid; desktop grid dialog's option checkbox
    public final boolean desktopGridFlag;
    // desktop pages wrap around
    public final boolean infiniteScroll;
    // workspace swipe gestures allowed
    public final boolean swipeEnabled;
    // LauncherTouchHandler: with it set, gestures only on a single page
    public final boolean hideSingle;
    // ActionType name run by the home button on the desktop; "" = NONE
    public final String homeButtonAction;
    // the home button action runs only on the default page
    public final boolean homeButtonMainPageOnly;
    // an undo snackbar follows a removal
    public final boolean undoRemove;
    // DragController
    public final boolean slideAfterDrop;
    // DragController drop-target buttons
    public final boolean showActionButtons;
    // Folder prioritize first: a tap on a folder launches its first child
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
    // a mark under icons that have swipe actions
    public final boolean iconSwipeIndicator;
    // themed icons are generated for apps without a monochrome layer
    public final boolean themedIconsAutogen;
    // BadgeMode name (OFF, AUTO, ON) for legacy icons; "" = AUTO
    public final String reshapeLegacy;
    // same setting as reshapeLegacy; LauncherViewModel.buildPrefsKey, SizeScale
    public final String adaptiveIconType;
    // LauncherViewModel.buildPrefsKey
    public final boolean wallpaperColors;
    // same setting as iconScale (onboarding slider, search snapshot)
    public final float iconSize;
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
    // same setting as notificationDots; WorkspacePagerAdapter page key
    public final boolean showBadge;
    // WorkspacePagerAdapter page key
    public final boolean animScale;
    // WorkspacePagerAdapter page key
    public final int extraTop;
    // same setting as labelSize; WorkspacePagerAdapter page key (its label group)
    public final int maxLen;
    // same setting as labelColor; WorkspacePagerAdapter page key
    public final String dateFmt;
    // same setting as labelShadow; WorkspacePagerAdapter page key
    public final boolean col2Left;
    // same setting as labelFont; WorkspacePagerAdapter page key, the label font chooser
    public final String fontName;
    // same setting as singleLineLabels; WorkspacePagerAdapter page key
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
    // the dock background reaches behind the navigation bar
    public final boolean dockBgBehindNav;
    // padding around the dock background
    public final boolean dockBgPadding;
    // dock side padding in dp (slider 0..48)
    public final int dockPaddingH;
    // dock bottom padding in dp (slider 0..48)
    public final int dockPaddingV;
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
    // the drawer closes once an app is launched from it
    public final boolean drawerAutoClose;
    // pulling down at the top of the drawer opens search
    public final boolean drawerPullToSearch;
    // fast scroller colour hex; "" = default
    public final String drawerScrubberColor;
    // each drawer tab lists only its own apps
    public final boolean drawerIsolateTabs;
    // drawer folders sort before apps
    public final boolean drawerFoldersFirst;
    // stored under its own key; nothing reads it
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
    // same setting as folderShowLabels; PrefsValueSelector kinds 15/16
    public final boolean folderIconSize;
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
    // folder contents sorted A to Z
    public final boolean folderSortAz;
    // not written: the Folders "Window radius" row stores the Folders style's corner radius (ViewModelPrefHandler 0)
    public final int folderWindowRadius;
    // ---- theme
    // ThemeMode key
    public final String themeMode;
    // same setting as themeMode; LauncherViewModel.buildPrefsKey
    public final String preferredTheme;
    // same setting as colorSource; palette source (ThemeFactory)
    public final String themeName;
    // same setting as accentColor; SettingsActivity: accent style of the settings screen
    public final String accentTheme;
    // same setting as colorSource; LauncherViewModel.buildColorScheme
    public final String paletteStyle;
    // custom palette seed colour "#RRGGBB"
    public final String paletteSeed;
    // same setting as paletteSeed; palette seed / variant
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
    // palette source: FontParserCompanion name (SYSTEM, WALLPAPER, CUSTOM); "" = SYSTEM
    public final String colorSource;
    // same setting as colorSource; the palette source dialog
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
    // transparent status bar on the desktop
    public final boolean transparentStatus;
    // OrientationMode name of the desktop; "" = DEFAULT
    public final String homeOrientation;
    // WallpaperSource name; "" = SCROLL (follows the pages)
    public final String wallpaperScroll;
    // the wallpaper zooms while the drawer opens
    public final boolean wallpaperZoom;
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
    // same setting as scrollEffect; desktop page transition (CardType key)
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
    // outline around badges
    public final boolean badgeOutline;
    // badge size in percent (slider 60..160)
    public final int badgeSize;
    // badge count colour hex; "" = default
    public final String badgeTextColor;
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
    // popup rows sit on a card background
    public final boolean popupCardBg;
    // app shortcuts grouped in one popup row
    public final boolean popupGroupShortcuts;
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
    // app results in one row
    public final boolean searchAppsOneRow;
    // feed cards among the search results
    public final boolean searchCards;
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
    // popup entry that exports an icon as PNG
    public final boolean labsExportPng;

    /** The default of every stored setting, in element order. */
    private static Object[] defaults() {
        return new Object[] {
            Integer.valueOf(5), // rows
            Integer.valueOf(5), // columns
            Integer.valueOf(0), // horizontalMargin
            Integer.valueOf(0), // verticalMargin
            Integer.valueOf(8), // widgetPadding
            Boolean.valueOf(false), // widgetOverlap
            Boolean.valueOf(false), // overlapWhenPlacing
            Integer.valueOf(16), // cornerRadius
            Integer.valueOf(0), // widgetId
            Boolean.valueOf(false), // desktopLocked
            Boolean.valueOf(false), // ignoreWidgets
            Boolean.valueOf(false), // extendedGrid
            Boolean.valueOf(false), // subgrid
            Boolean.valueOf(false), // infiniteScroll
            Boolean.valueOf(true), // swipeEnabled
            Boolean.valueOf(false), // hideSingle
            "", // homeButtonAction
            Boolean.valueOf(true), // homeButtonMainPageOnly
            Boolean.valueOf(true), // undoRemove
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
            Boolean.valueOf(true), // iconSwipeIndicator
            Boolean.valueOf(false), // themedIconsAutogen
            "", // reshapeLegacy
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
            Boolean.valueOf(true), // dockBgBehindNav
            Boolean.valueOf(true), // dockBgPadding
            Integer.valueOf(0), // dockPaddingH
            Integer.valueOf(0), // dockPaddingV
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
            Boolean.valueOf(true), // drawerAutoClose
            Boolean.valueOf(true), // drawerPullToSearch
            "", // drawerScrubberColor
            Boolean.valueOf(false), // drawerIsolateTabs
            Boolean.valueOf(false), // drawerFoldersFirst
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
            Boolean.valueOf(false), // folderSortAz
            Integer.valueOf(24), // folderWindowRadius
            "", // themeMode
            "", // paletteSeed
            "", // accentColor
            "", // styleConfig
            "", // themeStyle
            "", // themeContrast
            "", // surfaceStyle
            "", // colorSource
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
            Boolean.valueOf(true), // transparentStatus
            "", // homeOrientation
            "", // wallpaperScroll
            Boolean.valueOf(true), // wallpaperZoom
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
            Boolean.valueOf(false), // badgeOutline
            Integer.valueOf(100), // badgeSize
            "", // badgeTextColor
            Collections.<String>emptySet(), // badgeApps
            "", // popupStyle
            Boolean.valueOf(false), // customPopupEnabled
            Boolean.valueOf(false), // plainPopups
            Boolean.valueOf(false), // popupCompact
            Boolean.valueOf(true), // popupShortcuts
            Boolean.valueOf(true), // popupNotifications
            Boolean.valueOf(true), // popupWidgets
            Boolean.valueOf(true), // popupCardBg
            Boolean.valueOf(false), // popupGroupShortcuts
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
            Boolean.valueOf(false), // searchAppsOneRow
            Boolean.valueOf(true), // searchCards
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
            Boolean.valueOf(false), // labsExportPng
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
        this.widgetOverlap = ((Boolean) v[5]).booleanValue();
        this.overlapWhenPlacing = ((Boolean) v[6]).booleanValue();
        this.cornerRadius = ((Integer) v[7]).intValue();
        this.widgetId = ((Integer) v[8]).intValue();
        this.desktopLocked = ((Boolean) v[9]).booleanValue();
        this.ignoreWidgets = this.widgetOverlap;
        this.extendedGrid = ((Boolean) v[11]).booleanValue();
        this.subgrid = ((Boolean) v[12]).booleanValue();
        this.infiniteScroll = ((Boolean) v[13]).booleanValue();
        this.swipeEnabled = ((Boolean) v[14]).booleanValue();
        this.hideSingle = ((Boolean) v[15]).booleanValue();
        this.homeButtonAction = (String) v[16];
        this.homeButtonMainPageOnly = ((Boolean) v[17]).booleanValue();
        this.undoRemove = ((Boolean) v[18]).booleanValue();
        this.slideAfterDrop = ((Boolean) v[19]).booleanValue();
        this.showActionButtons = ((Boolean) v[20]).booleanValue();
        this.alphabeticalOrder = ((Boolean) v[21]).booleanValue();
        this.iconsEnabled = ((Boolean) v[22]).booleanValue();
        this.autoOrganizeFolders = ((Boolean) v[23]).booleanValue();
        this.foldersAsTabs = ((Boolean) v[24]).booleanValue();
        this.iconScale = ((Float) v[25]).floatValue();
        this.dockIconScale = ((Float) v[26]).floatValue();
        this.drawerIconScale = ((Float) v[27]).floatValue();
        this.folderIconScale = ((Float) v[28]).floatValue();
        this.dockMatchDesktopIconScale = ((Boolean) v[29]).booleanValue();
        this.drawerMatchDesktopIconScale = ((Boolean) v[30]).booleanValue();
        this.folderMatchDesktopIconScale = ((Boolean) v[31]).booleanValue();
        this.iconPack = (String) v[32];
        this.iconShape = (String) v[33];
        this.customShape = (String) v[34];
        this.iconShadow = ((Boolean) v[35]).booleanValue();
        this.themedIcons = ((Boolean) v[36]).booleanValue();
        this.iconBackgroundStyle = (String) v[37];
        this.iconBackgroundAlpha = ((Float) v[38]).floatValue();
        this.iconSwipeIndicator = ((Boolean) v[39]).booleanValue();
        this.themedIconsAutogen = ((Boolean) v[40]).booleanValue();
        this.reshapeLegacy = (String) v[41];
        this.adaptiveIconType = this.reshapeLegacy;
        this.wallpaperColors = ((Boolean) v[43]).booleanValue();
        this.iconSize = this.iconScale;
        this.iconColor = (String) v[45];
        this.iconWiggle = ((Boolean) v[46]).booleanValue();
        this.iconShapeEnabled = ((Boolean) v[47]).booleanValue();
        this.iconBackgroundEnabled = ((Boolean) v[48]).booleanValue();
        this.iconBackground = (String) v[49];
        this.iconMask = (String) v[50];
        this.iconCornerRadius = ((Integer) v[51]).intValue();
        this.iconTint = (String) v[52];
        this.iconOutline = ((Boolean) v[53]).booleanValue();
        this.iconPadding = ((Integer) v[54]).intValue();
        this.showLabels = ((Boolean) v[55]).booleanValue();
        this.labelSize = ((Integer) v[56]).intValue();
        this.labelColor = (String) v[57];
        this.labelFont = (String) v[58];
        this.labelShadow = ((Boolean) v[59]).booleanValue();
        this.singleLineLabels = ((Boolean) v[60]).booleanValue();
        this.labelConfig = (String) v[61];
        this.labelShadowColor = (String) v[62];
        this.labelBold = ((Boolean) v[63]).booleanValue();
        this.labelTypeface = (String) v[64];
        this.labelBackground = (String) v[65];
        this.labelOutline = (String) v[66];
        this.labelAlignment = (String) v[67];
        this.animScale = ((Boolean) v[69]).booleanValue();
        this.extraTop = ((Integer) v[70]).intValue();
        this.maxLen = this.labelSize;
        this.dateFmt = this.labelColor;
        this.col2Left = this.labelShadow;
        this.fontName = this.labelFont;
        this.preserve = this.singleLineLabels;
        this.boolFlag = ((Boolean) v[76]).booleanValue();
        this.toastStr = (String) v[77];
        this.motionStr = (String) v[78];
        this.tapStr = (String) v[79];
        this.tapTh = ((Float) v[80]).floatValue();
        this.lockStr = (String) v[81];
        this.lockDur = ((Integer) v[82]).intValue();
        this.lockOpts = ((Boolean) v[83]).booleanValue();
        this.clockIcons = ((Boolean) v[84]).booleanValue();
        this.boolFlag2 = ((Boolean) v[85]).booleanValue();
        this.pinned = (List<String>) v[86];
        this.dockEnabled = ((Boolean) v[87]).booleanValue();
        this.dockSize = ((Integer) v[88]).intValue();
        this.dockPages = ((Integer) v[89]).intValue();
        this.dockShowLabels = ((Boolean) v[90]).booleanValue();
        this.dockBackground = (String) v[91];
        this.dockBackgroundAlpha = ((Float) v[92]).floatValue();
        this.dockSearchEnabled = ((Boolean) v[93]).booleanValue();
        this.dockBlur = ((Boolean) v[94]).booleanValue();
        this.dockInfiniteScroll = ((Boolean) v[95]).booleanValue();
        this.dockRememberPosition = ((Boolean) v[96]).booleanValue();
        this.dockOverlay = ((Boolean) v[97]).booleanValue();
        this.dockAutoClose = ((Boolean) v[98]).booleanValue();
        this.dockBgBehindNav = ((Boolean) v[99]).booleanValue();
        this.dockBgPadding = ((Boolean) v[100]).booleanValue();
        this.dockPaddingH = ((Integer) v[101]).intValue();
        this.dockPaddingV = ((Integer) v[102]).intValue();
        this.drawerStyle = (String) v[103];
        this.drawerColumns = ((Integer) v[104]).intValue();
        this.drawerRows = ((Integer) v[105]).intValue();
        this.drawerShowLabels = ((Boolean) v[106]).booleanValue();
        this.drawerFastScroll = ((Boolean) v[107]).booleanValue();
        this.drawerSort = (String) v[108];
        this.drawerOpenAnimation = (String) v[109];
        this.drawerPageTransition = (String) v[110];
        this.drawerTabPosition = (String) v[111];
        this.drawerTabIndicator = (String) v[112];
        this.drawerTabs = (String) v[113];
        this.drawerDefaultTab = (String) v[114];
        this.drawerHideAllTab = ((Boolean) v[115]).booleanValue();
        this.drawerWorkTab = ((Boolean) v[116]).booleanValue();
        this.drawerTabSwipeDisabled = ((Boolean) v[117]).booleanValue();
        this.drawerFrequentApps = ((Boolean) v[118]).booleanValue();
        this.drawerSwipeIndicator = ((Boolean) v[119]).booleanValue();
        this.drawerSwipeHaptic = ((Boolean) v[120]).booleanValue();
        this.autoShowKeyboard = ((Boolean) v[121]).booleanValue();
        this.keepScrollPosition = ((Boolean) v[122]).booleanValue();
        this.pagedGridLoop = ((Boolean) v[123]).booleanValue();
        this.drawerActions = (String) v[124];
        this.drawerSearchMode = ((Boolean) v[125]).booleanValue();
        this.drawerAutoClose = ((Boolean) v[126]).booleanValue();
        this.drawerPullToSearch = ((Boolean) v[127]).booleanValue();
        this.drawerScrubberColor = (String) v[128];
        this.drawerIsolateTabs = ((Boolean) v[129]).booleanValue();
        this.drawerFoldersFirst = ((Boolean) v[130]).booleanValue();
        this.autostartOnBoot = ((Boolean) v[131]).booleanValue();
        this.drawerBg = (String) v[132];
        this.drawerBackgroundAlpha = ((Float) v[133]).floatValue();
        this.drawerPopupRows = (String) v[134];
        this.homePopupRows = (String) v[135];
        this.hiddenApps = (Set<String>) v[136];
        this.groups = (Set<String>) v[137];
        this.folderColumns = ((Integer) v[138]).intValue();
        this.folderRows = ((Integer) v[139]).intValue();
        this.folderShowLabels = ((Boolean) v[140]).booleanValue();
        this.folderShowTitle = ((Boolean) v[141]).booleanValue();
        this.folderBg = (String) v[142];
        this.folderBackgroundOpacity = ((Float) v[143]).floatValue();
        this.folderBlurEnabled = ((Boolean) v[144]).booleanValue();
        this.folderShadow = ((Boolean) v[145]).booleanValue();
        this.folderIconShape = (String) v[146];
        this.folderIconStyle = (String) v[147];
        this.folderPreviewStyle = (String) v[148];
        this.folderIconOverlay = (String) v[149];
        this.folderIconClip = ((Boolean) v[150]).booleanValue();
        this.folderIconMatchColor = ((Boolean) v[151]).booleanValue();
        this.folderIconOutline = ((Boolean) v[152]).booleanValue();
        this.folderIconShadow = ((Boolean) v[153]).booleanValue();
        this.folderIconSquare = ((Boolean) v[154]).booleanValue();
        this.folderUseSurfaceColor = ((Boolean) v[155]).booleanValue();
        this.folderOpenStyle = (String) v[156];
        this.folderMode = (String) v[157];
        this.openAnimation = (String) v[158];
        this.folderPreviewCount = ((Integer) v[159]).intValue();
        this.folderPreviewBackground = ((Boolean) v[160]).booleanValue();
        this.folderPreviewBorder = ((Boolean) v[161]).booleanValue();
        this.folderAnimationEnabled = ((Boolean) v[162]).booleanValue();
        this.folderCloseOnLaunch = ((Boolean) v[163]).booleanValue();
        this.folderScrollDirection = (String) v[164];
        this.folderSwipeEnabled = ((Boolean) v[165]).booleanValue();
        this.folderSwipeAction = (String) v[166];
        this.folderSwipeSensitivity = ((Integer) v[167]).intValue();
        this.folderBadges = ((Boolean) v[168]).booleanValue();
        this.folderSortAz = ((Boolean) v[169]).booleanValue();
        this.folderWindowRadius = ((Integer) v[170]).intValue();
        this.themeMode = (String) v[171];
        this.paletteSeed = (String) v[172];
        this.accentColor = (String) v[173];
        this.styleConfig = (String) v[174];
        this.themeStyle = (String) v[175];
        this.themeContrast = (String) v[176];
        this.surfaceStyle = (String) v[177];
        this.colorSource = (String) v[178];
        this.theme = (String) v[179];
        this.darkTheme = ((Boolean) v[180]).booleanValue();
        this.nightStartMinutes = ((Integer) v[181]).intValue();
        this.nightEndMinutes = ((Integer) v[182]).intValue();
        this.gridStyle = (String) v[183];
        this.transparentNav = ((Boolean) v[184]).booleanValue();
        this.statusIconStyle = (String) v[185];
        this.hideStatusBar = ((Boolean) v[186]).booleanValue();
        this.hideNavigationBar = ((Boolean) v[187]).booleanValue();
        this.statusBarScrim = ((Boolean) v[188]).booleanValue();
        this.transparentStatus = ((Boolean) v[189]).booleanValue();
        this.homeOrientation = (String) v[190];
        this.wallpaperScroll = (String) v[191];
        this.wallpaperZoom = ((Boolean) v[192]).booleanValue();
        this.reduceMotion = ((Boolean) v[193]).booleanValue();
        this.animationSpeed = (String) v[194];
        this.pageTransition = (String) v[196]; // scrollEffect
        this.scrollEffect = (String) v[196];
        this.indicatorStyle = (String) v[197];
        this.indicatorColor = (String) v[198];
        this.indicatorSize = ((Integer) v[199]).intValue();
        this.pageIndicatorAutoHide = ((Boolean) v[200]).booleanValue();
        this.notificationDots = ((Boolean) v[201]).booleanValue();
        this.badgeStyle = (String) v[202];
        this.numericBadges = ((Boolean) v[203]).booleanValue();
        this.badgeColor = (String) v[204];
        this.badgePosition = (String) v[205];
        this.badgeBorderWidth = ((Integer) v[206]).intValue();
        this.badgeBorderColor = (String) v[213]; // badgeTextColor (IconBadgeFactory's text colour)
        this.badgeAlphaPercent = ((Integer) v[212]).intValue(); // badgeSize (IconBadgeFactory's scale)
        this.badgeCornerRadius = ((Integer) v[209]).intValue();
        this.badgeRightAligned = ((Boolean) v[211]).booleanValue(); // badgeOutline (IconBadgeFactory's border)
        this.badgeOutline = ((Boolean) v[211]).booleanValue();
        this.badgeSize = ((Integer) v[212]).intValue();
        this.badgeTextColor = (String) v[213];
        this.badgeApps = (Set<String>) v[214];
        this.popupStyle = (String) v[215];
        this.customPopupEnabled = ((Boolean) v[216]).booleanValue();
        this.plainPopups = ((Boolean) v[217]).booleanValue();
        this.popupCompact = ((Boolean) v[218]).booleanValue();
        this.popupShortcuts = ((Boolean) v[219]).booleanValue();
        this.popupNotifications = ((Boolean) v[220]).booleanValue();
        this.popupWidgets = ((Boolean) v[221]).booleanValue();
        this.popupCardBg = ((Boolean) v[222]).booleanValue();
        this.popupGroupShortcuts = ((Boolean) v[223]).booleanValue();
        this.gestures = (Set<String>) v[224];
        this.hapticFeedback = ((Boolean) v[225]).booleanValue();
        this.swipeGestures = ((Boolean) v[226]).booleanValue();
        this.lockMethod = (String) v[227];
        this.searchBarConfig = (String) v[228];
        this.searchWindowMode = (String) v[229];
        this.searchBarStyle = (String) v[230];
        this.searchEngine = (String) v[231];
        this.searchChips = (String) v[232];
        this.searchSources = (List<String>) v[233];
        this.searchApps = ((Boolean) v[234]).booleanValue();
        this.searchWeb = ((Boolean) v[235]).booleanValue();
        this.searchShortcuts = ((Boolean) v[236]).booleanValue();
        this.searchContacts = ((Boolean) v[237]).booleanValue();
        this.searchContactCards = ((Boolean) v[238]).booleanValue();
        this.searchFolders = ((Boolean) v[239]).booleanValue();
        this.searchCalculator = ((Boolean) v[240]).booleanValue();
        this.searchAppsOneRow = ((Boolean) v[241]).booleanValue();
        this.searchCards = ((Boolean) v[242]).booleanValue();
        this.incognitoKeyboard = ((Boolean) v[243]).booleanValue();
        this.hideSearchBar = ((Boolean) v[244]).booleanValue();
        this.feedEnabled = ((Boolean) v[245]).booleanValue();
        this.feedPanelEnabled = ((Boolean) v[246]).booleanValue();
        this.edgeSwipeEnabled = ((Boolean) v[247]).booleanValue();
        this.feedCardPrimary = ((Boolean) v[248]).booleanValue();
        this.feedCardSecondary = ((Boolean) v[249]).booleanValue();
        this.feedCardTertiary = ((Boolean) v[250]).booleanValue();
        this.feedCardExtra = ((Boolean) v[251]).booleanValue();
        this.feedSourcePrimary = ((Boolean) v[252]).booleanValue();
        this.feedSourceSecondary = ((Boolean) v[253]).booleanValue();
        this.feedSourceTertiary = ((Boolean) v[254]).booleanValue();
        this.showSearchBar = ((Boolean) v[255]).booleanValue();
        this.showFrequentApps = ((Boolean) v[256]).booleanValue();
        this.showShortcuts = ((Boolean) v[257]).booleanValue();
        this.shortcutRows = ((Integer) v[258]).intValue();
        this.showMediaCard = ((Boolean) v[259]).booleanValue();
        this.showCalendarCard = ((Boolean) v[260]).booleanValue();
        this.showEventsCard = ((Boolean) v[261]).booleanValue();
        this.rowIconCount = ((Integer) v[262]).intValue();
        this.labsEnabled = ((Boolean) v[263]).booleanValue();
        this.showComponentNames = ((Boolean) v[264]).booleanValue();
        this.labsExportPng = ((Boolean) v[265]).booleanValue();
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
        this.desktopGridFlag = this.subgrid;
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
        this.folderIconSize = this.folderShowLabels;
        this.folderLabelsEnabled = this.folderShowLabels;
        this.preferredTheme = this.themeMode;
        this.themeName = this.colorSource;
        this.accentTheme = this.accentColor;
        this.paletteStyle = this.colorSource;
        this.themeVariant = this.paletteSeed;
        this.colorSchemeName = this.themeVariant;
        this.customColor = this.themeVariant;
        this.accent = this.accentColor;
        this.themeAccent = this.accentColor;
        this.styleJson = this.styleConfig;
        this.styleConfigJson = this.styleConfig;
        this.themeConfig = this.styleConfig;
        this.colorPalette = this.colorSource;
        this.themeScheduleFrom = this.nightStartMinutes;
        this.scheduleEndMinutes = this.nightEndMinutes;
        this.animationsDisabled = this.reduceMotion;
        this.gridEditDangerZoneVisible = this.reduceMotion;
        this.animationScaleKey = this.animationSpeed;
        this.wallpaperDeepZoomAnimationSpeed = this.animationSpeed;
        this.pageIndicatorStyle = this.indicatorStyle;
        this.pageIndicatorColor = this.indicatorColor;
        this.showBadge = this.notificationDots;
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
            Boolean.valueOf(this.widgetOverlap),
            Boolean.valueOf(this.overlapWhenPlacing),
            Integer.valueOf(this.cornerRadius),
            Integer.valueOf(this.widgetId),
            Boolean.valueOf(this.desktopLocked),
            Boolean.valueOf(this.ignoreWidgets),
            Boolean.valueOf(this.extendedGrid),
            Boolean.valueOf(this.subgrid),
            Boolean.valueOf(this.infiniteScroll),
            Boolean.valueOf(this.swipeEnabled),
            Boolean.valueOf(this.hideSingle),
            this.homeButtonAction,
            Boolean.valueOf(this.homeButtonMainPageOnly),
            Boolean.valueOf(this.undoRemove),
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
            Boolean.valueOf(this.iconSwipeIndicator),
            Boolean.valueOf(this.themedIconsAutogen),
            this.reshapeLegacy,
            this.adaptiveIconType,
            Boolean.valueOf(this.wallpaperColors),
            Integer.valueOf(100), // iconSize: the field is iconScale now, the slot keeps its default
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
            Boolean.valueOf(this.dockBgBehindNav),
            Boolean.valueOf(this.dockBgPadding),
            Integer.valueOf(this.dockPaddingH),
            Integer.valueOf(this.dockPaddingV),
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
            Boolean.valueOf(this.drawerAutoClose),
            Boolean.valueOf(this.drawerPullToSearch),
            this.drawerScrubberColor,
            Boolean.valueOf(this.drawerIsolateTabs),
            Boolean.valueOf(this.drawerFoldersFirst),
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
            Boolean.valueOf(this.folderSortAz),
            Integer.valueOf(this.folderWindowRadius),
            this.themeMode,
            this.paletteSeed,
            this.accentColor,
            this.styleConfig,
            this.themeStyle,
            this.themeContrast,
            this.surfaceStyle,
            this.colorSource,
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
            Boolean.valueOf(this.transparentStatus),
            this.homeOrientation,
            this.wallpaperScroll,
            Boolean.valueOf(this.wallpaperZoom),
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
            Boolean.valueOf(this.badgeOutline),
            Integer.valueOf(this.badgeSize),
            this.badgeTextColor,
            this.badgeApps,
            this.popupStyle,
            Boolean.valueOf(this.customPopupEnabled),
            Boolean.valueOf(this.plainPopups),
            Boolean.valueOf(this.popupCompact),
            Boolean.valueOf(this.popupShortcuts),
            Boolean.valueOf(this.popupNotifications),
            Boolean.valueOf(this.popupWidgets),
            Boolean.valueOf(this.popupCardBg),
            Boolean.valueOf(this.popupGroupShortcuts),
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
            Boolean.valueOf(this.searchAppsOneRow),
            Boolean.valueOf(this.searchCards),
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
            Boolean.valueOf(this.labsExportPng),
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
        if ((mask0 & 0x4) == 0) v[88] = Integer.valueOf(dockSize);
        if ((mask0 & 0x8) == 0) v[25] = Float.valueOf(iconScale);
        if ((mask0 & 0x20000000) == 0) v[92] = Float.valueOf(dockBackgroundAlpha);
        if ((mask1 & 0x2) == 0) v[26] = Float.valueOf(dockIconScale);
        if ((mask1 & 0x200000) == 0) v[27] = Float.valueOf(drawerIconScale);
        if ((mask1 & 0x800000) == 0) v[133] = Float.valueOf(drawerBackgroundAlpha);
        if ((mask2 & 0x10) == 0) v[56] = Integer.valueOf(labelSize);
        if ((mask2 & 0x200000) == 0) v[209] = Integer.valueOf(badgeCornerRadius);
        if ((mask2 & 0x80000000) == 0) v[28] = Float.valueOf(folderIconScale);
        if ((mask3 & 0x8000) == 0) v[174] = styleConfig;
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
        v[88] = Integer.valueOf(dockSize);
        v[25] = Float.valueOf(iconScale);
        v[26] = Float.valueOf(dockIconScale);
        v[27] = Float.valueOf(drawerIconScale);
        v[28] = Float.valueOf(folderIconScale);
        v[228] = searchBarConfig;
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

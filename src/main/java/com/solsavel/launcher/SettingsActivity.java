/*
 * Runs the launcher's settings screen. A bottom tab switches between a Settings list of sections
 * and a single Style section, and both are shown through one RecyclerView adapter, together with
 * an in-place search over a lazily built index, a preview pane above the list and many option
 * dialogs. Navigation state lives in currentTab, selectedSection (null means the root page) and
 * searching. Every change to that state ends in refreshContent, which picks the rows, header
 * views, preview and back handling from those three values. Preferences are read from the view
 * model's current LauncherState snapshot each time they are needed. onCreate must bind the views,
 * build the adapter and build the sections before other methods run, because those methods throw
 * on an uninitialized binding, adapter or sections; the tab, the open section and the expanded
 * accordion rows survive recreation through the saved-state bundle.
 */
package com.solsavel.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solsavel.launcher.data.CustomShapeSpec;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.notification.SupernovaNotificationListener;
import com.solsavel.launcher.ui.DesktopSearchBarConfig;
import com.solsavel.launcher.ui.DrawerSearchBarConfig;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.SearchBarConfig;
import com.solsavel.launcher.ui.SearchBarView;
import com.solsavel.launcher.ui.settings.preview.MiniGridView;
import com.solsavel.launcher.ui.settings.preview.PreviewPane;
import com.solsavel.launcher.ui.settings.preview.SettingsPreviewView;
import com.solsavel.launcher.ui.settings.preview.ShapePreviewView;
import com.solsavel.launcher.ui.theme.ThemeFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.ActionDispatcher;
import unnamed.ActionDispatcher2;
import unnamed.WrappedDataSource;
import unnamed.AlertDialogBuilder;
import unnamed.LaunchableApp;
import unnamed.ArrayUtils;
import unnamed.Binding2;
import unnamed.BitmapRenderer;
import kotlin.Pair;
import unnamed.CheckUtils;
import unnamed.CheckableItemClickListener;
import unnamed.BinaryFunction;
import unnamed.ChoiceClickListener;
import unnamed.ClassReference2;
import unnamed.ClickActionListener;
import unnamed.CollectionCapacity;
import unnamed.CollectionMutators;
import unnamed.CollectionUtils2;
import unnamed.Collections2;
import unnamed.ColorCompanion;
import unnamed.ColorPalette;
import unnamed.ColorParserCompanion;
import unnamed.ConfigBundle;
import unnamed.ConfigHolder;
import unnamed.ContextUtils;
import unnamed.CornerCut;
import unnamed.CreateDocumentContract;
import unnamed.SurfaceKind2;
import unnamed.DrawerSort;
import unnamed.DrawerSortParser;
import unnamed.EditorActionListener;
import unnamed.EmptyItems;
import unnamed.EntryLambda;
import unnamed.EnumLookup;
import unnamed.Gesture;
import unnamed.GridStyle;
import unnamed.GridStyleParser;
import unnamed.DialogClickListener2;
import unnamed.FixedSizeValue;
import unnamed.GroupEntry;
import unnamed.GroupInfo;
import unnamed.GroupListAdapter;
import unnamed.GroupItem;
import unnamed.IconBadgeFactory;
import unnamed.IconPackDialog;
import unnamed.CardKind;
import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.SettingsInsetsListener;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ItemSource;
import unnamed.FeedCardPreviewBinder;
import unnamed.SettingsSection;
import unnamed.IconItem;
import unnamed.ChainedRequest;
import unnamed.LauncherDialogHost;
import unnamed.LauncherState;
import unnamed.LazyValue2;
import unnamed.ListHelpers;
import unnamed.LogoClickListener;
import unnamed.SearchBarLogo;
import unnamed.SearchBarLogoCompanion;
import unnamed.Mapper;
import unnamed.CheckListAdapter;
import unnamed.NightModeHelper;
import unnamed.NotificationListenerCompanion;
import unnamed.PopupMenus;
import unnamed.AppAction;
import unnamed.PopupRowToggleListener;
import unnamed.PriorityHandlerWrapper;
import unnamed.WindowUtils;
import unnamed.RowClickListener;
import unnamed.RuntimeChecks;
import unnamed.SearchBarCheckListener;
import unnamed.SearchBarDialogClickListener;
import unnamed.SearchBarStepListener;
import unnamed.SearchBarToggleListener;
import unnamed.SearchChipType;
import unnamed.SearchEntry;
import unnamed.SearchIndex;
import unnamed.SearchTextWatcher;
import unnamed.SectionOpener;
import unnamed.SeekBarListener;
import unnamed.SettingItem;
import unnamed.SettingsActionCoroutine;
import unnamed.SettingsActionHandler2;
import unnamed.SettingsActionTask;
import unnamed.SettingsAdapter;
import unnamed.SettingsBackCallback;
import unnamed.SettingsBinding;
import unnamed.SettingsCallback;
import unnamed.SettingsClickHandler;
import unnamed.SettingsCompanion;
import unnamed.SettingsMenuAction;
import unnamed.SettingsPreviewRenderer;
import unnamed.SettingsScreens;
import unnamed.SettingsScrollListener;
import unnamed.SettingsTab;
import unnamed.ShapeCornerListener;
import unnamed.ShapeDialogBinding;
import unnamed.CardStackDrawable;
import unnamed.MenuData;
import unnamed.StartupCoroutine;
import unnamed.StdlibHelpers;
import unnamed.StringHelpers;
import unnamed.ThemeModeParser;
import unnamed.ThrowHelper;
import unnamed.DialogCustomShapeBinding;
import unnamed.ValueTriple;
import unnamed.ViewHelpers;
import unnamed.ViewInsetsCompat;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ActivityActionHolder;
import kotlin.jvm.internal.Ref;

/**
 * Fields without an initializer stay null until onCreate fills them. The code guards each read
 * with RuntimeChecks.throwUninitialized instead of handling null, so any use before onCreate ends
 * in an exception.
 */
public final class SettingsActivity extends LauncherDialogHost {
    /**
     * Shared by the Settings tab, the Style tab and search. refreshContent swaps its rows with
     * setData, and its expandedIdSets map holds the open accordion rows that the saved state
     * writes and restores.
     */
    public SettingsAdapter adapter;
    /**
     * True while search results replace the normal rows. Only setSearchMode changes it, which
     * keeps the flag, the visible search field and the keyboard in step.
     */
    public boolean searching;
    /**
     * Main sections, built once in onCreate. openSection and state restore look sections up here
     * by titleRes. The root page lists each section that has items, except those in cardSections.
     */
    public List sections;
    /**
     * The one section shown on the Style tab. openSection treats its titleRes as a request to
     * switch to the Style tab rather than as a section to open.
     */
    public SettingsSection styleSection;
    /**
     * Open section on the Settings tab, or null for the root page. refreshContent uses null to
     * show the large root title and search pill instead of the toolbar.
     */
    public SettingsSection selectedSection;
    /**
     * The (tab, section title id) pair the list was last laid out for. refreshContent expands the
     * app bar and scrolls to the top only when this pair changes. onCreate presets it on restore,
     * so a recreated screen keeps its place.
     */
    public Pair lastState;
    /**
     * Scale handed to PopupMenus.showChoices when a single-choice list appears as an anchored
     * popup rather than as an alert dialog.
     */
    public float popupScale;
    public List menuItems;
    public Gesture pendingGesture;
    /**
     * Supplies the SearchIndex that refreshContent queries while searching. getValue is only
     * reached on the search path, so the index is not built until the first search refresh.
     */
    public final LazyValue2 labsLazy;
    /**
     * Created by updateSettingsPreview the first time a preview is needed and reused afterwards,
     * so at most one preview view is ever added to the pane.
     */
    public SettingsPreviewView previewView;
    /**
     * While this view is attached and shown, showSingleChoiceDialog anchors a popup to it instead
     * of opening an alert dialog.
     */
    public View sheetAnchor;
    /**
     * Renderer shared by the adapter and the preview pane. updateSettingsPreview reads its
     * disabled flag to decide whether to draw into the pane.
     */
    public SettingsPreviewRenderer previews;
    /**
     * Accent theme name. The default only holds until onCreate replaces it with the stored accent
     * and applies the matching theme style.
     */
    public String themeName;
    public long permissionRequestTime;
    /**
     * The feed cards the sections were last built from. SettingsUpdateCallback rebuilds the
     * sections when the model's cards differ from these.
     */
    public List lastFeedCards;
    public static final SettingsCompanion Companion = new SettingsCompanion();
    /**
     * Selected bottom tab. It is saved by enum name, and restore recognizes only the string STYLE,
     * so any other stored value falls back to SETTINGS.
     */
    public SettingsTab currentTab;
    /**
     * Every result launcher is registered in the constructor. The Activity Result API requires
     * registration before the activity is started, so registering later, for example from a click
     * handler, would fail. Each launcher gets its own SettingsCallback instance.
     */
    public final ActivityResultLauncher permissionsLauncher;
    public final ActivityResultLauncher backupImportLauncher;
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Title ids of the media, calendar and contacts card sections. refreshContent keeps these
     * sections off the root list even when they hold items.
     */
    public final Set cardSections;
    /**
     * View binding, created in onCreate only after every required child view has been found.
     */
    public SettingsBinding binding;
    public final ActivityResultLauncher homeRoleLauncher;
    /**
     * refreshContent enables this callback only while a section is open or a search is active.
     * Back presses reach it only then; otherwise the dispatcher falls back to its default
     * handling.
     */
    public final SettingsBackCallback backCallback;
    public final ActivityResultLauncher extraContactsPermissionLauncher;
    /**
     * ViewModelLazy caches the view model on first access. getViewModel reads it on every call and
     * always gets that same instance.
     */
    public final ViewModelLazy viewModelDelegate;
    public final ActivityResultLauncher createShortcutLauncher;
    public final ActivityResultLauncher backupExportLauncher;
    public final ActivityResultLauncher iconExportLauncher;
    public final ActivityResultLauncher calendarPermissionLauncher;
    public final ActivityResultLauncher contactsPermissionLauncher;

    /**
     * Creates only what needs no window or views: the view-model lazy, the search-index lazy, the
     * result launchers, the back callback and the card-section set. The views exist only after
     * onCreate.
     */
    public SettingsActivity() {
        SettingsActionTask viewModelFactory = new SettingsActionTask(this, (byte) 14);
        // The three holders follow ViewModelLazy's constructor order: store producer, factory
        // producer, then creation-extras producer.
        this.viewModelDelegate = new ViewModelLazy(ClassReference2.of(LauncherViewModel.class), new ActivityActionHolder(this, (byte) 0), viewModelFactory, new ActivityActionHolder(this, (byte) 1));
        this.currentTab = SettingsTab.SETTINGS;
        this.themeName = "BLUE";
        SettingsActionTask labsFactory = new SettingsActionTask(this, (byte) 0);
        this.labsLazy = new LazyValue2(labsFactory);
        ConfigBundle openBackupContract = new ConfigBundle((byte) 4);
        this.homeRoleLauncher = registerForResult(new SettingsCallback(this, (byte) 0), openBackupContract);
        // Export launchers create a document of a fixed MIME type: JSON for this one, ZIP for the
        // icon export below.
        CreateDocumentContract exportJsonContract = new CreateDocumentContract("application/json");
        this.backupExportLauncher = registerForResult(new SettingsCallback(this, (byte) 1), exportJsonContract);
        ConfigBundle pickFileContract = new ConfigBundle((byte) 2);
        this.permissionsLauncher = registerForResult(new SettingsCallback(this, (byte) 2), pickFileContract);
        CreateDocumentContract exportZipContract = new CreateDocumentContract("application/zip");
        this.iconExportLauncher = registerForResult(new SettingsCallback(this, (byte) 3), exportZipContract);
        ConfigBundle pickImageContract = new ConfigBundle((byte) 0);
        this.backupImportLauncher = registerForResult(new SettingsCallback(this, (byte) 4), pickImageContract);
        ConfigBundle pickIconContract = new ConfigBundle((byte) 4);
        this.createShortcutLauncher = registerForResult(new SettingsCallback(this, (byte) 5), pickIconContract);
        ConfigBundle permissionContract = new ConfigBundle((byte) 3);
        this.permissionLauncher = registerForResult(new SettingsCallback(this, (byte) 6), permissionContract);
        ConfigBundle documentContract = new ConfigBundle((byte) 3);
        this.contactsPermissionLauncher = registerForResult(new SettingsCallback(this, (byte) 7), documentContract);
        ConfigBundle treeContract = new ConfigBundle((byte) 3);
        this.calendarPermissionLauncher = registerForResult(new SettingsCallback(this, (byte) 9), treeContract);
        ConfigBundle fontContract = new ConfigBundle((byte) 3);
        this.extraContactsPermissionLauncher = registerForResult(new SettingsCallback(this, (byte) 10), fontContract);
        backCallback = new SettingsBackCallback(this);
        // The set uses the string resource ids themselves as keys, so the lookups in
        // refreshContent compare section titleRes values against these ids.
        cardSections = ArrayUtils.setOf(new Integer[]{com.solsavel.launcher.R.string.cards_media_title,
                com.solsavel.launcher.R.string.feed_calendar_title,
                com.solsavel.launcher.R.string.feed_contacts_title});
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The accent is read from the view model before inflation and the style is applied with
        // force. The inflated layout then resolves theme attributes against the chosen accent, not
        // the manifest theme.
        this.themeName = ((LauncherState) getViewModel().getStateHolder().getValue()).prefs.accentTheme;
        Integer defaultNightMode = NightModeHelper.defaultNightMode;
        ColorParserCompanion.Companion.getClass();
        ColorParserCompanion themeDef = ColorCompanion.fromName(this.themeName);
        getTheme().applyStyle(themeDef.styleRes, true);
        // Inflated without a parent so it can become the content view. Each required child is then
        // looked up in turn, and i is set to the id about to be looked up, so the error at the end
        // names the first missing view.
        View view = getLayoutInflater().inflate(com.solsavel.launcher.R.layout.activity_settings, null, false);
        int i = com.solsavel.launcher.R.id.backButton;
        ImageButton backButton = (ImageButton) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.backButton);
        if (backButton != null) {
            i = com.solsavel.launcher.R.id.cardsFab;
            FloatingActionButton cardsFab = (FloatingActionButton) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.cardsFab);
            if (cardsFab != null) {
                i = com.solsavel.launcher.R.id.previewPane;
                PreviewPane previewPane = (PreviewPane) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.previewPane);
                if (previewPane != null) {
                    i = com.solsavel.launcher.R.id.rootSearch;
                    FrameLayout rootSearch = (FrameLayout) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.rootSearch);
                    if (rootSearch != null) {
                        i = com.solsavel.launcher.R.id.rootSearchClear;
                        ImageButton rootSearchClear = (ImageButton) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.rootSearchClear);
                        if (rootSearchClear != null) {
                            i = com.solsavel.launcher.R.id.rootSearchInput;
                            EditText rootSearchInput = (EditText) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.rootSearchInput);
                            if (rootSearchInput != null) {
                                i = com.solsavel.launcher.R.id.rootSearchPill;
                                LinearLayout rootSearchPill = (LinearLayout) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.rootSearchPill);
                                if (rootSearchPill != null) {
                                    i = com.solsavel.launcher.R.id.rootTitle;
                                    TextView rootTitle = (TextView) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.rootTitle);
                                    if (rootTitle != null) {
                                        i = com.solsavel.launcher.R.id.settingsAppBar;
                                        AppBarLayout appBar = (AppBarLayout) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.settingsAppBar);
                                        if (appBar != null) {
                                            i = com.solsavel.launcher.R.id.settingsCoordinator;
                                            // The coordinator only has to exist; it is not kept in
                                            // the binding.
                                            if ((CoordinatorLayout) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.settingsCoordinator) != null) {
                                                i = com.solsavel.launcher.R.id.settingsRecycler;
                                                RecyclerView settingsRecycler = (RecyclerView) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.settingsRecycler);
                                                if (settingsRecycler != null) {
                                                    i = com.solsavel.launcher.R.id.settingsSearchButton;
                                                    ImageButton searchButton = (ImageButton) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.settingsSearchButton);
                                                    if (searchButton != null) {
                                                        i = com.solsavel.launcher.R.id.settingsSearchInput;
                                                        EditText searchInput = (EditText) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.settingsSearchInput);
                                                        if (searchInput != null) {
                                                            i = com.solsavel.launcher.R.id.settingsTabs;
                                                            BottomNavigationView tabs = (BottomNavigationView) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.settingsTabs);
                                                            if (tabs != null) {
                                                                i = com.solsavel.launcher.R.id.settingsTitle;
                                                                TextView settingsTitle = (TextView) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.settingsTitle);
                                                                if (settingsTitle != null) {
                                                                    i = com.solsavel.launcher.R.id.settingsToolbar;
                                                                    LinearLayout toolbar = (LinearLayout) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.settingsToolbar);
                                                                    if (toolbar != null) {
                                                                        // Every required view exists at this point. Later
                                                                        // code reaches views only through this binding.
                                                                        binding = new SettingsBinding((LinearLayout) view, backButton, cardsFab, previewPane, rootSearch, rootSearchClear, rootSearchInput, rootSearchPill, rootTitle, appBar, settingsRecycler, searchButton, searchInput, tabs, settingsTitle, toolbar);
                                                                        setContentView((LinearLayout) view);
                                                                        ViewHelpers.setDecorFits(getWindow(), false);
                                                                        Window window = getWindow();
                                                                        WindowManager.LayoutParams attributes = getWindow().getAttributes();
                                                                        // 1 is the short-edges cutout mode, which lets the
                                                                        // layout extend into a display cutout along the
                                                                        // short screen edges.
                                                                        attributes.layoutInDisplayCutoutMode = 1;
                                                                        window.setAttributes(attributes);
                                                                        // Transparent bar colours let content drawn under
                                                                        // the system bars show through. The insets listener
                                                                        // set up below keeps the listed views clear of the
                                                                        // bars.
                                                                        getWindow().setStatusBarColor(0);
                                                                        getWindow().setNavigationBarColor(0);
                                                                        // 1048576 is the show-wallpaper window flag and -3
                                                                        // is the translucent pixel format. Together they let
                                                                        // the wallpaper show through any see-through part of
                                                                        // this window.
                                                                        getWindow().addFlags(1048576);
                                                                        getWindow().setFormat(-3);
                                                                        // Navigation-bar contrast enforcement exists from
                                                                        // API 29 on, so it is only switched off on those
                                                                        // releases.
                                                                        if (Build.VERSION.SDK_INT >= 29) {
                                                                            WindowUtils.disableNavigationBarContrast(getWindow());
                                                                        }
                                                                        // A true resource value asks for dark icons on both
                                                                        // bars, for use over light backgrounds. Status and
                                                                        // navigation bars always use the same setting.
                                                                        boolean lightBars = getResources().getBoolean(com.solsavel.launcher.R.bool.lightSystemBars);
                                                                        Window window1 = getWindow();
                                                                        SettingsBinding binding1 = binding;
                                                                        if (binding1 == null) {
                                                                            RuntimeChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        LinearLayout content = binding1.root;
                                                                        // WindowInsetsControllerCompat picks the insets
                                                                        // controller by API level: 35 and up, 30 to 34, and
                                                                        // older releases.
                                                                        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window1, content);
                                                                        controller.setAppearanceLightStatusBars(lightBars);
                                                                        controller.setAppearanceLightNavigationBars(lightBars);
                                                                        SettingsBinding binding2 = binding;
                                                                        if (binding2 == null) {
                                                                            RuntimeChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        // Views that need inset padding. Their starting
                                                                        // left, right and bottom padding is captured in the
                                                                        // same order, and the two lists line up by index
                                                                        // when both are handed to the listener. Top padding
                                                                        // is not recorded.
                                                                        List paddingViews = ListHelpers.listOf(new View[]{binding2.toolbar, binding2.previewPane, binding2.rootTitle, binding2.rootSearch, binding2.recycler, binding2.tabs});
                                                                        ArrayList paddings = new ArrayList<>(Collections2.sizeOrDefault(paddingViews, 10));
                                                                        for (View paddingView : (List<View>) paddingViews) {
                                                                            paddings.add(new ValueTriple(Integer.valueOf(paddingView.getPaddingLeft()), Integer.valueOf(paddingView.getPaddingRight()), Integer.valueOf(paddingView.getPaddingBottom())));
                                                                        }
                                                                        SettingsBinding binding3 = binding;
                                                                        if (binding3 == null) {
                                                                            RuntimeChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        LinearLayout insetsTarget = binding3.root;
                                                                        // The listener gets the activity, the views and
                                                                        // their original paddings. It is attached to the
                                                                        // root, so insets delivered to the root reach it.
                                                                        SettingsInsetsListener insetsListener = new SettingsInsetsListener(this, paddingViews, paddings);
                                                                        ViewInsetsCompat.setOnApplyInsetsListener(insetsTarget, insetsListener);
                                                                        // One renderer serves both the adapter rows and the
                                                                        // preview pane, so both see the same disabled state.
                                                                        SettingsPreviewRenderer renderer = new SettingsPreviewRenderer(getViewModel());
                                                                        previews = renderer;
                                                                        adapter = new SettingsAdapter(renderer);
                                                                        // Row events from the adapter come back to this
                                                                        // activity through this callback.
                                                                        adapter.callback = new SettingsActionHandler2(this, (byte) 5);
                                                                        // Each SettingsMenuAction or ActionDispatcher2 wraps
                                                                        // a reference to the activity method named in its
                                                                        // arguments. The leading 0 or 1 matches the
                                                                        // parameter count in that method's descriptor: the
                                                                        // no-argument methods use 0, and the Gesture and
                                                                        // LabsPermission methods use 1.
                                                                        SettingsMenuAction showIconPacks = new SettingsMenuAction(0, this, SettingsActivity.class, "showIconPackPicker", "showIconPackPicker()V", 0, (byte) 11);
                                                                        SettingsMenuAction showIconShapes = new SettingsMenuAction(0, this, SettingsActivity.class, "showIconShapePicker", "showIconShapePicker()V", 0, (byte) 18);
                                                                        SettingsMenuAction confirmResetIcons = new SettingsMenuAction(0, this, SettingsActivity.class, "confirmResetCustomIcons", "confirmResetCustomIcons()V", 0, (byte) 19);
                                                                        ActionDispatcher2 labsPermission = new ActionDispatcher2(1, this, SettingsActivity.class, "manageLabsPermission", "manageLabsPermission(Lcom/solsavel/launcher/ui/settings/LabsPermission;)V", 0, (byte) 10);
                                                                        SettingsMenuAction showDesktopGrid = new SettingsMenuAction(0, this, SettingsActivity.class, "showDesktopGridDialog", "showDesktopGridDialog()V", 0, (byte) 20);
                                                                        SettingsMenuAction showSearchChips = new SettingsMenuAction(0, this, SettingsActivity.class, "showSearchChipsEditor", "showSearchChipsEditor()V", 0, (byte) 21);
                                                                        SettingsMenuAction showDrawerGrid = new SettingsMenuAction(0, this, SettingsActivity.class, "showDrawerGridDialog", "showDrawerGridDialog()V", 0, (byte) 22);
                                                                        SettingsMenuAction showFolderIcon = new SettingsMenuAction(0, this, SettingsActivity.class, "showFolderIconEditor", "showFolderIconEditor()V", 0, (byte) 23);
                                                                        SettingsMenuAction showBadgedApps = new SettingsMenuAction(0, this, SettingsActivity.class, "showBadgedAppsPicker", "showBadgedAppsPicker()V", 0, (byte) 24);
                                                                        SettingsMenuAction postTestBadge = new SettingsMenuAction(0, this, SettingsActivity.class, "postTestBadge", "postTestBadge()V", 0, (byte) 2);
                                                                        SettingsMenuAction showThemeSchedule = new SettingsMenuAction(0, this, SettingsActivity.class, "showThemeScheduleEditor", "showThemeScheduleEditor()V", 0, (byte) 3);
                                                                        SettingsMenuAction showPaletteSource = new SettingsMenuAction(0, this, SettingsActivity.class, "showPaletteSourcePicker", "showPaletteSourcePicker()V", 0, (byte) 4);
                                                                        SettingsMenuAction showAutoBackups = new SettingsMenuAction(0, this, SettingsActivity.class, "showAutoBackups", "showAutoBackups()V", 0, (byte) 5);
                                                                        ActionDispatcher2 showActionPicker = new ActionDispatcher2(1, this, SettingsActivity.class, "showActionPicker", "showActionPicker(Lcom/solsavel/launcher/gesture/Gesture;)V", 0, (byte) 9);
                                                                        SettingsMenuAction showLockMethod = new SettingsMenuAction(0, this, SettingsActivity.class, "showLockMethodPicker", "showLockMethodPicker()V", 0, (byte) 6);
                                                                        SettingsMenuAction showHiddenApps = new SettingsMenuAction(0, this, SettingsActivity.class, "showHiddenAppsPicker", "showHiddenAppsPicker()V", 0, (byte) 7);
                                                                        SettingsMenuAction showDrawerGroups = new SettingsMenuAction(0, this, SettingsActivity.class, "showDrawerGroups", "showDrawerGroups()V", 0, (byte) 8);
                                                                        SettingsMenuAction shareBackup = new SettingsMenuAction(0, this, SettingsActivity.class, "shareBackup", "shareBackup()V", 0, (byte) 9);
                                                                        SettingsMenuAction confirmResetDefaults = new SettingsMenuAction(0, this, SettingsActivity.class, "confirmResetToDefaults", "confirmResetToDefaults()V", 0, (byte) 10);
                                                                        SettingsMenuAction restartLauncher = new SettingsMenuAction(0, this, SettingsActivity.class, "restartLauncher", "restartLauncher()V", 0, (byte) 12);
                                                                        SettingsMenuAction showCrashLog = new SettingsMenuAction(0, this, SettingsActivity.class, "showCrashLog", "showCrashLog()V", 0, (byte) 13);
                                                                        SettingsMenuAction showSearchBar = new SettingsMenuAction(0, this, SettingsActivity.class, "showSearchBarEditor", "showSearchBarEditor()V", 0, (byte) 14);
                                                                        SettingsMenuAction showDrawerSearchBar = new SettingsMenuAction(0, this, SettingsActivity.class, "showDrawerSearchBarEditor", "showDrawerSearchBarEditor()V", 0, (byte) 15);
                                                                        SettingsMenuAction showDrawerButtons = new SettingsMenuAction(0, this, SettingsActivity.class, "showDrawerButtonsDialog", "showDrawerButtonsDialog()V", 0, (byte) 16);
                                                                        SettingsMenuAction showPopupRows = new SettingsMenuAction(0, this, SettingsActivity.class, "showPopupRowsDialog", "showPopupRowsDialog()V", 0, (byte) 17);
                                                                        // ConfigHolder gathers the actions the section
                                                                        // builders can bind to rows. The same holder feeds
                                                                        // the main sections, the Style section and the
                                                                        // startup coroutine, so an action changed here
                                                                        // changes in all three.
                                                                        ConfigHolder settingsConfig = new ConfigHolder(new SettingsActionHandler2(this, (byte) 6), showIconPacks, showIconShapes, confirmResetIcons, new SettingsActionTask(this, (byte) 9), new SettingsActionTask(this, (byte) 10), labsPermission, showDesktopGrid, showDrawerSearchBar, showThemeSchedule, new SettingsActionTask(this, (byte) 11), showDrawerButtons, showActionPicker, showLockMethod, showHiddenApps, showDrawerGroups, showSearchChips, showDrawerGrid, showFolderIcon, showBadgedApps, postTestBadge, showPaletteSource, new SettingsActionHandler2(this, (byte) 7), showAutoBackups, new SettingsActionTask(this, (byte) 12), new SettingsActionTask(this, (byte) 13), shareBackup, confirmResetDefaults, new SettingsActionTask(this, (byte) 1), restartLauncher, showCrashLog, new SettingsActionTask(this, (byte) 2), new SettingsActionTask(this, (byte) 3), showSearchBar, showPopupRows, new SettingsActionTask(this, (byte) 4), new SettingsActionTask(this, (byte) 5), new SettingsActionHandler2(this, (byte) 3), new SettingsActionTask(this, (byte) 6), new SettingsActionTask(this, (byte) 7), new FeedCardPreviewBinder(this, (byte) 1), new FeedCardPreviewBinder(this, (byte) 0), new SettingsActionHandler2(this, (byte) 4));
                                                                        List screenSections = SettingsScreens.colorOptions;
                                                                        // Both section lists are built before the restore
                                                                        // step below, because restoring looks sections up by
                                                                        // title id.
                                                                        this.sections = SettingsScreens.createMainSections(this, getViewModel(), settingsConfig);
                                                                        this.styleSection = SettingsScreens.createStyleSection(this, getViewModel(), settingsConfig);
                                                                        // Restore runs only when the activity is recreated.
                                                                        // A fresh start leaves currentTab at SETTINGS, no
                                                                        // section selected and lastState null, so the first
                                                                        // refreshContent scrolls to the top.
                                                                        if (bundle != null) {
                                                                            this.currentTab = RuntimeChecks.areEqual(bundle.getString("settings_tab"), "STYLE") ? SettingsTab.STYLE : SettingsTab.SETTINGS;
                                                                            int sectionId = bundle.getInt("settings_section", 0);
                                                                            Iterable sectionIterable = this.sections;
                                                                            if (sectionIterable == null) {
                                                                                RuntimeChecks.throwUninitialized("sections");
                                                                                throw null;
                                                                            }
                                                                            Iterator sectionIterator = sectionIterable.iterator();
                                                                            Object candidate;
                                                                            // Finds the first section whose titleRes equals the
                                                                            // saved id. A saved id of 0, written when nothing
                                                                            // was selected or when the key is missing, keeps the
                                                                            // loop going to the end, so the root page is
                                                                            // restored. An id that no longer matches any section
                                                                            // also gives null.
                                                                            do {
                                                                                if (!sectionIterator.hasNext()) {
                                                                                    candidate = null;
                                                                                    break;
                                                                                }
                                                                                candidate = sectionIterator.next();
                                                                            } while (((SettingsSection) candidate).titleRes != sectionId || sectionId == 0);
                                                                            SettingsSection found = (SettingsSection) candidate;
                                                                            this.selectedSection = found;
                                                                            SettingsTab tab = this.currentTab;
                                                                            Integer foundId = found != null ? Integer.valueOf(found.titleRes) : null;
                                                                            // Presetting lastState to the restored pair means
                                                                            // the refreshContent call below sees no change. It
                                                                            // therefore neither forces the app bar open nor
                                                                            // scrolls the recycler back to the top, and the
                                                                            // framework's restored scroll position is kept.
                                                                            this.lastState = new Pair(tab, foundId);
                                                                            // The array holds flat (group, child) pairs written
                                                                            // by onSaveInstanceState. Example: [5, 7, 5, 9, 6,
                                                                            // 2] rebuilds {5: {7, 9}, 6: {2}}. With an odd
                                                                            // length the last entry is ignored, because the pair
                                                                            // count is length / 2.
                                                                            int[] openAccordions = bundle.getIntArray("settings_open_accordions");
                                                                            if (openAccordions != null) {
                                                                                SettingsAdapter settingsAdapter = this.adapter;
                                                                                if (settingsAdapter == null) {
                                                                                    RuntimeChecks.throwUninitialized("adapter");
                                                                                    throw null;
                                                                                }
                                                                                // The adapter's own map is cleared and refilled in
                                                                                // place rather than replaced. applyFilter then
                                                                                // recomputes the visible rows from it.
                                                                                LinkedHashMap accordions = settingsAdapter.expandedIdSets;
                                                                                accordions.clear();
                                                                                // Example: an array of 5 ints gives 2 pairs, read
                                                                                // from indices 0–1 and 2–3, and index 4 is never
                                                                                // read.
                                                                                int pairs = openAccordions.length / 2;
                                                                                for (int p = 0; p < pairs; ++p) {
                                                                                    int index = p * 2;
                                                                                    Integer groupKey = Integer.valueOf(openAccordions[index]);
                                                                                    Object existing = accordions.get(groupKey);
                                                                                    if (existing == null) {
                                                                                        existing = new LinkedHashSet<Integer>();
                                                                                        accordions.put(groupKey, existing);
                                                                                    }
                                                                                    Set children = (Set) existing;
                                                                                    index = index + 1;
                                                                                    children.add(Integer.valueOf(openAccordions[index]));
                                                                                }
                                                                                settingsAdapter.applyFilter();
                                                                            }
                                                                        }
                                                                        SettingsBinding binding4 = binding;
                                                                        if (binding4 == null) {
                                                                            RuntimeChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        // A vertical linear list. openSection later casts
                                                                        // the layout manager to LinearLayoutManager to
                                                                        // scroll with an offset, and skips that scroll if
                                                                        // the cast fails.
                                                                        binding4.recycler.setLayoutManager(new LinearLayoutManager((Context) this));
                                                                        SettingsBinding binding5 = binding;
                                                                        if (binding5 == null) {
                                                                            RuntimeChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        RecyclerView recycler = binding5.recycler;
                                                                        SettingsAdapter settingsAdapter2 = adapter;
                                                                        if (settingsAdapter2 == null) {
                                                                            RuntimeChecks.throwUninitialized("adapter");
                                                                            throw null;
                                                                        }
                                                                        recycler.setAdapter(settingsAdapter2);
                                                                        SettingsBinding binding6 = binding;
                                                                        if (binding6 == null) {
                                                                            RuntimeChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        // Listeners are attached only after the adapter is
                                                                        // set, so any click handler that reaches the adapter
                                                                        // finds it initialized.
                                                                        binding6.cardsFab.setOnClickListener(new SettingsClickHandler(this, (byte) 0));
                                                                        SettingsBinding binding7 = binding;
                                                                        if (binding7 == null) {
                                                                            RuntimeChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        binding7.recycler.addOnScrollListener(new SettingsScrollListener(this));
                                                                        SettingsBinding binding9 = binding;
                                                                        if (binding9 == null) {
                                                                            RuntimeChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        binding9.backButton.setOnClickListener(new SettingsClickHandler(this, (byte) 1));
                                                                        // Registered with this activity as the lifecycle
                                                                        // owner, so the dispatcher drops the callback when
                                                                        // the activity is destroyed. Whether it is enabled
                                                                        // is decided later by refreshContent.
                                                                        getOnBackPressedDispatcher().addCallback(this, backCallback);
                                                                        SettingsBinding binding10 = binding;
                                                                        if (binding10 == null) {
                                                                            RuntimeChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        binding10.searchButton.setOnClickListener(new SettingsClickHandler(this, (byte) 2));
                                                                        SettingsBinding binding11 = binding;
                                                                        if (binding11 == null) {
                                                                            RuntimeChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        // There are two search fields: the toolbar's
                                                                        // searchInput inside a section and rootSearchInput
                                                                        // on the root page. Each has its own watcher, and
                                                                        // refreshContent reads whichever belongs to the
                                                                        // current page.
                                                                        binding11.searchInput.addTextChangedListener(new SearchTextWatcher(this, (byte) 0));
                                                                        SettingsBinding binding12 = binding;
                                                                        if (binding12 == null) {
                                                                            RuntimeChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        binding12.rootSearchInput.addTextChangedListener(new SearchTextWatcher(this, (byte) 1));
                                                                        SettingsBinding binding13 = binding;
                                                                        if (binding13 == null) {
                                                                            RuntimeChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        // The root search field also gets an editor-action
                                                                        // listener, so the keyboard's action key is handled
                                                                        // for it. The section field does not get one.
                                                                        binding13.rootSearchInput.setOnEditorActionListener(new EditorActionListener(this, (byte) 1));
                                                                        SettingsBinding binding14 = binding;
                                                                        if (binding14 == null) {
                                                                            RuntimeChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        binding14.rootSearchClear.setOnClickListener(new SettingsClickHandler(this, (byte) 3));
                                                                        SettingsBinding binding15 = binding;
                                                                        if (binding15 == null) {
                                                                            RuntimeChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        binding15.rootSearchPill.setOnClickListener(new SettingsClickHandler(this, (byte) 4));
                                                                        SettingsBinding binding16 = binding;
                                                                        if (binding16 == null) {
                                                                            RuntimeChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        // Tab selection arrives through this listener.
                                                                        // openSection changes tabs by setting the selected
                                                                        // item, which goes through this same listener.
                                                                        binding16.tabs.setOnItemSelectedListener(new SettingsCallback(this, (byte) 8));
                                                                        LauncherPrefs prefs = ((LauncherState) getViewModel().getStateHolder().getValue()).prefs;
                                                                        SettingsBinding binding17 = binding;
                                                                        if (binding17 == null) {
                                                                            RuntimeChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        // The background colour comes from the theme's
                                                                        // settings-surface colours for the current prefs. It
                                                                        // is applied once here and not updated on later
                                                                        // refreshes.
                                                                        binding17.root.setBackgroundColor(ThemeFactory.INSTANCE.getTheme((Context) this, prefs).forSurface(SurfaceKind2.SETTINGS).backgroundColor);
                                                                        // The first refresh lays out either the restored
                                                                        // state or the default root page before any intent
                                                                        // is handled.
                                                                        refreshContent();
                                                                        // Intent targets are applied only on a fresh start.
                                                                        // After recreation the saved tab and section take
                                                                        // precedence, and later intents arrive through
                                                                        // onNewIntent.
                                                                        if (bundle == null) {
                                                                            Intent intent = getIntent();
                                                                            intent.getClass();
                                                                            handleIntent(intent);
                                                                        }
                                                                        // Startup work runs in the lifecycle scope, so it is
                                                                        // cancelled when the activity is destroyed. It
                                                                        // receives the same ConfigHolder the sections were
                                                                        // built from.
                                                                        StdlibHelpers.launch(ContextUtils.lifecycleScope((Context) this), null, new StartupCoroutine(this, settingsConfig, null, (byte) 1), 3);
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. The message names the resource
        // id that i held at that moment.
        CheckUtils.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        event.getClass();
        // Key code 25 is volume down. On the root settings page the press is consumed and tracked,
        // which lets the framework deliver onKeyLongPress and mark the matching up event as
        // tracked. Elsewhere volume down behaves normally.
        if (keyCode == 25 && this.canToggleLabs()) {
            event.startTracking();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // A long press on volume down on the root settings page toggles Labs.
    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        event.getClass();
        if (keyCode == 25 && this.canToggleLabs()) {
            // The new value is the negation of the current snapshot, and the toast picks its
            // message from that same new value, so the two always agree. Example: with Labs off,
            // the coroutine is started with true and the toast shows the enabled message.
            boolean labsOn = ((LauncherState) this.getViewModel().getStateHolder().getValue()).prefs.labsEnabled;
            LauncherViewModel model = this.getViewModel();
            // The change runs in a view-model coroutine; this method does not wait for it to
            // finish.
            model.launch(new SettingsActionCoroutine(model, !labsOn, null, (byte) 0));
            Toast.makeText((Context) this, !labsOn ? com.solsavel.launcher.R.string.labs_enabled : com.solsavel.launcher.R.string.labs_disabled, 0).show();
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        event.getClass();
        // The down event was consumed, so the system did not change the volume, and a short press
        // lowers it here instead. After a handled long press the framework marks the up event as
        // cancelled, so only the Labs toggle happens.
        if (keyCode == 25 && event.isTracking() && this.canToggleLabs()) {
            if (!event.isCanceled()) {
                AudioManager audio = this.getSystemService(AudioManager.class);
                if (audio != null) {
                    // -1 lowers the volume, Integer.MIN_VALUE lets the system pick the stream, and
                    // flag 1 shows the volume UI.
                    audio.adjustSuggestedStreamVolume(-1, Integer.MIN_VALUE, 1);
                }
            }
            // Tracked up events return true whether or not the volume changed, so default key
            // handling never runs on top.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // setIntent makes getIntent return this latest intent for anything that reads it later.
        this.setIntent(intent);
        this.handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A refresh on every resume picks up preference changes made while another screen was in
        // front. lastState is unchanged by this call, so the scroll position is kept.
        this.refreshContent();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        // The tab is stored by enum name, which matches the STYLE string check in onCreate.
        bundle.putString("settings_tab", this.currentTab.name());
        SettingsSection selected = this.selectedSection;
        // No section key is written on the root page, so onCreate reads the default 0 and restores
        // the root.
        if (selected != null) {
            bundle.putInt("settings_section", selected.titleRes);
        }
        SettingsAdapter settingsAdapter = this.adapter;
        if (settingsAdapter == null) {
            RuntimeChecks.throwUninitialized("adapter");
            throw null;
        }
        // Open accordions are saved as a flat list of (group, child) pairs.
        LinkedHashMap accordions = settingsAdapter.expandedIdSets;
        // Each child adds its group id followed by its child id. Example: {5: {7, 9}} flattens to
        // [5, 7, 5, 9]. An empty map writes an empty array, which restore turns into no open rows.
        ArrayList pairs = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) accordions.entrySet()) {
            int groupId = ((Number) entry.getKey()).intValue();
            Iterable children = (Set) entry.getValue();
            ArrayList childPairs = new ArrayList<>();
            Iterator childIterator = children.iterator();
            while (childIterator.hasNext()) {
                Integer[] pair = new Integer[2];
                int child = ((Number) childIterator.next()).intValue();
                pair[0] = groupId;
                pair[1] = child;
                CollectionMutators.addAll(childPairs, ListHelpers.listOf(pair));
            }
            CollectionMutators.addAll(pairs, childPairs);
        }
        // The boxed integers are unboxed into an int array because Bundle stores int arrays
        // directly.
        int[] flat = new int[pairs.size()];
        int size = pairs.size();
        int outIndex = 0;
        int i = 0;
        while (i < size) {
            Object o = pairs.get(i);
            i = i + 1;
            flat[outIndex] = ((Number) o).intValue();
            outIndex++;
        }
        // Always written, even when empty, so restore always finds the key after a save and clears
        // the adapter's map before refilling it.
        bundle.putIntArray("settings_open_accordions", flat);
    }

    /**
     * Returns true when the page should drop its preview rows because the pane now shows the
     * preview. The first PriorityHandlerWrapper item whose handler accepts the current prefs
     * decides both the wallpaper flag and what is rendered. Other item types are skipped, and a
     * null section, or one without items, takes the hiding path.
     */
    public final boolean updateSettingsPreview(SettingsSection section) {
        LauncherPrefs prefs = ((LauncherState) this.getViewModel().getStateHolder().getValue()).prefs;
        Iterable items;
        SettingItem found;
        if (section != null && (items = section.items) != null) {
            Iterator iterator = items.iterator();
            Object o;
            SettingItem item;
            do {
                if (!iterator.hasNext()) {
                    o = null;
                    break;
                }
                o = iterator.next();
                item = (SettingItem) o;
            } while (!(item instanceof PriorityHandlerWrapper) || !((Boolean) ((PriorityHandlerWrapper) item).handler.invoke(prefs)).booleanValue());
            found = (SettingItem) o;
        } else {
            found = null;
        }
        PriorityHandlerWrapper wrapper;
        if (found instanceof PriorityHandlerWrapper) {
            wrapper = (PriorityHandlerWrapper) found;
        } else {
            wrapper = null;
        }
        boolean shown = false;
        // A preview appears only on the Settings tab outside of search. In every other case
        // control falls through to hiding the pane and returning false.
        if (wrapper != null) {
            ItemSource host = wrapper.source;
            if (!this.searching && this.currentTab == SettingsTab.SETTINGS) {
                SettingsBinding binding1 = this.binding;
                if (binding1 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                binding1.previewPane.setVisibility(View.VISIBLE);
                SettingsBinding binding2 = this.binding;
                if (binding2 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                // Only a HOME source shows the wallpaper behind the preview.
                binding2.previewPane.setShowsWallpaper(host == ItemSource.HOME ? true : shown);
                SettingsPreviewRenderer renderer = this.previews;
                if (renderer == null) {
                    RuntimeChecks.throwUninitialized("previews");
                    throw null;
                }
                // With rendering disabled the pane stays visible but nothing is drawn. True is
                // still returned, so refreshContent still drops the preview rows.
                if (!renderer.disabled) {
                    SettingsPreviewView view = this.previewView;
                    if (view == null) {
                        view = new SettingsPreviewView((Context) this, null);
                        this.previewView = view;
                        SettingsBinding binding3 = this.binding;
                        if (binding3 != null) {
                            // -1 and -2 are the match-parent width and the wrap-content height.
                            binding3.previewPane.addView((View) view, new FrameLayout.LayoutParams(-1, -2));
                        } else {
                            RuntimeChecks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    SettingsPreviewRenderer renderer1 = this.previews;
                    if (renderer1 != null) {
                        // The source decides what the renderer draws into the single shared
                        // preview view.
                        renderer1.renderPreview(view, host);
                        return true;
                    }
                    RuntimeChecks.throwUninitialized("previews");
                    throw null;
                }
                return true;
            }
        }
        SettingsBinding binding = this.binding;
        if (binding == null) {
            RuntimeChecks.throwUninitialized("binding");
            throw null;
        }
        // Hiding the pane also clears the wallpaper flag, so the flag does not carry over to the
        // next page.
        binding.previewPane.setVisibility(View.GONE);
        SettingsBinding binding1 = this.binding;
        if (binding1 != null) {
            binding1.previewPane.setShowsWallpaper(false);
            return false;
        }
        RuntimeChecks.throwUninitialized("binding");
        throw null;
    }

    public final LauncherViewModel getViewModel() {
        // Goes through the lazy on every call. ViewModelLazy returns the instance it cached on
        // first access.
        return (LauncherViewModel) this.viewModelDelegate.getValue();
    }

    public final void handleIntent(Intent intent) {
        // The search-bar shortcut opens the Search section with the desktop search bar row
        // highlighted, then opens that row's editor dialog on top of it.
        if (intent.getBooleanExtra("extra_open_search_bar", false)) {
            this.openSection(com.solsavel.launcher.R.string.settings_section_search, com.solsavel.launcher.R.string.desktop_search_bar);
            this.showSearchBarDialog();
            return;
        }
        // 0 means the extra is absent. A highlight id of 0 opens the section without highlighting
        // any row.
        int sectionTitle = intent.getIntExtra("extra_section_title_res", 0);
        if (sectionTitle != 0) {
            this.openSection(sectionTitle, intent.getIntExtra("extra_highlight_title_res", 0));
        }
    }

    public final boolean canToggleLabs() {
        // Labs can be toggled only from the root list of the Settings tab, and only while no
        // search is running.
        return this.currentTab == SettingsTab.SETTINGS && this.selectedSection == null && !this.searching;
    }

    public final void openSection(int sectionTitle, int highlightTitle) {
        // Search is closed first, so the highlight lookup below runs over the section's normal
        // rows rather than over search results.
        this.setSearchMode(false);
        SettingsAdapter settingsAdapter = this.adapter;
        LinearLayoutManager manager = null;
        if (settingsAdapter == null) {
            RuntimeChecks.throwUninitialized("adapter");
            throw null;
        }
        // Set before the rows are rebuilt, so the adapter already knows which row to mark when the
        // list is bound.
        settingsAdapter.highlightId = highlightTitle;
        SettingsSection style = this.styleSection;
        if (style == null) {
            RuntimeChecks.throwUninitialized("styleSection");
            throw null;
        }
        // Any id other than the Style section's is looked up among the main sections. If none
        // matches, selectedSection becomes null and the root page is shown.
        if (sectionTitle != style.titleRes) {
            if (this.currentTab != SettingsTab.SETTINGS) {
                SettingsBinding binding1 = this.binding;
                if (binding1 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                // Leaving the Style tab goes through the bottom navigation's selected item, the
                // same path a user tap takes.
                binding1.tabs.setSelectedItemId(com.solsavel.launcher.R.id.tabSettings);
            }
            Iterable sectionIterable = this.sections;
            if (sectionIterable == null) {
                RuntimeChecks.throwUninitialized("sections");
                throw null;
            }
            Iterator sectionIterator = sectionIterable.iterator();
            Object o;
            do {
                if (!sectionIterator.hasNext()) {
                    o = null;
                    break;
                }
                o = sectionIterator.next();
            } while (((SettingsSection) o).titleRes != sectionTitle);
            // Example: the Drawer section's titleRes selects that section and refreshes. A title
            // missing from the list gives null, so the root page shows instead.
            this.selectedSection = (SettingsSection) o;
            this.refreshContent();
        } else {
            // The Style section never sets selectedSection. If the Style tab is already selected
            // no tab change happens, so the content is refreshed directly.
            this.selectedSection = null;
            if (this.currentTab != SettingsTab.STYLE) {
                SettingsBinding binding2 = this.binding;
                if (binding2 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                binding2.tabs.setSelectedItemId(com.solsavel.launcher.R.id.tabStyle);
            } else {
                this.refreshContent();
            }
        }
        SettingsAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            RuntimeChecks.throwUninitialized("adapter");
            throw null;
        }
        // Looks for the highlighted title among the adapter's visible rows. Example: a match at
        // position 4 scrolls so that row 4 sits 72 dp below the top. If there is no match, or the
        // id is 0, highlightId is cleared so no stale highlight shows later.
        int index = -1;
        if (highlightTitle != 0) {
            int i2 = 0;
            for (SettingItem item : (List<SettingItem>) adapter2.visibleItems) {
                if (item.getTitleResId() == highlightTitle) {
                    index = i2;
                    break;
                }
                ++i2;
            }
        }
        // The scroll is skipped if the recycler has been given a layout manager that is not a
        // LinearLayoutManager.
        if (index >= 0) {
            SettingsBinding binding3 = this.binding;
            if (binding3 == null) {
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
            RecyclerView.LayoutManager layoutManager = binding3.recycler.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                manager = (LinearLayoutManager) layoutManager;
            }
            if (manager != null) {
                manager.scrollToPositionWithOffset(index, RuntimeChecks.dp((Context) this, 72));
            }
            return;
        }
        SettingsAdapter adapter3 = this.adapter;
        if (adapter3 == null) {
            RuntimeChecks.throwUninitialized("adapter");
            throw null;
        }
        adapter3.highlightId = 0;
    }

    /**
     * Shown when a permission request came back denied at once (the system no longer asks), so
     * the permission can only be granted from the app's system settings, which the dialog opens.
     */
    public final void showPermissionWarning() {
        AlertDialogBuilder builder = new AlertDialogBuilder((Context) this);
        builder.setTitle(com.solsavel.launcher.R.string.permission_blocked_title);
        builder.setMessage(com.solsavel.launcher.R.string.permission_blocked_message);
        // The positive button opens this app's details page. Cancel has no listener and only
        // closes the dialog.
        builder.setPositiveButton(com.solsavel.launcher.R.string.open_app_settings, (dialog, which) -> openAppDetails());
        builder.setNegativeButton(com.solsavel.launcher.R.string.cancel, null);
        builder.show();
    }

    public final void openAppDetails() {
        try {
            // Opens the system app-details page for this package. Any failure to start it, such as
            // no activity handling the action, is ignored.
            this.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", this.getPackageName(), null)));
        } catch (Throwable e) {
        }
    }

    public final void sendTestBadge() {
        SupernovaNotificationListener.Companion.getClass();
        // Without notification-listener access, a long toast explains the requirement and the
        // listener settings page is opened if possible. Nothing is posted in that case.
        if (!NotificationListenerCompanion.isAccessGranted((Context) this)) {
            Toast.makeText((Context) this, com.solsavel.launcher.R.string.badges_need_access, 1).show();
            try {
                this.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
            } catch (Throwable e) {
            }
            return;
        }
        // From API 33 on, posting needs the runtime notification permission. Without it, the
        // request is launched and this call ends without posting.
        if (Build.VERSION.SDK_INT >= 33 && this.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            return;
        }
        NotificationManager nm = this.getSystemService(NotificationManager.class);
        if (nm != null) {
            // A missing manager and disabled notifications both fall through to the blocked toast
            // at the end.
            if (!nm.areNotificationsEnabled()) {
                nm = null;
            }
            if (nm != null) {
                // Creating a channel that already exists is allowed, so repeated tests reuse the
                // badge_test channel. 3 is the default importance, and badges are enabled on the
                // channel.
                NotificationChannel channel = new NotificationChannel("badge_test", this.getString(com.solsavel.launcher.R.string.badge_test_channel), 3);
                channel.setShowBadge(true);
                nm.createNotificationChannel(channel);
                // Tapping the notification opens this activity. 268435456 is the new-task flag and
                // 67108864 makes the pending intent immutable.
                PendingIntent pending = PendingIntent.getActivity((Context) this, 0, new Intent((Context) this, SettingsActivity.class).addFlags(268435456), 67108864);
                Notification.Builder builder =
                        new Notification.Builder((Context) this, "badge_test").setSmallIcon(com.solsavel.launcher.R.drawable.ic_menu_notification);
                BitmapRenderer badgeFactory = IconBadgeFactory.Companion;
                String appName = this.getString(com.solsavel.launcher.R.string.app_name);
                appName.getClass();
                // The large icon is rendered by the badge factory from the app name, with 192
                // passed to the renderer.
                Notification notification = builder.setLargeIcon(BitmapRenderer.render(badgeFactory, StringHelpers.first(appName), 192))
                        .setContentTitle(this.getString(com.solsavel.launcher.R.string.badge_test_title))
                        .setContentText(this.getString(com.solsavel.launcher.R.string.badge_test_text))
                        .setContentIntent(pending)
                        .setAutoCancel(true)
                        .build();
                notification.getClass();
                // The fixed id 91 makes each test replace the previous test notification instead
                // of stacking them.
                nm.notify(91, notification);
                // The notification is posted even when badges are off in prefs; the extra toast
                // only warns that they are off.
                if (!((LauncherState) this.getViewModel().getStateHolder().getValue()).prefs.badgesEnabled) {
                    Toast.makeText((Context) this, com.solsavel.launcher.R.string.badge_test_badges_off, 1).show();
                }
                return;
            }
        }
        // Reached when the notification manager is missing or notifications are disabled for the
        // app.
        Toast.makeText((Context) this, com.solsavel.launcher.R.string.badge_test_blocked, 1).show();
    }

    /**
     * Rebuilds the page from currentTab, selectedSection and searching in a fixed order. First it
     * sets the visibility of the surrounding views, then resets the scroll if the page really
     * changed, then fills exactly one kind of row list: search, Style, root or section.
     */
    public final void refreshContent() {
        SettingsSection selected = this.selectedSection;
        boolean searchMode = selected != null || this.searching;
        // Back is intercepted only when there is a section or a search to leave.
        backCallback.setEnabled(searchMode);
        SettingsBinding binding1 = this.binding;
        if (binding1 == null) {
            RuntimeChecks.throwUninitialized("binding");
            throw null;
        }
        // The cards button appears only on the Cards section page of the Settings tab, and never
        // while searching. 0 and 8 are VISIBLE and GONE.
        binding1.cardsFab.setVisibility(
                (selected != null && selected.titleRes == com.solsavel.launcher.R.string.settings_section_cards && !this.searching && this.currentTab == SettingsTab.SETTINGS) ? 0 : 8);
        int isRoot;
        // isRoot is 1 on the root page, which shows the large title and the search pill and hides
        // the toolbar. A section page does the reverse.
        if (selected == null) {
            isRoot = 1;
        } else {
            isRoot = 0;
        }
        SettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            RuntimeChecks.throwUninitialized("binding");
            throw null;
        }
        binding2.rootTitle.setVisibility(isRoot != 0 ? 0 : 8);
        SettingsBinding binding3 = this.binding;
        if (binding3 == null) {
            RuntimeChecks.throwUninitialized("binding");
            throw null;
        }
        binding3.rootSearch.setVisibility(isRoot != 0 ? 0 : 8);
        SettingsBinding binding4 = this.binding;
        if (binding4 == null) {
            RuntimeChecks.throwUninitialized("binding");
            throw null;
        }
        binding4.toolbar.setVisibility(isRoot == 0 ? 0 : 8);
        if (isRoot == 0) {
            SettingsBinding binding5 = this.binding;
            if (binding5 == null) {
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
            // Leaving the root page hides the root search field, so any focus and keyboard it
            // still held are dropped too.
            if (binding5.rootSearchInput.hasFocus()) {
                SettingsBinding binding6 = this.binding;
                if (binding6 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                binding6.rootSearchInput.clearFocus();
                InputMethodManager imm = this.getSystemService(InputMethodManager.class);
                if (imm != null) {
                    SettingsBinding binding7 = this.binding;
                    if (binding7 != null) {
                        imm.hideSoftInputFromWindow(binding7.rootSearchInput.getWindowToken(), 0);
                    } else {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
            }
        }
        SettingsTab tabState = this.currentTab;
        Integer selectedId = selected != null ? Integer.valueOf(selected.titleRes) : null;
        Pair state = new Pair(tabState, selectedId);
        // A real change of tab or section shows the new page from the top, with the app bar
        // expanded without animation. A refresh that keeps the same pair, such as the one from
        // onResume, leaves the scroll position alone.
        if (!state.equals(this.lastState)) {
            this.lastState = state;
            SettingsBinding binding8 = this.binding;
            if (binding8 == null) {
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
            binding8.appBar.setExpanded(true, false);
            SettingsBinding binding9 = this.binding;
            if (binding9 == null) {
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
            binding9.recycler.scrollToPosition(0);
        }
        // Search results replace all rows whatever the tab or section. Because searching is true,
        // the updateSettingsPreview call hides the pane.
        if (this.searching) {
            this.updateSettingsPreview(selected);
            SettingsAdapter settingsAdapter = this.adapter;
            if (settingsAdapter == null) {
                RuntimeChecks.throwUninitialized("adapter");
                throw null;
            }
            SettingsSection selected1 = this.selectedSection;
            SettingsBinding binding10 = this.binding;
            EditText searchField;
            // The query comes from the field visible on the current page: the pill's input on the
            // root page, or the toolbar input inside a section. The index itself covers all
            // settings, not just the open section.
            if (selected1 == null) {
                if (binding10 != null) {
                    searchField = binding10.rootSearchInput;
                } else {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
            } else {
                if (binding10 != null) {
                    searchField = binding10.searchInput;
                } else {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
            }
            Editable text = searchField.getText();
            String raw;
            if (text != null) {
                raw = text.toString();
            } else {
                raw = null;
            }
            String query = raw == null ? "" : raw;
            SearchIndex searchIndex = (SearchIndex) this.labsLazy.getValue();
            searchIndex.getClass();
            // The query is trimmed and lower-cased with the root locale before matching. Example:
            // "  Grid " becomes "grid". Whitespace-only input becomes empty and gives no rows.
            String needle = StringHelpers.trim(query).toString().toLowerCase(Locale.ROOT);
            needle.getClass();
            Iterable matches;
            // Index entries are scanned in order, and collection stops at 40 matches, so matches
            // after the fortieth never appear.
            if (needle.length() != 0) {
                ArrayList found = new ArrayList<>();
                for (SearchEntry entry : (List<SearchEntry>) searchIndex.entries) {
                    if (!StringHelpers.contains(entry.searchText, needle, false)) {
                        continue;
                    }
                    found.add(entry);
                    if (found.size() >= 40) {
                        break;
                    }
                }
                matches = found;
            } else {
                matches = EmptyItems.INSTANCE;
            }
            // Each match becomes a row with its title and subtitle. Clicking a row dispatches back
            // to this activity with that entry.
            ArrayList rows = new ArrayList<>(Collections2.sizeOrDefault(matches, 10));
            for (SearchEntry entry : (Iterable<SearchEntry>) matches) {
                rows.add(new ChainedRequest(entry.title, new EntryLambda(entry, (byte) 15), new ActionDispatcher(this, entry, (byte) 8), null, entry.subtitle, 8));
            }
            // Section id 0 marks the result list as belonging to no section.
            settingsAdapter.setData(rows, ((LauncherState) this.getViewModel().getStateHolder().getValue()).prefs, 0);
            SettingsBinding binding11 = this.binding;
            if (binding11 == null) {
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
            // Every search refresh scrolls back to the top, so the best-placed matches stay in
            // view as the query changes.
            binding11.recycler.scrollToPosition(0);
            return;
        }
        if (this.currentTab == SettingsTab.STYLE) {
            // The Style tab never shows the preview pane.
            this.updateSettingsPreview(null);
            SettingsAdapter settingsAdapter = this.adapter;
            if (settingsAdapter == null) {
                RuntimeChecks.throwUninitialized("adapter");
                throw null;
            }
            SettingsSection style = this.styleSection;
            if (style != null) {
                List styleItems = style.items;
                LauncherPrefs stylePrefs = ((LauncherState) this.getViewModel().getStateHolder().getValue()).prefs;
                SettingsSection style1 = this.styleSection;
                if (style1 != null) {
                    // Style rows are bound with the Style section's own title id, so the adapter
                    // can tell them apart from search results and root rows.
                    settingsAdapter.setData(styleItems, stylePrefs, style1.titleRes);
                    return;
                }
                RuntimeChecks.throwUninitialized("styleSection");
                throw null;
            }
            RuntimeChecks.throwUninitialized("styleSection");
            throw null;
        }
        if (selected != null) {
            SettingsBinding binding12 = this.binding;
            if (binding12 == null) {
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
            // The toolbar title follows the open section; the root page uses its own title view
            // instead.
            binding12.title.setText(this.getString(selected.titleRes));
        }
        List listItems;
        if (selected == null) {
            // Root page: a fixed row for setting the default launcher, then one row per main
            // section that has items and is not a card section. Example: sections Home with 5
            // items, media cards with 3 and an empty one give two rows: default launcher and Home.
            List rootItems = StdlibHelpers.createListBuilder();
            rootItems.add(
                    new IconItem(com.solsavel.launcher.R.string.set_default_launcher, com.solsavel.launcher.R.drawable.ic_settings_default, new SettingsActionHandler2(this, (byte) 2), new SettingsActionTask(this, (byte) 8), new RowClickListener((byte) 18)));
            Iterable sectionIterable = this.sections;
            if (sectionIterable == null) {
                RuntimeChecks.throwUninitialized("sections");
                throw null;
            }
            ArrayList visibleSections = new ArrayList<>();
            for (Object element : sectionIterable) {
                SettingsSection section = (SettingsSection) element;
                // Empty sections are skipped so the root page never opens onto a blank list.
                if (!section.items.isEmpty()) {
                    Integer sectionId = Integer.valueOf(section.titleRes);
                    if (!this.cardSections.contains(sectionId)) {
                        visibleSections.add(element);
                    }
                }
            }
            int size = visibleSections.size();
            int i1 = 0;
            while (i1 < size) {
                Object element = visibleSections.get(i1);
                i1 = i1 + 1;
                SettingsSection section = (SettingsSection) element;
                int titleRes;
                // Icons are chosen by section title, and a title not listed here gets 0. The Labs
                // row gets a different row listener tag from every other section row.
                rootItems.add(new IconItem(titleRes = section.titleRes,
                        titleRes == com.solsavel.launcher.R.string.settings_section_home ? com.solsavel.launcher.R.drawable.ic_settings_home :
                                titleRes == com.solsavel.launcher.R.string.settings_section_dock ? com.solsavel.launcher.R.drawable.ic_settings_dock :
                                        titleRes == com.solsavel.launcher.R.string.settings_section_drawer ? com.solsavel.launcher.R.drawable.ic_settings_drawer :
                                                titleRes == com.solsavel.launcher.R.string.settings_section_search ? com.solsavel.launcher.R.drawable.ic_settings_search :
                                                        titleRes == com.solsavel.launcher.R.string.settings_section_feed ? com.solsavel.launcher.R.drawable.ic_settings_feed :
                                                                titleRes == com.solsavel.launcher.R.string.settings_section_cards ? com.solsavel.launcher.R.drawable.ic_settings_cards :
                                                                        titleRes == com.solsavel.launcher.R.string.settings_section_folders ? com.solsavel.launcher.R.drawable.ic_settings_folders :
                                                                                titleRes == com.solsavel.launcher.R.string.settings_section_icons ? com.solsavel.launcher.R.drawable.ic_settings_icons :
                                                                                        titleRes == com.solsavel.launcher.R.string.gestures ? com.solsavel.launcher.R.drawable.ic_settings_gestures :
                                                                                                titleRes == com.solsavel.launcher.R.string.settings_section_backup ? com.solsavel.launcher.R.drawable.ic_settings_backup :
                                                                                                        titleRes == com.solsavel.launcher.R.string.about ? com.solsavel.launcher.R.drawable.ic_settings_about :
                                                                                                                titleRes == com.solsavel.launcher.R.string.labs ? com.solsavel.launcher.R.drawable.ic_settings_labs :
                                                                                                                        0, new SectionOpener(this, section, (byte) 10), new ActionDispatcher(this, section, (byte) 7),
                        titleRes == com.solsavel.launcher.R.string.labs ? new RowClickListener((byte) 20) : new RowClickListener((byte) 21)));
            }
            listItems = StdlibHelpers.build(rootItems);
        } else {
            // Inside a section, if the pane shows a preview, the preview rows are removed from the
            // list. Otherwise the section's list is used unchanged.
            boolean handled = this.updateSettingsPreview(selected);
            List sectionItems = selected.items;
            if (handled) {
                ArrayList filtered = new ArrayList<>();
                listItems = filtered;
                Iterator itemIterator = sectionItems.iterator();
                while (itemIterator.hasNext()) {
                    Object element = itemIterator.next();
                    if (!((SettingItem) element instanceof PriorityHandlerWrapper)) {
                        filtered.add(element);
                    }
                }
            } else {
                listItems = sectionItems;
            }
        }
        // The root page always hides the preview pane.
        if (selected == null) {
            this.updateSettingsPreview(null);
        }
        SettingsAdapter settingsAdapter = this.adapter;
        if (settingsAdapter != null) {
            // Rows are bound with the current prefs snapshot and the open section's title id, or 0
            // on the root page.
            settingsAdapter.setData(listItems, ((LauncherState) this.getViewModel().getStateHolder().getValue()).prefs, selected != null ? selected.titleRes : 0);
        } else {
            RuntimeChecks.throwUninitialized("adapter");
            throw null;
        }
    }

    /**
     * An empty list shows nothing. mapper turns each item into its checked state, in list order,
     * before the dialog opens.
     */
    public final void showMultiChoiceDialog(CharSequence title, List list, kotlin.jvm.functions.Function1 mapper, BinaryFunction onPick) {
        if (list.isEmpty()) {
            return;
        }
        ArrayList list1 = new ArrayList<>(Collections2.sizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            list1.add(mapper.invoke(iterator.next()));
        }
        // One checked array is shared by the list adapter and the item click listener, so a toggle
        // lands in the same array the rows draw from. Done has no listener of its own, so onPick,
        // handed to the click listener, is the only way picks reach the caller.
        boolean[] checked = CollectionUtils2.toBooleanArray(list1);
        CheckListAdapter choices = new CheckListAdapter(this, list, checked);
        AlertDialogBuilder builder = new AlertDialogBuilder((Context) this);
        builder.setTitle(title);
        builder.setAdapter(choices, null);
        builder.setPositiveButton(com.solsavel.launcher.R.string.done, null);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        // The click listener goes on the dialog's list view after create, because the adapter was
        // added with a null listener.
        dialog.getListView().setOnItemClickListener(new CheckableItemClickListener(checked, onPick, list, choices));
        dialog.show();
    }

    public final void showSingleChoiceDialog(CharSequence title, List list, int selected, kotlin.jvm.functions.Function1 onPick) {
        // A popup anchored to sheetAnchor is used only while that view is attached and shown.
        // Otherwise a standard single-choice alert is built.
        View view = this.sheetAnchor;
        if (view == null || !view.isAttachedToWindow() || !view.isShown()) {
            view = null;
        }
        if (view == null) {
            AlertDialogBuilder builder = new AlertDialogBuilder((Context) this);
            builder.setTitle(title);
            ArrayList list1 = new ArrayList<>(Collections2.sizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Labels become plain strings for the alert. selected is the index checked when
                // the dialog opens.
                list1.add(((CharSequence) iterator.next()).toString());
            }
            CharSequence[] sequences = (CharSequence[]) list1.toArray(new String[0]);
            ChoiceClickListener click = new ChoiceClickListener(onPick, (byte) 3);
            builder.setSingleChoiceItems(sequences, selected, click);
            builder.setNegativeButton(com.solsavel.launcher.R.string.cancel, null);
            builder.show();
            return;
        }
        float scale = this.popupScale;
        LauncherPrefs prefs = ((LauncherState) this.getViewModel().getStateHolder().getValue()).prefs;
        // The popup takes its colours from the popup surface of the theme, and it is frosted
        // unless plainPopups is set.
        MenuData shape = ThemeFactory.INSTANCE.getTheme((Context) this, prefs).forSurface(SurfaceKind2.POPUP);
        LauncherPrefs prefs1 = ((LauncherState) this.getViewModel().getStateHolder().getValue()).prefs;
        prefs1.getClass();
        boolean popupFrosted = !prefs1.plainPopups;
        PopupMenus.showChoices(view, scale, shape, list, selected, popupFrosted, onPick);
    }

    /**
     * Lists tab groups under one header and folder groups under another, each list followed by an
     * extra row built from its group kind. The group list is walked once per kind, and the model's
     * order is kept within each kind.
     */
    public final void showDrawerGroupsDialog() {
        Iterable groups = this.getViewModel().getGroups();
        List items = StdlibHelpers.createListBuilder();
        items.add(new FixedSizeValue(com.solsavel.launcher.R.string.group_tabs_header));
        ArrayList tabs = new ArrayList<>();
        Iterator iterator = groups.iterator();
        GroupInfo tabType;
        while (true) {
            boolean hasNext = iterator.hasNext();
            tabType = GroupInfo.TAB;
            if (!hasNext) {
                break;
            }
            Object o = iterator.next();
            if (((GroupEntry) o).kind == tabType) {
                tabs.add(o);
            }
        }
        int size = tabs.size();
        int i = 0;
        int i1 = 0;
        while (i1 < size) {
            Object o = tabs.get(i1);
            i1 = i1 + 1;
            GroupEntry group = (GroupEntry) o;
            items.add(new GroupItem(group));
        }
        // The extra row after each list carries its kind, so the click listener can tell which
        // list it closes.
        items.add(new WrappedDataSource(tabType));
        items.add(new FixedSizeValue(com.solsavel.launcher.R.string.group_folders_header));
        ArrayList folders = new ArrayList<>();
        Iterator iterator1 = groups.iterator();
        GroupInfo folderType;
        while (true) {
            boolean hasNext = iterator1.hasNext();
            folderType = GroupInfo.FOLDER;
            if (!hasNext) {
                break;
            }
            Object o = iterator1.next();
            if (((GroupEntry) o).kind == folderType) {
                folders.add(o);
            }
        }
        int size1 = folders.size();
        while (i < size1) {
            Object o = folders.get(i);
            i = i + 1;
            GroupEntry group = (GroupEntry) o;
            items.add(new GroupItem(group));
        }
        items.add(new WrappedDataSource(folderType));
        List frozen = StdlibHelpers.build(items);
        Iterable infos = ((LauncherState) this.getViewModel().getStateHolder().getValue()).apps;
        // The map capacity is sized from the app count but never goes below 16. The map links each
        // app's key to its label, so the group rows can show app names.
        int i2 = CollectionCapacity.mapCapacity(Collections2.sizeOrDefault(infos, 10));
        if (i2 < 16) {
            i2 = 16;
        }
        LinkedHashMap map = new LinkedHashMap<Object, Object>(i2);
        for (LaunchableApp info : (Iterable<LaunchableApp>) infos) {
            this.getViewModel();
            map.put(LauncherViewModel.appKey(info), info.label);
        }
        // The adapter and the click listener both get the same frozen list, so a clicked position
        // maps to the row that was drawn there.
        GroupListAdapter groupAdapter = new GroupListAdapter(frozen, this, map);
        AlertDialogBuilder builder = new AlertDialogBuilder((Context) this);
        builder.setTitle(com.solsavel.launcher.R.string.drawer_groups);
        builder.setAdapter(groupAdapter, new DialogClickListener2(frozen, this, (byte) 5));
        builder.setPositiveButton(com.solsavel.launcher.R.string.done, null);
        builder.show();
    }

    /**
     * Uses the same required-view pattern as onCreate: i holds the id being looked up, and a
     * missing view ends in the exception that names it.
     */
    public final void showSearchBarDialog() {
        View view = this.getLayoutInflater().inflate(com.solsavel.launcher.R.layout.dialog_search_bar, null, false);
        int i = com.solsavel.launcher.R.id.alphaSeek;
        SeekBar bar = (SeekBar) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.alphaSeek);
        if (bar != null) {
            i = com.solsavel.launcher.R.id.alphaValue;
            TextView alphaValue = (TextView) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.alphaValue);
            if (alphaValue != null) {
                i = com.solsavel.launcher.R.id.chipAssistant;
                CheckBox chipAssistant = (CheckBox) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.chipAssistant);
                if (chipAssistant != null) {
                    i = com.solsavel.launcher.R.id.chipDate;
                    CheckBox chipDate = (CheckBox) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.chipDate);
                    if (chipDate != null) {
                        i = com.solsavel.launcher.R.id.chipDrawer;
                        CheckBox chipDrawer = (CheckBox) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.chipDrawer);
                        if (chipDrawer != null) {
                            i = com.solsavel.launcher.R.id.chipPlayStoreBar;
                            CheckBox chipPlayStore = (CheckBox) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.chipPlayStoreBar);
                            if (chipPlayStore != null) {
                                i = com.solsavel.launcher.R.id.chipVoice;
                                CheckBox chipVoice = (CheckBox) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.chipVoice);
                                if (chipVoice != null) {
                                    i = com.solsavel.launcher.R.id.hintCheck;
                                    CheckBox hintCheck = (CheckBox) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.hintCheck);
                                    if (hintCheck != null) {
                                        i = com.solsavel.launcher.R.id.logoGroup;
                                        // The radio groups only have to exist; the checked state
                                        // is set button by button below.
                                        if ((RadioGroup) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.logoGroup) != null) {
                                            i = com.solsavel.launcher.R.id.logoMonochrome;
                                            CheckBox logoMonochrome = (CheckBox) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.logoMonochrome);
                                            if (logoMonochrome != null) {
                                                i = com.solsavel.launcher.R.id.logoNone;
                                                RadioButton logoNone = (RadioButton) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.logoNone);
                                                if (logoNone != null) {
                                                    i = com.solsavel.launcher.R.id.logoSearch;
                                                    RadioButton logoSearch = (RadioButton) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.logoSearch);
                                                    if (logoSearch != null) {
                                                        i = com.solsavel.launcher.R.id.logoSupernova;
                                                        RadioButton logoSupernova = (RadioButton) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.logoSupernova);
                                                        if (logoSupernova != null) {
                                                            i = com.solsavel.launcher.R.id.placementAbove;
                                                            RadioButton placementAbove = (RadioButton) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.placementAbove);
                                                            if (placementAbove != null) {
                                                                i = com.solsavel.launcher.R.id.placementBelow;
                                                                RadioButton placementBelow = (RadioButton) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.placementBelow);
                                                                if (placementBelow != null) {
                                                                    i = com.solsavel.launcher.R.id.placementGroup;
                                                                    if ((RadioGroup) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.placementGroup) != null) {
                                                                        i = com.solsavel.launcher.R.id.placementNone;
                                                                        RadioButton placementNone = (RadioButton) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.placementNone);
                                                                        if (placementNone != null) {
                                                                            i = com.solsavel.launcher.R.id.placementPersistent;
                                                                            RadioButton placementPersistent = (RadioButton) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.placementPersistent);
                                                                            if (placementPersistent != null) {
                                                                                i = com.solsavel.launcher.R.id.radiusDown;
                                                                                ImageButton radiusDown = (ImageButton) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.radiusDown);
                                                                                if (radiusDown != null) {
                                                                                    i = com.solsavel.launcher.R.id.radiusUp;
                                                                                    ImageButton radiusUp = (ImageButton) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.radiusUp);
                                                                                    if (radiusUp != null) {
                                                                                        i = com.solsavel.launcher.R.id.radiusValue;
                                                                                        TextView radiusValue = (TextView) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.radiusValue);
                                                                                        if (radiusValue != null) {
                                                                                            i = com.solsavel.launcher.R.id.searchBarPreview;
                                                                                            SearchBarView searchPreview = (SearchBarView) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.searchBarPreview);
                                                                                            if (searchPreview != null) {
                                                                                                i = com.solsavel.launcher.R.id.shadowCheck;
                                                                                                CheckBox shadowCheck = (CheckBox) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.shadowCheck);
                                                                                                if (shadowCheck != null) {
                                                                                                    i = com.solsavel.launcher.R.id.wireframeCheck;
                                                                                                    CheckBox wireframeCheck = (CheckBox) ViewHelpers.findChild(view, com.solsavel.launcher.R.id.wireframeCheck);
                                                                                                    if (wireframeCheck != null) {
                                                                                                        // The dialog's views are bundled once so that every
                                                                                                        // listener below can redraw the preview and the
                                                                                                        // labels from them.
                                                                                                        Binding2 dialogBinding = new Binding2((ScrollView) view, bar, alphaValue, chipAssistant, chipDate, chipDrawer, chipPlayStore, chipVoice, hintCheck, logoMonochrome, logoNone, logoSearch, logoSupernova, placementAbove, placementBelow, placementNone, placementPersistent, radiusDown, radiusUp, radiusValue, searchPreview, shadowCheck, wireframeCheck);
                                                                                                        CompoundButton hintButton = hintCheck;
                                                                                                        CompoundButton monoButton = logoMonochrome;
                                                                                                        Pair[] placementEntries = new Pair[4];
                                                                                                        CompoundButton shadowButton = shadowCheck;
                                                                                                        CompoundButton wireframeButton = wireframeCheck;
                                                                                                        // holder.element is the working copy shared by every
                                                                                                        // control in this dialog. The positive-button
                                                                                                        // listener gets both it and the originally parsed
                                                                                                        // config.
                                                                                                        LauncherPrefs prefs = ((LauncherState) this.getViewModel().getStateHolder().getValue()).prefs;
                                                                                                        SearchBarConfig config = SearchBarConfig.Companion.parse(prefs.searchBarConfig);
                                                                                                        Ref.ObjectRef holder = new Ref.ObjectRef();
                                                                                                        DesktopSearchBarConfig desktop = config.desktop;
                                                                                                        // The radius is clamped to 0..22 in the working
                                                                                                        // copy, so an out-of-range stored value starts at
                                                                                                        // its nearest bound. Example: a stored 30 starts at
                                                                                                        // 22.
                                                                                                        holder.element = DesktopSearchBarConfig.copy$default(desktop, null, ViewHelpers.clamp(desktop.radius, 0, 22), 0.0F, false, false, null, null, false, false, 509);
                                                                                                        MenuData shape = ThemeFactory.INSTANCE.getTheme((Context) this, prefs).forSurface(SurfaceKind2.SEARCH_BAR);
                                                                                                        searchPreview.setInteractive(false);
                                                                                                        // Pairs each placement button with the DrawerSort
                                                                                                        // value it stands for.
                                                                                                        placementEntries[0] = new Pair(placementNone, DrawerSort.NONE);
                                                                                                        placementEntries[1] = new Pair(placementAbove, DrawerSort.DOCK_ABOVE);
                                                                                                        placementEntries[2] = new Pair(placementBelow, DrawerSort.DOCK_BELOW);
                                                                                                        placementEntries[3] = new Pair(placementPersistent, DrawerSort.PERSISTENT);
                                                                                                        Iterable placementIterable = ListHelpers.listOf(placementEntries);
                                                                                                        DrawerSortParser placementParser = DrawerSort.Companion;
                                                                                                        String placementName = ((DesktopSearchBarConfig) holder.element).placement;
                                                                                                        placementParser.getClass();
                                                                                                        // The stored placement name is parsed once, and each
                                                                                                        // button is checked only if its option equals the
                                                                                                        // result. Each click listener gets the holder and
                                                                                                        // its own option.
                                                                                                        DrawerSort placement = DrawerSortParser.fromName(placementName);
                                                                                                        Iterator iterator = placementIterable.iterator();
                                                                                                        while (true) {
                                                                                                            boolean hasNext = iterator.hasNext();
                                                                                                            boolean z = true;
                                                                                                            if (!hasNext) {
                                                                                                                break;
                                                                                                            }
                                                                                                            Pair entry = (Pair) iterator.next();
                                                                                                            Object first = entry.getFirst();
                                                                                                            first.getClass();
                                                                                                            RadioButton button = (RadioButton) first;
                                                                                                            DrawerSort option = (DrawerSort) entry.getSecond();
                                                                                                            if (option != placement) {
                                                                                                                z = false;
                                                                                                            }
                                                                                                            button.setChecked(z);
                                                                                                            button.setOnClickListener(new ClickActionListener(holder, option, (byte) 14));
                                                                                                        }
                                                                                                        ((ImageButton) dialogBinding.radiusDown).setOnClickListener(new SearchBarStepListener(holder, dialogBinding, shape, this, (byte) 0));
                                                                                                        ((ImageButton) dialogBinding.radiusUp).setOnClickListener(new SearchBarStepListener(holder, dialogBinding, shape, this, (byte) 1));
                                                                                                        // Alpha is clamped to 0..1 and scaled to a 0..100
                                                                                                        // seek position, with the fraction truncated.
                                                                                                        // Example: 0.85 gives 85 and 1.4 gives 100.
                                                                                                        bar.setProgress((int) (ViewHelpers.clamp(((DesktopSearchBarConfig) holder.element).alpha, 0.0F, 1.0F) * 100.0F));
                                                                                                        bar.setOnSeekBarChangeListener(new SeekBarListener(holder, dialogBinding, shape, this, (byte) 1));
                                                                                                        wireframeButton.setChecked(((DesktopSearchBarConfig) holder.element).wireframe);
                                                                                                        // Each checkbox listener is attached after
                                                                                                        // setChecked, so setting the initial state does not
                                                                                                        // fire it.
                                                                                                        wireframeButton.setOnCheckedChangeListener(new SearchBarCheckListener(holder, dialogBinding, shape, this, (byte) 0));
                                                                                                        shadowButton.setChecked(((DesktopSearchBarConfig) holder.element).shadow);
                                                                                                        shadowButton.setOnCheckedChangeListener(new SearchBarCheckListener(holder, dialogBinding, shape, this, (byte) 1));
                                                                                                        hintButton.setChecked(((DesktopSearchBarConfig) holder.element).hint);
                                                                                                        hintButton.setOnCheckedChangeListener(new SearchBarCheckListener(holder, dialogBinding, shape, this, (byte) 2));
                                                                                                        RadioButton logoSearchButton = (RadioButton) dialogBinding.logoSearch;
                                                                                                        Pair logoSearchEntry = new Pair(logoSearchButton, SearchBarLogo.SEARCH);
                                                                                                        RadioButton logoSupernovaButton = (RadioButton) dialogBinding.logoSupernova;
                                                                                                        Pair logoSupernovaEntry = new Pair(logoSupernovaButton, SearchBarLogo.SUPERNOVA);
                                                                                                        RadioButton logoNoneButton = (RadioButton) dialogBinding.logoNone;
                                                                                                        Iterable logoIterable = ListHelpers.listOf(new Pair[]{logoSearchEntry, logoSupernovaEntry, new Pair(logoNoneButton, SearchBarLogo.NONE)});
                                                                                                        SearchBarLogoCompanion logoParser = SearchBarLogo.Companion;
                                                                                                        String logoName = ((DesktopSearchBarConfig) holder.element).logo;
                                                                                                        logoParser.getClass();
                                                                                                        // Same pattern as placement: the stored logo name is
                                                                                                        // parsed once and only the matching button is
                                                                                                        // checked.
                                                                                                        SearchBarLogo logo = SearchBarLogoCompanion.fromName(logoName);
                                                                                                        for (Pair entry : (Iterable<Pair>) logoIterable) {
                                                                                                            Object first = entry.getFirst();
                                                                                                            first.getClass();
                                                                                                            RadioButton button = (RadioButton) first;
                                                                                                            SearchBarLogo option = (SearchBarLogo) entry.getSecond();
                                                                                                            button.setChecked(option == logo);
                                                                                                            LogoClickListener logoListener = new LogoClickListener(holder, option, dialogBinding, shape, this);
                                                                                                            button.setOnClickListener(logoListener);
                                                                                                        }
                                                                                                        monoButton.setChecked(((DesktopSearchBarConfig) holder.element).logoMonochrome);
                                                                                                        monoButton.setOnCheckedChangeListener(new SearchBarCheckListener(holder, dialogBinding, shape, this, (byte) 3));
                                                                                                        // Pairs each chip checkbox with the SearchChipType
                                                                                                        // it turns on or off.
                                                                                                        Pair[] chipEntries = new Pair[5];
                                                                                                        CheckBox voiceBox = (CheckBox) dialogBinding.chipVoice;
                                                                                                        chipEntries[0] = new Pair(voiceBox, SearchChipType.VOICE);
                                                                                                        CheckBox assistantBox = (CheckBox) dialogBinding.chipAssistant;
                                                                                                        chipEntries[1] = new Pair(assistantBox, SearchChipType.ASSISTANT);
                                                                                                        CheckBox dateBox = (CheckBox) dialogBinding.chipDate;
                                                                                                        chipEntries[2] = new Pair(dateBox, SearchChipType.DATE);
                                                                                                        CheckBox storeBox = (CheckBox) dialogBinding.chipPlayStore;
                                                                                                        chipEntries[3] = new Pair(storeBox, SearchChipType.PLAY_STORE);
                                                                                                        CheckBox drawerBox = (CheckBox) dialogBinding.chipDrawer;
                                                                                                        chipEntries[4] = new Pair(drawerBox, SearchChipType.APP_DRAWER);
                                                                                                        for (Pair entry : (List<Pair>) ListHelpers.listOf(chipEntries)) {
                                                                                                            Object first = entry.getFirst();
                                                                                                            first.getClass();
                                                                                                            CompoundButton button = (CheckBox) first;
                                                                                                            SearchChipType chip = (SearchChipType) entry.getSecond();
                                                                                                            // A chip box is checked when any stored chip name
                                                                                                            // resolves to its type. Names that resolve to
                                                                                                            // nothing never match, and an empty list leaves
                                                                                                            // every box unchecked. Example: a list whose names
                                                                                                            // resolve to the voice and date types checks exactly
                                                                                                            // those two boxes.
                                                                                                            List chips = ((DesktopSearchBarConfig) holder.element).chips;
                                                                                                            boolean z;
                                                                                                            l2: {
                                                                                                                l3: {
                                                                                                                    if (chips == null || !chips.isEmpty()) {
                                                                                                                        Iterator chipIterator = chips.iterator();
                                                                                                                        String chipName;
                                                                                                                        do {
                                                                                                                            if (!chipIterator.hasNext()) {
                                                                                                                                break l3;
                                                                                                                            }
                                                                                                                            chipName = (String) chipIterator.next();
                                                                                                                            SearchChipType.Companion.getClass();
                                                                                                                        } while (EnumLookup.findByName(chipName) != chip);
                                                                                                                        z = true;
                                                                                                                        break l2;
                                                                                                                    }
                                                                                                                }
                                                                                                                z = false;
                                                                                                            }
                                                                                                            button.setChecked(z);
                                                                                                            SearchBarToggleListener toggle = new SearchBarToggleListener(holder, chip, dialogBinding, shape, this);
                                                                                                            button.setOnCheckedChangeListener(toggle);
                                                                                                        }
                                                                                                        // Fills the preview and the value labels from the
                                                                                                        // working copy before the dialog is shown.
                                                                                                        bindDesktopSearchBarRow(dialogBinding, holder, shape, this);
                                                                                                        AlertDialogBuilder builder = new AlertDialogBuilder((Context) this);
                                                                                                        builder.setTitle(com.solsavel.launcher.R.string.desktop_search_bar);
                                                                                                        ScrollView scroll = (ScrollView) dialogBinding.root;
                                                                                                        builder.setView(scroll);
                                                                                                        // OK gets the original config and the working copy.
                                                                                                        // Cancel has no listener and only closes the dialog.
                                                                                                        builder.setPositiveButton(com.solsavel.launcher.R.string.ok, new SearchBarDialogClickListener(this, config, holder, (byte) 0));
                                                                                                        builder.setNegativeButton(com.solsavel.launcher.R.string.cancel, null);
                                                                                                        builder.show();
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        CheckUtils.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final void runIconPackLoad() {
        // Runs in the lifecycle scope, so the loading coroutine is cancelled together with the
        // activity.
        StdlibHelpers.launch(ContextUtils.lifecycleScope((Context) this), null, new IconPackDialog(this, null, (byte) 0), 3);
    }

    public final void setSearchMode(boolean enabled) {
        // Does nothing when the mode is unchanged, which also avoids a redundant refresh.
        if (this.searching == enabled) {
            return;
        }
        this.searching = enabled;
        InputMethodManager imm = this.getSystemService(InputMethodManager.class);
        // On the root page the search field is always visible, so entering search changes no
        // views. Leaving clears its text and focus and hides the keyboard.
        if (this.selectedSection == null) {
            if (!enabled) {
                SettingsBinding binding1 = this.binding;
                if (binding1 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                Editable text = binding1.rootSearchInput.getText();
                if (text != null) {
                    text.clear();
                }
                SettingsBinding binding2 = this.binding;
                if (binding2 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                binding2.rootSearchInput.clearFocus();
                if (imm != null) {
                    SettingsBinding binding3 = this.binding;
                    if (binding3 != null) {
                        imm.hideSoftInputFromWindow(binding3.rootSearchInput.getWindowToken(), 0);
                    } else {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
            }
        } else {
            // Inside a section the toolbar title and the search field swap visibility. Entering
            // search focuses the field and asks for the keyboard; leaving clears the text and
            // hides the keyboard.
            SettingsBinding binding1 = this.binding;
            if (binding1 == null) {
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
            View titleView = binding1.title;
            int gone = 8;
            titleView.setVisibility(enabled ? 8 : 0);
            SettingsBinding binding2 = this.binding;
            if (binding2 == null) {
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.searchInput.setVisibility(enabled ? 0 : gone);
            SettingsBinding binding4 = this.binding;
            if (enabled) {
                if (binding4 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                binding4.searchInput.requestFocus();
                if (imm != null) {
                    SettingsBinding binding5 = this.binding;
                    if (binding5 != null) {
                        imm.showSoftInput(binding5.searchInput, 0);
                    } else {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
            } else {
                if (binding4 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                Editable text = binding4.searchInput.getText();
                if (text != null) {
                    text.clear();
                }
                if (imm != null) {
                    SettingsBinding binding5 = this.binding;
                    if (binding5 != null) {
                        imm.hideSoftInputFromWindow(binding5.searchInput.getWindowToken(), 0);
                    } else {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
            }
        }
        // Every real mode change ends in a rebuild, so results appear, or the normal rows come
        // back, at once.
        this.refreshContent();
    }

    /**
     * Refreshes a custom-shape dialog. Each label shows the value at the same index as a
     * percentage, each corner view shows the name of the cut at the same index, and the preview
     * gets a spec built from the same arrays. values and corners must be at least as long as their
     * view lists; the index checks here only guard against counter overflow.
     */
    public static final void bindShapeOptions(List labels, List cornerViews, DialogCustomShapeBinding dialog, SettingsActivity activity, int[] values, CornerCut[] corners) {
        Iterator iterator = labels.iterator();
        int cornerIndex = 0;
        int labelIndex = 0;
        while (iterator.hasNext()) {
            Object label = iterator.next();
            int next = labelIndex + 1;
            if (labelIndex < 0) {
                ListHelpers.throwIndexOverflow();
                throw null;
            }
            ((TextView) label).setText(activity.getString(R.string.opacity_percent, Integer.valueOf(values[labelIndex])));
            labelIndex = next;
        }
        for (Object element : cornerViews) {
            int next = cornerIndex + 1;
            if (cornerIndex < 0) {
                ListHelpers.throwIndexOverflow();
                throw null;
            }
            TextView cornerView = (TextView) element;
            CornerCut corner = corners[cornerIndex];
            corner.getClass();
            int ordinal = corner.ordinal();
            int textRes;
            // Ordinal 0 reads as round, 1 as squircle and 2 as cut. Any other ordinal goes to
            // ThrowHelper.noWhenBranch and returns before the preview is updated.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ThrowHelper.noWhenBranch();
                        return;
                    }
                    textRes = R.string.corner_cut;
                } else {
                    textRes = R.string.corner_squircle;
                }
            } else {
                textRes = R.string.corner_round;
            }
            cornerView.setText(activity.getString(textRes));
            cornerIndex = next;
        }
        ((ShapePreviewView) dialog.preview).setSpec(buildCustomShape(values, corners));
    }

    /**
     * Wires one corner's controls. The decrease button, the increase button and a tap on the
     * corner label all share the same values and corners arrays, so each change is seen by the
     * others and by the next preview.
     */
    public static final void bindCornerControls(List cornerViews, int[] values, List valueLabels, DialogCustomShapeBinding dialog, SettingsActivity activity, CornerCut[] corners, int index,
            ImageButton decrease, ImageButton increase) {
        decrease.setOnClickListener(new ShapeCornerListener(values, index, valueLabels, cornerViews, dialog, activity, corners, (byte) 0));
        increase.setOnClickListener(new ShapeCornerListener(values, index, valueLabels, cornerViews, dialog, activity, corners, (byte) 1));
        ((TextView) cornerViews.get(index)).setOnClickListener(new ShapeCornerListener(corners, index, valueLabels, cornerViews, dialog, activity, values));
    }

    /**
     * Copies the current percentages and corner names into a new spec. Corners are stored by enum
     * name, so renaming a CornerCut constant changes what gets saved. Example: values [30, 50]
     * give trigger percents [30, 50], and no values give an empty list.
     */
    public static final CustomShapeSpec buildCustomShape(int[] values, CornerCut[] corners) {
        // Converts values to a list for the spec. Both array lengths carry over as they are, and
        // values and corners are not checked against each other.
        int length = values.length;
        List triggerPercents;
        if (length != 0) {
            if (length != 1) {
                ArrayList percents = new ArrayList<>(values.length);
                triggerPercents = percents;
                for (int value : values) {
                    percents.add(Integer.valueOf(value));
                }
            } else {
                triggerPercents = StdlibHelpers.listOf(values[0]);
            }
        } else {
            triggerPercents = EmptyItems.INSTANCE;
        }
        // Corner names keep the array order, so position i in the spec matches corner i.
        ArrayList cornerNames = new ArrayList<>(corners.length);
        for (CornerCut corner : corners) {
            cornerNames.add(corner.name());
        }
        return new CustomShapeSpec(triggerPercents, cornerNames);
    }

    /**
     * Pushes the working desktop config into the preview view and the value labels.
     */
    public static final void bindDesktopSearchBarRow(Binding2 row, Ref.ObjectRef holder, MenuData shape, SettingsActivity activity) {
        ((SearchBarView) row.preview).applyConfig((DesktopSearchBarConfig) holder.element, shape);
        row.radiusValue.setText(activity.getString(R.string.padding_dp_value, Integer.valueOf(((DesktopSearchBarConfig) holder.element).radius)));
        // Alpha shows as a truncated percentage: 0.856 displays as 85.
        row.alphaValue.setText(activity.getString(R.string.opacity_percent, Integer.valueOf((int) (((DesktopSearchBarConfig) holder.element).alpha * 100.0F))));
    }

    /**
     * Rows or columns of zero or less show the fallback text and are drawn as 6 rows or 4 columns
     * in the mini grid. Example: rows 0 and columns 5 show the fallback and "5", with a 6 by 5
     * grid. fallback is reused as the columns text.
     */
    public static final void bindGridSizeText(Ref.IntRef columnsRef, ColorPalette palette, Ref.IntRef rowsRef, String fallback) {
        TextView rowsLabel = palette.rowsLabel;
        int rows = rowsRef.element;
        Integer rowsValue = rows;
        Integer positiveColumns = null;
        if (rows <= 0) {
            rowsValue = null;
        }
        String rowsText;
        if (rowsValue == null || (rowsText = String.valueOf(rowsValue.intValue())) == null) {
            rowsText = fallback;
        }
        rowsLabel.setText(rowsText);
        TextView columnsLabel = palette.columnsLabel;
        int columns = columnsRef.element;
        Integer columnsValue = columns;
        if (columns <= 0) {
            columnsValue = null;
        }
        if (columnsValue != null) {
            String columnsText = String.valueOf(columnsValue.intValue());
            if (columnsText != null) {
                fallback = columnsText;
            }
        }
        columnsLabel.setText(fallback);
        MiniGridView grid = (MiniGridView) palette.gridPreview;
        int gridRows = rowsRef.element;
        Integer gridRowsValue = gridRows;
        if (gridRows <= 0) {
            gridRowsValue = null;
        }
        int rowCount;
        if (gridRowsValue != null) {
            rowCount = gridRowsValue;
        } else {
            rowCount = 6;
        }
        int gridColumns = columnsRef.element;
        Integer gridColumnsValue = gridColumns;
        if (gridColumns > 0) {
            positiveColumns = gridColumnsValue;
        }
        int columnCount;
        if (positiveColumns != null) {
            columnCount = positiveColumns;
        } else {
            columnCount = 4;
        }
        // The mini grid is only redrawn when its size actually changes.
        if (grid.rows == rowCount && grid.columns == columnCount) {
            return;
        }
        grid.rows = rowCount;
        grid.columns = columnCount;
        grid.invalidate();
    }

    /**
     * Like bindGridSizeText but without fallbacks: the values are shown and drawn as they are,
     * zero included.
     */
    public static final void bindGridSizeLabels(ColorPalette palette, Ref.IntRef columnsRef, Ref.IntRef rowsRef) {
        palette.rowsLabel.setText(String.valueOf(rowsRef.element));
        palette.columnsLabel.setText(String.valueOf(columnsRef.element));
        MiniGridView grid = (MiniGridView) palette.gridPreview;
        int rows = rowsRef.element;
        int columns = columnsRef.element;
        if (grid.rows == rows && grid.columns == columns) {
            return;
        }
        grid.rows = rows;
        grid.columns = columns;
        grid.invalidate();
    }

    /**
     * A null drawer padding reads as the default option; any other value shows in dp.
     */
    public static final void bindPaddingLabel(ShapeDialogBinding row, Ref.ObjectRef holder, SettingsActivity activity) {
        TextView label = row.valueLabel;
        Number padding = ((DrawerSearchBarConfig) holder.element).radius;
        String text;
        if (padding == null || (text = activity.getString(com.solsavel.launcher.R.string.padding_dp_value, Integer.valueOf(padding.intValue()))) == null) {
            text = activity.getString(com.solsavel.launcher.R.string.option_default);
            text.getClass();
        }
        label.setText(text);
    }

    /**
     * The label names the chosen icon shape, where an empty key means the default. The preview
     * draws a 96 dp card stack from the rows, using the current grid style, fill, shape, custom
     * shape, shadow, outline and themed-icons settings.
     */
    public static final void bindShapeRow(ShapeDialogBinding row, Ref.ObjectRef holder, SettingsActivity activity, ArrayList rows, LauncherPrefs prefs, MenuData shape) {
        TextView label = row.valueLabel;
        String shapeName;
        if (((CharSequence) holder.element).length() == 0) {
            shapeName = activity.getString(R.string.option_default);
        } else {
            ThemeModeParser labelParser = CardKind.Companion;
            String labelKey = (String) holder.element;
            labelParser.getClass();
            int labelRes;
            // Ordinals 0 to 16 map to shape labels. Any other ordinal goes to
            // ThrowHelper.noWhenBranch and returns without setting the label or the preview.
            switch (ThemeModeParser.fromName(labelKey).ordinal()) {
                case 0:
                    labelRes = R.string.shape_system;
                    break;
                case 1:
                    labelRes = R.string.shape_circle;
                    break;
                case 2:
                    labelRes = R.string.shape_squircle;
                    break;
                case 3:
                    labelRes = R.string.shape_rounded_square;
                    break;
                case 4:
                    labelRes = R.string.shape_square;
                    break;
                case 5:
                    labelRes = R.string.shape_teardrop;
                    break;
                case 6:
                    labelRes = R.string.shape_hexagon;
                    break;
                case 7:
                    labelRes = R.string.shape_pebble;
                    break;
                case 8:
                    labelRes = R.string.shape_vessel;
                    break;
                case 9:
                    labelRes = R.string.shape_pentagon;
                    break;
                case 10:
                    labelRes = R.string.shape_hexagon_rounded;
                    break;
                case 11:
                    labelRes = R.string.shape_heptagon;
                    break;
                case 12:
                    labelRes = R.string.shape_octagon;
                    break;
                case 13:
                    labelRes = R.string.shape_crop;
                    break;
                case 14:
                    labelRes = R.string.shape_flower;
                    break;
                case 15:
                    labelRes = R.string.shape_platform;
                    break;
                case 16:
                    labelRes = R.string.shape_custom;
                    break;
                default:
                    ThrowHelper.noWhenBranch();
                    return;
            }
            shapeName = activity.getString(labelRes);
        }
        label.setText(shapeName);
        ImageView preview = (ImageView) row.preview;
        // The 96 dp size is converted for this context before it reaches the drawable.
        int size = RuntimeChecks.dp((Context) activity, 96);
        GridStyle.Parser styleParser = GridStyle.Companion;
        String styleName = prefs.gridStyle;
        styleParser.getClass();
        GridStyle style = GridStyleParser.fromName(styleName);
        // A checked fill uses the background colour of the theme surface; an unchecked fill uses a
        // fixed constant instead.
        int fill = ((CheckBox) row.fillCheck).isChecked() ? shape.backgroundColor : 1509949439;
        ThemeModeParser shapeParser = CardKind.Companion;
        String shapeKey = (String) holder.element;
        shapeParser.getClass();
        CardKind parsed = ThemeModeParser.fromName(shapeKey);
        // An empty key passes null as the shape rather than the parsed value.
        CardKind iconShape = ((CharSequence) holder.element).length() <= 0 ? null : parsed;
        // The custom shape is always parsed from prefs, whether or not the chosen shape uses it.
        CustomShapeSpec custom = CustomShapeSpec.Companion.parse(prefs.customShape);
        // When the box is unchecked the outline colour is 0, which is fully transparent, so no
        // outline is drawn; checked, it is a soft black (25% alpha).
        int shadowColor = ((CheckBox) row.shadowCheck).isChecked() ? 0x40000000 : 0;
        // A 2 dp stroke in pixels: at a density of 3.0 that is 6 px.
        float stroke = activity.getResources().getDisplayMetrics().density * 2.0F;
        boolean outlined = ((CheckBox) row.outlineCheck).isChecked();
        boolean themed = prefs.themedIcons;
        // A new drawable is built on every call, so every control change redraws the preview from
        // scratch.
        preview.setImageDrawable(new CardStackDrawable(rows, size, style, fill, iconShape, custom, shadowColor, stroke, outlined, themed));
    }

    /**
     * Adds one checkbox per popup action row, labelled by ordinal 0 to 5 and checked when selected
     * holds the row. The toggle listener gets the same selected set, so that set is what the
     * caller reads back.
     */
    public static final void addCheckboxes(LinearLayout layout, SettingsActivity activity, List rows, Set selected) {
        Iterator iterator = rows.iterator();

        while (iterator.hasNext()) {
            AppAction row = (AppAction) iterator.next();
            CheckBox box = new CheckBox((Context) activity);
            String label;
            // An ordinal outside 0 to 5 goes to ThrowHelper.noWhenBranch and returns, so no more
            // boxes are added after it.
            switch (row.ordinal()) {
                case 0:
                    label = activity.getString(R.string.hide_app);
                    break;
                case 1:
                    label = activity.getString(R.string.uninstall);
                    break;
                case 2:
                    label = activity.getString(R.string.chip_play_store);
                    break;
                case 3:
                    label = activity.getString(R.string.popup_row_close_app);
                    break;
                case 4:
                    label = activity.getString(R.string.popup_row_relaunch);
                    break;
                case 5:
                    label = activity.getString(R.string.popup_row_save_apk);
                    break;
                default:
                    ThrowHelper.noWhenBranch();
                    return;
            }

            box.setText((CharSequence) label);
            // The checked state is set before the listener is attached, so the initial value is
            // not reported as a toggle.
            box.setChecked(selected.contains(row));
            box.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (new PopupRowToggleListener(selected, row)));
            layout.addView((View) box);
        }

    }

    /**
     * Adds a 13 sp accent-coloured header with 12 dp of padding above and 4 dp below.
     */
    public static final void addSectionHeader(LinearLayout layout, SettingsActivity activity, float density, int titleRes) {
        TextView header = new TextView((Context) activity);
        header.setText((CharSequence) activity.getString(titleRes));
        header.setTextColor(activity.getColor(R.color.accent));
        header.setTextSize(13.0F);
        // Padding is converted with the density passed in and truncated. Example: a density of
        // 2.75 gives 33 px above and 11 px below.
        header.setPadding(0, (int) (12.0F * density), 0, (int) (4.0F * density));
        layout.addView((View) header);
    }
}

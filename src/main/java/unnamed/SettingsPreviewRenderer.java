/*
 * Builds a small live sample of a launcher surface inside a settings screen. renderPreview empties
 * the given SettingsPreviewView and, by the ordinal of its ItemSource, assembles one of six
 * layouts from plain Android views: a five-icon row, a row of default-app picks, a dock, a folder,
 * a drawer panel or a search screen. Most branches take the colors of their surface from
 * ThemeFactory and the per-surface alpha from the style JSON in prefs, and store both on the view.
 * App cells come from the host as app and icon pairs, and applyPrefs runs once the layout is
 * built.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.CustomShapeSpec;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.settings.preview.SettingsPreviewView;
import com.solsavel.launcher.ui.theme.StyleConfig;
import com.solsavel.launcher.ui.theme.SurfaceStyle;
import com.solsavel.launcher.ui.theme.ThemeFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Pair;

/**
 * One instance can render into different preview views in turn; host and prefs are read by every
 * render, and previewView tracks the latest target.
 */
public final class SettingsPreviewRenderer {
    /**
     * Passed to buildItems by every branch except the default-app row, which reads getVisibleApps
     * directly; it also supplies the icon cache.
     */
    public final com.solsavel.launcher.ui.LauncherViewModel host;
    /**
     * A fresh LauncherPrefs is made in the constructor; the field is public, so a caller can swap
     * in other prefs before rendering. Every branch and the final applyPrefs read this same
     * object.
     */
    public LauncherPrefs prefs;
    public boolean disabled;
    /**
     * Set at the start of each renderPreview call, so it points at the view rendered last.
     */
    public SettingsPreviewView previewView;

    /**
     * Keeps the given view model as host; nothing is drawn until renderPreview is called.
     */
    public SettingsPreviewRenderer(com.solsavel.launcher.ui.LauncherViewModel viewModel) {
        super();
        this.host = viewModel;
        this.prefs = new LauncherPrefs();
    }

    /**
     * Rebuilds previewView from scratch for the given source. The order of steps matters: the
     * view's children and every cached reference are reset first, then one switch branch adds
     * exactly one top-level child (a row, panel or frame) and fills the reference fields it owns,
     * and applyPrefs styles the result last. Both arguments must be non-null, since previewView is
     * used at once and itemSource.ordinal() is called.
     */
    public final void renderPreview(
            SettingsPreviewView previewView,
            ItemSource itemSource
    ) {
        this.previewView = previewView;

        // Read once here; the drawer, search, folder and dock branches each parse it again with
        // StyleConfig.fromJson to get their surface's alpha.
        String styleJson = prefs.styleConfig;
        com.solsavel.launcher.ui.LauncherViewModel host = this.host;
        // Only the default-app branch (through PreviewIconLoader) and the five-icon branch
        // (through getCachedColor) use this cache.
        IconCache registry = host.iconCache;

        // Resetting every reference below keeps a reused view from holding folder, search or named
        // views from an earlier render of another source; each branch then fills only the fields
        // it needs, so the rest stay null or empty.
        previewView.previewType = itemSource;
        previewView.removeAllViews();
        previewView.shapeViews.clear();
        previewView.labelViews.clear();
        previewView.iconViews.clear();
        previewView.backgroundDrawable = null;
        previewView.folderLayout = null;
        previewView.folderBackgroundDrawable = null;
        previewView.folderLabel = null;
        previewView.namedViews.clear();
        previewView.searchLayout = null;
        // Only the drawer and dock sources fit their content height; every other source gets
        // false.
        previewView.fitContentHeight =
                itemSource == ItemSource.DRAWER || itemSource == ItemSource.DOCK;

        // The branch is chosen by ordinal, so the case numbers depend on the declaration order of
        // the ItemSource constants.
        switch (itemSource.ordinal()) {
            case 1: {
                // Default-app row: 3 to 7 cells, filled first by apps that match fixed filters and
                // then by other visible apps.
                ViewGroup row = previewView.createRow();
                // The stored count is clamped into 3..7, so a stored 9 gives at most 7 cells and a
                // stored 1 gives 3.
                int count = UiUtils.clamp(prefs.rowIconCount, 3, 7);
                // The filter list is built only when the view has none and is then stored in
                // previewView.items, so later renders into the same view reuse it, resolved
                // shortcuts included, without querying the PackageManager again.
                List<Transformer> filters = (List<Transformer>) previewView.items;
                if (filters == null) {
                    PackageManager packageManager = previewView.getContext().getPackageManager();
                    String packageName = previewView.getContext().getPackageName();
                    LauncherItemFilter filter = new LauncherItemFilter(packageName, (byte) 2);
                    // makeMainSelectorActivity builds a MAIN intent whose selector carries the
                    // calculator category, so resolution looks for an app in that category rather
                    // than a fixed package.
                    Intent calculatorIntent = Intent.makeMainSelectorActivity(
                            "android.intent.action.MAIN", "android.intent.category.APP_CALCULATOR");
                    AppRef calculator =
                            SettingsPreviewView.resolveShortcut(packageManager, calculatorIntent, "calculator");
                    AppRef clock = SettingsPreviewView.resolveShortcut(
                            packageManager,
                            new Intent("android.intent.action.SHOW_ALARMS"),
                            "clock"
                    );
                    Intent messagingIntent = Intent.makeMainSelectorActivity(
                            "android.intent.action.MAIN", "android.intent.category.APP_MESSAGING");
                    // List order is match priority: the LauncherItemFilter first, then the
                    // calculator, alarms, messaging and settings shortcuts.
                    filters = ListUtils.listOf(new Transformer[]{
                            filter,
                            calculator,
                            clock,
                            SettingsPreviewView.resolveShortcut(packageManager, messagingIntent, null),
                            SettingsPreviewView.resolveShortcut(
                                    packageManager,
                                    new Intent("android.settings.SETTINGS"),
                                    null
                            )
                    });
                    previewView.items = filters;
                }

                // Both loops below walk this list in its given order, so which app wins each
                // filter and which apps fill the gaps follow that order.
                List<LaunchableApp> listOf5_2 = host.getVisibleApps();
                // LinkedHashSet keeps first-insertion order and drops repeats, so an app matched
                // by two filters takes only one slot.
                LinkedHashSet<LaunchableApp> linkedHashSet = new LinkedHashSet<LaunchableApp>();
                Iterator<Transformer> iterator = filters.iterator();

                // Pick the first visible app matched by each default filter
                while (iterator.hasNext()) {
                    Transformer filter = iterator.next();
                    Iterator<LaunchableApp> appIterator = listOf5_2.iterator();

                    LaunchableApp appEntry = null;
                    while (true) {
                        if (!appIterator.hasNext()) {
                            break;
                        }
                        LaunchableApp candidate = appIterator.next();

                        // The filter result is cast to Boolean; only the first app it accepts is
                        // kept, and a filter that accepts none adds nothing.
                        if ((Boolean) filter.convert(candidate)) {
                            appEntry = candidate;
                            break;
                        }
                    }

                    if (appEntry != null) {
                        linkedHashSet.add(appEntry);
                    }
                }

                // Fill the remaining slots with other visible apps
                Iterator<LaunchableApp> iterator2 = listOf5_2.iterator();
                // Stops once the set holds count apps or the list runs out. Example: count 5,
                // filters matched A and B, list A, C, B, D, E: A and B change nothing, C, D and E
                // are added, giving A, B, C, D, E.
                while (true) {
                    if (!(linkedHashSet.size() < count && iterator2.hasNext())) break;
                    LaunchableApp next = iterator2.next();

                    linkedHashSet.add(next);
                }

                // Icons load lazily: mapNotNull runs the loader app by app and drops apps it maps
                // to null, and take stops after count pairs, so no icon is loaded past the last
                // slot. Because the set was filled only up to count, each dropped app leaves the
                // row one cell shorter.
                kotlin.sequences.Sequence iterableSequence = kotlin.collections.CollectionsKt.asSequence(linkedHashSet);

                PreviewIconLoader previewIconLoader = new PreviewIconLoader(registry, previewView, (byte) 0);
                List iconList = kotlin.sequences.SequencesKt.toList(
                        kotlin.sequences.SequencesKt.take(
                                kotlin.sequences.SequencesKt.mapNotNull(iterableSequence, previewIconLoader),
                                count
                        )
                );

                // Each pair is the app and its loaded icon, in the set's order.
                for (Pair pair : (List<Pair>) iconList) {
                    LaunchableApp app = (LaunchableApp) pair.getFirst();

                    Drawable icon = (Drawable) pair.getSecond();

                    LinearLayout cell = SettingsPreviewView.createShapeCell(previewView, icon, app.label, 8);
                    // 4dp on every side, with clipping to padding off so the cell's content may
                    // draw into that padding.
                    int padding = Dimens.dp(previewView, 4);

                    cell.setPadding(padding, padding, padding, padding);
                    cell.setClipToPadding(false);
                    row.addView(cell, SettingsPreviewView.weightedParams());
                }

                // The row spans the full width (-1) at a fixed 144dp height, while the other
                // sources wrap their height or use createFolderParams.
                previewView.addView(
                        row,
                        new FrameLayout.LayoutParams(-1, Dimens.dp(previewView, 144))
                );

                break;
            }
            case 4: {
                // Drawer panel: a search hint pill above one row of app cells, on a background
                // with 18dp corners.
                ThemeFactory themeFactory10 = ThemeFactory.INSTANCE;

                Context context3 = previewView.getContext();
                AppScope appScope = themeFactory10.getTheme(context3, prefs);
                SurfaceKind2 drawerSurface = SurfaceKind2.DRAWER;

                MenuData shapeSettings = appScope.forSurface(drawerSurface);

                // Masking with 0xFFFFFF keeps the RGB and zeroes the alpha byte, e.g. 0xCC1A1A1A
                // becomes 0x001A1A1A; the alpha travels separately in alphaOverride.
                previewView.tintColor = shapeSettings.backgroundColor & 0xFFFFFF;

                StyleConfig styleConfig = StyleConfig.Companion.fromJson(styleJson);

                previewView.alphaOverride = styleConfig.styleFor(drawerSurface).alpha;

                LinearLayout layout = new LinearLayout(previewView.getContext());
                layout.setOrientation(1); // LinearLayout.VERTICAL

                layout.setClipChildren(false);
                layout.setPadding(
                        Dimens.dp(previewView, 14),
                        Dimens.dp(previewView, 12),
                        Dimens.dp(previewView, 14),
                        Dimens.dp(previewView, 12)
                );

                Drawable bgDrawable = previewView.createBackground(
                        shapeSettings,
                        (float) Dimens.dp(previewView, 18)
                );

                layout.setBackground(bgDrawable);

                TextView tabsContainer = new TextView(previewView.getContext());
                tabsContainer.setText(previewView.getContext().getString(R.string.search_apps));
                // RGB of the text color with alpha forced to 0x99, e.g. 0xFFFFFFFF becomes
                // 0x99FFFFFF, so the hint shows dimmer than full text.
                tabsContainer.setTextColor(shapeSettings.textColor & 0xFFFFFF | 0x99000000);
                tabsContainer.setTextSize(13.0f);

                tabsContainer.setPadding(
                        Dimens.dp(previewView, 14),
                        Dimens.dp(previewView, 7),
                        Dimens.dp(previewView, 14),
                        Dimens.dp(previewView, 7)
                );

                GradientDrawable scrollBg = new GradientDrawable();

                scrollBg.setCornerRadius((float) Dimens.dp(previewView, 18));
                // Same RGB masking with alpha 0x1F gives a faint tint of the text color behind the
                // hint; the 18dp radius matches the panel corners.
                scrollBg.setColor(shapeSettings.textColor & 0xFFFFFF | 0x1F000000);
                tabsContainer.setBackground(scrollBg);

                layout.addView(tabsContainer, new LinearLayout.LayoutParams(-1, -2));

                LinearLayout grid = previewView.createRow();
                // 12dp of top padding separates the icons from the hint pill.
                grid.setPadding(0, Dimens.dp(previewView, 12), 0, 0);

                // Asks for four entries; each is cast to an app and icon pair and becomes one
                // equally weighted cell.
                List<Pair> tabsContainerVisible = (List<Pair>) previewView.buildItems(host, 4);

                for (Pair tabsContainerVisibleItem : tabsContainerVisible) {
                    LaunchableApp tabsContainerVisibleItemApp = (LaunchableApp) tabsContainerVisibleItem.getFirst();
                    Drawable tabsContainerVisibleItemIcon = (Drawable) tabsContainerVisibleItem.getSecond();
                    LinearLayout linearLayout = SettingsPreviewView.createShapeCell(
                            previewView, tabsContainerVisibleItemIcon, tabsContainerVisibleItemApp.label, 4);
                    grid.addView(linearLayout, SettingsPreviewView.weightedParams());
                }

                layout.addView(grid, new LinearLayout.LayoutParams(-1, -2));

                previewView.addView(layout, previewView.createFolderParams());

                break;
            }
            case 5: {
                // Search screen: a query field, two rows of app results, sample result rows and a
                // web search row, optionally drawn as a rounded floating window.
                ThemeFactory themeFactory9 = ThemeFactory.INSTANCE;
                Context ctx = previewView.getContext();
                AppScope theme = themeFactory9.getTheme(ctx, prefs);
                SurfaceKind2 searchBar = SurfaceKind2.SEARCH_BAR;
                MenuData shape = theme.forSurface(searchBar);

                int shapeColor = shape.backgroundColor;
                int accentColor = shape.accentColor;
                int textColor = shape.textColor;

                previewView.tintColor = shapeColor & 0xFFFFFF;
                previewView.alphaOverride =
                        StyleConfig.Companion.fromJson(styleJson).styleFor(searchBar).alpha;

                // Density turns dp into pixels by hand here, e.g. density 3.0 gives a 72px radius
                // for 24dp.
                float density = previewView.getResources().getDisplayMetrics().density;
                String windowName = prefs.searchStyle;
                // Any search style whose name contains WINDOW gets rounded corners here and side
                // and vertical margins further down; other styles stay square and edge to edge.
                boolean shouldRound = StringUtils.contains(windowName, "WINDOW");

                LinearLayout outerLayout = new LinearLayout(previewView.getContext());
                outerLayout.setOrientation(1);

                float cornerRadius = shouldRound ? density * 24.0f : 0.0f;
                Drawable backgroundDrawable = BitmapUtils.createBackground(
                        shape.backgroundColor, null, null, cornerRadius
                );
                outerLayout.setBackground(backgroundDrawable);

                int padding = Dimens.dp(outerLayout, 12);
                outerLayout.setPadding(padding, padding, padding, padding);

                // Exposes the background built here on the view; the other branches leave this
                // field null after the reset.
                previewView.backgroundDrawable = outerLayout.getBackground();

                LinearLayout searchBarLayout = new LinearLayout(previewView.getContext());
                // Horizontal row; gravity 16 is Gravity.CENTER_VERTICAL, so the icon and the query
                // text share one centered line.
                searchBarLayout.setOrientation(0);
                searchBarLayout.setGravity(16);
                int smallPadding = Dimens.dp(searchBarLayout, 8);
                searchBarLayout.setPadding(smallPadding, smallPadding, smallPadding, smallPadding);

                GradientDrawable bgGradient = new GradientDrawable();
                bgGradient.setCornerRadius((float) Dimens.dp(searchBarLayout, 22));
                // Alpha 0x24 over the text color's RGB gives the field its faint pill fill with
                // 22dp corners.
                bgGradient.setColor(textColor & 0xFFFFFF | 0x24000000);
                searchBarLayout.setBackground(bgGradient);

                ImageView searchIcon = new ImageView(previewView.getContext());
                searchIcon.setImageResource(R.drawable.ic_search);
                // The search icon is tinted with the surface's accent color.
                searchIcon.setImageTintList(ColorStateList.valueOf(accentColor));

                ViewGroup.MarginLayoutParams iconParams = new LinearLayout.LayoutParams(
                        Dimens.dp(previewView, 20),
                        Dimens.dp(previewView, 20)
                );
                iconParams.setMarginEnd(Dimens.dp(previewView, 8));
                searchBarLayout.addView(searchIcon, iconParams);

                TextView searchText = new TextView(previewView.getContext());
                // Sample query; the web search row at the end quotes the same string.
                String queryFallback = "cal";
                searchText.setText(queryFallback);
                searchText.setTextColor(textColor);
                searchText.setMaxLines(1);
                searchBarLayout.addView(searchText);

                LinearLayout searchWrapper = new LinearLayout(previewView.getContext());
                searchWrapper.setOrientation(1);

                LinearLayout.LayoutParams wrapperParams = new LinearLayout.LayoutParams(-1, -2);
                // 8dp below the query field before the result rows.
                wrapperParams.bottomMargin = Dimens.dp(searchWrapper, 8);
                searchWrapper.addView(searchBarLayout, wrapperParams);

                outerLayout.addView(searchWrapper);

                // Results Grid: 2 rows x 5 columns = 10 items
                LinearLayout resultsGridRowsContainer = new LinearLayout(previewView.getContext());
                resultsGridRowsContainer.setOrientation(1);

                // Ten entries feed a 2 by 5 grid: index r * 5 + c maps row 1, column 2 to entry 7,
                // and a missing entry leaves that slot out, so a short list gives shorter rows.
                List first10List = previewView.buildItems(host, 10);

                for (int r = 0; r < 2; ++r) {
                    LinearLayout resultRow = new LinearLayout(previewView.getContext());
                    resultRow.setOrientation(0);

                    for (int c = 0; c < 5; ++c) {
                        Pair entry = (Pair) ListUtils.getOrNull(r * 5 + c, first10List);

                        if (entry != null) {
                            LaunchableApp app = (LaunchableApp) entry.getFirst();
                            Drawable mutableIcon = previewView.mutableCopy((Drawable) entry.getSecond());
                            String label = app.label;
                            LinearLayout cell =
                                    SettingsPreviewView.createShapeCell(previewView, mutableIcon, label, 12);
                            resultRow.addView(cell, SettingsPreviewView.weightedParams());
                        }
                    }

                    LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                    resultsGridRowsContainer.addView(resultRow, rowParams);
                    // Only the second result row is kept as searchLayout; the first gets no
                    // reference.
                    if (r == 1) {
                        previewView.searchLayout = resultRow;
                    }
                }

                outerLayout.addView(resultsGridRowsContainer);

                String qCalc = previewView.getContext().getString(R.string.search_demo_calc);
                int gridRowLayouts = R.drawable.ic_menu_info;
                // Each sample row is stored in namedViews under a fixed key (calc, shortcut,
                // contact, contactCard, folder) so later styling can find it; the map was cleared
                // at the start, and the web search row gets no key.
                LinearLayout calcResult = previewView.createIconRow(shape, gridRowLayouts, qCalc);
                outerLayout.addView(calcResult);
                previewView.namedViews.put("calc", calcResult);

                String qShortcut = previewView.getContext().getString(R.string.search_demo_shortcut);
                LinearLayout shortcutResult =
                        previewView.createIconRow(shape, R.drawable.ic_menu_open, qShortcut);
                outerLayout.addView(shortcutResult);
                previewView.namedViews.put("shortcut", shortcutResult);

                String qContact1 = previewView.getContext().getString(R.string.search_demo_contact);
                LinearLayout contactResult1 =
                        previewView.createIconRow(shape, R.drawable.ic_action_phone, qContact1);
                outerLayout.addView(contactResult1);
                previewView.namedViews.put("contact", contactResult1);

                // Contact card: an icon, a label stretched over the free width, then two round
                // accent dots at the end.
                LinearLayout contactCard = new LinearLayout(previewView.getContext());
                contactCard.setOrientation(0);
                contactCard.setGravity(16);
                int cardPadding = Dimens.dp(contactCard, 8);
                contactCard.setPadding(cardPadding, cardPadding, cardPadding, cardPadding);

                GradientDrawable cardBg = new GradientDrawable();
                cardBg.setCornerRadius((float) Dimens.dp(contactCard, 14));
                // Alpha 0x1F over the text color's RGB, as in the drawer hint pill.
                cardBg.setColor(textColor & 0xFFFFFF | 0x1F000000);
                contactCard.setBackground(cardBg);

                ImageView contactIcon = new ImageView(previewView.getContext());
                contactIcon.setImageResource(R.drawable.ic_action_phone);
                contactIcon.setImageTintList(ColorStateList.valueOf(accentColor));

                ViewGroup.MarginLayoutParams contactIconParams = new LinearLayout.LayoutParams(
                        Dimens.dp(previewView, 26),
                        Dimens.dp(previewView, 26)
                );
                contactIconParams.setMarginEnd(Dimens.dp(previewView, 10));
                contactCard.addView(contactIcon, contactIconParams);

                TextView contactLabel = new TextView(previewView.getContext());
                String contactText = contactLabel.getContext()
                        .getString(R.string.search_demo_contact);
                contactLabel.setText(contactText);
                contactLabel.setTextColor(textColor);
                contactLabel.setMaxLines(1);

                // Width 0 with weight 1 gives the label all width left after the icon and dots,
                // which pushes the dots to the end; the single line keeps the card height fixed.
                LinearLayout.LayoutParams labelParams =
                        new LinearLayout.LayoutParams(0, -2, 1.0f);
                contactCard.addView(contactLabel, labelParams);

                // Two dots, each 18dp square with a 9dp corner radius, half the side, so each
                // draws as a circle; alpha 0x40 softens the accent color.
                for (int i = 0; i < 2; ++i) {
                    View dot = new View(previewView.getContext());
                    GradientDrawable dotDrawable = new GradientDrawable();
                    dotDrawable.setCornerRadius((float) Dimens.dp(dot, 9));
                    dotDrawable.setColor(accentColor & 0xFFFFFF | 0x40000000);
                    dot.setBackground(dotDrawable);

                    ViewGroup.MarginLayoutParams dotParams = new LinearLayout.LayoutParams(
                            Dimens.dp(previewView, 18),
                            Dimens.dp(previewView, 18)
                    );
                    dotParams.setMarginStart(Dimens.dp(previewView, 6));
                    contactCard.addView(dot, dotParams);
                }

                LinearLayout contactWrapper = new LinearLayout(previewView.getContext());
                contactWrapper.setOrientation(1);
                // 4dp above and below separates the card from its neighbor rows; namedViews holds
                // this wrapper, not the card itself.
                contactWrapper.setPadding(0, Dimens.dp(contactWrapper, 4), 0, Dimens.dp(contactWrapper, 4));

                contactWrapper.addView(contactCard, new LinearLayout.LayoutParams(-1, -2));
                outerLayout.addView(contactWrapper);
                previewView.namedViews.put("contactCard", contactWrapper);

                String qFolder = previewView.getContext().getString(R.string.search_demo_folder);
                int gridRowLayoutsAgain = R.drawable.ic_folder;
                LinearLayout folderResult = previewView.createIconRow(shape, gridRowLayoutsAgain, qFolder);
                outerLayout.addView(folderResult);
                previewView.namedViews.put("folder", folderResult);

                // The engine name from prefs is parsed and turned into a label, which fills the
                // search_web_for format together with the sample query.
                String engineStr = prefs.searchEngine;
                Object engineLabel = SearchProvider2.engineLabel(SearchEngine.parse(engineStr));
                Context searchWebContext = previewView.getContext();
                String searchWebFormatted = searchWebContext.getString(
                        R.string.search_web_for,
                        new Object[]{engineLabel, queryFallback}
                );
                int searchIconRes = R.drawable.ic_search;

                LinearLayout searchResult = previewView.createIconRow(shape, searchIconRes, searchWebFormatted);
                outerLayout.addView(searchResult);

                // The frame wrapper lets outerLayout carry margins inside the preview.
                FrameLayout containerFrame = new FrameLayout(previewView.getContext());
                ViewGroup.MarginLayoutParams outerLayoutParams =
                        new FrameLayout.LayoutParams(-1, -2);

                // padding is reused as the side margin: 14dp for WINDOW styles, else 0; top and
                // bottom get 8dp or 0 by the same test.
                if (shouldRound) {
                    padding = Dimens.dp(previewView, 14);
                } else {
                    padding = 0;
                }
                int marginTop = shouldRound ? Dimens.dp(previewView, 8) : 0;
                int marginBottom = shouldRound ? Dimens.dp(previewView, 8) : 0;
                outerLayoutParams.setMargins(padding, marginTop, padding, marginBottom);

                containerFrame.addView(outerLayout, outerLayoutParams);
                previewView.addView(containerFrame, new FrameLayout.LayoutParams(-1, -2));

                break;
            }
            case 3: {
                // Folder: a stacked folder icon on the left, and on the right the open folder
                // panel with its title and two rows of apps.
                Context folderContext = previewView.getContext();
                AppScope folderScope = ThemeFactory.INSTANCE.getTheme(folderContext, prefs);
                SurfaceKind2 folderSurface = SurfaceKind2.FOLDER;
                MenuData folderShape = folderScope.forSurface(folderSurface);
                previewView.tintColor = folderShape.backgroundColor & 0xFFFFFF;
                previewView.alphaOverride =
                        StyleConfig.Companion.fromJson(styleJson).styleFor(folderSurface).alpha;

                LinearLayout folderRow = new LinearLayout(previewView.getContext());
                folderRow.setOrientation(0);
                folderRow.setGravity(16);
                folderRow.setClipChildren(false);
                folderRow.setClipToPadding(false);

                Context iconContext = previewView.getContext();
                // Same theme and surface as folderShape, fetched again for the icon's colors.
                MenuData iconShape = ThemeFactory.INSTANCE.getTheme(iconContext, prefs).forSurface(folderSurface);
                // Nine entries supply only the drawables stacked in the folder icon; the app half
                // of each pair is not read.
                List iconEntries = previewView.buildItems(host, 9);
                ArrayList<Drawable> folderIcons =
                        new ArrayList<Drawable>(CollectionUtils2.sizeOrDefault(iconEntries, 10));
                for (Pair entry : (List<Pair>) iconEntries) {
                    folderIcons.add((Drawable) entry.getSecond());
                }

                ImageView folderIconView = new ImageView(previewView.getContext());
                // 64dp in pixels is both the drawable's size and the ImageView's size below.
                int iconSize = Dimens.dp(previewView, 64);
                String overlayName = prefs.folderIconShape;
                GridStyle iconStyle = GridStyleParser.fromName(prefs.folderPreviewStyle);
                // Uses the folder surface color when folderIconMatchColor is on, and the fixed
                // constant otherwise.
                int iconBackground = prefs.folderIconMatchColor ? iconShape.backgroundColor : 1509949439;
                CardKind overlay = ThemeModeParser.fromName(overlayName);
                // An empty folderIconShape name yields no overlay (null) instead of what fromName
                // returns for it.
                CardKind shownOverlay = overlayName.length() > 0 ? overlay : null;
                CustomShapeSpec spec = CustomShapeSpec.Companion.parse(prefs.customShape);
                // The outline takes the accent color only when folderIconOutline is on; otherwise
                // 0, which as an ARGB int is fully transparent. Its width is 2dp in pixels, e.g.
                // 6px at density 3.
                int outlineColor = prefs.folderIconOutline ? iconShape.accentColor : 0;
                float outlineWidth = previewView.getResources().getDisplayMetrics().density * 2.0f;
                // folderIconClip and folderIconSquare pass straight through as the last two
                // CardStackDrawable arguments.
                boolean shadow = prefs.folderIconClip;
                boolean square = prefs.folderIconSquare;
                folderIconView.setImageDrawable(new CardStackDrawable(
                        folderIcons, iconSize, iconStyle, iconBackground, shownOverlay, spec,
                        outlineColor, outlineWidth, shadow, square));
                ViewGroup.MarginLayoutParams folderIconParams = new LinearLayout.LayoutParams(
                        Dimens.dp(previewView, 64),
                        Dimens.dp(previewView, 64)
                );
                folderIconParams.setMarginStart(Dimens.dp(previewView, 10));
                folderIconParams.setMarginEnd(Dimens.dp(previewView, 14));
                folderRow.addView(folderIconView, folderIconParams);

                float density = previewView.getResources().getDisplayMetrics().density;
                SurfaceStyle folderStyle = StyleConfig.Companion.fromJson(styleJson).styleFor(SurfaceKind2.FOLDER);

                // Per-corner radii from the theme, scaled to pixels
                float[] radii = null;
                // When the theme gives radii, its first four values are multiplied by density,
                // e.g. 8, 8, 0, 0 at density 2.5 become 20, 20, 0, 0; the loop reads exactly four,
                // so the theme array needs at least four. Without theme radii, radii stays null.
                float[] shapeRadii = folderShape.cornerRadii;
                if (shapeRadii != null) {
                    radii = new float[4];
                    for (int i = 0; i < 4; i++) {
                        radii[i] = shapeRadii[i] * density;
                    }
                }
                // One radius in dp: 24 unless the style's corner list has a first value, which
                // then wins and is the only one used. It is scaled by density when passed, e.g. 16
                // at density 2 gives 32px.
                float panelRadius = 24.0f;
                List styleRadii = folderStyle.cornerRadii;
                if (styleRadii != null) {
                    Float firstRadius = (Float) ListUtils.firstOrNull(styleRadii);
                    if (firstRadius != null) {
                        panelRadius = firstRadius;
                    }
                }
                Drawable panelBackground = BitmapUtils.createBackground(
                        folderShape.backgroundColor, radii, folderShape.border, panelRadius * density);
                // The panel background is exposed for later styling, as the search branch does
                // with its background.
                previewView.folderBackgroundDrawable = panelBackground;

                LinearLayout panel = new LinearLayout(previewView.getContext());
                // Held as a ViewGroup because immersive mode below replaces it with the scrim
                // frame that wraps the panel, while folderLayout keeps pointing at the inner
                // panel.
                ViewGroup panelContainer = panel;
                panel.setOrientation(1);
                panelContainer.setBackground(panelBackground);
                int panelPadding = Dimens.dp(panelContainer, 10);
                panelContainer.setPadding(panelPadding, panelPadding, panelPadding, panelPadding);
                previewView.folderLayout = panel;

                TextView folderTitle = new TextView(previewView.getContext());
                folderTitle.setText(folderTitle.getContext().getString(R.string.folder));
                folderTitle.setMaxLines(1);
                folderTitle.setTextColor(folderShape.textColor);
                // The title is kept as folderLabel; its text color comes from the folder surface.
                previewView.folderLabel = folderTitle;
                LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
                titleParams.bottomMargin = Dimens.dp(previewView, 6);
                panelContainer.addView(folderTitle, titleParams);

                // A separate request for ten entries fills the 2 by 5 grid with the same r * 5 + c
                // indexing and skipped gaps as the search results; every cell is also recorded in
                // iconViews.
                List gridEntries = previewView.buildItems(host, 10);
                for (int r = 0; r < 2; r++) {
                    LinearLayout gridRow = new LinearLayout(previewView.getContext());
                    gridRow.setOrientation(0);
                    gridRow.setClipChildren(false);
                    for (int c = 0; c < 5; c++) {
                        Pair entry = (Pair) ListUtils.getOrNull(r * 5 + c, gridEntries);
                        if (entry != null) {
                            LaunchableApp app = (LaunchableApp) entry.getFirst();
                            LinearLayout cell = SettingsPreviewView.createShapeCell(
                                    previewView, previewView.mutableCopy((Drawable) entry.getSecond()), app.label, 4);
                            previewView.iconViews.add(cell);
                            gridRow.addView(cell, SettingsPreviewView.weightedParams());
                        }
                    }
                    panelContainer.addView(gridRow, new LinearLayout.LayoutParams(-1, -2));
                }

                // Immersive folders show the panel over a dark scrim
                if (PopupStyle.Companion.fromName(prefs.folderMode) == PopupStyle.IMMERSIVE) {
                    FrameLayout scrim = new FrameLayout(previewView.getContext());
                    scrim.setBackgroundColor(-1291845632);
                    // Gravity 17 (Gravity.CENTER) centers the panel in the scrim at full width and
                    // wrapped height, with an 8dp margin all round.
                    ViewGroup.MarginLayoutParams scrimParams = new FrameLayout.LayoutParams(-1, -2, 17);
                    int scrimMargin = Dimens.dp(previewView, 8);
                    scrimParams.setMargins(scrimMargin, scrimMargin, scrimMargin, scrimMargin);
                    scrim.addView(panelContainer, scrimParams);
                    panelContainer = scrim;
                }

                // Width 0 with weight 1: the panel, or its scrim, takes the row width left after
                // the 64dp icon and its margins, minus a 10dp end margin.
                ViewGroup.MarginLayoutParams panelParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                panelParams.setMarginEnd(Dimens.dp(previewView, 10));
                folderRow.addView(panelContainer, panelParams);

                // Gravity 17 centers the row in the preview, with 10dp above and below.
                FrameLayout.LayoutParams folderRowParams = new FrameLayout.LayoutParams(-1, -2, 17);
                folderRowParams.topMargin = Dimens.dp(previewView, 10);
                folderRowParams.bottomMargin = Dimens.dp(previewView, 10);
                previewView.addView(folderRow, folderRowParams);
                break;
            }
            case 2: {
                // Dock: one row of twelve cells whose background shape follows the dockBackground
                // pref.
                ThemeFactory themeFactory = ThemeFactory.INSTANCE;
                Context currentContext = previewView.getContext();
                AppScope scope = themeFactory.getTheme(currentContext, prefs);
                SurfaceKind2 dockSurface = SurfaceKind2.DOCK;
                MenuData theme = scope.forSurface(dockSurface);

                previewView.tintColor = theme.backgroundColor & 0x00FFFFFF;

                SurfaceStyle dockStyle = StyleConfig.Companion.fromJson(styleJson).styleFor(dockSurface);

                previewView.alphaOverride = dockStyle.alpha;

                LinearLayout dockRow = previewView.createRow();

                // Padding is 10dp at the sides and 8dp at top and bottom.
                int horizontalPadding = Dimens.dp(previewView, 10);
                int verticalPadding = Dimens.dp(previewView, 8);
                int horizontalPadding2 = Dimens.dp(previewView, 10);
                int verticalPadding2 = Dimens.dp(previewView, 8);

                dockRow.setPadding(horizontalPadding, verticalPadding, horizontalPadding2, verticalPadding2);

                String dockKey = prefs.dockBackground;

                // The enum ordinal picks the shape: 0 leaves the row without a background, 1 uses
                // a 30dp radius, 2 a 14dp radius and 3 square corners; all three are drawn by
                // createBackground with the dock theme.
                int dockBackgroundStyle = DockBackgroundCompanion.fromName(dockKey).ordinal();

                switch (dockBackgroundStyle) {
                    case 0:
                        break;
                    case 1: {
                        Drawable capsuleBackground = previewView.createBackground(
                                theme,
                                (float) Dimens.dp(previewView, 30)
                        );
                        dockRow.setBackground(capsuleBackground);
                        break;
                    }
                    case 2: {
                        Drawable frostedBackground = previewView.createBackground(
                                theme,
                                (float) Dimens.dp(previewView, 14)
                        );
                        dockRow.setBackground(frostedBackground);
                        break;
                    }
                    case 3: {
                        Drawable solidBackground = previewView.createBackground(
                                theme,
                                0.0f
                        );
                        dockRow.setBackground(solidBackground);
                        break;
                    }
                    default:
                        // Any other ordinal calls throwUnsupported; the return after it means this
                        // path never adds the row or reaches applyPrefs.
                        WindowInsetsPadder.throwUnsupported();
                        return;
                }

                // Up to twelve entries are requested; the loop below repeats them to fill every
                // slot.
                List appEntries = previewView.buildItems(host, 12);

                // Always fill 12 slots, repeating the available apps
                for (int i = 0; i < 12; i++) {
                    // Example: with five entries the slots use indexes 0-4, 0-4, 0, 1. An empty
                    // list is raised to a modulo of 1 so i % modulo never divides by zero;
                    // getOrNull then gives null for index 0 and the row stays empty.
                    int modulo = appEntries.size();
                    if (modulo < 1) {
                        modulo = 1;
                    }
                    int itemIndex = i % modulo;

                    Pair entry = (Pair) ListUtils.getOrNull(itemIndex, appEntries);

                    if (entry != null) {
                        LaunchableApp appEntryApp = (LaunchableApp) entry.getFirst();
                        Drawable appEntryAppAcc = (Drawable) entry.getSecond();
                        Drawable acc = previewView.mutableCopy(appEntryAppAcc);
                        String appEntryAppLabel = appEntryApp.label;
                        View linearLayout =
                                SettingsPreviewView.createShapeCell(
                                        previewView,
                                        acc,
                                        appEntryAppLabel,
                                        4
                                );
                        // 2dp side padding keeps twelve cells from touching; each cell is also
                        // recorded in iconViews.
                        linearLayout.setPadding(Dimens.dp(previewView, 2), 0, Dimens.dp(previewView, 2), 0);
                        previewView.iconViews.add(linearLayout);
                        dockRow.addView(linearLayout, SettingsPreviewView.weightedParams());
                    }
                }

                previewView.addView(dockRow, previewView.createFolderParams());
                break;
            }
            case 0: {
                // Five-icon row: cells in buildItems order, where the second cell can show a
                // badged, themed version of its icon.
                ViewGroup homeRow = previewView.createRow();
                int index = 0;
                for (Object item : previewView.buildItems(host, 5)) {
                    Pair entry = (Pair) item;
                    LaunchableApp app = (LaunchableApp) entry.getFirst();
                    Drawable icon = (Drawable) entry.getSecond();
                    // The second cell shows the themed icon variant
                    if (index == 1 && prefs.themedIcons) {
                        // A text bitmap of the label's initials at size 96 is made only when the
                        // numbering style resolves to DYNAMIC; otherwise createBadge gets null.
                        Bitmap labelBitmap = NumberingStyleResolver.resolve(prefs) == BadgeType.DYNAMIC
                                ? BitmapRenderer.createTextBitmap(
                                        IconBadgeFactory.Companion, TextHelpers.initials(app.label), 96)
                                : null;
                        // Looks up the color cached for this exact app by user serial, package and
                        // class, and hands it to createBadge with the label bitmap.
                        Integer iconColor = registry.getCachedColor(app.userSerial, app.packageName, app.className);
                        icon = new IconBadgeFactory(prefs, previewView.getResources().getDisplayMetrics().density)
                                .createBadge(icon, 3, iconColor, labelBitmap);
                    }
                    homeRow.addView(
                            SettingsPreviewView.createShapeCell(previewView, icon, app.label, 12),
                            SettingsPreviewView.weightedParams()
                    );
                    // index counts cells added, so only the second entry is ever badged, and only
                    // while themedIcons is on.
                    index++;
                }
                previewView.addView(homeRow, previewView.createFolderParams());
                break;
            }
            default:
                WindowInsetsPadder.throwUnsupported();
                return;
        }

        // Runs after every branch that finishes normally, so prefs-driven styling sees the views
        // and references the branch just stored.
        previewView.applyPrefs(prefs);
    }

}

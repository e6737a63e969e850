/*
 * Controls the launcher's search overlay. inflateBar inflates the bar once from a stub and creates
 * drawerSearch, and open() and close() show and hide it with animations and a scrim. applyTheme
 * and applyStyle restyle the bar and the drawer's SearchAdapter only when a snapshot of the
 * relevant prefs changes. runSearch asks the synchronous providers at once and starts a coroutine
 * for the enabled asynchronous ones; each new query or close bumps the runner's generation and
 * cancels its job. rebuildResults fills the drawer's rows with frequent apps, suggestions and the
 * folder-and-app grid, which AppGridAdapter later binds.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.theme.ThemeFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public final class SearchController {
    private static final SearchControllerCompanion Companion = new SearchControllerCompanion();
    /**
     * This is null until the first inflateBar call, and is then reused for the life of the
     * controller.
     */
    public SearchBarBinding searchBar;
    /**
     * This is null until inflateBar creates it. close, rebuildResults and refreshSearch each skip
     * their drawer work while it is null.
     */
    public AppSearchItem drawerSearch;
    public AppSearchItem secondarySearch;
    /**
     * This holds the last eight theme values that applyTheme acted on. It starts as null, so the
     * first applyTheme call always styles the bar.
     */
    public List prefsSnapshot;
    /**
     * This is true only while close() clears the input text.
     */
    public boolean clearingText;
    public boolean open;
    public final LauncherViewBinding binding;
    public final LauncherViewModel launcherUi;
    public final ThemeCache themeCache;
    public final Function2 searchRouter;
    public final Function2 urlOpener;
    public final LinkCallback navigator;
    public final Function1 iconLoader;
    public final Function0 thumbnailLoader;
    public final Function1 iconCache;
    public final Function1 resultFilter;
    public final CardBinder popupStyle;
    public final Function0 columnCountProvider;
    public final Function0 invalidator;
    public final ThemeProvider themeProvider;
    public final Function2 drawerRouter;
    public final Function2 searchRouterPopup;
    public final SearchItemCallbacks callbacks;

    public SearchController(LauncherViewBinding binding, LauncherViewModel launcherUi, ThemeCache themeCache,
            Function2 searchRouter, Function2 urlOpener, LinkCallback navigator, Function1 iconLoader,
            Function0 thumbnailLoader, Function1 iconCache, Function1 resultFilter, CardBinder popupStyle,
            Function0 columnCountProvider, Function0 invalidator, ThemeProvider themeProvider,
            Function2 drawerRouter, Function2 searchRouterPopup) {
        this.binding = binding;
        this.launcherUi = launcherUi;
        this.themeCache = themeCache;
        this.searchRouter = searchRouter;
        this.urlOpener = urlOpener;
        this.navigator = navigator;
        this.iconLoader = iconLoader;
        this.thumbnailLoader = thumbnailLoader;
        this.iconCache = iconCache;
        this.resultFilter = resultFilter;
        this.popupStyle = popupStyle;
        this.columnCountProvider = columnCountProvider;
        this.invalidator = invalidator;
        this.themeProvider = themeProvider;
        this.drawerRouter = drawerRouter;
        this.searchRouterPopup = searchRouterPopup;
        // The two SearchItemCallbacks wrap this controller with kinds 4 and 5.
        callbacks = new SearchItemCallbacks(new SearchControllerCallback(this, (byte) 4),
                new SearchControllerCallback(this, (byte) 5));
    }

    public final void applyTheme(SearchBarBinding bar) {
        // Only restyle when one of the theme-relevant preferences changed.
        Object[] values = new Object[8];
        LauncherViewModel launcherUi = this.launcherUi;
        LauncherPrefs prefs = ((LauncherState) launcherUi.getStateHolder().getValue()).prefs;
        values[0] = prefs.themeStyle;
        values[1] = prefs.themeMode;
        values[2] = prefs.themeAccent;
        values[3] = prefs.themeContrast;
        values[4] = prefs.labelFont;
        values[5] = prefs.labelSize;
        values[6] = prefs.surfaceStyle;
        values[7] = prefs.searchLayout;
        List snapshot = ListUtils.listOf(values);
        // List equality compares the values one by one, so restyling happens only when one of the
        // eight values differs from the last applied set.
        if (!snapshot.equals(prefsSnapshot)) {
            prefsSnapshot = snapshot;
            LauncherViewBinding binding = this.binding;
            View rootView = binding.root;
            CoordinatorLayout root = binding.root;
            Context context = rootView.getContext();
            AppScope theme = ThemeFactory.INSTANCE.getTheme(context, prefs);
            MenuData drawerColors = theme.forSurface(SurfaceKind2.DRAWER);
            MenuData barColors = theme.forSurface(SurfaceKind2.SEARCH_BAR);
            // "WINDOW" layout shows the bar as an inset card; any other value makes it fill its
            // area edge to edge with no margins.
            boolean windowed = Intrinsics.areEqual(
                    ((LauncherState) launcherUi.getStateHolder().getValue()).prefs.searchLayout, "WINDOW");
            View container = bar.getRoot();
            TextView completion = bar.completionText;
            TextView input = (EditText) bar.searchInput;
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            ViewGroup.MarginLayoutParams params;
            // Margins can only be set when the parent supplied MarginLayoutParams; otherwise the
            // margin step is skipped and only colors change.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                params = null;
            }
            if (params != null) {
                int horizontal;
                if (windowed) {
                    horizontal = (int) Dimensions.dpToPx(root, 14.0F);
                } else {
                    horizontal = 0;
                }
                params.leftMargin = horizontal;
                params.rightMargin = horizontal;
                int top;
                if (windowed) {
                    top = (int) Dimensions.dpToPx(root, 48.0F);
                } else {
                    top = 0;
                }
                params.topMargin = top;
                int bottom;
                if (windowed) {
                    bottom = (int) Dimensions.dpToPx(root, 160.0F);
                } else {
                    bottom = 0;
                }
                params.bottomMargin = bottom;
                bar.getRoot().setLayoutParams(params);
            }
            if (windowed) {
                View barRoot = bar.getRoot();
                int background = drawerColors.backgroundColor;
                barRoot.setBackground(Drawables.roundedRect(background, null, null, Dimensions.dpToPx(root, 24.0F)));
                bar.getRoot().setClipToOutline(true);
            } else {
                bar.getRoot().setBackgroundColor(drawerColors.backgroundColor);
                bar.getRoot().setClipToOutline(false);
            }
            View inputContainer = (LinearLayout) bar.inputContainer;
            int background = barColors.backgroundColor;
            int textColor = barColors.textColor;
            inputContainer.setBackground(Drawables.roundedRect(background, null, null, Dimensions.dpToPx(root, 26.0F)));
            input.setTextColor(textColor);
            // The text color's RGB is kept and its alpha is replaced. For textColor 0xFF202020,
            // the hint becomes 0x99202020 and the completion text 0x80202020.
            int rgb = 0xffffff & textColor;
            input.setHintTextColor(0x99000000 | rgb);
            completion.setTextColor(rgb | 0x80000000);
            // The completion text is drawn in the same typeface as the input, so it lines up with
            // what the user typed.
            completion.setTypeface(input.getTypeface());
            ColorStateList tint = ColorStateList.valueOf(textColor);
            ((ImageView) bar.searchIcon).setImageTintList(tint);
            ((ImageButton) bar.clearButton).setImageTintList(tint);
            AppSearchItem drawerSearch = this.drawerSearch;
            if (drawerSearch != null) {
                // The style snapshot is cleared so that applyStyle runs fully even when its own
                // nine values have not changed.
                drawerSearch.styleSnapshot = null;
                applyStyle(drawerSearch);
            }
        }
    }

    public final SearchBarBinding inflateBar() {
        SearchBarBinding searchBar = this.searchBar;
        // A ViewStub can only be inflated once, so later calls return the binding created on the
        // first call.
        if (searchBar != null) {
            return searchBar;
        }
        LauncherViewBinding binding = this.binding;
        View view = binding.searchStub.inflate();
        SearchBarBinding bar = SearchBarBinding.bind(view);
        EditText input = (EditText) bar.searchInput;
        this.searchBar = bar;
        // The bar stays hidden until open() makes it visible.
        view.setVisibility(View.GONE);
        binding.searchScrim.setOnClickListener(new SearchOverlayClickListener(this, (byte) 10));
        DrawerInsetsListener insetsListener = new DrawerInsetsListener(bar, (byte) 4);
        // Insets are requested right after the listener is set, so the bar gets the current window
        // insets without waiting for the next change.
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
        view.requestApplyInsets();
        TextView completion = bar.completionText;
        RecyclerView results = (RecyclerView) bar.resultsList;
        SearchItemListener launchedListener = new SearchItemListener(this, (byte) 0);
        SearchItemListener webListener = new SearchItemListener(this, (byte) 1);
        SearchItemListener clearedHandler = new SearchItemListener(this, (byte) 2);
        CardBinder popupStyle = this.popupStyle;
        // The AppSearchItem gets the input, completion text and results list, plus the three
        // SearchItemListener kinds 0, 1 and 2, which it calls as onResultLaunched,
        // onWebSearchLaunched and onQueryCleared.
        AppSearchItem item = new AppSearchItem(this, input, completion, results, popupStyle, launchedListener,
                webListener, clearedHandler);
        drawerSearch = item;
        ((ImageButton) bar.clearButton).setOnClickListener(new SearchOverlayClickListener(bar, (byte) 11));
        input.addTextChangedListener(new SearchQueryWatcher(this, bar, item));
        input.setOnEditorActionListener(new SearchEditorActionListener(this, item));
        return bar;
    }

    public final int columnCount() {
        // Values below 1 are raised to 1. For example, a provider returning 0 or -2 gives 1, so
        // the grid and the take() in rebuildResults always get a positive count.
        int columns = ((Number) columnCountProvider.invoke()).intValue();
        if (columns < 1) {
            return 1;
        }
        return columns;
    }

    public final void close() {
        // Closing an overlay that is not open does nothing, so the invalidator does not run again.
        if (open) {
            open = false;
            invalidator.invoke();
            SearchBarBinding bar = this.searchBar;
            if (bar != null) {
                EditText input = (EditText) bar.searchInput;
                AppSearchItem drawerSearch = this.drawerSearch;
                if (drawerSearch != null) {
                    SearchRunner runner = drawerSearch.runner;
                    if (runner != null) {
                        Job job = runner.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        runner.job = null;
                        // Any background search is cancelled and the generation bumped, so a
                        // search still under way no longer has a live job once the overlay closes.
                        runner.generation++;
                    }
                }
                // The flag is true only while the text is cleared, so it marks this one clear done
                // by close().
                clearingText = true;
                Editable text = input.getText();
                if (text != null) {
                    text.clear();
                }
                clearingText = false;
                ((ImageButton) bar.clearButton).setVisibility(View.GONE);
                bar.completionText.setText(null);
                input.clearFocus();
                LauncherViewBinding binding = this.binding;
                InputMethodManager inputManager = binding.root.getContext().getSystemService(InputMethodManager.class);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
                }
                // Running animations are cancelled first, so a fade-in still in progress from
                // open() does not fight the fade-out.
                bar.getRoot().animate().cancel();
                View scrim = binding.searchScrim;
                scrim.animate().cancel();
                LauncherViewModel launcherUi = this.launcherUi;
                LauncherPrefs prefs = ((LauncherState) launcherUi.getStateHolder().getValue()).prefs;
                // With animations off, the bar and scrim are hidden at once and no end actions
                // run.
                if (prefs.animationsDisabled) {
                    bar.getRoot().setAlpha(0.0F);
                    bar.getRoot().setVisibility(View.GONE);
                    scrim.setVisibility(View.GONE);
                    return;
                }
                LauncherPrefs currentPrefs = ((LauncherState) launcherUi.getStateHolder().getValue()).prefs;
                float scale;
                if (currentPrefs.animationsDisabled) {
                    scale = 0.0F;
                } else {
                    // Animations are on whenever this line is reached, so the scale always comes
                    // from the speed name.
                    String speedName = currentPrefs.animationSpeed;
                    scale = AnimationSpeedCompanion.fromName(speedName).scale;
                }
                // The base time is 140 ms scaled by the speed. A scale of 0.5 gives 70 ms, and any
                // negative result is clamped to 0.
                long duration = (long) (scale * 140.0F);
                if (duration < 0L) {
                    duration = 0L;
                }
                ViewPropertyAnimator animator = bar.getRoot().animate().alpha(0.0F);
                CoordinatorLayout root = binding.root;
                animator.translationY(Dimensions.dpToPx(root, 16.0F)).setDuration(duration)
                        .withEndAction(new SearchBarTask(this, bar, (byte) 1)).start();
                // The scrim is faded only if it is visible; it stays gone in non-window layouts.
                if (scrim.getVisibility() == 0) {
                    scrim.animate().alpha(0.0F).setDuration(duration)
                            .withEndAction(new HideViewTask(this, scrim, (byte) 5)).start();
                }
            }
        }
    }

    public final void runSearch(AppSearchItem item, String query) {
        // A blank query resets the item instead of searching: it cancels the job, bumps the
        // generation, sets empty results, clears the completion text and calls onQueryCleared.
        boolean blank = StringsKt.isBlank(query);
        List empty = EmptyResults.INSTANCE;
        if (blank) {
            SearchRunner runner = item.runner;
            Job job = runner.job;
            if (job != null) {
                job.cancel(null);
            }
            runner.job = null;
            runner.generation++;
            item.results = empty;
            item.completionText.setText(null);
            item.onQueryCleared.invoke(item);
            return;
        }
        // Styling is checked before the search, so results are shown with the current colors and
        // column count.
        applyStyle(item);
        SearchRunner runner = item.runner;
        int index = 0;
        ResultsCallback callback = new ResultsCallback(item, query, this, (byte) 0);
        IdPredicate isEnabled = runner.isEnabled;
        Job job = runner.job;
        if (job != null) {
            job.cancel(null);
        }
        // The generation is taken after the old job is cancelled, and the async block gets this
        // value.
        int generation = ++runner.generation;
        String trimmed = StringsKt.trim((CharSequence) query).toString();
        if (trimmed.length() == 0) {
            callback.invoke(empty);
            return;
        }
        // Synchronous providers answer right away; failures count as no results.
        Iterable syncProviders = runner.syncProviders;
        ArrayList enabledSync = new ArrayList<>();
        for (Object provider : syncProviders) {
            // Providers are filtered by id through the runner's isEnabled predicate, so disabled
            // sources are never queried.
            if ((Boolean) isEnabled.invoke(((SearchProvider) provider).getId())) {
                enabledSync.add(provider);
            }
        }
        ArrayList collected = new ArrayList<>();
        int size = enabledSync.size();
        while (index < size) {
            Object next = enabledSync.get(index);
            index++;
            SearchProvider provider = (SearchProvider) next;
            Object found;
            try {
                // Any Throwable from a provider becomes a Failure, which is then swapped for the
                // empty list, so one bad provider cannot stop the others.
                found = provider.query(trimmed);
            } catch (Throwable e) {
                found = new Failure(e);
            }
            if (found instanceof Failure) {
                found = empty;
            }
            MutableCollectionExtensions.addAll(collected, (Iterable) found);
        }
        // The sorted synchronous results go to the callback before any async work starts, so they
        // appear first.
        callback.invoke(ListUtils.sortedWith(collected, new ResultComparator(runner)));
        // Asynchronous providers are queried in the background and merged later.
        Iterable asyncProviders = runner.asyncProviders;
        ArrayList enabledAsync = new ArrayList<>();
        for (Object provider : asyncProviders) {
            if ((Boolean) isEnabled.invoke(((SearchProvider) provider).getId())) {
                enabledAsync.add(provider);
            }
        }
        // A coroutine is launched only if some async provider is enabled. It gets the trimmed
        // query, the generation, the callback and the synchronous results, and its Job is stored
        // so the next search or close can cancel it.
        if (!enabledAsync.isEmpty()) {
            runner.job = CoroutineLauncher.launch(runner.scope, runner.dispatcher,
                    new AsyncSearchBlock(enabledAsync, runner, trimmed, generation, callback, collected, null), 2);
        }
    }

    public final void openWebSearch(AppSearchItem item) {
        Editable text = item.input.getText();
        String current;
        if (text != null) {
            current = text.toString();
        } else {
            current = null;
        }
        // A missing or whitespace-only input does nothing.
        String query = StringsKt.trim((CharSequence) (current == null ? "" : current)).toString();
        if (query.length() == 0) {
            return;
        }
        // Prefer launching the first app result over a web search.
        Iterator iterator = item.results.iterator();
        Object candidate;
        // The scan stops at the first AppHighlight in the current results; other result types
        // before it are skipped.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!(candidate instanceof AppHighlight));
        AppHighlight appResult;
        if (candidate instanceof AppHighlight) {
            appResult = (AppHighlight) candidate;
        } else {
            appResult = null;
        }
        if (appResult != null) {
            // An app match is launched through searchRouter with a null first argument, and no web
            // search happens.
            searchRouter.invoke(null, appResult.getTarget());
            item.onResultLaunched.invoke();
            return;
        }
        String engineName = ((LauncherState) launcherUi.getStateHolder().getValue()).prefs.searchEngine;
        // The search engine name is parsed to an enum. Ordinals 0 to 3 each pick a fixed search
        // URL, and any other ordinal fails through noWhenBranchMatched without navigating.
        int ordinal = SearchEngine.parse(engineName).ordinal();
        String url;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Failures.noWhenBranchMatched();
                        return;
                    }
                    // Uri.encode percent-encodes the query, so "cat food" is sent as "cat%20food".
                    url = "https://www.bing.com/search?q=".concat(Uri.encode(query));
                } else {
                    url = "https://search.brave.com/search?q=".concat(Uri.encode(query));
                }
            } else {
                url = "https://duckduckgo.com/?q=".concat(Uri.encode(query));
            }
        } else {
            url = "https://www.google.com/search?q=".concat(Uri.encode(query));
        }
        navigator.invoke(url);
        item.onWebSearchLaunched.invoke();
    }

    public final void open() {
        // inflateBar returns the cached binding after the first call, so open() can be called many
        // times.
        SearchBarBinding bar = inflateBar();
        EditText input = (EditText) bar.searchInput;
        applyTheme(bar);
        LauncherViewModel launcherUi = this.launcherUi;
        StateFlow uiState = launcherUi.getStateHolder();
        StateFlow currentState = launcherUi.getStateHolder();
        // IME_ACTION_SEARCH, plus IME_FLAG_NO_PERSONALIZED_LEARNING when enabled.
        int imeOptions = (((LauncherState) uiState.getValue()).prefs.incognitoKeyboard ? 16777216 : 0) | 3;
        // The options are only written when they differ from the current value.
        if (input.getImeOptions() != imeOptions) {
            input.setImeOptions(imeOptions);
        }
        // Calling open() while already open only refocuses the input; no rebuild or animation
        // happens.
        if (open) {
            input.requestFocus();
            return;
        }
        open = true;
        // The drawer rows are rebuilt before the bar becomes visible, so it never shows stale
        // rows.
        rebuildResults();
        bar.getRoot().setVisibility(View.VISIBLE);
        bar.getRoot().animate().cancel();
        LauncherViewBinding binding = this.binding;
        View scrim = binding.searchScrim;
        scrim.animate().cancel();
        // Visibility 0 is VISIBLE and 8 is GONE, so the scrim shows only in the "WINDOW" layout.
        scrim.setVisibility(Intrinsics.areEqual(
                ((LauncherState) launcherUi.getStateHolder().getValue()).prefs.searchLayout, "WINDOW") ? 0 : 8);
        LauncherPrefs prefs = ((LauncherState) currentState.getValue()).prefs;
        if (!prefs.animationsDisabled) {
            LauncherPrefs currentPrefs = ((LauncherState) currentState.getValue()).prefs;
            float scale;
            if (currentPrefs.animationsDisabled) {
                scale = 0.0F;
            } else {
                String speedName = currentPrefs.animationSpeed;
                scale = AnimationSpeedCompanion.fromName(speedName).scale;
            }
            // The open animation uses a 160 ms base scaled by the speed, slightly longer than
            // close's 140 ms. The bar starts transparent and 24 dp lower, then slides into place
            // with a decelerate curve.
            long duration = (long) (scale * 160.0F);
            if (duration < 0L) {
                duration = 0L;
            }
            bar.getRoot().setAlpha(0.0F);
            View barRoot = bar.getRoot();
            CoordinatorLayout root = binding.root;
            barRoot.setTranslationY(Dimensions.dpToPx(root, 24.0F));
            bar.getRoot().animate().alpha(1.0F).translationY(0.0F).setDuration(duration)
                    .setInterpolator(new DecelerateInterpolator()).start();
            scrim.setAlpha(0.0F);
            scrim.animate().alpha(1.0F).setDuration(duration).start();
        } else {
            bar.getRoot().setAlpha(1.0F);
            bar.getRoot().setTranslationY(0.0F);
            scrim.setAlpha(1.0F);
        }
        input.requestFocus();
        // The posted task runs on the UI thread after the current work, once the bar has been laid
        // out.
        input.post(new SearchBarTask(this, bar, (byte) 0));
    }

    public final void refreshSearch() {
        AppSearchItem drawerSearch = this.drawerSearch;
        String query = "";
        String secondaryText = null;
        // The drawer search runs again only while the overlay is open, even when its text is
        // blank, which resets it.
        if (drawerSearch != null && open) {
            Editable text = drawerSearch.input.getText();
            String current;
            if (text != null) {
                current = text.toString();
            } else {
                current = null;
            }
            runSearch(drawerSearch, current == null ? "" : current);
        }
        AppSearchItem secondarySearch = this.secondarySearch;
        if (secondarySearch != null) {
            Editable text = secondarySearch.input.getText();
            if (text != null) {
                secondaryText = text.toString();
            }
            if (secondaryText != null) {
                query = secondaryText;
            }
            // The secondary item runs again only for non-blank text, so a blank secondary input is
            // left as it is.
            if (!StringsKt.isBlank(query)) {
                runSearch(secondarySearch, query);
            }
        }
    }

    public final void rebuildResults() {
        // The column count also caps the suggestion and favorite rows. With 4 columns, each row
        // holds at most 4 apps.
        int columns = columnCount();
        LauncherViewModel launcherUi = this.launcherUi;
        // Suggestions are the newest installs; favorites the most launched apps.
        List suggestions = ListUtils.take(ListUtils.sortedWith(launcherUi.getVisibleApps(), new MultiKeyComparator((byte) 16)), columns);
        List favorites = launcherUi.getTopApps(columns);
        ArrayList folders = launcherUi.getFolders();
        ArrayList nonEmptyFolders = new ArrayList<>();
        int folderCount = folders.size();
        int index = 0;
        int folderIndex = 0;
        while (folderIndex < folderCount) {
            Object next = folders.get(folderIndex);
            folderIndex++;
            // Folders with no apps are dropped, and they appear neither in the grid nor in the
            // hidden-key set.
            if (!launcherUi.getAppsInFolder((GroupEntry) next).isEmpty()) {
                nonEmptyFolders.add(next);
            }
        }
        ArrayList hidingFolders = new ArrayList<>();
        int nonEmptyCount = nonEmptyFolders.size();
        int nonEmptyIndex = 0;
        while (nonEmptyIndex < nonEmptyCount) {
            Object next = nonEmptyFolders.get(nonEmptyIndex);
            nonEmptyIndex++;
            // Only non-empty groups of kind FOLDER hide their members. Other kinds still get a
            // grid cell, but their apps stay in the flat list.
            if (((GroupEntry) next).kind == GroupInfo.FOLDER) {
                hidingFolders.add(next);
            }
        }
        // Apps inside such folders are left out of the flat app list.
        HashSet hiddenKeys = new HashSet<>();
        int hidingCount = hidingFolders.size();
        int hidingIndex = 0;
        while (hidingIndex < hidingCount) {
            Object next = hidingFolders.get(hidingIndex);
            hidingIndex++;
            MutableCollectionExtensions.addAll(hiddenKeys, ((GroupEntry) next).appKeys);
        }
        int capacity = CollectionUtils2.collectionSizeOrDefault(nonEmptyFolders, 10);
        ArrayList folderResults = new ArrayList<>(capacity);
        int resultCount = nonEmptyFolders.size();
        while (index < resultCount) {
            Object next = nonEmptyFolders.get(index);
            index++;
            String name = ((GroupEntry) next).name;
            // The Hit key uses the folder name for both of its text fields, with a null first
            // field.
            Hit key = new Hit(null, name, name);
            // Folder icons come from the folder icon loader, given the group's hit.
            Drawable drawable = (Drawable) this.iconLoader.invoke(key);
            folderResults.add(new FolderResult(null, name, name, drawable));
        }
        Iterable apps = launcherUi.getVisibleApps();
        ArrayList visibleApps = new ArrayList<>();
        for (Object app : apps) {
            if (!hiddenKeys.contains(LauncherViewModel.Companion.appKey((LaunchableApp) app))) {
                visibleApps.add(app);
            }
        }
        List sortedApps = ListUtils.sortedWith(visibleApps, new MultiKeyComparator((byte) 18));
        AppSearchItem drawerSearch = this.drawerSearch;
        // Before inflateBar has run there is nowhere to put the rows, so the work above is
        // dropped.
        if (drawerSearch == null) {
            return;
        }
        applyStyle(drawerSearch);
        SearchAdapter drawer = drawerSearch.drawer;
        ArrayList rows = drawer.items;
        rows.clear();
        // Each row is added only when it has content, so the list holds zero to four entries in a
        // fixed order.
        if (!favorites.isEmpty()) {
            rows.add(new FrequentAppsState(favorites));
        }
        if (!suggestions.isEmpty()) {
            rows.add(new SuggestedAppsRow(suggestions));
        }
        // The NoOpHolder entry and the AppGrid are added together, and only when at least one app
        // or folder exists.
        if (!sortedApps.isEmpty() || !folderResults.isEmpty()) {
            rows.add(NoOpHolder.INSTANCE);
            int appCapacity = CollectionUtils2.collectionSizeOrDefault(sortedApps, 10);
            ArrayList appResults = new ArrayList<>(appCapacity);
            for (LaunchableApp app : (List<LaunchableApp>) sortedApps) {
                appResults.add(new AppHighlight(app));
            }
            rows.add(new AppGrid(appResults, folderResults));
        }
        // Stable ids are rebuilt after every change to the items, so they match the new rows.
        drawer.rebuildStableIds();
    }

    public final void applyStyle(AppSearchItem item) {
        Object[] values = new Object[9];
        LauncherPrefs prefs = ((LauncherState) this.launcherUi.getStateHolder().getValue()).prefs;
        int columns = columnCount();
        values[0] = prefs.themeStyle;
        values[1] = prefs.themeMode;
        values[2] = prefs.themeAccent;
        values[3] = prefs.themeContrast;
        values[4] = prefs.labelFont;
        values[5] = prefs.labelSize;
        values[6] = prefs.surfaceStyle;
        values[7] = prefs.iconSize;
        // Unlike applyTheme's snapshot, this one includes icon size and column count, so a column
        // change alone still restyles the drawer.
        values[8] = columns;
        List snapshot = ListUtils.listOf(values);
        if (snapshot.equals(item.styleSnapshot)) {
            return;
        }
        item.styleSnapshot = snapshot;
        Context context = binding.root.getContext();
        AppScope theme = ThemeFactory.INSTANCE.getTheme(context, prefs);
        MenuData drawerColors = theme.forSurface(SurfaceKind2.DRAWER);
        MenuData popupColors = theme.forSurface(SurfaceKind2.POPUP);
        SearchAdapter drawer = item.drawer;
        // AppGridAdapter.bind reads these columns, prefs and labelColor values when it lays out
        // cells.
        drawer.columns = columns;
        int accent = drawerColors.accentColor;
        int labelColor = drawerColors.textColor;
        int popupBackground = popupColors.backgroundColor;
        int popupText = popupColors.textColor;
        drawer.prefs = prefs;
        drawer.accentColor = accent;
        drawer.labelColor = labelColor;
        // The foreground color shares the label text color, and the action tint shares the accent.
        drawer.foregroundColor = labelColor;
        drawer.actionTint = accent;
        drawer.popupBackground = popupBackground;
        drawer.popupTextColor = popupText;
        CardBinder style = item.popupStyle;
        // The popup card is colored from the popup surface, not the drawer surface.
        style.primaryColor = popupBackground;
        style.secondaryColor = popupText;
    }

    /**
     * Closes the search (the name callers outside use).
     */
    public final void hide() {
        close();
    }

    /**
     * Runs the current queries again and rebuilds the empty state, after the apps or the search
     * settings changed.
     */
    public final void refresh() {
        // The rows are rebuilt first; refreshSearch then reruns the current queries.
        rebuildResults();
        refreshSearch();
    }
}

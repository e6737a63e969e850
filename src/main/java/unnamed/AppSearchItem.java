/*
 * Builds a search field's whole pipeline in the constructor. A SearchDataSource turns result taps
 * into launches, either through the controller's callbacks or directly through the system. That
 * source feeds a SearchAdapter attached to the RecyclerView. A SearchRunner combines the
 * synchronous providers and the background sources, and each one is gated by isEnabled. The static
 * helpers catch launch failures and return Unit so they fit Kotlin function types.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.net.Uri;
import android.os.UserHandle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * One universal-search field and its result list (the search overlay's, or the drawer's): the
 * field, its inline completion, the results adapter (drawer), the runner with the search sources,
 * the last results and what happens after a result is opened (onResultLaunched), after a web search
 * (onWebSearchLaunched) and when the query is cleared (onQueryCleared, given this item).
 * The sources: the calculator, apps, folders and feed cards at once; contacts and shortcuts in the
 * background. Each can be switched off (IdPredicate, from the launcher's result filter or else the
 * search prefs).
 */
public final class AppSearchItem {
    public final SearchController controller;
    public final EditText input;
    public final TextView completionText;
    // Same view as completionText.
    public final TextView completionView;
    public final RecyclerView resultsList;
    public final CardBinder popupStyle;
    public final SearchItemListener onResultLaunched;
    public final SearchItemListener onWebSearchLaunched;
    public final Function1 onQueryCleared;
    public final SearchDataSource dataSource;
    public final SearchAdapter drawer;
    public final SearchRunner runner;
    public List results;
    public List styleSnapshot;

    public AppSearchItem(SearchController controller, EditText input, TextView completionText, RecyclerView resultsList,
            CardBinder popupStyle, SearchItemListener onResultLaunched, SearchItemListener onWebSearchLaunched,
            Function1 onQueryCleared) {
        this.controller = controller;
        this.input = input;
        this.completionText = completionText;
        this.completionView = completionText;
        this.resultsList = resultsList;
        this.popupStyle = popupStyle;
        this.onResultLaunched = onResultLaunched;
        this.onWebSearchLaunched = onWebSearchLaunched;
        this.onQueryCleared = onQueryCleared;
        // Starts as the shared empty list, so results is never null before the first search.
        this.results = EmptyResults.INSTANCE;
        Context context = input.getContext();
        LauncherViewModel viewModel = controller.launcherUi;
        // An app tap goes to launchApp. A long press on an app is forwarded to searchRouterPopup,
        // and a shortcut tap goes to launchShortcut. A folder result becomes a Hit of folder id,
        // item id and label for drawerRouter. Phone numbers open the dialer or the SMS app.
        this.dataSource = new SearchDataSource(
                null,
                (view, app) -> {
                    // launchApp returns void, so the lambda itself returns Unit to satisfy the
                    // Function2 type.
                    launchApp(controller, (View) view, (LaunchableApp) app);
                    return Unit.INSTANCE;
                },
                (view, app) -> forward(controller.searchRouterPopup, view, app),
                (view, shortcut) -> launchShortcut(controller, (View) view, (Shortcut) shortcut),
                null,
                new SearchControllerCallback(controller, (byte) 4),
                (view, folder) -> forward(controller.drawerRouter, view, new Hit(((FolderResult) folder).folderId,
                        ((FolderResult) folder).itemId, ((FolderResult) folder).label)),
                number -> start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number))),
                number -> start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number))),
                onResultLaunched);
        SearchAdapter adapter = new SearchAdapter(viewModel.getLauncherRegistry(), this.dataSource);
        adapter.cardListener = popupStyle;
        this.drawer = adapter;
        resultsList.setLayoutManager(new LinearLayoutManager(context));
        // With no item animator, rows are swapped without change animations when the results are
        // replaced.
        resultsList.setItemAnimator(null);
        resultsList.setAdapter(adapter);
        ArrayList sync = new ArrayList();
        sync.add(new CalculatorSearchProvider());
        // The providers get suppliers rather than values, so each search reads the view model's
        // current apps, usage counts and feed cards.
        sync.add(new AppSearchProvider(() -> viewModel.getVisibleApps(), () -> viewModel.getUsageCounts()));
        sync.add(new FolderSearchProvider(controller));
        sync.add(new CardSearchProvider(() -> ((LauncherState) viewModel.getStateHolder().getValue()).model.feedCards));
        ArrayList async = new ArrayList();
        // The contact-card pref is read through the lambda, so a change takes effect on the next
        // search.
        async.add(new ContactSearchSource(context, () -> prefs(controller).searchContactCards));
        // The query lambda passes 3L as the second argument of searchApps. The serial lambda maps
        // a user serial to its UserHandle through the registry.
        async.add(new ShortcutSearchProvider(context, query -> viewModel.searchApps((String) query, 3L),
                serial -> viewModel.getLauncherRegistry().getUserHandle(((Number) serial).longValue())));
        // The predicate is evaluated on every check, so toggling a source needs no new runner.
        IdPredicate enabled = id -> isEnabled(controller, (String) id);
        // Searches run in viewModelScope on the Default dispatcher, so they are cancelled when the
        // view model is cleared.
        this.runner = new SearchRunner(sync, async, enabled, ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault());
    }

    private static LauncherPrefs prefs(SearchController controller) {
        return ((LauncherState) controller.launcherUi.getStateHolder().getValue()).prefs;
    }

    /**
     * Whether a search source is on: the launcher's result filter decides when there is one, else
     * the search prefs.
     */
    public static boolean isEnabled(SearchController controller, String id) {
        // Only Boolean.TRUE turns a source on. If the filter returns null or false for "contacts",
        // contacts stay off even with the pref on.
        Function1 filter = controller.resultFilter;
        if (filter != null) {
            return Boolean.TRUE.equals(filter.invoke(id));
        }
        LauncherPrefs prefs = prefs(controller);
        switch (id) {
            case "apps":
                return prefs.searchApps;
            case "contacts":
                return prefs.searchContacts;
            case "shortcuts":
                return prefs.searchShortcuts;
            case "folders":
                return prefs.searchFolders;
            case "calculator":
                return prefs.searchCalculator;
            case "cards":
                return prefs.searchCards;
            // An id with no matching pref stays on.
            default:
                return true;
        }
    }

    /**
     * Opens an app through the launcher's launch callback, or directly when there is none.
     */
    public static void launchApp(SearchController controller, View view, LaunchableApp app) {
        Function2 router = controller.searchRouter;
        if (router != null) {
            router.invoke(view, app);
            return;
        }
        // Launches with no source bounds or options. Any failure is swallowed, and the tap then
        // does nothing.
        try {
            controller.launcherUi.getLauncherRegistry().startActivity(app, null, null);
        } catch (Throwable unused) {
        }
    }

    private static Object launchShortcut(SearchController controller, View view, Shortcut shortcut) {
        // The controller's opener takes precedence, and its result is returned as is.
        Function2 opener = controller.urlOpener;
        if (opener != null) {
            return opener.invoke(view, shortcut);
        }
        try {
            Context context = controller.binding.root.getContext();
            LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
            UserHandle user = controller.launcherUi.getLauncherRegistry().getUserHandle(shortcut.userSerial);
            // Skips the launch when the LauncherApps service or the user handle is missing.
            if (launcherApps != null && user != null) {
                launcherApps.startShortcut(shortcut.packageName, shortcut.shortcutId, null, null, user);
            }
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }

    private static Object forward(Function2 callback, Object view, Object value) {
        // With no callback the tap is a no-op, but the method still returns Unit for the Function2
        // contract.
        if (callback != null) {
            callback.invoke(view, value);
        }
        return Unit.INSTANCE;
    }

    private static Object start(Context context, Intent intent) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context. A
            // failure, such as no app handling the intent, is swallowed.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        // Reports only the result count, not the results themselves.
        return "AppSearchItem(results=" + this.results.size() + ")";
    }
}

/*
 * Runs the launcher's edit mode around a bottom sheet. open() inflates and wires the edit header,
 * shows the add-page tile, shrinks and shifts the workspace, fades the bars and tints the sheet,
 * navigation bar and scrim with the drawer color. It then collapses the sheet to its peek height
 * and launches a LauncherTask. close() reverses those steps and hides the sheet. isExpanded guards
 * both methods, so repeated calls do nothing, and the host's busy flag is set in open() and
 * cleared in close().
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.theme.ThemeFactory;

import java.util.List;
import androidx.core.graphics.Insets;

public final class DrawerSheetController {

    private static final DrawerSheetControllerCompanion Companion = new DrawerSheetControllerCompanion();

    /**
     * True between open() and close(); each of them returns at once when the flag already has its
     * target value.
     */
    public boolean isExpanded;
    /**
     * Null until the first open() inflates the header stub; close() and refreshSelection skip
     * header work while it is null.
     */
    public EditHeaderBinding headerBinding;
    public final LauncherActivity activity;
    public final LauncherBinding binding;
    public final LauncherViewModel uiController;
    public final TaskHost launcherHost;
    public final BottomSheetBehavior sheetBehavior;
    public final ListAdapter2 appAdapter;

    // Insets whose top value offsets the header action view.
    public Insets insets = Insets.NONE;

    public DrawerSheetController(
            LauncherActivity activity,
            LauncherBinding b,
            LauncherViewModel launcherViewModelInterface,
            TaskHost launcherHostInterface) {
        this.activity = activity;
        this.binding = b;
        this.uiController = launcherViewModelInterface;
        this.launcherHost = launcherHostInterface;

        // One-time BottomSheet setup: the sheet starts hidden with no peek height.
        sheetBehavior = BottomSheetBehavior.from(b.sheet);
        sheetBehavior.setHideable(true);
        sheetBehavior.setSkipCollapsed(false);
        sheetBehavior.setPeekHeight(0);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // Each callback holds this controller; the two WidgetBindCallback instances are told apart
        // only by their kind byte.
        this.appAdapter = new ListAdapter2(
            new WidgetBindCallback(this, (byte) 0),
            new WidgetBindCallback(this, (byte) 1),
            new LauncherActionFunction(this, (byte) 1)
        );

        BottomInsetsListener insetsListener = new BottomInsetsListener(this);
        ViewCompat.setOnApplyWindowInsetsListener(b.sheet, insetsListener);

        b.list.setLayoutManager(new LinearLayoutManager(activity));
        b.list.setAdapter(this.appAdapter);
        // Item changes are applied without animation.
        b.list.setItemAnimator(null);
        // The search box filters this same adapter; open() clears the text, so each edit session
        // starts unfiltered.
        b.searchInput.addTextChangedListener(new FilterTextWatcher(this.appAdapter, (byte) 0));

        // Register the sheet state callback once.
        SheetCallback sheetCallback = new SheetCallback(this);
        sheetBehavior.removeBottomSheetCallback(sheetCallback);
        sheetBehavior.addBottomSheetCallback(sheetCallback);
    }

    /**
     * Sets the header action view's top margin to the top inset plus an 8dp gap.
     */
    public final void applyHeaderMargin(EditHeaderBinding h) {
        // Example: a top inset of 63px plus 8dp at density 2.625 (21px) gives a topMargin of 84px.
        // requestLayout is needed for the changed params to take effect.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((ImageView) h.thirdView).getLayoutParams();
        int top = insets.top;
        lp.topMargin = CoreUtils.dpToPxInt(activity, 8) + top;
        ((ImageView) h.thirdView).requestLayout();
    }

    public final void open() {
        if (isExpanded) return;
        isExpanded = true;

        // Inflate the header stub on the first open and reuse its binding afterwards.
        EditHeaderBinding h = this.headerBinding;
        if (h == null) {
            // The click listeners are attached only here, so they are set once for the lifetime of
            // the cached binding.
            h = EditHeaderBinding.bind(binding.headerStub.inflate());
            headerBinding = h;
            ((ImageView) h.thirdView).setOnClickListener(new EditHeaderClickListener(this, (byte) 0));
            ((LinearLayout) h.secondView).setOnClickListener(new EditHeaderClickListener(this, (byte) 1));
            ((LinearLayout) h.firstView).setOnClickListener(new EditHeaderClickListener(this, (byte) 2));
        }

        ImageView actionRow = (ImageView) h.thirdView;
        // This runs before pillBottom is read below, so the workspace offset uses the margin for
        // the current insets.
        applyHeaderMargin(h);
        h.getRoot().setVisibility(View.VISIBLE);

        // refreshSelection below checks host.isBusy(), and a busy host always yields "not
        // selected".
        launcherHost.setBusy(true);

        // While editing, a tile after the last page adds a page (up to 9 pages).
        WorkspacePagerAdapter pages = activity.getWorkspaceAdapter();
        // Example: with 8 pages the tile can still add a ninth; at 9 pages adding is disabled.
        pages.addPageEnabled = pages.pageCount < 9;
        pages.setAddPageVisible(true, binding.pager);

        int root = binding.root.getHeight();
        LauncherBinding b = this.binding;
        // The collapsed sheet takes 22% of the screen height.
        int peek = (int) (root * 0.22f);
        sheetBehavior.setPeekHeight(peek);

        // Keep the drawer content 12dp above the collapsed sheet.
        LinearLayout content = (LinearLayout) h.fourthView;
        FrameLayout.LayoutParams drawerParams = (FrameLayout.LayoutParams) content.getLayoutParams();
        // Example: 12dp at density 2.75 is 33px, plus a 528px peek gives a bottomMargin of 561px.
        drawerParams.bottomMargin = CoreUtils.dpToPxInt(activity, 12) + peek;
        content.requestLayout();

        // Measure the drawer content after the margin is set; fall back to 100dp.
        content.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int actionsHeight = content.getMeasuredHeight();
        if (actionsHeight <= 0) {
            actionsHeight = CoreUtils.dpToPxInt(activity, 100);
        }

        refreshSelection();

        View ws = binding.workspace;

        // Move the workspace down so it starts at least 10dp below the header action view,
        // then scale it to fit the space left above the drawer content.
        int pillBottom = ((FrameLayout.LayoutParams) actionRow.getLayoutParams()).topMargin + actionRow.getLayoutParams().height;
        int safety = CoreUtils.dpToPxInt(activity, 10);
        int desiredContentBottom = safety + pillBottom;
        // The workspace is only ever shifted down; if it already starts below the target, biasDown
        // is 0.
        int biasDown = Math.max(0, desiredContentBottom - ws.getTop());
        // The space available is the root height minus the peek, the 12dp gap, the drawer content,
        // a further 16dp and the shifted workspace top.
        int contentArea = root - peek - CoreUtils.dpToPxInt(activity, 12) - actionsHeight - CoreUtils.dpToPxInt(activity, 16) - (ws.getTop() + biasDown);
        float contentHeight = ws.getHeight();
        // Example: a contentArea of 1200 over a 1800px workspace gives 0.667, which is kept. A
        // contentArea of 2000 gives 1.11, which clamps to 0.84, and a negative area clamps to 0.5.
        // A height under 1 is treated as 1 to avoid dividing by zero.
        float scale = CoreUtils.clamp(contentArea / (contentHeight >= 1 ? contentHeight : 1f), 0.5f, 0.84f);

        LauncherPrefs prefs = ((LauncherState) this.uiController.stateHolder.getValue()).prefs;
        float speedScale;
        if (prefs.animationsDisabled) {
            speedScale = 0f;
        } else {
            speedScale = AnimationSpeedCompanion.fromKey(prefs.animationSpeed).scale;
        }
        // The base duration is 220ms times the speed scale, and disabled animations give 0 so the
        // views jump straight to their end state. The clamp matters because
        // ViewPropertyAnimator.setDuration rejects negative values.
        long dur = (long) (speedScale * 220f);
        if (dur < 0L) {
            dur = 0L;
        }
        // With the pivot at the top center, the workspace shrinks toward its top edge, and that
        // edge is then placed by translationY alone.
        ws.setPivotX(ws.getWidth() / 2f);
        ws.setPivotY(0f);
        ws.animate().scaleX(scale).scaleY(scale).translationY(biasDown).setDuration(dur).start();
        b.topBar.animate().alpha(0f).setDuration(dur).start();
        b.bottomBar.animate().alpha(0f).setDuration(dur).start();
        b.dockBar.animate().alpha(0f).setDuration(dur).start();
        b.pageIndicator.animate().alpha(0f).setDuration(dur).start();

        int drawerColor = ThemeFactory.INSTANCE.getTheme(activity, prefs).colorsFor(SurfaceKind2.DRAWER).backgroundColor;
        Drawable bg = b.sheet.getBackground();
        // mutate() keeps the color change from reaching other drawables that share the same
        // constant state.
        if (bg != null) bg = bg.mutate();
        if (bg instanceof GradientDrawable) ((GradientDrawable) bg).setColor(drawerColor);
        if (Build.VERSION.SDK_INT >= 29) WindowUtils.disableNavigationBarContrast(activity.getWindow());
        activity.getWindow().setNavigationBarColor(drawerColor);
        b.scrim.setBackgroundColor(drawerColor);

        b.searchInput.setText("");

        // Collapsing rather than expanding shows the sheet at the peek height computed above.
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        final byte phase = (byte) 2;
        CoroutineLauncher.launch(
                LauncherUtils2.sharedScopeOf(activity),
                null,
                new LauncherTask(this, phase),
                3);
    }

    public final void close() {
        if (!isExpanded) return;
        isExpanded = false;

        EditHeaderBinding h = this.headerBinding;
        if (h != null) {
            View headerRoot = h.getRoot();
            // The header is only hidden; its binding stays cached for the next open().
            if (headerRoot != null) headerRoot.setVisibility(View.GONE);
        }
        launcherHost.setBusy(false);

        // The add-page tile goes away, and a last page left empty is removed (unless a page just
        // asked for is still to come).
        WorkspacePagerAdapter pages = activity.getWorkspaceAdapter();
        pages.setAddPageVisible(false, binding.pager);
        pages.addPageEnabled = false;
        LauncherViewModel viewModel = this.uiController;
        // The model update runs only while activity.iconTray is null, through the view model's
        // dispatchers, with RowClickListener kind 8 as the update function.
        if (activity.iconTray == null) {
            viewModel.launchInScope(completion -> viewModel.getDispatchers().updateModel((kotlin.jvm.functions.Function1) new RowClickListener((byte) 8), (kotlin.coroutines.Continuation) completion));
        }

        LauncherPrefs prefs = ((LauncherState) this.uiController.stateHolder.getValue()).prefs;
        boolean transparentNav = prefs.transparentNav;

        float speedScale;
        if (prefs.animationsDisabled) {
            speedScale = 0f;
        } else {
            speedScale = AnimationSpeedCompanion.fromKey(prefs.animationSpeed).scale;
        }
        long dur = (long) (speedScale * 220f);
        if (dur < 0L) {
            dur = 0L;
        }
        LauncherBinding b = this.binding;

        // Reverse the workspace and bar animations started in open().
        b.workspace.animate().scaleX(1f).scaleY(1f).translationY(0f).setDuration(dur).start();
        b.topBar.animate().alpha(1f).setDuration(dur).start();
        b.bottomBar.animate().alpha(1f).setDuration(dur).start();
        b.dockBar.animate().alpha(1f).setDuration(dur).start();
        b.pageIndicator.animate().alpha(1f).setDuration(dur).start();

        // A transparent navigation bar is kept transparent; otherwise it goes back to black, and
        // on API 29+ contrast enforcement is turned on only in that black case.
        activity.getWindow().setNavigationBarColor(
                transparentNav ? Color.TRANSPARENT : Color.BLACK);
        b.scrim.setBackgroundColor(Color.BLACK);
        if (Build.VERSION.SDK_INT >= 29)
            activity.getWindow().setNavigationBarContrastEnforced(!transparentNav);

        // Hides the sheet unless it is already hidden.
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Activates the header action view at full alpha only when the host is not busy and the
     * visible workspace position, mapped through toRealPage, equals the model's default page;
     * otherwise it is dimmed to 0.55.
     */
    public final void refreshSelection() {
        TaskHost host = launcherHost;
        LauncherActivity hostActivity = host.activity;
        boolean selected;
        if (!host.isBusy()) {
            WorkspacePagerAdapter workspaceAdapter = hostActivity.getWorkspaceAdapter();
            LauncherBinding hostBinding = hostActivity.binding;
            int currentItem = workspaceAdapter.toRealPage(hostBinding.workspace.getCurrentItem());
            LauncherCompanion companion = LauncherActivity.Companion;
            selected = currentItem == ((LauncherState) hostActivity.getAppComponent().stateHolder.getValue()).model.defaultPage;
        } else {
            selected = false;
        }

        EditHeaderBinding h = this.headerBinding;
        // The selection is computed even when there is no header, but it is applied only once
        // open() has inflated one.
        if (h == null) return;
        ImageView actionRow = (ImageView) h.thirdView;
        actionRow.setActivated(selected);
        actionRow.setAlpha(selected ? 1f : 0.55f);
    }

    /**
     * The widget groups the edit sheet lists, one per app with widgets, their spans fitted to
     * cells of width x height pixels on a rows x columns grid, after the launcher's own actions.
     * Shortcut activities are left out. Runs off the main thread (LauncherTask kind 2).
     */
    public final List buildItems(int width, int height, int rows, int columns) {
        // The default category is wrapped in a single-element list so it comes first; the filter
        // passed to collectAppEntries accepts every entry.
        return ListUtils.plus(java.util.Collections.singletonList(WidgetLoader.buildDefaultCategory(this.activity)),
                WidgetLoader.collectAppEntries(this.activity, width, height, columns, rows, null, info -> Boolean.TRUE));
    }
}

/*
 * Adds home-screen app widgets end to end and manages the views that show them. startAddWidget
 * finds a free cell for the widget's span on the current page. bindNewWidget then allocates an id,
 * stores a PendingWidget in the view model and tries a silent bind, falling back to the system
 * bind dialog; configureWidget opens the provider's configure screen when there is one, and
 * finishWidgetAdd saves the widget according to the pending target. The PendingWidget in the view
 * model is the state these steps share: clearPendingWidget abandons it and releases its id, and
 * onWidgetAddResult either finishes or clears it. Separately, createWidgetView and applyCornerClip
 * build and round host views, while showResizeFrame, moveViewToTarget and resolveItemSpan lay a
 * resize frame over a placed widget, bounded by the provider's resize limits.
 */
package unnamed;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * 管理主屏 AppWidget 的添加、绑定、配置与显示。
 */
public final class AppWidgetController {
    /**
     * The two result launchers registered below route the bind-permission result and the configure
     * result to WidgetAddCallback, told apart by its byte argument.
     */
    public static final AppWidgetControllerCompanion Companion = new AppWidgetControllerCompanion();
    public CornerWidgetHostView previewView;
    public CornerWidgetHostView widgetHostView;
    /**
     * The resize frame now on screen, set by showResizeFrame and cleared by removeDragView; null
     * while no frame is shown.
     */
    public WidgetDragView draggedView;
    public boolean placeholderVisible;
    public int lastPage;
    public final LauncherActivity activity;
    public final LauncherBinding launcherDeps;
    public final LauncherViewModel viewModel;
    /**
     * Supplies the cell size in pixels as (width, height) through computeCellSize, and every span
     * computation in this class divides by it.
     */
    public final LauncherActivity activityHost;
    public final AppWidgetManager widgetManager;
    public final LauncherWidgetHost widgetHost;
    public final LinkedHashMap sizeCache;
    public final LinkedHashMap pendingMap;
    public final LinkedHashMap widgetFlags;
    public final Rect tempRect;
    public final int[] tempLocation;
    public final ActivityResultLauncher launchIntentSender;
    public final ActivityResultLauncher configureSender;

    public AppWidgetController(LauncherActivity activity, LauncherBinding launcherDeps, LauncherViewModel viewModel, LauncherActivity activityHost) {
        this.activity = activity;
        this.launcherDeps = launcherDeps;
        this.viewModel = viewModel;
        this.activityHost = activityHost;
        widgetManager = AppWidgetManager.getInstance(activity);
        // This host allocates ids, deletes ids and creates views for every widget id handled in
        // this class.
        widgetHost = new LauncherWidgetHost(activity, 3054);
        sizeCache = new LinkedHashMap<>();
        pendingMap = new LinkedHashMap<>();
        widgetFlags = new LinkedHashMap<>();
        tempRect = new Rect();
        tempLocation = new int[2];
        ConfigBundle bindContract = new ConfigBundle((byte) 4);
        // registerForActivityResult must be called before the activity reaches STARTED, so these
        // registrations belong in the constructor and cannot move into the add-flow methods.
        launchIntentSender = activity.registerForActivityResult(bindContract, new WidgetAddCallback(this, (byte) 0));
        ConfigBundle configureContract = new ConfigBundle((byte) 4);
        configureSender = activity.registerForActivityResult(configureContract, new WidgetAddCallback(this, (byte) 1));
    }

    /**
     * Shows padding.element (in dp) as the label text and the seek bar position. When a preview
     * target is given, it also stores the value in pixels in target.cellPadding and requests a
     * layout so the preview redraws; a null target only updates the label and the bar.
     */
    public static final void updatePaddingPreview(PaddingViewHolder binding, Ref.IntRef padding, AppWidgetController controller, PaddingPreview target, View view) {
        ((TextView) binding.valueView).setText(controller.activity.getString(R.string.padding_dp_value, Integer.valueOf(padding.element)));
        ((SeekBar) binding.seekBar).setProgress(padding.element);
        int paddingDp = padding.element;
        if (target == null) {
            return;
        }
        target.cellPadding = CommonUtils.dpToPx(controller.activity, paddingDp);
        view.requestLayout();
    }

    /**
     * Abandons an add in progress: the allocated id is deleted with the host and the pending
     * record is dropped. With nothing pending, only the null assignment runs.
     */
    public final void clearPendingWidget() {
        PendingWidget pendingWidget = getPendingWidget();
        if (pendingWidget != null) {
            int appWidgetId = pendingWidget.getAppWidgetId();
            widgetHost.deleteAppWidgetId(appWidgetId);
        }
        viewModel.pendingWidget = null;
    }

    /**
     * Places the frame in the same parent as view so it sits over it. bindTarget receives the
     * item's span limits from resolveItemSpan. A view with no ViewGroup parent, or a false from
     * bindTarget, returns false without moving anything.
     */
    public final boolean moveViewToTarget(WidgetDragView widgetDragView, LauncherItem launcherItem, View view) {
        ViewParent parent = view.getParent();
        ViewGroup oldParent = null;
        ViewGroup viewGroup;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        } else {
            viewGroup = null;
        }
        if (viewGroup == null || !widgetDragView.bindTarget(view, resolveItemSpan(launcherItem))) {
            return false;
        }
        // The frame is already a sibling of the widget, so raising it to the top of the drawing
        // order is enough.
        if (widgetDragView.getParent() == viewGroup) {
            widgetDragView.bringToFront();
        } else {
            // A view can have only one parent, and addView throws for a child that still has one,
            // so the frame is detached first.
            ViewParent dragParent = widgetDragView.getParent();
            if (dragParent instanceof ViewGroup) {
                oldParent = (ViewGroup) dragParent;
            }
            if (oldParent != null) {
                oldParent.removeView(widgetDragView);
            }
            viewGroup.addView(widgetDragView);
        }
        return true;
    }

    /**
     * prefs.cornerRadius is in dp, and 0 or less means square corners. A CornerWidgetHostView
     * takes the pixel radius itself. Any other host view gets an outline clip, and the last branch
     * restores the background outline with clipping off, which undoes rounding applied earlier
     * once the radius returns to 0.
     */
    public final void applyCornerClip(AppWidgetHostView appWidgetHostView) {
        int cornerRadius = viewModel.stateHolder.getValue().prefs.cornerRadius;
        if (appWidgetHostView instanceof CornerWidgetHostView) {
            ((CornerWidgetHostView) appWidgetHostView).setCornerRadiusPx(cornerRadius > 0 ? CommonUtils.dpToPx(activity, cornerRadius) : 0.0F);
            return;
        }
        if (cornerRadius > 0) {
            appWidgetHostView.setOutlineProvider(new CornerOutlineProvider(CommonUtils.dpToPx(activity, cornerRadius)));
            appWidgetHostView.setClipToOutline(true);
            return;
        }
        appWidgetHostView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        appWidgetHostView.setClipToOutline(false);
    }

    /**
     * Works out the widget's span from the cell size and grid, allocates an id, and records the id
     * as pending with its target before binding, so that every later result path can find it. The
     * silent bind receives size options built from that span and the screen density.
     */
    public final void bindNewWidget(AppWidgetProviderInfo appWidgetProviderInfo, WidgetAddTarget target) {
        LauncherPrefs prefs = viewModel.stateHolder.getValue().prefs;
        Pair cellSize = activityHost.computeCellSize();
        int cellWidth = ((Number) cellSize.getFirst()).intValue();
        int cellHeight = ((Number) cellSize.getSecond()).intValue();
        int gridColumns = prefs.gridColumns;
        int gridRows = prefs.gridRows;
        Context context = activity;
        Pair computeWidgetSpan = LauncherUtils.computeWidgetSpan(context, appWidgetProviderInfo, cellWidth, cellHeight, gridColumns, gridRows);
        int appWidgetId = widgetHost.allocateAppWidgetId();
        viewModel.pendingWidget = new PendingWidget(appWidgetId, Objects.requireNonNull(appWidgetProviderInfo.provider), target);
        Bundle options = LauncherUtils.createWidgetSizeOptions(((Number) computeWidgetSpan.getFirst()).intValue(), ((Number) computeWidgetSpan.getSecond()).intValue(), cellWidth, cellHeight,
                context.getResources().getDisplayMetrics().density);
        Object bindResult;
        // A thrown exception counts the same as a false result, so the user is asked for
        // permission in either case.
        try {
            bindResult = widgetManager.bindAppWidgetIdIfAllowed(appWidgetId, appWidgetProviderInfo.getProfile(), appWidgetProviderInfo.provider, options);
        } catch (Throwable th) {
            bindResult = new Failure(th);
        }
        Boolean notBound = Boolean.FALSE;
        // Bound: go on to configuration. Not bound: launch the system bind dialog with the id,
        // provider and profile; its result returns through launchIntentSender.
        if ((Boolean) (bindResult instanceof Failure ? notBound : bindResult)) {
            configureWidget(appWidgetProviderInfo);
        } else {
            // 未获绑定权限时请求用户授权
            Intent intent = new Intent("android.appwidget.action.APPWIDGET_BIND");
            intent.putExtra("appWidgetId", appWidgetId);
            intent.putExtra("appWidgetProvider", appWidgetProviderInfo.provider);
            intent.putExtra("appWidgetProviderProfile", appWidgetProviderInfo.getProfile());
            launchIntentSender.launch(intent);
        }
    }

    /**
     * Any throwable from createView yields null instead of propagating. A created view gets the
     * current corner rounding before it is returned.
     */
    public final AppWidgetHostView createWidgetView(int appWidgetId, AppWidgetProviderInfo appWidgetProviderInfo) {
        Object createResult;
        try {
            createResult = widgetHost.createView(activity.getApplicationContext(), appWidgetId, appWidgetProviderInfo);
        } catch (Throwable th) {
            createResult = new Failure(th);
        }
        AppWidgetHostView appWidgetHostView = (AppWidgetHostView) (createResult instanceof Failure ? null : createResult);
        if (appWidgetHostView == null) {
            return null;
        }
        applyCornerClip(appWidgetHostView);
        return appWidgetHostView;
    }

    /**
     * Deletes the id carried in the appWidgetId extra. A missing extra reads as -1 and, like 0,
     * counts as no id, so nothing is deleted; a null intent is ignored.
     */
    public final void deleteWidgetIdFromIntent(Intent intent) {
        if (intent != null) {
            Number appWidgetId = intent.getIntExtra("appWidgetId", -1);
            if (appWidgetId.intValue() <= 0) {
                appWidgetId = null;
            }
            if (appWidgetId != null) {
                widgetHost.deleteAppWidgetId(appWidgetId.intValue());
            }
        }
    }

    /**
     * Returns whether a frame was shown. The field is cleared before the view is detached, so it
     * never refers to a removed frame.
     */
    public final boolean removeDragView() {
        View widgetDragView = draggedView;
        if (widgetDragView == null) {
            return false;
        }
        ViewGroup viewGroup = null;
        draggedView = null;
        ViewParent parent = widgetDragView.getParent();
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup != null) {
            viewGroup.removeView(widgetDragView);
        }
        return true;
    }

    /**
     * Placeholder with the fallback background. A long press still reaches a LongClickDispatcher
     * for this item, created with byte 4.
     */
    public final View createFallbackView(LauncherItem launcherItem) {
        View view = new View(activity);
        view.setBackgroundResource(R.drawable.bg_widget_fallback);
        view.setOnLongClickListener(new LongClickDispatcher(this, launcherItem, (byte) 4));
        return view;
    }

    /**
     * Completes an add once its id is bound, and configured where needed. getAppWidgetInfo returns
     * null for an id no longer bound to a provider; in that case the add is cleared and a message
     * is shown. Otherwise what is saved depends on the target type.
     */
    public final void finishWidgetAdd() {
        PendingWidget pendingWidget = getPendingWidget();
        if (pendingWidget == null) {
            return;
        }
        AppWidgetProviderInfo appWidgetInfo = widgetManager.getAppWidgetInfo(pendingWidget.getAppWidgetId());
        Context context = activity;
        if (appWidgetInfo == null) {
            clearPendingWidget();
            Toast.makeText(context, R.string.widget_provider_missing, Toast.LENGTH_SHORT).show();
            return;
        }
        WidgetAddTarget target = pendingWidget.getTarget();
        String label = "";
        // Workspace target: the span is recomputed from the provider info that is now bound. The
        // widget is saved at the chosen page and cell, with displace passed through unchanged.
        if (target instanceof WorkspacePosition) {
            LauncherPrefs prefs = viewModel.stateHolder.getValue().prefs;
            Pair cellSize = activityHost.computeCellSize();
            Pair computeWidgetSpan = LauncherUtils.computeWidgetSpan(context, appWidgetInfo, ((Number) cellSize.getFirst()).intValue(), ((Number) cellSize.getSecond()).intValue(), prefs.gridColumns, prefs.gridRows);
            WorkspacePosition workspacePosition = (WorkspacePosition) target;
            int page = workspacePosition.getPage();
            int cellX = workspacePosition.getCellX();
            int cellY = workspacePosition.getCellY();
            int appWidgetId = pendingWidget.getAppWidgetId();
            ComponentName provider = appWidgetInfo.provider;
            String flattened;
            if (provider != null) {
                flattened = provider.flattenToString();
            } else {
                flattened = null;
            }
            // A missing provider is saved as an empty string, never null.
            String providerName = flattened == null ? "" : flattened;
            String loadedLabel = appWidgetInfo.loadLabel(context.getPackageManager());
            String labelText;
            if (loadedLabel != null) {
                labelText = loadedLabel.toString();
            } else {
                labelText = null;
            }
            if (labelText != null) {
                label = labelText;
            }
            // A null or blank provider label falls back to the generic widget string.
            if (TextSearchKt.isBlankText(label)) {
                label = context.getString(R.string.widget);
            }
            int spanX = ((Number) computeWidgetSpan.getFirst()).intValue();
            int spanY = ((Number) computeWidgetSpan.getSecond()).intValue();
            List displace = workspacePosition.getDisplace();
            LauncherPrefs currentPrefs = viewModel.stateHolder.getValue().prefs;
            // The task is a Function1 as well, which kotlin's arity check takes it for: a plain Function2 starts it.
            AddWidgetToWorkspaceTask task = new AddWidgetToWorkspaceTask(viewModel, page, cellX, cellY, currentPrefs, appWidgetId, providerName, label, spanX, spanY, displace);
            CoroutineLauncher.launch(CommonUtils.viewModelScope(viewModel), null, (kotlin.jvm.functions.Function2) task::invoke, 3);
        } else if (target instanceof WidgetShortcutTarget) {
            String shortcutId = ((WidgetShortcutTarget) target).getShortcutId();
            int appWidgetId = pendingWidget.getAppWidgetId();
            ComponentName provider = appWidgetInfo.provider;
            String flattened;
            if (provider != null) {
                flattened = provider.flattenToString();
            } else {
                flattened = null;
            }
            String providerName = flattened == null ? "" : flattened;
            viewModel.launchInScope(new AssignWidgetToItemTask(viewModel, shortcutId, appWidgetId, providerName));
        } else {
            // Any target other than the three handled types is an invalid state.
            if (!target.equals(WidgetNoneTarget.INSTANCE)) {
                ThrowHelper.throwInvalidState();
                return;
            }
            // 替换旧的小部件时释放其 id
            int previousWidgetId = viewModel.stateHolder.getValue().prefs.previousWidgetId;
            // 0 means there was no earlier home widget. Comparing with the new id stops a re-used
            // id from being deleted along with the old one.
            if (previousWidgetId != 0 && previousWidgetId != pendingWidget.getAppWidgetId()) {
                widgetHost.deleteAppWidgetId(previousWidgetId);
            }
            int appWidgetId = pendingWidget.getAppWidgetId();
            ComponentName provider = appWidgetInfo.provider;
            String flattened;
            if (provider != null) {
                flattened = provider.flattenToString();
            } else {
                flattened = null;
            }
            // label is still "" in this branch, so a null provider is saved as an empty string, as
            // in the other branches.
            String providerName = flattened != null ? flattened : label;
            viewModel.launchInScope(new SaveHomeWidgetTask(viewModel, appWidgetId, providerName));
        }
        // Cleared without deleting the id, because the id has been passed to the task started
        // above.
        viewModel.pendingWidget = null;
    }

    public final PendingWidget getPendingWidget() {
        PendingWidget pendingWidget = viewModel.pendingWidget;
        if (pendingWidget != null) {
            return pendingWidget;
        }
        return null;
    }

    /**
     * Handles an activity result for the pending add. With nothing pending, the id carried by the
     * result is deleted and a message is shown. A resultCode of -1 is Activity.RESULT_OK and
     * finishes the add; any other code, such as a cancel, clears it.
     */
    public final void onWidgetAddResult(Intent intent, int resultCode) {
        if (getPendingWidget() == null) {
            deleteWidgetIdFromIntent(intent);
            Toast.makeText(activity, R.string.widget_add_interrupted, Toast.LENGTH_SHORT).show();
            return;
        }
        if (resultCode == -1) {
            finishWidgetAdd();
            return;
        }
        clearPendingWidget();
    }

    /**
     * Starts an add on the current page. The Pair from viewModel.getCellSize is used as the (x, y)
     * cell of the new widget, and null as no room. With no room only a toast is shown, and no id
     * is allocated.
     */
    public final void startAddWidget(AppWidgetProviderInfo appWidgetProviderInfo) {
        LauncherPrefs prefs = viewModel.stateHolder.getValue().prefs;
        int page = viewModel.stateHolder.getValue().currentPage;
        Pair cellSize = activityHost.computeCellSize();
        int cellWidth = ((Number) cellSize.getFirst()).intValue();
        int cellHeight = ((Number) cellSize.getSecond()).intValue();
        int gridColumns = prefs.gridColumns;
        int gridRows = prefs.gridRows;
        Pair computeWidgetSpan = LauncherUtils.computeWidgetSpan(activity, appWidgetProviderInfo, cellWidth, cellHeight, gridColumns, gridRows);
        Pair freeCell = viewModel.getCellSize(page, ((Number) computeWidgetSpan.getFirst()).intValue(), ((Number) computeWidgetSpan.getSecond()).intValue());
        if (freeCell == null) {
            Toast.makeText(activity, R.string.no_room_on_page, Toast.LENGTH_SHORT).show();
            return;
        }
        bindNewWidget(appWidgetProviderInfo, new WorkspacePosition(page, ((Number) freeCell.getFirst()).intValue(), ((Number) freeCell.getSecond()).intValue()));
    }

    /**
     * Runs after a successful bind and does nothing when no add is pending. A provider without a
     * configure activity finishes at once. Otherwise the host starts the configure activity with
     * request code 4001.
     */
    public final void configureWidget(AppWidgetProviderInfo appWidgetProviderInfo) {
        // Unit marks success. Only a Failure below changes the flow.
        Object launchResult = kotlin.Unit.INSTANCE;
        PendingWidget pendingWidget = getPendingWidget();
        if (pendingWidget != null) {
            if (appWidgetProviderInfo.configure == null) {
                finishWidgetAdd();
                return;
            }
            Object startResult;
            try {
                widgetHost.startAppWidgetConfigureActivityForResult(activity, pendingWidget.getAppWidgetId(), 0, 4001, null);
                startResult = launchResult;
            } catch (Throwable th) {
                startResult = new Failure(th);
            }
            if (startResult instanceof Failure) {
                // 直接启动失败时改用显式 Intent 打开配置界面
                try {
                    ActivityResultLauncher activityResultLauncher = configureSender;
                    Intent intent = new Intent("android.appwidget.action.APPWIDGET_CONFIGURE");
                    intent.setComponent(appWidgetProviderInfo.configure);
                    intent.putExtra("appWidgetId", pendingWidget.getAppWidgetId());
                    activityResultLauncher.launch(intent);
                } catch (Throwable th) {
                    launchResult = new Failure(th);
                }
                if (launchResult instanceof Failure) {
                    // 4: 配置为可选的小部件可跳过配置
                    if (Build.VERSION.SDK_INT >= 31 && (appWidgetProviderInfo.widgetFeatures & 4) != 0) {
                        finishWidgetAdd();
                    } else {
                        // Configuration could not be started and cannot be skipped, so the add is
                        // abandoned and its id is deleted.
                        clearPendingWidget();
                        Toast.makeText(activity, R.string.widget_configure_failed, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Builds the resize limits for an item. The current span comes from the provider while the
     * item's widget id is still bound, and from the item's stored spans otherwise. With no
     * provider, the item may be resized from 1x1 up to the whole grid in both directions.
     */
    public final SpanBounds resolveItemSpan(LauncherItem launcherItem) {
        LauncherPrefs prefs = viewModel.stateHolder.getValue().prefs;
        Pair cellSize = activityHost.computeCellSize();
        int cellWidth = ((Number) cellSize.getFirst()).intValue();
        int cellHeight = ((Number) cellSize.getSecond()).intValue();
        Number itemWidgetId = launcherItem.appWidgetId;
        AppWidgetProviderInfo appWidgetInfo = itemWidgetId != null ? widgetManager.getAppWidgetInfo(itemWidgetId.intValue()) : null;
        Pair span;
        if (appWidgetInfo != null) {
            int gridColumns = prefs.gridColumns;
            int gridRows = prefs.gridRows;
            span = LauncherUtils.computeWidgetSpan(activity, appWidgetInfo, cellWidth, cellHeight, gridColumns, gridRows);
        } else {
            Integer spanX = launcherItem.spanX;
            Integer spanY = launcherItem.spanY;
            span = new Pair(spanX, spanY);
        }
        int spanX = ((Number) span.getFirst()).intValue();
        int spanY = ((Number) span.getSecond()).intValue();
        int maxSpanX = prefs.gridColumns;
        int maxSpanY = prefs.gridRows;
        if (appWidgetInfo == null) {
            return new SpanBounds(1, 1, maxSpanX, maxSpanY, true, true);
        }
        // Bits 1 and 2 of resizeMode are the platform's horizontal and vertical resize flags.
        int resizeMode = appWidgetInfo.resizeMode;
        boolean horizontal = (resizeMode & 1) != 0;
        boolean vertical = (resizeMode & 2) != 0;
        // The minimum resize size is converted to cells and rounded up, then clamped between 1 and
        // the current span. For example, minResizeWidth 250 px over 100 px cells gives ceil(2.5) =
        // 3. Math.max(1, ...) keeps a zero cell size from dividing by zero.
        int minSpanX = UiUtils.clamp((int) Math.ceil((double) appWidgetInfo.minResizeWidth / Math.max(1, cellWidth)), 1, spanX);
        int minSpanY = UiUtils.clamp((int) Math.ceil((double) appWidgetInfo.minResizeHeight / Math.max(1, cellHeight)), 1, spanY);
        // Maximum resize sizes exist only from API 31 on, and 0 means none is set. They are
        // floored to whole cells and clamped between the minimum span and the grid size; for
        // example, 350 px over 100 px cells gives 3.
        if (Build.VERSION.SDK_INT >= 31) {
            if (appWidgetInfo.maxResizeWidth > 0) {
                maxSpanX = UiUtils.clamp(appWidgetInfo.maxResizeWidth / Math.max(1, cellWidth), minSpanX, maxSpanX);
            }
            if (appWidgetInfo.maxResizeHeight > 0) {
                maxSpanY = UiUtils.clamp(appWidgetInfo.maxResizeHeight / Math.max(1, cellHeight), minSpanY, maxSpanY);
            }
        }
        return new SpanBounds(minSpanX, minSpanY, maxSpanX, maxSpanY, horizontal, vertical);
    }

    /**
     * Shows the resize frame over a placed widget: dragging its edge handles changes the widget's
     * span, ItemPlacementFunction 0 telling how far each edge may grow and 1 saving the new cells
     * when the handle is let go. An earlier frame is removed first. Returns false, showing nothing,
     * when the widget view is not on a page.
     */
    public final boolean showResizeFrame(LauncherItem launcherItem, View widgetView) {
        removeDragView();
        LauncherPrefs prefs = ((LauncherState) viewModel.stateHolder.getValue()).prefs;
        // 0 when motion is reduced; otherwise 120 ms scaled by the animation speed setting, so a
        // scale of 0.5 gives 60.
        long duration = prefs.reduceMotion ? 0L : (long) (120 * AnimationSpeedCompanion.parse(prefs.animationScaleKey).scale);
        WidgetDragView frame = new WidgetDragView(activity, launcherItem.id, new ItemPlacementFunction(this, launcherItem, (byte) 0), duration,
                new ItemPlacementFunction(this, launcherItem, (byte) 1));
        if (!moveViewToTarget(frame, launcherItem, widgetView)) {
            return false;
        }
        // Recorded only after the frame is attached, so a frame that failed to attach is never
        // stored here.
        draggedView = frame;
        return true;
    }
}

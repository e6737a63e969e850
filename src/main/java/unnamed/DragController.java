/*
 * Runs drag and drop of drawer, dock, workspace and widget items, keeping the whole drag's state
 * in this controller's fields. beginDrag arms a pending drag; onDragTouch, fed one touch stream
 * from a popup or from the activity, promotes it to a live drag once the chosen pointer moves 12
 * dp, and builds a bitmap that the DragLayer shows under the finger. Each later move goes to
 * moveDrag, which hit-tests action buttons, dock slots and the visible page, draws cell
 * highlights, schedules reflow previews and starts edge scrolling. Release calls dropAt to commit
 * the change and animate the drag view to its landing rect; cancelDrag and endDrag reset the
 * state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.core.view.ViewKt;

import androidx.viewpager2.widget.ViewPager2;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.AppDrawerController;
import com.solsavel.launcher.ui.DragGridView;
import com.solsavel.launcher.ui.DragLayer;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.WorkspaceCanvas;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class DragController {
    public static final DragCompanion Companion = new DragCompanion();
    /**
     * Which horizontal edge strip of the pager the pointer is in: -1 for left, 1 for right, 0 for
     * neither. moveDrag only reschedules edge scrolling when this value changes, and drop and
     * cancel reset it to 0.
     */
    public int edgeZone;
    /**
     * Runnable posted on mainHandler 450 ms after the pointer enters an edge strip. Every zone
     * change, drop and cancel removes it from the handler before replacing the reference or
     * setting it to null.
     */
    public EdgeScrollTask edgeScrollTask;
    /**
     * Raw screen position of the last ACTION_DOWN from the owning stream; it becomes the drag's
     * origin when the dragging pointer is the one that went down.
     */
    public float downRawX;
    public float downRawY;
    /**
     * Popup menu taken from beginDrag's supplier. It is dismissed and cleared once a drag really
     * starts, dismissed on a fresh press while it shows and no drag view exists, and made
     * focusable again whenever the pending drag is given up.
     */
    public PopupMenu2 dragViewModel;
    /**
     * Pair of source view and DragItem armed by beginDrag. onDragTouch only promotes it for
     * touches from pendingPopup, and clears it when the drag starts, on release or cancel, and on
     * a new ACTION_DOWN.
     */
    public Pair pendingDrag;
    /**
     * View the drag came from. It is hidden with alpha 0 when the drag starts and faded back in by
     * endDrag; the fly-back path of dropAt replaces it with a freshly found view for the same
     * item.
     */
    public View dragSourceView;
    /**
     * Copied from DragItem.keepSource() at drag start. When set, overlays are dismissed as the
     * drag begins and the fly-back in dropAt does not return the drag view to the source.
     */
    public boolean keepSourceHidden;
    /**
     * Popup whose touch stream owns pendingDrag; null stands for the activity's own touches.
     */
    public PopupWindow pendingPopup;
    /**
     * Popup whose touch stream drives the live drag. It is cleared and dismissed by cancelDrag,
     * and by onDragTouch once the drag view is gone.
     */
    public PopupWindow activePopup;
    /**
     * Item being dragged. It is non-null only between drag start and endDrag; moveDrag skips page
     * previews while it is null and dropAt treats null as a cancel.
     */
    public DragItem dragItem;
    /**
     * Id of an ItemRef just dropped on the dock or a page; endDrag consumes it once to bring every
     * view showing that id back to full alpha.
     */
    public String dropItemId;
    // A page the pager should scroll to once it exists (-1 for none); LauncherStateHandler
    // consumes it after a state update.
    public int pendingPage = -1;
    /**
     * Parent group of the hovered page whose DragGridView children currently show highlights; null
     * when no highlight is shown.
     */
    public ViewGroup highlightedGroup;
    /**
     * Last raw screen position passed to moveDrag.
     */
    public float lastX;
    public float lastY;
    public final LauncherBinding binding;
    public final LauncherViewModel launcherHost;
    public final LauncherActivity launcherActivity;
    /**
     * Raw screen position of the first ACTION_MOVE of a pending drag, NaN until that move arrives.
     * The 12 dp start threshold is measured from it, and it can become the drag's origin.
     */
    public float hoverX;
    public float hoverY;
    /**
     * Holds a pointer id, not an index: it is set from getPointerId and then resolved with
     * findPointerIndex or compared with getPointerId. It is -1 while no drag is live.
     */
    public int dragPointerIndex;
    /**
     * Pointer chosen for the pending drag; -1 until the first event after beginDrag picks one.
     */
    public int dragPointerId;
    /**
     * Pointer id of the last owned ACTION_DOWN, compared with the drag pointer to decide whether
     * the press position or the hover position is the origin.
     */
    public int downPointerId;
    /**
     * Target under the pointer during the drag, DropTargetNone otherwise. moveDrag compares it
     * with equals, so highlights are swapped only when the target actually changes.
     */
    public DropTarget dropTarget;
    /**
     * Lazily built array of view ids. Each id is looked up inside highlightedGroup and cast to
     * DragGridView, so an id must name such a view or be absent from the group.
     */
    public final LazyValue2 gridIds;
    /**
     * Reused rect holding the hovered page's bounds inside its parent, copied into each grid
     * view's gridBounds.
     */
    public final RectF dragBounds;
    /**
     * Screen location of the hovered page, refreshed on each move that builds a preview.
     */
    public final int[] workspaceLocation;
    public final int[] scratchLocation;
    /**
     * Handler on the main looper that runs the edge scroll task.
     */
    public final Handler mainHandler;
    public int autoScrollDirection;
    /**
     * Maps each action button view to its handler. Insertion order (remove, app info, uninstall)
     * is the order hitTest tests them in, and dropAt runs the hit button's handler on the dropped
     * item.
     */
    public final LinkedHashMap popupTouchTargets;
    /**
     * Shared int[2] used for getLocationOnScreen by computePagerOffset, computeDropPoint, moveDrag
     * and dropAt; a caller must read its result before the next call that writes it.
     */
    public final int[] scratchOffset;
    /**
     * Listener that updatePreDrawListener attaches to the root's ViewTreeObserver while a drag is
     * live.
     */
    public final DragPreDrawListener preDrawListener;
    /**
     * Reused by getGlobalVisibleRect when looking for an on-screen copy of an item.
     */
    public final Rect scratchRect;
    /**
     * Animators that cancelAnimations stops and then forgets.
     */
    public final ArrayList pendingAnimators;

    /**
     * Starts with no drag: NaN hover point, pointer ids of -1, no drop target, edge zone 0 and no
     * auto-scroll direction. The three action buttons are then registered with handler codes 0, 1
     * and 2.
     */
    public DragController(LauncherBinding launcherBinding, LauncherViewModel launcherViewModel, LauncherActivity launcherActivity) {
        this.binding = launcherBinding;
        this.launcherHost = launcherViewModel;
        this.launcherActivity = launcherActivity;
        this.hoverX = Float.NaN;
        this.hoverY = Float.NaN;
        this.dragPointerIndex = -1;
        this.dragPointerId = -1;
        this.downPointerId = -1;
        this.dropTarget = DropTargetNone.INSTANCE;
        this.gridIds = new LazyValue2(new ServiceFactory((byte) 19));
        this.dragBounds = new RectF();
        this.workspaceLocation = new int[2];
        this.scratchLocation = new int[2];
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.autoScrollDirection = -1;
        this.popupTouchTargets = new LinkedHashMap<>();
        this.scratchOffset = new int[2];
        this.preDrawListener = new DragPreDrawListener(this);
        this.scratchRect = new Rect();
        this.pendingAnimators = new ArrayList<>();
        // Insertion order here fixes the order in which hitTest checks the buttons.
        LinkedHashMap linkedHashMap = this.popupTouchTargets;
        linkedHashMap.put(launcherBinding.removeButton, new ActionButtonHandler(this, (byte) 0));
        linkedHashMap.put(launcherBinding.appInfoButton, new ActionButtonHandler(this, (byte) 1));
        linkedHashMap.put(launcherBinding.uninstallButton, new ActionButtonHandler(this, (byte) 2));
    }

    /**
     * Arms a drag of dragItem from view. Bit 4 of mask discards the popup argument and bit 8
     * forces waitForMove on, whatever was passed. With dragging enabled and waitForMove set, the
     * drag is only pending and onDragTouch promotes it later. Otherwise no drag is armed at all;
     * the supplied popup menu is just made focusable.
     */
    public static void beginDrag(DragController dragController, View view, DragItem dragItem, PopupWindow popupWindow, boolean waitForMove, ValueSupplier valueSupplier, int mask) {
        if ((mask & 4) != 0) {
            popupWindow = null;
        }
        if ((mask & 8) != 0) {
            waitForMove = true;
        }
        dragController.dragViewModel = valueSupplier != null ? (PopupMenu2) valueSupplier.get() : null;
        // Ancestors are told not to intercept the rest of the gesture, so a scrolling parent
        // cannot take the touch before the movement threshold is reached.
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        if (!dragController.isDragDisabled() && waitForMove) {
            // The drag starts once the pointer has moved far enough
            dragController.pendingDrag = new Pair(view, dragItem);
            // Clearing the hover point and pointer id makes onDragTouch pick the pointer afresh
            // and take the next move as the threshold reference.
            dragController.pendingPopup = popupWindow;
            dragController.hoverX = Float.NaN;
            dragController.hoverY = Float.NaN;
            dragController.dragPointerId = -1;
            return;
        }
        PopupMenu2 dragViewModel = dragController.dragViewModel;
        if (dragViewModel != null) {
            dragViewModel.makeFocusable();
        }
    }

    /**
     * Renders the ImageView's drawable into a bitmap the size of the view on screen, scaled up so
     * its longer side reaches i pixels but never shrunk; returns null without a view or a
     * drawable. The screen bounds travel with the bitmap so the lift can start at the on-screen
     * size. For a 60x40 view and i of 120, f is 2 and the bitmap is 120x80; with i of 0, f clamps
     * to 1 and it stays 60x40.
     */
    public static DragImage createDragImage(ImageView imageView, int i) {
        if (imageView == null) {
            return null;
        }
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        Rect screenBounds = LauncherUtils.getScreenBounds(imageView);
        int width = screenBounds.width();
        // Zero-size views are clamped to 1 px so the division below and the bitmap size stay
        // valid.
        if (width < 1) {
            width = 1;
        }
        int height = screenBounds.height();
        if (height < 1) {
            height = 1;
        }
        float f = (float) i / Math.max(width, height);
        if (f < 1.0f) {
            f = 1.0f;
        }
        return new DragImage(DrawableKt.toBitmap(drawable, (int) (width * f), (int) (height * f), null), screenBounds);
    }

    /**
     * Brings a view to full alpha: at once when reduceMotion is on or z is true, otherwise over
     * 150 ms times the parsed animation scale. A scale of 0.5 gives 75 ms, and a negative product
     * is clamped to 0.
     */
    public static final void animateAlphaIn(View view, LauncherPrefs launcherPrefs, boolean z) {
        if (launcherPrefs.reduceMotion || z) {
            view.setAlpha(1.0f);
        } else {
            view.animate().alpha(1.0f).setDuration(Math.max(0L, (long) (150 * (launcherPrefs.reduceMotion ? 0.0f : AnimationSpeedCompanion.parse(launcherPrefs.animationScaleKey).scale)))).setInterpolator(null).start();
        }
    }

    /**
     * Returns a copy of the bitmap clipped to rounded corners of radius f, or the very same bitmap
     * when f is not positive. An anti-aliased round rect is drawn first as a mask; with SRC_IN the
     * source bitmap is then kept only where that mask has coverage, so the corners become
     * transparent.
     */
    public static Bitmap roundCorners(Bitmap bitmap, float f) {
        if (f <= 0.0f) {
            return bitmap;
        }
        // ARGB_8888 gives the output an alpha channel for the cut-away corners.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint(1);
        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, f, f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return createBitmap;
    }

    /**
     * Aborts the drag without dropping. It stops edge scrolling, the pre-draw listener, the scrim,
     * grid highlights (hidden at once, not faded), pending animators and the hover highlight,
     * removes the drag view without animating it, then runs endDrag with no delay so the source
     * reappears right away.
     */
    public final void cancelDrag() {
        PopupWindow popupWindow = this.activePopup;
        if (popupWindow != null) {
            this.activePopup = null;
            popupWindow.dismiss();
        }
        EdgeScrollTask edgeScrollTask = this.edgeScrollTask;
        if (edgeScrollTask != null) {
            this.mainHandler.removeCallbacks(edgeScrollTask);
        }
        this.edgeScrollTask = null;
        this.edgeZone = 0;
        updatePreDrawListener(false);
        fadeOutScrim();
        hideGridHighlights(false);
        cancelAnimations();
        // The old target's highlight is cleared before it is forgotten, otherwise a highlighted
        // button or a pending page update would remain.
        resetTargetHighlight(this.dropTarget);
        this.dropTarget = DropTargetNone.INSTANCE;
        DragLayer dragLayer = this.binding.dragLayer;
        View dragView = dragLayer.dragView;
        // Same teardown onDragTouch applies when a new drag replaces an older drag view.
        if (dragView != null) {
            dragView.animate().cancel();
            dragLayer.removeView(dragView);
            dragLayer.dragView = null;
            dragLayer.animating = false;
        }
        endDrag(false, false);
    }

    /**
     * Finds the view that currently shows dragItem. The stored source view wins while it is
     * attached, and a null source returns null. A detached source, as after the page is rebuilt,
     * makes an ItemRef's id be searched among workspace and dock views: the first copy visible on
     * screen, then the first copy at all, then the detached source itself.
     */
    public final View findItemView(DragItem dragItem) {
        View view = this.dragSourceView;
        if (view == null || view.isAttachedToWindow()) {
            return view;
        }
        ItemRef itemRef = dragItem instanceof ItemRef ? (ItemRef) dragItem : null;
        if (itemRef != null) {
            String str = itemRef.itemId;
            if (str != null) {
                ArrayList findViewsForItem = findViewsForItem(str);
                Object visible = null;
                int size = findViewsForItem.size();
                int i = 0;
                while (i < size) {
                    Object candidate = findViewsForItem.get(i);
                    i++;
                    if (((View) candidate).getGlobalVisibleRect(this.scratchRect)) {
                        visible = candidate;
                        break;
                    }
                }
                View view2 = (View) visible;
                if (view2 == null) {
                    View first = (View) ListUtils.firstOrNull(findViewsForItem);
                    if (first == null) {
                        return view;
                    }
                    return first;
                }
                return view2;
            }
        }
        return view;
    }

    /**
     * Maps a drag item to the app it stands for, used to pick the action buttons. Drawer apps give
     * theirs directly, drawer shortcuts go through the activity's pinned-shortcut lookup, and
     * ItemRefs through their model item when it is an APP or SHORTCUT. Folders, widget placements,
     * other model item types and missing ids give null; an unknown DragItem subtype reaches
     * throwInvalidState.
     */
    public final LaunchableApp resolveItemData(DragItem dragItem) {
        if (dragItem instanceof DrawerApp) {
            return ((DrawerApp) dragItem).getLaunchable();
        }
        if (dragItem instanceof DrawerShortcut) {
            DrawerShortcut drawerShortcut = (DrawerShortcut) dragItem;
            String packageName = drawerShortcut.getPackageName();
            long userSerial = drawerShortcut.getUserSerial();
            return this.launcherActivity.findPinnedShortcut(packageName, userSerial);
        }
        if (dragItem instanceof DrawerFolder) {
            return null;
        }
        if (dragItem instanceof ItemRef) {
            // Linear scan of the current model for the first item with the same id.
            Iterator iterator = ((LauncherState) this.launcherHost.stateHolder.getValue()).model.items.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!CommonUtils.areEqual(((LauncherItem) found).id, ((ItemRef) dragItem).itemId));
            LauncherItem launcherItem = (LauncherItem) found;
            if (launcherItem != null) {
                ItemType itemType = launcherItem.itemType;
                if (itemType != ItemType.APP && itemType != ItemType.SHORTCUT) {
                    launcherItem = null;
                }
                if (launcherItem != null) {
                    return CoroutineLauncher.toLaunchableApp(launcherItem);
                }
            }
            return null;
        }
        if (dragItem instanceof WidgetPlacement) {
            return null;
        }
        ThrowHelper.throwInvalidState();
        return null;
    }

    /**
     * Converts the drag view's current screen bounds into a point in viewGroup's own unscaled
     * coordinates, or returns null when the DragLayer has no drag bounds. Icons use the centre of
     * the drag rect; widgets are handled separately below.
     */
    public final PointF computeDropPoint(ViewGroup viewGroup, DragItem dragItem) {
        RectF dragRect = this.binding.dragLayer.getDragBounds();
        if (dragRect == null) {
            return null;
        }
        // Must run before getLocationOnScreen, because computePagerOffset also writes
        // scratchOffset. Subtracting the offset measures a page that is mid-swipe as if it had
        // already settled.
        int offset = computePagerOffset(viewGroup);
        int[] location = this.scratchOffset;
        viewGroup.getLocationOnScreen(location);
        location[0] -= offset;
        // Dividing by the cumulative scale undoes any scaling on the group and its parents.
        // Example: drag centre at (540, 900), group at screen (0, 300) and scale 1 give (540,
        // 600); at scale 0.5 the same drag gives (1080, 1200).
        PointF scale = LauncherUtils.getCumulativeScale(viewGroup);
        if (isWidgetItem(dragItem)) {
            // Widgets are placed by the center of their top-left cell
            LauncherPrefs launcherPrefs = ((LauncherState) this.launcherHost.stateHolder.getValue()).prefs;
            // Example: width 1080 over 4 columns gives 270 px cells, so a drag rect whose left
            // edge is 200 px right of the group gives x = 135 + 200 = 335. The max(1, ...) guards
            // keep a zero grid size from dividing by zero.
            int cellWidth = viewGroup.getWidth() / Math.max(1, launcherPrefs.columns);
            int cellHeight = viewGroup.getHeight() / Math.max(1, launcherPrefs.rows);
            return new PointF(cellWidth / 2.0F + (dragRect.left - location[0]) / scale.x, cellHeight / 2.0F + (dragRect.top - location[1]) / scale.y);
        }
        return new PointF((dragRect.centerX() - location[0]) / scale.x, (dragRect.centerY() - location[1]) / scale.y);
    }

    /**
     * Finds the drop target under a raw screen point, in priority order: a visible action button
     * while the scrim shows, then a ranked dock icon when the dock is visible and no widget is
     * dragged, then the current workspace page, else DropTargetNone. Coordinates are truncated to
     * whole pixels first.
     */
    public final DropTarget hitTest(float f, float f2) {
        int x = (int) f;
        int y = (int) f2;
        LauncherBinding launcherBinding = this.binding;
        View scrimView = launcherBinding.scrimView;
        LinearLayout dockView = launcherBinding.dockView;
        // Buttons only count while the scrim has some alpha; drag start fades the scrim in
        // together with the buttons.
        if (scrimView.getAlpha() > 0.0F) {
            for (Object key : this.popupTouchTargets.keySet()) {
                View button = (View) key;
                if (button.getVisibility() == 0 && LauncherUtils.getScreenBounds(button).contains(x, y)) {
                    return new ViewTarget(button);
                }
            }
        }
        DragItem current = this.dragItem;
        boolean isWidget = current != null && isWidgetItem(current);
        // Widgets are never offered dock slots.
        if (dockView.getVisibility() == 0 && !isWidget) {
            int childCount = dockView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = dockView.getChildAt(i);
                // Dock children without an Integer rank tag are skipped; the rank becomes the slot
                // index.
                Object tag = childAt.getTag(R.id.tag_dock_rank);
                Integer rank = tag instanceof Integer ? (Integer) tag : null;
                if (rank != null) {
                    int slot = rank;
                    if (LauncherUtils.getScreenBounds(childAt).contains(x, y)) {
                        return new SlotTarget(childAt, slot);
                    }
                }
            }
        }
        ViewGroup page = LauncherUtils.findWorkspaceCanvas(launcherBinding.pager);
        if (page != null) {
            // A page without an Integer page tag is not a target.
            Object tag = page.getTag(R.id.tag_page);
            Integer pageIndex = tag instanceof Integer ? (Integer) tag : null;
            if (pageIndex != null) {
                int index = pageIndex;
                Rect bounds = LauncherUtils.getScreenBounds(page);
                // Shifting by the pager offset tests a page mid-swipe against where it will
                // settle, the same correction computeDropPoint applies.
                bounds.offset(-computePagerOffset(page), 0);
                if (bounds.contains(x, y)) {
                    return new PageDropTarget(page, index);
                }
            }
        }
        return DropTargetNone.INSTANCE;
    }

    /**
     * Clears the live drag state and shows the dragged content again. delayed waits 250 ms before
     * fading the source in and brings a hidden widget frame back without a fade; immediate makes
     * every fade jump straight to full alpha. Views of the item just dropped, if any, are restored
     * last.
     */
    public final void endDrag(boolean delayed, boolean immediate) {
        // Looked up first, since findItemView reads the source view and item that are cleared
        // next.
        View view = findItemView(this.dragItem);
        this.dragItem = null;
        this.dragPointerIndex = -1;
        this.autoScrollDirection = -1;
        LauncherPrefs prefs = ((LauncherState) this.launcherHost.stateHolder.getValue()).prefs;
        this.dragSourceView = null;
        this.keepSourceHidden = false;
        AppWidgetController widgets = this.launcherActivity.widgets;
        // Fails when the activity's widgets controller has not been set yet.
        if (widgets == null) {
            CommonUtils.throwUninitialized("widgets");
            throw null;
        }
        View draggedView = widgets.draggedView;
        if (draggedView != null) {
            // Only a hidden frame is touched; one already visible keeps its alpha.
            if (draggedView.getVisibility() == 0) {
                draggedView = null;
            }
            if (draggedView != null) {
                draggedView.setVisibility(View.VISIBLE);
                if (!delayed) {
                    // Without delay the frame fades in from 0; with delay it just reappears at
                    // whatever alpha it had.
                    draggedView.setAlpha(0.0F);
                    animateAlphaIn(draggedView, prefs, immediate);
                }
            }
        }
        if (view != null) {
            if (delayed) {
                // The prefs read now are the ones used when the delayed fade runs.
                view.postDelayed(() -> animateAlphaIn(view, prefs, immediate), 250L);
            } else {
                animateAlphaIn(view, prefs, immediate);
            }
        }
        // Consumed once: the id is cleared before any view is touched, then workspace views go
        // through the visitor and matching dock icons, which sit one level inside each dock child,
        // get full alpha.
        String itemId = this.dropItemId;
        if (itemId != null) {
            this.dropItemId = null;
            forEachWorkspaceView(new ItemViewVisitor(itemId, (byte) 2));
            LauncherBinding launcherBinding = this.binding;
            int childCount = launcherBinding.dockView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = launcherBinding.dockView.getChildAt(i);
                ViewGroup group = childAt instanceof ViewGroup ? (ViewGroup) childAt : null;
                if (group != null) {
                    int groupChildCount = group.getChildCount();
                    for (int j = 0; j < groupChildCount; j++) {
                        View child = group.getChildAt(j);
                        if (CommonUtils.areEqual(child.getTag(R.id.tag_item_id), itemId)) {
                            child.setAlpha(1.0F);
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls the function with a running index and each child of every page's workspace canvas.
     * Pages are the children of the pager's first child, so only pages currently attached are
     * visited, and the index counts across pages rather than restarting on each page.
     */
    public final void forEachWorkspaceView(Function2 binaryFunction) {
        View childAt = this.binding.pager.getChildAt(0);
        ViewGroup viewGroup = childAt instanceof ViewGroup ? (ViewGroup) childAt : null;
        if (viewGroup != null) {
            int pageCount = viewGroup.getChildCount();
            int i = 0;
            for (int page = 0; page < pageCount; page++) {
                // Pages without a workspaceCanvas are skipped.
                ViewGroup canvas = (ViewGroup) viewGroup.getChildAt(page).findViewById(R.id.workspaceCanvas);
                if (canvas != null) {
                    int childCount = canvas.getChildCount();
                    for (int j = 0; j < childCount; j++) {
                        View next = canvas.getChildAt(j);
                        // Widget drag frames are skipped and do not advance the index.
                        if (!(next instanceof WidgetDragView)) {
                            Integer position = i;
                            binaryFunction.invoke(position, next);
                            i++;
                        }
                    }
                }
            }
        }
    }

    public final Context getContext() {
        return this.binding.root.getContext();
    }

    public final boolean isDragDisabled() {
        return ((LauncherState) this.launcherHost.stateHolder.getValue()).prefs.dragDisabled;
    }

    /**
     * Turns off every selected DragGridView in highlightedGroup and forgets the group. With z true
     * each fades out over 150 ms times the animation scale and is hidden when the fade ends; with
     * z false, a zero duration or a grid not shown, it is hidden at once with its rect animator
     * cancelled and marked inactive.
     */
    public final void hideGridHighlights(boolean z) {
        ViewGroup viewGroup = this.highlightedGroup;
        if (viewGroup == null) {
            return;
        }
        // Cleared first, so a later move starts a fresh highlight instead of reusing this group.
        this.highlightedGroup = null;
        long j = 0;
        if (z) {
            LauncherPrefs launcherPrefs = ((LauncherState) this.launcherHost.stateHolder.getValue()).prefs;
            j = Math.max(0L, (long) (150 * (launcherPrefs.reduceMotion ? 0.0f : AnimationSpeedCompanion.parse(launcherPrefs.animationScaleKey).scale)));
        }
        for (int i : (int[]) this.gridIds.getValue()) {
            DragGridView dragGridView = (DragGridView) viewGroup.findViewById(i);
            // Grids that were never selected are left as they are.
            if (dragGridView != null && dragGridView.selected) {
                dragGridView.selected = false;
                dragGridView.animate().cancel();
                if (j <= 0 || !dragGridView.isShown()) {
                    ValueAnimator valueAnimator = dragGridView.animator;
                    if (valueAnimator != null) {
                        valueAnimator.cancel();
                    }
                    dragGridView.active = false;
                    dragGridView.setVisibility(View.INVISIBLE);
                } else {
                    // HideViewAction runs when the fade ends.
                    dragGridView.animate().alpha(0.0f).setDuration(j).withEndAction(new HideViewAction(dragGridView, (byte) 8)).start();
                }
            }
        }
    }

    /**
     * Fades the scrim to 0 over a fixed 150 ms, not scaled by the animation speed, or sets it at
     * once under reduceMotion. The early return leaves an already transparent scrim untouched, so
     * a fade already at 0 is not restarted.
     */
    public final void fadeOutScrim() {
        View view = this.binding.scrimView;
        if (view.getAlpha() == 0.0f) {
            return;
        }
        view.animate().cancel();
        LauncherPrefs launcherPrefs = ((LauncherState) this.launcherHost.stateHolder.getValue()).prefs;
        if (!launcherPrefs.reduceMotion) {
            view.animate().alpha(0.0f).setDuration(150L).start();
        } else {
            view.setAlpha(0.0f);
        }
    }

    /**
     * True for a new widget placement, or for an ItemRef whose model item is a WIDGET; an ItemRef
     * whose id is not in the model counts as not a widget.
     */
    public final boolean isWidgetItem(DragItem dragItem) {
        if (!(dragItem instanceof WidgetPlacement)) {
            if (dragItem instanceof ItemRef) {
                LauncherItem findLauncherItem = findLauncherItem(((ItemRef) dragItem).itemId);
                if ((findLauncherItem != null ? findLauncherItem.itemType : null) == ItemType.WIDGET) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Linear scan of the current model for the first item with this id; null when none matches.
     */
    public final LauncherItem findLauncherItem(String str) {
        for (Object obj : ((LauncherState) this.launcherHost.stateHolder.getValue()).model.items) {
            if (CommonUtils.areEqual(((LauncherItem) obj).id, str)) {
                return (LauncherItem) obj;
            }
        }
        return null;
    }

    /**
     * Undoes what hovering a target set up: a button loses its background, while a page drops its
     * pending reflow update and fades out its grid highlight. Dock slots and DropTargetNone need
     * nothing.
     */
    public final void resetTargetHighlight(DropTarget dropTarget) {
        if (dropTarget instanceof ViewTarget) {
            ((ViewTarget) dropTarget).getView().setBackgroundColor(0);
        } else if (dropTarget instanceof PageDropTarget) {
            this.launcherActivity.clearPendingUpdate(true);
            hideGridHighlights(true);
        }
    }

    /**
     * Handles one pointer move of a live drag, given raw screen coordinates. It moves the drag
     * view, updates the hovered target and its highlight, previews the landing cells and the
     * reflow of displaced items on a hovered page, and starts or stops edge scrolling.
     */
    public final void moveDrag(float x, float y) {
        this.lastX = x;
        this.lastY = y;
        LauncherBinding launcherBinding = this.binding;
        DragLayer dragLayer = launcherBinding.dragLayer;
        int[] windowLocation = dragLayer.windowLocation;
        View dragView = dragLayer.dragView;
        if (dragView != null && !dragLayer.animating) {
            // Skipped while the DragLayer animates the view; the pivot offset keeps the grabbed
            // point of the bitmap under the finger.
            dragView.setX(x - windowLocation[0] - dragLayer.pivotX);
            dragView.setY(y - windowLocation[1] - dragLayer.pivotY);
        }
        DropTarget hitTest = hitTest(x, y);
        // Highlights are only swapped when the target changes, not on every move within one
        // target.
        if (!hitTest.equals(this.dropTarget)) {
            resetTargetHighlight(this.dropTarget);
            this.dropTarget = hitTest;
            if (hitTest instanceof ViewTarget) {
                ((ViewTarget) hitTest).getView().setBackgroundColor(872415231);
            }
        }
        if (hitTest instanceof PageDropTarget) {
            PageDropTarget pageTarget = (PageDropTarget) hitTest;
            DragItem dragItem = this.dragItem;
            // Previews wait until the pager is idle (scroll state 0), since page positions shift
            // during a swipe.
            if (dragItem != null && launcherBinding.pager.getScrollState() == 0) {
                PointF computeDropPoint = computeDropPoint(pageTarget.getGroup(), dragItem);
                if (computeDropPoint != null) {
                    pageTarget.getGroup().getLocationOnScreen(this.workspaceLocation);
                    LauncherViewModel launcherViewModel = this.launcherHost;
                    LauncherPrefs launcherPrefs = ((LauncherState) launcherViewModel.stateHolder.getValue()).prefs;
                    // computeTransform maps the local point to grid terms: slots 0 and 1 are
                    // truncated to the cell column and row, and slots 4 and 5 feed the bounds and
                    // occupancy checks.
                    float[] computeTransform = TransformHelper.computeTransform(pageTarget.getGroup(), launcherPrefs, computeDropPoint.x, computeDropPoint.y);
                    View pageView = pageTarget.getGroup();
                    int cellX = (int) computeTransform[0];
                    int cellY = (int) computeTransform[1];
                    float offsetX = computeTransform[4];
                    float offsetY = computeTransform[5];
                    LauncherActivity launcherActivity = this.launcherActivity;
                    Pair itemBounds = launcherActivity.computeItemBounds(dragItem, cellX, cellY, offsetX, offsetY);
                    // The pair's first part is the cell rect the item would take; with no pair the
                    // grids below are still shown but inactive.
                    CellRect cellRect = itemBounds != null ? (CellRect) itemBounds.getFirst() : null;
                    ViewParent parent = pageView.getParent();
                    ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    // A page without a parent group has nowhere to draw highlights, so any old
                    // ones fade out.
                    if (viewGroup == null) {
                        hideGridHighlights(true);
                    } else {
                        // Moving to another group fades out the old group's highlights before this
                        // one takes over.
                        if (viewGroup != this.highlightedGroup) {
                            hideGridHighlights(true);
                        }
                        this.highlightedGroup = viewGroup;
                        LauncherPrefs gridPrefs = ((LauncherState) launcherViewModel.stateHolder.getValue()).prefs;
                        int[] iArr2 = this.scratchOffset;
                        viewGroup.getLocationOnScreen(iArr2);
                        float left = pageView.getLeft();
                        float top = pageView.getTop();
                        float right = pageView.getRight();
                        float bottom = pageView.getBottom();
                        RectF rectF = this.dragBounds;
                        rectF.set(left, top, right, bottom);
                        // Rect moves take 120 ms and fades 150 ms, both scaled by the animation
                        // speed; under reduceMotion both are 0, so highlights snap into place and
                        // appear at once.
                        long max = Math.max(0L, (long) (120 * (gridPrefs.reduceMotion ? 0.0f : AnimationSpeedCompanion.parse(gridPrefs.animationScaleKey).scale)));
                        long max2 = Math.max(0L, (long) (150 * (gridPrefs.reduceMotion ? 0.0f : AnimationSpeedCompanion.parse(gridPrefs.animationScaleKey).scale)));
                        for (int i3 : (int[]) this.gridIds.getValue()) {
                            DragGridView dragGridView = (DragGridView) viewGroup.findViewById(i3);
                            if (dragGridView != null) {
                                int columns = gridPrefs.columns;
                                int rows = gridPrefs.rows;
                                // Touch point relative to the group's screen position, the space
                                // the grid view draws in.
                                float f9 = x - iArr2[0];
                                float f10 = y - iArr2[1];
                                RectF endRect = dragGridView.endRect;
                                RectF highlightRect = dragGridView.highlightRect;
                                dragGridView.gridColumns = columns;
                                dragGridView.gridRows = rows;
                                RectF rectF2 = dragGridView.gridBounds;
                                rectF2.set(rectF);
                                dragGridView.touchX = f9;
                                dragGridView.touchY = f10;
                                // Converts cell coordinates to pixels in the group; the columns
                                // and rows checks keep the divisions valid. Example: page bounds 0
                                // to 1080 wide with 4 columns give 270 px cells, so a cell rect
                                // spanning columns 1 to 3 maps to x from 270 to 810.
                                if (cellRect != null && columns > 0 && rows > 0) {
                                    float width = rectF2.width() / columns;
                                    float height = rectF2.height() / rows;
                                    float left2 = (cellRect.getLeft() * width) + rectF2.left;
                                    float top2 = (cellRect.getTop() * height) + rectF2.top;
                                    float right2 = (cellRect.getRight() * width) + rectF2.left;
                                    float bottom2 = (cellRect.getBottom() * height) + rectF2.top;
                                    // Only a grid already showing an active highlight animates;
                                    // the first appearance snaps straight to the rect.
                                    if (dragGridView.active && dragGridView.selected && max > 0) {
                                        // Restarting only on a new end rect keeps small moves
                                        // within one cell from resetting the animation.
                                        if (endRect.left != left2 || endRect.top != top2 || endRect.right != right2 || endRect.bottom != bottom2) {
                                            endRect.set(left2, top2, right2, bottom2);
                                            ValueAnimator valueAnimator = dragGridView.animator;
                                            if (valueAnimator != null) {
                                                valueAnimator.cancel();
                                            }
                                            // Starting from the current highlight lets a retarget
                                            // continue smoothly from wherever a running animation
                                            // had reached.
                                            dragGridView.startRect.set(highlightRect);
                                            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                                            ofFloat.setDuration(max);
                                            ofFloat.setInterpolator(dragGridView.interpolator);
                                            ofFloat.addUpdateListener(new GridAnimatorListener(dragGridView, (byte) 3));
                                            ofFloat.start();
                                            dragGridView.animator = ofFloat;
                                        }
                                    } else {
                                        ValueAnimator valueAnimator2 = dragGridView.animator;
                                        if (valueAnimator2 != null) {
                                            valueAnimator2.cancel();
                                        }
                                        highlightRect.set(left2, top2, right2, bottom2);
                                        endRect.set(highlightRect);
                                    }
                                    dragGridView.active = true;
                                } else {
                                    ValueAnimator valueAnimator3 = dragGridView.animator;
                                    if (valueAnimator3 != null) {
                                        valueAnimator3.cancel();
                                    }
                                    dragGridView.active = false;
                                }
                                // The fade-in happens once per selection, not on every move.
                                if (!dragGridView.selected) {
                                    dragGridView.selected = true;
                                    dragGridView.animate().cancel();
                                    // A grid still fading out is visible, so it keeps its current
                                    // alpha and fades back in from there instead of jumping to 0.
                                    if (dragGridView.getVisibility() != 0) {
                                        dragGridView.setAlpha(0.0f);
                                        dragGridView.setVisibility(View.VISIBLE);
                                    }
                                    if (max2 > 0) {
                                        dragGridView.animate().alpha(1.0f).setDuration(max2).start();
                                    } else {
                                        dragGridView.setAlpha(1.0f);
                                    }
                                }
                                dragGridView.invalidate();
                            }
                        }
                    }
                    int page = pageTarget.getPage();
                    ViewGroup group2 = pageTarget.getGroup();
                    // Cell size in pixels, at least 1, handed to the activity with the preview
                    // state.
                    int max3 = Math.max(1, pageTarget.getGroup().getWidth() / Math.max(1, launcherPrefs.columns));
                    int max4 = Math.max(1, pageTarget.getGroup().getHeight() / Math.max(1, launcherPrefs.rows));
                    int i4 = (int) computeTransform[0];
                    int i5 = (int) computeTransform[1];
                    float f11 = computeTransform[4];
                    float f12 = computeTransform[5];
                    Handler handler = launcherActivity.handler;
                    // No preview is scheduled while the activity reports itself busy.
                    if (!launcherActivity.isBusy()) {
                        Pair computeItemBounds = launcherActivity.computeItemBounds(dragItem, i4, i5, f11, f12);
                        if (computeItemBounds != null) {
                            CellRect targetRect = (CellRect) computeItemBounds.getFirst();
                            Set displaced = (Set) computeItemBounds.getSecond();
                            boolean occupied = launcherActivity.isCellOccupied(dragItem, page, f11, f12);
                            DropTargetState dropTargetState = new DropTargetState(group2, page, targetRect.getLeft(), targetRect.getTop(), occupied);
                            // The same state as last time changes nothing; a new state cancels any
                            // pending preview before it is stored.
                            if (!dropTargetState.equals(launcherActivity.dragListener)) {
                                ApplyModelRunnable appComponent = launcherActivity.appComponent;
                                if (appComponent != null) {
                                    handler.removeCallbacks(appComponent);
                                }
                                launcherActivity.appComponent = null;
                                ViewGroup previousGroup = launcherActivity.dockContainer;
                                Map noOffsets = MapsKt.emptyMap();
                                // Leaving a page clears the offsets shown on the previous one at
                                // once.
                                if (previousGroup != group2) {
                                    launcherActivity.animateIconOffsets(noOffsets, true);
                                }
                                launcherActivity.dragListener = dropTargetState;
                                launcherActivity.dockContainer = group2;
                                launcherActivity.cellScaleX = max3;
                                launcherActivity.cellScaleY = max4;
                                // An occupied cell clears the reflow offsets instead of previewing
                                // displaced items. A free cell posts the preview 250 ms later, so
                                // it runs only if the hover state stays the same that long.
                                if (occupied) {
                                    launcherActivity.animateIconOffsets(noOffsets, true);
                                } else {
                                    handler.postDelayed(launcherActivity.appComponent = new ApplyModelRunnable(launcherActivity, page, targetRect, displaced), 250L);
                                }
                            }
                        }
                    }
                }
            }
        }
        Rect screenBounds = LauncherUtils.getScreenBounds(launcherBinding.pager);
        // Edge strips are 22 dp wide and only count while y is within the pager's vertical bounds.
        // At density 3 that is 66 px, so with the pager's left at 0 any x up to 66, including
        // points left of the pager, gives zone -1.
        int dpToPx = CommonUtils.dpToPx(getContext(), 22);
        int zone;
        if (!(y < screenBounds.top) && !(y > screenBounds.bottom)) {
            if (x <= screenBounds.left + dpToPx) {
                zone = -1;
            } else if (x >= screenBounds.right - dpToPx) {
                zone = 1;
            } else {
                zone = 0;
            }
        } else {
            zone = 0;
        }
        // Changing zone always cancels the pending scroll; a non-zero zone then schedules a new
        // one 450 ms later, so a quick pass over the edge does not scroll the pager.
        if (zone != this.edgeZone) {
            EdgeScrollTask edgeScrollTask = this.edgeScrollTask;
            Handler handler2 = this.mainHandler;
            if (edgeScrollTask != null) {
                handler2.removeCallbacks(edgeScrollTask);
            }
            this.edgeScrollTask = null;
            this.edgeZone = zone;
            if (zone != 0) {
                handler2.postDelayed(this.edgeScrollTask = new EdgeScrollTask(this, (byte) 5), 450L);
            }
        }
    }

    /**
     * Finishes the drag at the release point; the two arguments are its raw screen x and y, as
     * onDragTouch passes them. It commits the drop to the model when the target accepts it and
     * animates the drag view to where the item lands. Any refusal falls through to the end, which
     * flies the view back to its source or shrinks it into the release point.
     */
    public final void dropAt(float downRawX, float targetPageIndex) {
        // Same teardown as cancelDrag, except that the grid highlights fade rather than vanish.
        EdgeScrollTask edgeScrollTask = this.edgeScrollTask;
        Handler handler = this.mainHandler;
        if (edgeScrollTask != null) {
            handler.removeCallbacks(edgeScrollTask);
        }
        this.edgeScrollTask = null;
        this.edgeZone = 0;
        updatePreDrawListener(false);
        fadeOutScrim();
        hideGridHighlights(true);
        cancelAnimations();
        DragItem dragItem = this.dragItem;
        // A release with no live drag is handled as a cancel.
        if (dragItem == null) {
            cancelDrag();
            return;
        }
        LauncherViewModel launcherViewModel = this.launcherHost;
        LauncherPrefs launcherPrefs = ((LauncherState) launcherViewModel.stateHolder.getValue()).prefs;
        int columns = launcherPrefs.columns;
        // The landing animation lasts 220 ms times the animation scale, 0 under reduceMotion.
        long max = Math.max(0L, (long) (220 * (launcherPrefs.reduceMotion ? 0.0f : AnimationSpeedCompanion.parse(launcherPrefs.animationScaleKey).scale)));
        // The target is hit-tested again at the release point; the stored hover target is only
        // used to clear a button highlight.
        DropTarget hitTest = hitTest(downRawX, targetPageIndex);
        DropTarget dropTarget = this.dropTarget;
        if (dropTarget instanceof ViewTarget) {
            resetTargetHighlight(dropTarget);
        }
        DropTargetNone none = DropTargetNone.INSTANCE;
        this.dropTarget = none;
        LauncherBinding launcherBinding = this.binding;
        LauncherActivity launcherActivity = this.launcherActivity;
        // A button drop clears the pending page update, runs that button's handler on the item and
        // shrinks the view into the button's centre; no model change is made here.
        if (hitTest instanceof ViewTarget) {
            launcherActivity.clearPendingUpdate(true);
            ViewTarget viewTarget = (ViewTarget) hitTest;
            viewTarget.getView().setBackgroundColor(0);
            Transformer transformer = (Transformer) this.popupTouchTargets.get(viewTarget.getView());
            if (transformer != null) {
                transformer.convert(dragItem);
            }
            Rect screenBounds = LauncherUtils.getScreenBounds(viewTarget.getView());
            launcherBinding.dragLayer.animateDropTo(screenBounds.exactCenterX(), screenBounds.exactCenterY(), max, new DragEndCallback(this, (byte) 0));
            return;
        }
        if (hitTest instanceof SlotTarget) {
            // Widgets, and drags while dragging is disabled, skip the dock and fall back.
            if (!isWidgetItem(dragItem) && !isDragDisabled()) {
                launcherActivity.clearPendingUpdate(false);
                SlotTarget slotTarget = (SlotTarget) hitTest;
                int slot = slotTarget.getSlotIndex();
                slotDrop:
                {
                    if (!launcherActivity.isBusy()) {
                        boolean isRef = dragItem instanceof ItemRef;
                        if (isRef) {
                            LauncherModel launcherModel = ((LauncherState) launcherActivity.getAppComponent().stateHolder.getValue()).model;
                            String itemId = ((ItemRef) dragItem).itemId;
                            // reserveSlot returning the very same model means the move changes
                            // nothing, so the item just flies back.
                            if (DockSlotMove.reserveSlot(launcherModel, itemId, slot) == launcherModel) {
                                break slotDrop;
                            }
                            LauncherViewModel appComponent = launcherActivity.getAppComponent();
                            // Otherwise the DockSlotMove update runs in the view model's scope.
                            appComponent.launchInScope(completion -> appComponent.dispatchers.updateModel((Function1) new DockSlotMove(itemId, slot), (Continuation) completion));
                        } else {
                            boolean isApp = dragItem instanceof DrawerApp;
                            if (!isApp && !(dragItem instanceof DrawerShortcut) && !(dragItem instanceof DrawerFolder)) {
                                if (dragItem instanceof WidgetPlacement) {
                                    break slotDrop;
                                }
                                ThrowHelper.throwInvalidState();
                                return;
                            }
                            boolean isFolder = dragItem instanceof DrawerFolder;
                            // An empty drawer folder has nothing to add, so it falls back.
                            if (isFolder && ((DrawerFolder) dragItem).getApps().isEmpty()) {
                                break slotDrop;
                            }
                            WorkspacePagerAdapter workspaceAdapter = launcherActivity.getWorkspaceAdapter();
                            LauncherBinding activityBinding = launcherActivity.binding;
                            if (activityBinding == null) {
                                CommonUtils.throwUninitialized("binding");
                                throw null;
                            }
                            // The pager's current item is converted by the adapter into the page
                            // index handed to the inserters.
                            int pageIndex = workspaceAdapter.toRealPage(activityBinding.pager.getCurrentItem());
                            LauncherModel dockModel = ((LauncherState) launcherActivity.getAppComponent().stateHolder.getValue()).model;
                            List items = dockModel.items;
                            roomCheck:
                            {
                                slotCheck:
                                {
                                    // A free rank, or an empty item list, skips the room check
                                    // entirely.
                                    if (items == null || !items.isEmpty()) {
                                        Iterator iterator = items.iterator();
                                        LauncherItem existing;
                                        do {
                                            if (!iterator.hasNext()) {
                                                break slotCheck;
                                            }
                                            existing = (LauncherItem) iterator.next();
                                        } while (existing.container != ContainerType.DOCK || existing.rank != slot);
                                        // The slot is taken: the displaced item needs a free cell on some page
                                        IntRange pages = RangesKt.until(0, dockModel.pageCount);
                                        noRoom:
                                        {
                                            // getCellSize returning non-null for a 1x1 request
                                            // marks a page with room; when no page has room a
                                            // short toast is shown and the drop falls back.
                                            if (!pages.isEmpty()) {
                                                Iterator pageIterator = pages.iterator();
                                                int candidatePage;
                                                do {
                                                    if (!pageIterator.hasNext()) {
                                                        break noRoom;
                                                    }
                                                    candidatePage = ((Integer) pageIterator.next()).intValue();
                                                } while (launcherActivity.getAppComponent().getCellSize(candidatePage, 1, 1) == null);
                                                break roomCheck;
                                            }
                                        }
                                        Toast.makeText(launcherActivity, R.string.no_room_on_page, 0).show();
                                        break slotDrop;
                                    }
                                }
                            }
                            // Each drawer kind is inserted by a coroutine in the view model's
                            // scope with the slot, the current prefs and the page index.
                            if (isApp) {
                                LauncherViewModel appComponent2 = launcherActivity.getAppComponent();
                                LaunchableApp launchable = ((DrawerApp) dragItem).getLaunchable();
                                LauncherPrefs launcherPrefs2 = ((LauncherState) appComponent2.stateHolder.getValue()).prefs;
                                CoroutineLauncher.launch(CommonUtils.viewModelScope(appComponent2), null, new DockItemInserter(appComponent2, launchable, slot, launcherPrefs2, pageIndex), 3);
                            } else if (dragItem instanceof DrawerShortcut) {
                                DrawerShortcut drawerShortcut = (DrawerShortcut) dragItem;
                                Pair bindShortcut = launcherActivity.resolveShortcut(drawerShortcut);
                                LauncherViewModel appComponent3 = launcherActivity.getAppComponent();
                                LaunchableApp target = (LaunchableApp) bindShortcut.getFirst();
                                String shortcutId = drawerShortcut.getShortcutId();
                                String shortcutLabel = drawerShortcut.getLabel();
                                String label = (String) bindShortcut.getSecond();
                                LauncherPrefs launcherPrefs3 = ((LauncherState) appComponent3.stateHolder.getValue()).prefs;
                                CoroutineLauncher.launch(CommonUtils.viewModelScope(appComponent3), null, new ShortcutItemCreator(appComponent3, target, shortcutId, shortcutLabel, label, slot, launcherPrefs3, pageIndex), 3);
                            } else if (isFolder) {
                                LauncherViewModel appComponent4 = launcherActivity.getAppComponent();
                                DrawerFolder drawerFolder = (DrawerFolder) dragItem;
                                String name = drawerFolder.getName();
                                List apps = drawerFolder.getApps();
                                LauncherPrefs launcherPrefs4 = ((LauncherState) appComponent4.stateHolder.getValue()).prefs;
                                CoroutineLauncher.launch(CommonUtils.viewModelScope(appComponent4), null, new DockItemsInserter(appComponent4, name, apps, slot, launcherPrefs4, pageIndex), 3);
                            }
                        }
                        // Only an ItemRef records its id for endDrag to restore; new items have no
                        // id yet.
                        ItemRef itemRef = isRef ? (ItemRef) dragItem : null;
                        this.dropItemId = itemRef != null ? itemRef.itemId : null;
                        DragLayer dragLayer2 = launcherBinding.dragLayer;
                        Rect screenBounds2 = LauncherUtils.getScreenBounds(slotTarget.getView());
                        // The drag view shrinks to a square of side labelHeight(prefs), centred
                        // horizontally on the slot and 6 dp below its top. Example: slot centre x
                        // 300, top 2000, side 120 and density 3 give the rect from (240, 2018) to
                        // (360, 2138).
                        float labelHeight = launcherActivity.labelHeight(launcherPrefs);
                        float exactCenterX = screenBounds2.exactCenterX() - (labelHeight / 2.0f);
                        float dpToPx = (float) screenBounds2.top + CommonUtils.dpToPx(launcherActivity, 6);
                        dragLayer2.animateToRect(new RectF(exactCenterX, dpToPx, exactCenterX + labelHeight, labelHeight + dpToPx), max, new DragEndCallback(this, (byte) 1));
                        return;
                    }
                }
            }
        } else if (hitTest instanceof PageDropTarget) {
            // Disabled dragging, a missing drop point, a busy activity or a refused drop all fall
            // through to the fly-back.
            if (!isDragDisabled()) {
                PageDropTarget pageTarget = (PageDropTarget) hitTest;
                PointF computeDropPoint = computeDropPoint(pageTarget.getGroup(), dragItem);
                if (computeDropPoint != null) {
                    float[] computeTransform = TransformHelper.computeTransform(pageTarget.getGroup(), launcherPrefs, computeDropPoint.x, computeDropPoint.y);
                    int page = pageTarget.getPage();
                    int cellX = (int) computeTransform[0];
                    int cellY = (int) computeTransform[1];
                    // Slots 2 and 3 of the transform are passed on as the fine position and to
                    // cellRectAt; slots 4 and 5 decide occupancy and the folder lookup.
                    float f9 = computeTransform[2];
                    float f10 = computeTransform[3];
                    float f11 = computeTransform[4];
                    float f12 = computeTransform[5];
                    // Any previewed reflow is cleared before committing.
                    launcherActivity.clearPendingUpdate(false);
                    pageDrop:
                    {
                        if (!launcherActivity.isBusy()) {
                            LauncherModel model = ((LauncherState) launcherActivity.getAppComponent().stateHolder.getValue()).model;
                            LauncherPrefs modelPrefs = ((LauncherState) launcherActivity.getAppComponent().stateHolder.getValue()).prefs;
                            boolean isRef = dragItem instanceof ItemRef;
                            List noDisplacements = CollectionsKt.emptyList();
                            ItemRef sourceRef;
                            View iconView;
                            if (isRef) {
                                Iterator iterator = model.items.iterator();
                                Object found;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                } while (!CommonUtils.areEqual(((LauncherItem) found).id, ((ItemRef) dragItem).itemId));
                                LauncherItem launcherItem = (LauncherItem) found;
                                // An id no longer in the model falls back.
                                if (launcherItem == null) {
                                    break pageDrop;
                                }
                                String itemId = launcherItem.id;
                                boolean isWidget = launcherItem.itemType == ItemType.WIDGET;
                                // A free cell means a move; an occupied one means dropping into
                                // the folder resolved there.
                                if (!launcherActivity.isCellOccupied(dragItem, page, f11, f12)) {
                                    // Spans are treated as at least 1, and clampStart adjusts the
                                    // start cell for the span and the grid size.
                                    int spanX = launcherItem.spanX;
                                    if (spanX < 1) {
                                        spanX = 1;
                                    }
                                    int spanY = launcherItem.spanY;
                                    if (spanY < 1) {
                                        spanY = 1;
                                    }
                                    int gridColumns = modelPrefs.columns;
                                    int gridRows = modelPrefs.rows;
                                    int startX = CellMath.clampStart(cellX, spanX, gridColumns);
                                    int startY = CellMath.clampStart(cellY, spanY, gridRows);
                                    int targetX;
                                    int targetY;
                                    int targetSpanY;
                                    CellRect rect;
                                    // Widgets take their full span from the adjusted start; icons
                                    // take the rect cellRectAt gives for the fine position.
                                    if (isWidget) {
                                        targetX = startX;
                                        targetY = startY;
                                        targetSpanY = spanY;
                                        rect = new CellRect(startX, startY, startX + spanX, startY + spanY);
                                    } else {
                                        targetY = startY;
                                        targetX = startX;
                                        targetSpanY = spanY;
                                        rect = LauncherActivity.cellRectAt(f9, f10, modelPrefs.columns, gridRows);
                                    }
                                    // The item is excluded so it does not displace itself. A null
                                    // layout means reflow cannot fit it; makeRoomFor then gets a
                                    // chance before the drop is refused with a toast.
                                    List displacements = WorkspaceHelper.computeReflowLayout(model, page, rect, modelPrefs.columns, modelPrefs.rows, SetsKt.setOf(itemId));
                                    if (displacements == null && !launcherActivity.makeRoomFor(model, page, rect, spanX, targetSpanY, SetsKt.setOf(itemId))) {
                                        Toast.makeText(launcherActivity, R.string.no_room_on_page, 0).show();
                                        break pageDrop;
                                    }
                                    // Widgets move to the adjusted start, icons keep the raw cell
                                    // and fine position. When makeRoomFor made the room, an empty
                                    // displacement list is passed.
                                    if (isWidget) {
                                        DropTasks.moveItem(launcherActivity.getAppComponent(), ((ItemRef) dragItem).itemId, page, targetX, targetY, null, null,
                                                displacements == null ? noDisplacements : displacements, null, 304);
                                    } else {
                                        DropTasks.moveItem(launcherActivity.getAppComponent(), ((ItemRef) dragItem).itemId, page, cellX, cellY, f9, f10,
                                                displacements == null ? noDisplacements : displacements, null, 256);
                                    }
                                    sourceRef = null;
                                    iconView = null;
                                } else {
                                    // Dropping onto the folder the item already sits in changes
                                    // nothing and falls back.
                                    String folderId = launcherActivity.resolveFolderId(page, f11, f12, itemId);
                                    if (folderId != null && folderId.equals(launcherItem.folderId)) {
                                        break pageDrop;
                                    }
                                    DropTasks.moveItem(launcherActivity.getAppComponent(), ((ItemRef) dragItem).itemId, page, cellX, cellY, f9, f10, null, folderId, 192);
                                    launcherActivity.onDropIntoFolder(page, f11, f12, itemId);
                                    sourceRef = null;
                                    iconView = null;
                                }
                            } else {
                                boolean isApp = dragItem instanceof DrawerApp;
                                Set noExclusions = SetsKt.emptySet();
                                if (isApp || dragItem instanceof DrawerShortcut || dragItem instanceof DrawerFolder) {
                                    boolean isFolder = dragItem instanceof DrawerFolder;
                                    if (isFolder && ((DrawerFolder) dragItem).getApps().isEmpty()) {
                                        break pageDrop;
                                    }
                                    // On an occupied cell, apps and shortcuts go into the folder
                                    // resolved there; a drawer folder cannot, so it falls back.
                                    if (launcherActivity.isCellOccupied(dragItem, page, f11, f12)) {
                                        String folderId = launcherActivity.resolveFolderId(page, f11, f12, null);
                                        if (isApp) {
                                            DropTasks.addApp(launcherActivity.getAppComponent(), ((DrawerApp) dragItem).getLaunchable(), page, cellX, cellY, f9, f10, null,
                                                    folderId, 192);
                                        } else {
                                            if (!(dragItem instanceof DrawerShortcut)) {
                                                break pageDrop;
                                            }
                                            DrawerShortcut drawerShortcut = (DrawerShortcut) dragItem;
                                            Pair itemBinding = launcherActivity.resolveShortcut(drawerShortcut);
                                            DropTasks.addShortcut(launcherActivity.getAppComponent(), (LaunchableApp) itemBinding.getFirst(), drawerShortcut.getShortcutId(), drawerShortcut.getLabel(), page, cellX, cellY,
                                                    f9, f10, (String) itemBinding.getSecond(), null, folderId, 1536);
                                        }
                                        sourceRef = null;
                                        iconView = null;
                                        launcherActivity.onDropIntoFolder(page, f11, f12, null);
                                    } else {
                                        sourceRef = null;
                                        iconView = null;
                                        // A free cell takes a 1x1 item, with nothing excluded from
                                        // the reflow.
                                        CellRect rect = LauncherActivity.cellRectAt(f9, f10, modelPrefs.columns, modelPrefs.rows);
                                        List displacements = WorkspaceHelper.computeReflowLayout(model, page, rect, modelPrefs.columns, modelPrefs.rows, noExclusions);
                                        if (displacements == null && !launcherActivity.makeRoomFor(model, page, rect, 1, 1, noExclusions)) {
                                            Toast.makeText(launcherActivity, R.string.no_room_on_page, 0).show();
                                            break pageDrop;
                                        }
                                        if (displacements == null) {
                                            displacements = noDisplacements;
                                        }
                                        if (isApp) {
                                            DropTasks.addApp(launcherActivity.getAppComponent(), ((DrawerApp) dragItem).getLaunchable(), page, cellX, cellY, f9, f10, displacements,
                                                    null, 256);
                                        } else if (dragItem instanceof DrawerShortcut) {
                                            DrawerShortcut drawerShortcut = (DrawerShortcut) dragItem;
                                            Pair itemBinding = launcherActivity.resolveShortcut(drawerShortcut);
                                            DropTasks.addShortcut(launcherActivity.getAppComponent(), (LaunchableApp) itemBinding.getFirst(), drawerShortcut.getShortcutId(), drawerShortcut.getLabel(), page, cellX, cellY,
                                                    f9, f10, (String) itemBinding.getSecond(), displacements, null, 2048);
                                        } else if (isFolder) {
                                            LauncherViewModel appComponent = launcherActivity.getAppComponent();
                                            DrawerFolder drawerFolder = (DrawerFolder) dragItem;
                                            appComponent.addFolder(drawerFolder.getName(), drawerFolder.getApps(), page, cellX, cellY, f9, f10, displacements);
                                        }
                                    }
                                } else {
                                    if (!(dragItem instanceof WidgetPlacement)) {
                                        ThrowHelper.throwInvalidState();
                                        return;
                                    }
                                    // New widgets need the reflow to succeed; makeRoomFor is not
                                    // tried. On success the widget is bound at the adjusted start
                                    // together with the displacements.
                                    WidgetPlacement widgetPlacement = (WidgetPlacement) dragItem;
                                    int startX = CellMath.clampStart(cellX, widgetPlacement.getSpanX(), modelPrefs.columns);
                                    int startY = CellMath.clampStart(cellY, widgetPlacement.getSpanY(), modelPrefs.rows);
                                    List displacements = WorkspaceHelper.computeReflowLayout(model, page, WorkspaceHelper.makeRect(startX, startY, widgetPlacement.getSpanX(), widgetPlacement.getSpanY()), modelPrefs.columns, modelPrefs.rows, noExclusions);
                                    if (displacements == null) {
                                        Toast.makeText(launcherActivity, R.string.no_room_on_page, 0).show();
                                        break pageDrop;
                                    }
                                    AppWidgetController widgets = launcherActivity.widgets;
                                    if (widgets == null) {
                                        CommonUtils.throwUninitialized("widgets");
                                        throw null;
                                    }
                                    widgets.bindNewWidget(widgetPlacement.getInfo(), new WorkspacePosition(page, startX, startY, displacements));
                                    sourceRef = null;
                                    iconView = null;
                                }
                            }
                            ItemRef droppedRef = isRef ? (ItemRef) dragItem : null;
                            this.dropItemId = droppedRef != null ? droppedRef.itemId : null;
                            DragLayer dragLayer = launcherBinding.dragLayer;
                            View pageView = pageTarget.getGroup();
                            // The landing rect is built in page coordinates first, with the cell
                            // size taken from the page size over the grid, then mapped to the
                            // screen.
                            float cellWidth = (float) pageView.getWidth() / Math.max(1, columns);
                            float pageHeight = pageView.getHeight();
                            int rows = launcherPrefs.rows;
                            float cellHeight = pageHeight / Math.max(1, rows);
                            Pair span;
                            // Spans come from a widget placement or from a widget ItemRef; any
                            // other item gets no span and lands as an icon.
                            if (dragItem instanceof WidgetPlacement) {
                                WidgetPlacement widgetPlacement = (WidgetPlacement) dragItem;
                                Integer spanX = widgetPlacement.getSpanX();
                                Integer spanY = widgetPlacement.getSpanY();
                                span = new Pair(spanX, spanY);
                            } else if (isRef) {
                                LauncherItem widgetItem = findLauncherItem(((ItemRef) dragItem).itemId);
                                if (widgetItem != null) {
                                    if (widgetItem.itemType != ItemType.WIDGET) {
                                        widgetItem = null;
                                    }
                                    if (widgetItem != null) {
                                        Integer spanX = widgetItem.spanX;
                                        Integer spanY = widgetItem.spanY;
                                        span = new Pair(spanX, spanY);
                                    } else {
                                        span = null;
                                    }
                                } else {
                                    span = null;
                                }
                            } else {
                                if (!(dragItem instanceof DrawerApp) && !(dragItem instanceof DrawerShortcut) && !(dragItem instanceof DrawerFolder)) {
                                    ThrowHelper.throwInvalidState();
                                    return;
                                }
                                span = null;
                            }
                            RectF endRect;
                            if (span != null) {
                                // Widgets land on their cells, inset by the widget padding
                                Object spanYValue = span.getSecond();
                                Object spanXValue = span.getFirst();
                                if (isRef) {
                                    sourceRef = (ItemRef) dragItem;
                                }
                                LauncherItem paddedItem;
                                int paddingDp;
                                // Padding comes from the item's own widget padding when set, else
                                // from the iconSizeDp pref.
                                if (sourceRef != null && (paddedItem = findLauncherItem(sourceRef.itemId)) != null) {
                                    Integer itemPadding = paddedItem.widgetPadding;
                                    paddingDp = itemPadding != null ? itemPadding.intValue() : ((LauncherState) this.launcherHost.stateHolder.getValue()).prefs.iconSizeDp;
                                } else {
                                    paddingDp = launcherPrefs.iconSizeDp;
                                }
                                int padding = CommonUtils.dpToPx(getContext(), paddingDp);
                                int targetCellX = (int) computeTransform[0];
                                Number spanXNumber = (Number) spanXValue;
                                int startCellX = CellMath.clampStart(targetCellX, spanXNumber.intValue(), columns);
                                int targetCellY = (int) computeTransform[1];
                                Number spanYNumber = (Number) spanYValue;
                                int startCellY = CellMath.clampStart(targetCellY, spanYNumber.intValue(), rows);
                                float inset = padding;
                                // Example: 270x300 px cells, start cell (1, 0), span 2x2 and 24 px
                                // padding give left 294, top 24, right 786 and bottom 576.
                                float left = startCellX * cellWidth + inset;
                                float top = startCellY * cellHeight + inset;
                                float doubleInset = padding * 2;
                                endRect = new RectF(left, top, spanXNumber.floatValue() * cellWidth + left - doubleInset,
                                        spanYNumber.floatValue() * cellHeight + top - doubleInset);
                            } else {
                                // Icons land where the icon sits inside its cell
                                int iconSize = launcherActivity.iconSizeFor(launcherPrefs);
                                View source = this.dragSourceView;
                                // The source's measured layout is reused only when it sits on a
                                // WorkspaceCanvas and has been laid out; other sources get a
                                // computed layout.
                                if (source == null || !(source.getParent() instanceof WorkspaceCanvas) || source.getHeight() <= 0) {
                                    source = null;
                                }
                                if (source != null) {
                                    iconView = source.findViewById(R.id.icon);
                                }
                                IconLayout iconLayout;
                                if (source != null && iconView != null) {
                                    iconLayout = new IconLayout(source.getWidth(), source.getHeight(), iconView.getLeft(), iconView.getTop());
                                } else {
                                    // Computed layout: width is max(icon, 48 dp) plus 4 dp on each
                                    // side, height is icon plus padding plus twice the label
                                    // space. Example at density 2 with a 120 px icon and labels
                                    // on: pad 8, width 136, label space 16, height 168, icon at
                                    // (8, 8).
                                    int pad = CommonUtils.dpToPx(getContext(), 4);
                                    int labelSpace = launcherPrefs.showLabels ? CommonUtils.dpToPx(getContext(), 8) : 0;
                                    int cellSize = Math.max(iconSize, CommonUtils.dpToPx(launcherActivity, 48));
                                    int doublePad;
                                    iconLayout = new IconLayout(cellSize + (doublePad = pad * 2), labelSpace * 2 + iconSize + doublePad, (cellSize - iconSize) / 2 + pad, pad);
                                }
                                // The layout's origin on the page comes from computeScrollOffset
                                // with transform slots 2 and 3, the page size and the layout size;
                                // the icon's offset inside the layout is added to it.
                                int originX = UiUtils.computeScrollOffset(computeTransform[2], pageView.getWidth(), iconLayout.getWidth());
                                int endLeft = iconLayout.getIconLeft() + originX;
                                int originY = UiUtils.computeScrollOffset(computeTransform[3], pageView.getHeight(), iconLayout.getHeight());
                                int endTop = iconLayout.getIconTop() + originY;
                                endRect = new RectF(endLeft, endTop, endLeft + iconSize, endTop + iconSize);
                            }
                            // Page coordinates reach the screen by scaling and adding the page's
                            // screen position, less the pager offset, so a page mid-swipe lands
                            // where it will settle.
                            int offset = computePagerOffset(pageView);
                            int[] location = this.scratchOffset;
                            pageView.getLocationOnScreen(location);
                            PointF scale = LauncherUtils.getCumulativeScale(pageView);
                            float screenLeft = location[0] - offset;
                            float screenTop = location[1];
                            float scaleX;
                            float scaleY;
                            dragLayer.animateToRect(new RectF(endRect.left * (scaleX = scale.x) + screenLeft, endRect.top * (scaleY = scale.y) + screenTop,
                                    endRect.right * scaleX + screenLeft, endRect.bottom * scaleY + screenTop), max, new DragEndCallback(this, (byte) 2));
                            return;
                        }
                    }
                }
            }
        } else if (!hitTest.equals(none)) {
            ThrowHelper.throwInvalidState();
            return;
        }
        // Fly-back: pending page updates are dropped and the source view is looked up again in
        // case the drop rebuilt it.
        launcherActivity.clearPendingUpdate(true);
        this.dragSourceView = findItemView(dragItem);
        boolean isItemRef = dragItem instanceof ItemRef;
        ItemRef itemRef = isItemRef ? (ItemRef) dragItem : null;
        String folderId;
        if (itemRef != null) {
            LauncherItem launcherItem = findLauncherItem(itemRef.itemId);
            if (launcherItem != null) {
                if (launcherItem.container != ContainerType.FOLDER) {
                    launcherItem = null;
                }
                if (launcherItem != null) {
                    folderId = launcherItem.folderId;
                } else {
                    folderId = null;
                }
            } else {
                folderId = null;
            }
        } else {
            folderId = null;
        }
        // Items inside a folder fly back to the folder's icon
        View anchor;
        // Only an on-screen copy of the folder counts; with none visible there is no anchor and
        // the view goes to the release point.
        if (folderId != null) {
            ArrayList folderViews = findViewsForItem(folderId);
            int size = folderViews.size();
            int i = 0;
            Object visible = null;
            while (i < size) {
                Object candidate = folderViews.get(i);
                i++;
                if (((View) candidate).getGlobalVisibleRect(this.scratchRect)) {
                    visible = candidate;
                    break;
                }
            }
            anchor = (View) visible;
        } else {
            anchor = this.dragSourceView;
        }
        Rect rect;
        boundsLookup:
        {
            if (anchor != null) {
                // A hidden anchor, a source meant to stay hidden or a new widget placement yields
                // no rect.
                if (!anchor.isShown() || this.keepSourceHidden || dragItem instanceof WidgetPlacement) {
                    anchor = null;
                }
                if (anchor != null) {
                    if (isItemRef) {
                        LauncherItem launcherItem = findLauncherItem(((ItemRef) dragItem).itemId);
                        // Workspace widgets return to their whole view; icons return to their icon
                        // child when there is one, else to the whole view.
                        if ((launcherItem != null ? launcherItem.itemType : null) == ItemType.WIDGET) {
                            rect = LauncherUtils.getScreenBounds(anchor);
                            break boundsLookup;
                        }
                    }
                    View findViewById = anchor.findViewById(R.id.icon);
                    if (findViewById != null) {
                        rect = LauncherUtils.getScreenBounds(findViewById);
                    } else {
                        rect = LauncherUtils.getScreenBounds(anchor);
                    }
                } else {
                    rect = null;
                }
            } else {
                rect = null;
            }
        }
        if (rect != null) {
            launcherBinding.dragLayer.animateToRect(new RectF(rect), max, new DragEndCallback(this, (byte) 3));
            return;
        }
        // Without a rect the view shrinks into the release point.
        launcherBinding.dragLayer.animateDropTo(downRawX, targetPageIndex, max, new DragEndCallback(this, (byte) 4));
    }

    /**
     * Horizontal distance of view's page from the pager's left edge while the pager scrolls; 0
     * when it is idle or view is not inside a page. It climbs the parents until the one whose
     * parent is the pager's first child, then subtracts screen x values. Example: a page swiped
     * halfway left on a 1080 px pager at x 0 gives -540.
     */
    public final int computePagerOffset(View view) {
        ViewPager2 viewPager2 = this.binding.pager;
        if (viewPager2.getScrollState() != 0) {
            View childAt = viewPager2.getChildAt(0);
            ViewGroup viewGroup = childAt instanceof ViewGroup ? (ViewGroup) childAt : null;
            if (viewGroup != null) {
                View view2 = view;
                while (true) {
                    if (view2.getParent() == viewGroup) {
                        int[] iArr = new int[2];
                        viewPager2.getLocationOnScreen(iArr);
                        // Writes scratchOffset, so a caller must not be holding a value there.
                        int[] iArr2 = this.scratchOffset;
                        view2.getLocationOnScreen(iArr2);
                        return iArr2[0] - iArr[0];
                    }
                    ViewParent parent = view2.getParent();
                    view2 = parent instanceof View ? (View) parent : null;
                    if (view2 == null) {
                        break;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Handles one touch event from a popup's content, or from the activity when popup is null, and
     * returns whether it was consumed. Without a drag view it watches a pending drag armed for
     * this stream and starts the drag once its pointer moves 12 dp; with a drag view it routes the
     * owner's moves, releases and cancels to moveDrag, dropAt and cancelDrag. While a drag view
     * exists every event is consumed.
     */
    public final boolean onDragTouch(MotionEvent event, PopupWindow popup) {
        Pair pending = this.pendingDrag;
        LauncherBinding launcherBinding = this.binding;
        int popupPointerIndex = 0;
        // Touches that belong to a drag owned by another popup are only observed
        boolean otherOwner = pending != null && this.pendingPopup != popup
                || launcherBinding.dragLayer.hasDragView() && this.activePopup != popup;
        int actionMasked = event.getActionMasked();
        LauncherActivity activity = this.launcherActivity;
        // An ACTION_DOWN from the owning stream records the origin and pointer; a pending drag
        // left over from an earlier gesture is dropped and its popup menu made focusable.
        if (actionMasked == 0 && !otherOwner) {
            activity.lastTouchX = event.getX();
            this.downRawX = event.getRawX();
            this.downRawY = event.getRawY();
            this.downPointerId = event.getPointerId(0);
            if (this.pendingDrag != null) {
                this.pendingDrag = null;
                this.pendingPopup = null;
                PopupMenu2 staleModel = this.dragViewModel;
                if (staleModel != null) {
                    staleModel.makeFocusable();
                }
            }
        }
        if (!launcherBinding.dragLayer.hasDragView()) {
            // With no drag going on, a new press first closes a showing popup menu and consumes
            // the press.
            if (event.getActionMasked() == 0) {
                PopupMenu2 shownModel = this.dragViewModel;
                if (shownModel != null) {
                    if (!shownModel.isShowing()) {
                        shownModel = null;
                    }
                    if (shownModel != null) {
                        shownModel.dismiss();
                        this.dragViewModel = null;
                        return true;
                    }
                }
            }
            Pair candidate = this.pendingDrag;
            if (candidate != null) {
                // Only the stream the drag was armed for may start it.
                if (this.pendingPopup != popup) {
                    candidate = null;
                }
                if (candidate != null) {
                    View sourceView = (View) candidate.getFirst();
                    DragItem candidateItem = (DragItem) candidate.getSecond();
                    int pointerId = this.dragPointerId;
                    if (pointerId < 0) {
                        // Follow the pointer on the source view, else the one nearest to its center
                        Rect sourceBounds = LauncherUtils.getScreenBounds(sourceView);
                        // getRawX and getRawY report the first pointer, so raw minus local gives
                        // the stream's offset to the screen, applied to each pointer below.
                        float rawOffsetX = event.getRawX() - event.getX();
                        float rawOffsetY = event.getRawY() - event.getY();
                        pointerId = event.getPointerId(0);
                        int pointerCount = event.getPointerCount();
                        float nearest = Float.MAX_VALUE;
                        for (int p = 0; p < pointerCount; p++) {
                            float px = event.getX(p) + rawOffsetX;
                            float py = event.getY(p) + rawOffsetY;
                            if (sourceBounds.contains((int) px, (int) py)) {
                                pointerId = event.getPointerId(p);
                                break;
                            }
                            float distance = (float) Math.hypot(px - sourceBounds.exactCenterX(), py - sourceBounds.exactCenterY());
                            if (distance < nearest) {
                                pointerId = event.getPointerId(p);
                                nearest = distance;
                            }
                        }
                        this.dragPointerId = pointerId;
                    }
                    int foundIndex = event.findPointerIndex(pointerId);
                    Integer validIndex = foundIndex;
                    // If the tracked pointer is missing from this event, the first pointer is used
                    // instead.
                    if (foundIndex < 0) {
                        validIndex = null;
                    }
                    int trackIndex;
                    if (validIndex != null) {
                        trackIndex = validIndex;
                    } else {
                        trackIndex = 0;
                    }
                    float pointerX = event.getX(trackIndex);
                    float rawX = event.getRawX() - event.getX() + pointerX;
                    float pointerY = event.getY(trackIndex);
                    float rawY = event.getRawY() - event.getY() + pointerY;
                    int action = event.getActionMasked();
                    // Action 2 is ACTION_MOVE; 1 (up) and 3 (cancel) abandon the pending drag, as
                    // does 6 (pointer up) when it lifts the tracked pointer.
                    if (action != 1) {
                        if (action == 2) {
                            // The first move only sets the reference point, so the threshold is
                            // measured from where movement began rather than from the press.
                            if (Float.isNaN(this.hoverX)) {
                                this.hoverX = rawX;
                                this.hoverY = rawY;
                                return false;
                            }
                            // Past 12 dp the drag starts. At density 3 that is 36 px, so a move of
                            // 30 px right and 25 px down, about 39 px, starts it.
                            if (Math.hypot(rawX - this.hoverX, rawY - this.hoverY) > CommonUtils.dpToPx(getContext(), 12)) {
                                // The pending drag is cleared first so the start runs once.
                                this.pendingDrag = null;
                                this.pendingPopup = null;
                                boolean isApp = candidateItem instanceof DrawerApp;
                                LauncherViewModel viewModel = this.launcherHost;
                                DragImage image;
                                // The drag bitmap depends on the item: drawer items use their
                                // icon, workspace icons their icon view, workspace widgets a
                                // snapshot of the view, and new widget placements a preview image.
                                if (!isApp && !(candidateItem instanceof DrawerShortcut) && !(candidateItem instanceof DrawerFolder)) {
                                    if (candidateItem instanceof ItemRef) {
                                        LauncherItem launcherItem = findLauncherItem(((ItemRef) candidateItem).itemId);
                                        // Icons inside a folder are rendered at least at the full
                                        // icon size; other icons keep their on-screen size, since
                                        // createDragImage never shrinks.
                                        if ((launcherItem != null ? launcherItem.itemType : null) != ItemType.WIDGET && sourceView.findViewById(R.id.icon) instanceof ImageView) {
                                            int iconSize = (launcherItem != null ? launcherItem.container : null) == ContainerType.FOLDER
                                                    ? activity.iconSizeFor(((LauncherState) viewModel.stateHolder.getValue()).prefs) : 0;
                                            image = createDragImage((ImageView) sourceView.findViewById(R.id.icon), iconSize);
                                        } else if (sourceView.getWidth() > 0 && sourceView.getHeight() > 0) {
                                            // Widgets and views without an icon image are drawn to
                                            // a bitmap with rounded corners; a failure there, or a
                                            // zero-size view, gives no image.
                                            float radius = CommonUtils.dpToPx(getContext(), ((LauncherState) viewModel.stateHolder.getValue()).prefs.cornerRadiusDp);
                                            Object result;
                                            try {
                                                result = new DragImage(roundCorners(ViewKt.drawToBitmap(sourceView, Bitmap.Config.ARGB_8888), radius), LauncherUtils.getScreenBounds(sourceView));
                                            } catch (Throwable e) {
                                                result = new Failure(e);
                                            }
                                            image = (DragImage) (result instanceof Failure ? null : result);
                                        } else {
                                            image = null;
                                        }
                                    } else {
                                        if (!(candidateItem instanceof WidgetPlacement)) {
                                            ThrowHelper.throwInvalidState();
                                            return false;
                                        }
                                        // The preview fits inside the span's size less padding on
                                        // both sides, never below 48 dp per side, keeping the
                                        // drawable's aspect. Example: a 2x1 span with 270x300
                                        // cells and 24 px padding gives a 492x252 box; a 100x100
                                        // icon scales by 2.52 to 252x252.
                                        LauncherPrefs widgetPrefs = ((LauncherState) viewModel.stateHolder.getValue()).prefs;
                                        Pair cellSize = activity.computeCellSize();
                                        int cellWidth = ((Number) cellSize.getFirst()).intValue();
                                        int cellHeight = ((Number) cellSize.getSecond()).intValue();
                                        int padding = CommonUtils.dpToPx(getContext(), widgetPrefs.iconSizeDp);
                                        WidgetPlacement placement = (WidgetPlacement) candidateItem;
                                        int spanWidth = placement.getSpanX() * cellWidth;
                                        int doublePadding = padding * 2;
                                        int maxWidth = spanWidth - doublePadding;
                                        int minWidth = CommonUtils.dpToPx(getContext(), 48);
                                        if (maxWidth < minWidth) {
                                            maxWidth = minWidth;
                                        }
                                        int maxHeight = placement.getSpanY() * cellHeight - doublePadding;
                                        int minHeight = CommonUtils.dpToPx(getContext(), 48);
                                        if (maxHeight < minHeight) {
                                            maxHeight = minHeight;
                                        }
                                        ImageView imageView = sourceView instanceof ImageView ? (ImageView) sourceView : null;
                                        Drawable drawable;
                                        // The drawable comes from the source ImageView, else the
                                        // provider package's app icon, else a bundled widget
                                        // drawable.
                                        if (imageView == null || (drawable = imageView.getDrawable()) == null) {
                                            Object applicationIcon;
                                            try {
                                                applicationIcon = getContext().getPackageManager()
                                                        .getApplicationIcon(((WidgetPlacement) candidateItem).getInfo().provider.getPackageName());
                                            } catch (Throwable e) {
                                                applicationIcon = new Failure(e);
                                            }
                                            drawable = (Drawable) (applicationIcon instanceof Failure ? null : applicationIcon);
                                            if (drawable == null) {
                                                drawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_widget);
                                            }
                                        }
                                        if (drawable != null) {
                                            int intrinsicWidth = drawable.getIntrinsicWidth();
                                            Integer knownWidth = intrinsicWidth;
                                            // A drawable without intrinsic size takes the box
                                            // size, so it fills the box.
                                            if (intrinsicWidth <= 0) {
                                                knownWidth = null;
                                            }
                                            int sourceWidth = knownWidth != null ? knownWidth.intValue() : maxWidth;
                                            int intrinsicHeight = drawable.getIntrinsicHeight();
                                            Integer knownHeight = intrinsicHeight;
                                            if (intrinsicHeight <= 0) {
                                                knownHeight = null;
                                            }
                                            int sourceHeight = knownHeight != null ? knownHeight.intValue() : maxHeight;
                                            float widthF = sourceWidth;
                                            float heightF = sourceHeight;
                                            float fit = Math.min(maxWidth / widthF, maxHeight / heightF);
                                            int scaledWidth = (int) (widthF * fit);
                                            int previewWidth = scaledWidth < 1 ? 1 : scaledWidth;
                                            int scaledHeight = (int) (heightF * fit);
                                            int previewHeight = scaledHeight < 1 ? 1 : scaledHeight;
                                            // No bounds are kept, so the view starts at full size
                                            // with the pivot at the bitmap's centre.
                                            image = new DragImage(DrawableKt.toBitmap(drawable, previewWidth, previewHeight, null), null);
                                        } else {
                                            image = null;
                                        }
                                    }
                                } else {
                                    int appIconSize = activity.iconSizeFor(((LauncherState) viewModel.stateHolder.getValue()).prefs);
                                    // The icon is searched by the appIcon, icon and resultIcon
                                    // ids, then the view itself, then its first ImageView child.
                                    ImageView iconView = (ImageView) sourceView.findViewById(R.id.appIcon);
                                    iconSearch:
                                    {
                                        if (iconView == null) {
                                            iconView = (ImageView) sourceView.findViewById(R.id.icon);
                                            if (iconView == null) {
                                                iconView = (ImageView) sourceView.findViewById(R.id.resultIcon);
                                                if (iconView == null) {
                                                    if (sourceView instanceof ImageView) {
                                                        iconView = (ImageView) sourceView;
                                                    } else {
                                                        iconView = null;
                                                    }
                                                    if (iconView == null) {
                                                        ViewGroup group = sourceView instanceof ViewGroup ? (ViewGroup) sourceView : null;
                                                        if (group != null) {
                                                            int nextChild;
                                                            for (int childIndex = 0; childIndex < group.getChildCount(); childIndex = nextChild) {
                                                                nextChild = childIndex + 1;
                                                                View child = group.getChildAt(childIndex);
                                                                if (child == null) {
                                                                    throw new IndexOutOfBoundsException();
                                                                }
                                                                if (child instanceof ImageView) {
                                                                    iconView = (ImageView) child;
                                                                } else {
                                                                    iconView = null;
                                                                }
                                                                if (iconView != null) {
                                                                    break iconSearch;
                                                                }
                                                            }
                                                        }
                                                        iconView = null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    image = createDragImage(iconView, appIconSize);
                                    // When no icon view gave an image, a drawer shortcut falls
                                    // back to the icon loaded for its pinned shortcut, at icon
                                    // size.
                                    if (image == null) {
                                        DrawerShortcut shortcut = candidateItem instanceof DrawerShortcut ? (DrawerShortcut) candidateItem : null;
                                        LaunchableApp pinned;
                                        Drawable shortcutIcon;
                                        if (shortcut != null && (pinned = activity.findPinnedShortcut(shortcut.getPackageName(), shortcut.getUserSerial())) != null
                                                && (shortcutIcon = viewModel.launcherRegistry.loadIcon(pinned)) != null) {
                                            image = new DragImage(DrawableKt.toBitmap(shortcutIcon, appIconSize, appIconSize, null), null);
                                        } else {
                                            image = null;
                                        }
                                    }
                                }
                                // Without an image nothing is dragged: the popup menu becomes
                                // focusable and the event is still consumed, the pending drag
                                // being already cleared.
                                if (image == null) {
                                    PopupMenu2 failedModel = this.dragViewModel;
                                    if (failedModel != null) {
                                        failedModel.makeFocusable();
                                    }
                                    return true;
                                }
                                LauncherPrefs dragPrefs = ((LauncherState) viewModel.stateHolder.getValue()).prefs;
                                this.dragSourceView = sourceView;
                                this.keepSourceHidden = candidateItem.keepSource();
                                this.activePopup = popup;
                                this.dragItem = candidateItem;
                                // The drag pointer is the tracked one if it is still in the event,
                                // else the first pointer.
                                int trackedId = this.dragPointerId;
                                Integer validId = trackedId;
                                if (event.findPointerIndex(trackedId) < 0) {
                                    validId = null;
                                }
                                int dragId;
                                if (validId != null) {
                                    dragId = validId;
                                } else {
                                    dragId = event.getPointerId(0);
                                }
                                this.dragPointerIndex = dragId;
                                this.dropTarget = DropTargetNone.INSTANCE;
                                Pair origin;
                                // A finger other than the one that pressed starts from where it
                                // began moving; otherwise the press position is the origin.
                                if (dragId != this.downPointerId && !Float.isNaN(this.hoverX)) {
                                    Float originX = this.hoverX;
                                    Float originY = this.hoverY;
                                    origin = new Pair(originX, originY);
                                } else {
                                    Float originX = this.downRawX;
                                    Float originY = this.downRawY;
                                    origin = new Pair(originX, originY);
                                }
                                float startX = ((Number) origin.getFirst()).floatValue();
                                float startY = ((Number) origin.getSecond()).floatValue();
                                // Cancel the gesture in whatever was handling it so far
                                MotionEvent cancelEvent = MotionEvent.obtain(event);
                                cancelEvent.setAction(3);
                                if (popup != null) {
                                    View contentView = popup.getContentView();
                                    if (contentView != null) {
                                        contentView.dispatchTouchEvent(cancelEvent);
                                        contentView.animate().cancel();
                                        contentView.setAlpha(0.0F);
                                    }
                                    AppDrawerController drawer = activity.drawer;
                                    // With a popup, the wallpaper offset is reset unless the
                                    // drawer sheet is expanded.
                                    if (drawer == null || !drawer.isSheetExpanded()) {
                                        activity.setWallpaperOffset(0.0F);
                                    }
                                } else {
                                    activity.dispatchTouch(cancelEvent);
                                }
                                cancelEvent.recycle();
                                DragLayer dragLayer = launcherBinding.dragLayer;
                                Bitmap bitmap = image.getBitmap();
                                Rect bounds = image.getBounds();
                                float liftScale;
                                // Widgets lift at their own size; other items grow to 1.15 times.
                                if (isWidgetItem(candidateItem)) {
                                    liftScale = 1.0F;
                                } else {
                                    liftScale = 1.15F;
                                }
                                long liftDuration = Math.max(0L, (long) (120 * (dragPrefs.reduceMotion ? 0.0f : AnimationSpeedCompanion.parse(dragPrefs.animationScaleKey).scale)));
                                View previousView = dragLayer.dragView;
                                // An older drag view still present is removed without animation
                                // first.
                                if (previousView != null) {
                                    previousView.animate().cancel();
                                    dragLayer.removeView(previousView);
                                    dragLayer.dragView = null;
                                    dragLayer.animating = false;
                                }
                                int[] windowLocation = dragLayer.windowLocation;
                                dragLayer.getLocationOnScreen(windowLocation);
                                // The layer keeps the base size and pivot; moveDrag uses the pivot
                                // to keep the grabbed point under the finger.
                                dragLayer.baseWidth = bitmap.getWidth();
                                dragLayer.baseHeight = bitmap.getHeight();
                                float localX = startX - windowLocation[0];
                                float localY = startY - windowLocation[1];
                                // Keep the touched point of the source under the finger
                                if (bounds != null && bounds.width() > 0 && bounds.height() > 0) {
                                    // Example: bounds 100 to 220 px wide on screen, a 240 px
                                    // bitmap and a press at x 160 give pivotX (60 / 120) * 240 =
                                    // 120. The clamp keeps the pivot inside the bitmap when the
                                    // press lay outside the bounds.
                                    dragLayer.pivotX = (startX - bounds.left) / bounds.width() * bitmap.getWidth();
                                    dragLayer.pivotY = (startY - bounds.top) / bounds.height() * bitmap.getHeight();
                                } else {
                                    dragLayer.pivotX = bitmap.getWidth() / 2.0F;
                                    dragLayer.pivotY = bitmap.getHeight() / 2.0F;
                                }
                                dragLayer.pivotX = RangesKt.coerceIn(dragLayer.pivotX, 0.0F, bitmap.getWidth());
                                dragLayer.pivotY = RangesKt.coerceIn(dragLayer.pivotY, 0.0F, bitmap.getHeight());
                                float startScale;
                                // A bitmap rendered larger than the view starts at the view's
                                // on-screen size: 120 over 240 gives 0.5, growing to the lift
                                // scale over 120 ms times the animation scale.
                                if (bounds != null && bounds.width() > 0 && bounds.width() < bitmap.getWidth()) {
                                    startScale = (float) bounds.width() / bitmap.getWidth();
                                } else {
                                    startScale = 1.0F;
                                }
                                ImageView dragView = new ImageView(dragLayer.getContext());
                                dragView.setImageBitmap(bitmap);
                                // Raised by 10 dp, converted with the display density, so it draws
                                // above the layer's other children.
                                dragView.setElevation(dragView.getResources().getDisplayMetrics().density * 10.0F);
                                dragView.setPivotX(dragLayer.pivotX);
                                dragView.setPivotY(dragLayer.pivotY);
                                dragView.setX(localX - dragLayer.pivotX);
                                dragView.setY(localY - dragLayer.pivotY);
                                // Laid out at the bitmap's own size; only the scale changes its
                                // shown size.
                                dragLayer.addView(dragView, new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
                                dragLayer.dragView = dragView;
                                if (liftDuration > 0L) {
                                    dragView.setScaleX(startScale);
                                    dragView.setScaleY(startScale);
                                    dragView.animate().scaleX(liftScale).scaleY(liftScale).setDuration(liftDuration)
                                            .setInterpolator(new DecelerateInterpolator()).start();
                                } else {
                                    dragView.setScaleX(liftScale);
                                    dragView.setScaleY(liftScale);
                                }
                                // The source is hidden while its image is dragged; endDrag fades
                                // it back in.
                                sourceView.setAlpha(0.0F);
                                // A workspace widget's frame carrying the same id is hidden for
                                // the drag; endDrag shows it again.
                                if (candidateItem instanceof ItemRef) {
                                    AppWidgetController widgets = activity.widgets;
                                    if (widgets == null) {
                                        CommonUtils.throwUninitialized("widgets");
                                        throw null;
                                    }
                                    WidgetDragView resizeFrame = widgets.draggedView;
                                    if (CommonUtils.areEqual(resizeFrame != null ? resizeFrame.getItemId() : null, ((ItemRef) candidateItem).itemId)) {
                                        AppWidgetController widgetsAgain = activity.widgets;
                                        if (widgetsAgain == null) {
                                            CommonUtils.throwUninitialized("widgets");
                                            throw null;
                                        }
                                        View frameView = widgetsAgain.draggedView;
                                        if (frameView != null) {
                                            frameView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                                LauncherPrefs buttonPrefs = ((LauncherState) viewModel.stateHolder.getValue()).prefs;
                                // Action buttons show when the pref is on and the item is a
                                // workspace item or resolves to an app: remove only for workspace
                                // items, app info only with an app, uninstall only when the
                                // package flags allow it. A failed package lookup hides uninstall.
                                // Fading the scrim in is what lets hitTest reach the buttons.
                                if (buttonPrefs.showActionButtons) {
                                    DragItem current = this.dragItem;
                                    if (current != null && !(current instanceof WidgetPlacement)) {
                                        LaunchableApp resolvedApp = resolveItemData(current);
                                        if (resolvedApp != null || current instanceof ItemRef) {
                                            View removeButton = launcherBinding.removeButton;
                                            View scrimView = launcherBinding.scrimView;
                                            removeButton.setVisibility(current instanceof ItemRef ? 0 : 8);
                                            launcherBinding.appInfoButton.setVisibility(resolvedApp != null ? 0 : 8);
                                            View uninstallButton = launcherBinding.uninstallButton;
                                            int uninstallVisibility;
                                            if (resolvedApp != null) {
                                                String packageName = resolvedApp.packageName;
                                                Object removable;
                                                try {
                                                    ApplicationInfo applicationInfo = getContext().getPackageManager()
                                                            .getApplicationInfo(packageName, 0);
                                                    int flags = applicationInfo.flags;
                                                    // Not a system app, or an updated system app
                                                    removable = (flags & 1) == 0 || (flags & 0x80) != 0;
                                                } catch (Throwable e) {
                                                    removable = new Failure(e);
                                                }
                                                Boolean fallback = Boolean.FALSE;
                                                if ((Boolean) (removable instanceof Failure ? fallback : removable)) {
                                                    uninstallVisibility = 0;
                                                } else {
                                                    uninstallVisibility = 8;
                                                }
                                            } else {
                                                uninstallVisibility = 8;
                                            }
                                            uninstallButton.setVisibility(uninstallVisibility);
                                            scrimView.animate().cancel();
                                            if (!buttonPrefs.reduceMotion) {
                                                scrimView.animate().alpha(1.0F).setDuration(150L).start();
                                            } else {
                                                scrimView.setAlpha(1.0F);
                                            }
                                        }
                                    }
                                }
                                LauncherPrefs slidePrefs = ((LauncherState) viewModel.stateHolder.getValue()).prefs;
                                boolean slideAfterDrop = slidePrefs.slideAfterDrop;
                                boolean reduceMotion = slidePrefs.reduceMotion;
                                // With slideAfterDrop and motion enabled, running animators are
                                // cancelled and each workspace view gets a WobbleAnimator lasting
                                // 140 ms times the animation scale, skipped when that comes to 0.
                                if (slideAfterDrop && !reduceMotion) {
                                    cancelAnimations();
                                    long slideDuration = Math.max(0L, (long) (140 * (reduceMotion ? 0.0f : AnimationSpeedCompanion.parse(slidePrefs.animationScaleKey).scale)));
                                    if (slideDuration != 0L) {
                                        forEachWorkspaceView(new WobbleAnimator(this, slideDuration));
                                    }
                                }
                                // From here the drag is live: the pre-draw listener runs, overlays
                                // close if the source stays hidden, an expanded edit sheet closes,
                                // and a first moveDrag places the view at the current pointer.
                                updatePreDrawListener(true);
                                if (this.keepSourceHidden) {
                                    activity.dismissOverlays();
                                }
                                DrawerSheetController editMode = activity.editMode;
                                if (editMode != null && editMode.isExpanded) {
                                    editMode.close();
                                }
                                int moveIndex = event.findPointerIndex(this.dragPointerIndex);
                                Integer validMove = moveIndex;
                                if (moveIndex < 0) {
                                    validMove = null;
                                }
                                int moveTrackIndex;
                                if (validMove != null) {
                                    moveTrackIndex = validMove;
                                } else {
                                    moveTrackIndex = 0;
                                }
                                float moveX = event.getX(moveTrackIndex);
                                float rawMoveX = event.getRawX() - event.getX() + moveX;
                                float moveY = event.getY(moveTrackIndex);
                                moveDrag(rawMoveX, event.getRawY() - event.getY() + moveY);
                                // The popup menu is dismissed for good once a drag starts.
                                PopupMenu2 startedModel = this.dragViewModel;
                                if (startedModel != null) {
                                    startedModel.dismiss();
                                }
                                this.dragViewModel = null;
                                return true;
                            }
                            return false;
                        }
                        if (action != 3) {
                            if (action != 6 || event.getPointerId(event.getActionIndex()) != this.dragPointerId) {
                                return false;
                            }
                            this.pendingDrag = null;
                            this.pendingPopup = null;
                            PopupMenu2 liftedModel = this.dragViewModel;
                            if (liftedModel != null) {
                                liftedModel.makeFocusable();
                                return false;
                            }
                            return false;
                        }
                    }
                    // Release or cancel before the threshold abandons the pending drag and gives
                    // focus back to the popup menu.
                    this.pendingDrag = null;
                    this.pendingPopup = null;
                    PopupMenu2 endedModel = this.dragViewModel;
                    if (endedModel != null) {
                        endedModel.makeFocusable();
                        return false;
                    }
                }
            }
            return false;
        }
        // Only the stream that started the drag drives it; events from other streams are consumed
        // and ignored.
        if (this.activePopup == popup) {
            // Falls back to the first pointer if the drag pointer is missing from this event.
            int activeIndex = event.findPointerIndex(this.dragPointerIndex);
            Integer validActive = activeIndex;
            if (activeIndex < 0) {
                validActive = null;
            }
            if (validActive != null) {
                popupPointerIndex = validActive;
            }
            float dragX = event.getX(popupPointerIndex);
            float dragRawX = event.getRawX() - event.getX() + dragX;
            float dragY = event.getY(popupPointerIndex);
            float dragRawY = event.getRawY() - event.getY() + dragY;
            int dragAction = event.getActionMasked();
            // ACTION_UP drops, ACTION_MOVE moves, ACTION_CANCEL cancels, and ACTION_POINTER_UP
            // drops only when the drag pointer lifts; other fingers lifting are ignored.
            if (dragAction != 1) {
                if (dragAction != 2) {
                    if (dragAction != 3) {
                        if (dragAction == 6 && event.getPointerId(event.getActionIndex()) == this.dragPointerIndex) {
                            dropAt(dragRawX, dragRawY);
                        }
                    } else {
                        cancelDrag();
                    }
                } else {
                    moveDrag(dragRawX, dragRawY);
                }
            } else {
                dropAt(dragRawX, dragRawY);
            }
            // Once the drag view is gone, the owning popup is forgotten and dismissed.
            if (!launcherBinding.dragLayer.hasDragView()) {
                PopupWindow finishedPopup = this.activePopup;
                if (finishedPopup != null) {
                    this.activePopup = null;
                    finishedPopup.dismiss();
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * Cancels and forgets every pending animator, then passes each workspace view to
     * DispatchFunction. With no animators pending, nothing happens and no view is visited.
     */
    public final void cancelAnimations() {
        ArrayList arrayList = this.pendingAnimators;
        if (arrayList.isEmpty()) {
            return;
        }
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object animator = arrayList.get(i);
            i++;
            ((Animator) animator).cancel();
        }
        arrayList.clear();
        forEachWorkspaceView(new DispatchFunction((byte) 6));
    }

    /**
     * Collects every view showing the item id: workspace views through the LaunchTask visitor
     * first, then dock icons tagged with the id, which sit one level inside each dock child.
     * findItemView's first-match fallback therefore prefers a workspace copy.
     */
    public final ArrayList findViewsForItem(String str) {
        ArrayList arrayList = new ArrayList<>();
        forEachWorkspaceView(new LaunchTask(str, arrayList, (byte) 3));
        LauncherBinding launcherBinding = this.binding;
        int childCount = launcherBinding.dockView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View next = launcherBinding.dockView.getChildAt(i);
            ViewGroup viewGroup = next instanceof ViewGroup ? (ViewGroup) next : null;
            if (viewGroup != null) {
                int groupChildCount = viewGroup.getChildCount();
                for (int j = 0; j < groupChildCount; j++) {
                    View view = viewGroup.getChildAt(j);
                    if (CommonUtils.areEqual(view.getTag(R.id.tag_item_id), str)) {
                        arrayList.add(view);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Removing before adding keeps the listener registered at most once however often a drag
     * starts; a dead observer is left alone.
     */
    public final void updatePreDrawListener(boolean add) {
        ViewTreeObserver viewTreeObserver = this.binding.root.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            DragPreDrawListener listener = this.preDrawListener;
            viewTreeObserver.removeOnPreDrawListener(listener);
            if (add) {
                viewTreeObserver.addOnPreDrawListener(listener);
            }
        }
    }
}

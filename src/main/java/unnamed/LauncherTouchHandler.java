/*
 * Function reference bound to a LauncherActivity receiver; its mode byte selects one of three
 * behaviours. Mode 0 hit-tests a screen point against item views on the current workspace page and
 * in the dock. Mode 1 launches an app from a view. Any other mode checks whether a swipe starting
 * at a point may be handled on the workspace. The point modes take x and y as boxed Numbers and
 * return a Boolean, and each read of the activity's late-initialized binding or drag throws if
 * that field is unset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import kotlin.Unit;

public final class LauncherTouchHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements BinaryFunction {
    public final byte mode;

    /**
     * The first six arguments pass unchanged to FunctionReferenceImpl; only b selects the
     * behaviour.
     */
    public LauncherTouchHandler(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.mode = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        boolean z = false;
        Object receiver = this.receiver;
        switch (mode) {
            case 0: {
                // Whether the point lies over an item view on the current page or in the dock.
                float floatX = ((Number) obj).floatValue();
                float floatY = ((Number) obj2).floatValue();
                LauncherActivity activity = (LauncherActivity) receiver;
                // Coordinates are truncated toward zero for the integer Rect test, so 10.9 becomes
                // 10.
                int intX = (int) floatX;
                int intY = (int) floatY;
                LauncherBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only children of the current workspace canvas are tested; a null canvas goes
                // straight to the dock check.
                ViewGroup group = LauncherUtils.findWorkspaceCanvas(binding.pager);
                if (group != null) {
                    int childCount = group.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = group.getChildAt(i);
                        // Drag grid views, hidden views and views without an item id tag are
                        // skipped.
                        if (!(childAt instanceof com.solsavel.launcher.ui.DragGridView) && childAt.isShown()
                                && childAt.getTag(R.id.tag_item_id) != null
                                && LauncherUtils.getScreenBounds(childAt).contains(intX, intY)) {
                            return true;
                        }
                    }
                }
                LauncherBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The dock is searched two levels deep. Each direct child that is a ViewGroup has
                // its own children tested; a direct child that is not a group is never a hit.
                if (binding1.dock.isShown()) {
                    LauncherBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int childCount = binding2.dock.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        LauncherBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View childAt = binding3.dock.getChildAt(i);
                        ViewGroup childGroup;
                        if (childAt instanceof ViewGroup) {
                            childGroup = (ViewGroup) childAt;
                        } else {
                            childGroup = null;
                        }
                        if (childGroup != null) {
                            int innerCount = childGroup.getChildCount();
                            for (int j = 0; j < innerCount; j++) {
                                View inner = childGroup.getChildAt(j);
                                if (inner.getTag(R.id.tag_item_id) != null
                                        && LauncherUtils.getScreenBounds(inner).contains(intX, intY)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                // z is never set in this branch, so reaching here returns false.
                return z;
            }
            case 1: {
                View view = (View) obj;
                LaunchableApp app = (LaunchableApp) obj2;
                view.getClass();
                app.getClass();
                LauncherActivity activity = (LauncherActivity) receiver;
                activity.launchItem(app, view);
                return Unit.INSTANCE;
            }
            default: {
                // Whether a swipe starting at this point may be handled on the workspace.
                float floatX = ((Number) obj).floatValue();
                float floatY = ((Number) obj2).floatValue();
                LauncherActivity activity = (LauncherActivity) receiver;
                LauncherPrefs prefs = ((LauncherState) activity.getViewModel().stateHolder.getValue()).prefs;
                // A swipe needs the swipe preference on and, when hideSingle is set, at most one
                // workspace page. With hideSingle set and 3 pages, the result is false.
                if (prefs.swipeEnabled && (!prefs.hideSingle || activity.getWorkspaceAdapter().pageCount <= 1)) {
                    WorkspacePagerAdapter adapter = activity.getWorkspaceAdapter();
                    LauncherBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The pager position, mapped through toRealPage, must come out as page 0.
                    if (adapter.toRealPage(binding.pager.getCurrentItem()) == 0) {
                        DragController drag = activity.drag;
                        if (drag == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("drag");
                            throw null;
                        }
                        // A pending drag, an active drag item, a busy page indicator or an
                        // expanded edit-mode sheet each reject the swipe.
                        if (drag.pendingDrag == null) {
                            if (drag == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("drag");
                                throw null;
                            }
                            if (drag.dragItem == null && !activity.getPageIndicator().isBusy()) {
                                DrawerSheetController editMode = activity.editMode;
                                if (editMode == null || !editMode.isExpanded) {
                                    LauncherBinding binding1 = activity.binding;
                                    if (binding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The lower bound is the dock bar's top when the bar is
                                    // VISIBLE (0). Otherwise it is the root height, so a hidden
                                    // dock bar extends the accepted area to the bottom of the
                                    // root.
                                    int visibility = binding1.dockBar.getVisibility();
                                    LauncherBinding binding2 = activity.binding;
                                    int top;
                                    if (visibility == 0) {
                                        if (binding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        top = binding2.dockBar.getTop();
                                    } else {
                                        if (binding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        top = binding2.root.getHeight();
                                    }
                                    LauncherBinding binding3 = activity.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // y is accepted from the pager top inclusive to the bound
                                    // exclusive, with any non-negative x. With a pager top of 100
                                    // and a dock bar top of 1800, y=100 is accepted and y=1800 is
                                    // rejected.
                                    if (floatY >= binding3.pager.getTop() && floatY < top && floatX >= 0.0F) {
                                        z = true;
                                    }
                                }
                            }
                        }
                    }
                }
                return z;
            }
        }
    }

}

/*
 * Maps a one-byte kind, fixed at construction, to one action or object built from the held
 * LauncherActivity each time get is called. Some kinds build controllers around the activity's
 * binding root, some read the current LauncherState from the app component's state holder, and
 * others call into the activity's search, drawer, feed or drag controllers. Branches that touch
 * binding, search, drawer or drag need the activity to have set those fields before get is called.
 * Nothing is cached, so repeated calls build new objects or repeat the action.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.ui.AppDrawerController;
import com.solsavel.launcher.ui.FeedDrawerController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

// Supplies launcher components and actions, selected by kind.
public final class LauncherProvider implements ValueSupplier {
    /**
     * Chooses the branch of get; because it is final, an instance keeps the same behaviour for its
     * whole life.
     */
    public final byte kind;
    public final LauncherActivity activity;

    public LauncherProvider(LauncherActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Each kind gives one fixed result. Kinds 0–6, 14 and 16 return a component or value, kind 9
     * returns a Boolean, and every other kind runs an action and returns Unit.INSTANCE. Any kind not
     * listed, negative ones included, falls to default.
     */
    @Override
    public final Object get() {
        byte kind = this.kind;
        LauncherActivity activity = this.activity;
        // Flag used only by kind 9, where it becomes the Boolean result.
        int i = 0;
        // Returned by every branch that only performs an action.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1:
                LauncherBinding launcherBinding = activity.binding;
                if (launcherBinding != null) {
                    CoordinatorLayout coordinatorLayout = launcherBinding.root;
                    // Calling getClass on a null root throws a NullPointerException before the
                    // controller is built.
                    coordinatorLayout.getClass();
                    return new RootLayoutController(activity, coordinatorLayout, activity.taskHost);
                }
                // With binding unset, Intrinsics.throwUninitializedPropertyAccessException receives the field name, and the throw null after it
                // ensures get never returns normally on this path. The same pattern guards search,
                // drawer and drag below.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                LauncherBinding launcherBinding2 = activity.binding;
                if (launcherBinding2 != null) {
                    return new TransitionHost(Objects.requireNonNull(launcherBinding2.root));
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 0:
                // Kind 0 wraps the database instance obtained for this activity.
                return new LabsResult(DatabaseProvider.getInstance(activity));
            case 3:
                LauncherActivity launcherActivity2 = this.activity;
                // The three callbacks each pair an activity method name with its JVM descriptor;
                // for example "(FF)Z" is pressOnItem taking two floats and returning a boolean.
                return new GestureHandler(launcherActivity2, new ActionDispatcher2(1, launcherActivity2, LauncherActivity.class, "runGesture", "runGesture(Lcom/solsavel/launcher/gesture/Gesture;)Z", 0, (byte) 2), new ActionDispatcher2(1, launcherActivity2, LauncherActivity.class, "workspaceCanScroll", "workspaceCanScroll(I)Z", 0, (byte) 3), new LauncherTouchHandler(2, launcherActivity2, LauncherActivity.class, "pressOnItem", "pressOnItem(FF)Z", 0, (byte) 0));
            case 4:
                return new FolderPopup(this.activity);
            case 5:
                return new AppContextHolder(Objects.requireNonNull(activity.getApplicationContext()));
            case 6:
                // Reads whatever state the holder contains at the moment of the call, so the feed
                // cards come from the latest state.
                return ((LauncherState) activity.getAppComponent().stateHolder.getValue()).model.feedCards;
            case 7:
                // Overlays are dismissed before the search field is checked, so the dismissal
                // still happens when search is unset.
                LauncherActivity.dismissOverlays(activity);
                SearchController searchController = activity.search;
                if (searchController != null) {
                    searchController.open();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("search");
                throw null;
            case 8:
                AppDrawerController appDrawerController = activity.drawer;
                if (appDrawerController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("drawer");
                    throw null;
                }
                // Nothing happens unless the drawer sheet is visible; the drawer field is read
                // again before it is used.
                if (appDrawerController.isSheetVisible()) {
                    AppDrawerController appDrawerController2 = activity.drawer;
                    if (appDrawerController2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("drawer");
                        throw null;
                    }
                    // feedCardKeys is cleared before updateFeedCards runs, so that call already
                    // sees the field set to null.
                    appDrawerController2.feedCardKeys = null;
                    appDrawerController2.updateFeedCards();
                }
                return unit;
            case 9:
                DragController dragController = activity.drag;
                if (dragController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("drag");
                    throw null;
                }
                // True when a drag is pending or, failing that, a dragItem is set; for example,
                // pendingDrag null with dragItem set gives i = 1 and true, and both null give
                // false.
                if (dragController.pendingDrag == null) {
                    if (dragController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("drag");
                        throw null;
                    }
                    if (dragController.dragItem != null) {
                        i = 1;
                    }
                } else {
                    i = 1;
                }
                // The boolean is boxed to a Boolean because get returns Object.
                return i != 0;
            case 10:
                LauncherActivity.dismissOverlays(activity);
                return unit;
            // Kind 11 does exactly what kind 10 does.
            case 11:
                LauncherActivity.dismissOverlays(activity);
                return unit;
            case 12:
                activity.openDrawer();
                return unit;
            // Kind 13 does exactly what kind 12 does.
            case 13:
                activity.openDrawer();
                return unit;
            case 14:
                // Kind 14 builds a combined hit list. For example, two folder items and a group
                // named "Work" give three Hits: two that carry the folder id and label with a null
                // middle argument, then Hit(null, "Work", "Work").
                Iterable iterable = ((LauncherState) activity.getAppComponent().stateHolder.getValue()).model.items;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (((LauncherItem) obj).itemType == ItemType.FOLDER) {
                        arrayList.add(obj);
                    }
                }
                // The capacity comes from the filtered folder list, with 10 passed as the fallback
                // argument.
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    LauncherItem launcherItem = (LauncherItem) it.next();
                    arrayList2.add(new Hit(launcherItem.id, null, launcherItem.label));
                }
                List groups = activity.getAppComponent().getGroups();
                ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(groups, 10));
                Iterator it2 = groups.iterator();
                while (it2.hasNext()) {
                    String str = ((GroupEntry) it2.next()).name;
                    arrayList3.add(new Hit(null, str, str));
                }
                // plus returns a new list with the folder hits first and the group hits after
                // them.
                return CollectionsKt.plus(arrayList2, arrayList3);
            case 15:
                SearchController searchController2 = activity.search;
                if (searchController2 != null) {
                    searchController2.close();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("search");
                throw null;
            case 16:
                AppDrawerController appDrawerController3 = activity.drawer;
                if (appDrawerController3 != null) {
                    // The prefs are read from the drawer's own data source state, and the column
                    // value that computeColumns returns is passed straight back.
                    return appDrawerController3.computeColumns(((LauncherState) appDrawerController3.dataSource.stateHolder.getValue()).prefs);
                }
                Intrinsics.throwUninitializedPropertyAccessException("drawer");
                throw null;
            // Any other kind reloads the feed cards only when a feed exists and is open; unlike
            // the other branches, an unset feed does not throw here.
            default:
                FeedDrawerController feedDrawerController = activity.feed;
                if (feedDrawerController != null && feedDrawerController.isOpen) {
                    feedDrawerController.loadCards();
                }
                return unit;
        }
    }
}

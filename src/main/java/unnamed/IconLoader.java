/*
 * Implements Transformer callbacks for the launcher activity, with the variant byte choosing what
 * convert does with its argument. The variants handle back presses, build folder icons from app
 * lists, set the wallpaper offset, open the workspace menu, open system app details, resolve an
 * icon or a menu for a search hit, and serialize a launcher item to a string. Each branch reads
 * the activity's app component, state holder or views directly, so it must run after the activity
 * has set these up. Action branches return Unit, icon branches return a Drawable or null, and the
 * last branch returns a String.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;
import androidx.activity.OnBackPressedCallback;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.ui.AppDrawerController;
import com.solsavel.launcher.ui.FeedDrawerController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class IconLoader implements Transformer {
    public final byte variant;
    /**
     * Every variant acts on this activity; none keeps state of its own.
     */
    public final LauncherActivity activity;

    public IconLoader(LauncherActivity launcherActivity, byte b) {
        this.variant = b;
        this.activity = launcherActivity;
    }

    @Override
    public final Object convert(Object obj) {
        Object obj2;
        Object obj3;
        Drawable buildFolderIcon;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        LauncherActivity launcherActivity = this.activity;
        // Cases 0 to 6 are fixed; any other byte falls through to the item-serializing default.
        switch (i) {
            case 0:
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                LauncherCompanion launcherCompanion = LauncherActivity.Companion;
                onBackPressedCallback.getClass();
                DrawerSheetController drawerSheetController = launcherActivity.editMode;
                // Back handling closes only the first open layer, checked in this order: expanded
                // edit sheet, active page indicator, open search, open feed, expanded app drawer.
                // With nothing open the press does nothing and still returns Unit.
                if (drawerSheetController == null || !drawerSheetController.isExpanded) {
                    if (launcherActivity.getPageIndicator().isActive()) {
                        launcherActivity.getPageIndicator().dismiss();
                    } else {
                        SearchController searchController = launcherActivity.search;
                        if (searchController == null || !searchController.open) {
                            FeedDrawerController feedDrawerController = launcherActivity.feed;
                            if (feedDrawerController == null || !feedDrawerController.isOpen) {
                                AppDrawerController appDrawerController = launcherActivity.drawer;
                                // The drawer is hidden only when it exists and its sheet is
                                // expanded.
                                if (appDrawerController != null && appDrawerController.isSheetExpanded()) {
                                    AppDrawerController appDrawerController2 = launcherActivity.drawer;
                                    if (appDrawerController2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("drawer");
                                        throw null;
                                    }
                                    appDrawerController2.hideSheet(false);
                                }
                            } else {
                                feedDrawerController.collapse();
                            }
                        } else {
                            searchController.close();
                        }
                    }
                } else {
                    drawerSheetController.close();
                }
                return unit;
            case 1:
                List list = (List) obj;
                LauncherCompanion launcherCompanion2 = LauncherActivity.Companion;
                list.getClass();
                ArrayList arrayList = new ArrayList();
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    // Apps without an icon are dropped, so the folder icon can hold fewer images
                    // than there are apps. An empty list still reaches buildFolderIcon.
                    Drawable loadIcon = launcherActivity.getAppComponent().iconProvider.loadIcon((LaunchableApp) it3.next());
                    if (loadIcon != null) {
                        arrayList.add(loadIcon);
                    }
                }
                buildFolderIcon = launcherActivity.buildFolderIcon(arrayList);
                return buildFolderIcon;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LauncherCompanion launcherCompanion3 = LauncherActivity.Companion;
                // true maps to offset 1.0 and false to 0.0, with nothing in between.
                launcherActivity.setWallpaperOffset(booleanValue ? 1.0f : 0.0f);
                return unit;
            case 3:
                View view = (View) obj;
                LauncherCompanion launcherCompanion4 = LauncherActivity.Companion;
                view.getClass();
                launcherActivity.showWorkspaceMenu(view);
                return unit;
            case 4:
                LaunchableApp launchableApp = (LaunchableApp) obj;
                LauncherCompanion launcherCompanion5 = LauncherActivity.Companion;
                launchableApp.getClass();
                // The user serial is mapped back to a handle; if no handle comes back, the current
                // process's user is used.
                UserHandle resolveUserHandle = launcherActivity.getAppComponent().iconProvider.getUserHandle(launchableApp.userSerial);
                if (resolveUserHandle == null) {
                    resolveUserHandle = Process.myUserHandle();
                }
                try {
                    ((LauncherApps) launcherActivity.getSystemService(LauncherApps.class)).startAppDetailsActivity(new ComponentName(launchableApp.packageName, launchableApp.className), resolveUserHandle, null, null);
                } catch (Throwable unused) {
                    // Any failure to open the details screen is swallowed; break leaves the switch
                    // and the method still returns Unit.
                    break;
                }
                return unit;
            case 5:
                Hit hit = (Hit) obj;
                LauncherCompanion launcherCompanion6 = LauncherActivity.Companion;
                hit.getClass();
                // First tries the workspace item with this id; the first item whose id matches
                // wins.
                String itemId = hit.getItemId();
                if (itemId != null) {
                    // Reads the state holder's current value on each call, so the lookup sees the
                    // latest model.
                    Iterator it4 = ((LauncherState) launcherActivity.getAppComponent().stateHolder.getValue()).model.items.iterator();
                    while (true) {
                        if (it4.hasNext()) {
                            obj2 = it4.next();
                            if (Intrinsics.areEqual(((LauncherItem) obj2).id, itemId)) {
                                break;
                            }
                        } else {
                            obj2 = null;
                            break;
                        }
                    }
                    LauncherItem launcherItem = (LauncherItem) obj2;
                    Drawable loadItemIcon = launcherItem != null ? launcherActivity.loadItemIcon(launcherItem) : null;
                    // A matching item with no icon falls through to the group lookup instead of
                    // returning null.
                    if (loadItemIcon != null) {
                        return loadItemIcon;
                    }
                }
                String groupName = hit.getGroupName();
                // Without an item icon, a hit with a group name gets a folder icon made from the
                // icons of that group's apps. No name or no matching group gives null.
                if (groupName != null) {
                    List groups = launcherActivity.getAppComponent().getGroups();
                    Iterator it5 = groups.iterator();
                    while (true) {
                        if (it5.hasNext()) {
                            obj3 = it5.next();
                            if (Intrinsics.areEqual(((GroupEntry) obj3).groupName, groupName)) {
                                break;
                            }
                        } else {
                            obj3 = null;
                            break;
                        }
                    }
                    GroupEntry groupEntry = (GroupEntry) obj3;
                    if (groupEntry != null) {
                        Iterable itemsFor = launcherActivity.getAppComponent().getItemsFor(groupEntry);
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it6 = itemsFor.iterator();
                        while (it6.hasNext()) {
                            Drawable loadIcon2 = launcherActivity.getAppComponent().iconProvider.loadIcon((LaunchableApp) it6.next());
                            if (loadIcon2 != null) {
                                arrayList2.add(loadIcon2);
                            }
                        }
                        buildFolderIcon = launcherActivity.buildFolderIcon(arrayList2);
                        return buildFolderIcon;
                    }
                    return null;
                }
                return null;
            case 6:
                Hit contactItem = (Hit) obj;
                LauncherCompanion launcherCompanion7 = LauncherActivity.Companion;
                contactItem.getClass();
                // A hit with an item id opens the folder menu for that item, anchored on the
                // workspace view; an unknown id does nothing.
                if (contactItem.getItemId() != null) {
                    Iterator it7 = ((LauncherState) launcherActivity.getAppComponent().stateHolder.getValue()).model.items.iterator();
                    while (true) {
                        if (it7.hasNext()) {
                            obj2 = it7.next();
                            if (Intrinsics.areEqual(((LauncherItem) obj2).id, contactItem.getItemId())) {
                                break;
                            }
                        } else {
                            obj2 = null;
                            break;
                        }
                    }
                    LauncherItem launcherItem2 = (LauncherItem) obj2;
                    if (launcherItem2 != null) {
                        LauncherBinding launcherBinding = launcherActivity.binding;
                        if (launcherBinding != null) {
                            launcherActivity.showFolderMenu(launcherBinding.workspace, launcherItem2);
                            return unit;
                        }
                        // binding is late-initialised, so this throws if it is still unset.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return unit;
                }
                // Without an item id the hit is matched on group name. areEqual treats two nulls
                // as equal, so a null name can match a group whose name is null.
                List groups2 = launcherActivity.getAppComponent().getGroups();
                Iterator it8 = groups2.iterator();
                while (true) {
                    if (it8.hasNext()) {
                        obj3 = it8.next();
                        if (Intrinsics.areEqual(((GroupEntry) obj3).groupName, contactItem.getGroupName())) {
                            break;
                        }
                    } else {
                        obj3 = null;
                        break;
                    }
                }
                GroupEntry groupEntry2 = (GroupEntry) obj3;
                if (groupEntry2 != null) {
                    LauncherBinding launcherBinding2 = launcherActivity.binding;
                    if (launcherBinding2 != null) {
                        // The popup gets the group and its app list from the app component.
                        launcherActivity.showFolderPopup(launcherBinding2.workspace, groupEntry2, launcherActivity.getAppComponent().getItemsFor(groupEntry2));
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return unit;
            default:
                LauncherItem launcherItem3 = (LauncherItem) obj;
                LauncherCompanion launcherCompanion8 = LauncherActivity.Companion;
                launcherItem3.getClass();
                // Builds a flat text form. It starts with id, rank and label joined by colons,
                // then adds the component and swipe fields through appendFourStrings. It ends with
                // a colon, the swipeToOpen flag and, for folders only, the folder's items joined
                // with "," inside "[" and "]". A non-folder item's text starts "id:rank:label" and
                // ends ":true" or ":false".
                String str = launcherItem3.id;
                int i2 = launcherItem3.rank;
                String str2 = launcherItem3.label;
                String str3 = launcherItem3.packageName;
                String str4 = launcherItem3.className;
                String str5 = launcherItem3.swipeAction;
                String str6 = launcherItem3.swipeActionDown;
                boolean z = launcherItem3.swipeToOpen;
                // Non-folder items add an empty string, so their text ends at the boolean.
                String str7 = launcherItem3.itemType == ItemType.FOLDER ? ListUtils.joinToString(launcherActivity.getAppComponent().getFolderItems(str), ",", "[", "]", new JsonConfig((byte) 7), 24) : "";
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(":");
                sb.append(i2);
                sb.append(":");
                sb.append(str2);
                CoreUtils.appendFourStrings(sb, ":", str3, "/", str4);
                CoreUtils.appendFourStrings(sb, ":", str5, ":", str6);
                sb.append(":");
                sb.append(z);
                sb.append(str7);
                return sb.toString();
        }
        // Reached only from the details branch, after a caught failure.
        return unit;
    }
}

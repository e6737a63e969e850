/*
 * Builds and shows launcher UI chosen by kind, then returns what it produced. Kind 8 dismisses any
 * open popup and opens a dialog that lists the visible apps, checking the ones already in a
 * folder, and lets the user rename the folder. Kind 2 shows or hides a row's toggle by list size,
 * then runs a callback. Any other kind builds a popup menu for a drawer shortcut. Kinds 8 and 2
 * return Unit; the default kind returns the shown menu.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * Kinds 2, 8 and the last branch of LauncherActionTask moved here unchanged: they come from
 * another version of the program (FolderListAdapter, DialogActionListener, CheckToggleListener, DimensionUtils, ToggleRow,
 * Invokable and AppActionDispatcher are not in the tree), and no caller builds these kinds, so this
 * file stays out of the build.
 */
final class LauncherActionTaskOtherVersions {
    public final byte kind;
    public final Object source;
    public final Object payload;
    public final Object target;

    /**
     * Meaning of the fields by kind. Kind 8: source is a Ref.ObjectRef holding a PopupWindow,
     * payload the folder item, target the activity. Kind 2: source is a ToggleRow, payload an
     * Invokable, target a list. Any other kind: source is the activity, payload a DrawerShortcut,
     * target the anchor view.
     */
    LauncherActionTaskOtherVersions(Object source, Object payload, Object target, byte kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
        this.target = target;
    }

    public final Object get() {
        Object gateId;
        switch(kind) {
            case 8: {
                final Ref.ObjectRef ad = (Ref.ObjectRef)source;
                final LauncherActivity a = (LauncherActivity)target;
                final LauncherItem f = (LauncherItem)payload;
                final LauncherCompanion companion = LauncherActivity.Companion;
                final PopupWindow popupWindow = (PopupWindow)ad.element;
                // The popup held by the ref is dismissed only when one is set. The ref itself is
                // left as it is.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                final List<LaunchableApp> visibleApps = a.getAppComponent().getVisibleApps();
                // With no visible apps no dialog is built, though Unit is still returned.
                if (!visibleApps.isEmpty()) {
                    // Maps cacheKey(user, package, class) to each APP item of the folder. Items of
                    // other types are skipped, and putIfAbsent keeps the first item when a key
                    // repeats.
                    final Map<String, LauncherItem> linkedHashMap = new HashMap<>();
                    for (LauncherItem launchableApp : a.getAppComponent().getFolderItems(f.id)) {
                        if (launchableApp.type == ItemType.APP) {
                            final String m = launchableApp.packageName;
                            final String n = launchableApp.className;
                            linkedHashMap.putIfAbsent(LauncherActivity.cacheKey(launchableApp.user, m, n), launchableApp);
                        }
                    }
                    // Holds one check state per visible app, in visibleApps order, true when the
                    // folder already has an app with the same key. Example: visible apps A, B, C
                    // with only B in the folder give [false, true, false].
                    final ArrayList<Boolean> list = new ArrayList<>(CollectionUtils2.sizeOrDefault(visibleApps, 10));
                    for (LaunchableApp s : visibleApps) {
                        String s2 = s.packageName;
                        String s3 = s.className;
                        list.add(linkedHashMap.containsKey(LauncherActivity.cacheKey(s.user, s2, s3)));
                    }
                    // The same array instance goes to the adapter, the Done listener and the
                    // list's click listener, so all three work on one set of check states.
                    final boolean[] booleanArray = ListUtils.toBooleanArray(list);
                    final FolderListAdapter folderListAdapter = new FolderListAdapter(a, visibleApps, booleanArray);
                    final TextView view = new TextView(a);
                    String s4;
                    // A blank folder label shows the generic folder string as the title. Otherwise
                    // the label itself is shown.
                    if (TextSearchKt.isBlankText(f.label)) {
                        s4 = a.getString(R.string.folder);
                        s4.getClass();
                    }
                    else {
                        s4 = f.label;
                    }
                    view.setText(s4);
                    view.setTextAppearance(R.style.TextAppearance_Supernova_DialogTitle);
                    // The edit field starts with the current label and hidden. The edit icon's
                    // click listener gets the title, the icon and the field so it can switch
                    // between them.
                    final EditText editText = new EditText(a);
                    editText.setText(f.label);
                    editText.setHint(a.getString(R.string.folder_name));
                    editText.setInputType(8193);
                    editText.setImportantForAutofill(2);
                    editText.setSingleLine(true);
                    editText.setTextSize(18.0f);
                    editText.setVisibility(View.GONE);
                    final ImageView imageView = new ImageView(a);
                    imageView.setImageResource(R.drawable.ic_menu_edit);
                    imageView.setImageTintList(ColorStateList.valueOf(view.getCurrentTextColor()));
                    // Reads one themed attribute for the icon's background drawable, then recycles
                    // the TypedArray once the drawable is taken.
                    final TypedArray obtainStyledAttributes = imageView.getContext().obtainStyledAttributes(new int[] { 16843868 });
                    obtainStyledAttributes.getClass();
                    final Drawable drawable = obtainStyledAttributes.getDrawable(0);
                    imageView.setBackground(drawable);
                    obtainStyledAttributes.recycle();
                    imageView.setContentDescription(a.getString(R.string.rename));
                    imageView.setPadding(DimensionUtils.dp(imageView, 8), DimensionUtils.dp(imageView, 8), DimensionUtils.dp(imageView, 8), DimensionUtils.dp(imageView, 8));
                    final LinearLayout linearLayout = new LinearLayout(a);
                    linearLayout.setOrientation(0);
                    linearLayout.setGravity(16);
                    linearLayout.setPadding(DimensionUtils.dp(linearLayout, 24), DimensionUtils.dp(linearLayout, 20), DimensionUtils.dp(linearLayout, 12), 0);
                    // The title and the edit field each get weight 1, so whichever one is visible
                    // fills the row and leaves room for the icon after it.
                    linearLayout.addView(view, new LinearLayout.LayoutParams(0, -2, 1.0f));
                    linearLayout.addView(editText, new LinearLayout.LayoutParams(0, -2, 1.0f));
                    linearLayout.addView(imageView);
                    final AlertDialogBuilder setTitle = new AlertDialogBuilder(a);
                    setTitle.setCustomTitle(linearLayout);
                    // The adapter is set without a click listener. Item clicks are handled by the
                    // listener put on the created dialog's list view.
                    setTitle.setAdapter(folderListAdapter, null);
                    // Done passes the field, the folder, the apps, the key map and the check
                    // states to DialogActionListener kind 1. Cancel only closes the dialog.
                    setTitle.setPositiveButton(R.string.done, new DialogActionListener(editText, f, a, visibleApps, linkedHashMap, booleanArray, (byte) 1));
                    setTitle.setNegativeButton(R.string.cancel, null);
                    final androidx.appcompat.app.AlertDialog a2 = setTitle.create();
                    // The list view is taken from the dialog after create(), so the click listener
                    // is attached to the list the dialog actually uses.
                    final ListView f2 = a2.getListView();
                    final CheckToggleListener listener = new CheckToggleListener(booleanArray, folderListAdapter);
                    f2.setOnItemClickListener(listener);
                    final Window window = a2.getWindow();
                    if (window != null) {
                        window.setSoftInputMode(16);
                    }
                    imageView.setOnClickListener(new ViewClickDispatcher(view, imageView, editText, a, (byte) 2));
                    a2.show();
                    // The window is looked up again after show() for a second change, and that
                    // change is skipped when there is no window.
                    final Window window2 = a2.getWindow();
                    if (window2 != null) {
                        window2.clearFlags(131072);
                    }
                }
                gateId = Unit.INSTANCE;
                break;
            }
            case 2: {
                final ToggleRow eVar = (ToggleRow)source;
                final ArrayList<CharSequence> businessPerson3 = (ArrayList<CharSequence>)target;
                final Invokable businessPerson4 = (Invokable)payload;
                // With fewer than 6 entries the toggle is visible; at 6 or more it is gone.
                // Example: size 5 gives VISIBLE and size 6 gives GONE. The callback runs in both
                // cases.
                if (businessPerson3.size() < 6) {
                    eVar.toggleView.setVisibility(View.VISIBLE);
                }
                else {
                    eVar.toggleView.setVisibility(View.GONE);
                }
                businessPerson4.invoke();
                gateId = Unit.INSTANCE;
                break;
            }
            default: {
                final LauncherActivity a = (LauncherActivity)source;
                final View view2 = (View)target;
                final DrawerShortcut businessPerson5 = (DrawerShortcut)payload;
                final LauncherCompanion companion = LauncherActivity.Companion;
                final PopupMenu2 createPopupMenu = a.createPopupMenu();
                // The add-to-home row is offered only while the home screen is not locked.
                if (!a.isHomeLocked()) {
                    final String string = a.getString(R.string.add_to_home);
                    string.getClass();
                    createPopupMenu.addMainItem(string, R.drawable.ic_menu_add, new ActionDispatcher(a, businessPerson5, (byte)5));
                }
                // The app info row appears only when a pinned shortcut is found for the shortcut's
                // package and user.
                final LaunchableApp pinnedShortcut = a.findPinnedShortcut(businessPerson5.packageName, businessPerson5.user);
                if (pinnedShortcut != null) {
                    final String string = a.getString(R.string.app_info);
                    string.getClass();
                    createPopupMenu.addMainItem(string, R.drawable.ic_menu_info, new AppActionDispatcher(a, pinnedShortcut, (byte)0));
                }
                // The menu is shown at the view with the activity's dragProgress and is returned
                // as the result.
                createPopupMenu.showAt(view2, a.dragProgress);
                gateId = createPopupMenu;
                break;
            }
        }
        return gateId;
    }
}

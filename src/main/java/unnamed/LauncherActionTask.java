/*
 * Runs one launcher action, chosen by kind, when get is called. The action's inputs sit in three
 * untyped slots (source, target and payload), and each branch casts them to its own types. The
 * constructors fill those slots in different orders. Most branches call into LauncherActivity or
 * its view model, or add an entry through an ItemAddCallback. Every branch but kind 7 returns
 * Unit.INSTANCE.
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

public final class LauncherActionTask implements ValueSupplier {
    /**
     * Each branch's casts depend on this value; building a task with a kind that does not match
     * its slot contents fails with a ClassCastException in get.
     */
    public final byte kind;
    public final Object source;
    public final Object payload;
    public final Object target;

    /**
     * The parameter names do not match the fields: the first argument goes to source, the second
     * to target and the third to payload.
     */
    public LauncherActionTask(Object b, Object source, Object target, byte kind) {
        this.kind = kind;
        this.source = b;
        this.target = source;
        this.payload = target;
    }

    /**
     * This form always builds kind 1, which adds a ComponentEntry to the callback.
     */
    public LauncherActionTask(ItemAddCallback c, ComponentName aa, String ca) {
        this.kind = 1;
        this.target = c;
        this.source = aa;
        this.payload = ca;
    }

    /**
     * Kinds 3 to 7 expect this form, with the activity as source and a kind-specific target and
     * payload.
     */
    public LauncherActionTask(LauncherActivity activity, String payload, Object target, byte kind) {
        this.kind = kind;
        this.source = activity;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Kind 7 stores the menu object built by createAppMenu here; all other branches store
        // Unit.INSTANCE.
        Object gateId;
        // Kinds 2, 8 and the last branch (a drawer shortcut's menu) are in
        // LauncherActionTaskOtherVersions, out of the build; other kinds return the unit value.
        switch(kind) {
            // Opens the details for a component, taking the package and class from the
            // ComponentName and the user serial from the item.
            case 5: {
                final LauncherActivity a = (LauncherActivity)source;
                final ComponentName ac = (ComponentName)target;
                final LauncherItem f = (LauncherItem)payload;
                final LauncherCompanion companion = LauncherActivity.Companion;
                final IconCache registry = a.getAppComponent().launcherRegistry;
                final String bindingb = ac.getPackageName();
                // Calling getClass on a null package name throws a NullPointerException before any
                // details are opened.
                bindingb.getClass();
                final String findShortcut = ac.getClassName();
                registry.openAppDetails(f.userSerial, bindingb, findShortcut);
                gateId = Unit.INSTANCE;
                break;
            }
            case 7: {
                final LauncherActivity a = (LauncherActivity)source;
                final View view2 = (View)target;
                final LaunchableApp launchableApp2 = (LaunchableApp)payload;
                final LauncherCompanion companion = LauncherActivity.Companion;
                // No third argument is passed to createAppMenu; the created menu object is what
                // get returns.
                final Object appMenu = a.createAppMenu(view2, launchableApp2, null);
                gateId = appMenu;
                break;
            }
            // Saves a picture of a view: it renders the view to a bitmap, keeps it on the view
            // model, and asks the save launcher for a PNG file name.
            case 6: {
                final LauncherActivity fragmentActivity = (LauncherActivity)source;
                final String b2 = (String)payload;
                final View view3 = (View)target;
                final LauncherCompanion companion = LauncherActivity.Companion;
                final LauncherViewModel appComponent = fragmentActivity.getAppComponent();
                Object result2;
                try {
                    result2 = WidgetLoader.drawToBitmap2(view3);
                } catch (Throwable e1) {
                    // A rendering failure is wrapped rather than thrown, and is then treated like
                    // a missing bitmap, so nothing is stored or launched.
                    result2 = new Failure(e1);
                }
                final Bitmap icon = (Bitmap) ((result2 instanceof Failure) ? null : result2);
                if (icon != null) {
                    appComponent.icon = icon;
                    // Characters that file names reject (backslash, slash, colon, asterisk,
                    // question mark, quote, angle brackets and bar) each become an underscore; for
                    // example, "My:App" becomes "My_App".
                    final String replaceAll = Pattern.compile("[\\\\/:*?\"<>|]").matcher(b2).replaceAll("_");
                    replaceAll.getClass();
                    final String trim = TextSearchKt.trimText(replaceAll).toString();
                    final String fileName;
                    // A name that is empty after trimming falls back to a fixed default, and
                    // ".png" is then appended.
                    if (trim.length() == 0) {
                        fileName = "supernova";
                    } else {
                        fileName = trim;
                    }
                    fragmentActivity.saveImageLauncher.launch(fileName.concat(".png"));
                }
                gateId = Unit.INSTANCE;
                break;
            }
            // This is the same details request as kind 5, but the package comes from the payload
            // string and the class name from the item.
            case 4: {
                final LauncherActivity fragmentActivity = (LauncherActivity)source;
                final String businessPerson = (String)payload;
                final LauncherItem f2 = (LauncherItem)target;
                final LauncherCompanion companion = LauncherActivity.Companion;
                final IconCache registry2 = fragmentActivity.getAppComponent().launcherRegistry;
                final String n = f2.className;
                registry2.openAppDetails(f2.userSerial, businessPerson, n);
                gateId = Unit.INSTANCE;
                break;
            }
            // Puts a group's item on the current page. It first asks the view model for a 1 by 1
            // free cell there.
            case 3: {
                final LauncherActivity fragmentActivity = (LauncherActivity)source;
                final GroupEntry businessPerson = (GroupEntry)target;
                final List<LaunchableApp> businessPerson2 = (List<LaunchableApp>)payload;
                final LauncherCompanion companion = LauncherActivity.Companion;
                final int currentPage = ((LauncherState)fragmentActivity.getAppComponent().stateHolder.getValue()).currentPage;
                final Pair cellSize = fragmentActivity.getAppComponent().getCellSize(currentPage, 1, 1);
                // A null answer means the page has no room: only a toast is shown, and the item
                // stays where it is.
                if (cellSize == null) {
                    Toast.makeText((Context)fragmentActivity, R.string.no_room_on_page, Toast.LENGTH_SHORT).show();
                }
                else {
                    // The pair's two numbers are passed on to moveItem, and overlays are closed
                    // only after a successful move.
                    fragmentActivity.getAppComponent().moveItem(businessPerson.entry, businessPerson2, currentPage, ((Number)cellSize.getFirst()).intValue(), ((Number)cellSize.getSecond()).intValue(), null, null, EmptyItems.INSTANCE);
                    fragmentActivity.dismissOverlays();
                }
                gateId = Unit.INSTANCE;
                break;
            }
            // JUMP_TO_PAGE opens a page picker; any other action type is added directly as an
            // ActionEntry with the payload string.
            case 0: {
                final ActionType actionType = (ActionType)source;
                final ItemAddCallback d2 = (ItemAddCallback)target;
                final String g = (String)payload;
                if (actionType == ActionType.JUMP_TO_PAGE) {
                    final DispatchFunction3 activityResultRegistryOwner = new DispatchFunction3(d2, (byte)0);
                    final Context context = d2.context;
                    final int currentPage = ((LauncherState)d2.viewModel.stateHolder.getValue()).model.pageCount;
                    // The page count is clamped to at least 1, so a model with 0 pages still
                    // offers a single entry built from the number 1.
                    final int n3 = (currentPage < 1) ? 1 : currentPage;
                    final ArrayList<String> c = new ArrayList<>(n3);
                    for (int i = 1; i <= n3; i++) {
                        c.add(context.getString(R.string.page_number, String.valueOf(i)));
                    }
                    final AlertDialogBuilder setNegativeButton = new AlertDialogBuilder(context);
                    setNegativeButton.setTitle(R.string.action_jump_to_page);
                    // The click listener gets both the label list and the dispatch wrapper around
                    // the callback, to act on the picked row.
                    setNegativeButton.setItems((CharSequence[])c.toArray(new String[0]), new DialogClickListener2(activityResultRegistryOwner, c, (byte)0));
                    setNegativeButton.setNegativeButton(R.string.cancel, null);
                    setNegativeButton.show();
                    gateId = Unit.INSTANCE;
                } else {
                    d2.add(new ActionEntry(actionType, g));
                    gateId = Unit.INSTANCE;
                }
                break;
            }
            case 1: {
                final ItemAddCallback dVar = (ItemAddCallback)target;
                final ComponentName componentName = (ComponentName)source;
                final String businessPerson = (String)payload;
                dVar.add(new ComponentEntry(componentName, businessPerson));
                gateId = Unit.INSTANCE;
                break;
            }
            // Kinds with no branch here do nothing and return the unit value.
            default:
                gateId = Unit.INSTANCE;
                break;
        }
        return gateId;
    }
}

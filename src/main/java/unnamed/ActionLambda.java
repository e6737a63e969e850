/*
 * Packs two unrelated two-argument callbacks into one class, with actionId picking the branch and
 * first, second and extra holding the values that branch casts them to. Branch 0 takes a view and
 * a launcher item. When the item yields a component key, it starts a drag carrying the popup from
 * the shared reference and an AppMenuSupplier. Any other id takes an app key and a checked flag,
 * updates a set of id strings and launches a CardActionCoroutine with the resulting selection.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class ActionLambda implements BinaryFunction {
   /**
    * 0 selects the drag branch; any other value selects the settings toggle.
    */
   public final byte actionId;
   public final Object first;
   public final Object second;
   public final Serializable extra;

   public ActionLambda(Object first, Object second, Serializable extra, byte actionId) {
      this.actionId = actionId;
      this.first = first;
      this.second = second;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object arg, Object arg1) {
      Unit unit = Unit.INSTANCE;
      switch (this.actionId) {
         case 0:
            {
               LauncherActivity activity = (LauncherActivity) this.first;
               Ref.ObjectRef pressStart = (Ref.ObjectRef) this.second;
               Ref.ObjectRef prev = (Ref.ObjectRef) this.extra;
               View view = (View) arg;
               LauncherItem item = (LauncherItem) arg1;
               LauncherCompanion companion = LauncherActivity.Companion;
               LaunchableApp key = CoroutineLauncher.componentKeyOf(item);
               if (key != null) {
                  DragController drag = activity.drag;
                  if (drag == null) {
                     Intrinsics.throwUninitialized("drag");
                     throw null;
                  }

                  DragController.beginDrag(drag, view, new DrawerApp(key), (PopupWindow) pressStart.element, false, new AppMenuSupplier(activity, view, key, pressStart, prev), 8);
               }

               return unit;
            }
         default:
            {
               Set set = (Set) this.first;
               SettingsActivity activity = (SettingsActivity) this.second;
               ArrayList list = (ArrayList) this.extra;
               LaunchableApp key = (LaunchableApp) arg;
               boolean checked = (Boolean) arg1;
               SettingsCompanion companion = SettingsActivity.Companion;
               // Ids take the form serial/package/class, so unchecking a key removes exactly the
               // string that checking it added; e.g. serial 0, package a.b, class a.b.C gives
               // 0/a.b/a.b.C.
               String id = key.userSerial + "/" + key.packageName + "/" + key.className;
               if (checked) {
                  set.add(id);
               } else {
                  set.remove(id);
               }

               LauncherViewModel viewModel = activity.getViewModel();
               // If the set holds every id in the list, the selection sent is empty; otherwise it
               // is a copy of the set. E.g. list [x, y] with set {x, y} sends an empty set, while
               // set {x} sends {x}.
               Set selection = set.containsAll(list) ? kotlin.collections.SetsKt.emptySet() : kotlin.collections.CollectionsKt.toSet(set);
               viewModel.launchInScope(new CardActionCoroutine(viewModel, selection, null, (byte) 1));
               return unit;
            }
      }
   }
}

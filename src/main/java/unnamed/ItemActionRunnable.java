/*
 * Runs one of several actions on a launcher item when get is called, with actionId choosing which
 * and the activity supplying the view model, scopes and controllers. Id 0 launches an
 * IconPickerCoroutine on the activity's shared scope. Id 2 builds and shows a sheet for editing
 * the item's label, icon, photo and swipe settings, whose listeners share Ref holders for the
 * values being edited. Id 1 opens the widget picker for the item's package; 3, 6 and 7 remove the
 * item; 4 and 5 launch a DockPinTask; any other id dispatches an ItemIdAction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ItemActionRunnable implements ValueSupplier {
   /**
    * Branch selector for get; 8, given to the icon picker's runnable, falls into the default
    * branch.
    */
   public final byte actionId;
   public final LauncherActivity activity;
   public final LauncherItem item;

   public ItemActionRunnable(LauncherActivity activity, LauncherItem item, byte actionId) {
      this.actionId = actionId;
      this.activity = activity;
      this.item = item;
   }

   @Override
   public final Object get() {
      byte actionId = this.actionId;
      LauncherActivity activity = this.activity;
      LauncherItem selected = this.item;
      Unit unit = Unit.INSTANCE;
      switch (actionId) {
         case 0:
            {
               LauncherCompanion companion = LauncherActivity.Companion;
               CoroutineScope scope = LauncherUtils2.sharedScopeOf(activity);
               LauncherViewModel viewModel = activity.getViewModel();
               // Built with id 8, so if this runnable is run, get dispatches an ItemIdAction for
               // this item's id.
               ItemActionRunnable onPicked = new ItemActionRunnable(activity, selected, (byte) 8);
               LauncherItemAction callback = new LauncherItemAction(activity, selected, (byte) 1);
               CoroutineLauncher.launch(scope, null, new IconPickerCoroutine(viewModel, activity, true, onPicked, callback, scope, null), 3);
               return unit;
            }
         case 1:
            {
               AppWidgetController widgets = activity.widgets;
               if (widgets == null) {
                  CommonUtils.throwUninitialized("widgets");
                  throw null;
               }
               String widgetTarget = selected.packageName;
               LauncherActivity owner = widgets.activity;
               // An item with no package name opens no picker.
               if (widgetTarget != null) {
                  LauncherPrefs prefs = ((LauncherState) widgets.viewModel.stateHolder.getValue()).prefs;
                  // The cell size pair supplies width then height; grid columns and rows come from
                  // the current prefs.
                  Pair cellSize = owner.getCellSize();
                  int width = ((Number) cellSize.getFirst()).intValue();
                  int height = ((Number) cellSize.getSecond()).intValue();
                  // The two ActionDispatcher2 objects are bound references to onWidgetPicked on
                  // the controller and pickShortcutTarget on the activity, handed to the picker as
                  // callbacks.
                  ShortcutSheets.showWidgetPicker(owner, width, height, prefs.gridColumns, prefs.gridRows, widgetTarget, null, prefs,
                        new ActionDispatcher2(1, widgets, AppWidgetController.class, "onWidgetPicked",
                        "onWidgetPicked(Landroid/appwidget/AppWidgetProviderInfo;)V", 0, (byte) 13),
                        new ActionDispatcher2(1, owner, LauncherActivity.class, "pickShortcutTarget",
                        "pickShortcutTarget(Lcom/solsavel/launcher/ui/ShortcutTarget;)V", 0, (byte) 14), 64);
               }
               return unit;
            }
         case 2:
            {
               LauncherCompanion companion = LauncherActivity.Companion;
               CoroutineScope scope = LauncherUtils2.sharedScopeOf(activity);
               LauncherViewModel viewModel = activity.getViewModel();
               ActionDispatcher2 pickPhoto = new ActionDispatcher2(1, activity, LauncherActivity.class, "pickPhoto",
                     "pickPhoto(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 7);
               LauncherItemAction onActionPicked = new LauncherItemAction(activity, selected, (byte) 2);
               AppEditSheetBinding binding = AppEditSheetBinding.inflate(LayoutInflater.from(activity));
               SwitchCompat swipeToOpenSwitch = binding.swipeToOpenSwitch;
               View swipeDownRow = binding.swipeDownRow;
               View swipeUpRow = binding.swipeUpRow;
               View swipeToOpenRow = binding.swipeToOpenRow;
               Dialog2 dialog = new Dialog2(activity);
               dialog.getBehavior().setSkipCollapsed(true);
               dialog.getBehavior().setState(3);
               dialog.setContentView(binding.rootView);
               String label = selected.label;
               String iconKey = selected.customIconName;
               String iconSource = selected.customIconPack;
               String photoUri = selected.iconBase64;
               // The edited icon name, pack and photo sit in Ref holders shared by the icon, photo
               // and save listeners, so each sees the latest value; the originals stay in iconKey,
               // iconSource and photoUri.
               Ref.ObjectRef icon = new Ref.ObjectRef();
               icon.element = iconKey;
               Ref.ObjectRef source = new Ref.ObjectRef();
               source.element = iconSource;
               Ref.ObjectRef photo = new Ref.ObjectRef();
               photo.element = photoUri;
               TextView title = binding.editTitle;
               String titleText;
               // A blank label, such as one made only of spaces, titles the sheet with the folder
               // string; the label field still gets the raw label.
               if (StringsKt.isBlank(label)) {
                  titleText = activity.getString(R.string.folder);
               } else {
                  titleText = label;
               }
               title.setText(titleText);
               binding.editLabel.setText(label);
               // The label-hiding, shape and variant rows and the reset button take no part in
               // this sheet and are removed from layout.
               binding.hideLabelRow.setVisibility(View.GONE);
               binding.shapeRow.setVisibility(View.GONE);
               binding.variantRow.setVisibility(View.GONE);
               binding.resetButton.setVisibility(View.GONE);
               AppEditSheet.bindIconValue(photo, source, binding, activity);
               binding.iconRow.setOnClickListener(new EditRowClickListener(activity, scope, viewModel, icon, source, photo, binding));
               binding.photoRow.setOnClickListener(new EditRowClickListener(pickPhoto, scope, activity, photo, icon, source, binding));
               Ref.BooleanRef swipeToOpen = new Ref.BooleanRef();
               // swipeToOpen takes the matching app item's flag and falls back to the item's own;
               // both swipe actions start null when findAppItem finds nothing. Each of the three
               // fields repeats the lookup.
               LauncherItem appItem = AppEditSheet.findAppItem(viewModel, selected);
               swipeToOpen.element = appItem != null ? appItem.swipeToOpen : selected.swipeToOpen;
               Ref.ObjectRef swipeUp = new Ref.ObjectRef();
               LauncherItem appItem1 = AppEditSheet.findAppItem(viewModel, selected);
               swipeUp.element = appItem1 != null ? appItem1.swipeAction : null;
               Ref.ObjectRef swipeDown = new Ref.ObjectRef();
               LauncherItem appItem2 = AppEditSheet.findAppItem(viewModel, selected);
               swipeDown.element = appItem2 != null ? appItem2.swipeActionDown : null;
               swipeToOpenRow.setVisibility(View.VISIBLE);
               swipeUpRow.setVisibility(View.VISIBLE);
               swipeDownRow.setVisibility(View.VISIBLE);
               // Set before SwipeToOpenChangeListener is attached, so this initial value does not
               // reach that listener.
               swipeToOpenSwitch.setChecked(swipeToOpen.element);
               AppEditSheet.bindSwipeValues(activity, binding, swipeToOpen, swipeUp, swipeDown);
               swipeToOpenRow.setOnClickListener(new BindingClickListener(binding, (byte) 7));
               swipeToOpenSwitch.setOnCheckedChangeListener(new SwipeToOpenChangeListener(swipeToOpen, viewModel, selected, activity, binding, swipeUp,
                     swipeDown));
               // Both swipe rows share onActionPicked. Each listener gets its own holder first and
               // the other row's holder later, with 0 for the up row and 1 for the down row.
               swipeUpRow.setOnClickListener(new SwipeRowClickListener(onActionPicked, swipeUp, activity, binding, swipeToOpen, swipeDown, (byte) 0));
               swipeDownRow.setOnClickListener(new SwipeRowClickListener(onActionPicked, swipeDown, activity, binding, swipeToOpen, swipeUp, (byte) 1));
               // Save receives the original label and icon values next to their holders, and the
               // dialog.
               binding.saveButton.setOnClickListener(new SaveClickListener(binding, label, viewModel, selected, icon, iconKey, source, iconSource, photo,
                     photoUri, dialog));
               dialog.show();
               return unit;
            }
         case 3:
            {
               LauncherCompanion companion = LauncherActivity.Companion;
               // Ids 3, 6 and 7 all remove the item through the activity in the same way.
               activity.removeItem(selected);
               return unit;
            }
         case 4:
            {
               LauncherCompanion companion = LauncherActivity.Companion;
               LauncherViewModel viewModel = activity.getViewModel();
               String id = selected.id;
               // Ids 4 and 5 differ only in the flag given to DockPinTask: true here, false for 5.
               viewModel.launchInScope(new DockPinTask(viewModel, id, true, null, (byte) 0));
               return unit;
            }
         case 5:
            {
               LauncherCompanion companion = LauncherActivity.Companion;
               LauncherViewModel viewModel = activity.getViewModel();
               String id = selected.id;
               viewModel.launchInScope(new DockPinTask(viewModel, id, false, null, (byte) 0));
               return unit;
            }
         case 6:
            {
               LauncherCompanion companion = LauncherActivity.Companion;
               activity.removeItem(selected);
               return unit;
            }
         case 7:
            {
               LauncherCompanion companion = LauncherActivity.Companion;
               activity.removeItem(selected);
               return unit;
            }
         default:
            {
               LauncherCompanion companion = LauncherActivity.Companion;
               String id = selected.id;
               // Default branch, reached by 8 and any other unlisted id.
               activity.dispatchAction(new ItemIdAction(activity, id, (byte) 3));
               return unit;
            }
      }
   }
}

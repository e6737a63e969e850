/*
 * Builds and runs the feed card editor sheet and the small pickers it opens. showCardEditor binds
 * the sheet's views and fills a set of mutable Ref holders from the card being edited, or from
 * defaults for a new card. It hands those same holders to every listener, so the featured target,
 * conditions, actions, flags and widget height stay shared until the sheet closes.
 * buildCardFromForm turns the holders, the name field and the activation switch into a FeedCard.
 * The editor takes one such snapshot when it opens; showDiscardChanges compares against it, and
 * saveCardAndClose builds a fresh one to store. Launch-target keys are resolved against the view
 * model's app list to give the featured row its label and icon.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.ShortcutInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.format.DateFormat;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.feed.CardCondition;
import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.theme.ThemeFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import androidx.core.app.ActivityCompat;

import com.google.android.material.timepicker.MaterialTimePicker;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class FeedCardDialogs {
   /**
    * String resource ids for the seven weekday labels, in order from Monday to Sunday, so index 0
    * is Monday. They are filled once in the static initializer at the end of the class.
    */
   public static final List weekDayLabelIds;

   public FeedCardDialogs() {
   }

   // A target is "package/class" for an app or "package|shortcutId" for a shortcut.
   public static LaunchableApp resolveLaunchTarget(LauncherViewModel viewModel, String key) {
      // parseKey splits the stored key into the target text (first) and the user serial (second).
      // The serial must match as well, so the same app in two profiles resolves to two different
      // entries.
      kotlin.Pair entry = KeyParser.parseKey(key);
      String target = (String) entry.getFirst();
      long userSerial = ((Number) entry.getSecond()).longValue();
      String packageName;
      // Shortcut keys put the package before '|' and app keys put it before '/'. For example,
      // "com.example/com.example.Main" gives package "com.example", and so does
      // "com.example|compose".
      if (StringUtilsKt.containsChar(target, '|')) {
         packageName = StringUtilsKt.substringBeforeChar(target, '|');
      } else {
         packageName = StringUtilsKt.substringBeforeChar(target, '/');
      }

      boolean isShortcut = StringUtilsKt.containsChar(target, '|');
      String className = "";
      // Only app keys carry a class name. For shortcuts it stays empty, and the match below then
      // ignores the class and takes the first app of that package and user.
      if (!isShortcut) {
         className = StringUtilsKt.substringAfterChar(target, '/', "");
      }

      // A key with nothing before its separator cannot be resolved, so callers get null and show
      // no icon or label.
      if (packageName.length() == 0) {
         return null;
      } else {
         Iterator iterator = ((LauncherState) viewModel.stateHolder.getValue()).apps.iterator();

         LaunchableApp match = null;
         while (iterator.hasNext()) {
            LaunchableApp candidate = (LaunchableApp) iterator.next();
            if (EqualityUtils.areEqual(candidate.packageName, packageName)
                  && (className.length() == 0 || EqualityUtils.areEqual(candidate.className, className))
                  && candidate.userSerial == userSerial) {
               match = candidate;
               break;
            }
         }

         // An app that is no longer in the list still resolves, to a bare entry with a blank
         // label. loadTargetLabel treats that blank label as missing and searches by package
         // again.
         if (match == null) {
            return new LaunchableApp(packageName, className, "", userSerial, 0L, 48);
         }

         return match;
      }
   }

   public static String formatMinutes(int minutes) {
      return String.format(Locale.getDefault(), "%02d:%02d",
            Arrays.copyOf(new Object[]{Integer.valueOf(minutes / 60), Integer.valueOf(minutes % 60)}, 2));
   }

   /**
    * Resolves the key first, so an unresolvable key gives null before any shortcut lookup. For a
    * shortcut key it looks through the package's shortcuts for the id after '|'. If there is no
    * such shortcut, or it has no icon, it falls back to the app's own icon.
    */
   public static Drawable loadTargetIcon(LauncherViewModel viewModel, String key) {
      IconCache iconCache = viewModel.launcherRegistry;
      LaunchableApp component = resolveLaunchTarget(viewModel, key);
      if (component == null) {
         return null;
      } else {
         String target = (String) KeyParser.parseKey(key).getFirst();
         if (StringUtilsKt.containsChar(target, '|')) {
            // The id is the text after '|'; the third argument is what comes back when there is no
            // '|', but this branch only runs when one is present.
            String shortcutId = StringUtilsKt.substringAfterChar(target, '|', target);
            Iterator iterator = viewModel.searchApps(component.packageName, component.userSerial).iterator();

            ShortcutInfo match = null;
            while (iterator.hasNext()) {
               ShortcutInfo info = (ShortcutInfo) iterator.next();
               if (EqualityUtils.areEqual(info.getId(), shortcutId)) {
                  match = info;
                  break;
               }
            }

            if (match != null) {
               Drawable icon = iconCache.getShortcutIcon(match);
               if (icon != null) {
                  return icon;
               }
            }
         }

         return iconCache.loadIcon(component);
      }
   }

   /**
    * Builds the text shown for a featured target. An app key gives the app label. A shortcut key
    * gives "App: Shortcut" when both parts are known, or just the part that is known, or null when
    * neither is.
    */
   public static String loadTargetLabel(LauncherViewModel viewModel, String key) {
      LaunchableApp component = resolveLaunchTarget(viewModel, key);
      if (component == null) {
         return null;
      } else {
         long userSerial = component.userSerial;
         String packageName = component.packageName;
         String appLabel = component.label;
         // A blank label, such as the one on the fallback entry from resolveLaunchTarget, counts
         // as missing. That starts a second search that matches package and user but ignores the
         // class.
         if (StringUtilsKt.isBlankText(appLabel)) {
            appLabel = null;
         }

         if (appLabel == null) {
            Iterator iterator = ((LauncherState) viewModel.stateHolder.getValue()).apps.iterator();

            LaunchableApp match = null;
            while (iterator.hasNext()) {
               LaunchableApp candidate = (LaunchableApp) iterator.next();
               if (EqualityUtils.areEqual(candidate.packageName, packageName) && candidate.userSerial == userSerial) {
                  match = candidate;
                  break;
               }
            }

            if (match != null) {
               appLabel = match.label;
            } else {
               appLabel = null;
            }
         }

         String target = (String) KeyParser.parseKey(key).getFirst();
         if (StringUtilsKt.containsChar(target, '|')) {
            String shortcutId = StringUtilsKt.substringAfterChar(target, '|', target);
            Iterator iterator = viewModel.searchApps(packageName, userSerial).iterator();

            ShortcutInfo shortcut = null;
            while (iterator.hasNext()) {
               ShortcutInfo info = (ShortcutInfo) iterator.next();
               if (EqualityUtils.areEqual(info.getId(), shortcutId)) {
                  shortcut = info;
                  break;
               }
            }

            CharSequence shortcutText;
            // The shortcut's short label is preferred. The long label is used only when the
            // shortcut exists and has no short label.
            if (shortcut == null || (shortcutText = shortcut.getShortLabel()) == null) {
               if (shortcut != null) {
                  shortcutText = shortcut.getLongLabel();
               } else {
                  shortcutText = null;
               }
            }

            String shortcutLabel = null;
            if (shortcutText != null) {
               shortcutLabel = shortcutText.toString();
            }

            // Example: app label "Mail" and shortcut label "Compose" give "Mail: Compose".
            if (shortcutLabel != null && appLabel != null) {
               return appLabel + ": " + shortcutLabel;
            }

            if (shortcutLabel == null) {
               return appLabel;
            }

            return shortcutLabel;
         } else {
            return appLabel;
         }
      }
   }

   /**
    * Lists the visible apps by label and hands the chosen app to onPicked through
    * DialogClickListener2. With no visible apps, no dialog is shown and onPicked is never called.
    */
   public static void showFeaturedAppPicker(LauncherDialogHost host, LauncherViewModel viewModel, BinaryFunction onPicked) {
      List apps = viewModel.getVisibleApps();
      if (!apps.isEmpty()) {
         AlertDialogBuilder builder = new AlertDialogBuilder(host);
         builder.setTitle(R.string.card_featured_app);
         // The label list has the same order as apps, so the index of the tapped item is also the
         // app's position in apps.
         ArrayList labels = new ArrayList<>(CollectionUtils2.sizeOrDefault(apps, 10));
         Iterator iterator = apps.iterator();

         while (iterator.hasNext()) {
            labels.add(((LaunchableApp) iterator.next()).label);
         }

         builder.setItems((CharSequence[]) labels.toArray(new String[0]), new DialogClickListener2(apps, onPicked, (byte) 1));
         builder.setNegativeButton(R.string.cancel, null);
         builder.show();
      }
   }

   /**
    * Same app list as the featured-app picker, but the listener also gets the view model and host.
    * It goes on from the chosen app to that app's shortcuts before onPicked is reached.
    */
   public static void showShortcutPicker(LauncherDialogHost host, LauncherViewModel viewModel, BinaryFunction onPicked) {
      List apps = viewModel.getVisibleApps();
      if (!apps.isEmpty()) {
         AlertDialogBuilder builder = new AlertDialogBuilder(host);
         builder.setTitle(R.string.pick_shortcut);
         ArrayList labels = new ArrayList<>(CollectionUtils2.sizeOrDefault(apps, 10));
         Iterator iterator = apps.iterator();

         while (iterator.hasNext()) {
            labels.add(((LaunchableApp) iterator.next()).label);
         }

         builder.setItems((CharSequence[]) labels.toArray(new String[0]), new DialogClickListener(apps, viewModel, host, onPicked, (byte) 1));
         builder.setNegativeButton(R.string.cancel, null);
         builder.show();
      }
   }

   /**
    * Opens the editor sheet for card, or for a new card when card is null. Every required child
    * view is looked up inside the labelled block. missingId always holds the id of the last
    * lookup, so a failed lookup jumps out and the error after the block names that view.
    */
   public static void showCardEditor(LauncherDialogHost host, LauncherViewModel viewModel, FeedCard card, DispatchFunction2 callback) {
      View view = LayoutInflater.from(host).inflate(R.layout.sheet_card_editor, null, false);
      int missingId;
      bind: {
         missingId = R.id.cardActionsList;
         RecyclerView actionsList = (RecyclerView) ViewBindingUtils.findChildViewById(view, R.id.cardActionsList);
         if (actionsList == null) break bind;
         missingId = R.id.cardActivate;
         SwitchMaterial activateSwitch = (SwitchMaterial) ViewBindingUtils.findChildViewById(view, R.id.cardActivate);
         if (activateSwitch == null) break bind;
         missingId = R.id.cardAddAction;
         LinearLayout addActionRow = (LinearLayout) ViewBindingUtils.findChildViewById(view, R.id.cardAddAction);
         if (addActionRow == null) break bind;
         missingId = R.id.cardBack;
         ImageButton backButton = (ImageButton) ViewBindingUtils.findChildViewById(view, R.id.cardBack);
         if (backButton == null) break bind;
         missingId = R.id.cardCondBt;
         View bluetoothRowView = ViewBindingUtils.findChildViewById(view, R.id.cardCondBt);
         if (bluetoothRowView == null) break bind;
         ConditionViewBinding bluetoothRow = ConditionViewBinding.bind(bluetoothRowView);
         missingId = R.id.cardCondDay;
         View dayTimeRowView = ViewBindingUtils.findChildViewById(view, R.id.cardCondDay);
         if (dayTimeRowView == null) break bind;
         ConditionViewBinding dayTimeRow = ConditionViewBinding.bind(dayTimeRowView);
         missingId = R.id.cardEditorMenu;
         ImageButton menuButton = (ImageButton) ViewBindingUtils.findChildViewById(view, R.id.cardEditorMenu);
         if (menuButton == null) break bind;
         missingId = R.id.cardEditorTitle;
         if ((TextView) ViewBindingUtils.findChildViewById(view, R.id.cardEditorTitle) == null) break bind;
         missingId = R.id.cardFeaturedAdd;
         LinearLayout featuredAddRow = (LinearLayout) ViewBindingUtils.findChildViewById(view, R.id.cardFeaturedAdd);
         if (featuredAddRow == null) break bind;
         missingId = R.id.cardFeaturedClear;
         ImageButton featuredClearButton = (ImageButton) ViewBindingUtils.findChildViewById(view, R.id.cardFeaturedClear);
         if (featuredClearButton == null) break bind;
         missingId = R.id.cardFeaturedIcon;
         ImageView featuredIcon = (ImageView) ViewBindingUtils.findChildViewById(view, R.id.cardFeaturedIcon);
         if (featuredIcon == null) break bind;
         missingId = R.id.cardFeaturedLabel;
         TextView featuredLabel = (TextView) ViewBindingUtils.findChildViewById(view, R.id.cardFeaturedLabel);
         if (featuredLabel == null) break bind;
         missingId = R.id.cardFeaturedRow;
         LinearLayout featuredRow = (LinearLayout) ViewBindingUtils.findChildViewById(view, R.id.cardFeaturedRow);
         if (featuredRow == null) break bind;
         missingId = R.id.cardName;
         TextInputEditText nameInput = (TextInputEditText) ViewBindingUtils.findChildViewById(view, R.id.cardName);
         if (nameInput == null) break bind;
         missingId = R.id.cardPreview;
         FrameLayout previewContainer = (FrameLayout) ViewBindingUtils.findChildViewById(view, R.id.cardPreview);
         if (previewContainer == null) break bind;
         missingId = R.id.cardSave;
         Button saveButton = (Button) ViewBindingUtils.findChildViewById(view, R.id.cardSave);
         if (saveButton == null) break bind;
         missingId = R.id.cardWidgetHeightMinus;
         ImageButton heightMinusButton = (ImageButton) ViewBindingUtils.findChildViewById(view, R.id.cardWidgetHeightMinus);
         if (heightMinusButton == null) break bind;
         missingId = R.id.cardWidgetHeightPlus;
         ImageButton heightPlusButton = (ImageButton) ViewBindingUtils.findChildViewById(view, R.id.cardWidgetHeightPlus);
         if (heightPlusButton == null) break bind;
         missingId = R.id.cardWidgetHeightRow;
         LinearLayout widgetHeightRow = (LinearLayout) ViewBindingUtils.findChildViewById(view, R.id.cardWidgetHeightRow);
         if (widgetHeightRow == null) break bind;
         missingId = R.id.cardWidgetHeightSeek;
         SeekBar heightSeek = (SeekBar) ViewBindingUtils.findChildViewById(view, R.id.cardWidgetHeightSeek);
         if (heightSeek == null) break bind;
         missingId = R.id.cardWidgetHeightValue;
         TextView heightValue = (TextView) ViewBindingUtils.findChildViewById(view, R.id.cardWidgetHeightValue);
         if (heightValue == null) break bind;

         NestedScrollView root = (NestedScrollView) view;
         CardEditorBinding binding = new CardEditorBinding(root, actionsList, activateSwitch, addActionRow, backButton,
               bluetoothRow, dayTimeRow, menuButton, featuredAddRow, featuredClearButton, featuredIcon, featuredLabel,
               featuredRow, nameInput, previewContainer, saveButton, heightMinusButton, heightPlusButton,
               widgetHeightRow, heightSeek, heightValue);
         // Outside taps and plain cancel are turned off. Leaving the sheet then goes through the
         // back callback and back button wired below, which check for unsaved changes first.
         Dialog2 dialog = new Dialog2(host);
         dialog.getBehavior().setSkipCollapsed(true);
         dialog.getBehavior().setState(3);
         dialog.setContentView(root);
         dialog.setCancelable(false);
         dialog.setCanceledOnTouchOutside(false);
         // Each Ref below is a single mutable cell shared by reference with every listener. A
         // change made by one listener, such as a newly picked target, is seen by
         // buildCardFromForm and by all the others.
         Ref.ObjectRef featuredType = new Ref.ObjectRef();
         featuredType.element = card != null ? card.featuredType : null;
         Ref.ObjectRef featuredTarget = new Ref.ObjectRef();
         featuredTarget.element = card != null ? card.featuredTarget : null;
         Ref.IntRef widgetHeight = new Ref.IntRef();
         // A new card starts at a widget height of 160, the same value that updateHeightLabel
         // later shows as seek progress 10.
         widgetHeight.element = card != null ? card.widgetHeightDp : 160;
         List savedActions;
         if (card != null) {
            savedActions = card.actions;
         } else {
            savedActions = null;
         }

         // At most six saved actions are loaded. They are copied into a new ArrayList so the
         // adapter and drag helper can edit them without changing the list held by the original
         // card.
         List limitedActions = CollectionUtils2.takeFirst(savedActions == null ? EmptyList.INSTANCE : savedActions, 6);
         ArrayList actions = new ArrayList<>(limitedActions);
         Ref.ObjectRef dayTimeCondition = new Ref.ObjectRef();
         CardCondition dayTime = null;
         // Only the first DAY_TIME condition and the first BLUETOOTH condition are kept.
         // buildCardFromForm rebuilds the conditions from just these two holders, so any other
         // condition is left out on save.
         if (card != null && card.conditions != null) {
            Iterator iterator = card.conditions.iterator();
            while (iterator.hasNext()) {
               CardCondition condition = (CardCondition) iterator.next();
               if (ConditionKindCompanion.fromName(condition.kind) == ConditionKind.DAY_TIME) {
                  dayTime = condition;
                  break;
               }
            }
         }

         dayTimeCondition.element = dayTime;
         Ref.ObjectRef bluetoothCondition = new Ref.ObjectRef();
         CardCondition bluetooth = null;
         if (card != null && card.conditions != null) {
            Iterator iterator = card.conditions.iterator();
            while (iterator.hasNext()) {
               CardCondition condition = (CardCondition) iterator.next();
               if (ConditionKindCompanion.fromName(condition.kind) == ConditionKind.BLUETOOTH) {
                  bluetooth = condition;
                  break;
               }
            }
         }

         bluetoothCondition.element = bluetooth;
         Ref.BooleanRef pinned = new Ref.BooleanRef();
         // Defaults for a new card: not pinned, enabled, and with activation turned on.
         pinned.element = card != null ? card.pinned : false;
         Ref.BooleanRef enabled = new Ref.BooleanRef();
         enabled.element = card != null ? card.enabled : true;
         boolean activated = card != null ? card.activationEnabled : true;
         binding.activateSwitch.setChecked(activated);
         String name;
         if (card != null) {
            name = card.name;
         } else {
            name = null;
         }

         nameInput.setText(name == null ? "" : name);
         // The preview binder is coloured with the popup surface colours of the current theme,
         // taken from the prefs in the view model's state.
         CardBinder cardStyle = new CardBinder(new CardCallbacks(new DefaultBinder((byte) 0),
               new ItemBinder((byte) 4), new ActionHandler(viewModel, (byte) 0),
               new ActionHandler(viewModel, (byte) 1), null, null));
         LauncherPrefs prefs = ((LauncherState) viewModel.stateHolder.getValue()).prefs;
         MenuData colors = ThemeFactory.INSTANCE.getTheme(host, prefs).colorsFor(SurfaceKind2.POPUP);
         cardStyle.primaryColor = colors.backgroundColor;
         cardStyle.secondaryColor = colors.textColor;
         FeedCustomCardBinding previewBinding = FeedCustomCardBinding.inflate(LayoutInflater.from(previewContainer.getContext()), previewContainer);
         previewContainer.addView(previewBinding.rootView);
         String cardId;
         // An existing card keeps its id, so saving replaces it. A new card, or one with no id,
         // gets a random UUID, which stays fixed for the whole editing session.
         if (card == null || (cardId = card.cardId) == null) {
            cardId = UUID.randomUUID().toString();
         }

         CardEditorState editorState = new CardEditorState(cardStyle, previewBinding, featuredType, cardId, binding,
               featuredTarget, card, actions, dayTimeCondition, bluetoothCondition, enabled, pinned, widgetHeight);
         nameInput.addTextChangedListener(new TextWatcherAdapter(editorState, (byte) 0));
         // The baseline for the unsaved-changes check. It is built after the name and switch are
         // filled in; built earlier, it would hold an empty name and the discard prompt would show
         // for every unedited card.
         FeedCard initialCard = buildCardFromForm(featuredType, cardId, binding, featuredTarget, card, actions,
               dayTimeCondition, bluetoothCondition, enabled, pinned, widgetHeight);
         DismissListener backListener = new DismissListener(initialCard, dialog, host, featuredType, cardId, binding,
               featuredTarget, card, actions, dayTimeCondition, bluetoothCondition, enabled, pinned, widgetHeight, viewModel);
         // Registers the system back press, with the dialog as owner, so it runs the same
         // unsaved-changes check as the back button.
         dialog.getOnBackPressedDispatcher().addCallback(dialog, backListener);
         DismissOnClickListener backClickListener = new DismissOnClickListener(initialCard, dialog, host, featuredType,
               cardId, binding, featuredTarget, card, actions, dayTimeCondition, bluetoothCondition, enabled, pinned,
               widgetHeight, viewModel);
         binding.backButton.setOnClickListener(backClickListener);
         FeedCardClickListener menuListener = new FeedCardClickListener(host, pinned, enabled, card, viewModel, dialog, (byte) 0);
         binding.menuButton.setOnClickListener(menuListener);
         CardConditionListener saveListener = new CardConditionListener(host, viewModel, dialog, featuredType, cardId,
               binding, featuredTarget, card, actions, dayTimeCondition, bluetoothCondition, enabled, pinned, widgetHeight);
         binding.saveButton.setOnClickListener(saveListener);
         // The add row and the existing featured row get the same listener type, told apart by the
         // last argument. The add row shows when nothing is featured, the featured row once
         // something is.
         ActionPickerListener addFeaturedListener = new ActionPickerListener(host, callback, viewModel, cardId, dialog,
               featuredType, featuredTarget, editorState, binding, card, actions, dayTimeCondition, bluetoothCondition,
               enabled, pinned, widgetHeight, (byte) 0);
         binding.featuredAddRow.setOnClickListener(addFeaturedListener);
         ActionPickerListener changeFeaturedListener = new ActionPickerListener(host, callback, viewModel, cardId, dialog,
               featuredType, featuredTarget, editorState, binding, card, actions, dayTimeCondition, bluetoothCondition,
               enabled, pinned, widgetHeight, (byte) 1);
         binding.featuredRow.setOnClickListener(changeFeaturedListener);
         TimePickerListener clearFeaturedListener = new TimePickerListener(host, editorState, featuredType,
               featuredTarget, binding, card, viewModel);
         binding.featuredClearButton.setOnClickListener(clearFeaturedListener);
         // With max 34 and progress = (height - 60) / 10 from updateHeightLabel, a height of 60 is
         // progress 0 and 400 is progress 34.
         heightSeek.setMax(34);
         heightSeek.setOnSeekBarChangeListener(new SeekBarListener(widgetHeight, binding, host, editorState, (byte) 0));
         ButtonListener minusListener = new ButtonListener(widgetHeight, binding, host, editorState, (byte) 0);
         binding.heightMinusButton.setOnClickListener(minusListener);
         ButtonListener plusListener = new ButtonListener(widgetHeight, binding, host, editorState, (byte) 1);
         binding.heightPlusButton.setOnClickListener(plusListener);
         CardActionAdapter actionAdapter = new CardActionAdapter(actions, new ActionHandler(viewModel, (byte) 2),
               new ConditionChangeListener(binding, actions, editorState, (byte) 2));
         actionsList.setLayoutManager(new LinearLayoutManager(host));
         actionsList.setAdapter(actionAdapter);
         DragTouchController touchController = new DragTouchController(actions, actionAdapter, editorState);
         // Attach the drag helper to the actions list.
         touchController.attachToRecyclerView(actionsList);

         // Gives the adapter the drag helper's starter so a row can start a drag itself.
         actionAdapter.binder = touchController.dragStarter;
         FeedCardClickListener addActionListener = new FeedCardClickListener(actions, host, viewModel, actionAdapter, binding, editorState);
         binding.addActionRow.setOnClickListener(addActionListener);
         Ref.ObjectRef refreshConditions = new Ref.ObjectRef();
         // The refresher is given its own Ref, so it can reach and run itself again after a
         // condition is edited. This only works because the Ref is filled before anything runs it.
         refreshConditions.element = new ConditionRefresher(binding, dayTimeCondition, bluetoothCondition, host, refreshConditions);
         // Fills the featured row, height label and action list once from the starting state
         // before the sheet is shown. Each of these calls also refreshes the preview through
         // editorState.
         updateLabelOverride(host, editorState, featuredType, featuredTarget, binding, card, viewModel);
         updateHeightLabel(binding, host, widgetHeight, editorState);
         refreshConditionList(actionAdapter, binding, actions, editorState);
         Object refresher = refreshConditions.element;
         if (refresher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refreshConditions");
            throw null;
         }

         ((Action) refresher).run();
         dialog.show();
         return;
      }

      // Only reached by breaking out of the binding block. getResourceName turns the missing id
      // into its resource name for the error text.
      CheckUtils.failWith("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   /**
    * Closes at once when the form builds a card equal to the snapshot taken at open. Otherwise it
    * asks the user: Save stores the card through SaveListener, and Discard dismisses the sheet
    * without saving.
    */
   public static final void showDiscardChanges(FeedCard initialCard, Dialog2 dialog, LauncherDialogHost host, Ref.ObjectRef featuredType, String cardId, CardEditorBinding binding, Ref.ObjectRef featuredTarget, FeedCard card, ArrayList actions, Ref.ObjectRef dayTimeCondition, Ref.ObjectRef bluetoothCondition, Ref.BooleanRef enabled, Ref.BooleanRef pinned, Ref.IntRef widgetHeight, LauncherViewModel viewModel) {
      if (buildCardFromForm(featuredType, cardId, binding, featuredTarget, card, actions, dayTimeCondition, bluetoothCondition, enabled, pinned, widgetHeight).equals(initialCard)) {
         dialog.dismiss();
      } else {
         AlertDialogBuilder builder = new AlertDialogBuilder(host);
         builder.setTitle(R.string.card_unsaved_title);
         builder.setMessage(R.string.card_unsaved_message);
         builder.setPositiveButton(R.string.save, new SaveListener(host, viewModel, dialog, featuredType, cardId, binding, featuredTarget, card, actions, dayTimeCondition, bluetoothCondition, enabled, pinned, widgetHeight));
         builder.setNegativeButton(R.string.card_discard, new DialogClickListener3(dialog, (byte) 1));
         builder.show();
      }
   }

   /**
    * Fills one condition row. The value line is hidden (GONE) when the value is null or empty. The
    * icon and description show remove when the condition is active and add when it is not. Tapping
    * the row itself goes to onEdit.
    */
   public static final void bindConditionRow(LauncherDialogHost host, ConditionViewBinding rowBinding, int titleRes, String value, boolean active, Action onEdit, Action onRemove) {
      TextView titleView = (TextView) rowBinding.pending;
      ImageButton actionButton = (ImageButton) rowBinding.handler;
      titleView.setText(titleRes);
      TextView valueView = (TextView) rowBinding.current;
      valueView.setText(value);
      valueView.setVisibility(value != null && value.length() != 0 ? 0 : 8);
      actionButton.setImageResource(active ? R.drawable.ic_menu_remove : R.drawable.ic_menu_add);
      actionButton.setContentDescription(host.getString(active ? R.string.card_cond_remove : R.string.card_cond_add));
      // Whether the button runs onRemove or onEdit is left to RowRemoveListener, which is given
      // the active flag and both actions.
      actionButton.setOnClickListener(new RowRemoveListener(active, onRemove, onEdit));
      ((LinearLayout) rowBinding.lock).setOnClickListener(new RowAddListener(onEdit, (byte) 0));
   }

   /**
    * Creates a FeedCard from the shared holders, the name field and the activation switch, with no
    * side effects. It is called for the opening snapshot, for the unsaved-changes check and for
    * saving.
    */
   public static final FeedCard buildCardFromForm(Ref.ObjectRef featuredType, String cardId, CardEditorBinding binding, Ref.ObjectRef featuredTarget, FeedCard card, ArrayList actions, Ref.ObjectRef dayTimeCondition, Ref.ObjectRef bluetoothCondition, Ref.BooleanRef enabled, Ref.BooleanRef pinned, Ref.IntRef widgetHeight) {
      boolean isWidget = AppItem.fromName((String) featuredType.element) == AppItem.WIDGET;

      Editable text = binding.nameInput.getText();
      String rawName;
      String trimmedName;
      if (text != null && (rawName = text.toString()) != null) {
         // The name is trimmed, and a missing text becomes "". A name of only spaces therefore
         // saves as "" and compares equal to an empty name.
         trimmedName = StringUtilsKt.trimText(rawName).toString();
      } else {
         trimmedName = null;
      }

      String name = trimmedName == null ? "" : trimmedName;
      String type = (String) featuredType.element;
      String target = (String) featuredTarget.element;
      Integer appWidgetId;
      // The widget id and provider are carried over from the original card only while the featured
      // type is still WIDGET. Switching to an app or shortcut drops them from the saved card.
      if (card == null || (appWidgetId = card.appWidgetId) == null || !isWidget) {
         appWidgetId = null;
      }

      String widgetProvider;
      if (card == null || (widgetProvider = card.widgetProvider) == null || !isWidget) {
         widgetProvider = null;
      }

      // Capped at six again here, because actions added during editing go into the same list.
      List cardActions = CollectionUtils2.takeFirst(actions, 6);
      // Null holders are skipped, so the list is day-time then Bluetooth, only one of them, or
      // empty.
      List conditions = CollectionsKt.listOfNotNull(new CardCondition[]{(CardCondition) dayTimeCondition.element, (CardCondition) bluetoothCondition.element});
      boolean isEnabled = enabled.element;
      boolean isPinned = pinned.element;
      int height = widgetHeight.element;
      boolean activated = binding.activateSwitch.isChecked();
      return new FeedCard(cardId, name, type, target, appWidgetId, widgetProvider, cardActions, conditions, isEnabled, isPinned, height, activated);
   }

   /**
    * Sets each button's text to the chosen time as HH:MM, or to the start or end placeholder
    * string when no time has been chosen yet.
    */
   public static final void bindTimeButtons(MaterialButton startButton, Ref.ObjectRef startTime, LauncherDialogHost host, MaterialButton endButton, Ref.ObjectRef endTime) {
      Number start = (Integer) startTime.element;
      String startText;
      if (start != null) {
         startText = formatMinutes(start.intValue());
      } else {
         startText = host.getString(R.string.card_time_start);
      }

      startButton.setText(startText);
      Number end = (Integer) endTime.element;
      String endText;
      if (end != null) {
         endText = formatMinutes(end.intValue());
      } else {
         endText = host.getString(R.string.card_time_end);
      }

      endButton.setText(endText);
   }

   /**
    * Lets the user pick what kind of thing to feature. App and shortcut are always offered. Widget
    * is offered only when widgetCallback is non-null, so the list has two or three items and
    * widget, when present, is the third.
    */
   public static final void showConditionTypePicker(LauncherDialogHost host, Dialog2 dialog, CardEditorState editorState, PickCallback widgetCallback, Ref.BooleanRef enabled, Ref.BooleanRef pinned, Ref.IntRef widgetHeight, Ref.ObjectRef featuredType, Ref.ObjectRef featuredTarget, Ref.ObjectRef dayTimeCondition, Ref.ObjectRef bluetoothCondition, CardEditorBinding binding, FeedCard card, LauncherViewModel viewModel, String cardId, ArrayList actions) {
      List options = CoroutineLauncher.newList();
      options.add(host.getString(R.string.card_featured_app));
      options.add(host.getString(R.string.card_featured_shortcut));
      if (widgetCallback != null) {
         options.add(host.getString(R.string.widget));
      }

      String[] items = (String[]) CoroutineLauncher.buildList(options).toArray(new String[0]);
      AlertDialogBuilder builder = new AlertDialogBuilder(host);
      builder.setTitle(R.string.card_featured);
      builder.setItems((CharSequence[]) items, new TypePickerListener(host, dialog, editorState, widgetCallback, enabled, pinned, widgetHeight, featuredType, featuredTarget, dayTimeCondition, bluetoothCondition, binding, card, viewModel, cardId, actions));
      builder.setNegativeButton(R.string.cancel, null);
      builder.show();
   }

   /**
    * With no earlier time, the picker opens at 540 minutes, which is 09:00. It follows the
    * device's 24-hour setting (format 1 is the 24-hour clock, 0 the 12-hour one). On confirm,
    * TimeSetListener passes the result to onPicked.
    */
   public static final void showTimePicker(LauncherDialogHost host, Integer time, PickCallback onPicked) {
      int minutes;
      if (time != null) {
         minutes = time;
      } else {
         minutes = 540;
      }

      int timeFormat = DateFormat.is24HourFormat(host) ? 1 : 0;
      MaterialTimePicker picker = new MaterialTimePicker.Builder().setTimeFormat(timeFormat).setHour(minutes / 60).setMinute(minutes % 60).build();
      picker.addOnPositiveButtonClickListener(new TimeSetListener(onPicked, picker, (byte) 1));
      picker.show(host.getSupportFragmentManager(), "card_time");
   }

   /**
    * Redraws the action list, hides the add row once six actions exist (the same cap
    * buildCardFromForm applies), and refreshes the preview.
    */
   public static final void refreshConditionList(CardActionAdapter actionAdapter, CardEditorBinding binding, ArrayList actions, CardEditorState editorState) {
      actionAdapter.notifyDataSetChanged();
      binding.addActionRow.setVisibility(actions.size() >= 6 ? 8 : 0);
      editorState.refresh();
   }

   public static final void updateLabelOverride(LauncherDialogHost host, CardEditorState editorState, Ref.ObjectRef featuredType, Ref.ObjectRef featuredTarget, CardEditorBinding binding, FeedCard card, LauncherViewModel viewModel) {
      editorState.refresh();
      AppItem type = AppItem.fromName((String) featuredType.element);
      AppItem widgetType = AppItem.WIDGET;
      boolean hasFeatured;
      // Something counts as featured when the type is WIDGET, even with no target, or when the
      // type is known and a target is set. An unknown type or a missing target shows the add row
      // instead.
      if (type != widgetType && (type == null || featuredTarget.element == null)) {
         hasFeatured = false;
      } else {
         hasFeatured = true;
      }

      View featuredAddRow = binding.featuredAddRow;
      ImageView iconView = binding.featuredIcon;
      TextView labelView = binding.featuredLabel;
      featuredAddRow.setVisibility(hasFeatured ? 8 : 0);
      binding.featuredRow.setVisibility(hasFeatured ? 0 : 8);
      // The height row appears only for widgets, because only widgets use widgetHeight.
      binding.widgetHeightRow.setVisibility(type == widgetType ? 0 : 8);
      if (!hasFeatured) {
         return;
      }

      Drawable drawable = null;
      if (type == widgetType) {
         Number appWidgetId;
         AppWidgetProviderInfo appWidgetInfo;
         // Widget details come only from the original card's widget id. A widget whose info cannot
         // be found gets the unavailable label and no icon.
         if (card != null && (appWidgetId = card.appWidgetId) != null) {
            appWidgetInfo = AppWidgetManager.getInstance(host).getAppWidgetInfo(appWidgetId.intValue());
         } else {
            appWidgetInfo = null;
         }

         String widgetLabel;
         if (appWidgetInfo == null || (widgetLabel = appWidgetInfo.loadLabel(host.getPackageManager())) == null) {
            widgetLabel = host.getString(R.string.card_widget_unavailable);
         }

         labelView.setText(widgetLabel);
         iconView.setImageDrawable(appWidgetInfo != null ? appWidgetInfo.loadIcon(host, 0) : drawable);
         return;
      }

      // A missing target is treated as "", which gives no resolved label or icon.
      String target = (String) featuredTarget.element;
      if (target == null) {
         target = "";
      }

      CharSequence label = loadTargetLabel(viewModel, target);
      // With no resolvable label, the raw target text from the key is shown instead, for example
      // "com.example/com.example.Main".
      labelView.setText(label == null ? (CharSequence) KeyParser.parseKey(target).getFirst() : label);
      Drawable icon = loadTargetIcon(viewModel, target);
      if (icon != null) {
         // The icon is copied through its constant state and made mutable, so any change to this
         // view's drawable does not reach the shared state of the cached icon.
         Drawable.ConstantState constantState = icon.getConstantState();
         if (constantState != null) {
            Drawable copy = constantState.newDrawable();
            if (copy != null) {
               drawable = copy.mutate();
            }
         }
      }

      iconView.setImageDrawable(drawable);
   }

   /**
    * Shows the height in dp and moves the seek bar to match. Integer division means 165 shows
    * progress 10, the same as 160.
    */
   public static final void updateHeightLabel(CardEditorBinding binding, LauncherDialogHost host, Ref.IntRef widgetHeight, CardEditorState editorState) {
      binding.heightValue.setText(host.getString(R.string.card_widget_height_value, Integer.valueOf(widgetHeight.element)));
      binding.heightSeek.setProgress((widgetHeight.element - 60) / 10);
      editorState.refresh();
   }

   /**
    * Builds the card from the form. If the card has a Bluetooth condition, it asks for the connect
    * permission on API 31 and later when that permission is not yet granted (0 means granted). It
    * then saves through the view model's scope and closes the sheet.
    */
   public static final void saveCardAndClose(LauncherDialogHost host, LauncherViewModel viewModel, Dialog2 dialog, Ref.ObjectRef featuredType, String cardId, CardEditorBinding binding, Ref.ObjectRef featuredTarget, FeedCard card, ArrayList actions, Ref.ObjectRef dayTimeCondition, Ref.ObjectRef bluetoothCondition, Ref.BooleanRef enabled, Ref.BooleanRef pinned, Ref.IntRef widgetHeight) {
      FeedCard savedCard = buildCardFromForm(featuredType, cardId, binding, featuredTarget, card, actions, dayTimeCondition, bluetoothCondition, enabled, pinned, widgetHeight);
      List conditions = savedCard.conditions;
      ArrayList permissions = new ArrayList<>();
      // A Bluetooth condition needs the connect permission on Android 12 and later.
      bluetoothCheck: {
         // The do-while goes through the conditions until it finds a BLUETOOTH one. Running out of
         // conditions leaves the labelled block without adding a permission.
         if (conditions == null || !conditions.isEmpty()) {
            Iterator iterator = conditions.iterator();
            String kind;
            do {
               if (!iterator.hasNext()) {
                  break bluetoothCheck;
               }

               CardCondition condition = (CardCondition) iterator.next();
               kind = condition.kind;
            } while (ConditionKindCompanion.fromName(kind) != ConditionKind.BLUETOOTH);

            if (Build.VERSION.SDK_INT >= 31 && host.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != 0) {
               permissions.add("android.permission.BLUETOOTH_CONNECT");
            }
         }
      }

      // The request uses code 0. The save below goes ahead without waiting for the user's answer.
      if (!permissions.isEmpty()) {
         ActivityCompat.requestPermissions(host, (String[]) permissions.toArray(new String[0]), 0);
      }

      // The save runs through launchInScope, and the dialog is dismissed straight away rather than
      // after the save completes.
      viewModel.launchInScope(new ViewModelAction(viewModel, savedCard, null, (byte) 4));
      dialog.dismiss();
   }

   static {
      // Seven weekday resource ids, Monday through Sunday, in a fixed order that other code can
      // index by day.
      weekDayLabelIds = CollectionsKt.listOf(new Integer[]{R.string.card_day_mon, R.string.card_day_tue, R.string.card_day_wed, R.string.card_day_thu, R.string.card_day_fri, R.string.card_day_sat, R.string.card_day_sun});
   }
}

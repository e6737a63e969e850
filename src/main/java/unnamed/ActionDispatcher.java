/*
 * Runs one of several deferred launcher and settings actions, chosen by a byte kind fixed at
 * construction, through the ValueSupplier get call. The owner and payload fields carry the two
 * objects that the chosen branch casts back to concrete types, so the kind decides what those
 * casts expect. Most branches act on launcher, drawer, widget or settings objects and return Unit.
 * Kind 4 instead builds a map of alternative JSON names for a serial descriptor. Kind 0 always
 * throws.
 */
package unnamed;

import androidx.activity.result.IntentSenderRequest;
import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.ShortcutInfo;
import android.widget.Toast;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.AppDrawerController;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Each instance is bound to one kind, so a wrong owner or payload type shows up as a
 * ClassCastException only when get runs.
 */
public final class ActionDispatcher implements ValueSupplier {
   /**
    * Selects the branch in get: 0 to 9 each have their own branch, and any other value takes the
    * workspace-submit branch.
    */
   public final byte kind;
   /**
    * The receiver of the action: an activity, controller or helper, or a SerialDescriptor for kind
    * 4.
    */
   public final Object owner;
   /**
    * The argument the action needs, cast by the branch to an item, gesture, search entry, section,
    * popup, shortcut, Json, widget info or launch request.
    */
   public final Object payload;

   /**
    * The owner and payload must match what the kind's branch casts them to, because nothing is
    * checked until get runs.
    */
   public ActionDispatcher(Object owner, Object payload, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   /**
    * The nested inequality tests are an if-chain on kind; each branch sets result exactly once,
    * and the single return at the end hands it back.
    */
   @Override
   public final Object get() {
      // Every branch returns Unit.INSTANCE except kind 4, which returns the map of
      // alternative names.
      byte kind = this.kind;
      Object result;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (kind != 3) {
                  if (kind != 4) {
                     if (kind != 5) {
                        if (kind != 6) {
                           if (kind != 7) {
                              if (kind != 8) {
                                 if (kind != 9) {
                                    // Any kind other than 0 to 9: submits a DispatchFunction2
                                    // wrapping the launcher item, with tag 18, to the workspace
                                    // adapter of the widget controller's host activity.
                                    AppWidgetController widgets = (AppWidgetController)this.owner;
                                    LauncherItem item = (LauncherItem)this.payload;
                                    widgets.activityHost.getWorkspaceAdapter().submit(new DispatchFunction2(item, (byte)18));
                                    result = Unit.INSTANCE;
                                 } else {
                                    // Kind 9: passes the gesture to the gestureState callback held
                                    // in the helper's ConfigHolder.
                                    ResourceHelper helper = (ResourceHelper)this.owner;
                                    Gesture gesture = (Gesture)this.payload;
                                    ((ConfigHolder) helper.second).gestureState.invoke(gesture);
                                    result = Unit.INSTANCE;
                                 }
                              } else {
                                 // Kind 8: a settings search hit opens the section it belongs to,
                                 // under the entry's title.
                                 SettingsActivity activity = (SettingsActivity)this.owner;
                                 SearchEntry entry = (SearchEntry)this.payload;
                                 SettingsCompanion companion = SettingsActivity.Companion;
                                 activity.openSection(entry.section, entry.title);
                                 result = Unit.INSTANCE;
                              }
                           } else {
                              // Kind 7: stores the chosen section on the activity and then
                              // refreshes its content.
                              SettingsActivity activity = (SettingsActivity)this.owner;
                              activity.selectedSection = (SettingsSection)this.payload;
                              activity.refreshContent();
                              result = Unit.INSTANCE;
                           }
                        } else {
                           // Kind 6: tidies the drag controller once a popup is done with.
                           LauncherActivity activity = (LauncherActivity)this.owner;
                           PopupMenu2 popup = (PopupMenu2)this.payload;
                           DragController drag = activity.drag;
                           if (drag == null) {
                              // An unset drag field ends in a throw here rather than in a later
                              // null dereference.
                              Intrinsics.throwUninitialized("drag");
                              throw null;
                           }

                           // The field is cleared only while it still refers to this popup, so a
                           // popup registered later is left alone.
                           if (drag.dragViewModel == popup) {
                              drag.dragViewModel = null;
                           }

                           result = Unit.INSTANCE;
                        }
                     } else {
                        // Kind 5: places a drawer shortcut on the currently shown home page.
                        LauncherActivity activity = (LauncherActivity)this.owner;
                        DrawerShortcut shortcut = (DrawerShortcut)this.payload;
                        LauncherCompanion companion = LauncherActivity.Companion;
                        // The page index comes from the view model's page state, so the shortcut
                        // lands on the page the user is looking at.
                        int page = (Integer)activity.getViewModel().getPageState().getValue();
                        // Looks for a free 1x1 cell on that page; a null result means the page is
                        // full.
                        Pair cell = activity.getViewModel().findFreeCell(page, 1, 1);
                        if (cell == null) {
                           // With no room, shows a short toast and places nothing; the overlays
                           // stay open.
                           Toast.makeText(activity, R.string.no_room_on_page, 0).show();
                           result = Unit.INSTANCE;
                        } else {
                           // Resolves the shortcut into a pair: the first part is the app placed,
                           // the second a string passed along to placeItemAt.
                           Pair resolved = activity.resolveShortcut(shortcut);
                           // The cell pair gives the column and row, for example (2, 3) places the
                           // item at 2, 3 on the current page, together with the shortcut's id and
                           // label.
                           LauncherViewModel.placeItemAt(
                              activity.getViewModel(),
                              (LaunchableApp) resolved.getFirst(),
                              shortcut.shortcutId,
                              shortcut.label,
                              page,
                              ((Number)cell.getFirst()).intValue(),
                              ((Number)cell.getSecond()).intValue(),
                              null,
                              null,
                              (String) resolved.getSecond(),
                              null,
                              null,
                              3776
                           );
                           // Overlays close only after a successful placement.
                           activity.dismissOverlays();
                           result = Unit.INSTANCE;
                        }
                     }
                  } else {
                     // Kind 4: maps every alternative name from an element's JsonNames annotation
                     // to that element's index, and rejects clashes.
                     SerialDescriptor descriptor = (SerialDescriptor)this.owner;
                     Json json = (Json)this.payload;
                     LinkedHashMap names = new LinkedHashMap();
                     json.getConfiguration().getNamingStrategy();
                     int count = descriptor.getElementsCount();

                     // Walks the elements by index, so each map value is the index of the element
                     // that declared the name.
                     for (int index = 0; index < count; index++) {
                        Iterator annotations = descriptor.getElementAnnotations(index).iterator();
                        // Gathers only JsonNames annotations from this element's annotations.
                        ArrayList matches = new ArrayList();

                        while (annotations.hasNext()) {
                           Object annotation = annotations.next();
                           if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                              matches.add(annotation);
                           }
                        }

                        // singleOrNull picks the one JsonNames annotation from the matches; when
                        // it yields null, the element adds no names.
                        kotlinx.serialization.json.JsonNames serialNames = (kotlinx.serialization.json.JsonNames)ListUtils.singleOrNull(matches);
                        if (serialNames != null) {
                           String[] alternatives = serialNames.names();
                           if (alternatives != null) {
                              int length = alternatives.length;

                              for (int position = 0; position < length; position++) {
                                 String name = alternatives[position];
                                 String entity;
                                 // The error wording says "enum value" for enum descriptors and
                                 // "property" for every other kind.
                                 if (Intrinsics.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE)) {
                                    entity = "enum value";
                                 } else {
                                    entity = "property";
                                 }

                                 // The first element to claim a name keeps it. For example, if
                                 // element 0 "title" lists ["t", "name"] and element 1 "label"
                                 // lists ["t"], the map gets t→0 and name→0, and then "t" for
                                 // label throws.
                                 if (!names.containsKey(name)) {
                                    names.put(name, index);
                                 } else {
                                    // For that example the message reads "The suggested name 't'
                                    // for property label is already one of the names for property
                                    // title in " followed by the descriptor.
                                    StringBuilder message = new StringBuilder("The suggested name '");
                                    message.append(name);
                                    message.append("' for ");
                                    message.append(entity);
                                    message.append(' ');
                                    message.append(descriptor.getElementName(index));
                                    message.append(" is already one of the names for ");
                                    message.append(entity);
                                    message.append(' ');
                                    // Looks up the index of the element that first claimed the
                                    // name, to name it in the message.
                                    message.append(descriptor.getElementName(((Number)CollectionCapacity.getValue(names, name)).intValue()));
                                    message.append(" in ");
                                    message.append(descriptor);
                                    throw new kotlinx.serialization.SerializationException(message.toString());
                                 }
                              }
                           }
                        }
                     }

                     Map nameMap;
                     // With no alternative names at all, returns the shared empty map instead of
                     // the empty LinkedHashMap.
                     if (names.isEmpty()) {
                        nameMap = kotlin.collections.MapsKt.emptyMap();
                     } else {
                        nameMap = names;
                     }

                     result = nameMap;
                  }
               } else {
                  // Kind 3: hands the chosen widget provider to the launcher activity's widget
                  // controller to start adding it.
                  DrawerSheetController controller = (DrawerSheetController)this.owner;
                  AppWidgetProviderInfo info = (AppWidgetProviderInfo)this.payload;
                  AppWidgetController widgets = controller.launcherHost.activity.widgets;
                  // The activity's widgets field must have been set first; if it is unset, the
                  // call ends in a throw.
                  if (widgets == null) {
                     Intrinsics.throwUninitialized("widgets");
                     throw null;
                  }

                  widgets.startAddWidget(info);
                  result = Unit.INSTANCE;
               }
            } else {
               // Kind 2: forwards the intent sender request to the launcher activity's
               // handleLaunchRequest.
               DrawerSheetController controller = (DrawerSheetController)this.owner;
               IntentSenderRequest request = (IntentSenderRequest)this.payload;
               controller.launcherHost.activity.handleLaunchRequest(request);
               result = Unit.INSTANCE;
            }
         } else {
            ((AppDrawerController)this.owner).focusSearchIfAllowed((LauncherPrefs)this.payload);
            // Kind 1 hands the preferences to the drawer controller's focusSearchIfAllowed and
            // yields Unit.
            result = Unit.INSTANCE;
         }
      } else {
         // Kind 0 (the add-item picker: the app, then its shortcuts) is in
         // ActionDispatcherOtherVersions, out of the build: it needs members of ItemAddCallback
         // (shortcutSource, addItem) that the tree does not have, and no caller builds kind 0.
         throw new IllegalArgumentException("ActionDispatcher kind 0");
      }

      return result;
   }
}

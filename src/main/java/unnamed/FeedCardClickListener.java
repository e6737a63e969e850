/*
 * Handles clicks for three unrelated controls, chosen by the mode byte: a popup menu for a feed
 * card, a chooser for adding a card action, and a single-choice dialog for the folder icon shape.
 * The payload and the four extras are stored untyped and cast in onClick according to mode. A
 * caller must therefore fill each slot with the type that branch expects, or the click fails with
 * a ClassCastException. Each branch only builds and shows UI, handing the shared objects on to a
 * further listener.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Ref;

// mode 0: card options menu, mode 1: add card action, any other mode: folder icon shape picker
public final class FeedCardClickListener implements View.OnClickListener {
    public final byte mode;
    public final LauncherDialogHost context;
    /**
     * What each slot holds depends on mode. In mode 0, extra1 is the enabled-state ref, extra2 a
     * FeedCard (possibly null), extra3 the view model and extra4 the dialog. The shape branch
     * expects a binding, an item list, prefs and menu data.
     */
    public final Object extra4;
    public final Object extra3;
    public final Object extra2;
    public final Object extra1;
    public final Serializable payload;

    public FeedCardClickListener(LauncherDialogHost context, Serializable payload, Object extra1, Object extra2, Object extra3, Object extra4, byte mode) {
        this.mode = mode;
        this.context = context;
        this.payload = payload;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
    }

    /**
     * This constructor always builds mode 1. The parameters arrive in a different order from the
     * slot numbers, and each is placed in the slot that case 1 casts it from.
     */
    public FeedCardClickListener(ArrayList payload, LauncherDialogHost context, LauncherViewModel extra3, CardActionAdapter extra1, CardEditorBinding extra2, CardEditorState extra4) {
        mode = 1;
        this.payload = payload;
        this.context = context;
        this.extra3 = extra3;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra4 = extra4;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        LauncherDialogHost context = this.context;
        // Used only by the shape branch, where it stays 0, the default entry, unless the current
        // value is found among the keys.
        int defaultIndex = 0;
        Object extra4 = this.extra4;
        Object extra3 = this.extra3;
        Object extra2 = this.extra2;
        Object extra1 = this.extra1;
        Serializable payload = this.payload;
        switch (mode) {
            case 0: {
                Ref.BooleanRef pinnedState = (Ref.BooleanRef) payload;
                Ref.BooleanRef enabledState = (Ref.BooleanRef) extra1;
                FeedCard card = (FeedCard) extra2;
                LauncherViewModel viewModel = (LauncherViewModel) extra3;
                Dialog2 dialog = (Dialog2) extra4;
                PopupMenu menu = new PopupMenu(context, view);
                // Item ids 1, 2 and 3 stand for pin, enable and delete. Each label offers the
                // opposite of the current state, e.g. a pinned card shows the unpin text.
                menu.getMenu().add(0, 1, 0, pinnedState.element ? R.string.card_menu_unpin : R.string.card_menu_pin);
                menu.getMenu().add(0, 2, 1, enabledState.element ? R.string.card_menu_disable : R.string.card_menu_enable);
                // Delete is offered only for a real card; with a null card the menu has just two
                // items.
                if (card != null) {
                    menu.getMenu().add(0, 3, 2, R.string.card_delete);
                }
                // The same Ref objects go to the menu listener, so state changed through them is
                // shared with whoever created this listener.
                menu.setOnMenuItemClickListener(new CardMenuListener(pinnedState, enabledState, viewModel, card, dialog));
                menu.show();
                break;
            }
            case 1: {
                ArrayList list = (ArrayList) payload;
                LauncherViewModel viewModel = (LauncherViewModel) extra3;
                CardActionAdapter adapter = (CardActionAdapter) extra1;
                CardEditorBinding handler = (CardEditorBinding) extra2;
                CardEditorState callback = (CardEditorState) extra4;
                // Six actions is the limit: at six or more, a short toast is shown instead of the
                // dialog.
                if (list.size() >= 6) {
                    Toast.makeText(context, R.string.card_actions_full, 0).show();
                } else {
                    // The order of the labels fixes each choice's position: 0 for the app, 1 for
                    // the shortcut.
                    String[] labels = {
                            context.getString(R.string.card_featured_app),
                            context.getString(R.string.card_featured_shortcut)
                    };
                    AlertDialogBuilder builder = new AlertDialogBuilder(context);
                    builder.setTitle(R.string.card_add_action);
                    builder.setItems(labels, new AddActionChoiceListener(context, viewModel, list, adapter, handler, callback, (byte) 0));
                    builder.setNegativeButton(R.string.cancel, null);
                    builder.show();
                }
                break;
            }
            default: {
                // This branch works only when the host is a SettingsActivity; otherwise the cast
                // fails.
                SettingsActivity activity = (SettingsActivity) context;
                Ref.ObjectRef holder = (Ref.ObjectRef) payload;
                ShapeDialogBinding binding = (ShapeDialogBinding) extra1;
                ArrayList items = (ArrayList) extra2;
                LauncherPrefs prefs = (LauncherPrefs) extra3;
                MenuData settings = (MenuData) extra4;
                SettingsCompanion companion = SettingsActivity.Companion;
                ArrayList shapes = new ArrayList();
                // Keeps every CardKind except SYSTEM, in declaration order.
                Iterator iterator = CardKind.entries.iterator();
                while (true) {
                    Iterator it = iterator;
                    if (!it.hasNext()) {
                        break;
                    }
                    Object shape = it.next();
                    if (((CardKind) shape) != CardKind.SYSTEM) {
                        shapes.add(shape);
                    }
                }
                // keys and labels are built in the same order, each starting with a default entry
                // (an empty key and the default label), so position i names the same shape in
                // both. Example: a holder value of "" selects position 0.
                List defaultKey = ListHelpers.listOf("");
                ArrayList shapeKeys = new ArrayList(CollectionUtils2.collectionSizeOrDefault(shapes, 10));
                int size = shapes.size();
                int index = 0;
                while (index < size) {
                    Object shape = shapes.get(index++);
                    shapeKeys.add(((CardKind) shape).name());
                }
                ArrayList keys = CollectionUtils2.plus(defaultKey, shapeKeys);
                List defaultLabel = ListHelpers.listOf(activity.getString(R.string.option_default));
                ArrayList shapeLabels = new ArrayList(CollectionUtils2.collectionSizeOrDefault(shapes, 10));
                int size2 = shapes.size();
                int index2 = 0;
                while (index2 < size2) {
                    Object shape = shapes.get(index2++);
                    CardKind iconShape = (CardKind) shape;
                    int labelRes;
                    // Labels are picked by ordinal, so reordering CardKind constants changes
                    // which text each shape shows. An ordinal above 16 throws, and no dialog
                    // opens.
                    switch (iconShape.ordinal()) {
                        case 0:
                            labelRes = R.string.shape_system;
                            break;
                        case 1:
                            labelRes = R.string.shape_circle;
                            break;
                        case 2:
                            labelRes = R.string.shape_squircle;
                            break;
                        case 3:
                            labelRes = R.string.shape_rounded_square;
                            break;
                        case 4:
                            labelRes = R.string.shape_square;
                            break;
                        case 5:
                            labelRes = R.string.shape_teardrop;
                            break;
                        case 6:
                            labelRes = R.string.shape_hexagon;
                            break;
                        case 7:
                            labelRes = R.string.shape_pebble;
                            break;
                        case 8:
                            labelRes = R.string.shape_vessel;
                            break;
                        case 9:
                            labelRes = R.string.shape_pentagon;
                            break;
                        case 10:
                            labelRes = R.string.shape_hexagon_rounded;
                            break;
                        case 11:
                            labelRes = R.string.shape_heptagon;
                            break;
                        case 12:
                            labelRes = R.string.shape_octagon;
                            break;
                        case 13:
                            labelRes = R.string.shape_crop;
                            break;
                        case 14:
                            labelRes = R.string.shape_flower;
                            break;
                        case 15:
                            labelRes = R.string.shape_platform;
                            break;
                        case 16:
                            labelRes = R.string.shape_custom;
                            break;
                        default:
                            Failures.noWhenBranchMatched();
                            return;
                    }
                    shapeLabels.add(activity.getString(labelRes));
                }
                // These labels become the array shown in the dialog; its length equals the size of
                // keys.
                String[] names = (String[]) CollectionUtils2.plus(defaultLabel, shapeLabels).toArray(new String[0]);
                // A stored value that is not among the keys, such as null or an unknown name,
                // gives -1 and leaves the default entry selected.
                int indexOf = keys.indexOf(holder.element);
                if (indexOf >= 0) {
                    defaultIndex = indexOf;
                }
                // The callback receives holder and the keys list built above, which pairs by
                // position with the names shown.
                FolderShapePickListener callback2 = new FolderShapePickListener(holder, keys, binding, activity, items, prefs, settings);
                activity.showSingleChoiceDialog(activity.getString(R.string.folder_icon_shape), java.util.Arrays.asList(names), defaultIndex, callback2);
                break;
            }
        }
    }
}

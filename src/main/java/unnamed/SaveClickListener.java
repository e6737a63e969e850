/*
 * Saves the item edit sheet's changes in the launcher model when the Save button is tapped. The
 * listener holds the state the sheet opened with, plus three shared holders that can change while
 * the sheet is open. On a click it compares the current field and holders against the opening
 * values. Only when something differs does it queue a model update through the view model's
 * dispatcher. The sheet is dismissed on every click.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Save button of the item edit sheet: stores the edited label (an empty or unchanged label keeps
 * the old one) and the icon holders (drawable name, pack, photo) on the item, when either
 * differs from what the sheet opened with, then closes the sheet.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final AppEditSheetBinding binding;
    public final String label;
    public final LauncherViewModel viewModel;
    public final LauncherItem item;
    /**
     * The Ref holders are read when the button is tapped, not when the listener is built, so
     * whatever they hold at that moment is what gets compared and saved.
     */
    public final Ref.ObjectRef icon;
    public final String iconKey;
    public final Ref.ObjectRef source;
    public final String iconSource;
    public final Ref.ObjectRef photo;
    public final String photoUri;
    public final Dialog2 dialog;

    public SaveClickListener(AppEditSheetBinding binding, String label, LauncherViewModel viewModel, LauncherItem item, Ref.ObjectRef icon,
                             String iconKey, Ref.ObjectRef source, String iconSource, Ref.ObjectRef photo, String photoUri, Dialog2 dialog) {
        this.binding = binding;
        this.label = label;
        this.viewModel = viewModel;
        this.item = item;
        this.icon = icon;
        this.iconKey = iconKey;
        this.source = source;
        this.iconSource = iconSource;
        this.photo = photo;
        this.photoUri = photoUri;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Editable text = this.binding.editLabel.getText();
        String trimmed = (text == null ? "" : text.toString()).trim();
        // A blank field or a label equal to the opening one gives null, meaning no label change.
        // For example, an opening label of "Mail" with the field showing " Mail " trims to "Mail",
        // which equals the old label, so the stored label stays.
        String newLabel = trimmed.length() > 0 && !trimmed.equals(this.label) ? trimmed : null;
        String iconName = (String) this.icon.element;
        String iconPack = (String) this.source.element;
        String iconBase64 = (String) this.photo.element;
        // Objects.equals treats two nulls as equal, so a holder that was empty at opening and is
        // still empty counts as unchanged. Any one of the three differing marks all icon fields as
        // changed.
        boolean iconChanged = !Objects.equals(iconName, this.iconKey) || !Objects.equals(iconPack, this.iconSource)
                || !Objects.equals(iconBase64, this.photoUri);
        if (newLabel != null || iconChanged) {
            String itemId = this.item.id;
            // Builds a new item list with the same order and size. Every item is copied as is,
            // except the one whose id matches the edited item. If no item matches, the new model
            // has the same contents.
            Transformer update = value -> {
                LauncherModel model = (LauncherModel) value;
                ArrayList items = new ArrayList(model.items.size());
                for (LauncherItem it : model.items) {
                    if (!it.id.equals(itemId)) {
                        items.add(it);
                        continue;
                    }
                    // When the icon changed, all three icon fields take the holder values
                    // together, so a holder that now holds null clears the stored field. Every
                    // other field is carried over from the old item.
                    items.add(new LauncherItem(it.id, it.itemType, it.container, it.page, it.cellX, it.cellY, it.workspaceX, it.workspaceY,
                            it.spanX, it.spanY, it.rank, newLabel != null ? newLabel : it.label, it.packageName, it.className, it.folderId,
                            it.appWidgetId, it.widgetProvider, it.shortcutId, it.userSerial, it.swipeAction, it.swipeLabel, it.swipeActionDown,
                            it.swipeLabelDown, it.swipeToOpen, it.widgetPadding, iconChanged ? iconPack : it.customIconPack,
                            iconChanged ? iconName : it.customIconName, it.intentUri, iconChanged ? iconBase64 : it.iconBase64));
                }
                return new LauncherModel(model.version, items, model.pageCount, model.defaultPage, model.appOverrides, model.feedCards);
            };
            LauncherViewModel vm = this.viewModel;
            // The update function goes to the dispatcher's updateModel inside a coroutine started
            // by launchInScope, with the launched coroutine's continuation passed as completion.
            vm.launchInScope(completion -> vm.getDispatchers().updateModel((Function1) update, (Continuation) completion));
        }
        // Runs even when nothing changed, so Save with no edits just closes the sheet.
        this.dialog.dismiss();
    }
}

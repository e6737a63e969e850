/*
 * One click listener type serves many unrelated buttons, and the mode byte picks the branch. Each
 * branch casts target and payload to the types it expects, then forwards the click to a callback
 * held by the target or the payload. A listener built with a mode whose types don't match its
 * objects fails with a ClassCastException only when clicked. Modes 14 to 16 store a modified
 * search bar config back into a shared Ref.ObjectRef. SearchBarDialogClickListener later saves an
 * ObjectRef that holds these same config types.
 */
package unnamed;

import android.media.session.MediaController;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.onboarding.OnboardingActivity;
import com.solsavel.launcher.ui.DesktopSearchBarConfig;
import com.solsavel.launcher.ui.DrawerSearchBarConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Ref;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and so fixes which runtime types target and payload
     * must have.
     */
    public final byte mode;
    public final Object target;
    public final Object payload;

    public ClickActionListener(Object target, Object payload, byte mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0:
                AppDrawerAdapter appDrawerAdapter = (AppDrawerAdapter) target;
                LaunchableApp launchableApp = (LaunchableApp) payload;
                AdapterCallback itemActionHandler = appDrawerAdapter.appItemListener;
                // Throws NullPointerException on a null view before the view is handed to the item
                // listener.
                view.getClass();
                itemActionHandler.invoke(view, launchableApp);
                break;
            case 2:
                CardActionViewHolder holder = (CardActionViewHolder) target;
                CardActionAdapter cardActionAdapter = (CardActionAdapter) payload;
                // A holder no longer bound to an adapter position reports -1, and the guard then
                // skips removal, so a late tap cannot remove a wrong or missing index.
                int position = holder.getBindingAdapterPosition();
                if (position >= 0) {
                    ((ArrayList) cardActionAdapter.items).remove(position);
                    cardActionAdapter.notifyItemRangeRemoved(position, 1);
                    ((ValueSupplier) cardActionAdapter.choices).get();
                }
                break;
            case 5:
                MediaState mediaState = (MediaState) target;
                MediaController.TransportControls transportControls = (MediaController.TransportControls) payload;
                // The current playing flag picks the command: while playing it pauses, otherwise
                // it plays. Any Throwable from the transport controls is swallowed, so a failing
                // media session never breaks the click.
                try {
                    if (mediaState.playing) {
                        transportControls.pause();
                        break;
                    } else {
                        transportControls.play();
                        break;
                    }
                } catch (Throwable unused) {
                    break;
                }
            case 6:
                FolderItemAdapter folderItemAdapter = (FolderItemAdapter) target;
                LauncherItem launcherItem = (LauncherItem) payload;
                // Hands the clicked folder item to the adapter's item click handler.
                folderItemAdapter.itemClickHandler.convert(launcherItem);
                break;
            case 7:
                CardActionAdapter cardActionAdapter2 = (CardActionAdapter) target;
                ((BoundsCallback) cardActionAdapter2.binder).convert((String) payload);
                break;
            case 9:
                MaterialSwitch materialSwitch = (MaterialSwitch) target;
                BinaryFunction binaryFunction = (BinaryFunction) payload;
                OnboardingCompanion onboardingCompanion = OnboardingActivity.Companion;
                // The switch is toggled first, so the callback receives the new checked state
                // along with the switch itself.
                materialSwitch.setChecked(!materialSwitch.isChecked());
                binaryFunction.invoke(Boolean.valueOf(materialSwitch.isChecked()), materialSwitch);
                break;
            case 10:
                SearchAdapter searchAdapter = (SearchAdapter) target;
                // Only the calculation's display text reaches the action, not the Calculation
                // object.
                searchAdapter.dataSource.calculationAction.convert(((Calculation) payload).display);
                break;
            case 11:
                SearchAdapter searchAdapter2 = (SearchAdapter) target;
                LaunchableApp launchableApp2 = (LaunchableApp) payload;
                ViewItemAction appAction = searchAdapter2.dataSource.appViewAction;
                // Null-checks the view, as in mode 0, before the app view action receives it with
                // the app.
                view.getClass();
                appAction.invoke(view, launchableApp2);
                break;
            case 12:
                SearchAdapter searchAdapter3 = (SearchAdapter) target;
                // Forwards the clicked contact to the search data source's contact action.
                searchAdapter3.dataSource.contactAction.convert((Contact) payload);
                break;
            case 13:
                SearchAdapter searchAdapter4 = (SearchAdapter) target;
                Shortcut shortcut = (Shortcut) payload;
                ViewItemAction shortcutAction = searchAdapter4.dataSource.shortcutViewAction;
                // Null-checks the view before the shortcut view action gets it with the shortcut.
                view.getClass();
                shortcutAction.invoke(view, shortcut);
                break;
            case 14:
                Ref.ObjectRef valueHolder = (Ref.ObjectRef) target;
                DrawerSort drawerSort = (DrawerSort) payload;
                SettingsCompanion settingsCompanion = SettingsActivity.Companion;
                // In the mask, each set bit keeps that field's current value. 510 is binary
                // 111111110, so only the first argument, the sort's enum name, replaces a field of
                // the desktop config.
                valueHolder.element = DesktopSearchBarConfig.copy$default((DesktopSearchBarConfig) valueHolder.element, drawerSort.name(), 0, 0.0f, false, false, null, null, false, false, 510);
                break;
            case 15:
                Ref.ObjectRef valueHolder2 = (Ref.ObjectRef) target;
                DrawerSearchBarPlacement searchBarMode = (DrawerSearchBarPlacement) payload;
                SettingsCompanion settingsCompanion2 = SettingsActivity.Companion;
                DrawerSearchBarConfig drawerSearchBarConfig = (DrawerSearchBarConfig) valueHolder2.element;
                String strName = searchBarMode.name();
                // Mask 122 is binary 1111010, leaving bits 0 and 2 clear. So only the visible
                // flag, which is true unless the placement is HIDDEN, and the placement name are
                // replaced.
                valueHolder2.element = DrawerSearchBarConfig.copy(drawerSearchBarConfig, searchBarMode != DrawerSearchBarPlacement.HIDDEN, false, strName, null, false, null, false, 122);
                break;
            case 16:
                Ref.ObjectRef valueHolder3 = (Ref.ObjectRef) target;
                SearchBarLogo searchBarStyle = (SearchBarLogo) payload;
                SettingsCompanion settingsCompanion3 = SettingsActivity.Companion;
                DrawerSearchBarConfig drawerSearchBarConfig2 = (DrawerSearchBarConfig) valueHolder3.element;
                // Mask 95 is binary 1011111, and only bit 5 is clear, so the logo's enum name is
                // the one field replaced.
                valueHolder3.element = DrawerSearchBarConfig.copy(drawerSearchBarConfig2, false, false, null, null, false, searchBarStyle.name(), false, 95);
                break;
            case 18:
                AccordionViewHolder itemHolder = (AccordionViewHolder) target;
                // Reports the selected entry by its title resource id.
                itemHolder.onItemSelected.convert(Integer.valueOf(((AdvancedSettingsItem) payload).titleResId));
                break;
            case 19:
                SlidingPanelViewHolder actionRow = (SlidingPanelViewHolder) target;
                // The row's own handler sees the view before the item's action runs. The same
                // order holds in modes 20 to 22.
                actionRow.model.handle(view);
                ((LabelGroupItem) payload).action.invoke();
                break;
            case 20:
                LinearViewHolder linkRow = (LinearViewHolder) target;
                linkRow.itemModel.handle(view);
                ((ChainedRequest) payload).onClick.invoke();
                break;
            case 21:
                SectionViewHolder pathRow = (SectionViewHolder) target;
                pathRow.path.handle(view);
                ((IconItem) payload).onClick.invoke();
                break;
            case 22:
                StyleTargetViewHolder dialogRow = (StyleTargetViewHolder) target;
                dialogRow.clickAction.handle(view);
                ((StyleSectionItem) payload).onClick.invoke();
                break;
            case 23:
                SnackbarHost snackbar = (UndoSnackbar) target;
                ((DispatchClickListener) payload).onClick(view);
                snackbar.dispatchDismiss(1);
                break;
            case 24:
                PopupMenu2 popupMenu2 = (PopupMenu2) target;
                ValueSupplier valueSupplier = (ValueSupplier) payload;
                // The popup is dismissed before the supplier runs, so anything the supplier opens
                // does not appear under a closing popup.
                popupMenu2.dismiss();
                valueSupplier.get();
                break;
            case 25:
                ListAdapter2 listAdapter2 = (ListAdapter2) target;
                String packageName = ((AppHeader) payload).packageName;
                ListAdapterCompanion companion = ListAdapter2.Companion;
                Set set = listAdapter2.expandedPackages;
                // Toggles the package in the expanded set: a package already present collapses, an
                // absent one expands. The list is then rebuilt by refresh.
                if (set.contains(packageName)) {
                    set.remove(packageName);
                } else {
                    set.add(packageName);
                }
                listAdapter2.refresh();
                break;
            case 26:
                ListAdapter2 listAdapter22 = (ListAdapter2) target;
                // Passes only the widget item's info to the widget click callback.
                listAdapter22.onWidgetClick.convert(((WidgetItem) payload).info);
                break;
            default:
                // Every mode not listed, including values above 27 or below 0, lands here and
                // needs a ListAdapter2 target with a NamedRecord payload.
                ListAdapter2 listAdapter23 = (ListAdapter2) target;
                listAdapter23.onRecordClick.convert(((NamedRecord) payload).data);
                break;
            case 1:
            case 3:
            case 4:
            case 8:
            case 17:
                // Modes 1 and 8 (Material time picker internals: TimePickerFragment, its presenters and
                // ChipTextInputComboView) and 3, 4 and 17 (EntryViewHolder, EntryItem, TextOptionHolder,
                // which the tree does not have) are in ClickActionListenerOtherVersions, out of the build.
                // No caller in the build builds them (mode 4 only from SuggestionViewHolder, which passes
                // a FeedCardStyle and FeedEntry that case never took, and is outside the start chain).
                throw new IllegalArgumentException("ClickActionListener mode " + mode);
        }
    }
}

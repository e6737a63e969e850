/*
 * Routes one View click to one of five actions, chosen by the kind byte given at construction. The
 * three stored objects are cast to whatever that action expects, so the creator must pass matching
 * types or onClick throws ClassCastException. Kind 0 saves an edited label, kind 1 starts an
 * app-override coroutine, kind 2 forwards the click to a card handler, and kind 3 launches a
 * coroutine over an item list. Any other kind selects a card kind on a presenter. Kinds 0, 1 and
 * the default also dismiss their dialog.
 */
package unnamed;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.onboarding.OnboardingActivity;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.List;

/** Shared click listener; {@code kind} selects which action runs on the three stored objects. */
public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Values other than 0 to 3 all take the default branch in onClick.
     */
    public final byte kind;

    public final Object first;
    public final Object second;

    public final Object third;

    public DispatchClickListener(Object binding, Object target, Object dialog, byte kind) {

        this.kind = kind;
        this.first = binding;
        this.second = target;
        this.third = dialog;
    }

    @Override
    public final void onClick(View view) {

        byte kind = this.kind;
        String text = null;
        Object binding = this.first;
        Object target = this.second;
        Object dialog = this.third;

        switch (kind) {
            case 0:
                AppEditSheetBinding appEditSheetBinding = (AppEditSheetBinding) binding;
                LabelEditTarget multiViewHolder = (LabelEditTarget) target;
                Dialog dialog2 = (Dialog2) dialog;
                Editable editable = appEditSheetBinding.editLabel.getText();
                if (editable != null) {
                    text = editable.toString();
                }
                // Null text counts as the empty string before it passes through
                // TextSearchKt.trimText.
                String str = TextSearchKt.trimText(text == null ? "" : text).toString();

                // The callback receives the label only when it is non-empty and differs from the
                // stored target string; the dialog is dismissed in either case.
                if (str.length() > 0 && !str.equals((String) multiViewHolder.target)) {
                    ((kotlin.jvm.functions.Function1) multiViewHolder.extra).invoke(str);
                }
                dialog2.dismiss();
                return;
            case 1:
                LauncherViewModel launcherViewModel = (LauncherViewModel) binding;
                LaunchableApp launchableItem = (LaunchableApp) target;

                Dialog dialog22 = (Dialog2) dialog;

                RowClickListener rowClickListener = new RowClickListener((byte) 0);

                // These getClass calls throw NullPointerException when either object is null,
                // before any key or coroutine is created.
                launcherViewModel.getClass();
                launchableItem.getClass();

                String appKey = LauncherViewModel.appKey(launchableItem);

                CoroutineLauncher.launch(Intrinsics.getViewModelScope(launcherViewModel), null, new AppOverrideUpdateCoroutine(launcherViewModel, appKey, rowClickListener, launchableItem, null), 3);

                // Dismissal happens as soon as the launch call returns.
                dialog22.dismiss();
                return;
            case 2:
                CardBinder cardBinder = (CardBinder) binding;
                AppItem appItem = (AppItem) target;

                // In this branch the third object is a String rather than a dialog, and it is
                // passed on together with the clicked view.
                String str2 = (String) dialog;
                ((ClickHandler) cardBinder.parent.handler).handleClick(appItem, str2, view);
                return;
            case 3:
                LauncherActivity launcherActivity = (LauncherActivity) binding;
                LauncherItem launcherItem = (LauncherItem) target;
                List list = (List) dialog;
                LauncherCompanion launcherCompanion = LauncherActivity.Companion;

                LauncherViewModel appComponent = launcherActivity.getAppComponent();

                // The list passed to the coroutine is built by ListUtils.plus from a one-item list
                // holding the clicked item and the stored list.
                ArrayList y0 = ListUtils.plus(CoroutineLauncher.listOf(launcherItem), list);

                // Prefs are the state holder's current value at click time and go to the coroutine
                // together with the list.
                LauncherPrefs launcherPrefs = ((LauncherState) appComponent.stateHolder.getValue()).prefs;

                CoroutineLauncher.launch(Intrinsics.getViewModelScope(appComponent), null, new ActionCoroutine(appComponent, y0, launcherPrefs, null, (byte) 5), 3);
                return;
            default:
                Presenter presenter = (Presenter) binding;
                CardKind cardKind = (CardKind) target;
                Dialog dismissibleSheet = (Dialog) dialog;
                OnboardingCompanion onboardingCompanion = OnboardingActivity.Companion;

                // The card kind is selected before the sheet is dismissed.
                presenter.selectCardKind(cardKind);
                dismissibleSheet.dismiss();
                return;
        }
    }
}

/*
 * Save-button handler for the app edit sheet. It reads the label field and decides on the new
 * label, then bundles it with the sheet binding and the five callback holders into an
 * AppOverrideEdit. It then launches a coroutine in the view model's scope that applies the edit
 * under the app's override key, and closes the dialog.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.solsavel.launcher.ui.LauncherViewModel;
import kotlin.jvm.internal.Ref;

public final class RenameClickListener implements View.OnClickListener {
   public final LaunchableApp shortcut;
   public final Dialog2 dialog;
   public final LauncherViewModel launcher;
   public final AppEditSheetBinding inputBinding;
   public final String originalName;
   /**
    * Ref.ObjectRef holders are mutable boxes; they are read only when an AppOverrideEdit is built
    * at click time, so values stored in them after construction still count.
    */
   public final Ref.ObjectRef colorCallback;
   public final Ref.ObjectRef typeCallback;
   public final Ref.ObjectRef nameCallback;
   public final Ref.ObjectRef iconCallback;
   public final Ref.ObjectRef extraCallback;

   public RenameClickListener(AppEditSheetBinding inputBinding, LauncherViewModel launcher, LaunchableApp shortcut, Dialog2 dialog,
                              String originalName, Ref.ObjectRef nameCallback, Ref.ObjectRef iconCallback, Ref.ObjectRef colorCallback,
                              Ref.ObjectRef typeCallback, Ref.ObjectRef extraCallback) {
      this.inputBinding = inputBinding;
      this.launcher = launcher;
      this.shortcut = shortcut;
      this.dialog = dialog;
      this.originalName = originalName;
      this.nameCallback = nameCallback;
      this.iconCallback = iconCallback;
      this.colorCallback = colorCallback;
      this.typeCallback = typeCallback;
      this.extraCallback = extraCallback;
   }

   @Override
   public final void onClick(View view) {
      AppEditSheetBinding binding = this.inputBinding;
      Editable text = binding.editLabel.getText();
      String entered;
      // A field with no text is treated as an empty label.
      if (text != null) {
         entered = text.toString();
      } else {
         entered = null;
      }

      String trimmed = TextSearchKt.trim(entered == null ? "" : entered).toString();
      // An empty or unchanged label means no new label.
      String newLabel = trimmed.length() > 0 && !trimmed.equals(this.originalName) ? trimmed : null;
      AppOverrideEdit edit = new AppOverrideEdit(newLabel, binding, this.nameCallback, this.iconCallback, this.colorCallback, this.typeCallback, this.extraCallback);
      LauncherViewModel viewModel = this.launcher;
      // The getClass calls make a missing view model or app fail here, before the coroutine
      // starts.
      viewModel.getClass();
      LaunchableApp app = this.shortcut;
      app.getClass();
      // The key comes from the app, so every edit for the same app updates the same override
      // entry.
      String key = LauncherViewModel.overrideKey(app);
      // The work runs in viewModelScope, which belongs to the view model rather than the dialog,
      // so dismissing the dialog right after does not cancel it.
      CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new AppOverrideUpdateCoroutine(viewModel, key, edit, app, null), 3);
      this.dialog.dismiss();
   }
}

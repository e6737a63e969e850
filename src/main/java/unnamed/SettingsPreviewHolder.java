/*
 * RecyclerView holder for a settings preview row. It is built on the binding's root view, cast to
 * SettingsPreviewView, and keeps the binding and the preview renderer together.
 */
package unnamed;

import com.solsavel.launcher.ui.settings.preview.SettingsPreviewView;

public final class SettingsPreviewHolder extends BaseViewHolder {
   public final PreviewItemBinding previewBinding;
   public final SettingsPreviewRenderer model;

   public SettingsPreviewHolder(PreviewItemBinding previewBinding, SettingsPreviewRenderer model) {
      // The root must be a SettingsPreviewView, or construction fails with ClassCastException.
      super((SettingsPreviewView)previewBinding.root);
      this.previewBinding = previewBinding;
      this.model = model;
   }
}

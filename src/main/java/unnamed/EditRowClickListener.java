package unnamed;

import android.view.View;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.ui.LauncherViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Icon rows of the edit sheet for a home item. The icon row (kind 0) opens the icon source
 * dialog (default, or an icon from an installed pack) and receives the choice as (pack, drawable);
 * the photo row (kind 1) asks the launcher to pick a photo and hands the picked Uri to UriLauncher.
 * Either way the icon holders change together and the icon row is shown again.
 */
public final class EditRowClickListener implements View.OnClickListener, BinaryFunction {
    public final byte kind;
    public final LauncherActivity activity;
    public final CoroutineScope scope;
    public final LauncherViewModel viewModel;
    public final Transformer pickPhoto;
    public final Ref.ObjectRef icon;
    public final Ref.ObjectRef source;
    public final Ref.ObjectRef photo;
    public final AppEditSheetBinding binding;

    /** The icon row. */
    public EditRowClickListener(LauncherActivity activity, CoroutineScope scope, LauncherViewModel viewModel, Ref.ObjectRef icon, Ref.ObjectRef source, Ref.ObjectRef photo, AppEditSheetBinding binding) {
        this.kind = 0;
        this.activity = activity;
        this.scope = scope;
        this.viewModel = viewModel;
        this.pickPhoto = null;
        this.icon = icon;
        this.source = source;
        this.photo = photo;
        this.binding = binding;
    }

    /** The photo row; pickPhoto is the launcher's photo picker. */
    public EditRowClickListener(Transformer pickPhoto, CoroutineScope scope, LauncherActivity activity, Ref.ObjectRef photo, Ref.ObjectRef icon, Ref.ObjectRef source, AppEditSheetBinding binding) {
        this.kind = 1;
        this.pickPhoto = pickPhoto;
        this.scope = scope;
        this.activity = activity;
        this.viewModel = null;
        this.photo = photo;
        this.icon = icon;
        this.source = source;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            CoroutineLauncher.launch(this.scope, null, new IconPickerCoroutine(this.viewModel, this.activity, true, null, this, this.scope, null), 3);
        } else {
            this.pickPhoto.convert(new UriLauncher(this.scope, this.activity, this.photo, this.icon, this.source, this.binding));
        }
    }

    /** The icon source dialog's choice: the pack's package and the drawable (both null: default). */
    @Override
    public final Object invoke(Object pack, Object drawable) {
        this.source.element = pack;
        this.icon.element = drawable;
        this.photo.element = null;
        AppEditSheet.bindIconValue(this.photo, this.source, this.binding, this.activity);
        return Unit.INSTANCE;
    }
}

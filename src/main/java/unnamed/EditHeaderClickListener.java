package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.ui.LauncherViewModel;

import kotlin.jvm.functions.Function1;

/**
 * The buttons of the edit mode header, by kind: 0 makes the page shown the home page (the model's
 * default page, where the home button returns), 1 opens the system's wallpaper picker and 2 the
 * launcher's settings; both leave edit mode.
 */
public final class EditHeaderClickListener implements View.OnClickListener {
    public final DrawerSheetController controller;
    public final byte kind;

    public EditHeaderClickListener(DrawerSheetController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LauncherActivity activity = this.controller.activity;
        switch (this.kind) {
            case 0: {
                int page = activity.getWorkspaceAdapter().toRealPage(activity.binding.workspace.getCurrentItem());
                LauncherViewModel viewModel = activity.getViewModel();
                Transformer setDefault = value -> {
                    LauncherModel model = (LauncherModel) value;
                    return page < model.pageCount
                            ? new LauncherModel(model.version, model.items, model.pageCount, page, model.appOverrides, model.feedCards)
                            : model;
                };
                viewModel.launchInScope(completion -> viewModel.getDispatchers().updateModel((Function1) setDefault, (kotlin.coroutines.Continuation) completion));
                // The button shows the new state at once; the stored model follows.
                view.setActivated(true);
                view.setAlpha(1.0f);
                break;
            }
            case 1:
                this.controller.close();
                try {
                    activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), activity.getString(R.string.edit_wallpaper)));
                } catch (ActivityNotFoundException ignored) {
                }
                break;
            default:
                this.controller.close();
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                break;
        }
    }
}

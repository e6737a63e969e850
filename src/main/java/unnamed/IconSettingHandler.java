package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;

/**
 * Summaries of two rows of the icons section, told apart by the argument order: (context,
 * viewModel) the icon pack row, the name of the chosen pack or the system icons; (viewModel,
 * context) the reset custom icons row, the number of apps with a custom icon, or nothing when
 * there are none.
 */
public final class IconSettingHandler implements Transformer {
    public final Context context;
    public final LauncherViewModel viewModel;
    public final boolean packRow;

    public IconSettingHandler(Context context, LauncherViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        this.packRow = true;
    }

    public IconSettingHandler(LauncherViewModel viewModel, Context context) {
        this.context = context;
        this.viewModel = viewModel;
        this.packRow = false;
    }

    @Override
    public final Object convert(Object value) {
        LauncherPrefs prefs = (LauncherPrefs) value;
        if (this.packRow) {
            String pack = prefs.iconPack;
            if (pack == null || pack.isEmpty()) {
                return this.context.getString(R.string.icon_pack_system);
            }
            try {
                PackageManager pm = this.context.getPackageManager();
                ApplicationInfo info = pm.getApplicationInfo(pack, 0);
                return pm.getApplicationLabel(info);
            } catch (PackageManager.NameNotFoundException e) {
                // A pack that was uninstalled shows its package name.
                return pack;
            }
        }
        int count = ((LauncherState) this.viewModel.getStateHolder().getValue()).model.appOverrides.size();
        return count == 0 ? null : String.valueOf(count);
    }
}

/*
 * Runs one of five settings actions when a dialog button is clicked, chosen by mode. Mode 0
 * launches a settings reset job, 1 clears custom icon overrides in the stored model, and 2 removes
 * device admin rights and posts a delayed DismissAction. Mode 3 shares the crash log, and any
 * other value deletes the crash log and refreshes the screen. The dialog and button index are not
 * read.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.SupernovaApp;
import com.solsavel.launcher.SupernovaDeviceAdmin;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.io.File;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class SettingsDialogClickListener2 implements DialogInterface.OnClickListener {
    public final byte mode;
    public final SettingsActivity activity;

    public SettingsDialogClickListener2(SettingsActivity activity, byte mode) { this.mode = mode; this.activity = activity; }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        byte b = this.mode; SettingsActivity activity = this.activity;
        switch (b) {
            // The reset job runs as a coroutine on the activity's shared scope, so onClick returns
            // at once.
            case 0: { SettingsCompanion companion = SettingsActivity.Companion; CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(activity), null, new SettingsResetJob(activity, null), 3); return; }
            // The lambda maps the model it is given to a copy that keeps version, items, page
            // count, default page and feed cards unchanged.
            case 1: { SettingsCompanion companion = SettingsActivity.Companion; LauncherViewModel viewModel = activity.getViewModel(); viewModel.launchInScope(completion -> viewModel.getDispatchers().updateModel((kotlin.jvm.functions.Function1) (Object value) -> {
                // Reset custom icons: the model is stored again without any app overrides.
                com.solsavel.launcher.data.LauncherModel model = (com.solsavel.launcher.data.LauncherModel) value;
                return new com.solsavel.launcher.data.LauncherModel(model.version, model.items, model.pageCount, model.defaultPage, new java.util.LinkedHashMap(), model.feedCards);
            }, (kotlin.coroutines.Continuation) completion)); return; }
            // Admin removal is skipped when no DevicePolicyManager is available, but the dismiss
            // action is still posted 500 ms later, and an unset binding throws.
            case 2: { SettingsCompanion companion = SettingsActivity.Companion; DevicePolicyManager devicePolicyManager = activity.getSystemService(DevicePolicyManager.class); if (devicePolicyManager != null) { SupernovaDeviceAdmin.Companion.getClass(); devicePolicyManager.removeActiveAdmin(DeviceAdminHelper.getAdminComponent(activity)); } SettingsBinding settingsBinding = activity.binding; if (settingsBinding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; } settingsBinding.root.postDelayed(new DismissAction(activity, (byte) 17), 500L); return; }
            case 3: {
                SettingsCompanion companion = SettingsActivity.Companion;
                activity.getClass();
                Object result;
                // Writes a device info header plus the crash log to the cache and shares it through the file provider.
                try {
                    SupernovaApp.Companion.getClass();
                    // The header lists app version, Android release and API level, manufacturer
                    // and model, and ends in a newline so the log starts on its own line.
                    String header = "Supernova " + CrashLogUtil.getAppVersion(activity) + "\nAndroid " + Build.VERSION.RELEASE + " (API "
                            + Build.VERSION.SDK_INT + "), " + Build.MANUFACTURER + " " + Build.MODEL + "\n";
                    File shareDir = new File(activity.getCacheDir(), "share");
                    // The mkdirs result is not checked, so a directory that cannot be made
                    // surfaces as an exception from the write below and lands in the catch.
                    shareDir.mkdirs();
                    File logFile = new File(shareDir, "supernova-crash-log.txt");
                    // Overwrites any earlier copy with the header plus the whole log in UTF-8, and
                    // a missing crash log makes readText throw.
                    FilesKt.writeText(logFile, header.concat(FilesKt.readText(CrashLogUtil.getCrashLogFile(activity), Charsets.UTF_8)), Charsets.UTF_8);
                    // The authority is the package name plus ".fileprovider"; it has to match a
                    // declared FileProvider, or getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", logFile);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the app chosen to
                    // receive the share read the content URI.
                    Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
                            .putExtra("android.intent.extra.STREAM", uri)
                            .putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.crash_log_subject))
                            .addFlags(1);
                    intent.getClass();
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.crash_log_share)));
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    // Any throwable, including one from launching the chooser, becomes a Failure
                    // so that the toast below reports it.
                    result = new Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    // A null message is shown as "unknown", and the duration 1 is
                    // Toast.LENGTH_LONG.
                    String message = error.getMessage();
                    Toast.makeText(activity,
                            activity.getString(R.string.crash_log_share_failed, message == null ? "unknown" : message), 1)
                            .show();
                }
                return;
            }
            // Deletes the crash log file without checking the result, then refreshes the activity
            // content.
            default: { SettingsCompanion companion = SettingsActivity.Companion; SupernovaApp.Companion.getClass(); CrashLogUtil.getCrashLogFile(activity).delete(); activity.refreshContent(); return; }
        }
    }
}

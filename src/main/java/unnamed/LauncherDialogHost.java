package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the activities that host the app's dialogs and sheets (settings, onboarding, icon pack
 * and pin requests): AndroidX's AppCompatActivity.
 */
public class LauncherDialogHost extends AppCompatActivity {
    /**
     * registerForActivityResult with the callback first, as the settings screen calls it.
     */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    /**
     * The same, under the name the onboarding screen calls.
     */
    public final <I, O> ActivityResultLauncher<I> registerForResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity result contracts the app registers, chosen by kind and delegated to AndroidX's
 * own: 0 OpenDocument (String[] mime types to a Uri), 2 RequestMultiplePermissions (String[] to a
 * Map of grants), 3 RequestPermission (String to a Boolean), and 4 (or any other kind)
 * StartActivityForResult (Intent to an ActivityResult).
 */
public final class ConfigBundle extends ActivityResultContract {
    public final byte kind;
    public final ActivityResultContract contract;

    public ConfigBundle(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.contract = new ActivityResultContracts.OpenDocument();
                break;
            case 2:
                this.contract = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 3:
                this.contract = new ActivityResultContracts.RequestPermission();
                break;
            default:
                this.contract = new ActivityResultContracts.StartActivityForResult();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return this.contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return this.contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return this.contract.getSynchronousResult(context, input);
    }
}

/*
 * Activity-result contract that opens the system create-document picker. It uses the fixed MIME
 * type and takes the input string as the suggested file title, then returns the chosen document
 * Uri or null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;

public final class CreateDocumentContract extends ActivityResultContract {
    public final String mimeType;

    public CreateDocumentContract(String str) {
        this.mimeType = str;
    }

    @Override
    public Intent createIntent(Context host, Object input) {
        Intent type = new Intent("android.intent.action.CREATE_DOCUMENT").setType(this.mimeType);
        Intent putExtra = type.putExtra("android.intent.extra.TITLE", (String) input);
        return putExtra;
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context host, Object input) {
        // Returning null means the picker is always launched, never answered at once.
        return null;
    }

    @Override
    public Object parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other code, or a null intent, yields null.
        if (i != -1) {
            intent = null;
        }
        if (intent != null) {
            return intent.getData();
        }
        return null;
    }
}

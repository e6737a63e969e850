/*
 * Handles activity results while adding an app widget and routes them to an AppWidgetController.
 * Kind 0 finishes or drops the controller's pending widget. Any other kind passes the result data
 * and code to onWidgetAddResult.
 */
package unnamed;

import android.appwidget.AppWidgetProviderInfo;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;

public final class WidgetAddCallback implements ResultCallback2 {
    public final byte kind;
    public final AppWidgetController host;

    public WidgetAddCallback(AppWidgetController host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityResult pinRequestResult = (ActivityResult) obj;
                // A null result fails here with a NullPointerException.
                pinRequestResult.getClass();
                PendingWidget pendingAdd = this.host.getPendingWidget();
                LauncherActivity context = this.host.activity;
                // With no pending widget, the widget id carried in the returned intent is deleted
                // and the user is told the add was interrupted.
                if (pendingAdd == null) {
                    this.host.deleteWidgetIdFromIntent(pinRequestResult.getData());
                    Toast.makeText(context, R.string.widget_add_interrupted, Toast.LENGTH_SHORT).show();
                } else if (pinRequestResult.getResultCode() == -1) {
                    // -1 is Activity.RESULT_OK. The pending id must still have a provider:
                    // otherwise the pending add is dropped with a message, and if it has one the
                    // widget goes on to configuration.
                    AppWidgetProviderInfo providerInfo = this.host.widgetManager.getAppWidgetInfo(pendingAdd.getAppWidgetId());
                    if (providerInfo == null) {
                        this.host.clearPendingWidget();
                        Toast.makeText(context, R.string.widget_provider_missing, Toast.LENGTH_SHORT).show();
                    } else {
                        this.host.configureWidget(providerInfo);
                    }
                } else {
                    // Any other result code, such as a cancel, discards the pending widget.
                    this.host.clearPendingWidget();
                }
                return;
            default:
                ActivityResult result = (ActivityResult) obj;
                result.getClass();
                int resultCode = result.getResultCode();
                this.host.onWidgetAddResult(result.getData(), resultCode);
                return;
        }
    }
}

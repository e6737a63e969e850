/*
 * Builds one of several objects tied to a LauncherDialogHost on demand, chosen by the kind byte
 * given at construction. Kind 1 calls reportFullyDrawn and returns Unit; every other kind returns
 * a newly built object on each call.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;

public final class HostSupplier implements ValueSupplier {
    public final LauncherDialogHost host;
    public final byte kind;

    public HostSupplier(LauncherDialogHost launcherDialogHost, byte b) {
        this.kind = b;
        this.host = launcherDialogHost;
    }

    public final Object get() {
        switch (this.kind) {
            case 0: {
                OnBackPressedDispatcherCompat dispatcher = new OnBackPressedDispatcherCompat(new DispatcherStateCallback(this.host, (byte) 0));
                // From API 33 the back-invoker observer must be registered on the main thread
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // Off the main thread the registration is posted, so the dispatcher is
                        // returned before it is registered.
                        new Handler(Looper.getMainLooper()).post(new BackCallbackRunnable(this.host, dispatcher, (byte) 0));
                    } else {
                        this.host.lifecycleRegistry.addObserver(new BackInvokerObserver(dispatcher, this.host));
                    }
                }
                return dispatcher;
            }
            case 1:
                this.host.reportFullyDrawn();
                return Unit.INSTANCE;
            case 2:
                // The queue gets a kind 1 supplier, whose get calls reportFullyDrawn.
                return new TaskQueue(this.host.lock, new HostSupplier(this.host, (byte) 1));
            case 3:
                ReadyCallback readyCallback = new ReadyCallback();
                this.host.getStateOwner().getRegistry().callbacks.register(readyCallback);
                return readyCallback;
            default:
                // Extras are null when the host has no intent.
                return new ViewModelFactory(this.host.getApplication(), this.host, this.host.getIntent() != null ? this.host.getIntent().getExtras() : null);
        }
    }
}

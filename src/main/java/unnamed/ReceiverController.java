/*
 * Base for controllers that own a broadcast receiver tied to an ActionBarView host, and also for a
 * menu-item wrapper cache. Both uses share the untyped host and receiver fields, whose types
 * depend on the constructor used. register unregisters first, asks the subclass for an
 * IntentFilter and registers a CallbackReceiver through the host's context. unregister undoes
 * that, while wrapMenuItem treats host as a kd1 cache and receiver as a Context.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

import java.util.ArrayList;

public abstract class ReceiverController {
    public Object host;
    public Object receiver;

    /**
     * Fills host with i new Slot objects; an i of 0 or less leaves it an empty list.
     */
    public ReceiverController(int i) {
        this.host = new ArrayList();

        for (int i2 = 0; i2 < i; i2++) {
            ((ArrayList) this.host).add(new Slot());
        }
    }

    public void onHostResumed() {
    }

    public void onHostAttached(HostState hostState) {
    }

    public ReceiverController(Context context) {
        this.receiver = context;
    }

    public void onRelease() {
    }

    public void unregister() {
        CallbackReceiver callbackReceiver = (CallbackReceiver) this.receiver;
        if (callbackReceiver != null) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered; that case is swallowed so receiver is still cleared.
            try {
                ((ActionBarView) this.host).context.unregisterReceiver(callbackReceiver);
            } catch (IllegalArgumentException unused) {
            }

            this.receiver = null;
        }
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof CompatMenuItem) {
            CompatMenuItem compatMenuItem = (CompatMenuItem) menuItem;
            kd1 arrayMap = (kd1) this.host;

            if (arrayMap == null) {
                arrayMap = new kd1(0);
                this.host = arrayMap;
            }

            MenuItem menuItem2 = (MenuItem) arrayMap.get(compatMenuItem);

            // Wrappers are cached per CompatMenuItem, so wrapping the same item twice returns the
            // same MenuItemWrapper.
            if (menuItem2 == null) {
                menuItem2 = new MenuItemWrapper((Context) this.receiver, compatMenuItem);
                ((kd1) this.host).put(compatMenuItem, menuItem2);
            }

            return menuItem2;
        } else {
            return menuItem;
        }
    }

    public void register() {
        // Unregistering first keeps a repeated register from leaving an earlier receiver
        // registered, and it leaves receiver null, so a new CallbackReceiver is built below.
        unregister();

        IntentFilter createIntentFilter = createIntentFilter();

        // A filter with no actions registers nothing and leaves receiver null.
        if (createIntentFilter.countActions() != 0) {
            CallbackReceiver callbackReceiver = (CallbackReceiver) this.receiver;

            if (callbackReceiver == null) {
                callbackReceiver = new CallbackReceiver(this);
                this.receiver = callbackReceiver;
            }
            ((ActionBarView) this.host).context.registerReceiver(callbackReceiver, createIntentFilter);
        }
    }

    public abstract IntentFilter createIntentFilter();

    public abstract void onDestroy();

    public abstract void onReceive();

    public abstract void onRegister();

    public abstract void onUnregister();

    public ReceiverController(ActionBarView actionBarView) {
        this.host = actionBarView;
    }
}

/*
 * Activity base that owns a LifecycleRegistry, installs a lifecycle fragment through
 * LifecycleHelper after the platform onCreate, and passes CREATED to the registry before saving
 * instance state. Key events go to the superclass handlers.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import java.util.WeakHashMap;

public abstract class LifecycleActivity extends Activity implements LifecycleOwner2, KeyEventDispatcherComponent {
    /**
     * Built with this activity as its owner and kept for the activity's whole life.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        WeakHashMap views = ViewSupport.weakViews;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        WeakHashMap views = ViewSupport.weakViews;
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int i = ActivityConstants.marker;
        LifecycleHelper.installLifecycleFragment(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        // These registry calls come before super.onSaveInstanceState, so they happen before any
        // state is written.
        lifecycleRegistry.c("setCurrentState");
        lifecycleRegistry.e(LifecycleState.CREATED);
        super.onSaveInstanceState(bundle);
    }
}

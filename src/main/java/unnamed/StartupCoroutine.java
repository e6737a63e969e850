package unnamed;

import com.solsavel.launcher.SettingsActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Started by the settings screen once it is set up (kind 1): follows the launcher state for as
 * long as the activity's scope lives and applies every emission to the screen (new prefs, new feed
 * cards, theme changes) through SettingsUpdateCallback. It never completes on its own.
 */
public final class StartupCoroutine implements Function2 {
    public final SettingsActivity activity;
    public final ConfigHolder config;
    public final byte kind;

    public StartupCoroutine(SettingsActivity activity, ConfigHolder config, Continuation completion, byte kind) {
        this.activity = activity;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((CoroutineScope) scope).getClass();
        return this.activity.getViewModel().getStateHolder()
                .collect(new SettingsUpdateCallback(this.activity, this.config), (Continuation) continuation);
    }
}

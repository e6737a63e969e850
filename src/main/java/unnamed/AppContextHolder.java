package unnamed;

import android.content.Context;

/**
 * The application context of the launcher, handed out by LauncherProvider kind 5 to work that
 * must not hold on to the activity.
 */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}

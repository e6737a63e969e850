package unnamed;

import android.os.UserManager;

import com.solsavel.launcher.SupernovaApp;

/**
 * A value supplier chosen by variant: 2 gives the user serial number of the LayoutBackupManager's
 * user, any other variant a new Database for the SupernovaApp. R8 had merged library lambdas into
 * this class as further variants (DataStore's produceFile check and FileStorage cleanup,
 * SavedState and lifecycle helpers); the real libraries run those themselves. The variant that
 * made the notification listener's ComponentName is gone too: MediaSessionTracker makes it.
 */
public final class ProviderFactory2 implements ValueSupplier {

  public final byte variant;

  public final Object target;

  public ProviderFactory2(Object obj, byte variant) {
    this.variant = variant;
    this.target = obj;
  }

  @Override
  public final Object get() {
    // Each variant casts target to a different type, so pairing the wrong variant and target
    // throws ClassCastException.
    switch (variant) {
      case 2: {
        UserManager userManager = ((LayoutBackupManager) target).context.getSystemService(UserManager.class);
        // Without a UserManager the serial number falls back to 0.
        if (userManager != null) {
          return userManager.getSerialNumberForUser(android.os.Process.myUserHandle());
        } else {
          return 0L;
        }
      }

      // Any other variant builds a new Database on every call. Nothing is cached.
      default: {
        SupernovaApp app = (SupernovaApp) target;
        return new Database(app);
      }
    }
  }
}

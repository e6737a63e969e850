package unnamed;

import android.content.ComponentName;
import android.os.UserManager;

import com.solsavel.launcher.SupernovaApp;
import com.solsavel.launcher.notification.SupernovaNotificationListener;

import java.io.File;
import kotlin.Unit;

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
      case 0: {
        MainThreadHost host = (MainThreadHost) target;
        host.handler.post(new HostRunnable(host, (byte) 3));
        return Unit.INSTANCE;
      }

      case 1: {
        File file = (File) target;
        // activeFiles is guarded by activeFilesLock. The key is the absolute path, so relative
        // paths to the same file match.
        synchronized (FileStorage.activeFilesLock) {
          FileStorage.activeFiles.remove(file.getAbsolutePath());
        }
        return Unit.INSTANCE;
      }

      case 2: {
        UserManager userManager = ((LayoutBackupManager) target).context.getSystemService(UserManager.class);
        // Without a UserManager the serial number falls back to 0.
        if (userManager != null) {
          return userManager.getSerialNumberForUser(android.os.Process.myUserHandle());
        } else {
          return 0L;
        }
      }

      case 3:
        return new ComponentName(((NotificationAccessHelper) target).context, SupernovaNotificationListener.class);

      case 4:
        return new BooleanObserver((BackPressSource) target);

      case 5: {
        File path = (File) ((PreferencesFileSupplier) target).get();
        String name = path.getName();
        String extension = "";
        // "settings.preferences_pb" yields "preferences_pb". A name without a dot gets an empty
        // extension and is rejected.
        int dotIndex = StringHelpers.lastIndexOf(name, '.');
        if (dotIndex != -1) {
          extension = name.substring(dotIndex + 1, name.length());
        }

        if (!extension.equals("preferences_pb")) {
          throw new IllegalStateException(("File extension for file: " + path
              + " does not match required extension for Preferences file: preferences_pb").toString());
        }
        return path.getAbsoluteFile();
      }

      case 6:
        return CharSequenceUtils.resolve((LoaderProvider) target);

      case 7: {
        RegistryOwner savedStateOwner = (SavedStateOwner) target;
        savedStateOwner.getRegistry().addObserver(new RegistryObserver(savedStateOwner, (byte) 0));
        return Unit.INSTANCE;
      }

      // Any other variant builds a new Database on every call. Nothing is cached.
      default: {
        SupernovaApp app = (SupernovaApp) target;
        AppCompanion appCompanion = SupernovaApp.Companion;
        return new Database(app);
      }
    }
  }
}

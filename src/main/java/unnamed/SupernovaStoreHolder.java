/*
 * Lazily builds one shared store object and keeps it in a StoreDelegate, using a check outside a
 * lock followed by a check inside it. The static block prepares the delegate once, with a
 * JsonConfig factory and a scope that combines the default dispatcher with an exception handler.
 * On first use, the accessor builds a FileStorage, a task list and a LauncherLoader from the
 * application context. It wraps the loader twice in AppScope and publishes the result in
 * delegate.instance.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public abstract class SupernovaStoreHolder {
  public static final PropertyRef[] stores = new PropertyRef[]{
      new PropertyRefImpl(ReferenceTargets.NO_RECEIVER, SupernovaStoreHolder.class, "supernovaStore",
          "getSupernovaStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")
  };

  public static final StoreDelegate holder;

  static {
    JsonConfig jsonConfig = new JsonConfig((byte) 11);
    TaskDispatcher taskDispatcher = DispatcherHolder.DEFAULT;
    DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
    NonHandlingExceptionHandler nonHandlingExceptionHandler = new NonHandlingExceptionHandler();
    FlowSource combined = ContextUtils.combine(defaultDispatcher, nonHandlingExceptionHandler);
    StoreScope scope = new StoreScope(
        combined.get(WorkspaceHelper.JOB_KEY) == null ? combined.plus(new ScopeJob()) : combined);
    holder = new StoreDelegate(jsonConfig, scope);
  }

  public static final AppScope supernovaStore(Context context) {
    StoreDelegate delegate = holder;
    PropertyRef property = stores[0];

    AppScope appScope = delegate.instance;
    // Fast path without the lock. The second null check inside the lock keeps two racing threads
    // from both building an instance.
    if (appScope == null) {
      AppScope supernovaStore;
      synchronized (delegate.lock) {
        if (delegate.instance == null) {
          // The store keeps the application context, not whatever shorter-lived context the caller
          // passed.
          Context applicationContext = context.getApplicationContext();
          Transformer transformer = delegate.factory;

          // The factory's result must be a List. It becomes the only entry of ioTasks, wrapped in
          // a CoroutineTask.
          List delegates = (List) transformer.convert(applicationContext);

          CoroutineArgs coroutineArgs = delegate.scope;
          PreferencesFileSupplier fileSupplier = new PreferencesFileSupplier(applicationContext, delegate);

          FileStorage storage = new FileStorage(new ProviderFactory2(fileSupplier, (byte) 5));
          WorkspaceHelper workspaceHelper = new WorkspaceHelper((byte) 16);
          List ioTasks = CharSequenceUtils.listOf(new CoroutineTask(delegates, null, (byte) 1));
          LauncherLoader launcherProvider = new LauncherLoader(storage, ioTasks, workspaceHelper, coroutineArgs);
          AppScope launcherLoader = new AppScope(launcherProvider, (byte) 16);

          delegate.instance = new AppScope(launcherLoader, (byte) 16);
        }

        // The instance is read inside the lock, so a thread that lost the race returns the object
        // built by the winner.
        supernovaStore = delegate.instance;
      }
      return supernovaStore;
    }
    return appScope;
  }
}

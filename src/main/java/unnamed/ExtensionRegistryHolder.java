/*
 * Lazily resolves one process-wide ExtensionRegistryHolder. It tries to get one reflectively from
 * a registry class and otherwise uses a shared empty instance.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {

	public static volatile ExtensionRegistryHolder globalInstance;

	public static final ExtensionRegistryHolder emptyInstance;

	static {
		final ExtensionRegistryHolder instance = new ExtensionRegistryHolder();
		final Map map = Collections.EMPTY_MAP;
		emptyInstance = instance;
	}

	/**
	 * Uses double-checked locking: the volatile read skips the lock once globalInstance is
	 * published. A non-null value is always stored inside the lock, so the reflective lookup runs
	 * at most once.
	 */
	public static ExtensionRegistryHolder getGlobalRegistry() {
		final MessageSchemas schemas = MessageSchemas.INSTANCE;
		final ExtensionRegistryHolder loaded = globalInstance;
		if (loaded == null) {
			ExtensionRegistryHolder instance;
			synchronized (ExtensionRegistryHolder.class) {
				instance = globalInstance;
				if (instance == null) {
					// Use the full registry class if it is present, else fall back to the empty instance.
					final Class registryClass = RegistryClassLookup.registryClass;
					instance = null;
					if (registryClass != null) {
						// Any failure to find or invoke getEmptyRegistry, including a result of
						// the wrong type, is swallowed and leads to the empty fallback below.
						try {
							instance = (ExtensionRegistryHolder) registryClass
								.getDeclaredMethod("getEmptyRegistry", (Class[]) null)
								.invoke(null, (Object[]) null);
						} catch (Exception e) {
						}
					}
					if (instance == null) {
						instance = emptyInstance;
					}
					globalInstance = instance;
				}
			}
			return instance;
		}
		return loaded;
	}
}

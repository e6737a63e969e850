package unnamed;

import java.io.Closeable;

/**
 * Adds no members, so subclasses must implement close().
 */
public abstract class CloseableBase extends BaseExecutor implements Closeable, AutoCloseable {
  static {
    // Touches the shared instance so it is initialized together with this class.
    BaseExecutor.INSTANCE.getClass();
  }
}

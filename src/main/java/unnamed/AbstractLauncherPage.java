/*
 * Abstract base whose constructor calls the LauncherUtils constructor with the byte 0.
 */
package unnamed;

public abstract class AbstractLauncherPage extends LauncherUtils {
   protected AbstractLauncherPage() {
      super((byte) 0);
   }
}

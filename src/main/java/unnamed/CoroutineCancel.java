/*
 * Declares an abstract CancellationException subtype with no members of its own.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CoroutineCancel extends CancellationException {
}

/*
 * Unchecked exception whose constructors pass a message, a cause or both to RuntimeException, plus
 * one that picks its message from a byte kind code.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {
  public AppRuntimeException() {
    super();
  }

  public AppRuntimeException(String message) {
    super(message);
  }

  public AppRuntimeException(Throwable cause) {
    super(cause);
  }

  // Only kind 3 carries a message.
  public AppRuntimeException(byte kind) {
    super(kind == 3 ? "Context cannot be null" : null);
  }

  public AppRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }

  public AppRuntimeException(String message, Throwable cause, int flags) {
    super(message, cause);
  }
}

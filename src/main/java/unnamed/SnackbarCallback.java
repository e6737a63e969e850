package unnamed;

/**
 * A queued message's callback in ConditionViewBinding's message queue (timeout and show
 * requests): the object whose message is shown.
 */
public final class SnackbarCallback {
    public final Object snackbar;

    public SnackbarCallback(Object snackbar) {
        this.snackbar = snackbar;
    }
}

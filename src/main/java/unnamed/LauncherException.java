package unnamed;

public final class LauncherException extends BaseLauncherException {
    public final String message;

    /**
     * A non-null detail that TextSearchKt.isBlank does not report as blank is appended after a
     * newline. A null or blank detail leaves the first text unchanged.
     */
    public LauncherException(String ogMessage, String message) {
        this(ogMessage.concat((message != null && !TextSearchKt.isBlank(message)) ?
                "\n".concat(message)
                : ""));
    }

    @Override
    public final String getMessage() {
        return message;
    }

    public LauncherException(String message) {
        super(message);
        this.message = message;
    }
}

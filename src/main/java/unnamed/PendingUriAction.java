package unnamed;

/**
 * What the launcher writes into the document the user has just been asked to create (the
 * CreateDocument result that LauncherActivityCallbacks mode 2 receives): path is the file copied
 * there.
 */
public abstract class PendingUriAction {
    public final String path;

    protected PendingUriAction(String path) {
        this.path = path;
    }

    /**
     * "Save APK" of the app popup: path is the app's base APK. isBase is set when the app also
     * has split APKs, which are not saved, so the toast says that only the base APK was saved.
     */
    public static final class SaveApk extends PendingUriAction {
        public final boolean isBase;

        public SaveApk(String path, boolean isBase) {
            super(path);
            this.isBase = isBase;
        }
    }
}

/*
 * Concrete BaseInsetsHolder that adds nothing, with an empty constructor and an insets-snapshot
 * constructor.
 */
package unnamed;

public final class SavedStateHolder extends BaseInsetsHolder {
    public SavedStateHolder() {
        super();
    }

    public SavedStateHolder(InsetsSnapshot insets) {
        super(insets);
    }
}

/*
 * Picker event callbacks; by default onEvent just forwards its event to handleEvent.
 */
package unnamed;

public interface PickerListener {
    default void onEvent(ChangeEvent event) {
        handleEvent(event);
    }

    void handleEvent(ChangeEvent event);

    void onCancel();

    void onDismiss();

    void onSelected(ChangeEvent event);

    void onUpdated(ChangeEvent event);
}

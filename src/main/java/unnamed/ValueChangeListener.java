/*
 * Callback receiving a float value and whether the user caused the change.
 */
package unnamed;

public interface ValueChangeListener {
    void onValueChanged(float value, boolean fromUser);
}

package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * AndroidX's ActivityResultCallback under a renamed name: onResult(r) is onActivityResult(r).
 */
public interface ResultCallback2 extends ActivityResultCallback {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}

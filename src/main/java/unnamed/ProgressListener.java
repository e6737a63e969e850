/*
 * Callback that receives a progress value for the item at a given index.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int index, float progress);
}

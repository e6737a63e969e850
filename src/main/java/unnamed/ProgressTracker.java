/*
 * Contract for progress that can be advanced by an amount, read and reset.
 */
package unnamed;

public interface ProgressTracker {
    boolean updateProgress(float amount);

    float getProgress();

    void reset();
}

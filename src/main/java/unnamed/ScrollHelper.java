package unnamed;

/**
 * Receives scroll feedback events: progress by a number of pixels and reaching a scroll limit.
 */
public interface ScrollHelper {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}

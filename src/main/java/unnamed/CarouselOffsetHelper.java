/*
 * Supplies a scroll offset for a CarouselLayoutManager. Mode 0 always yields 0; other modes yield
 * the manager's n while its K0() returns true, and 0 otherwise.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOffsetHelper {
    public byte mode;
    public CarouselLayoutManager manager;
    public final boolean enabled;

    public CarouselOffsetHelper(CarouselLayoutManager manager, byte mode) {
        // Mode 1 passes 0 to the int constructor, so enabled is false for mode 1 and true for any
        // other mode.
        this(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.manager = manager;
    }

    public final int getScrollOffset() {
        switch (mode) {
            case 0:
                return 0;
            default:
                final CarouselLayoutManager manager = this.manager;
                return manager.K0() ? manager.n : 0;
        }
    }

    /**
     * Used on its own, this leaves mode at 0 and manager null, so getScrollOffset returns 0
     * without touching the manager.
     */
    public CarouselOffsetHelper(int enabled) {
        this.enabled = enabled != 0;
    }
}

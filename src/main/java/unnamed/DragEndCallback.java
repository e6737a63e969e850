package unnamed;

import kotlin.Unit;

/**
 * Runs when the drag view has landed, and ends the drag (DragController.endDrag). kind tells
 * where it landed: 0 on an action button, 1 on a dock slot, 2 on a page cell, 3 back on its
 * source view, 4 at the lift point. Landing on the item's new or old place shows its view at
 * once; after an action button the source fades back in a little later; at the lift point it
 * fades in.
 */
public final class DragEndCallback implements ValueSupplier {
    public final DragController controller;
    public final byte kind;

    public DragEndCallback(DragController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                this.controller.endDrag(true, false);
                break;
            case 4:
                this.controller.endDrag(false, false);
                break;
            default:
                this.controller.endDrag(false, true);
                break;
        }
        return Unit.INSTANCE;
    }
}

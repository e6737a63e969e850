/*
 * Setting item with no title resource that pairs an item source with a transformer, which it
 * returns as its visibility predicate.
 */
package unnamed;

public final class PriorityHandlerWrapper extends SettingItem {
    public final ItemSource source;
    public final Transformer handler;

    public PriorityHandlerWrapper(ItemSource source) {
        super();
        // When no handler is given, a new JsonConfig serves as the handler.
        JsonConfig config = new JsonConfig((byte) 18);
        this.source = source;
        this.handler = config;
    }

    public PriorityHandlerWrapper(ItemSource source, Transformer handler) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    public final int getTitleResId() {
        return 0;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getVisibleIf() {
        // The handler itself is returned, so it alone decides when this item is visible.
        return this.handler;
    }
}

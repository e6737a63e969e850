/*
 * Each call maps the position to an insets type and stores the event's unwrapped value for that
 * type on the platform builder.
 */
package unnamed;

public class ItemNotifier extends InsetsBuilderBase {
    public ItemNotifier(es1 insets) {
        super(insets);
    }

    public ItemNotifier() {
    }

    @Override
    public void notifyItemChanged(int position, Event event) {
        WindowInsetsHelper.setInsets(this.platformBuilder, InsetsTypeMapper.map(position), event.unwrap());
    }
}

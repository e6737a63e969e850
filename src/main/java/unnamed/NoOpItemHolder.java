package unnamed;

/**
 * A divider line between sections of universal search; bind tints it with the label colour.
 */
public final class NoOpItemHolder extends BaseHolder {
    public final SearchAdapter adapter;
    public final SearchDividerBinding binding;

    public NoOpItemHolder(SearchAdapter adapter, SearchDividerBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind() {
        this.binding.divider.setBackgroundColor((this.adapter.labelColor & 0xffffff) | 0x33000000);
    }
}

package unnamed;

/**
 * Holder of a section row of the settings root list (item_setting_section). path gets the tap
 * before the section opens.
 */
public final class SectionViewHolder extends BaseViewHolder {
    public final ItemViewBinding binding;
    public final ItemModel path;

    public SectionViewHolder(ItemViewBinding binding, ItemModel path) {
        super(binding.root);
        this.binding = binding;
        this.path = path;
    }
}

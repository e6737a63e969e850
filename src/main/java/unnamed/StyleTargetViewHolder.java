package unnamed;

/**
 * Holder of a surface row of the Style tab; clickAction gets the tap before the style sheet opens.
 */
public final class StyleTargetViewHolder extends BaseViewHolder {
    public final ChipEditorBinding binding;
    public final ItemModel clickAction;

    public StyleTargetViewHolder(ChipEditorBinding binding, ItemModel clickAction) {
        super(binding.root);
        this.binding = binding;
        this.clickAction = clickAction;
    }
}

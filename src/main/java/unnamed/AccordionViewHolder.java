package unnamed;

/**
 * Holder of an accordion row of the settings list; onItemSelected opens or folds the accordion by
 * its title id.
 */
public final class AccordionViewHolder extends BaseViewHolder {
    public final AccordionBinding binding;
    public final ActionDispatcher2 onItemSelected;

    public AccordionViewHolder(AccordionBinding binding, ActionDispatcher2 onItemSelected) {
        super(binding.root);
        this.binding = binding;
        this.onItemSelected = onItemSelected;
    }
}

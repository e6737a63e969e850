package unnamed;

/**
 * The "Search with" heading row of universal search.
 */
public final class SearchHeaderHolder extends BaseHolder {
    public final SearchAdapter adapter;
    public final SearchHeaderBinding binding;

    public SearchHeaderHolder(SearchAdapter adapter, SearchHeaderBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}

package unnamed;

/**
 * A row of the universal-search list (SearchAdapter): a result, the app grid, the highlighted app,
 * the frequent and suggested apps, the "Search with" heading and chips, or a divider.
 */
public interface AppGridSource {
}

package unnamed;

/**
 * Links the drawer's search field to universal search: engine is the SearchController and scope
 * the AppSearchItem made for the drawer's field and results list.
 */
public final class SearchSession {
    public final Object engine;
    public final Object scope;

    public SearchSession(Object engine, Object scope) {
        this.engine = engine;
        this.scope = scope;
    }
}

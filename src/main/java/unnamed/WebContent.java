package unnamed;

/**
 * The web-search entry of a query (sent to the chosen engine). It is not shown as a row of its own.
 */
public final class WebContent extends CalculationBase {
    public final String query;

    public WebContent(String query) {
        query.getClass();
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof WebContent && this.query.equals(((WebContent) other).query);
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return "WebContent(query=" + this.query + ")";
    }
}

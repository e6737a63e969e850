package unnamed;

/**
 * The search-chips entry of a query (Play Store, Maps, YouTube...). It is not shown as a row of its own.
 */
public final class ChipsContent extends CalculationBase {
    public final String query;

    public ChipsContent(String query) {
        query.getClass();
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ChipsContent && this.query.equals(((ChipsContent) other).query);
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return "ChipsContent(query=" + this.query + ")";
    }
}

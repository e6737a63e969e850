/*
 * A value key for AppGridSource that wraps a query string. Equality and the hash code depend only
 * on that string, and toString prints it as ProviderIcons(query=...).
 */
package unnamed;

public final class ProviderIconsQuery implements AppGridSource {
    public final String query;

    public ProviderIconsQuery(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProviderIconsQuery) {
                ProviderIconsQuery other = (ProviderIconsQuery) obj;
                // The query must not be null, since both this comparison and hashCode call methods
                // on it.
                if (query.equals(other.query)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return query.hashCode();
    }

    @Override
    public final String toString() {
        return "ProviderIcons(query=" + query + ")";
    }
}

package unnamed;

import java.util.List;

/**
 * One source of universal-search results. search gets the raw query and returns a list of
 * CalculationBase results (empty for no match); getId names the source for the enabled-sources
 * check ("apps", "contacts", "shortcuts", "cards", "calculator", ...).
 */
public interface SearchProvider {
    List search(String query);

    String getId();

    // The name the search runner uses for the same call.
    default List query(String query) {
        return search(query);
    }
}

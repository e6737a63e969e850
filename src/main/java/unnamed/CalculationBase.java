package unnamed;

/**
 * Base of every universal-search result: a calculation, an app, a feed card, a folder, a shortcut,
 * a contact, the web-search row and the search chips. Rows and the result order tell them apart
 * with instanceof.
 */
public abstract class CalculationBase {
}

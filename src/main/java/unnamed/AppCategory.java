/*
 * Fixed set of app categories; each constant's ordinal follows the declaration order.
 */
package unnamed;

public enum AppCategory {
    GAMES,
    ENTERTAINMENT,
    IMAGE,
    SOCIAL,
    NEWS,
    MAPS,
    PRODUCTIVITY,
    FINANCE;

    AppCategory() {
    }
}

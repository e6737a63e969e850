/*
 * Supplies a set of item keys, typed as a raw Set with unchecked elements.
 */
package unnamed;

import java.util.Set;

public interface ItemKeySource {
    Set getItemKeys();
}

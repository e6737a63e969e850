package unnamed;

import java.util.LinkedHashMap;

/**
 * The alias-to-unit table UnitConverter fills before publishing it read-only.
 */
public final class UnitMap extends LinkedHashMap<String, MeasureUnit> {
    public UnitMap(int capacity) {
        super(capacity);
    }
}

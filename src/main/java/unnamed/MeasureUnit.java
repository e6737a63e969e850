package unnamed;

/**
 * One unit of UnitConverter's table: the symbol shown in results ("km", "KB", "°C"), its size in the
 * canonical unit of its category (metres, kilograms, bytes, seconds; 1 for the temperature scales,
 * which convert by offsets instead) and the category id, so that only units of one category convert
 * into each other.
 */
public final class MeasureUnit {
    public final String symbol;
    public final double factor;
    public final int category;

    public MeasureUnit(String symbol, double factor, int category) {
        symbol.getClass();
        this.symbol = symbol;
        this.factor = factor;
        this.category = category;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeasureUnit)) {
            return false;
        }
        MeasureUnit unit = (MeasureUnit) other;
        return this.symbol.equals(unit.symbol) && Double.compare(this.factor, unit.factor) == 0 && this.category == unit.category;
    }

    @Override
    public final int hashCode() {
        return (this.symbol.hashCode() * 31 + Double.hashCode(this.factor)) * 31 + this.category;
    }

    @Override
    public final String toString() {
        return "Unit(symbol=" + this.symbol + ", factor=" + this.factor + ", category=" + this.category + ")";
    }
}

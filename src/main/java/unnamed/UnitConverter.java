/*
 * Static tables and helpers for a unit converter. There is a read-only map from lower-case alias
 * to unit, where each unit has a display symbol, a factor and a category. There is also a pattern
 * for queries of the form "[number] unit to|in|as unit", a number formatter and an operator
 * precedence rule. The pattern's unit groups accept only lower-case letters and °, so every alias
 * is lower case, while symbols such as "KB" are not. "12 in in cm" parses with "in" as the source
 * unit.
 */
package unnamed;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class UnitConverter {

    // ---- Constants ----

    public static final Regex NUMBER_PATTERN = new Regex("\\d[\\d.,]*");

    // Category IDs
    private static final int CAT_LENGTH = 0;
    private static final int CAT_MASS = 1;
    private static final int CAT_DATA = 2;
    private static final int CAT_TIME = 3;
    private static final int CAT_TEMP = 4;

    /**
     * Maps each alias to its MeasureUnit. It is filled once in the static block and read-only
     * after that.
     */
    public static final Map UNITS;

    static {
        UnitMap m = new UnitMap(8);

        // Length — canonical: meters
        putUnit(m, new MeasureUnit("mm", 0.001, CAT_LENGTH), "mm", "millimeter", "millimeters");
        // Factors are relative to the category's canonical unit noted above: 1 km is 1000.0 m and
        // 1 mi is 1609.344 m.
        putUnit(m, new MeasureUnit("cm", 0.01, CAT_LENGTH), "cm", "centimeter", "centimeters");
        putUnit(m, new MeasureUnit("m", 1.0, CAT_LENGTH), "m", "meter", "meters", "metre", "metres");
        putUnit(m, new MeasureUnit("km", 1000.0, CAT_LENGTH), "km", "kilometer", "kilometers");
        putUnit(m, new MeasureUnit("in", 0.0254, CAT_LENGTH), "in", "inch", "inches");
        putUnit(m, new MeasureUnit("ft", 0.3048, CAT_LENGTH), "ft", "foot", "feet");
        putUnit(m, new MeasureUnit("yd", 0.9144, CAT_LENGTH), "yd", "yard", "yards");
        putUnit(m, new MeasureUnit("mi", 1609.344, CAT_LENGTH), "mi", "mile", "miles");

        // Mass — canonical: kg
        putUnit(m, new MeasureUnit("mg", 0.000001, CAT_MASS), "mg");
        putUnit(m, new MeasureUnit("g", 0.001, CAT_MASS), "g", "gram", "grams");
        putUnit(m, new MeasureUnit("kg", 1.0, CAT_MASS), "kg", "kilogram", "kilograms");
        putUnit(m, new MeasureUnit("oz", 0.0283495231, CAT_MASS), "oz", "ounce", "ounces");
        putUnit(m, new MeasureUnit("lb", 0.45359237, CAT_MASS), "lb", "lbs", "pound", "pounds");
        putUnit(m, new MeasureUnit("t", 1000.0, CAT_MASS), "t", "ton", "tons", "tonne", "tonnes");

        // Data — canonical: bytes
        putUnit(m, new MeasureUnit("B", 1.0, CAT_DATA), "b", "byte", "bytes");
        // Data sizes go up in powers of 1024: 1 MB is 1024 × 1024 = 1048576 bytes.
        putUnit(m, new MeasureUnit("KB", 1024.0, CAT_DATA), "kb");
        putUnit(m, new MeasureUnit("MB", 1048576.0, CAT_DATA), "mb");
        putUnit(m, new MeasureUnit("GB", 1073741824.0, CAT_DATA), "gb");
        putUnit(m, new MeasureUnit("TB", 1099511627776.0, CAT_DATA), "tb");

        // Time — canonical: seconds
        putUnit(m, new MeasureUnit("ms", 0.001, CAT_TIME), "ms");
        putUnit(m, new MeasureUnit("s", 1.0, CAT_TIME), "s", "sec", "secs", "second", "seconds");
        putUnit(m, new MeasureUnit("min", 60.0, CAT_TIME), "min", "mins", "minute", "minutes");
        putUnit(m, new MeasureUnit("h", 3600.0, CAT_TIME), "h", "hr", "hrs", "hour", "hours");
        putUnit(m, new MeasureUnit("d", 86400.0, CAT_TIME), "d", "day", "days");
        putUnit(m, new MeasureUnit("wk", 604800.0, CAT_TIME), "wk", "week", "weeks");

        // Temperature
        putUnit(m, new MeasureUnit("°C", 1, CAT_TEMP), "c", "celsius", "°c");
        putUnit(m, new MeasureUnit("°F", 1, CAT_TEMP), "f", "fahrenheit", "°f");
        putUnit(m, new MeasureUnit("K", 1.0, CAT_TEMP), "k", "kelvin");

        // The map is wrapped as unmodifiable, so callers cannot change the table.
        UNITS = Collections.unmodifiableMap(m);
    }

    /**
     * Registers one unit under each alias given, so every alias leads to the same unit instance.
     */
    public static void putUnit(UnitMap m, MeasureUnit unit, String... aliases) {
        for (String alias : aliases) {
            m.put(alias, unit);
        }
    }

    // Pattern: "[<number>] <unit> to|in|as <unit>"
    public static final Regex UNIT_EXPRESSION_PATTERN = new Regex(
            "^(-?\\d+(?:\\.\\d+)?)?\\s*([a-z°]+)\\s+(?:to|in|as)\\s+([a-z°]+)$"
    );

    /**
     * The value is rounded to at most six decimals, then trailing zeros and then a trailing dot
     * are cut. 0.5 becomes "0.500000" and then "0.5". 2.0000001 becomes "2.000000" and then "2".
     * Locale.ROOT keeps the separator a dot.
     */
    public static String formatNumber(double val) {
        if (val == 0) return "0";
        // Infinities and magnitudes outside 1e-9 to 1e15 use Double's own text, so 1e-10 gives
        // "1.0E-10".
        if (Math.abs(val) >= 1e15 || Math.abs(val) < 1e-9) return String.valueOf(val);

        // Check if it's a whole number
        long whole = (long) val;
        // A value with no fraction prints as its long, so 3.0 gives "3" and not "3.0".
        if (whole == val) return String.valueOf(whole);

        // Limit decimals
        String formatted = String.format(Locale.ROOT, "%.6f", val);
        // Trim trailing zeros, then a trailing dot
        return StringsKt.trimEnd(StringsKt.trimEnd(formatted, '0'), '.');
    }

    // Binding strength of an arithmetic operator: '^' highest, then '*', '/', '%', then the rest
    public static int operatorPrecedence(char op) {
        // In 2+3*4^2 the "^" binds first, then "*", then "+". "-" and any other character also get
        // 1.
        if (op != '%' && op != '*' && op != '/') {
            if (op != '^') {
                return 1;
            }
            return 3;
        }
        return 2;
    }

}

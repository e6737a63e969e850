/*
 * Unit checks for how the badge style is resolved from stored prefs and how converter results are
 * formatted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.solsavel.launcher.data.LauncherPrefs;

import kotlinx.serialization.json.Json;

import org.junit.Test;

/** Rules the badge (job 14) and calculator (job 11) results rest on. */
public class BadgeAndCalculatorRulesTest {
    /**
     * JSON fields that are left out take the LauncherPrefs defaults, so each case sets only the
     * two badge fields.
     */
    static LauncherPrefs prefs(String json) {
        return Json.Default.decodeFromString(LauncherPrefs.Companion.serializer(), json);
    }

    @Test
    public void badgeStyleIsTheStoredNameElseTheNumericSwitch() {
        assertEquals(BadgeType.DYNAMIC, NumberingStyleResolver.resolve(prefs("{\"badgeStyle\":\"DYNAMIC\",\"numericBadges\":false}")));
        // An empty or unknown stored name falls back to numericBadges: true gives NUMERIC, false
        // gives DOTS.
        assertEquals(BadgeType.NUMERIC, NumberingStyleResolver.resolve(prefs("{\"badgeStyle\":\"\",\"numericBadges\":true}")));
        assertEquals(BadgeType.DOTS, NumberingStyleResolver.resolve(prefs("{\"badgeStyle\":\"unknown\",\"numericBadges\":false}")));
    }

    @Test
    public void resultsAreTrimmedToSixDecimals() {
        assertEquals("3", UnitConverter.formatNumber(3.0));
        assertEquals("0.1", UnitConverter.formatNumber(0.1));
        // 5 / 1.609344 is 3.10685596..., rounded here to six decimals; integral results drop the
        // fraction, -0.0 prints as 0 and 1e15 keeps Double's exponent form.
        assertEquals("3.106856", UnitConverter.formatNumber(5 / 1.609344));
        assertEquals("0", UnitConverter.formatNumber(-0.0));
        assertEquals("1.0E15", UnitConverter.formatNumber(1e15));
    }
}

/*
 * Rebuilds a list of typed metric entries and a critical index each time onCreate receives an
 * extras bundle. Each nested bundle is turned into a value object according to its integer type
 * tag, then wrapped with a label and style. Entries that lack a usable value are dropped without
 * error. Equality, hashing and the string form depend only on the list and the index.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Holds the metrics read from a notification's "android.metrics" extras.
 */
public final class MetricsBundleState extends KeyParser {

    /**
     * This list holds only MetricEntry objects that carry a non-null value, in bundle order.
     */
    public final ArrayList metrics = new ArrayList<>();
    /**
     * The index is read as given and is not checked against the list size.
     */
    public int criticalIndex = 0;

    /**
     * The superclass reads its own extras first, and then this state is rebuilt from scratch.
     */
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ArrayList metrics = this.metrics;
        // The list is cleared so that repeated calls replace the entries rather than add to them.
        metrics.clear();
        ArrayList stylesBundles;
        // From API 34 a compat helper performs the typed read; older releases use the untyped
        // getter.
        if (Build.VERSION.SDK_INT >= 34) {
            stylesBundles = CompatHelper.getParcelableArrayListCompat(bundle, "android.metrics");
        } else {
            stylesBundles = bundle.getParcelableArrayList("android.metrics");
        }
        if (stylesBundles != null) {
            for (Object sb : stylesBundles) {
                Bundle metricBundle = (Bundle) sb;
                MetricEntry metric;
                // Null entries in the array are skipped.
                if (metricBundle != null) {
                    Bundle valueBundle = metricBundle.getBundle("value");
                    BitmapUtils metricValue;
                    if (valueBundle != null) {
                        BitmapUtils metricTime = null;
                        // A missing _type reads as 0 and falls to the default branch, so that
                        // entry is discarded.
                        switch (valueBundle.getInt("_type")) {
                            case 1:
                                Instant instant1;
                                // The three timing fields are optional on their own, and the value
                                // is created only when at least one of them is present.
                                if (valueBundle.containsKey("zeroTime")) {
                                    instant1 = Instant.ofEpochMilli(valueBundle.getLong("zeroTime"));
                                } else {
                                    instant1 = null;
                                }
                                Long elaps;
                                if (valueBundle.containsKey("zeroElapsedRealtime")) {
                                    elaps = (Long) valueBundle.getLong("zeroElapsedRealtime");
                                } else {
                                    elaps = null;
                                }
                                Duration duration;
                                if (valueBundle.containsKey("pausedDuration")) {
                                    duration = Duration.ofMillis(valueBundle.getLong("pausedDuration"));
                                } else {
                                    duration = null;
                                }
                                if (instant1 != null || elaps != null || duration != null) {
                                    metricTime = new TimeDifference(instant1, elaps, duration, valueBundle.getBoolean("countDown"), valueBundle.getInt("format"));
                                }
                                metricValue = metricTime;
                                break;
                            case 2:
                                LocalDate value = null;
                                if (valueBundle.containsKey("value")) {
                                    // The long is read as days since 1970-01-01, so 1 gives
                                    // 1970-01-02.
                                    LocalDate ofEpochDay = LocalDate.ofEpochDay(valueBundle.getLong("value"));
                                    value = ofEpochDay;
                                }
                                Object metricDate = value;
                                if (value != null) {
                                    // The date format defaults to 0 when it is absent.
                                    int format = valueBundle.getInt("format", 0);
                                    metricDate = new DateFormatKey(value, format);
                                }
                                metricValue = (BitmapUtils) metricDate;
                                break;
                            case 3:
                                LocalTime instant2 = null;
                                if (valueBundle.containsKey("value")) {
                                    // The long is read as seconds of the day, so 3600 gives 01:00.
                                    // java.time throws DateTimeException for values outside 0 to
                                    // 86399.
                                    LocalTime ofSecondOfDay = LocalTime.ofSecondOfDay(valueBundle.getLong("value"));
                                    instant2 = ofSecondOfDay;
                                }
                                BitmapUtils metricTruncatedSecond = null;
                                if (instant2 != null) {
                                    metricTruncatedSecond = new TruncatedTime(instant2);
                                }
                                metricValue = metricTruncatedSecond;
                                break;
                            case 4:
                                // A missing value reads as 0, and the unit may be null.
                                metricValue = new IntegerMetricValue(valueBundle.getInt("value"), valueBundle.getString("unit"));
                                break;
                            case 5:
                                // When digit limits are absent they default to 0 and 2.
                                metricValue = new FloatMetricValue(valueBundle.getFloat("value"), valueBundle.getString("unit"), valueBundle.getInt("minDigits", 0), valueBundle.getInt("maxDigits", 2));
                                break;
                            case 6:
                                // A missing text value becomes the empty string rather than null.
                                metricValue = new TextMetricValue(valueBundle.getString("value", ""), valueBundle.getString("unit"));
                                break;
                            default:
                                metricValue = null;
                                break;
                        }
                        // The label may be null, and semanticStyle defaults to 0.
                        if (metricValue != null) {
                            String label = metricBundle.getString("label");
                            int semanticStyle = metricBundle.getInt("semanticStyle", 0);
                            metric = new MetricEntry(metricValue, label, semanticStyle);
                        } else {
                            metric = null;
                        }
                    } else {
                        metric = null;
                    }
                    if (metric != null) { metrics.add(metric); }
                }
            }
        }
        // When the key is absent, the index defaults to 0.
        int criticalIndex = bundle.getInt("android.metrics.criticalIndex", 0);
        this.criticalIndex = criticalIndex;
    }

    /**
     * Two states are equal when their entry lists are equal element by element and their critical
     * indexes match.
     */
    public boolean equals(Object other) {
        if (other instanceof MetricsBundleState metricStyle) {
            if (this == metricStyle || (this.metrics.equals(metricStyle.metrics) && this.criticalIndex == metricStyle.criticalIndex)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes the same two fields that equals compares, so equal states produce equal hashes.
     */
    public int hashCode() {
        ArrayList metrics = this.metrics;
        byte firstIndex = 0;
        Integer critical = this.criticalIndex;
        Object objectArr[] = new Object[2];
        objectArr[firstIndex] = metrics;
        objectArr[1] = critical;
        return Objects.hash(objectArr);
    }

    /**
     * The output looks like MetricStyle{mMetrics=[...], mCriticalMetric=0}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("MetricStyle{mMetrics=");
        sb.append(this.metrics);
        sb.append(", mCriticalMetric=");
        sb.append(this.criticalIndex);
        sb.append('}');
        return sb.toString();
    }
}

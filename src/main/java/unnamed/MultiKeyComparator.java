/*
 * Provides a single Comparator whose mode byte, fixed at construction, selects one of many
 * orderings over different element types. Each case casts both arguments to the type it expects,
 * so an instance must only be used with elements of that mode's type. Label cases lowercase with
 * Locale.ROOT, which makes the order case-insensitive and independent of the device locale. Cases
 * 11, 12, 14, 16 and 20 pass the second argument first, which reverses their order.
 */
package unnamed;

import android.content.pm.LauncherActivityInfo;
import android.service.notification.StatusBarNotification;

import androidx.constraintlayout.core.SolverVariable;

import com.solsavel.launcher.data.LauncherItem;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

public final class MultiKeyComparator implements Comparator {
    public final byte mode;

    public MultiKeyComparator(byte mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                String str5 = ((LaunchableApp) object).label;
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps case mapping the same on every device, avoiding locale rules
                // such as the Turkish dotless i.
                String string8 = str5.toLowerCase(locale);
                String string9 = ((LaunchableApp) object2).label.toLowerCase(locale);
                return string8.compareTo(string9);
            }
            case 1: {
                // Sorts kotlin Pairs by their second element, cast to String, ignoring case.
                String str2 = (String) ((kotlin.Pair) object).getSecond();
                Locale locale = Locale.ROOT;
                String string5 = str2.toLowerCase(locale);
                str2 = (String) ((kotlin.Pair) object2).getSecond();
                String string8 = str2.toLowerCase(locale);
                return string5.compareTo(string8);
            }
            case 2: {
                int[] left = (int[]) object;
                int[] right = (int[]) object2;
                // Ascending by element 0 only; for example [3,…] against [5,…] returns -2.
                return left[0] - right[0];
            }
            case 3:
                // Ascending by priority; the elements are Pair(app, PriorityKey) from AppSearchProvider.
                return Integer.valueOf(((PriorityKey) ((kotlin.Pair) object).getSecond()).priority)
                        .compareTo(((PriorityKey) ((kotlin.Pair) object2).getSecond()).priority);
            case 4: {
                // Ascending by timestamp, so the oldest comes first.
                Long posTimeL = ((TimestampHolder) object).timestamp;
                Long posTimeR = ((TimestampHolder) object2).timestamp;
                return posTimeL.compareTo(posTimeR);
            }
            case 5:
                // Ascending by size.
                return ((SizedItem) object).size - ((SizedItem) object2).size;
            case 6:
            case 10: {
                // Modes 6 and 10 both sort by the lowercased label.
                String str2 = ((LauncherItem) object).label;
                Locale locale = Locale.ROOT;
                String string5 = str2.toLowerCase(locale);
                str2 = ((LauncherItem) object2).label;
                String string8 = str2.toLowerCase(locale);
                return string5.compareTo(string8);
            }
            case 7: {
                // getLabel returns a CharSequence, so it is turned into a String before
                // lowercasing.
                String str8 = ((LauncherActivityInfo) object).getLabel().toString();
                Locale locale4 = Locale.ROOT;
                String str9 = str8.toLowerCase(locale4);
                String label5 = ((LauncherActivityInfo) object2).getLabel().toString();
                String str10 = label5.toLowerCase(locale4);
                return str9.compareTo(str10);
            }
            case 8: {
                // Same label ordering, applied to LabelledItem.
                String str11 = ((LabelledItem) object).label;
                Locale locale6 = Locale.ROOT;
                String string9 = str11.toLowerCase(locale6);
                str11 = ((LabelledItem) object2).label;
                String string8 = str11.toLowerCase(locale6);
                return string9.compareTo(string8);
            }
            case 9: {
                // Same ordering as case 0; case 18 repeats it too.
                String string12 = ((LaunchableApp) object).label;
                Locale locale = Locale.ROOT;
                String string4 = string12.toLowerCase(locale);
                string12 = ((LaunchableApp) object2).label;
                String string11 = string12.toLowerCase(locale);
                return string4.compareTo(string11);
            }
            case 11: {
                // A null parse result counts as 0. The right value is the receiver of compareTo,
                // so larger numbers sort first; for example values 5 and 12 put the 12 element
                // ahead.
                Long comparisonValue2 = NumberParser.parseLong(10, StringUtilsKt.substringAfterLastChar((String) object2, '='));
                long rightValue = comparisonValue2 != null ? comparisonValue2.longValue() : 0L;
                Long comparisonValue1 = NumberParser.parseLong(10, StringUtilsKt.substringAfterLastChar((String) object, '='));
                return Long.valueOf(rightValue).compareTo(comparisonValue1 != null ? comparisonValue1.longValue() : 0L);
            }
            case 12:
                // Passing the names in swapped order reverses whatever order
                // DatabaseProvider.compare gives.
                return DatabaseProvider.compare(((File) object2).getName(), ((File) object).getName());
            case 13:
                // Modes 13, 15 and any unknown mode sort ascending by rank.
                return Integer.valueOf(((LauncherItem) object).rank).compareTo(((LauncherItem) object2).rank);
            case 14: {
                String str18 = (String) ((kotlin.Pair) object2).getFirst();
                // Compares the Pairs' first elements with the arguments swapped, reversing
                // DatabaseProvider.compare's order.
                return DatabaseProvider.compare(str18, (String) ((kotlin.Pair) object).getFirst());
            }
            case 15:
                return Integer.valueOf(((LauncherItem) object).rank).compareTo(((LauncherItem) object2).rank);
            case 16: {
                // Most recently installed apps come first because the right value is compared
                // against the left.
                Long installTimR = ((LaunchableApp) object2).installTime;
                Long installTimL = ((LaunchableApp) object).installTime;
                return installTimR.compareTo(installTimL);
            }
            case 17:
                // Ascending by solver variable id.
                return ((SolverVariable) object).id - ((SolverVariable) object2).id;
            case 18: {
                String string12 = ((LaunchableApp) object).label;
                Locale locale = Locale.ROOT;
                String string4 = string12.toLowerCase(locale);
                string12 = ((LaunchableApp) object2).label;
                String string11 = string12.toLowerCase(locale);
                return string4.compareTo(string11);
            }
            case 19: {
                // Plain strings, ignoring case.
                String str24 = (String) object;
                Locale locale3 = Locale.ROOT;
                String string4 = str24.toLowerCase(locale3);
                String string11 = ((String) object2).toLowerCase(locale3);
                return string4.compareTo(string11);
            }
            case 20:
                // Newest notification first, by post time.
                return Long.valueOf(((StatusBarNotification) object2).getPostTime())
                        .compareTo(((StatusBarNotification) object).getPostTime());
            case 21: {
                // Widget picker groups by label, ignoring case.
                String str26 = ((WidgetPickerGroup) object).label;
                Locale locale8 = Locale.ROOT;
                String string11 = str26.toLowerCase(locale8);
                String str27 = ((WidgetPickerGroup) object2).label;
                String string12 = str27.toLowerCase(locale8);
                return string11.compareTo(string12);
            }
            case 22: {
                // Widget items by label, ignoring case.
                String str28 = ((WidgetItem) object).label;
                Locale locale13 = Locale.ROOT;
                String string11 = str28.toLowerCase(locale13);
                String str29 = ((WidgetItem) object2).label;
                String string12 = str29.toLowerCase(locale13);
                return string11.compareTo(string12);
            }
            case 23: {
                // Records by name rather than label, ignoring case.
                String str31 = ((NamedRecord) object).name;
                Locale locale14 = Locale.ROOT;
                String string11 = str31.toLowerCase(locale14);
                String str32 = ((NamedRecord) object2).name;
                String string12 = str32.toLowerCase(locale14);
                return string11.compareTo(string12);
            }
            default:
                return Integer.valueOf(((LauncherItem) object).rank).compareTo(((LauncherItem) object2).rank);
        }
    }

}

/*
 * Orders LaunchableApp objects by the integer that the supplied map holds under
 * KeyBuilder.buildKey of each app, with a missing entry counting as 0. Every mode value takes the
 * same path.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class RankComparator implements Comparator {
    public final byte mode;
    public final Map rank;

    public RankComparator(Map map, byte mode) {
        super();
        this.mode = mode;
        this.rank = map;
    }

    @Override
    public int compare(Object object, Object object2) {
        switch (this.mode) {
            case 0:
            default:
                int integer4 = 0;
                LaunchableApp componentKey2 = (LaunchableApp) object2;
                AppSearchProvider.Companion.getClass();
                Map map2 = this.rank;
                Integer integer = (Integer) map2.get(KeyBuilder.buildKey(componentKey2));
                int v3 = integer != null ? integer.intValue() : 0;
                Integer integer5 = (Integer) map2.get(KeyBuilder.buildKey((LaunchableApp) object));
                if (integer5 != null) {
                    integer4 = integer5.intValue();
                }
                // The right app's value is the receiver, so higher values sort first; for example
                // values 3 and 7 place the app with 7 ahead.
                return ((Comparable) v3).compareTo(Integer.valueOf(integer4));
        }
    }

}

/*
 * Holds one mutable, initially empty list that callers share by reference.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList list = new ArrayList();
}

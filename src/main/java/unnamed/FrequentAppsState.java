/*
 * Value holder for the frequent-apps list. Equality, hash and text all come from the list alone.
 */
package unnamed;

import java.util.List;

public final class FrequentAppsState implements AppGridSource {
   public final List apps;

   public FrequentAppsState(List apps) {
      this.apps = apps;
   }

   public final List getApps() {
      return this.apps;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Two states are equal only when both are FrequentAppsState and their lists are equal,
         // element by element and in order.
         return other instanceof FrequentAppsState && this.apps.equals(((FrequentAppsState)other).apps);
      }
   }

   @Override
   public final int hashCode() {
      return this.apps.hashCode();
   }

   @Override
   public final String toString() {
      // For example, it prints "Frequent(apps=[a, b])" for a two-app list.
      StringBuilder builder = new StringBuilder("Frequent(apps=");
      builder.append(this.apps);
      builder.append(')');
      return builder.toString();
   }
}

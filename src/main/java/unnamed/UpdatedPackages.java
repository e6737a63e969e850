/*
 * Icon-change event saying that packages were updated for one user, given by serial number. It has
 * value equality over the serial and the package list.
 */
package unnamed;

import java.util.List;

public final class UpdatedPackages implements IconChangeEvent {
   public final long userSerial;
   public final List packageNames;

   public UpdatedPackages(long userSerial) {
      // With no package list, an empty list is used, so packageNames is never null here.
      this(userSerial, EmptyItems.INSTANCE);
   }

   public UpdatedPackages(long userSerial, List packageNames) {
      this.userSerial = userSerial;
      this.packageNames = packageNames;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdatedPackages)) {
         return false;
      } else {
         UpdatedPackages updated = (UpdatedPackages)other;
         // Compares the serial first; the lists are compared only when the serials match.
         if (this.userSerial != updated.userSerial) {
            return false;
         } else {
            return Intrinsics.areEqual(this.packageNames, updated.packageNames);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Long.hashCode(this.userSerial);
      // Combines the values as 31 × the serial's hash plus the list's hash, matching the fields
      // that equals compares.
      return this.packageNames.hashCode() + hash * 31;
   }

   @Override
   public final String toString() {
      // For example, it prints "Updated(userSerial=10, packageNames=[a, b])".
      StringBuilder builder = new StringBuilder("Updated(userSerial=");
      builder.append(this.userSerial);
      builder.append(", packageNames=");
      builder.append(this.packageNames);
      builder.append(')');
      return builder.toString();
   }
}

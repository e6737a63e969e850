/*
 * SizeSpec subclass that just keeps the GroupInfo it was built with.
 */
package unnamed;

public final class WrappedDataSource extends SizeSpec {
   public final GroupInfo source;

   public WrappedDataSource(GroupInfo source) {
      this.source = source;
   }
}

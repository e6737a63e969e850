/*
 * Layout params that pass every constructor form straight to RecyclerLayoutParams and add a
 * mutable GridSpan field, which none of these constructors sets.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WorkspaceLayoutParams extends RecyclerLayoutParams{
   public GridSpan layoutInfo;

   public WorkspaceLayoutParams(int width, int height) {
      super(width, height);
   }

   public WorkspaceLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public WorkspaceLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public WorkspaceLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }
}

/*
 * When a horizontal RecyclerView comes to rest, moves it to the nearest multiple of pageWidth,
 * kept within the scrollable range.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PageSnapScrollListener extends ScrollListener {
   public final int pageWidth;

   public PageSnapScrollListener(int pageWidth) {
      this.pageWidth = pageWidth;
   }

   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
      // Once scrolling stops, snap to the nearest page boundary.
      if (state == 0) {
         int offset = recyclerView.computeHorizontalScrollOffset();
         int width = this.pageWidth;
         // Adding half a page rounds to the nearest page. With width 1080 and offset 1700: (540 +
         // 1700) / 1080 = 2, giving 2160. With offset 500: 1040 / 1080 = 0, giving 0. pageWidth
         // must not be 0.
         int snapped = (width / 2 + offset) / width * width;
         // Largest valid offset; content narrower than the view gives a negative value, which is
         // raised to 0.
         int maxOffset = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
         if (maxOffset < 0) {
            maxOffset = 0;
         }

         int target = UiUtils.clamp(snapped, 0, maxOffset);
         // An offset already on a page boundary makes no extra call.
         if (target != offset) {
            recyclerView.k0(target - offset, 0, false);
         }
      }
   }
}

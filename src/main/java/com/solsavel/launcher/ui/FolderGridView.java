/*
 * A RecyclerView whose height can be capped by maxHeight. onMeasure rewrites a non-exact height
 * spec to AT_MOST the cap before the normal measurement runs.
 */
package com.solsavel.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FolderGridView extends RecyclerView {
   public int maxHeight;

   // Bit 2 of flags drops the attribute set
   public FolderGridView(Context context, AttributeSet attrs, int flags) {
      super(context, (flags & 2) != 0 ? null : attrs, 0);
   }

   public final int getMaxHeight() {
      return this.maxHeight;
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
      if (this.maxHeight > 0 && heightMode != 1073741824) {
         int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
         int limit = this.maxHeight;
         // With maxHeight 600, AT_MOST 800 becomes AT_MOST 600 and UNSPECIFIED (mode 0) also
         // becomes AT_MOST 600; EXACTLY specs and a maxHeight of 0 pass through unchanged.
         heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightMode != 0 ? Math.min(heightSize, limit) : limit, Integer.MIN_VALUE);
      }

      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   public final void setMaxHeight(int maxHeight) {
      this.maxHeight = maxHeight;
      this.requestLayout();
   }

   public FolderGridView(Context context, AttributeSet attrs) {
      // 4 leaves bit 2 clear, so attrs is kept.
      this(context, attrs, 4);
   }

   public FolderGridView(Context context) {
      this(context, null, 6);
   }
}

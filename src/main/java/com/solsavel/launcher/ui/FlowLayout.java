/*
 * Arranges visible children left to right in child order, wrapping to a new row when the next
 * child would pass the content width, with horizontalGap between items and verticalGap between
 * rows. onMeasure decides which children fit within maxLines, records them in placedChildren and
 * sizes the view. onLayout then repeats the same wrapping for those children only, so it relies on
 * a measure pass having run before it.
 */
package com.solsavel.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import unnamed.CommonUtils;

public final class FlowLayout extends ViewGroup {
   public int horizontalGap;
   public int verticalGap;
   /**
    * Row limit used by onMeasure; the default Integer.MAX_VALUE leaves rows unlimited unless
    * setMaxLines lowers it.
    */
   public int maxLines;
   // Children that fit within maxLines during the last measure pass
   public final ArrayList placedChildren;

   public FlowLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.horizontalGap = CommonUtils.dpToPx(this, 8);
      this.verticalGap = CommonUtils.dpToPx(this, 8);
      this.maxLines = Integer.MAX_VALUE;
      this.placedChildren = new ArrayList();
   }

   public final int getHorizontalGap() {
      return this.horizontalGap;
   }

   public final int getMaxLines() {
      return this.maxLines;
   }

   public final int getVerticalGap() {
      return this.verticalGap;
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      int availableWidth = right - left - this.getPaddingLeft() - this.getPaddingRight();
      int x = this.getPaddingLeft();
      int y = this.getPaddingTop();
      int childCount = this.getChildCount();
      int lineHeight = 0;

      for (int index = 0; index < childCount; index++) {
         View child = this.getChildAt(index);
         // 8 is View.GONE; gone children get no frame and take no space.
         if (child.getVisibility() != 8) {
            if (!this.placedChildren.contains(child)) {
               // Children beyond the line limit are collapsed to an empty frame
               child.layout(0, 0, 0, 0);
            } else {
               int childWidth = child.getMeasuredWidth();
               int childHeight = child.getMeasuredHeight();
               // x already includes the trailing gap, so this matches onMeasure's wrap test when
               // the bounds equal the measured width. The x guard keeps an oversized first child
               // on its own row.
               if (x > this.getPaddingLeft() && x + childWidth > this.getPaddingLeft() + availableWidth) {
                  x = this.getPaddingLeft();
                  y += lineHeight + this.verticalGap;
                  lineHeight = 0;
               }

               child.layout(x, y, x + childWidth, y + childHeight);
               x = childWidth + this.horizontalGap + x;
               lineHeight = Math.max(lineHeight, childHeight);
            }
         }
      }

   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int width = View.MeasureSpec.getSize(widthMeasureSpec);
      int availableWidth = width - this.getPaddingLeft() - this.getPaddingRight();
      this.placedChildren.clear();
      int childCount = this.getChildCount();
      int lineCount = 1;
      int lineWidth = 0;
      int lineHeight = 0;
      int finishedLinesHeight = 0;
      int maxLineWidth = 0;

      for (int index = 0; index < childCount; index++) {
         View child = this.getChildAt(index);
         if (child.getVisibility() != 8) {
            this.measureChild(child, View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE), heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Only a non-empty row wraps, so an over-wide child still gets a row to itself.
            // Example with availableWidth 300, gap 10 and three children 100 wide: the row grows
            // to 100, then 10 + 100 + 100 = 210, then 320 > 300 wraps the third child.
            if (lineWidth > 0 && this.horizontalGap + lineWidth + childWidth > availableWidth) {
               // The loop stops at the limit, leaving this child and all later ones out of
               // placedChildren. With maxLines 1, the example above places only two children.
               if (lineCount >= this.maxLines) {
                  break;
               }

               lineCount++;
               finishedLinesHeight += lineHeight + this.verticalGap;
               maxLineWidth = Math.max(maxLineWidth, lineWidth);
               lineWidth = 0;
               lineHeight = 0;
            }

            lineWidth += (lineWidth > 0 ? this.horizontalGap : 0) + childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            this.placedChildren.add(child);
         }
      }

      int contentHeight = finishedLinesHeight + lineHeight;
      int contentWidth = Math.max(maxLineWidth, lineWidth);
      // 1073741824 is MeasureSpec.EXACTLY; in any other mode the width wraps the widest row plus
      // padding.
      if (View.MeasureSpec.getMode(widthMeasureSpec) != 1073741824) {
         width = this.getPaddingLeft() + contentWidth + this.getPaddingRight();
      }

      int height = this.getPaddingBottom() + (this.getPaddingTop() + contentHeight);
      int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
      // AT_MOST caps the content height at the spec size, EXACTLY takes the spec size, and
      // UNSPECIFIED keeps the content height.
      if (heightMode != Integer.MIN_VALUE) {
         if (heightMode == 1073741824) {
            height = View.MeasureSpec.getSize(heightMeasureSpec);
         }
      } else {
         height = Math.min(height, View.MeasureSpec.getSize(heightMeasureSpec));
      }

      this.setMeasuredDimension(width, height);
   }

   /**
    * The value is only stored and takes effect at the next measure and layout pass.
    */
   public final void setHorizontalGap(int horizontalGap) {
      this.horizontalGap = horizontalGap;
   }

   /**
    * Remeasures only when the value changes, since placedChildren depends on maxLines.
    */
   public final void setMaxLines(int maxLines) {
      if (this.maxLines != maxLines) {
         this.maxLines = maxLines;
         this.requestLayout();
      }

   }

   public final void setVerticalGap(int verticalGap) {
      this.verticalGap = verticalGap;
   }

   public FlowLayout(Context context, int flags) {
      this(context, null);
   }

   public FlowLayout(Context context) {
      this(context, null);
   }
}

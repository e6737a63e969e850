package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.solsavel.launcher.R;

/**
 * Places children from the start edge, mirrored in RTL. A new row begins when the next child would
 * pass the end padding, unless singleLine is set.
 */
public abstract class FlowLayout2 extends ViewGroup {
	public int itemSpacing;
	public int lineSpacing;
	public int rowCount;
	public boolean singleLine;

	public int getItemSpacing() {
		return this.itemSpacing;
	}

	public int getLineSpacing() {
		return this.lineSpacing;
	}

	public int getRowCount() {
		return this.rowCount;
	}

	@Override
	public final void onLayout(boolean changed, int l, int t, int r, int b) {
		// With no children there are zero rows and nothing is placed.
		if (getChildCount() == 0) {
			this.rowCount = 0;
			return;
		}

		// rowCount is one-based. Each visible child is tagged with its zero-based row under
		// row_index_key.
		this.rowCount = 1;
		boolean isRtl = getLayoutDirection() == 1;
		int startPadding = isRtl ? getPaddingRight() : getPaddingLeft();
		int endPadding = isRtl ? getPaddingLeft() : getPaddingRight();
		int paddingTop = getPaddingTop();
		int currentX = startPadding;
		int currentY = paddingTop;
		int childBottom = paddingTop;

		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);

			if (child.getVisibility() == View.GONE) {
				// GONE children are tagged -1, so readers of the tag can skip them.
				child.setTag(R.id.row_index_key, -1);
				continue;
			}

			LayoutParams lp = child.getLayoutParams();
			int startMargin = 0;
			int endMargin = 0;

			if (lp instanceof MarginLayoutParams) {
				MarginLayoutParams mlp = (MarginLayoutParams) lp;
				startMargin = mlp.getMarginStart();
				endMargin = mlp.getMarginEnd();
			}

			int nextRight = currentX + startMargin + child.getMeasuredWidth();

			// In singleLine mode nothing wraps, and children may run past the end edge.
			if (!this.singleLine && nextRight > (r - l) - endPadding) {
				nextRight = startPadding + startMargin + child.getMeasuredWidth();
				currentX = startPadding;
				// The new row starts lineSpacing below the bottom of the last child placed.
				currentY = childBottom + this.lineSpacing;
				this.rowCount++;
			}

			child.setTag(R.id.row_index_key, this.rowCount - 1);

			// We adjust the current X coordinate to reflect where we actually draw the child,
			// and then compute the bottom Y coordinate of the child.
			currentX += startMargin;
			childBottom = currentY + child.getMeasuredHeight();

			if (isRtl) {
				// Mirror the child horizontally within the view's width.
				child.layout(
					(r - l) - nextRight,
					currentY,
					(r - l) - currentX,
					childBottom
				);
			}
			else {
				child.layout(
					currentX,
					currentY,
					currentX + child.getMeasuredWidth(),
					childBottom
				);
			}

			// Example: x=10, width 40, endMargin 4, itemSpacing 8 puts the next child's start at
			// 62.
			currentX += endMargin + child.getMeasuredWidth() + this.itemSpacing;
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);

		// We only consider the max available size if the FlowLayout has a concrete bound as its size
		if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
			widthSize = MeasureSpec.getSize(widthMeasureSpec);
		}
		else {
			// Unbounded width never triggers a wrap while measuring.
			widthSize = Integer.MAX_VALUE;
		}

		int paddingLeft = getPaddingLeft();
		int paddingTop = getPaddingTop();
		int paddingRight = getPaddingRight();
		int paddingBottom = getPaddingBottom();

		int distanceBetweenLeftAndRightEdge = widthSize - paddingRight;

		int i = paddingLeft;
		int j = paddingTop;
		int k = 0;
		int l = 0;

		// Track the widest right edge and the bottom of the last visible child.
		while (l < getChildCount()) {
			View child = getChildAt(l);

			if (child.getVisibility() == View.GONE) {
				l++;
				continue;
			}

			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			LayoutParams lp = child.getLayoutParams();
			int startMargin = 0;
			int endMargin = 0;

			if (lp instanceof MarginLayoutParams) {
				MarginLayoutParams mlp = (MarginLayoutParams) lp;
				startMargin = mlp.leftMargin;
				endMargin = mlp.rightMargin;
			}

			if (i + startMargin + child.getMeasuredWidth() > distanceBetweenLeftAndRightEdge) {
				if (!this.singleLine) {
					i = getPaddingLeft();
					// By now paddingTop holds the previous child's bottom, so the wrapped row
					// starts lineSpacing below it.
					j = paddingTop + this.lineSpacing;
				}
			}

			i += startMargin;
			int nextRight = i + child.getMeasuredWidth();
			int nextBottom = j + child.getMeasuredHeight();

			if (nextRight > k) {
				k = nextRight;
			}

			i += endMargin + child.getMeasuredWidth() + this.itemSpacing;

			// If the current child is the last child, add its right margin to the max width
			if (l == getChildCount() - 1) {
				k += endMargin;
			}

			// paddingTop is reused to hold the bottom of the latest visible child, which becomes
			// the content height.
			paddingTop = nextBottom;
			l++;
		}

		// Widest right edge plus right padding; height is that last bottom plus bottom padding.
		int checkedMaxWidth = k + paddingRight;
		int finalHeight = paddingTop + paddingBottom;

		// Now we need to deduce what size is FlowLayout going to draw from the measuredWidth and measuredHeight

		if (widthMode == MeasureSpec.AT_MOST) {
			// AT_MOST indicates a parent will pass the maximum possible size on that dimension, so
			// we use that one, having the guarantee that our measured width will be below that limit
			widthSize = Math.min(checkedMaxWidth, widthSize);
		}
		else if (widthMode == MeasureSpec.EXACTLY) {
			// EXACTLY use the actual size
		}
		else {
			// Unbounded: use the width needed to render the children.
			widthSize = checkedMaxWidth;
		}

		if (heightMode == MeasureSpec.AT_MOST) {
			// AT_MOST clamps to the parent's limit.
			heightSize = Math.min(finalHeight, heightSize);
		}
		else if (heightMode == MeasureSpec.EXACTLY) {
			// EXACTLY use the actual size
		}
		else {
			heightSize = finalHeight;
		}

		setMeasuredDimension(widthSize, heightSize);
	}

	public void setItemSpacing(int spacing) {
		this.itemSpacing = spacing;
	}

	public void setLineSpacing(int spacing) {
		this.lineSpacing = spacing;
	}

	public void setSingleLine(boolean poo) {
		this.singleLine = poo;
	}

	public FlowLayout2(Context context, AttributeSet set, int i) {
		super(context, set, i);
	}
}

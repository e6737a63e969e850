/*
 * Draws a list of card drawables inside one shaped background. The constructor fixes the paints
 * and takes fixed-length prefixes of the card list; onBoundsChange rebuilds the shape path for new
 * bounds; draw fills that path, optionally clips to it, places the cards either in the stacked
 * layout or by the GridStyle ordinal, and then strokes the outline. The path is the shared state
 * between the two: draw always uses the path from the most recent onBoundsChange, and before the
 * first one it is an empty Path.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.solsavel.launcher.data.CustomShapeSpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class CardStackDrawable extends Drawable {

	public static final StackDrawableCompanion Companion = new StackDrawableCompanion();

	/**
	 * Replaced on every bounds change; while it is still empty, the fill and stroke draw nothing
	 * and clipping to it hides every card.
	 */
	public Path path;
	public final ArrayList cards;
	public final GridStyle style;
	public final Paint fillPaint;
	public final Paint strokePaint;
	public final int size;
	public final CardKind cardKind;
	public final CustomShapeSpec customShape;
	/**
	 * Prefixes used by the non-stacked layouts: four for the 2x2 grid, three for the diagonal
	 * stack, fan and row, seven and nine for the two orbit layouts, and nine for the 3x3 grid.
	 */
	public final List firstFour;
	public final List firstSeven;
	public final List firstNine;
	public final List firstThree;
	public final boolean clip;
	public final boolean stacked;

	/**
	 * Every element of cards is cast to Drawable when drawn; sizes in draw are fractions of the
	 * current bounds width.
	 */
	public CardStackDrawable(
		ArrayList cards,
		int size,
		GridStyle style,
		int fillColor,
		CardKind cardKind,
		CustomShapeSpec customShape,
		int strokeColor,
		float strokeWidth,
		boolean clip,
		boolean stacked) {
		this.cards = cards;
		this.size = size;
		this.style = style;
		this.cardKind = cardKind;
		this.customShape = customShape;
		this.clip = clip;
		this.stacked = stacked;
		// Flag 1 is Paint.ANTI_ALIAS_FLAG.
		Paint paint = new Paint(1);
		paint.setColor(fillColor);
		this.fillPaint = paint;
		Paint outline = null;
		// An outline paint exists only with a non-zero colour and a positive width; otherwise
		// strokePaint stays null and draw skips the stroke.
		if (strokeColor != 0 && strokeWidth > 0f) {
			Paint paint2 = new Paint(1);
			paint2.setColor(strokeColor);
			paint2.setStyle(Paint.Style.STROKE);
			paint2.setStrokeWidth(strokeWidth);
			outline = paint2;
		}
		this.strokePaint = outline;
		this.firstFour = ListUtils.take(cards, 4);
		this.firstThree = ListUtils.take(cards, 3);
		this.firstSeven = ListUtils.take(cards, 7);
		this.firstNine = ListUtils.take(cards, 9);
		this.path = new Path();
	}

	/** Draws the first card in the center and the remaining ones evenly spaced on a circle around it. */
	public final void drawCenterAndOrbit(Canvas canvas, List cards, float orbitSize, float centerSizeRatio) {
		float cx = getBounds().exactCenterX();
		float cy = getBounds().exactCenterY();
		// Sizes scale with the bounds width: width 100 and a ratio of 0.34 give a 34px centre
		// card.
		int centerSize = (int)(getBounds().width() * centerSizeRatio);
		Drawable center = (Drawable)ListUtils.first(cards);
		float half = centerSize / 2f;
		center.setBounds((int)(cx - half), (int)(cy - half), (int)(cx + half), (int)(cy + half));
		center.draw(canvas);
		int orbitCount = cards.size() - 1;
		if (orbitCount > 0) {
			int iconSize = (int)(getBounds().width() * orbitSize);
			// The orbit radius stays at 33.5% of the width whatever the number of cards.
			float orbitRadius = getBounds().width() * 0.335f;
			for (int i = 0; i < orbitCount; i++) {
				// Angles start at -π/2, straight up on screen, and step by 2π divided by the orbit
				// count; six orbiting cards sit every 60 degrees starting at twelve o'clock.
				double angle = -1.5707963267948966d + (6.283185307179586d / orbitCount) * i;
				float cx2 = cx + (float)(Math.cos(angle) * orbitRadius);
				float cy2 = cy + (float)(Math.sin(angle) * orbitRadius);
				Drawable icon = (Drawable)cards.get(i + 1);
				float halfI = iconSize / 2f;
				icon.setBounds((int)(cx2 - halfI), (int)(cy2 - halfI), (int)(cx2 + halfI), (int)(cy2 + halfI));
				icon.draw(canvas);
			}
		}
	}

	@Override
	public final void setAlpha(int alpha) {
	}

	@Override
	public final int getIntrinsicHeight() {
		return this.size;
	}

	@Override
	public final int getIntrinsicWidth() {
		return this.size;
	}

	@Override
	public final int getOpacity() {
		// -3 is PixelFormat.TRANSLUCENT.
		return -3;
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter) {
	}

	@Override
	public final void draw(Canvas canvas) {
		canvas.getClass();
		// The background is filled before the empty check, so an empty card list still shows the
		// shape.
		canvas.drawPath(this.path, this.fillPaint);
		if (!this.cards.isEmpty()) {
			int restore;
			// The clip is bracketed by save and restoreToCount so it does not affect the outline
			// drawn afterwards; -1 marks that nothing was saved.
			if (this.clip) {
				restore = canvas.save();
				canvas.clipPath(this.path);
			} else {
				restore = -1;
			}
			// Stacked layout: one large card at 62% of the width, centred horizontally 8% below
			// the top, with up to three 20% cards centred in a row 8% above the bottom.
			if (this.stacked) {
				float w = getBounds().width();
				Drawable top = (Drawable)ListUtils.first(this.cards);
				int iconSize = (int)(w * 0.62f);
				int left = (int)(getBounds().left + (w - iconSize) / 2f);
				int top2 = (int)(getBounds().top + w * 0.08f);
				top.setBounds(left, top2, left + iconSize, top2 + iconSize);
				top.draw(canvas);
				List others = ListUtils.take(ListUtils.drop(1, this.cards), 3);
				if (!others.isEmpty()) {
					int smallSize = (int)(w * 0.2f);
					float gap = w * 0.04f;
					// With width 100 and three small cards the row is 3*20 + 2*4 = 68 wide, so x
					// starts at 16.
					float totalW = smallSize * others.size() + gap * (others.size() - 1);
					float x = getBounds().left + (w - totalW) / 2f;
					int y = (int)(getBounds().bottom - w * 0.08f - smallSize);
					Iterator it = others.iterator();
					while (it.hasNext()) {
						Drawable icon = (Drawable)it.next();
						int cx = (int)x;
						icon.setBounds(cx, y, cx + smallSize, y + smallSize);
						icon.draw(canvas);
						x += smallSize + gap;
					}
				}
			} else {
				// The non-stacked layouts are chosen by the style's ordinal, and only ordinals 0
				// to 6 have a layout.
				switch (this.style.ordinal()) {
					case 0: {
						float stackPadding = getBounds().width() * 0.12f;
						float stackMargin = getBounds().width() * 0.04f;
						// 2x2 grid: width 100 gives padding 12, margin 4 and cells of (100 - 24 -
						// 4) / 2 = 36.
						int gridIconSize = (int)((getBounds().width() - (stackPadding * 2f) - stackMargin) / 2f);
						int index = 0;
						for (Object card : this.firstFour) {
							int index2 = index + 1;
							if (index < 0) {
								CollectionUtils.throwIndexOverflow();
							}
							Drawable drawable = (Drawable)card;
							int col = index % 2;
							int row = index / 2;
							int left2 = (int)(getBounds().left + stackPadding + col * (gridIconSize + stackMargin));
							int top3 = (int)(getBounds().top + stackPadding + row * (gridIconSize + stackMargin));
							drawable.setBounds(left2, top3, left2 + gridIconSize, top3 + gridIconSize);
							drawable.draw(canvas);
							index = index2;
						}
						break;
					}
					case 1: {
						int topIconSize = (int)(getBounds().width() * 0.52f);
						int stackOffset = (int)(getBounds().width() * 0.12f);
						// Centres the diagonal run: width 100 with three cards gives size 52, step
						// 12 and start (100 - 52 - 24) / 2 = 12, so the cards sit at offsets 12,
						// 24 and 36.
						int totalOffset = (getBounds().width() - topIconSize - ((this.firstThree.size() - 1) * stackOffset)) / 2;
						int index3 = 0;
						ListIterator reversed = this.firstThree.listIterator(this.firstThree.size());
						// walks the cards from last to first so the first card ends up on top
						while (true) {
							if (!reversed.hasPrevious()) {
								break;
							}
							Object card2 = reversed.previous();
							int index4 = index3 + 1;
							if (index3 < 0) {
								CollectionUtils.throwIndexOverflow();
							}
							Drawable drawable2 = (Drawable)card2;
							// index3 counts from the back, so stackIndex restores each card's list
							// position: the last card is drawn first at the largest offset and the
							// first card is drawn last at the smallest.
							int stackIndex = (this.firstThree.size() - 1) - index3;
							int left3 = (int)(getBounds().left + totalOffset + (stackIndex * stackOffset));
							int top4 = (int)(getBounds().top + totalOffset + (stackIndex * stackOffset));
							drawable2.setBounds(left3, top4, left3 + topIconSize, top4 + topIconSize);
							drawable2.draw(canvas);
							index3 = index4;
						}
						break;
					}
					case 2: {
						int centerIconSize = (int)(getBounds().width() * 0.5f);
						float cx2 = getBounds().exactCenterX();
						float cy2 = getBounds().exactCenterY();
						// Fan tilt in degrees by card count: 0 for one card, -14 and 14 for two,
						// -22, 0 and 22 for three.
						List angles = this.firstThree.size() != 1 ? (this.firstThree.size() != 2 ? CollectionUtils.listOf(new Float[]{Float.valueOf(-22f), Float.valueOf(0f), Float.valueOf(22f)}) : CollectionUtils.listOf(new Float[]{Float.valueOf(-14f), Float.valueOf(14f)})) : CoroutineLauncher.listOfSingle(Float.valueOf(0f));
						int index5 = 0;
						for (Object card3 : this.firstThree) {
							int index6 = index5 + 1;
							if (index5 < 0) {
								CollectionUtils.throwIndexOverflow();
							}
							Drawable drawable3 = (Drawable)card3;
							canvas.save();
							// Each card rotates about a pivot 30% of the height below the centre,
							// so the cards spread from a point under them; the save and restore
							// around it keep the rotations from adding up.
							canvas.rotate(((Number)angles.get(index5)).floatValue(), cx2, cy2 + (getBounds().height() * 0.3f));
							// Every fanned card gets the same centred bounds, so only the rotation
							// tells them apart.
							int left4 = (int)(cx2 - (centerIconSize / 2f));
							int top5 = (int)(cy2 - (centerIconSize / 2f));
							drawable3.setBounds(left4, top5, left4 + centerIconSize, top5 + centerIconSize);
							drawable3.draw(canvas);
							canvas.restore();
							index5 = index6;
						}
						break;
					}
					case 3: {
						float rowGap = getBounds().width() * 0.06f;
						float totalF = getBounds().width() * 0.8f;
						// Row of equal squares within 80% of the width: width 100 with three cards
						// gives (80 - 12) / 3 = 22 each and a total of 78, so x starts at 11, and
						// the row is centred vertically.
						int rowSc = (int)((totalF - ((this.firstThree.size() - 1) * rowGap)) / this.firstThree.size());
						float totalW2 = (this.firstThree.size() * rowSc) + ((this.firstThree.size() - 1) * rowGap);
						float x2 = getBounds().left + (getBounds().width() - totalW2) / 2f;
						int y2 = (int)(getBounds().exactCenterY() - rowSc / 2f);
						Iterator it3 = this.firstThree.iterator();
						while (it3.hasNext()) {
							Drawable drawable4 = (Drawable)it3.next();
							int cx3 = (int)x2;
							drawable4.setBounds(cx3, y2, cx3 + rowSc, y2 + rowSc);
							drawable4.draw(canvas);
							x2 += rowSc + rowGap;
						}
						break;
					}
					case 4: {
						// Seven cards at most: one in the centre and up to six around it.
						drawCenterAndOrbit(canvas, this.firstSeven, 0.26f, 0.34f);
						break;
					}
					case 5: {
						// Nine cards at most: one in the centre and up to eight around it, drawn
						// smaller.
						drawCenterAndOrbit(canvas, this.firstNine, 0.22f, 0.30f);
						break;
					}
					case 6: {
						float gridStackPadding = getBounds().width() * 0.10f;
						float gridStackMargin = getBounds().width() * 0.03f;
						// 3x3 grid: width 100 gives padding 10, margin 3 and cells of (100 - 20 -
						// 6) / 3 = 24.67, truncated to 24.
						int gridIconSize2 = (int)((getBounds().width() - (gridStackPadding * 2f) - (2f * gridStackMargin)) / 3f);
						int index7 = 0;
						for (Object card4 : this.firstNine) {
							int index8 = index7 + 1;
							if (index7 < 0) {
								CollectionUtils.throwIndexOverflow();
							}
							Drawable drawable5 = (Drawable)card4;
							int col2 = index7 % 3;
							int row2 = index7 / 3;
							int left5 = (int)(getBounds().left + gridStackPadding + col2 * (gridIconSize2 + gridStackMargin));
							int top6 = (int)(getBounds().top + gridStackPadding + row2 * (gridIconSize2 + gridStackMargin));
							drawable5.setBounds(left5, top6, left5 + gridIconSize2, top6 + gridIconSize2);
							drawable5.draw(canvas);
							index7 = index8;
						}
						break;
					}
					default: {
						// Any other ordinal is sent to throwUnsupported.
						WindowInsetsPadder.throwUnsupported();
						return;
					}
				}
			}
			if (restore >= 0) {
				canvas.restoreToCount(restore);
			}
		}
		// The outline is drawn after the clip is restored, so it sits over the cards and is not
		// clipped.
		Paint paint = this.strokePaint;
		if (paint != null) {
			canvas.drawPath(this.path, paint);
		}
	}

	@Override
	public final void onBoundsChange(Rect rect) {
		Path pathCreatePath;
		rect.getClass();
		// Only the width is passed to the shape builder; the height of the bounds is not used.
		float width = rect.width();
		Path path = null;
		CardKind cardKind = this.cardKind;
		if (cardKind != null) {
			// Both a null kind and SYSTEM fall back to the rounded rectangle below.
			CardKind cardKind2 = cardKind == CardKind.SYSTEM ? null : cardKind;
			if (cardKind2 != null) {
				path = cardKind2.createPath(width, this.customShape);
			}
		}
		if (path != null) {
			// createPath's result is moved by the bounds' top-left corner, so it is treated as
			// built from the origin.
			path.offset(rect.left, rect.top);
			pathCreatePath = path;
		} else {
			pathCreatePath = new Path();
			// The fallback corner radius is 24% of the width, for example 24px for 100px bounds.
			float f = width * 0.24f;
			pathCreatePath.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), f, f, Path.Direction.CW);
		}
		this.path = pathCreatePath;
	}
}

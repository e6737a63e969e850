/*
 * Builds a full-screen PopupWindow with a folder card that holds an editable title and a grid of
 * items, then shows it over the anchor view. showFolderPopup inflates the layout and resolves the
 * views it needs. It styles the card background and picks the column count and grid size from the
 * item count, orientation, cell size and layout mode. A vertical grid is capped by a maximum
 * height; a horizontal paged grid gets its row count from a measured sample row. It then wires the
 * edit, outside-tap and dismiss listeners, centres the card on the anchor, and calls
 * animateFolderOpen. That call runs at once when the card already has a layout, or later through
 * FolderLayoutListener. The open animation and the outside-tap dismiss listener share one
 * Ref.FloatRef holding the card's starting scale.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.ui.FolderGridView;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class FolderPopup {
    private static final FolderPopupCompanion Companion = new FolderPopupCompanion();
    /**
     * Cubic Bezier easing with control points (0.4, 0) and (0.2, 1); the card's grow animation
     * uses it.
     */
    public static final PathInterpolator fastOutSlowInInterpolator = new PathInterpolator(0.4F, 0.0F, 0.2F, 1.0F);
    /**
     * Cubic Bezier easing with control points (0.4, 0) and (1, 1), exposed for other callers since
     * nothing here uses it.
     */
    public static final PathInterpolator fastOutLinearInInterpolator = new PathInterpolator(0.4F, 0.0F, 1.0F, 1.0F);
    public final Context context;

    public FolderPopup(Context context) {
        this.context = context;
    }

    /**
     * Fades the popup in and, when animating, grows the card from the anchor view.
     */
    public static final void animateFolderOpen(FolderViews views, float durationScale, boolean animate, View anchorView,
            Ref.FloatRef cardScale, View card) {
        // The frame fades in whether or not animation is on. It takes 120 ms times durationScale,
        // so a scale of 0.5 gives 60 ms.
        View frame = (FrameLayout) views.folderFrame;
        frame.animate().alpha(1.0F).setDuration((long) (120.0F * durationScale)).start();
        // Without animation the card keeps its normal scale and only the fade runs.
        if (!animate) {
            return;
        }
        int[] anchorLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);
        int[] frameLocation = new int[2];
        frame.getLocationOnScreen(frameLocation);
        // The anchor's centre in screen coordinates. For example, a 120 px wide anchor at x = 240
        // gives a centre x of 300.
        float anchorLeft = anchorLocation[0];
        float anchorCenterX = anchorView.getWidth() / 2.0F + anchorLeft;
        float anchorTop = anchorLocation[1];
        float anchorCenterY = anchorView.getHeight() / 2.0F + anchorTop;
        int frameLeft = frameLocation[0];
        float cardLeft = card.getLeft() + frameLeft;
        // The pivot is the anchor centre in the card's own coordinates. The card's screen left is
        // the frame's screen left plus the card's layout left plus its translation. The result is
        // clamped to the card's bounds. For example, centre 300 minus card screen left 200 gives a
        // pivot x of 100 on a 600 px card.
        card.setPivotX(RangesKt.coerceIn(anchorCenterX - (card.getTranslationX() + cardLeft), 0.0F, card.getWidth()));
        int frameTop = frameLocation[1];
        float cardTop = card.getTop() + frameTop;
        card.setPivotY(RangesKt.coerceIn(anchorCenterY - (card.getTranslationY() + cardTop), 0.0F, card.getHeight()));
        float anchorWidth = anchorView.getWidth();
        int cardWidth = card.getWidth();
        // The starting scale is the anchor width over the card width, clamped to 0.15..0.45, and
        // the divisor is at least 1. For example, 120/600 = 0.2, while 60/600 = 0.1 becomes 0.15.
        // It is written into cardScale so that the dismiss listener, which holds the same
        // FloatRef, sees it.
        card.setScaleX(cardScale.element = RangesKt.coerceIn(anchorWidth / (cardWidth >= 1 ? cardWidth : 1), 0.15F, 0.45F));
        card.setScaleY(cardScale.element);
        // The card grows to full size over 240 ms times durationScale.
        card.animate().scaleX(1.0F).scaleY(1.0F).setDuration((long) (240.0F * durationScale))
                .setInterpolator(fastOutSlowInInterpolator).start();
    }

    /**
     * backgroundColor is unboxed on both background paths, so it must not be null. A non-null
     * cornerRadii must have at least four entries. Returns the shown window, or null when
     * layoutMode has an ordinal other than 0 or 1.
     */
    public final PopupWindow showFolderPopup(View anchorView, String title, List items, FolderItemAdapter adapter,
            int maxColumns, boolean sortByName, PopupStyle style, DisplayMode layoutMode, Integer backgroundColor,
            float[] cornerRadii, List backgroundLayers, boolean showTitle, boolean showElevation, boolean animate,
            float durationScale, Function1 onTitleChanged, Function0 onEditClick, Function0 onDismiss) {
        PopupUtils.prepareAnchor(anchorView);
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        int index = 0;
        // Inflated without a parent, because the root becomes the popup's content view; it is cast
        // to FrameLayout below.
        View root = inflater.inflate(R.layout.popup_folder, null, false);
        // missingId always holds the id of the next view about to be looked up. If a lookup fails,
        // the error at the end names that view. For example, a layout without folderGrid reports
        // folderGrid.
        int missingId = R.id.folderCard;
        View folderCard = (LinearLayout) UiUtils.findViewInChildren(root, R.id.folderCard);
        if (folderCard != null) {
            missingId = R.id.folderEditButton;
            ImageView editButton = (ImageView) UiUtils.findViewInChildren(root, R.id.folderEditButton);
            if (editButton != null) {
                missingId = R.id.folderGrid;
                FolderGridView grid = (FolderGridView) UiUtils.findViewInChildren(root, R.id.folderGrid);
                if (grid != null) {
                    View frame = (FrameLayout) root;
                    TextView titleView = (EditText) UiUtils.findViewInChildren(root, R.id.folderTitle);
                    if (titleView != null) {
                        FolderViews views = new FolderViews();
                        views.folderFrame = frame;
                        views.folderCard = folderCard;
                        views.folderTitle = titleView;
                        titleView.setText(title);
                        // This default of 4 columns stays in immersive style unless maxColumns
                        // overrides it.
                        int columns = 4;
                        if (cornerRadii != null) {
                            // Each corner radius is in dp and is converted with the screen
                            // density. For example, 16 dp at density 2.75 becomes 44 px.
                            float density = context.getResources().getDisplayMetrics().density;
                            int color = backgroundColor;
                            float[] radii = new float[4];
                            for (; index < 4; index++) {
                                radii[index] = cornerRadii[index] * density;
                            }
                            folderCard.setBackground(PopupUtils.createCardBackground(color, radii, backgroundLayers,
                                    CommonUtils.dpToPx(context, 24)));
                        } else {
                            int color = backgroundColor.intValue();
                            // mutate() gives this card its own drawable state, so recolouring does
                            // not change other views that share the resource. Only a
                            // GradientDrawable background is recoloured; any other kind is left as
                            // it is.
                            Drawable background = folderCard.getBackground();
                            Drawable mutated;
                            if (background != null) {
                                mutated = background.mutate();
                            } else {
                                mutated = null;
                            }
                            GradientDrawable gradient;
                            if (mutated instanceof GradientDrawable) {
                                gradient = (GradientDrawable) mutated;
                            } else {
                                gradient = null;
                            }
                            if (gradient != null) {
                                gradient.setColor(color);
                            }
                        }
                        ((EditText) views.folderTitle).setVisibility(showTitle ? View.VISIBLE : View.GONE);
                        boolean immersive;
                        if (style == PopupStyle.IMMERSIVE) {
                            immersive = true;
                        } else {
                            immersive = false;
                        }
                        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                        // Cells are 76 dp scaled by the adapter's icon scale, but never smaller
                        // than 76 dp. A scale of 0.8 keeps 76 dp, and 1.25 gives 95 dp.
                        float baseCellSize = CommonUtils.dpToPx(context, 76);
                        float iconScale = adapter.iconScale;
                        int cellSize = (int) (baseCellSize * (iconScale < 1.0F ? 1.0F : iconScale));
                        // Outside immersive style, the column count follows the item count: up to
                        // 4 items gives 2 columns, 5 to 9 gives 3, and more gives 4. For example,
                        // 7 items give 3 columns.
                        if (!immersive) {
                            if (items.size() <= 4) {
                                columns = 2;
                            } else if (items.size() <= 9) {
                                columns = 3;
                            } else {
                                columns = 4;
                            }
                        }
                        boolean landscape = displayMetrics.widthPixels > displayMetrics.heightPixels;
                        Integer fixedColumns = maxColumns;
                        // A maxColumns of zero or less means automatic. A positive value replaces
                        // every other choice, including the landscape widening.
                        if (maxColumns <= 0) {
                            fixedColumns = null;
                        }
                        if (fixedColumns != null) {
                            columns = fixedColumns;
                        } else if (landscape) {
                            // In landscape allow two extra columns, limited by the screen width and the item count.
                            int fittingColumns = (displayMetrics.widthPixels - CommonUtils.dpToPx(context, 48)) / cellSize;
                            // Trace: a 2400 px wide screen with 132 px of margin and 209 px cells
                            // fits 10 columns. 3 + 2 = 5 stays within 10, and with 7 items min(5,
                            // 7) keeps 5. With 3 items the result is 3, and it never drops below
                            // 2.
                            if (fittingColumns < 2) {
                                fittingColumns = 2;
                            }
                            columns += 2;
                            if (columns <= fittingColumns) {
                                fittingColumns = columns;
                            }
                            columns = items.size();
                            if (columns < 2) {
                                columns = 2;
                            }
                            if (fittingColumns <= columns) {
                                columns = fittingColumns;
                            }
                        }
                        // The grid is never wider than the screen minus 48 dp. When that cap
                        // applies, each cell becomes narrower than cellSize.
                        int gridWidth = Math.min(cellSize * columns, displayMetrics.widthPixels - CommonUtils.dpToPx(context, 48));
                        // The row count is ceil(items / columns), but at least 1 even for an empty
                        // folder. For example, 7 items in 3 columns give 3 rows.
                        int rows = (int) (float) Math.ceil((float) items.size() / columns);
                        if (rows < 1) {
                            rows = 1;
                        }
                        // The grid may take 72% of the screen height in immersive style and 60%
                        // otherwise.
                        int maxGridHeight = (int) (displayMetrics.heightPixels * (immersive ? 0.72F : 0.6F));
                        List shownItems;
                        if (sortByName) {
                            // sortedWith returns a new sorted list, so the caller's items keep
                            // their order.
                            shownItems = CollectionsKt.sortedWith(items, new ItemComparator((byte) 6));
                        } else {
                            shownItems = items;
                        }
                        // The cell width uses integer division, for example 1000 / 3 = 333. It is
                        // stored on the adapter so that item views are sized to it.
                        int itemWidth = adapter.itemWidth = gridWidth / columns;
                        // Ordinal 0 lays out a vertically scrolling grid and ordinal 1 a
                        // horizontal paged grid. Any other ordinal goes to
                        // Failures.noWhenBranchMatched and returns null.
                        int ordinal = layoutMode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Failures.noWhenBranchMatched();
                                return null;
                            }
                            // Measure the row height with the item that has the longest label.
                            Iterator iterator = shownItems.iterator();
                            Object longestItem;
                            if (!iterator.hasNext()) {
                                longestItem = null;
                            } else {
                                longestItem = iterator.next();
                                if (iterator.hasNext()) {
                                    int longestLength = ((LauncherItem) longestItem).label.length();
                                    do {
                                        Object candidate = iterator.next();
                                        int length = ((LauncherItem) candidate).label.length();
                                        // The strict comparison keeps the earliest item among
                                        // labels of equal length.
                                        if (longestLength < length) {
                                            longestLength = length;
                                            longestItem = candidate;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            LauncherItem item = (LauncherItem) longestItem;
                            int rowHeight;
                            if (item == null) {
                                // With no items there is nothing to measure, so a 72 dp row is
                                // assumed.
                                rowHeight = CommonUtils.dpToPx(context, 72);
                            } else {
                                // The adapter briefly holds only this item so that one holder can
                                // be created and bound off screen. It is measured at the exact
                                // cell width with an unconstrained height, so a wrapped label adds
                                // to the height. The full list is set on the adapter further down,
                                // after this.
                                adapter.setItems(CollectionsKt.listOf(item));
                                RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
                                View itemView = holder.itemView;
                                adapter.onBindViewHolder((FolderItemHolder) holder, 0);
                                itemView.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                rowHeight = itemView.getMeasuredHeight();
                                // The height is floored at 1 so the division below cannot divide
                                // by zero.
                                if (rowHeight < 1) {
                                    rowHeight = 1;
                                }
                            }
                            // The row count is capped to what fits in the maximum height, and
                            // extra items continue sideways. For example, a 1200 px cap with 250
                            // px rows allows 4 rows.
                            int maxRows = maxGridHeight / rowHeight;
                            if (maxRows < 1) {
                                maxRows = 1;
                            }
                            if (rows > maxRows) {
                                rows = maxRows;
                            }
                            // The span count is the row count, so items fill a column of rows
                            // before moving to the next column.
                            grid.setLayoutManager(new GridLayoutManager(context, rows, GridLayoutManager.HORIZONTAL, false));
                            ViewGroup.LayoutParams layoutParams = grid.getLayoutParams();
                            layoutParams.width = gridWidth;
                            layoutParams.height = rows * rowHeight;
                            grid.setLayoutParams(layoutParams);
                            // Paging uses the grid width as the page size, so the fling and scroll
                            // helpers are only attached when that width is positive.
                            if (gridWidth > 0) {
                                grid.setOnFlingListener(new PagedFlingListener(grid, gridWidth));
                                grid.addOnScrollListener(new PagedScrollHelper(gridWidth));
                            }
                        } else {
                            // Vertical mode uses the column count as spans, and setMaxHeight
                            // limits the height instead of a row cap.
                            grid.setLayoutManager(new GridLayoutManager(context, columns));
                            grid.setMaxHeight(maxGridHeight);
                            ViewGroup.LayoutParams layoutParams = grid.getLayoutParams();
                            layoutParams.width = gridWidth;
                            grid.setLayoutParams(layoutParams);
                        }
                        if (!showElevation) {
                            folderCard.setElevation(0.0F);
                        }
                        // This must come after the row measurement, which left the adapter holding
                        // one item.
                        grid.setAdapter(adapter);
                        adapter.setItems(shownItems);
                        editButton.setVisibility(View.VISIBLE);
                        editButton.setOnClickListener(new ActionClickListener(onEditClick::invoke, (byte) 2));
                        int cardWidthSpec = -1;
                        // -1 is MATCH_PARENT, so the frame covers the screen. The popup is
                        // focusable so the title EditText can take keyboard input.
                        PopupWindow window = new PopupWindow(frame, -1, -1, true);
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        window.setElevation(16.0F);
                        window.setOutsideTouchable(true);
                        // An animation style of 0 means the window appears without any enter or
                        // exit animation.
                        window.setAnimationStyle(animate ? R.style.FolderPopupAnimation : 0);
                        if (immersive) {
                            // This ARGB colour is 0xB3000000, black at about 70% opacity, and it
                            // dims everything behind the immersive card.
                            frame.setBackgroundColor(-1291845632);
                        }
                        // An immersive card is MATCH_PARENT wide with 24 dp margins and gravity
                        // 17, which is CENTER. Otherwise it is WRAP_CONTENT (-2) with gravity
                        // 8388659, which is TOP|START, and it is placed by translation.
                        cardWidthSpec = !immersive ? -2 : cardWidthSpec;
                        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(cardWidthSpec, -2,
                                immersive ? 17 : 8388659);
                        if (immersive) {
                            params.setMargins(CommonUtils.dpToPx(context, 24), CommonUtils.dpToPx(context, 24), CommonUtils.dpToPx(context, 24),
                                    CommonUtils.dpToPx(context, 24));
                        }
                        folderCard.setLayoutParams(params);
                        // A clickable card takes taps on itself, so only taps outside it reach the
                        // frame's dismiss listener.
                        folderCard.setClickable(true);
                        Ref.FloatRef cardScale = new Ref.FloatRef();
                        // 0.3 is the scale the shared ref holds until animateFolderOpen overwrites
                        // it, which happens only when animation is on.
                        cardScale.element = 0.3F;
                        AnimationState closing = new AnimationState();
                        frame.setOnClickListener(new PopupDismissListener(closing, animate, window, views,
                                durationScale, cardScale));
                        window.setOnDismissListener(new FolderDismissListener(views, title, onTitleChanged, onDismiss));
                        // The frame starts invisible and animateFolderOpen fades it in. When
                        // animating, the card also starts at scale 0, so it stays hidden until the
                        // grow begins.
                        frame.setAlpha(0.0F);
                        if (animate) {
                            folderCard.setScaleX(0.0F);
                            folderCard.setScaleY(0.0F);
                        }
                        // Centring and the pivot need real sizes. If the card has not been laid
                        // out yet, the same work is handed to FolderLayoutListener with the same
                        // inputs.
                        if (folderCard.isLaidOut() && !folderCard.isLayoutRequested()) {
                            if (!immersive) {
                                // Center the card on the anchor, kept inside the screen margins.
                                int[] anchorLocation = new int[2];
                                anchorView.getLocationOnScreen(anchorLocation);
                                int[] frameLocation = new int[2];
                                frame.getLocationOnScreen(frameLocation);
                                int margin = CommonUtils.dpToPx(context, 20);
                                int offsetX = anchorLocation[0] - frameLocation[0];
                                int x = (anchorView.getWidth() - folderCard.getWidth()) / 2 + offsetX;
                                int maxX = frame.getWidth() - folderCard.getWidth() - margin;
                                // If the card is wider than the frame minus margins, maxX drops
                                // below margin. The upper bound is then raised to margin, because
                                // Kotlin's coerceIn throws when its maximum is below its minimum.
                                // For example, a 1080 px frame, a 600 px card and a 55 px margin
                                // give maxX 425, so x = 700 becomes 425.
                                int clampedX = RangesKt.coerceIn(x, margin, maxX < margin ? margin : maxX);
                                int offsetY = anchorLocation[1] - frameLocation[1];
                                int y = (anchorView.getHeight() - folderCard.getHeight()) / 2 + offsetY;
                                int maxY = frame.getHeight() - folderCard.getHeight() - margin;
                                int clampedY = RangesKt.coerceIn(y, margin, maxY < margin ? margin : maxY);
                                folderCard.setTranslationX(clampedX);
                                folderCard.setTranslationY(clampedY);
                            }
                            animateFolderOpen(views, durationScale, animate, anchorView, cardScale, folderCard);
                        } else {
                            folderCard.addOnLayoutChangeListener(new FolderLayoutListener(immersive, anchorView, views,
                                    this, durationScale, animate, cardScale));
                        }
                        // Gravity 17 centres the window, and the frame covers the screen, so the
                        // card's own translation decides where it appears.
                        window.showAtLocation(anchorView, 17, 0, 0);
                        return window;
                    }
                    missingId = R.id.folderTitle;
                }
            }
        }
        // This is reached only when one of the view lookups above returned null. The message
        // carries the resource name of missingId.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }
}

/*
 * Binds a feed card that shows either a permission prompt or a row of entry shortcuts, depending
 * on the FeedState. Styling comes from FeedCardStyle and the views from FeedPermissionCardBinding.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

public final class SuggestionViewHolder extends ListItemHolder {
	public final FeedCardStyle style;
	public final FeedPermissionCardBinding views;

	/**
	 * Restyles the card and clears the content row on every call, so a reused holder never keeps
	 * views from a previous item. The EMPTY state shows the permission text and the grant button.
	 * A ListEvent hides both and adds one square view per entry. Any other state goes to
	 * throwUnsupported.
	 */
	public final void bind(final FeedState item) {
		item.getClass();
		final FeedPermissionCardBinding views = this.views;
		final View grantButton = views.grantButton;
		final TextView permissionText = views.permissionText;
		final View root = views.root;
		root.getClass();
		final FeedCardStyle style = this.style;
		style.styleCard(root);
		views.header.setTextColor(style.headerColor);
		final ViewGroup contentRow = views.contentRow;
		contentRow.removeAllViews();
		if (item.equals(EmptyTask.EMPTY)) {
			permissionText.setVisibility(View.VISIBLE);
			permissionText.setTextColor(style.textColor);
			grantButton.setVisibility(View.VISIBLE);
			grantButton.setOnClickListener((View.OnClickListener)new StyleClickListener(style, (byte)2));
		}
		else if (item instanceof ListEvent) {
			permissionText.setVisibility(View.GONE);
			grantButton.setVisibility(View.GONE);
			final Context context = root.getContext();
			// The 48 is in density-independent pixels; for example, at density 2.0 each view is 96
			// by 96 pixels.
			final int n = (int)(48.0f * style.density);
			for (final FeedEntry entry : (List<FeedEntry>) ((ListEvent)item).items) {
				View view;
				// Entries with a bitmap get an image cropped to fill and clipped to the
				// RoundOutline shape.
				if (entry.icon != null) {
					final ImageView imageView = new ImageView(context);
					view = imageView;
					imageView.setImageBitmap(entry.icon);
					imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
					view.setOutlineProvider(RoundOutline.INSTANCE);
					view.setClipToOutline(true);
				}
				else {
					final TextView textView = new TextView(context);
					view = textView;
					// Without an icon, the upper-cased result of firstCharText on the label is
					// shown, centred (gravity 17) at 18sp.
					textView.setText((CharSequence)TextSearchKt.firstCharText(entry.label).toUpperCase(Locale.ROOT));
					textView.setGravity(17);
					textView.setTextSize(18.0f);
					textView.setTextColor(style.textColor);
					final GradientDrawable gradientDrawable = new GradientDrawable();
					gradientDrawable.setShape(1);
					// Shape 1 is an oval. Its colour keeps the header colour's RGB and replaces
					// the alpha with 0x33; for example, 0xFF3366CC becomes 0x333366CC.
					gradientDrawable.setColor(style.headerColor & 0xFFFFFF | 0x33000000);
					view.setBackground(gradientDrawable);
				}
				// The label is set as the content description, so views that show only an icon or
				// a letter are still named for accessibility.
				view.setContentDescription((CharSequence)entry.label);
				view.setOnClickListener((View.OnClickListener)new ClickActionListener(style, entry, (byte)4));
				final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(n, n);
				// Spaces the views 10dp apart; at density 2.0 that is 20 pixels.
				layoutParams.rightMargin = (int)(10.0f * style.density);
				contentRow.addView(view, (ViewGroup.LayoutParams)layoutParams);
            }
        }
        else {
			WindowInsetsPadder.throwUnsupported();
        }
    }

	public SuggestionViewHolder(final FeedCardStyle style, final FeedPermissionCardBinding views) {
		super((View)views.root);
		this.style = style;
		this.views = views;
    }
}

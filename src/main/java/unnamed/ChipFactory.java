/*
 * Builds a horizontal chip view in code, made of a tinted background with a ripple, an optional
 * icon and a one-line label, all colored from the single textAndIconColor. Clicks go to onClick
 * through a ClickForwarder. Long presses go through a LongClickForwarder only when onLongClick is
 * given.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.R;

public final class ChipFactory {
    public static LinearLayout createChip(Context context, Drawable iconDrawable, CharSequence charSequence, int textAndIconColor, Transformer onLongClick, Transformer onClick) {
        LinearLayout root;
        GradientDrawable bg;
        int padding;
        int padding2;
        Drawable tintedIcon;
        TextView label;
        // Fails with a NullPointerException when the text is null, before any view is built.
        charSequence.getClass();
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        Drawable bgDrawable = context.getDrawable(R.drawable.bg_card_chip);
        if (bgDrawable != null) {
            // mutate so that the recoloring below does not change other users of the same
            // bg_card_chip resource.
            bgDrawable = bgDrawable.mutate();
        } else {
            bgDrawable = null;
        }
        // A background that is not a GradientDrawable is dropped, leaving the chip with no
        // background.
        bg = bgDrawable instanceof GradientDrawable ? (GradientDrawable) bgDrawable : null;
        if (bg != null) {
            // Keeps the RGB of the text color and forces alpha 0x26, so 0xFF1E88E5 becomes
            // 0x261E88E5, a faint tint of the same hue.
            bg.setColor((textAndIconColor & 0xFFFFFF) | 0x26000000);
        }
        root.setBackground(bg);
        root.setForeground(context.getDrawable(R.drawable.ripple_icon));
        padding = CommonUtils.dpToPx(context, 6);
        // The start padding is 8dp when an icon leads and 14dp otherwise, so bare text gets the
        // same inset as the end side.
        if (iconDrawable != null) {
            padding2 = CommonUtils.dpToPx(context, 8);
        } else {
            padding2 = CommonUtils.dpToPx(context, 14);
        }
        root.setPadding(padding2, padding, CommonUtils.dpToPx(context, 14), padding);
        root.setContentDescription(charSequence);
        root.setOnClickListener(new ClickForwarder(onClick, (byte) 1));
        if (onLongClick != null) {
            root.setOnLongClickListener(new LongClickForwarder(onLongClick));
        }
        if (iconDrawable != null) {
            ImageView iconView = new ImageView(context);
            CardBinder.Companion.getClass();
            tintedIcon = iconDrawable;
            // Tints a fresh copy made from the constant state so the caller's drawable stays
            // untinted; without a constant state the passed drawable itself gets the tint.
            Drawable.ConstantState constantState = tintedIcon.getConstantState();
            if (constantState != null) {
                Drawable newDrawable = constantState.newDrawable();
                if (newDrawable != null && (newDrawable = newDrawable.mutate()) != null) {
                    tintedIcon = newDrawable;
                }
            }
            tintedIcon.setTint(textAndIconColor);
            iconView.setImageDrawable(tintedIcon);
            // The icon is fixed at 22dp square, with an 8dp gap before the label.
            int size = CommonUtils.dpToPx(context, 22);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.setMarginEnd(CommonUtils.dpToPx(context, 8));
            root.addView(iconView, layoutParams);
        }
        label = new TextView(context);
        label.setText(charSequence);
        label.setTextColor(textAndIconColor);
        label.setTextSize(14.0f);
        label.setMaxLines(1);
        label.setEllipsize(TextUtils.TruncateAt.END);
        // The label wraps its content (-2 is WRAP_CONTENT) and cuts long text with an ellipsis at
        // the end.
        root.addView(label, new LinearLayout.LayoutParams(-2, -2));
        return root;
    }
}

/*
 * Builds a horizontal row of app shortcuts from FrequentApp entries in one of two styles:
 * showIconsOnly makes bare icon buttons and showLabeledApps makes icon-and-label cells. Both clear
 * the row first, so each call replaces the previous contents. Both attach a click listener to each
 * app and a long-click listener where the app has one. Icons are shown through a copy made from
 * their ConstantState when such a copy can be made.
 */
package com.solsavel.launcher.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListUtils;
import unnamed.LongClickAction;
import unnamed.CommonUtils;
import unnamed.AppClickListener;
import unnamed.AppLongClickListener;
import unnamed.FrequentAppsRowViewCompanion;
import unnamed.FrequentApp;

public final class FrequentAppsRowView extends LinearLayout {
   public static final int DEFAULT_INDEX = 0;
   private static final FrequentAppsRowViewCompanion Companion = new FrequentAppsRowViewCompanion();

   public FrequentAppsRowView(Context context) {
      this(context, null);
   }

   public FrequentAppsRowView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // 0 is HORIZONTAL. This padding holds until showLabeledApps replaces it; showIconsOnly keeps
      // whatever padding was last set.
      this.setOrientation(0);
      int horizontalPadding = CommonUtils.dpToPx(this, 12);
      this.setPadding(horizontalPadding, CommonUtils.dpToPx(this, 4), horizontalPadding, CommonUtils.dpToPx(this, 4));
   }

   public final void showIconsOnly(ArrayList apps) {
      this.removeAllViews();
      int iconSize = CommonUtils.dpToPx(this, 32);
      int iconPadding = CommonUtils.dpToPx(this, 8);

      for (FrequentApp app : (List<FrequentApp>) ListUtils.take(apps, 8)) {
         ImageView iconView = new ImageView(this.getContext());
         iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
         iconView.setContentDescription(app.label);
         iconView.setForeground(iconView.getContext().getDrawable(R.drawable.ripple_icon));
         Drawable icon = app.icon;
         // Use a mutable copy so the shared icon drawable is not altered
         if (icon != null) {
            // If the drawable has no constant state, or if the copy or mutate returns null, the
            // original icon is used as is.
            Drawable.ConstantState constantState = icon.getConstantState();
            if (constantState != null) {
               Drawable copy = constantState.newDrawable(iconView.getResources());
               if (copy != null) {
                  Drawable mutated = copy.mutate();
                  if (mutated != null) {
                     icon = mutated;
                  }
               }
            }
         }

         iconView.setImageDrawable(icon);
         iconView.setOnClickListener(new AppClickListener(app, (byte) 1));
         LongClickAction longClickAction = app.longClickAction;
         // Long press is wired only for apps that supply a longClickAction.
         if (longClickAction != null) {
            iconView.setOnLongClickListener(new AppLongClickListener(longClickAction, (byte) 1));
         }

         // Width 0 with weight 1 splits the row equally among the icons. The height adds padding
         // on both sides, so the image area stays iconSize tall.
         this.addView(iconView, new LinearLayout.LayoutParams(0, iconPadding * 2 + iconSize, 1.0F));
      }

   }

   /**
    * When columns is greater than 0, items become equal-width cells and short lists are padded
    * with blank cells. When columns is 0 or less, the list is limited with 4 and items get a fixed
    * width.
    */
   public final void showLabeledApps(ArrayList apps, int textColor, int columns, int horizontalPadding) {
      this.removeAllViews();
      boolean hasColumns;
      if (columns > 0) {
         hasColumns = true;
      } else {
         hasColumns = false;
      }

      int verticalPadding = CommonUtils.dpToPx(this, 12);
      this.setPadding(CommonUtils.dpToPx(this, horizontalPadding), verticalPadding, CommonUtils.dpToPx(this, horizontalPadding), verticalPadding);
      // Column cells use the smaller value of 48 and free-width items use 56, both passed through
      // dpToPx.
      int iconSize = CommonUtils.dpToPx(this, hasColumns ? 48 : 56);
      List visibleApps = ListUtils.take(apps, hasColumns ? columns : 4);

      for (FrequentApp app : (List<FrequentApp>) visibleApps) {
         LinearLayout item = new LinearLayout(this.getContext());
         // 1 is VERTICAL and gravity 1 is CENTER_HORIZONTAL, so the icon sits above a centered
         // label.
         item.setOrientation(1);
         item.setGravity(1);
         item.setPadding(CommonUtils.dpToPx(item, 4), CommonUtils.dpToPx(item, 6), CommonUtils.dpToPx(item, 4), CommonUtils.dpToPx(item, 6));
         item.setContentDescription(app.label);
         item.setForeground(item.getContext().getDrawable(R.drawable.ripple_icon));
         item.setOnClickListener(new AppClickListener(app, (byte) 0));
         LongClickAction longClickAction = app.longClickAction;
         if (longClickAction != null) {
            item.setOnLongClickListener(new AppLongClickListener(longClickAction, (byte) 0));
         }

         ImageView iconView = new ImageView(this.getContext());
         // Every item's icon gets the same id, so a lookup by R.id.appIcon has to start from the
         // item, not from the row.
         iconView.setId(R.id.appIcon);
         Drawable icon = app.icon;
         // Use a mutable copy so the shared icon drawable is not altered
         if (icon != null) {
            Drawable.ConstantState constantState = icon.getConstantState();
            if (constantState != null) {
               Drawable copy = constantState.newDrawable(iconView.getResources());
               if (copy != null) {
                  Drawable mutated = copy.mutate();
                  if (mutated != null) {
                     icon = mutated;
                  }
               }
            }
         }

         iconView.setImageDrawable(icon);
         item.addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));
         TextView labelView = new TextView(this.getContext());
         labelView.setText(app.label);
         labelView.setTextColor(textColor);
         // 12 is in sp, the unit setTextSize(float) uses. The label is one line, ellipsized at the
         // end.
         labelView.setTextSize(12.0F);
         labelView.setMaxLines(1);
         labelView.setEllipsize(TextUtils.TruncateAt.END);
         labelView.setGravity(1);
         labelView.setPadding(0, CommonUtils.dpToPx(labelView, 6), 0, 0);
         // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
         item.addView(labelView, new LinearLayout.LayoutParams(-1, -2));
         // Weighted cells share the width equally; otherwise each item is a fixed 88 passed
         // through dpToPx.
         this.addView(item,
               hasColumns ? new LinearLayout.LayoutParams(0, -2, 1.0F)
               : new LinearLayout.LayoutParams(CommonUtils.dpToPx(this, 88), -2));
      }

      if (hasColumns) {
         // Fill the remaining columns with empty cells so item widths stay equal
         int emptyCells = columns - visibleApps.size();

         for (int cell = 0; cell < emptyCells; ++cell) {
            this.addView(new View(this.getContext()), new LinearLayout.LayoutParams(0, 1, 1.0F));
         }
      }

   }
}

/*
 * Builds a horizontal search row whose first two children are a search icon and a hint text,
 * followed by chip views that applyConfig rebuilds from a DesktopSearchBarConfig and a set of
 * colours. applyConfig restyles the shared GradientDrawable background, picks the icon and its
 * tint, and recreates the chips only when the config or any colour differs from its previous call.
 * The date chip's text is refreshed at the end of every applyConfig call and whenever the window
 * becomes visible. Taps and long presses go through listener objects bound to this view, and the
 * onTap, onOpenDrawer and onLongPress fields hold handlers assigned through their setters.
 */
package com.solsavel.launcher.ui;

import android.view.View;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import unnamed.Action;
import unnamed.CommonUtils;
import unnamed.DateChipClickListener;
import unnamed.Failures;
import unnamed.ListUtils;
import unnamed.RangeUtils;
import unnamed.LongPressHandler;
import unnamed.MenuData;
import unnamed.SearchBarAction;
import unnamed.EnumLookup;
import unnamed.SearchChipType;
import unnamed.SearchLogoCompanion;
import unnamed.SearchLongPressListener;
import unnamed.SearchTapListener;

/**
 * Search row: a large tap target with a search hint, an optional logo and optional chips
 * (voice, assistant, date, Play Store, open drawer).
 */
public final class SearchBarView extends LinearLayout {
    public static final int defaultFlags;
    public Action onTap;
    public TextView dateView;
    /**
     * Config and the three colours from the last rebuild, compared by list equality to skip
     * rebuilding when nothing changed.
     */
    public List lastItems;
    public Action onOpenDrawer;
    public LongPressHandler onLongPress;
    public boolean interactive = true;
    /**
     * Background of the row itself; applyConfig changes its radius, fill and stroke in place
     * rather than creating a new drawable.
     */
    public final GradientDrawable surface = new GradientDrawable();
    public final ImageView iconView;
    public final TextView hintView;

    static {
        defaultFlags = 0;
    }

    /**
     * Lays out horizontally with vertical centring (orientation 0, gravity 16) and 16 dp start, 10
     * dp end padding. The icon is added first and the hint second; applyConfig relies on that
     * order when it removes every child past index 1.
     */
    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        hintView = new TextView(context);
        setOrientation(0);
        setGravity(16);
        setPadding(CommonUtils.dp(this, 16), 0, CommonUtils.dp(this, 10), 0);
        setBackground(surface);
        setClickable(true);
        setFocusable(true);
        setContentDescription(context.getString(R.string.search_hint));
        setOnClickListener(new SearchTapListener(this, (byte) 2));
        setOnLongClickListener(new SearchLongPressListener(this, (byte) 0));
        iconView.setImageResource(R.drawable.ic_search);
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO; the row's own content description already announces
        // the search hint.
        iconView.setImportantForAccessibility(2);
        addView(iconView, new LinearLayout.LayoutParams(CommonUtils.dp(this, 20), CommonUtils.dp(this, 20)));
        hintView.setText(R.string.search_hint);
        hintView.setTextSize(15.0F);
        hintView.setMaxLines(1);
        // Zero width with weight 1 lets the hint fill whatever space the icon and chips leave.
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0F);
        params.setMarginStart(CommonUtils.dp(this, 12));
        addView(hintView, params);
    }

    /**
     * Appends a 36 dp square icon chip after the current children, tinted with tint, using the
     * theme's borderless selectable background, and wires its click to action through a
     * SearchTapListener.
     */
    public final void addChip(int iconRes, int labelRes, ColorStateList tint, Action action) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(iconRes);
        view.setPadding(CommonUtils.dp(this, 8), CommonUtils.dp(this, 8), CommonUtils.dp(this, 8), CommonUtils.dp(this, 8));
        view.setBackground(createChipBackground());
        view.setContentDescription(getContext().getString(labelRes));
        view.setOnClickListener(new SearchTapListener(this, action, (byte) 1));
        view.setImageTintList(tint);
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(CommonUtils.dp(this, 36), CommonUtils.dp(this, 36));
        params.setMarginStart(CommonUtils.dp(this, 2));
        addView(view, params);
    }

    /**
     * When config and colours equal the last call, all restyling and chip building is skipped, but
     * the date text at the end is still refreshed.
     */
    public final void applyConfig(DesktopSearchBarConfig config, MenuData colors) {
        Object[] items = new Object[4];
        items[0] = config;
        int backgroundColor = colors.backgroundColor;
        items[1] = backgroundColor;
        int foregroundColor = colors.textColor;
        items[2] = foregroundColor;
        int accentColor = colors.accentColor;
        items[3] = accentColor;
        List list = ListUtils.asList(items);
        // Rebuild only when the config or the colors changed
        if (!list.equals(lastItems)) {
            lastItems = list;
            // The radius is clamped to 0..22 before dp conversion, so 30 becomes 22 dp and a
            // negative value 0.
            float cornerRadius = CommonUtils.dp(this, RangeUtils.clampInt(config.radius, 0, 22));
            GradientDrawable surface = this.surface;
            surface.setCornerRadius(cornerRadius);
            float opacity = config.alpha;
            float noElevation = 0.0F;
            // config.alpha clamped to 0..1 becomes the top byte of the fill or stroke colour: 0.6
            // gives 153.
            int alpha = (int) (RangeUtils.clamp(opacity, 0.0F, 1.0F) * 255.0F);
            // Wireframe gives a transparent fill with a 2 dp stroke in the foreground RGB;
            // otherwise the background RGB fills the shape and the stroke width is reset to 0.
            if (config.wireframe) {
                surface.setColor(0);
                surface.setStroke(CommonUtils.dp(this, 2), alpha << 24 | foregroundColor & 0xffffff);
            } else {
                surface.setColor(backgroundColor & 0xffffff | alpha << 24);
                surface.setStroke(0, 0);
            }
            setElevation(config.shadow ? CommonUtils.dp(this, 4) : noElevation);
            ColorStateList tint = ColorStateList.valueOf(foregroundColor);
            // Logo ordinal 0 shows the search icon, 1 the alternative logo drawable, and 2 hides
            // the icon with GONE so it takes no space.
            int ordinal = SearchLogoCompanion.parse(config.logo).ordinal();
            ImageView iconView = this.iconView;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Failures.noWhenBranchMatched();
                        return;
                    }
                    iconView.setVisibility(View.GONE);
                } else {
                    iconView.setImageResource(R.drawable.ic_supernova_logo);
                    iconView.setVisibility(View.VISIBLE);
                }
            } else {
                iconView.setImageResource(R.drawable.ic_search);
                iconView.setVisibility(View.VISIBLE);
            }
            ColorStateList iconTint;
            // Monochrome tints the logo with the foreground colour; otherwise the accent colour is
            // used.
            if (config.logoMonochrome) {
                iconTint = tint;
            } else {
                iconTint = ColorStateList.valueOf(accentColor);
            }
            iconView.setImageTintList(iconTint);
            TextView hintView = this.hintView;
            // The hint keeps the foreground RGB at alpha 0x99, which is 153 of 255.
            hintView.setTextColor(0x99000000 | foregroundColor & 0xffffff);
            // 4 is INVISIBLE, so a hidden hint still takes its weighted space and the chips stay
            // at the end of the row.
            hintView.setVisibility(config.hint ? 0 : 4);
            // Keep the icon and the hint, drop the previous chips
            while (getChildCount() > 2) {
                removeViewAt(getChildCount() - 1);
            }
            // Cleared before rebuilding so that a config without a date chip no longer refreshes
            // the removed view.
            this.dateView = null;
            Iterable chipKeys = config.chips;
            ArrayList chips = new ArrayList<>();
            // Names that EnumLookup cannot resolve come back null and are dropped.
            for (String key : (Iterable<String>) chipKeys) {
                SearchChipType chip = EnumLookup.findByName(key);
                if (chip != null) {
                    chips.add(chip);
                }
            }
            // The LinkedHashSet removes repeated chips while keeping first-seen order, so chips A,
            // B, A become A, B.
            Iterator iterator = ListUtils.toList(new LinkedHashSet<>(chips)).iterator();
            while (iterator.hasNext()) {
                // Ordinals map to voice (0), assistant (1), date (2), store (3) and open drawer
                // (4); each icon chip gets a SearchBarAction with its own byte code.
                int chipOrdinal = ((SearchChipType) iterator.next()).ordinal();
                if (chipOrdinal != 0) {
                    if (chipOrdinal != 1) {
                        if (chipOrdinal != 2) {
                            if (chipOrdinal != 3) {
                                if (chipOrdinal == 4) {
                                    addChip(R.drawable.ic_action_drawer, R.string.action_open_drawer, tint,
                                            new SearchBarAction(this, (byte) 3));
                                    continue;
                                }
                                Failures.noWhenBranchMatched();
                                return;
                            }
                            addChip(R.drawable.ic_menu_play, R.string.chip_play_store, tint, new SearchBarAction(this, (byte) 2));
                            continue;
                        }
                        // The date chip is a text view rather than an icon and is kept in dateView
                        // so its text can be updated later.
                        TextView view = new TextView(getContext());
                        view.setTextSize(13.0F);
                        view.setMaxLines(1);
                        view.setGravity(17);
                        view.setPadding(CommonUtils.dp(this, 6), CommonUtils.dp(this, 8), CommonUtils.dp(this, 6), CommonUtils.dp(this, 8));
                        view.setBackground(createChipBackground());
                        view.setContentDescription(getContext().getString(R.string.search_bar_chip_date));
                        view.setOnClickListener(new DateChipClickListener(this, (byte) 9));
                        view.setTextColor(foregroundColor);
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                        params.setMarginStart(CommonUtils.dp(this, 2));
                        addView(view, params);
                        this.dateView = view;
                        continue;
                    }
                    addChip(R.drawable.ic_assistant, R.string.search_bar_chip_assistant, tint, new SearchBarAction(this, (byte) 1));
                    continue;
                }
                addChip(R.drawable.ic_mic, R.string.search_bar_chip_voice, tint, new SearchBarAction(this, (byte) 0));
            }
        }
        TextView dateView = this.dateView;
        if (dateView != null) {
            // Text is only set when the formatted string differs, so a call producing the same
            // string leaves the view untouched.
            String date = DateUtils.formatDateTime(getContext(), System.currentTimeMillis(), 65560);
            if (!CommonUtils.areEqual(dateView.getText(), date)) {
                dateView.setText(date);
            }
        }
    }

    /**
     * Resolves the theme's borderless selectable background; returns null when the attribute has
     * no resource id, leaving the chip without a background.
     */
    public final Drawable createChipBackground() {
        TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true);
        if (value.resourceId != 0) {
            return getContext().getDrawable(value.resourceId);
        }
        return null;
    }

    public final boolean getInteractive() {
        return interactive;
    }

    public final LongPressHandler getOnLongPress() {
        return onLongPress;
    }

    public final Action getOnOpenDrawer() {
        return onOpenDrawer;
    }

    public final Action getOnTap() {
        return onTap;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // 0 is VISIBLE: returning to the screen updates the date chip, which otherwise changes
        // only in applyConfig.
        if (visibility == 0) {
            TextView dateView = this.dateView;
            if (dateView != null) {
                String date = DateUtils.formatDateTime(getContext(), System.currentTimeMillis(), 65560);
                if (!CommonUtils.areEqual(dateView.getText(), date)) {
                    dateView.setText(date);
                }
            }
        }
    }

    public final void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public final void setOnLongPress(LongPressHandler onLongPress) {
        this.onLongPress = onLongPress;
    }

    public final void setOnOpenDrawer(Action onOpenDrawer) {
        this.onOpenDrawer = onOpenDrawer;
    }

    public final void setOnTap(Action onTap) {
        this.onTap = onTap;
    }

    public SearchBarView(Context context) {
        this(context, null);
    }
}

/*
 * Builds and re-skins a settings preview made of shape cells, label TextViews, icon cells and
 * named search views. The builders register each created view in a list or map and keep background
 * drawables in fields. applyPrefs then picks a branch from previewType and restyles those captured
 * views in place: it sets visibility, rescales shapes through applyShapeScale, restyles labels
 * through applyLabels (which calls LabelStyler), and re-tints or rounds backgrounds. Views must be
 * built and captured before applyPrefs can affect them. onMeasure can grow the height when
 * fitContentHeight is set.
 */
package com.solsavel.launcher.ui.settings.preview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LabelStyler;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.theme.StyleConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import unnamed.AppRef;
import unnamed.BitmapUtils;
import unnamed.CollectionUtils;
import unnamed.ContainerType2;
import unnamed.EnumSwitchMaps;
import unnamed.FillDrawable;
import unnamed.IconCache;
import unnamed.ItemSource;
import kotlin.collections.CollectionsKt;
import unnamed.ListUtils;
import unnamed.MenuData;
import unnamed.PreviewIconLoader;
import kotlin.sequences.SequencesKt;
import unnamed.SettingsPreviewCompanion;
import unnamed.SquareShapeImageView;
import unnamed.SurfaceKind2;
import unnamed.UiUtils;
import unnamed.ViewDimens;
import unnamed.WhenErrors;

/**
 * A preview mosaic that re-skins itself from a [LauncherPrefs] snapshot. The shape views,
 * labels, icon cells and named views captured while the mosaic is built are restyled or
 * shown/hidden in place by [applyPrefs], so a settings change never rebuilds the tree.
 */
public final class SettingsPreviewView extends FrameLayout {
    public List items;
    public Drawable backgroundDrawable;
    public Drawable folderBackgroundDrawable;
    public LinearLayout folderLayout;
    public LinearLayout searchLayout;
    public TextView folderLabel;
    // Shape views captured when the mosaic is built so applyShapeScale() can re-fit bounds.
    public final ArrayList<SquareShapeImageView> shapeViews = new ArrayList<>();
    // Labels captured at build time, so applyLabels() can re-style them live —
    // size/colour/font/singleline/shadow.
    public final ArrayList<View> labelViews = new ArrayList<>();
    // Icon cells captured at build time; applyPrefs() toggles per-cell visibility by
    // cell index instead of rebuilding cells.
    public final ArrayList<View> iconViews = new ArrayList<>();
    // Named views in the mosaic, shown or hidden by the search settings.
    public final LinkedHashMap<String, View> namedViews = new LinkedHashMap<>();
    /**
     * When non-null, replaces the dock or drawer background-alpha pref in applyPrefs.
     */
    public Float alphaOverride;
    /**
     * OR-ed with the computed alpha byte; the result's alpha equals the chosen alpha only when
     * this value's top byte is zero.
     */
    public int tintColor;
    public boolean fitContentHeight;
    /**
     * Chooses the applyPrefs branch; null makes applyPrefs do nothing.
     */
    public ItemSource previewType;
    private static final SettingsPreviewCompanion Companion;

    public static final int defaultIndex;

    public SettingsPreviewView(Context context) {
        this(context, null);
    }

    public SettingsPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Grows the measured height by whatever the tallest visible shape view lacks
    // from 1.6 × 48dp.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!fitContentHeight) return;
        // Only shape views currently shown count, so hidden cells can't set the target height.
        ArrayList<SquareShapeImageView> shown =
                new ArrayList<>();
        for (SquareShapeImageView shapeView : this.shapeViews) {
            if (shapeView.isShown()) {
                shown.add(shapeView);
            }
        }
        Integer maxOrNull = null;
        Iterator<SquareShapeImageView> iterator = shown.iterator();
        if (iterator.hasNext()) {
            maxOrNull = Integer.valueOf(iterator.next().getMeasuredHeight());
            while (iterator.hasNext()) {
                Integer height = Integer.valueOf(iterator.next().getMeasuredHeight());
                maxOrNull = (maxOrNull.compareTo(height) >= 0) ? maxOrNull : height;
            }
        }
        // With no shown shape views the measurement from super is kept.
        if (maxOrNull == null) return;
        // The height a shape at 1.6× scale would need; e.g. if dp(48) is 96 px, expected is 153,
        // and a tallest shape of 120 px adds 33 px.
        int expected = (int) (ViewDimens.dp(this, 48) * 1.6f);
        int extra = expected - maxOrNull.intValue();
        if (extra < 0) extra = 0;
        if (extra <= 0) return;
        // resolveSize keeps the grown height within an AT_MOST or EXACTLY spec.
        setMeasuredDimension(
                getMeasuredWidth(),
                View.resolveSize(getMeasuredHeight() + extra, heightMeasureSpec)
        );
    }

    public final List buildItems(LauncherViewModel vm, int forceShowIconCount) {
        IconCache launcherRegistry = vm.iconCache;
        List visibleApps = vm.getVisibleApps();

        // Sequences are lazy, so the loader stops being called once forceShowIconCount non-null
        // results exist; apps it maps to null are skipped and don't use up the count.
        return SequencesKt.toList(
                SequencesKt.take(
                        SequencesKt.mapNotNull(
                        CollectionsKt.asSequence(visibleApps),
                        new PreviewIconLoader(launcherRegistry, this, (byte) 1)
                ),
                        forceShowIconCount
                )
        );
    }

    /**
     * A row of one icon and a single-line label, both tinted with the style's foreground
     * colour.
     */
    public final LinearLayout createIconRow(MenuData xWaveSpec, int icon, String text) {
        LinearLayout row = new LinearLayout(getContext());
        // Orientation 0 is HORIZONTAL and gravity 16 is CENTER_VERTICAL.
        row.setOrientation(0);
        row.setGravity(16);
        int padding = ViewDimens.dp(row, 6);
        row.setPadding(0, padding, 0, padding);
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(icon);
        int color = xWaveSpec.textColor;
        // The same textColor tints both the icon and the label text.
        imageView.setImageTintList(ColorStateList.valueOf(color));
        ViewGroup.MarginLayoutParams params =
                new LinearLayout.LayoutParams(ViewDimens.dp(this, 22), ViewDimens.dp(this, 22));
        params.setMarginEnd(ViewDimens.dp(this, 10));
        row.addView(imageView, params);
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(color);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        row.addView(textView);
        return row;
    }

    /**
     * A fresh drawable from the constant state, mutated so later colour or radius changes don't
     * reach other drawables sharing that state; the original is returned when there is no constant
     * state or copy.
     */
    public final Drawable mutableCopy(Drawable drawable) {
        Drawable.ConstantState constantState = drawable.getConstantState();
        Drawable newDrawable = constantState != null ? constantState.newDrawable(getResources()) : null;
        Drawable mutate = newDrawable != null ? newDrawable.mutate() : null;
        return mutate == null ? drawable : mutate;
    }

    public static void applyLabels(
            SettingsPreviewView pv,
            LauncherPrefs prefs,
            boolean visible,
            ContainerType2 ct,
            int flags
    ) {
        // Bit 4 clear means on-wallpaper colours; bit 8 forces DESKTOP. So 12 gives desktop with
        // primary text colour, 8 gives desktop on wallpaper, and 4 gives the given container off
        // wallpaper.
        int wallpaperFlag = flags & 4;
        boolean onWallpaper = wallpaperFlag == 0;
        int desktopFlag = flags & 8;
        ContainerType2 container = desktopFlag != 0 ? ContainerType2.DESKTOP : ct;
        ArrayList<View> labels = pv.labelViews;
        for (View label : labels) {

            // Every entry in labelViews must be a TextView, or this cast throws.
            TextView tv = (TextView) label;
            // 0 is VISIBLE and 8 is GONE, so hidden labels take no space.
            tv.setVisibility(visible ? 0 : 8);
            LabelStyler.applyLabelStyle(tv, prefs, onWallpaper, container);
        }
    }

    /**
     * A horizontal, centred row that doesn't clip its children.
     */
    public final LinearLayout createRow() {
        // Gravity 17 is CENTER; children aren't clipped so a scaled-up shape can overflow the row.
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(0);
        row.setGravity(17);
        row.setClipChildren(false);
        return row;
    }

    /**
     * One shape specimen: a shape image over a label, both captured into the shape/label
     * lists for live styling. Bit 4 of [flags] caps the label at one line (otherwise two);
     * bit 8 turns the image view's flag off.
     */
    public static LinearLayout createShapeCell(
            SettingsPreviewView view,
            Drawable shapeDrawable,
            String label,
            int flags
    ) {
        // This line count is what LabelStyler records as the base on its first pass, so
        // single-line off returns to it.
        int lines = (flags & 4) != 0 ? 1 : 2;
        boolean square = (flags & 8) == 0;
        LinearLayout cell = new LinearLayout(view.getContext());
        // Orientation 1 is VERTICAL and gravity 1 is CENTER_HORIZONTAL.
        cell.setOrientation(1);
        cell.setGravity(1);
        cell.setClipChildren(false);
        // The shape starts at 48 dp; applyShapeScale later overwrites its sizePx.
        SquareShapeImageView shapeView = new SquareShapeImageView(
                Objects.requireNonNull(view.getContext()),
                ViewDimens.dp(view, 48),
                square
        );
        shapeView.setImageDrawable(shapeDrawable);
        view.shapeViews.add(shapeView);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
        cell.addView(
                shapeView,
                new LinearLayout.LayoutParams(-1, -2)
        );
        TextView labelView = new TextView(view.getContext());
        labelView.setText(label);
        labelView.setMaxLines(lines);
        labelView.setEllipsize(TextUtils.TruncateAt.END);
        labelView.setGravity(1);
        view.labelViews.add(labelView);
        cell.addView(
                labelView,
                new LinearLayout.LayoutParams(-1, -2)
        );
        return cell;
    }

    public final void applyPrefs(LauncherPrefs prefs) {
        // These locals are used as follows: showLabels sets label visibility, iconScale sets the
        // shape scale, and the two search prefs combine below to pick the contact views.
        boolean folderOnly = prefs.showLabels;
        boolean searchAppsList = prefs.searchContactCards;
        boolean isAllAppsMode = prefs.searchContacts;
        float gridSpacingWide = prefs.iconScale;
        ItemSource type = this.previewType;
        // The enum switch map turns previewType into branch 1..6; -1 stands for null.
        int branch = type == null ? -1 : EnumSwitchMaps.$SwitchMap$unnamed$ItemSource[type.ordinal()];
        switch (branch) {
            case -1:
                break;
            case 1:
                applyShapeScale(gridSpacingWide);
                // Flags 12 style labels as desktop labels with the primary (not wallpaper) colour.
                applyLabels(this, prefs, folderOnly, null, 12);
                break;
            case 2:
                applyShapeScale(gridSpacingWide);
                // Flags 8 style labels as desktop labels over the wallpaper.
                applyLabels(this, prefs, folderOnly, null, 8);
                return;
            case 3: {
                Drawable background = this.backgroundDrawable;
                Float f = this.alphaOverride;
                // The clamped alpha is scaled to 0..255 and put in the top byte; e.g. alpha 0.5
                // gives (int) 127.5 = 127, so 0x7F000000 | tintColor.
                int colorWithAlpha = (int) (UiUtils.clamp(
                        f != null ? f.floatValue() : prefs.dockBackgroundAlpha, 0.0f, 1.0f) * 255.0f) << 24
                        | this.tintColor;
                if (background instanceof GradientDrawable) {
                    ((GradientDrawable) background).setColor(colorWithAlpha);
                } else if (background instanceof FillDrawable) {
                    FillDrawable fillDrawable = (FillDrawable) background;
                    Paint paint = fillDrawable.paint;
                    // Repaints only when the colour actually changes.
                    if (paint.getColor() != colorWithAlpha) {
                        paint.setColor(colorWithAlpha);
                        fillDrawable.invalidateSelf();
                    }
                }
                // Show only the first [dockIconCount] captured cells.
                int index = 0;
                for (View cellView : this.iconViews) {
                    // The index only goes negative after int overflow, which throwIndexOverflow
                    // reports by throwing.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    // With dockIconCount 3, cells 0..2 are shown and the rest are GONE.
                    cellView.setVisibility(index < prefs.dockIconCount ? 0 : 8);
                    index++;
                }
                // The dock uses its own icon scale unless it is set to match the desktop.
                applyShapeScale(!prefs.dockMatchDesktopIconScale ? prefs.dockIconScale : gridSpacingWide);
                applyLabels(this, prefs, prefs.dockShowLabels, ContainerType2.DOCK, 4);
                return;
            }
            case 4: {
                applyShapeScale(!prefs.folderMatchDesktopIconScale ? prefs.folderIconScale : gridSpacingWide);
                applyLabels(this, prefs, prefs.folderShowLabels, ContainerType2.FOLDER, 4);
                View title = this.folderLabel;
                if (title != null) {
                    title.setVisibility(prefs.folderShowTitle ? 0 : 8);
                }
                View panel = this.folderLayout;
                if (panel != null) {
                    panel.setElevation(prefs.folderShadow ? ViewDimens.dp(this, 6) : 0.0f);
                }
                // A non-positive column count falls back to 5.
                int columns = prefs.folderColumns > 0 ? prefs.folderColumns : 5;
                int index = 0;
                for (View cellView : this.iconViews) {
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Cells are treated as rows of five; with 3 columns, indices 0..2 are shown,
                    // 3..4 hidden, 5..7 shown, and so on.
                    cellView.setVisibility(index % 5 < columns ? 0 : 8);
                    index++;
                }
                List radii = StyleConfig.Companion.fromJson(prefs.styleConfig)
                        .styleFor(SurfaceKind2.FOLDER).cornerRadii;
                Float firstRadius;
                float radius;
                // The folder style's first corner radius in dp, else 24 dp.
                if (radii != null && (firstRadius = (Float) ListUtils.firstOrNull(radii)) != null) {
                    radius = firstRadius;
                } else {
                    radius = 24.0f;
                }
                GradientDrawable folderBackground = null;
                Drawable drawable = this.folderBackgroundDrawable;
                if (drawable instanceof GradientDrawable) {
                    folderBackground = (GradientDrawable) drawable;
                }
                if (folderBackground != null) {
                    // Converted from dp to px with display density.
                    folderBackground.setCornerRadius(radius * getResources().getDisplayMetrics().density);
                    return;
                }
                break;
            }
            case 5: {
                Drawable background = this.backgroundDrawable;
                Float f = this.alphaOverride;
                int colorWithAlpha = (int) (UiUtils.clamp(
                        f != null ? f.floatValue() : prefs.drawerBackgroundAlpha, 0.0f, 1.0f) * 255.0f) << 24
                        | this.tintColor;
                if (background instanceof GradientDrawable) {
                    ((GradientDrawable) background).setColor(colorWithAlpha);
                } else if (background instanceof FillDrawable) {
                    FillDrawable fillDrawable = (FillDrawable) background;
                    Paint paint = fillDrawable.paint;
                    if (paint.getColor() != colorWithAlpha) {
                        paint.setColor(colorWithAlpha);
                        fillDrawable.invalidateSelf();
                    }
                }
                // The drawer branch repeats the dock tint above but uses drawer prefs and has no
                // per-cell count.
                applyShapeScale(!prefs.drawerMatchDesktopIconScale ? prefs.drawerIconScale : gridSpacingWide);
                applyLabels(this, prefs, prefs.drawerShowLabels, ContainerType2.DRAWER, 4);
                return;
            }
            case 6: {
                View search = this.searchLayout;
                if (search != null) {
                    // 8 (GONE) when the search bar is hidden.
                    search.setVisibility(prefs.hideSearchBar ? 8 : 0);
                }
                LinkedHashMap<String, View> named = this.namedViews;
                View calc = named.get("calc");
                if (calc != null) {
                    calc.setVisibility(prefs.searchCalculator ? 0 : 8);
                }
                View contact = named.get("contact");
                if (contact != null) {
                    // A plain contact row appears when contact search is on and cards are off; the
                    // card row below appears when both are on.
                    contact.setVisibility(isAllAppsMode && !searchAppsList ? 0 : 8);
                }
                View contactCard = named.get("contactCard");
                if (contactCard != null) {
                    contactCard.setVisibility(isAllAppsMode && searchAppsList ? 0 : 8);
                }
                View shortcut = named.get("shortcut");
                if (shortcut != null) {
                    shortcut.setVisibility(prefs.searchShortcuts ? 0 : 8);
                }
                View folder = named.get("folder");
                if (folder != null) {
                    folder.setVisibility(prefs.searchFolders ? 0 : 8);
                }
                // Search-preview labels are always visible and styled as desktop labels in the
                // primary colour.
                applyLabels(this, prefs, true, null, 12);
                return;
            }
            default:
                // Reached only if the switch map yields an unexpected value; no view is touched.
                WhenErrors.noBranchMatched();
                return;
        }
    }

    public static final AppRef resolveShortcut(
            PackageManager cachePackages,
            Intent protectedWork,
            String label
    ) {
        String packageName;
        try {
            packageName = null;
            // Flags 0 asks only for the default handler.
            ResolveInfo info = cachePackages.resolveActivity(protectedWork, 0);
            if (info != null) {
                ActivityInfo activityInfo = info.activityInfo;
                if (activityInfo != null) {
                    packageName = activityInfo.packageName;
                }
            }
            // "android" is the system resolver, not a single handling app.
            if ("android".equals(packageName)) {
                packageName = null;
            }
            // With no resolved package, or only the system resolver, the first matching activity's
            // package is used instead.
            if (packageName == null) {
                List<ResolveInfo> list = cachePackages.queryIntentActivities(protectedWork, 0);
                ResolveInfo first = (ResolveInfo) ListUtils.firstOrNull(list);
                ActivityInfo activityInfo;
                if (first != null && (activityInfo = first.activityInfo) != null) {
                    packageName = activityInfo.packageName;
                } else {
                    packageName = null;
                }
            }
        } catch (Throwable e) {
            // Any failure during lookup gives an AppRef with a null package and the given label.
            packageName = null;
        }
        return new AppRef(packageName, label, (byte) 2);
    }

    public static LinearLayout.LayoutParams weightedParams() {
        // Zero width with weight 1 makes siblings share the row's width equally.
        return new LinearLayout.LayoutParams(0, -2, 1.0f);
    }

    static {
        defaultIndex = 0;
        Companion = new SettingsPreviewCompanion();
    }

    public final void applyShapeScale(float scale) {
        // For example, if dp(48) is 96 px and scale is 1.25, shapes become 120 px; only views
        // whose size changes request a new layout.
        int shapePx = (int) (ViewDimens.dp(this, 48) * scale);
        ArrayList<SquareShapeImageView> views = this.shapeViews;
        for (SquareShapeImageView shapeView : views) {
            if (shapeView.sizePx != shapePx) {
                shapeView.sizePx = shapePx;
                shapeView.requestLayout();
            }
        }
    }

    public final FrameLayout.LayoutParams createFolderParams() {
        // MATCH_PARENT width, WRAP_CONTENT height, vertically centred (16).
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2, 16);
        layoutParams.topMargin = ViewDimens.dp(this, 6);
        layoutParams.bottomMargin = ViewDimens.dp(this, 6);
        return layoutParams;
    }

    public final Drawable createBackground(MenuData xWaveSpec, float w) {
        Drawable drawable = createBackground(this, xWaveSpec, w);
        // Kept so applyPrefs can later re-tint this same drawable in place.
        this.backgroundDrawable = drawable;
        return drawable;
    }

    /**
     * The surface's background for view: the style's colour, its corner radii in dp, else w px;
     * the home dock draws its background with it too (LauncherActivity.bindDockBackground).
     */
    public static Drawable createBackground(View view, MenuData xWaveSpec, float w) {
        float density = view.getResources().getDisplayMetrics().density;
        int color = xWaveSpec.backgroundColor;
        float[] radii = xWaveSpec.cornerRadii;
        float[] scaledRadii = null;
        if (radii != null) {
            // Exactly the first four radii are read and scaled from dp to px, so a non-null radii
            // array needs at least four entries.
            scaledRadii = new float[4];
            for (int index = 0; index < 4; index++) {
                scaledRadii[index] = radii[index] * density;
            }
        }
        return BitmapUtils.createBackground(color, scaledRadii, xWaveSpec.border, w);
    }
}

package unnamed;

import android.view.View;

import com.solsavel.launcher.SettingsActivity;

import kotlin.jvm.internal.Ref;

/**
 * A plus button of the drawer grid editor: raises its counter by one, never above max, and
 * redraws the labels and the preview (a value of 0 reads as autoLabel). The argument order tells
 * the two buttons apart: (columns, max, palette, autoLabel, rows) for the columns button,
 * (rows, max, palette, columns, autoLabel) for the rows button.
 */
public final class DrawerGridIncrementListener implements View.OnClickListener {
    public final Ref.IntRef columns;
    public final Ref.IntRef rows;
    public final boolean changesColumns;
    public final int max;
    public final ColorPalette palette;
    public final String autoLabel;

    public DrawerGridIncrementListener(Ref.IntRef columns, int max, ColorPalette palette, String autoLabel, Ref.IntRef rows) {
        this.columns = columns;
        this.rows = rows;
        this.changesColumns = true;
        this.max = max;
        this.palette = palette;
        this.autoLabel = autoLabel;
    }

    public DrawerGridIncrementListener(Ref.IntRef rows, int max, ColorPalette palette, Ref.IntRef columns, String autoLabel) {
        this.columns = columns;
        this.rows = rows;
        this.changesColumns = false;
        this.max = max;
        this.palette = palette;
        this.autoLabel = autoLabel;
    }

    @Override
    public final void onClick(View view) {
        Ref.IntRef counter = this.changesColumns ? this.columns : this.rows;
        counter.element = Math.min(this.max, Math.max(0, counter.element) + 1);
        SettingsActivity.bindGridSizeText(this.columns, this.palette, this.rows, this.autoLabel);
    }
}

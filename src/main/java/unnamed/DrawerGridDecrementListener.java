package unnamed;

import android.view.View;

import com.solsavel.launcher.SettingsActivity;

import kotlin.jvm.internal.Ref;

/**
 * A minus button of the drawer grid editor: lowers its counter by one down to 0 (automatic, shown
 * as autoLabel) and redraws the labels and the preview. The argument order tells the two buttons
 * apart: (columns, palette, autoLabel, rows) for the columns button, (rows, palette, columns,
 * autoLabel) for the rows button.
 */
public final class DrawerGridDecrementListener implements View.OnClickListener {
    public final Ref.IntRef columns;
    public final Ref.IntRef rows;
    public final boolean changesColumns;
    public final ColorPalette palette;
    public final String autoLabel;

    public DrawerGridDecrementListener(Ref.IntRef columns, ColorPalette palette, String autoLabel, Ref.IntRef rows) {
        this.columns = columns;
        this.rows = rows;
        this.changesColumns = true;
        this.palette = palette;
        this.autoLabel = autoLabel;
    }

    public DrawerGridDecrementListener(Ref.IntRef rows, ColorPalette palette, Ref.IntRef columns, String autoLabel) {
        this.columns = columns;
        this.rows = rows;
        this.changesColumns = false;
        this.palette = palette;
        this.autoLabel = autoLabel;
    }

    @Override
    public final void onClick(View view) {
        Ref.IntRef counter = this.changesColumns ? this.columns : this.rows;
        counter.element = Math.max(0, counter.element - 1);
        SettingsActivity.bindGridSizeText(this.columns, this.palette, this.rows, this.autoLabel);
    }
}

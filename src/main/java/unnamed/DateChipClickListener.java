package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solsavel.launcher.ui.SearchBarView;

/**
 * Tap on the date chip of the desktop search bar (kind 9): opens the calendar app at today, or
 * the calendar app's start screen when it does not take the date; nothing without a calendar.
 */
public final class DateChipClickListener implements View.OnClickListener {
    public final byte kind;
    public final SearchBarView searchBar;

    public DateChipClickListener(SearchBarView searchBar, byte kind) {
        this.kind = kind;
        this.searchBar = searchBar;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.searchBar.getContext();
        Uri today = ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/time"), System.currentTimeMillis());
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, today).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable noDateView) {
            try {
                context.startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Throwable noCalendar) {
            }
        }
    }
}

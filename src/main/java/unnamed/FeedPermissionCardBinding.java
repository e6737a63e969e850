/*
 * Holds the views of a feed permission card, built by inflating the calendar or contacts layout
 * and looking up that layout's four required children. Each inflate method checks the children in
 * a fixed order and updates missingId before each lookup, so when one is absent, the error names
 * the first missing view. The two constructors take the same five views in different orders, and
 * each inflate method reaches the constructor whose parameter types match its argument order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.R;

public final class FeedPermissionCardBinding {

    public final LinearLayout root;

    public final Button grantButton;

    public final TextView header;

    public final TextView permissionText;

    public final LinearLayout content;

    /**
     * Order: root, grantButton, header, permissionText, content; inflateContacts uses this
     * constructor, so contactsRow becomes content.
     */
    public FeedPermissionCardBinding(LinearLayout root, Button grantButton, TextView header, TextView permissionText, LinearLayout content) {
        this.root = root;
        this.grantButton = grantButton;
        this.header = header;
        this.permissionText = permissionText;
        this.content = content;
    }

    public static FeedPermissionCardBinding inflateCalendar(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToRoot is false, so the inflated view is not added to parent; parent only supplies
        // layout parameters.
        View view = layoutInflater.inflate(R.layout.item_feed_calendar, parent, false);
        // id of the child view that is checked next, reported if it is missing
        int missingId = R.id.calendarEvents;
        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(view, R.id.calendarEvents);
        if (linearLayout != null) {
            missingId = R.id.calendarGrantButton;
            Button button = (Button) ViewLookup.findChildViewById(view, R.id.calendarGrantButton);
            if (button != null) {
                missingId = R.id.calendarHeader;
                TextView textView = (TextView) ViewLookup.findChildViewById(view, R.id.calendarHeader);
                if (textView != null) {
                    missingId = R.id.calendarPermissionText;
                    TextView textView2 = (TextView) ViewLookup.findChildViewById(view, R.id.calendarPermissionText);
                    if (textView2 != null) {
                        // The argument types LinearLayout, LinearLayout, Button, TextView,
                        // TextView select the second constructor, so calendarEvents becomes
                        // content; the layout's root must be a LinearLayout or the cast fails.
                        return new FeedPermissionCardBinding((LinearLayout) view, linearLayout, button, textView, textView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; if throwNullPointer returns, the method
        // returns null.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    public static FeedPermissionCardBinding inflateContacts(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_feed_contacts, parent, false);
        // id of the child view that is checked next, reported if it is missing
        int missingId = R.id.contactsGrantButton;
        Button button = (Button) ViewLookup.findChildViewById(view, R.id.contactsGrantButton);
        if (button != null) {
            missingId = R.id.contactsHeader;
            TextView textView = (TextView) ViewLookup.findChildViewById(view, R.id.contactsHeader);
            if (textView != null) {
                missingId = R.id.contactsPermissionText;
                TextView textView2 = (TextView) ViewLookup.findChildViewById(view, R.id.contactsPermissionText);
                if (textView2 != null) {
                    missingId = R.id.contactsRow;
                    LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(view, R.id.contactsRow);
                    if (linearLayout != null) {
                        return new FeedPermissionCardBinding((LinearLayout) view, button, textView, textView2, linearLayout);
                    }
                }
            }
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Order: root, content, grantButton, header, permissionText; inflateCalendar uses this
     * constructor.
     */
    public FeedPermissionCardBinding(LinearLayout root, LinearLayout content, Button grantButton, TextView header, TextView permissionText) {
        this.root = root;
        this.content = content;
        this.grantButton = grantButton;
        this.header = header;
        this.permissionText = permissionText;
    }
}

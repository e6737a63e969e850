/*
 * Drives a RecyclerView of feed cards whose items list is filled from outside and followed by
 * refresh. getItemViewType maps each item's class to a view type, onCreateViewHolder inflates the
 * matching layout or binding, and onBindViewHolder hands the item to bindMedia, bindCalendar,
 * bindContacts, bindFooter or the FeedCardBinder. Built-in cards get a rounded background in
 * primaryColor from tintCard, while text and icons use secondaryColor, headers use tertiaryColor
 * and the footer uses tintColor. Taps go to the nullable functions in FeedCardCallbacks, either
 * through invoke0 or after a null check, so a missing handler makes a tap do nothing.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.media.session.MediaController;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.R;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;

/**
 * Adapter of the feed panel's card list. items holds, in order, a MediaItem, CalendarItem or
 * EventsItem for each built-in card that shows, a CardItem for each custom card and the
 * FooterItem ("add card"); refresh() rebinds after the list was replaced. The colours come from
 * the theme's popup surface (primary background, secondary text, tertiary accent).
 */
public final class FeedCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the view type ids that getItemViewType returns and onCreateViewHolder switches on;
     * TYPE_CONTACTS is the type of an EventsItem.
     */
    public static final int TYPE_MEDIA = 0;
    public static final int TYPE_CALENDAR = 1;
    public static final int TYPE_CONTACTS = 2;
    public static final int TYPE_CARD = 3;
    public static final int TYPE_FOOTER = 4;

    public final FeedCardCallbacks callbacks;
    public final CardBinder cardBinder;
    public final ArrayList items = new ArrayList();
    /**
     * Default colours are ARGB ints and are read at bind time, so a change shows only on cards
     * bound afterwards, for example after refresh; -1 is 0xFFFFFFFF, which is opaque white.
     */
    public int primaryColor = 0xF2202124;
    public int secondaryColor = -1;
    public int tertiaryColor = 0xFF8AB4F8;
    public int tintColor = -1;

    public FeedCardAdapter(FeedCardCallbacks callbacks, CardBinder cardBinder) {
        // Calling getClass on each argument throws NullPointerException during construction when
        // either argument is null, rather than later on a tap.
        callbacks.getClass();
        cardBinder.getClass();
        this.callbacks = callbacks;
        this.cardBinder = cardBinder;
    }

    /**
     * Rebinds every card; it is needed after items or any colour field changes, because the
     * adapter reports no finer-grained change.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = this.items.get(position);
        if (item instanceof MediaItem) {
            return TYPE_MEDIA;
        }
        if (item instanceof CalendarItem) {
            return TYPE_CALENDAR;
        }
        if (item instanceof EventsItem) {
            return TYPE_CONTACTS;
        }
        if (item instanceof CardItem) {
            return TYPE_CARD;
        }
        return TYPE_FOOTER;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        Object binding;
        // Only the calendar and contacts types keep a binding in their Holder. Media and footer
        // holders carry null, and their views are found by id at bind time. The custom card type
        // returns its own FeedCardBinder holder instead of a Holder.
        switch (viewType) {
            case TYPE_MEDIA:
                view = inflater.inflate(R.layout.item_feed_media, parent, false);
                binding = null;
                break;
            case TYPE_CALENDAR: {
                FeedPermissionCardBinding calendar = FeedPermissionCardBinding.inflateCalendar(inflater, parent);
                view = calendar.root;
                binding = calendar;
                break;
            }
            case TYPE_CONTACTS: {
                FeedPermissionCardBinding contacts = FeedPermissionCardBinding.inflateContacts(inflater, parent);
                view = contacts.root;
                binding = contacts;
                break;
            }
            case TYPE_CARD:
                return new FeedCardBinder(this, FeedCustomCardBinding.inflate(inflater, parent));
            default:
                view = inflater.inflate(R.layout.item_feed_add, parent, false);
                binding = null;
                break;
        }
        return new Holder(view, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The CardItem check comes first because that item's holder is a FeedCardBinder, not a
        // Holder; the casts below rely on onCreateViewHolder having built the holder for this same
        // view type.
        Object item = this.items.get(position);
        if (item instanceof CardItem) {
            ((FeedCardBinder) viewHolder).bindCard(((CardItem) item).card);
            return;
        }
        Holder holder = (Holder) viewHolder;
        if (item instanceof MediaItem) {
            bindMedia(holder.itemView, ((MediaItem) item).state);
        } else if (item instanceof CalendarItem) {
            bindCalendar((FeedPermissionCardBinding) holder.binding, ((CalendarItem) item).state);
        } else if (item instanceof EventsItem) {
            bindContacts((FeedPermissionCardBinding) holder.binding, ((EventsItem) item).state);
        } else {
            bindFooter(holder.itemView);
        }
    }

    /**
     * A fresh GradientDrawable is built on every bind, so no two cards share a background and a
     * recycled view never keeps a stale colour; the corner radius is CommonUtils.dpToPx of 20.
     */
    public final void tintCard(View root) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(this.primaryColor);
        background.setCornerRadius(CommonUtils.dpToPx(root.getContext(), 20));
        root.setBackground(background);
    }

    /** A card background of the given colour, with tintCard's rounded corners (for previews). */
    public static void tintCard(View root, int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(CommonUtils.dpToPx(root.getContext(), 20));
        root.setBackground(background);
    }

    public final void bindMedia(View root, MediaState state) {
        tintCard(root);
        ImageView cover = root.findViewById(R.id.mediaCover);
        TextView title = root.findViewById(R.id.mediaTitle);
        TextView artist = root.findViewById(R.id.mediaArtist);
        ImageButton previous = root.findViewById(R.id.mediaPrevious);
        ImageButton play = root.findViewById(R.id.mediaPlay);
        ImageButton next = root.findViewById(R.id.mediaNext);
        title.setText(state.title);
        title.setTextColor(this.secondaryColor);
        artist.setText(state.artist);
        // Keeps the RGB of secondaryColor and replaces its alpha with 0xB3 (179 of 255, about 70
        // %); with the default -1 this gives 0xB3FFFFFF, a dimmed white for the artist line.
        artist.setTextColor((this.secondaryColor & 0xFFFFFF) | 0xB3000000);
        artist.setVisibility(state.artist.isEmpty() ? View.GONE : View.VISIBLE);
        // A null artwork clears the image a recycled view may still show, and the cover is then
        // hidden.
        cover.setImageBitmap(state.artwork);
        cover.setVisibility(state.artwork != null ? View.VISIBLE : View.GONE);
        ColorStateList tint = ColorStateList.valueOf(this.secondaryColor);
        previous.setImageTintList(tint);
        play.setImageTintList(tint);
        next.setImageTintList(tint);
        // The icon shows the action a tap will perform: pause while playing, play otherwise.
        play.setImageResource(state.playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        play.setContentDescription(root.getContext().getString(state.playing ? R.string.media_pause : R.string.media_play));
        // The listeners capture this bind's controller and playing flag, so the play button acts
        // on the state last bound; its icon changes only when the card is bound again with a new
        // state.
        MediaController controller = state.controller;
        previous.setOnClickListener(view -> controller.getTransportControls().skipToPrevious());
        next.setOnClickListener(view -> controller.getTransportControls().skipToNext());
        play.setOnClickListener(view -> {
            if (state.playing) {
                controller.getTransportControls().pause();
            } else {
                controller.getTransportControls().play();
            }
        });
        root.setOnClickListener(view -> {
            // Opens the player's own screen when the session offers one; a null session activity
            // makes the tap do nothing.
            PendingIntent sessionActivity = controller.getSessionActivity();
            if (sessionActivity != null) {
                try {
                    sessionActivity.send();
                } catch (Throwable ignored) {
                    // The player's screen is gone; nothing to open.
                }
            }
        });
    }

    public final void bindCalendar(FeedPermissionCardBinding binding, EmptyBase state) {
        Context context = binding.root.getContext();
        tintCard(binding.root);
        binding.header.setText(R.string.feed_calendar_title);
        binding.header.setTextColor(this.tertiaryColor);
        LinearLayout content = binding.content;
        // Clears the rows added by an earlier bind, since a recycled holder keeps the views this
        // method added to content.
        content.removeAllViews();
        // Any state other than a ListResult, including null, counts as lacking permission: the
        // hint and grant button show and the event list is hidden.
        boolean needsAccess = !(state instanceof ListResult);
        binding.permissionText.setText(R.string.calendar_permission_needed);
        binding.permissionText.setTextColor(this.secondaryColor);
        binding.permissionText.setVisibility(needsAccess ? View.VISIBLE : View.GONE);
        binding.grantButton.setVisibility(needsAccess ? View.VISIBLE : View.GONE);
        // The grant listener is attached even while the button is hidden, and invoke0 ignores a
        // null onGrantCalendar.
        binding.grantButton.setOnClickListener(view -> invoke0(this.callbacks.onGrantCalendar));
        content.setVisibility(needsAccess ? View.GONE : View.VISIBLE);
        if (needsAccess) {
            return;
        }
        // Adds one single-line row per event, in list order, with 14 sp text and 6 dp of padding
        // above and below; tapping a row passes the event's id, boxed as a Long, to onEventClick
        // when it is set.
        for (Object obj : ((ListResult) state).getItems()) {
            TimestampHolder event = (TimestampHolder) obj;
            TextView row = new TextView(context);
            row.setText(eventText(context, event));
            row.setTextColor(this.secondaryColor);
            row.setTextSize(14.0f);
            row.setMaxLines(1);
            int padding = CommonUtils.dpToPx(context, 6);
            row.setPadding(0, padding, 0, padding);
            row.setForeground(context.getDrawable(R.drawable.ripple_icon));
            row.setOnClickListener(view -> {
                if (this.callbacks.onEventClick != null) {
                    this.callbacks.onEventClick.invoke(Long.valueOf(event.eventId));
                }
            });
            content.addView(row);
        }
    }

    /**
     * "Today  10:00  Title", "Tomorrow  …", or the date for later days; all-day events show no
     * time.
     */
    public static String eventText(Context context, TimestampHolder event) {
        // The date format comes from DateUtils for the device locale, and the time format comes
        // from DateFormat.getTimeFormat, which follows the user's 12- or 24-hour setting.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(event.timestamp);
        Calendar today = Calendar.getInstance();
        String day;
        if (DateUtils.isToday(event.timestamp)) {
            day = context.getString(R.string.today);
        } else {
            // today is moved one day ahead and compared by both year and day of year, so the year
            // boundary works: an event on 1 January seen on 31 December gives "Tomorrow", because
            // add also advances the year.
            today.add(Calendar.DAY_OF_YEAR, 1);
            boolean tomorrow = today.get(Calendar.YEAR) == start.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == start.get(Calendar.DAY_OF_YEAR);
            day = tomorrow ? context.getString(R.string.tomorrow)
                    : DateUtils.formatDateTime(context, event.timestamp, DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH);
        }
        // For example, an all-day event tomorrow titled Holiday gives "Tomorrow  Holiday", while a
        // timed event today at 10:00 gives "Today  10:00  Title", with two spaces between the
        // parts.
        if (event.allDay) {
            return day + "  " + event.title;
        }
        return day + "  " + DateFormat.getTimeFormat(context).format(start.getTime()) + "  " + event.title;
    }

    public final void bindContacts(FeedPermissionCardBinding binding, EventListState state) {
        Context context = binding.root.getContext();
        tintCard(binding.root);
        binding.header.setText(R.string.feed_contacts_title);
        binding.header.setTextColor(this.tertiaryColor);
        LinearLayout content = binding.content;
        content.removeAllViews();
        // As with the calendar card, any state other than an EventListResult shows the permission
        // hint and grant button instead of contacts.
        boolean needsAccess = !(state instanceof EventListResult);
        binding.permissionText.setText(R.string.contacts_permission_feed_needed);
        binding.permissionText.setTextColor(this.secondaryColor);
        binding.permissionText.setVisibility(needsAccess ? View.VISIBLE : View.GONE);
        binding.grantButton.setVisibility(needsAccess ? View.VISIBLE : View.GONE);
        binding.grantButton.setOnClickListener(view -> invoke0(this.callbacks.onGrantContacts));
        content.setVisibility(needsAccess ? View.GONE : View.VISIBLE);
        if (needsAccess) {
            return;
        }
        // The avatar side, 48 dp converted once, is used as both width and height for every cell.
        int size = CommonUtils.dpToPx(context, 48);
        for (Object obj : ((EventListResult) state).getItems()) {
            ContactRecord contact = (ContactRecord) obj;
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = CommonUtils.dpToPx(context, 4);
            cell.setPadding(padding, padding, padding, padding);
            cell.setForeground(context.getDrawable(R.drawable.ripple_icon));
            View avatar;
            // A photo is cropped to a circle: the oval background gives the view its outline, and
            // setClipToOutline clips the bitmap to that outline.
            if (contact.photo != null) {
                ImageView photo = new ImageView(context);
                photo.setImageBitmap(contact.photo);
                photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                photo.setClipToOutline(true);
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                photo.setBackground(circle);
                avatar = photo;
            } else {
                TextView initial = new TextView(context);
                // Without a photo, the avatar is the name's first character in upper case, or "?"
                // for an empty name, drawn on a circle of tertiaryColor with alpha 0x33 (51 of
                // 255, about 20 %).
                initial.setText(contact.name.isEmpty() ? "?" : contact.name.substring(0, 1).toUpperCase());
                initial.setGravity(Gravity.CENTER);
                initial.setTextSize(18.0f);
                initial.setTextColor(this.secondaryColor);
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor((this.tertiaryColor & 0xFFFFFF) | 0x33000000);
                initial.setBackground(circle);
                avatar = initial;
            }
            cell.addView(avatar, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setText(contact.name);
            name.setTextColor(this.secondaryColor);
            name.setTextSize(12.0f);
            name.setMaxLines(1);
            name.setGravity(Gravity.CENTER_HORIZONTAL);
            // The name is fixed at 64 dp wide and wraps its height (-2), and with one line at most
            // it cannot widen or grow the cell.
            cell.addView(name, new LinearLayout.LayoutParams(CommonUtils.dpToPx(context, 64), -2));
            // onContactClick receives both the contact and the tapped cell view; nothing happens
            // when it is null.
            cell.setOnClickListener(view -> {
                if (this.callbacks.onContactClick != null) {
                    this.callbacks.onContactClick.invoke(contact, view);
                }
            });
            content.addView(cell);
        }
    }

    /**
     * The footer gets no card background; only its text and compound drawable take tintColor.
     */
    public final void bindFooter(View root) {
        TextView add = root.findViewById(R.id.feedAddCard);
        add.setTextColor(this.tintColor);
        add.setCompoundDrawableTintList(ColorStateList.valueOf(this.tintColor));
        add.setOnClickListener(view -> invoke0(this.callbacks.onAddCard));
    }

    /**
     * Runs a Kotlin no-argument function only when it is present, so each optional callback used
     * above may be null.
     */
    public static void invoke0(kotlin.jvm.functions.Function0 function) {
        if (function != null) {
            function.invoke();
        }
    }

    /**
     * One card's views; binding is its FeedPermissionCardBinding, null for the media card and the
     * footer (a custom card's holder is FeedCardBinder).
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final Object binding;

        public Holder(View itemView, Object binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}

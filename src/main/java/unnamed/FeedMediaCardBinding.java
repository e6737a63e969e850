/*
 * Inflates item_feed_media and gathers its cover, title, artist and play views into one holder
 * with final fields. If a required child is absent, it fails with that child's id. The constructor
 * only stores references, and inflate is where the views are looked up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.R;

/**
 * Holds the views of the feed's media card (item_feed_media) that its sample preview fills.
 */
public final class FeedMediaCardBinding {
    public final LinearLayout root;
    public final ImageView coverView;
    public final TextView titleView;
    public final TextView artistView;
    public final ImageButton playButton;

    public FeedMediaCardBinding(LinearLayout root, ImageView coverView, TextView titleView, TextView artistView, ImageButton playButton) {
        this.root = root;
        this.coverView = coverView;
        this.titleView = titleView;
        this.artistView = artistView;
        this.playButton = playButton;
    }

    /**
     * The layout root must be a LinearLayout. Each child is looked up in turn, and the first one
     * missing is named in the error.
     */
    public static FeedMediaCardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Inflating with attachToRoot false leaves adding the root to the caller; parent still
        // supplies the layout params.
        View view = layoutInflater.inflate(R.layout.item_feed_media, parent, false);
        // missingId moves forward just before each lookup, so when the chain stops it names the
        // child that failed: with the cover and title found but the artist absent, the message
        // names mediaArtist.
        int missingId = R.id.mediaCover;
        ImageView cover = (ImageView) ViewLookup.findChildViewById(view, R.id.mediaCover);
        if (cover != null) {
            missingId = R.id.mediaTitle;
            TextView title = (TextView) ViewLookup.findChildViewById(view, R.id.mediaTitle);
            if (title != null) {
                missingId = R.id.mediaArtist;
                TextView artist = (TextView) ViewLookup.findChildViewById(view, R.id.mediaArtist);
                if (artist != null) {
                    missingId = R.id.mediaPlay;
                    ImageButton play = (ImageButton) ViewLookup.findChildViewById(view, R.id.mediaPlay);
                    if (play != null) {
                        // The cast throws ClassCastException if the layout's root is not a
                        // LinearLayout.
                        return new FeedMediaCardBinding((LinearLayout) view, cover, title, artist, play);
                    }
                }
            }
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}

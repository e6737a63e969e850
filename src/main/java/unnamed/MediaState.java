/*
 * Immutable snapshot of a media session: title, artist, artwork that may be null, playing flag and
 * the MediaController it came from. equals, hashCode and toString are all based on these values.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.session.MediaController;

public final class MediaState {
    public final String artist;
    public final Bitmap artwork;
    public final MediaController controller;
    public final boolean playing;
    public final String title;

    public MediaState(String title, String artist, Bitmap artwork, boolean playing, MediaController controller) {
        // getClass() throws a NullPointerException at once for a null controller; hashCode calls
        // controller.hashCode() unconditionally.
        controller.getClass();
        this.title = title;
        this.artist = artist;
        this.artwork = artwork;
        this.playing = playing;
        this.controller = controller;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MediaState)) {
                return false;
            }
            MediaState mediaState = (MediaState) obj;
            // title and artist use String.equals and so must be non-null, while artwork and
            // controller go through EqualityUtils.areEqual.
            if (this.title.equals(mediaState.title) && this.artist.equals(mediaState.artist)
                    && EqualityUtils.areEqual(this.artwork, mediaState.artwork) && this.playing == mediaState.playing
                    && EqualityUtils.areEqual(this.controller, mediaState.controller)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps; a null
        // artwork adds 0.
        int hashCode = this.title.hashCode() * 31;
        int withArtist = HashUtils.mixString(this.artist, hashCode, 31);
        Bitmap bitmap = this.artwork;
        int withPlaying = HashUtils.mixBoolean((withArtist + (bitmap == null ? 0 : bitmap.hashCode())) * 31, 31, this.playing);
        return this.controller.hashCode() + withPlaying;
    }

    @Override
    public final String toString() {
        return "MediaState(title=" + this.title + ", artist=" + this.artist + ", artwork=" + this.artwork + ", isPlaying=" + this.playing + ", controller=" + this.controller + ")";
    }
}

package unnamed;

/**
 * Feed list item: the media card for the active media session.
 */
public final class MediaItem {
    public final MediaState state;

    public MediaItem(MediaState state) {
        state.getClass();
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof MediaItem && this.state.equals(((MediaItem) other).state));
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}

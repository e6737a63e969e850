package unnamed;

/**
 * Maps a LaunchableApp to its key "userSerial/package/class" (kind 2), or any other value to its
 * text.
 */
public final class KeySelector implements Transformer {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object value) {
        if (this.kind == 2 && value instanceof LaunchableApp) {
            return KeyBuilder.buildKey((LaunchableApp) value);
        }
        return String.valueOf(value);
    }
}

/*
 * Converts values to JSON text and back with kotlinx.serialization serializers, using the
 * configuration and module given at construction. Decoding parses the whole string and fails
 * unless the input ends right after the value. Encoding writes into a char buffer taken from a
 * shared, synchronized pool, or into a new 128-char buffer, and releases it afterwards.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

// JSON format: decodes values from strings and encodes values to strings. Encoding reuses
// pooled char buffers where one is available.
public abstract class JsonFormat {
    public static final TaskAdapter DEFAULT = new TaskAdapter(new tc0(false, false, false, true, "    ", "type", true, TypeHandlingMode.POLYMORPHIC, true), LauncherUtils2.nullSentinel);
    public final tc0 config;
    public final WorkspaceHelper module;
    public final AppScope buffers;

    public JsonFormat(tc0 configuration, WorkspaceHelper module) {
        this.config = configuration;
        this.module = module;
        this.buffers = new AppScope((byte) 8);
    }

    public final Object decodeFromString(KSerializer deserializer, String text) {
        BackgroundTintHelper reader = new BackgroundTintHelper(text, this.config);
        Object result = new BackgroundTintHelper(this, it1.OBJ, reader, deserializer.getDescriptor()).decode(deserializer);
        // Token kind 10 is the end of input. Anything left after the value raises an error that
        // names the character before the reader's position.
        if (reader.nextTokenKind() == 10) {
            return result;
        }
        BackgroundTintHelper.fail(reader, "Expected EOF after parsing, but had " + ((String) reader.source).charAt(reader.position - 1) + " instead", 0, 6);
        throw null;
    }

    public final String encodeToString(KSerializer serializer, Object value) {
        nf1[] encoders;
        StringBuilderWriter sb = new StringBuilderWriter();
        ViewStateHolder companion = ViewStateHolder.DEFAULT;
        char[] chars;
        synchronized (companion) {
            z9 array = companion.scrollTracker;
            chars = array.isEmpty() ? null : (char[]) array.removeLast();
            if (chars != null) {
                // The pool's running total of chars drops by the length of the buffer taken.
                companion.scrollOffset -= chars.length;
            }
        }
        sb.buffer = chars == null ? new char[128] : chars;
        try {
            it1 mode = it1.OBJ;
            encoders = new nf1[it1.modeEntries.count()];
            WrapperListener wrapperListener = new WrapperListener(sb);
            new nf1(wrapperListener, this, mode, encoders).encode(serializer, value);
            return sb.toString();
        } finally {
            // Runs whether encoding returns or throws.
            sb.release();
        }
    }
}

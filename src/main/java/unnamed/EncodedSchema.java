package unnamed;

public final class EncodedSchema {
    public final MessageSchema schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    /**
     * info must hold at least one character; the character that ends the run is added unmasked at
     * the current shift.
     */
    public EncodedSchema(ClassDescriptor schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        // The flags are stored as a variable-length value: characters at or above
        // '\ud800' carry 13 bits each and are followed by a terminating character.
        char first = info.charAt(0);
        if (first < '\ud800') {
            this.flags = first;
        } else {
            int value = first & 0x1fff;
            int shift = 13;

            int index;
            char next;
            for (index = 1; (next = info.charAt(index++)) >= '\ud800'; shift += 13) {
                value |= (next & 0x1fff) << shift;
            }

            this.flags = value | next << shift;
        }
    }

    /**
     * Bit 0 wins over bit 2: flags 5 gives 1, flags 4 gives 3, flags 0 gives 2.
     */
    public final int getKind() {
        int flags = this.flags;
        if ((flags & 1) != 0) {
            return 1;
        } else {
            return (flags & 4) == 4 ? 3 : 2;
        }
    }
}

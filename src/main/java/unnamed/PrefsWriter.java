/*
 * Builder for a PrefValue message that starts from the default instance. Each setter calls
 * ensureMutable and then writes one field of the held message.
 */
package unnamed;

public final class PrefsWriter extends MessageBuilder {
    public PrefsWriter() {
        super(PrefValue.defaultInstance());
    }

    public final void setFlag(boolean value) {
        // In every setter ensureMutable comes before the write; any new setter should keep that
        // order.
        this.ensureMutable();
        ((PrefValue) this.message).setFlag(value);
    }

    public final void setEntry(PrefEntry value) {
        this.ensureMutable();
        ((PrefValue) this.message).setEntry(value);
    }

    public final void setDoubleValue(double value) {
        this.ensureMutable();
        ((PrefValue) this.message).setDoubleValue(value);
    }

    public final void setFloatValue(float value) {
        this.ensureMutable();
        ((PrefValue) this.message).setFloatValue(value);
    }

    public final void setIntValue(int value) {
        this.ensureMutable();
        ((PrefValue) this.message).setIntValue(value);
    }

    public final void setLongValue(long value) {
        this.ensureMutable();
        ((PrefValue) this.message).setLongValue(value);
    }

    public final void setTextValue(String value) {
        this.ensureMutable();
        ((PrefValue) this.message).setTextValue(value);
    }

    public final void setObjectValue(ObjectValueBuilder value) {
        // Takes a builder rather than a message, and stores the result of its build() cast to
        // ObjectValue.
        this.ensureMutable();
        ((PrefValue) this.message).setObjectValue((ObjectValue) value.build());
    }
}

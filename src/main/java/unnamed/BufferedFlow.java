package unnamed;

public interface BufferedFlow extends ValueFlow {
    // Each set bit of mask replaces the matching argument with its default.
    static ValueFlow bufferWithDefaults(BufferedFlow flow, Scope scope, int capacity, OverflowPolicy overflow, int mask) {
        // For example, mask 6 keeps the scope but uses capacity -3 and OverflowPolicy.SUSPEND.
        return flow.buffer((mask & 1) != 0 ? EmptyScope.INSTANCE : scope, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? OverflowPolicy.SUSPEND : overflow);
    }

    ValueFlow buffer(Scope scope, int i, OverflowPolicy bufferOverflow);
}

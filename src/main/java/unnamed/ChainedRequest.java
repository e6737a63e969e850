package unnamed;

public final class ChainedRequest extends LabsItem {
    public final CharSequence label;
    public final int maxSize;
    public final Converter provider;
    public final Converter transform;
    public final Action scheduler;

    /**
     * bits 1 and 4 are never tested, so maxSize and scheduler are always stored as passed,
     * whatever mask holds
     */
    public ChainedRequest(
            final int maxSize,
            Converter transform,
            final Action scheduler,
            Converter provider,
            String label,
            final int mask
    ) {
        // bits of mask mark the arguments that fall back to their defaults
        if ((mask & 2) != 0) transform = new DefaultLambda((byte) 19);
        if ((mask & 8) != 0) provider = new DefaultLambda((byte) 20);

        // bit 16 leaves label null instead of filling in a default
        if ((mask & 16) != 0) label = null;

        this.maxSize = maxSize;
        this.transform = transform;
        this.scheduler = scheduler;
        this.provider = provider;
        this.label = label;
    }

    @Override
    public final int getMaxSize() {
        return this.maxSize;
    }

    @Override
    public Converter getProvider() {
        return this.provider;
    }
}

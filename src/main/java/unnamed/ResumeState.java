/*
 * Stores the value given to m, marks flags, and re-enters processorConfig.process with itself,
 * returning whatever that call returns; processorConfig is set once at construction.
 */
package unnamed;

public final class ResumeState extends om {
    public Object value;
    public int flags;
    public final ProcessorConfig processorConfig;

    public ResumeState(ProcessorConfig processorConfig, om completion) {
        super(completion);
        this.processorConfig = processorConfig;
    }

    @Override
    public final Object m(Object obj) {
        this.value = obj;
        // flag the resumed call before re-entering the processor
        this.flags |= Integer.MIN_VALUE;
        return this.processorConfig.process(this);
    }
}

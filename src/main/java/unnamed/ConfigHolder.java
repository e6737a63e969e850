package unnamed;

/**
 * Immutable bundle of callbacks. Each field is assigned once in the constructor and nothing is
 * checked, so any field may hold null.
 */
public final class ConfigHolder {
    /**
     * Transformer fields sit between runs of suppliers in the same order as the constructor
     * parameters. Keep the two orders aligned when adding or moving a field.
     */
    public final Transformer firstTransformer;
    public final ValueSupplier firstSupplier;
    public final ValueSupplier secondSupplier;
    public final ValueSupplier thirdSupplier;
    public final ValueSupplier fourthSupplier;
    public final ValueSupplier fifthSupplier;
    public final Transformer secondTransformer;
    public final ValueSupplier sixthSupplier;
    public final ValueSupplier seventhSupplier;
    public final ValueSupplier eighthSupplier;
    public final ValueSupplier ninthSupplier;
    public final ValueSupplier tenthSupplier;
    public final Transformer thirdTransformer;
    public final ValueSupplier eleventhSupplier;
    public final ValueSupplier twelfthSupplier;
    public final ValueSupplier thirteenthSupplier;
    public final ValueSupplier fourteenthSupplier;
    public final ValueSupplier fifteenthSupplier;
    public final ValueSupplier sixteenthSupplier;
    public final ValueSupplier seventeenthSupplier;
    public final ValueSupplier eighteenthSupplier;
    public final ValueSupplier nineteenthSupplier;
    public final Transformer fourthTransformer;
    public final ValueSupplier twentiethSupplier;
    public final ValueSupplier twentyFirstSupplier;
    public final ValueSupplier twentySecondSupplier;
    public final ValueSupplier twentyThirdSupplier;
    public final ValueSupplier twentyFourthSupplier;
    public final ValueSupplier twentyFifthSupplier;
    public final ValueSupplier twentySixthSupplier;
    public final ValueSupplier twentySeventhSupplier;
    public final ValueSupplier twentyEighthSupplier;
    public final ValueSupplier twentyNinthSupplier;
    public final ValueSupplier thirtiethSupplier;
    public final ValueSupplier thirtyFirstSupplier;
    public final ValueSupplier thirtySecondSupplier;
    public final ValueSupplier thirtyThirdSupplier;
    public final Transformer fifthTransformer;
    public final ValueSupplier thirtyFourthSupplier;
    /**
     * These are the only two BinaryFunction fields. firstBinaryFunction comes from the earlier of
     * the two constructor arguments.
     */
    public final BinaryFunction firstBinaryFunction;
    public final BinaryFunction secondBinaryFunction;
    public final Transformer sixthTransformer;

    
    /**
     * Arguments are positional, and almost all share the type ValueSupplier. A shifted or swapped
     * argument still compiles and silently lands in the wrong field, so call sites must keep this
     * exact order.
     */
    public ConfigHolder(final Transformer firstTransformer, final ValueSupplier firstSupplier, final ValueSupplier secondSupplier, 
                       final ValueSupplier thirdSupplier, final ValueSupplier fourthSupplier, final ValueSupplier fifthSupplier, 
                       final Transformer secondTransformer, final ValueSupplier sixthSupplier, final ValueSupplier seventhSupplier, 
                       final ValueSupplier eighthSupplier, final ValueSupplier ninthSupplier, final ValueSupplier tenthSupplier, 
                       final Transformer thirdTransformer, final ValueSupplier eleventhSupplier, final ValueSupplier twelfthSupplier, 
                       final ValueSupplier thirteenthSupplier, final ValueSupplier fourteenthSupplier, final ValueSupplier fifteenthSupplier, 
                       final ValueSupplier sixteenthSupplier, final ValueSupplier seventeenthSupplier, final ValueSupplier eighteenthSupplier, 
                       final ValueSupplier nineteenthSupplier, final Transformer fourthTransformer, final ValueSupplier twentiethSupplier, 
                       final ValueSupplier twentyFirstSupplier, final ValueSupplier twentySecondSupplier, final ValueSupplier twentyThirdSupplier, 
                       final ValueSupplier twentyFourthSupplier, final ValueSupplier twentyFifthSupplier, final ValueSupplier twentySixthSupplier, 
                       final ValueSupplier twentySeventhSupplier, final ValueSupplier twentyEighthSupplier, final ValueSupplier twentyNinthSupplier, 
                       final ValueSupplier thirtiethSupplier, final ValueSupplier thirtyFirstSupplier, final ValueSupplier thirtySecondSupplier, 
                       final ValueSupplier thirtyThirdSupplier, final Transformer fifthTransformer, final ValueSupplier unusedSupplier, 
                       final ValueSupplier thirtyFourthSupplier, final BinaryFunction firstBinaryFunction, 
                       final BinaryFunction secondBinaryFunction, final Transformer sixthTransformer) {
        // No field is derived from another, so the order of these assignments carries no meaning.
        this.firstTransformer = firstTransformer;
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
        this.thirdSupplier = thirdSupplier;
        this.fourthSupplier = fourthSupplier;
        this.fifthSupplier = fifthSupplier;
        this.secondTransformer = secondTransformer;
        this.sixthSupplier = sixthSupplier;
        this.seventhSupplier = seventhSupplier;
        this.eighthSupplier = eighthSupplier;
        this.ninthSupplier = ninthSupplier;
        this.tenthSupplier = tenthSupplier;
        this.thirdTransformer = thirdTransformer;
        this.eleventhSupplier = eleventhSupplier;
        this.twelfthSupplier = twelfthSupplier;
        this.thirteenthSupplier = thirteenthSupplier;
        this.fourteenthSupplier = fourteenthSupplier;
        this.fifteenthSupplier = fifteenthSupplier;
        this.sixteenthSupplier = sixteenthSupplier;
        this.seventeenthSupplier = seventeenthSupplier;
        this.eighteenthSupplier = eighteenthSupplier;
        this.nineteenthSupplier = nineteenthSupplier;
        this.fourthTransformer = fourthTransformer;
        this.twentiethSupplier = twentiethSupplier;
        this.twentyFirstSupplier = twentyFirstSupplier;
        this.twentySecondSupplier = twentySecondSupplier;
        this.twentyThirdSupplier = twentyThirdSupplier;
        this.twentyFourthSupplier = twentyFourthSupplier;
        this.twentyFifthSupplier = twentyFifthSupplier;
        this.twentySixthSupplier = twentySixthSupplier;
        this.twentySeventhSupplier = twentySeventhSupplier;
        this.twentyEighthSupplier = twentyEighthSupplier;
        this.twentyNinthSupplier = twentyNinthSupplier;
        this.thirtiethSupplier = thirtiethSupplier;
        this.thirtyFirstSupplier = thirtyFirstSupplier;
        this.thirtySecondSupplier = thirtySecondSupplier;
        this.thirtyThirdSupplier = thirtyThirdSupplier;
        this.fifthTransformer = fifthTransformer;
        this.thirtyFourthSupplier = thirtyFourthSupplier;
        this.firstBinaryFunction = firstBinaryFunction;
        this.secondBinaryFunction = secondBinaryFunction;
        this.sixthTransformer = sixthTransformer;
    }
}

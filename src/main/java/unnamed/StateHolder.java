package unnamed;

/**
 * Adds no members to FunctionContract.
 */
public interface StateHolder extends FunctionContract {}

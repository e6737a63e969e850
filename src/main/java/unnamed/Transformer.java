package unnamed;

/**
 * A one-argument function: apply takes an element and returns a value.
 */
public interface Transformer extends FunctionBase {
   Object apply(Object value);
}

/*
 * Abstract subclass of _Utils that adds no members of its own.
 */
package unnamed;

public abstract class IntrinsicsBase extends _Utils {}

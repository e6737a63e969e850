/*
 * One method that returns a copy of the implementing object.
 */
package unnamed;

public interface Copyable {

    public abstract Copyable copy();
}

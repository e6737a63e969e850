/*
 * Interface with one method that takes an ec1 as the shape appearance model.
 */
package unnamed;

public interface qc1 {
    void setShapeAppearanceModel(ec1 model);
}

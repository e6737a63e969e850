/*
 * Collects four corner treatments, four corner sizes and four edge treatments, and copies them
 * into a new ShapeAppearanceModel in build. The no-argument constructor starts with
 * RoundedCornerTreatment corners, zero AbsoluteCornerSize sizes and WorkspaceHelper((byte) 0)
 * edges. The int constructor leaves all twelve fields null, so any field that is not set reaches
 * the model as null.
 */
package unnamed;

public final class CornerShapeBuilder {
    public LauncherUtils2 cornerBottomLeft;
    public LauncherUtils2 cornerBottomRight;
    public LauncherUtils2 cornerTopLeft;
    public LauncherUtils2 cornerTopRight;
    public CornerSize sizeBottomLeft;
    public CornerSize sizeBottomRight;
    public CornerSize sizeTopLeft;
    public CornerSize sizeTopRight;
    public WorkspaceHelper edgeTop;
    public WorkspaceHelper edgeRight;
    public WorkspaceHelper edgeBottom;
    public WorkspaceHelper edgeLeft;

    public CornerShapeBuilder() {
        this.cornerTopLeft = new RoundedCornerTreatment();
        this.cornerTopRight = new RoundedCornerTreatment();
        this.cornerBottomRight = new RoundedCornerTreatment();
        this.cornerBottomLeft = new RoundedCornerTreatment();
        this.sizeTopLeft = new AbsoluteCornerSize(0.0f);
        this.sizeTopRight = new AbsoluteCornerSize(0.0f);
        this.sizeBottomRight = new AbsoluteCornerSize(0.0f);
        this.sizeBottomLeft = new AbsoluteCornerSize(0.0f);
        this.edgeTop = new WorkspaceHelper((byte) 0);
        this.edgeRight = new WorkspaceHelper((byte) 0);
        this.edgeBottom = new WorkspaceHelper((byte) 0);
        this.edgeLeft = new WorkspaceHelper((byte) 0);
    }

    public final ShapeAppearanceModel build() {
        // Each call makes a new model, so one builder can produce several.
        ShapeAppearanceModel result = new ShapeAppearanceModel(0);
        // Only references are assigned, so the model shares these objects with the builder.
        // Reassigning a builder field later does not change a model already built.
        result.topLeftCorner = this.cornerTopLeft;
        result.topRightCorner = this.cornerTopRight;
        result.bottomRightCorner = this.cornerBottomRight;
        result.bottomLeftCorner = this.cornerBottomLeft;
        result.topLeftSize = this.sizeTopLeft;
        result.topRightSize = this.sizeTopRight;
        result.bottomRightSize = this.sizeBottomRight;
        result.bottomLeftSize = this.sizeBottomLeft;
        // Edges map by position: edgeTop, edgeRight, edgeBottom and edgeLeft fill the top-left,
        // top-right, bottom-right and bottom-left edge slots.
        result.topLeftEdge = this.edgeTop;
        result.topRightEdge = this.edgeRight;
        result.bottomRightEdge = this.edgeBottom;
        result.bottomLeftEdge = this.edgeLeft;
        return result;
    }

    public CornerShapeBuilder(int i) {
    }
}

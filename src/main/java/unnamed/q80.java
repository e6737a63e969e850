/*
 * Guideline node for a constraint solver: a zero-thickness line whose single anchor also fills the
 * anchor list and every slot of listAnchors. addToSolver places it at beginMargin from the
 * parent's start, at endMargin from the parent's end, or at percent of the end, in that priority.
 * A value set through setPosition instead pins it for one solve. updateFromSolver then reads the
 * solved value back into x or y and stretches the line across the parent.
 */
package unnamed;

import java.util.ArrayList;

// A line placed in its parent at a fixed offset from the start or end, or at a percentage.
// Orientation 1 uses the left anchor, any other orientation the top anchor.
public final class q80 extends LayoutNode {
    public Anchor anchor;
    public int orientation;
    /**
     * Set by setPosition and cleared only when addToSolver uses the pinned value.
     */
    public boolean dirty;
    /**
     * A value of -1 marks percent, beginMargin and endMargin as unset.
     */
    public float percent = -1.0f;
    public int beginMargin = -1;
    public int endMargin = -1;
    
    public q80() {
        this.anchor = topAnchor;
        this.orientation = 0;
        anchors.clear();
        anchors.add(this.anchor);
        for (int i = 0; i < listAnchors.length; i++) {
            listAnchors[i] = this.anchor;
        }
    }
    
    @Override
    public final void addToSolver(SolverSystem system, boolean z) {
        if (this.parent == null) {
            return;
        }
        // Orientation 1 spans the parent's anchors 2 and 4, and orientation 0 its anchors 3 and 5.
        // z2 records whether the parent's behaviour on that axis is 2, which adds bounding
        // constraints against the end anchor.
        Anchor left = this.parent.getAnchor(2);
        Anchor right = this.parent.getAnchor(4);
        boolean z2 = false;
        if (this.parent != null && this.parent.dimensionBehaviour[0] == 2) {
            z2 = true;
        }
        if (this.orientation == 0) {
            left = this.parent.getAnchor(3);
            right = this.parent.getAnchor(5);
            z2 = this.parent != null && this.parent.dimensionBehaviour[1] == 2;
        }
        // A pinned position replaces the margin and percent equations for one solve.
        if (this.dirty && this.anchor.hasFinalValue) {
            DataSet variable = system.getVariable(this.anchor);
            system.setValue(variable, this.anchor.getFinalValue());
            if (this.beginMargin != -1) {
                if (z2) {
                    system.addConstraint(system.getVariable(right), variable, 0, 5);
                }
            } else if (this.endMargin != -1) {
                if (z2) {
                    DataSet variable3 = system.getVariable(right);
                    DataSet variable4 = system.getVariable(left);
                    system.addConstraint(variable, variable4, 0, 5);
                    system.addConstraint(variable3, variable, 0, 5);
                }
            }
            this.dirty = false;
            return;
        } else {
            if (this.beginMargin != -1) {
                DataSet variable5 = system.getVariable(this.anchor);
                // For example, a beginMargin of 16 makes the anchor equal the start anchor plus
                // 16; an endMargin of 24 below makes it the end anchor minus 24.
                system.addEquality(variable5, system.getVariable(left), this.beginMargin, 8);
                if (z2) {
                    system.addConstraint(system.getVariable(right), variable5, 0, 5);
                    return;
                }
                return;
            } else if (this.endMargin != -1) {
                DataSet variable6 = system.getVariable(this.anchor);
                DataSet variable7 = system.getVariable(right);
                system.addEquality(variable6, variable7, -this.endMargin, 8);
                if (z2) {
                    system.addConstraint(variable6, system.getVariable(left), 0, 5);
                    system.addConstraint(variable7, variable6, 0, 5);
                    return;
                }
                return;
            } else if (this.percent != -1.0f) {
                float f = this.percent;
                DataSet variable9 = system.getVariable(this.anchor);
                DataSet variable10 = system.getVariable(right);
                la createRow = system.createRow();
                // The row holds -anchor + percent × end, which sets the anchor to percent times
                // the end anchor. With percent 0.5 and the end at 400, the line lands at 200.
                createRow.terms.addTerm(variable9, -1.0f);
                createRow.terms.addTerm(variable10, f);
                system.addRow(createRow);
                return;
            }
        }
    }
    
    @Override
    public final Anchor getAnchor(int i) {
        // After checkedDecrement, 1 and 3 return the anchor only for orientation 1, and 2 and 4
        // only for orientation 0; other values return null.
        switch (CoreUtils.checkedDecrement(i)) {
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            default:
                return null;
        }
    }
    
    @Override
    public final boolean hasPendingUpdate() {
        return this.dirty;
    }
    
    @Override
    public final boolean hasPendingChange() {
        return this.dirty;
    }
    
    @Override
    public final boolean isGuide() {
        return true;
    }
    
    @Override
    public final void updateFromSolver(SolverSystem system, boolean z) {
        if (this.parent == null) {
            return;
        }
        int value = SolverSystem.getVariableValue(this.anchor);
        // Orientation 1 becomes a vertical line at x spanning the parent's height; otherwise it
        // becomes a horizontal line at y spanning the parent's width.
        if (this.orientation == 1) {
            this.x = value;
            this.y = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        this.x = 0;
        this.y = value;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }
    
    public final void setPosition(int i) {
        this.anchor.setFinalValue(i);
        this.dirty = true;
    }
    
    public final void setOrientation(int orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            ArrayList list = anchors;
            list.clear();
            if (this.orientation == 1) {
                this.anchor = leftAnchor;
            } else {
                this.anchor = topAnchor;
            }
            list.add(this.anchor);
            // Every slot of listAnchors points at the same anchor, as in the constructor.
            for (int i = 0; i < listAnchors.length; i++) {
                listAnchors[i] = this.anchor;
            }
        }
    }
}

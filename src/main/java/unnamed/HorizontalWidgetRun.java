/*
 * Solves the horizontal side of one widget in a dependency-graph layout. update fills the width
 * node from a share of the parent's width, a ratio against the vertical run, a span between anchor
 * targets or a wrap-bounded match, then places the start and end nodes by the widget's bias. Ratio
 * fitting goes through measureDimensions, which writes into the static tempPair array shared by
 * every instance, so its two values are read straight after each call. applyToWidget copies a
 * resolved start into the widget's x, and clear or clearResolution reset the nodes before another
 * pass.
 */
package unnamed;

import java.util.ArrayList;

public final class HorizontalWidgetRun extends WidgetRun {
    /**
     * Output of measureDimensions, with the width at index 0 and the height at index 1; each call
     * overwrites it, and a call where no case writes leaves the previous pair in place.
     */
    public static final int[] tempPair = new int[2];

    // fits a box of the given ratio into the available space; ratioSide -1 picks whichever side fits
    public static void measureDimensions(final int[] array, final int left, final int right, final int top, final int bottom, final float ratio, final int ratioSide) {
        // Bounds are subtracted as given, so a right below left yields a negative width that then
        // flows into the fit tests.
        final int width = right - left;
        final int height = bottom - top;

        switch (ratioSide) {
            default: {
                return;
            }
            case -1: {
                // With -1 the width-from-height fit is tried first: for 200 by 100 and ratio 1.5,
                // 100 * 1.5 + 0.5 truncates to 150, which fits, giving 150 by 100; the
                // height-from-width fit is used only when that overflows, and if neither fits the
                // array is left untouched.
                final int scaledWidth = (int) (height * ratio + 0.5f);
                final int scaledHeight = (int) (width / ratio + 0.5f);

                if (scaledWidth <= width) {
                    array[0] = scaledWidth;
                    array[1] = height;

                    return;
                }

                if (scaledHeight <= height) {
                    array[0] = width;
                    array[1] = scaledHeight;

                    return;
                }

                return;
            }
            case 0: {
                // Side 0 keeps the height and sets the width to height times ratio, without
                // checking it against the available width.
                final int scaledWidth = (int) (height * ratio + 0.5f);

                array[0] = scaledWidth;
                array[1] = height;

                return;
            }
            case 1: {
                // Side 1 keeps the width and sets the height to width times ratio, so width 200
                // and ratio 0.5 give 100; control then falls out of the switch.
                final int scaledHeight = (int) (width * ratio + 0.5f);

                array[0] = width;
                array[1] = scaledHeight;
            }
        }
    }

    public HorizontalWidgetRun(final ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    @Override
    public final void applyToWidget() {
        // Only a resolved start is copied, so an unresolved pass leaves the widget's x at its
        // previous value.
        final DependencyNode startNode = this.start;

        if (startNode.resolved) {
            this.widget.x = startNode.value;
        }
    }

    @Override
    public final void clear() {
        // Unlike clearResolution, this also detaches the run from its group and clears the
        // dimension node instead of only marking it unresolved.
        this.runGroup = null;
        this.start.clear();
        this.end.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    /**
     * Keeps runGroup, and the dimension node is not cleared, only marked unresolved, so the run
     * can be solved again within the same group.
     */
    public final void clearResolution() {
        this.resolved = false;
        this.start.clear();
        this.start.resolved = false;
        this.end.clear();
        this.end.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public final boolean allowsWrapContent() {
        // Wrap content is refused only for behaviour 3 with a non-zero default width mode; every
        // other behaviour allows it.
        return this.dimensionBehavior != 3 || this.widget.matchConstraintDefaultWidth == 0;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();

        return sb.append("HorizontalRun ").append(this.widget.debugName).toString();
    }

    @Override
    public final void update(final Dependency p1) {
        // When checkedDecrement of runType gives 3, all width solving is skipped and the left and
        // right anchors go straight to applyCenterAnchors.
        if (CoreUtils.checkedDecrement(this.runType) != 3) {
            final DimensionNode dimension = this.dimension;
            final boolean j = dimension.resolved;
            final DependencyNode start = this.start;
            final DependencyNode end = this.end;

            // resolve the width from a percent or ratio constraint
            if (!j && this.dimensionBehavior == 3) {
                final ConstraintWidget widget = this.widget;
                // Mode 2 takes a share of the parent's width: parent width 400 and percent 0.25
                // give 400 * 0.25 + 0.5 truncated to 100; with no parent, or an unresolved parent
                // width, the width stays unresolved for a later update.
                final int matchDefault = widget.matchConstraintDefaultWidth;

                if (matchDefault == 2) {
                    final ConstraintWidget parent = widget.parent;

                    if (parent != null) {
                        final DependencyNode parentDimension = parent.horizontalRun.dimension;

                        if (parentDimension.resolved) {
                            final float percent = widget.matchConstraintPercentWidth;
                            dimension.resolve((int) (parentDimension.value * percent + 0.5f));
                        }
                    }
                } else if (matchDefault == 3) {
                    final int heightDefault = widget.matchConstraintDefaultHeight;

                    // If the height is in neither mode 0 nor mode 3, the width follows the
                    // vertical run's current height: height 100 and ratio 2 give 200 for side -1
                    // or 1 and 50 for side 0, and any other side resolves to 0.
                    if (heightDefault != 0 && heightDefault != 3) {
                        final int ratioSide = widget.dimensionRatioSide;
                        final int size;

                        if (ratioSide == -1 || ratioSide == 1) {
                            size = (int) (widget.verticalRun.dimension.value * widget.dimensionRatio + 0.5f);
                        } else if (ratioSide == 0) {
                            size = (int) (widget.verticalRun.dimension.value / widget.dimensionRatio + 0.5f);
                        } else {
                            size = 0;
                        }

                        dimension.resolve(size);
                    } else {
                        final WidgetRun verticalRun = widget.verticalRun;
                        final DependencyNode verticalStart = verticalRun.start;
                        final DependencyNode verticalEnd = verticalRun.end;
                        final boolean hasLeft = widget.left.target != null;
                        final boolean hasTop = widget.top.target != null;
                        final boolean hasRight = widget.right.target != null;
                        final boolean hasBottom = widget.bottom.target != null;
                        final int x0 = widget.dimensionRatioSide;

                        // With all four anchors connected the box is fitted inside both spans;
                        // each pair's bounds come from its own node values when resolved,
                        // otherwise from the first target of each node plus or minus its margin,
                        // and nothing is fitted until the nodes it needs are ready to solve.
                        if (hasLeft && hasTop && hasRight && hasBottom) {
                            final float w4 = widget.dimensionRatio;
                            final ArrayList l2 = verticalStart.targets;

                            // Vertical nodes already placed: the horizontal span still comes from
                            // the targets, so both horizontal nodes must be ready or the update
                            // ends here.
                            if (verticalStart.resolved && verticalEnd.resolved) {
                                if (start.readyToSolve && end.readyToSolve) {
                                    measureDimensions(tempPair,
                                            ((DependencyNode) start.targets.get(0)).value + start.margin,
                                            ((DependencyNode) end.targets.get(0)).value - end.margin,
                                            verticalStart.value + verticalStart.margin,
                                            verticalEnd.value - verticalEnd.margin, w4, x0);
                                    dimension.resolve(tempPair[0]);
                                    this.widget.verticalRun.dimension.resolve(tempPair[1]);

                                    return;
                                }

                                return;
                            }

                            // Horizontal nodes placed: the vertical span comes from the targets
                            // and the update ends if either vertical node is not ready; otherwise
                            // a fit is made and control continues to the check below.
                            if (start.resolved && end.resolved) {
                                if (!verticalStart.readyToSolve || !verticalEnd.readyToSolve) {
                                    return;
                                }

                                measureDimensions(tempPair, start.value + start.margin, end.value - end.margin,
                                        ((DependencyNode) l2.get(0)).value + verticalStart.margin,
                                        ((DependencyNode) verticalEnd.targets.get(0)).value - verticalEnd.margin, w4, x0);
                                dimension.resolve(tempPair[0]);
                                this.widget.verticalRun.dimension.resolve(tempPair[1]);
                            }

                            // Neither pair placed: all four nodes must be ready before fitting
                            // from the targets.
                            if (!start.readyToSolve || !end.readyToSolve || !verticalStart.readyToSolve || !verticalEnd.readyToSolve) {
                                return;
                            }

                            measureDimensions(tempPair,
                                    ((DependencyNode) start.targets.get(0)).value + start.margin,
                                    ((DependencyNode) end.targets.get(0)).value - end.margin,
                                    ((DependencyNode) l2.get(0)).value + verticalStart.margin,
                                    ((DependencyNode) verticalEnd.targets.get(0)).value - verticalEnd.margin, w4, x0);
                            dimension.resolve(tempPair[0]);
                            this.widget.verticalRun.dimension.resolve(tempPair[1]);
                        } else if (hasLeft && hasRight) {
                            // Only left and right connected: the horizontal span fixes the height,
                            // so this waits for both horizontal nodes.
                            if (!start.readyToSolve || !end.readyToSolve) {
                                return;
                            }

                            final float w0 = widget.dimensionRatio;
                            final int n2 = ((DependencyNode) start.targets.get(0)).value + start.margin;
                            final int n3 = ((DependencyNode) end.targets.get(0)).value - end.margin;

                            if (x0 == -1 || x0 == 0) {
                                // Sides -1 and 0 derive the height as span times ratio; if clamp
                                // changes that height, the width is rederived from it so the ratio
                                // holds, e.g. span 300 and ratio 0.5 give height 150 and keep
                                // width 300 when clamp leaves 150 alone.
                                final int clamp2 = clamp(n3 - n2, 0);
                                final int n4 = (int) (clamp2 * w0 + 0.5f);
                                final int clamp3 = clamp(n4, 1);

                                dimension.resolve(n4 != clamp3 ? (int) (clamp3 / w0 + 0.5f) : clamp2);
                                this.widget.verticalRun.dimension.resolve(clamp3);
                            } else if (x0 == 1) {
                                // Side 1 reverses the operations, dividing the span by the ratio
                                // for the height and multiplying back when clamp alters it; any
                                // other side resolves nothing here.
                                final int clamp4 = clamp(n3 - n2, 0);
                                final int n5 = (int) (clamp4 / w0 + 0.5f);
                                final int clamp5 = clamp(n5, 1);

                                dimension.resolve(n5 != clamp5 ? (int) (clamp5 * w0 + 0.5f) : clamp4);
                                this.widget.verticalRun.dimension.resolve(clamp5);
                            }
                        } else if (hasTop && hasBottom) {
                            // Only top and bottom connected: the vertical span drives the width,
                            // so both vertical nodes must be ready.
                            if (!verticalStart.readyToSolve || !verticalEnd.readyToSolve) {
                                return;
                            }

                            final float w2 = widget.dimensionRatio;
                            final int n6 = ((DependencyNode) verticalStart.targets.get(0)).value + verticalStart.margin;
                            final int n7 = ((DependencyNode) verticalEnd.targets.get(0)).value - verticalEnd.margin;

                            // Side 0 sets the width to height times ratio and sides -1 or 1 to
                            // height divided by ratio, so height 100 and ratio 2 give 200 or 50;
                            // the height is rederived only when clamp changes the width.
                            if (x0 == 0) {
                                final int clamp8 = clamp(n7 - n6, 1);
                                final int n10 = (int) (clamp8 * w2 + 0.5f);
                                final int clamp9 = clamp(n10, 0);
                                final int n11 = n10 != clamp9 ? (int) (clamp9 / w2 + 0.5f) : clamp8;

                                dimension.resolve(clamp9);
                                this.widget.verticalRun.dimension.resolve(n11);
                            } else if (x0 == -1 || x0 == 1) {
                                final int clamp6 = clamp(n7 - n6, 1);
                                final int n8 = (int) (clamp6 / w2 + 0.5f);
                                final int clamp7 = clamp(n8, 0);
                                final int n9 = n8 != clamp7 ? (int) (clamp7 * w2 + 0.5f) : clamp6;

                                dimension.resolve(clamp7);
                                this.widget.verticalRun.dimension.resolve(n9);
                            }
                        }
                    }
                }
            }

            // Positioning needs both nodes ready and at least one of start, end or width still
            // unresolved, so a fully solved run is left as it is.
            if (start.readyToSolve) {
                final ArrayList l = start.targets;
                final ArrayList l1 = end.targets;

                if (end.readyToSolve && (!start.resolved || !end.resolved || !dimension.resolved)) {
                    if (!dimension.resolved && this.dimensionBehavior == 3) {
                        final ConstraintWidget widget = this.widget;

                        // A mode-0 match outside a horizontal chain simply spans its targets:
                        // start target 10 with margin 5 and end target 200 with margin 0 give
                        // start 15, end 200 and width 185, and the method ends without applying
                        // bias.
                        if (widget.matchConstraintDefaultWidth == 0 && !widget.isInHorizontalChain()) {
                            final DependencyNode startTarget = (DependencyNode) l.get(0);
                            final DependencyNode endTarget = (DependencyNode) l1.get(0);
                            final int startPos = startTarget.value + start.margin;
                            final int endPos = endTarget.value + end.margin;

                            start.resolve(startPos);
                            end.resolve(endPos);
                            dimension.resolve(endPos - startPos);

                            return;
                        }
                    }

                    // Match type 1 takes the smaller of the span and the wrap size, raises it to
                    // the minimum and caps it at the maximum only when that is positive: span 300,
                    // wrap 120, minimum 150 and maximum 0 give 150.
                    if (!dimension.resolved && this.dimensionBehavior == 3 && this.matchConstraintsType == 1 && l.size() > 0 && l1.size() > 0) {
                        final DependencyNode startTarget = (DependencyNode) l.get(0);
                        final DependencyNode endTarget = (DependencyNode) l1.get(0);
                        final int startPos = startTarget.value + start.margin;
                        final int min = Math.min(endTarget.value + end.margin - startPos, dimension.wrapValue);
                        final ConstraintWidget widget = this.widget;
                        final int maxWidth = widget.matchConstraintMaxWidth;
                        final int max = Math.max(widget.matchConstraintMinWidth, min);

                        dimension.resolve(maxWidth > 0 ? Math.min(maxWidth, max) : max);
                    }

                    // With a known width the leftover space is split by bias: bounds 0 and 300,
                    // width 100 and bias 0.3 give start 200 * 0.3 + 0.5 truncated to 60, and end
                    // 160.
                    if (dimension.resolved) {
                        final DependencyNode startTarget = (DependencyNode) l.get(0);
                        final DependencyNode endTarget = (DependencyNode) l1.get(0);
                        int startValue = startTarget.value;
                        final int startPos = start.margin + startValue;
                        int endValue = endTarget.value;
                        final int endPos = end.margin + endValue;
                        float bias = this.widget.horizontalBiasPercent;

                        // both sides bound to the same node: center it
                        if (startTarget == endTarget) {
                            // Margins are dropped in this case: target 100 and width 40 give start
                            // (0 - 40) * 0.5 + 100.5 truncated to 80, and end 120.
                            bias = 0.5f;
                        } else {
                            startValue = startPos;
                            endValue = endPos;
                        }

                        start.resolve((int) ((endValue - startValue - dimension.value) * bias + (startValue + 0.5f)));
                        end.resolve(start.value + dimension.value);
                    }
                }
            }

            return;
        }

        final ConstraintWidget widget = this.widget;
        this.applyCenterAnchors(widget.left, widget.right, 0);
    }
}

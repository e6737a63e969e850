/*
 * Solves the vertical axis of one constraint widget as a graph of four dependency nodes: start,
 * end, centerRun and dimension (the height). computeSizing runs first. It wires these nodes to the
 * parent's vertical run, the anchor targets and the widget's horizontal run, and resolves whatever
 * is already known. applyConstraints then fills in the remaining height and positions from
 * percent, ratio, wrap or bias rules as targets resolve. syncPosition copies the solved start into
 * widget.y, and reset or resetAllRuns clears the nodes before another pass.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintVerticalRun extends WidgetRun {
    /**
     * Follows start by baselineDistance for widgets with a baseline, or is driven directly by a
     * baseline anchor target.
     */
    public DependencyNode centerRun = new DependencyNode(this);
    /**
     * Created in computeSizing only for widgets with a baseline, and used as the size source for
     * the offset between start and centerRun.
     */
    public BaseTaskWrapper centerHelper;

    /**
     * Called as nodes this run depends on change: it first completes the height, then places start
     * and end from their targets, and returns early once all three are resolved.
     */
    @Override
    public final void applyConstraints(Dependency dependency) {
        // When CoreUtils.checkedDecrement(runType) yields 3, all the work goes to updateRunCenter
        // with the top and bottom anchors. computeSizing sets runType to 4 for a widget held on
        // both anchors outside a vertical chain.
        if (CoreUtils.checkedDecrement(this.runType) != 3) {
            DimensionDependency dimension = this.dimension;
            if (dimension.readyToSolve && !dimension.resolved && this.dimensionBehavior == 3) {
                ConstraintWidget widget = this.widget;
                int defaultHeight = widget.matchConstraintDefaultHeight;
                // Percent height is the parent's resolved height times
                // matchConstraintPercentHeight, rounded by adding 0.5 before truncating: 400 *
                // 0.25 + 0.5 = 100.5 gives 100. Nothing happens until the parent height is
                // resolved.
                if (defaultHeight == 2) {
                    ConstraintWidget parent = widget.parent;
                    if (parent != null) {
                        DependencyNode parentDimension = parent.verticalRun.dimension;
                        if (parentDimension.resolved) {
                            dimension.resolve((int) (parentDimension.value * widget.matchConstraintPercentHeight + 0.5f));
                        }
                    }
                } else if (defaultHeight == 3) {
                    // Ratio height comes from the resolved width. Side -1 or 1 divides by
                    // dimensionRatio and side 0 multiplies, so width 300 with ratio 1.5 gives 200
                    // or 450. Any other side value forces the height to 0.
                    DependencyNode horizontalDimension = widget.horizontalRun.dimension;
                    if (horizontalDimension.resolved) {
                        int ratioSide = widget.dimensionRatioSide;
                        if (ratioSide == -1) {
                            dimension.resolve((int) (horizontalDimension.value / widget.dimensionRatio + 0.5f));
                        } else if (ratioSide == 0) {
                            dimension.resolve((int) (horizontalDimension.value * widget.dimensionRatio + 0.5f));
                        } else if (ratioSide == 1) {
                            dimension.resolve((int) (horizontalDimension.value / widget.dimensionRatio + 0.5f));
                        } else {
                            dimension.resolve(0);
                        }
                    }
                }
            }
            DependencyNode start = this.start;
            ArrayList startTargets = start.targets;
            // Positions are set only once both start and end have ready targets; until then the
            // method just returns and waits for a later call.
            if (start.readyToSolve) {
                DependencyNode end = this.end;
                ArrayList endTargets = end.targets;
                if (end.readyToSolve) {
                    if (start.resolved && end.resolved && dimension.resolved) {
                        return;
                    }
                    // With default width 0 outside a vertical chain, the height stretches between
                    // the first targets. Start and end take target value plus margin and the
                    // height is their difference, so 10 and 490 give 480.
                    if (!dimension.resolved && this.dimensionBehavior == 3 && this.widget.matchConstraintDefaultWidth == 0 && !this.widget.isInVerticalChain()) {
                        int startValue = ((DependencyNode) startTargets.get(0)).value + start.margin;
                        int endValue = ((DependencyNode) endTargets.get(0)).value + end.margin;
                        start.resolve(startValue);
                        end.resolve(endValue);
                        dimension.resolve(endValue - startValue);
                        return;
                    }
                    // With matchConstraintsType 1, the height is the smaller of the space between
                    // the targets and dimension.wrapValue: 80 available against a wrap value of
                    // 120 resolves to 80. The bias step below then places start and end.
                    if (!dimension.resolved && this.dimensionBehavior == 3 && this.matchConstraintsType == 1 && startTargets.size() > 0 && endTargets.size() > 0) {
                        int startValue = ((DependencyNode) startTargets.get(0)).value + start.margin;
                        int available = ((DependencyNode) endTargets.get(0)).value + end.margin - startValue;
                        int wrapValue = dimension.wrapValue;
                        if (available < wrapValue) {
                            dimension.resolve(available);
                        } else {
                            dimension.resolve(wrapValue);
                        }
                    }
                    // Start is the margin-adjusted start target plus bias times the leftover
                    // space. Targets 10 and 490, height 100 and bias 0.3 give (490 - 10 - 100) *
                    // 0.3 + 10.5 = 124.5, so start is 124 and end is 224.
                    if (dimension.resolved && startTargets.size() > 0 && endTargets.size() > 0) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startPosition = startTarget.value;
                        int startValue = start.margin + startPosition;
                        int endPosition = endTarget.value;
                        int endValue = end.margin + endPosition;
                        float bias = this.widget.verticalBiasPercent;
                        // When both edges point at the same node, the margins are dropped and bias
                        // is forced to 0.5, centring on that node: value 200 and height 100 give
                        // start 150 and end 250.
                        if (startTarget == endTarget) {
                            bias = 0.5f;
                        } else {
                            startPosition = startValue;
                            endPosition = endValue;
                        }
                        start.resolve((int) ((endPosition - startPosition - dimension.value) * bias + (startPosition + 0.5f)));
                        end.resolve(start.value + dimension.value);
                    }
                }
            }
            return;
        }
        ConstraintWidget constraintWidget = this.widget;
        updateRunCenter(constraintWidget.top, constraintWidget.bottom, 1);
    }

    /**
     * Wires this run into the graph before solving. When the height is known, start, end and
     * centerRun are linked by fixed offsets (addTarget). Otherwise they go through
     * addDimensionTarget with a size node and a factor of 1 or -1.
     */
    @Override
    public final void computeSizing() {
        DependencyNode centerRun = this.centerRun;
        ConstraintWidget widget = this.widget;
        boolean measured = widget.measured;
        DimensionDependency dimension = this.dimension;
        // A measured widget takes its height straight from getHeight(), which sends it down the
        // fixed-offset block below.
        if (measured) {
            dimension.resolve(widget.getHeight());
        }
        boolean resolvedBefore = dimension.resolved;
        ArrayList dependencies = dimension.dependencies;
        ArrayList targets = dimension.targets;
        DependencyNode end = this.end;
        DependencyNode start = this.start;
        // On the first pass the behaviour is copied from dimensionBehaviors[1], and centerHelper
        // is made for baseline widgets, so later steps can rely on both.
        if (!resolvedBefore) {
            ConstraintWidget constraintWidget = this.widget;
            this.dimensionBehavior = constraintWidget.dimensionBehaviors[1];
            if (constraintWidget.hasBaseline) {
                this.centerHelper = new BaseTaskWrapper(this);
            }
            int behavior = this.dimensionBehavior;
            if (behavior != 3) {
                // Behaviour 4 under a parent with behaviour 1 takes the parent height less both
                // margins (800 - 16 - 24 = 760) and ties start and end to the parent's run. It
                // returns at once, so none of the anchor wiring below runs.
                if (behavior == 4) {
                    ConstraintWidget parent = this.widget.parent;
                    if (parent != null && parent.dimensionBehaviors[1] == 1) {
                        int height = parent.getHeight() - this.widget.top.getMargin() - this.widget.bottom.getMargin();
                        addTarget(start, parent.verticalRun.start, this.widget.top.getMargin());
                        addTarget(end, parent.verticalRun.end, -this.widget.bottom.getMargin());
                        dimension.resolve(height);
                        return;
                    }
                }
                if (behavior == 1) {
                    dimension.resolve(this.widget.getHeight());
                }
            }
        } else if (this.dimensionBehavior == 4) {
            // On a later pass with the height already resolved, behaviour 4 only relinks start and
            // end to the parent's run.
            ConstraintWidget constraintWidget = this.widget;
            ConstraintWidget parent = constraintWidget.parent;
            if (parent != null && parent.dimensionBehaviors[1] == 1) {
                addTarget(start, parent.verticalRun.start, constraintWidget.top.getMargin());
                addTarget(end, parent.verticalRun.end, -this.widget.bottom.getMargin());
                return;
            }
        }
        // A resolved height on a measured widget always returns inside this block; a resolved but
        // unmeasured widget falls through to the general wiring.
        boolean dimensionResolved = dimension.resolved;
        if (dimensionResolved) {
            ConstraintWidget constraintWidget = this.widget;
            if (constraintWidget.measured) {
                ConstraintAnchor[] anchors = constraintWidget.anchors;
                ConstraintAnchor topAnchor = anchors[2];
                ConstraintAnchor topTarget = topAnchor.target;
                // With both anchors set, inside a vertical chain only the margins are stored.
                // Otherwise each edge is linked to its target and flagged delegateToWidgetRun.
                if (topTarget != null && anchors[3].target != null) {
                    boolean inChain = constraintWidget.isInVerticalChain();
                    ConstraintWidget current = this.widget;
                    if (inChain) {
                        start.margin = current.anchors[2].getMargin();
                        end.margin = -this.widget.anchors[3].getMargin();
                    } else {
                        DependencyNode startTarget = getTarget(current.anchors[2]);
                        if (startTarget != null) {
                            addTarget(start, startTarget, this.widget.anchors[2].getMargin());
                        }
                        DependencyNode endTarget = getTarget(this.widget.anchors[3]);
                        if (endTarget != null) {
                            addTarget(end, endTarget, -this.widget.anchors[3].getMargin());
                        }
                        start.delegateToWidgetRun = true;
                        end.delegateToWidgetRun = true;
                    }
                    ConstraintWidget baselineWidget = this.widget;
                    if (baselineWidget.hasBaseline) {
                        addTarget(centerRun, start, baselineWidget.baselineDistance);
                    }
                    return;
                }
                // Top anchor only: start is the target plus margin, and end follows start by the
                // fixed height.
                if (topTarget != null) {
                    DependencyNode target = getTarget(topAnchor);
                    if (target != null) {
                        addTarget(start, target, this.widget.anchors[2].getMargin());
                        addTarget(end, start, dimension.value);
                        ConstraintWidget baselineWidget = this.widget;
                        if (baselineWidget.hasBaseline) {
                            addTarget(centerRun, start, baselineWidget.baselineDistance);
                        }
                    }
                    return;
                }
                ConstraintAnchor bottomAnchor = anchors[3];
                // Bottom anchor only: end is the target minus margin, and start sits the fixed
                // height before end.
                if (bottomAnchor.target != null) {
                    DependencyNode target = getTarget(bottomAnchor);
                    if (target != null) {
                        addTarget(end, target, -this.widget.anchors[3].getMargin());
                        addTarget(start, end, -dimension.value);
                    }
                    ConstraintWidget baselineWidget = this.widget;
                    if (baselineWidget.hasBaseline) {
                        addTarget(centerRun, start, baselineWidget.baselineDistance);
                    }
                    return;
                }
                ConstraintAnchor baselineAnchor = anchors[4];
                // Baseline anchor only: centerRun sits on the target, start is baselineDistance
                // before it, and end is the height after start.
                if (baselineAnchor.target != null) {
                    DependencyNode target = getTarget(baselineAnchor);
                    if (target != null) {
                        addTarget(centerRun, target, 0);
                        addTarget(start, centerRun, -this.widget.baselineDistance);
                        addTarget(end, start, dimension.value);
                    }
                    return;
                }
                // No anchor: a non-container child whose anchor 7 has no target is placed getY()
                // after the parent's start.
                if (!(constraintWidget instanceof WidgetContainer) && constraintWidget.parent != null && constraintWidget.getAnchor(7).target == null) {
                    ConstraintWidget current = this.widget;
                    addTarget(start, current.parent.verticalRun.start, current.getY());
                    addTarget(end, start, dimension.value);
                    ConstraintWidget baselineWidget = this.widget;
                    if (baselineWidget.hasBaseline) {
                        addTarget(centerRun, start, baselineWidget.baselineDistance);
                    }
                }
                return;
            }
        }
        // An unresolved height with behaviour 3 waits on another size node. Default height 2 waits
        // on the parent height. Default height 3, outside a chain and with default width other
        // than 3, waits on the horizontal dimension. Each link is made in both directions, and
        // start and end are added as dependents.
        if (!dimensionResolved && this.dimensionBehavior == 3) {
            ConstraintWidget constraintWidget = this.widget;
            int defaultHeight = constraintWidget.matchConstraintDefaultHeight;
            if (defaultHeight != 2) {
                if (defaultHeight == 3 && !constraintWidget.isInVerticalChain()) {
                    ConstraintWidget current = this.widget;
                    if (current.matchConstraintDefaultWidth != 3) {
                        DependencyNode horizontalDimension = current.horizontalRun.dimension;
                        targets.add(horizontalDimension);
                        horizontalDimension.dependencies.add(dimension);
                        dimension.delegateToWidgetRun = true;
                        dependencies.add(start);
                        dependencies.add(end);
                    }
                }
            } else {
                ConstraintWidget parent = constraintWidget.parent;
                if (parent != null) {
                    DependencyNode parentDimension = parent.verticalRun.dimension;
                    targets.add(parentDimension);
                    parentDimension.dependencies.add(dimension);
                    dimension.delegateToWidgetRun = true;
                    dependencies.add(start);
                    dependencies.add(end);
                }
            }
        } else {
            // Otherwise this run itself is registered as a dependent of the dimension node.
            dimension.addDependency(this);
        }
        ConstraintWidget constraintWidget = this.widget;
        ConstraintAnchor[] anchors = constraintWidget.anchors;
        ConstraintAnchor topAnchor = anchors[2];
        ConstraintAnchor topTarget = topAnchor.target;
        // With both anchors set and outside a chain, this run becomes a dependent of both targets
        // and runType becomes 4. Placement is left to applyConstraints.
        if (topTarget != null && anchors[3].target != null) {
            boolean inChain = constraintWidget.isInVerticalChain();
            ConstraintWidget current = this.widget;
            if (inChain) {
                start.margin = current.anchors[2].getMargin();
                end.margin = -this.widget.anchors[3].getMargin();
            } else {
                DependencyNode startTarget = getTarget(current.anchors[2]);
                DependencyNode endTarget = getTarget(this.widget.anchors[3]);
                if (startTarget != null) {
                    startTarget.addDependency(this);
                }
                if (endTarget != null) {
                    endTarget.addDependency(this);
                }
                this.runType = 4;
            }
            if (this.widget.hasBaseline) {
                addDimensionTarget(centerRun, start, 1, this.centerHelper);
            }
        } else if (topTarget != null) {
            // Top anchor only: start is a fixed offset from the target, and end follows start
            // through the dimension with factor 1.
            DependencyNode target = getTarget(topAnchor);
            if (target != null) {
                addTarget(start, target, this.widget.anchors[2].getMargin());
                addDimensionTarget(end, start, 1, dimension);
                if (this.widget.hasBaseline) {
                    addDimensionTarget(centerRun, start, 1, this.centerHelper);
                }
                // A ratio widget whose horizontal run also has behaviour 3 makes the height depend
                // on the width, and sets this run as the dimension's updateDelegate.
                if (this.dimensionBehavior == 3) {
                    ConstraintWidget current = this.widget;
                    if (current.dimensionRatio > 0.0f) {
                        WidgetRun horizontalRun = current.horizontalRun;
                        if (horizontalRun.dimensionBehavior == 3) {
                            horizontalRun.dimension.dependencies.add(dimension);
                            targets.add(this.widget.horizontalRun.dimension);
                            dimension.updateDelegate = this;
                        }
                    }
                }
            }
        } else {
            ConstraintAnchor bottomAnchor = anchors[3];
            // Bottom anchor only: end is fixed to the target, and start is derived backwards from
            // end through the dimension with factor -1.
            if (bottomAnchor.target != null) {
                DependencyNode target = getTarget(bottomAnchor);
                if (target != null) {
                    addTarget(end, target, -this.widget.anchors[3].getMargin());
                    addDimensionTarget(start, end, -1, dimension);
                    if (this.widget.hasBaseline) {
                        addDimensionTarget(centerRun, start, 1, this.centerHelper);
                    }
                }
            } else {
                ConstraintAnchor baselineAnchor = anchors[4];
                // Baseline anchor only: start is derived from centerRun through centerHelper with
                // factor -1, and end follows start through the dimension.
                if (baselineAnchor.target != null) {
                    DependencyNode target = getTarget(baselineAnchor);
                    if (target != null) {
                        addTarget(centerRun, target, 0);
                        addDimensionTarget(start, centerRun, -1, this.centerHelper);
                        addDimensionTarget(end, start, 1, dimension);
                    }
                } else if (!(constraintWidget instanceof WidgetContainer)) {
                    // An unanchored non-container child starts getY() after the parent's start,
                    // with the same ratio link as the top-only case.
                    ConstraintWidget parent = constraintWidget.parent;
                    if (parent != null) {
                        addTarget(start, parent.verticalRun.start, constraintWidget.getY());
                        addDimensionTarget(end, start, 1, dimension);
                        if (this.widget.hasBaseline) {
                            addDimensionTarget(centerRun, start, 1, this.centerHelper);
                        }
                        if (this.dimensionBehavior == 3) {
                            ConstraintWidget current = this.widget;
                            if (current.dimensionRatio > 0.0f) {
                                WidgetRun horizontalRun = current.horizontalRun;
                                if (horizontalRun.dimensionBehavior == 3) {
                                    horizontalRun.dimension.dependencies.add(dimension);
                                    targets.add(this.widget.horizontalRun.dimension);
                                    dimension.updateDelegate = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A dimension that waits on no other size node is marked ready to solve straight away.
        if (targets.size() == 0) {
            dimension.readyToSolve = true;
        }
    }

    /**
     * An unresolved start leaves widget.y untouched.
     */
    @Override
    public final void syncPosition() {
        DependencyNode start = this.start;
        if (start.resolved) {
            this.widget.y = start.value;
        }
    }

    public ConstraintVerticalRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    /**
     * False only when behaviour is 3 and matchConstraintDefaultHeight is non-zero, which covers
     * the percent (2) and ratio (3) cases.
     */
    @Override
    public final boolean isWrapContentSafe() {
        return this.dimensionBehavior != 3 || this.widget.matchConstraintDefaultHeight == 0;
    }

    /**
     * Clears all four nodes and detaches the run from its runGroup.
     */
    @Override
    public final void reset() {
        this.runGroup = null;
        this.start.clear();
        this.end.clear();
        this.centerRun.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    @Override
    public final String toString() {
        return "VerticalRun " + this.widget.debugName;
    }

    /**
     * Unlike reset, keeps runGroup and does not clear the dimension; it clears start, end and
     * centerRun and marks all four nodes unresolved.
     */
    public final void resetAllRuns() {
        this.resolved = false;
        DependencyNode start = this.start;
        start.clear();
        start.resolved = false;
        DependencyNode end = this.end;
        end.clear();
        end.resolved = false;
        DependencyNode centerRun = this.centerRun;
        centerRun.clear();
        centerRun.resolved = false;
        this.dimension.resolved = false;
    }
}

/*
 * Builds one row (orientation 0) or column (orientation 1) of widgets from a contiguous run of the
 * container's widgets array, starting at index start and count entries long, and wires it into
 * anchor connections. addToChain is called once per widget. It sums the main-axis sizes plus
 * spacing and keeps the widget with the largest cross-axis size as firstWidget.
 * adjustMatchConstraint can then give spare space to match-constraint widgets and recompute those
 * totals. createConstraints clears and reconnects the anchors of every member, linking this chain
 * to its neighbour through the stored anchors. getChainSize and getChainLength report the totals
 * with one trailing spacing removed on the main axis.
 */
package unnamed;

public final class LayoutChain {
    /**
     * Supplies the widgets array, widgetCount, spacings, chain styles, biases and the measuring
     * calls used throughout.
     */
    public final LayoutContainer container;
    /**
     * In createConstraints, startAnchor is the target for left edges, topAnchor for right edges,
     * endAnchor for top edges and bottomAnchor for bottom edges. The margins pair up the same way:
     * startMargin left, endMargin right, topMargin top, bottomMargin bottom.
     */
    public Anchor bottomAnchor;
    public int bottomMargin;
    public int count;
    public int endMargin;
    /**
     * The largest cross-axis size seen so far, the one belonging to firstWidget; ties keep the
     * earlier widget because the test is strict.
     */
    public int firstSize;
    public ConstraintWidget firstWidget;
    /**
     * Counts members whose main-axis dimension behavior is 3. Their main-axis size is summed as 0
     * until adjustMatchConstraint hands out space.
     */
    public int matchCount;
    public int measureSpec;
    public int orientation;
    public Anchor startAnchor;
    public int startMargin;
    /**
     * Index in container.widgets of this chain's first member; the constructor sets it to 0.
     */
    public int start;
    /**
     * For a row this is the tallest member's height; for a column it is the summed heights plus
     * spacings. totalWidth is the mirror of this.
     */
    public int totalHeight;
    public int totalWidth;
    public Anchor topAnchor;
    public int topMargin;
    public Anchor endAnchor;

    public LayoutChain(LayoutContainer container, int orientation, Anchor startAnchor, Anchor endAnchor, Anchor topAnchor, Anchor bottomAnchor, int measureSpec) {
        this.container = container;
        this.firstWidget = null;
        this.firstSize = 0;
        this.totalWidth = 0;
        this.totalHeight = 0;
        this.start = 0;
        this.count = 0;
        this.matchCount = 0;
        // The four margins start out as the container's padding; setParams can rebind them later.
        setParams(orientation, startAnchor, endAnchor, topAnchor, bottomAnchor, container.paddingStart, container.paddingTop, container.paddingEnd, container.paddingBottom, measureSpec);
    }

    /**
     * The main-axis total is a sum, while the cross-axis total is replaced by the largest member.
     * Example for a row with spacing 8 and visible widths 40 and 60: totalWidth = 40+8+60+8 = 116,
     * and getChainSize later returns 108.
     */
    public final void addToChain(ConstraintWidget constraintWidget) {
        if (this.orientation == 0) {
            int widgetWidth = this.container.measureWidth(constraintWidget, this.measureSpec);
            if (constraintWidget.dimensionBehaviors[0] == 3) {
                this.matchCount = matchCount + 1;
                // A match-constraint width is counted as 0 so that adjustMatchConstraint can later
                // divide the leftover space among such widgets.
                widgetWidth = 0;
            }
            // A widget with visibility 8 adds its width but no spacing.
            this.totalWidth = widgetWidth + (constraintWidget.visibility != 8 ? this.container.horizontalSpacing : 0) + totalWidth;
            int measureHeight = this.container.measureHeight(constraintWidget, this.measureSpec);
            // Only a strictly larger height replaces firstWidget, and totalHeight is overwritten
            // rather than summed, so a row is as tall as its tallest member.
            if (this.firstWidget == null || this.firstSize < measureHeight) {
                this.firstWidget = constraintWidget;
                this.firstSize = measureHeight;
                this.totalHeight = measureHeight;
            }
        } else {
            int widgetWidth2 = this.container.measureWidth(constraintWidget, this.measureSpec);
            int widgetHeight = this.container.measureHeight(constraintWidget, this.measureSpec);
            // Columns zero the height of match-constraint members and keep the widest member as
            // firstWidget, mirroring the row branch.
            if (constraintWidget.dimensionBehaviors[1] == 3) {
                this.matchCount = this.matchCount + 1;
                widgetHeight = 0;
            }
            this.totalHeight = widgetHeight + (constraintWidget.visibility != 8 ? this.container.verticalSpacing : 0) + totalHeight;
            if (this.firstWidget == null || this.firstSize < widgetWidth2) {
                this.firstWidget = constraintWidget;
                this.firstSize = widgetWidth2;
                this.totalWidth = widgetWidth2;
            }
        }
        // Every widget is counted, whatever its visibility, so count always covers the whole run
        // in container.widgets.
        this.count = this.count + 1;
    }

    /**
     * chainIndex greater than 0 ties this chain to the previous one, and lastChain also ties the
     * far side to bottomAnchor or the right-side anchor. For rows, reversed walks the members from
     * last to first. For columns the walk is always forward, and reversed only mirrors the ends
     * and the cross-axis alignment.
     */
    public final void createConstraints(int chainIndex, boolean reversed, boolean lastChain) {
        int count = this.count;
        // Reset the anchors of every widget in this chain before reconnecting them.
        for (int offset = 0; offset < count; offset++) {
            int index = this.start + offset;
            // Stops at widgetCount so a count that reaches past the array's filled part never
            // reads beyond it.
            if (index >= this.container.widgetCount) {
                break;
            }
            ConstraintWidget constraintWidget = this.container.widgets[index];
            if (constraintWidget != null) {
                constraintWidget.resetAnchors();
            }
        }
        // An empty chain, or one with no firstWidget, returns with its members' anchors cleared
        // and nothing reconnected.
        if (count == 0 || this.firstWidget == null) {
            return;
        }
        // True only when this chain is both the first and the last one, meaning it is the only
        // chain.
        boolean alignToPadding = lastChain && chainIndex == 0;
        // firstVisible and lastVisible hold loop indices i, not positions, in the order the
        // widgets are walked. Only visibility 0 counts as visible, and both stay -1 if no member
        // is visible.
        int firstVisible = -1;
        int lastVisible = -1;
        for (int i = 0; i < count; i++) {
            int position = reversed ? count - 1 - i : i;
            int index = this.start + position;
            if (index >= this.container.widgetCount) {
                break;
            }
            ConstraintWidget constraintWidget2 = this.container.widgets[index];
            if (constraintWidget2 != null && constraintWidget2.visibility == 0) {
                if (firstVisible == -1) {
                    firstVisible = i;
                }
                lastVisible = i;
            }
        }
        ConstraintWidget first = this.firstWidget;
        // In a row, firstWidget (the tallest) carries the vertical placement of the whole row. Its
        // top goes to endAnchor, its bottom goes to bottomAnchor only for the last chain, and for
        // a later chain the owner of endAnchor gets its bottom tied back to this top.
        if (this.orientation == 0) {
            first.verticalChainStyle = this.container.defaultVerticalChainStyle;
            Anchor chainBottom = first.bottomAnchor;
            Anchor chainTop = first.topAnchor;
            int topMargin = this.topMargin;
            // Example: topMargin 10, verticalSpacing 8 and chainIndex 1 give a margin of 18; the
            // first chain uses 10.
            int margin = chainIndex > 0 ? topMargin + this.container.verticalSpacing : topMargin;
            chainTop.connect(this.endAnchor, margin);
            if (lastChain) {
                chainBottom.connect(this.bottomAnchor, this.bottomMargin);
            }
            if (chainIndex > 0) {
                this.endAnchor.owner.bottomAnchor.connect(chainTop, 0);
            }
            // With style 3 the widgets follow the first widget of the chain that is flagged chainFixed.
            ConstraintWidget baselineWidget = first;
            // The search runs only when firstWidget is not already chainFixed. If no member is
            // chainFixed, baselineWidget stays firstWidget.
            if (this.container.horizontalChainStyleMode == 3 && !first.chainFixed) {
                for (int i = 0; i < count; i++) {
                    int position = reversed ? count - 1 - i : i;
                    int index = this.start + position;
                    if (index >= this.container.widgetCount) {
                        break;
                    }
                    ConstraintWidget candidate = this.container.widgets[index];
                    if (candidate.chainFixed) {
                        baselineWidget = candidate;
                        break;
                    }
                }
            }
            ConstraintWidget previous = null;
            for (int i = 0; i < count; i++) {
                int position = reversed ? count - 1 - i : i;
                int index = this.start + position;
                // Returning here, rather than breaking, ends the whole method once the array's
                // filled part runs out.
                if (index >= this.container.widgetCount) {
                    return;
                }
                ConstraintWidget widget = this.container.widgets[index];
                if (widget != null) {
                    Anchor widgetTop = widget.topAnchor;
                    Anchor widgetBottom = widget.bottomAnchor;
                    Anchor widgetLeft = widget.leftAnchor;
                    // i == 0 is the first widget walked, which for a reversed row is the last by
                    // position; its left edge goes to the chain's start.
                    if (i == 0) {
                        widget.connect(widgetLeft, this.startAnchor, this.startMargin);
                    }
                    // The style and bias always go on the widget at position 0, the one at index
                    // start, whichever direction is walked. Reversing mirrors the bias, for
                    // example 0.3 becomes 0.7.
                    if (position == 0) {
                        int defaultStyle = this.container.defaultHorizontalChainStyle;
                        float bias = this.container.horizontalBias;
                        if (reversed) {
                            bias = 1.0F - bias;
                        }
                        int style;
                        // A style of -1 means "not set". The first style applies only to the chain
                        // starting at index 0, the last style only to the last chain, and
                        // otherwise the default is used. Choosing the first or last style also
                        // swaps in its own bias.
                        if (this.start == 0 && (style = this.container.firstHorizontalStyle) != -1) {
                            bias = this.container.firstHorizontalBias;
                            if (reversed) {
                                bias = 1.0F - bias;
                            }
                        } else if (lastChain && (style = this.container.lastHorizontalStyle) != -1) {
                            bias = this.container.lastHorizontalBias;
                            if (reversed) {
                                bias = 1.0F - bias;
                            }
                        } else {
                            style = defaultStyle;
                        }
                        widget.horizontalChainStyle = style;
                        widget.horizontalBias = bias;
                    }
                    // The last widget walked ties its right edge to topAnchor with endMargin.
                    if (i == count - 1) {
                        widget.connect(widget.rightAnchor, this.topAnchor, this.endMargin);
                    }
                    if (previous != null) {
                        Anchor previousRight = previous.rightAnchor;
                        // Each neighbour pair is linked both ways: this left edge to the previous
                        // right edge with horizontalSpacing, then the previous right edge back to
                        // this left edge with 0. That two-way link is what forms the chain.
                        widgetLeft.connect(previousRight, this.container.horizontalSpacing);
                        // If leading members are not visible, the first visible one has its
                        // spacing replaced by startMargin.
                        if (i == firstVisible) {
                            int startMargin = this.startMargin;
                            if (widgetLeft.isConnected()) {
                                widgetLeft.margin = startMargin;
                            }
                        }
                        previousRight.connect(widgetLeft, 0);
                        // Example: count 3 with only i=0 and i=1 visible gives lastVisible 1, so
                        // at i=2 the right margin of the widget at i=1 becomes endMargin.
                        if (i == lastVisible + 1) {
                            int endMargin = this.endMargin;
                            if (previousRight.isConnected()) {
                                previousRight.margin = endMargin;
                            }
                        }
                    }
                    // Cross-axis alignment to firstWidget follows horizontalChainStyleMode. Mode 3
                    // with a chainFixed baseline ties baselines, mode 0 ties tops and mode 1 ties
                    // bottoms. Any other mode, including 3 without a chainFixed baseline, ties
                    // both edges: to the padding anchors for a lone chain, or else to
                    // firstWidget's edges.
                    if (widget != first) {
                        int align = this.container.horizontalChainStyleMode;
                        if (align == 3 && baselineWidget.chainFixed && widget != baselineWidget && widget.chainFixed) {
                            widget.baselineAnchor.connect(baselineWidget.baselineAnchor, 0);
                        } else if (align == 0) {
                            widgetTop.connect(chainTop, 0);
                        } else if (align != 1) {
                            if (alignToPadding) {
                                widgetTop.connect(this.endAnchor, this.topMargin);
                                widgetBottom.connect(this.bottomAnchor, this.bottomMargin);
                            } else {
                                widgetTop.connect(chainTop, 0);
                                widgetBottom.connect(chainBottom, 0);
                            }
                        } else {
                            widgetBottom.connect(chainBottom, 0);
                        }
                    }
                    previous = widget;
                }
            }
            return;
        }
        // In a column, firstWidget (the widest) carries the horizontal placement, and the margin
        // built from startMargin gains horizontalSpacing for every chain after the first.
        first.horizontalChainStyle = this.container.defaultHorizontalChainStyle;
        Anchor chainLeft = first.leftAnchor;
        Anchor chainRight = first.rightAnchor;
        int margin = this.startMargin;
        if (chainIndex > 0) {
            margin += this.container.horizontalSpacing;
        }
        // When reversed, the ends are mirrored. That margin goes on the right edge against
        // topAnchor, the left edge uses endMargin for the last chain, and the previous chain is
        // reached through topAnchor's owner.
        if (reversed) {
            chainRight.connect(this.topAnchor, margin);
            if (lastChain) {
                chainLeft.connect(this.startAnchor, this.endMargin);
            }
            if (chainIndex > 0) {
                this.topAnchor.owner.leftAnchor.connect(chainRight, 0);
            }
        } else {
            chainLeft.connect(this.startAnchor, margin);
            if (lastChain) {
                chainRight.connect(this.topAnchor, this.endMargin);
            }
            if (chainIndex > 0) {
                this.startAnchor.owner.rightAnchor.connect(chainLeft, 0);
            }
        }
        ConstraintWidget previous = null;
        for (int i = 0; i < count; i++) {
            int index = this.start + i;
            if (index >= this.container.widgetCount) {
                return;
            }
            ConstraintWidget widget = this.container.widgets[index];
            if (widget != null) {
                Anchor widgetLeft = widget.leftAnchor;
                Anchor widgetTop = widget.topAnchor;
                Anchor widgetRight = widget.rightAnchor;
                // The top member ties its top to endAnchor and receives the vertical style and
                // bias. They are chosen as for rows, except that the bias is never mirrored.
                if (i == 0) {
                    widget.connect(widgetTop, this.endAnchor, this.topMargin);
                    int style = this.container.defaultVerticalChainStyle;
                    float verticalBias = this.container.verticalBias;
                    int firstStyle;
                    if (this.start == 0 && (firstStyle = this.container.firstVerticalStyle) != -1) {
                        verticalBias = this.container.firstVerticalBias;
                        style = firstStyle;
                    } else if (lastChain) {
                        int lastStyle = this.container.lastVerticalStyle;
                        if (lastStyle != -1) {
                            verticalBias = this.container.lastVerticalBias;
                            style = lastStyle;
                        }
                    }
                    widget.verticalChainStyle = style;
                    widget.verticalBias = verticalBias;
                }
                if (i == count - 1) {
                    widget.connect(widget.bottomAnchor, this.bottomAnchor, this.bottomMargin);
                }
                if (previous != null) {
                    Anchor previousBottom = previous.bottomAnchor;
                    widgetTop.connect(previousBottom, this.container.verticalSpacing);
                    // firstVisible and lastVisible were found in reversed order, but this loop
                    // walks forward, so they are mapped back. Example: count 4, reversed, visible
                    // positions 1 and 2 give firstVisible 1 and lastVisible 2, and 4-1-2 = 1 picks
                    // position 1.
                    if (i == (reversed ? count - 1 - lastVisible : firstVisible)) {
                        int topMargin = this.topMargin;
                        if (widgetTop.isConnected()) {
                            widgetTop.margin = topMargin;
                        }
                    }
                    previousBottom.connect(widgetTop, 0);
                    // The widget just after the last visible member sets its predecessor's bottom
                    // margin to bottomMargin, using the same mapping when reversed.
                    if (i == (reversed ? count - 1 - firstVisible : lastVisible) + 1) {
                        int bottomMargin = this.bottomMargin;
                        if (previousBottom.isConnected()) {
                            previousBottom.margin = bottomMargin;
                        }
                    }
                }
                // Without reversal, mode 0 aligns left edges, mode 1 right edges and mode 2 both
                // edges (to the padding anchors for a lone chain). Reversal swaps modes 0 and 1
                // and drops the padding case. Other modes leave the cross axis unconnected.
                if (widget != first) {
                    int align = this.container.verticalChainStyleMode;
                    if (reversed) {
                        if (align != 0) {
                            if (align != 1) {
                                if (align == 2) {
                                    widgetLeft.connect(chainLeft, 0);
                                    widgetRight.connect(chainRight, 0);
                                }
                            } else {
                                widgetLeft.connect(chainLeft, 0);
                            }
                        } else {
                            widgetRight.connect(chainRight, 0);
                        }
                    } else if (align != 0) {
                        if (align != 1) {
                            if (align == 2) {
                                if (alignToPadding) {
                                    widgetLeft.connect(this.startAnchor, this.startMargin);
                                    widgetRight.connect(this.topAnchor, this.endMargin);
                                } else {
                                    widgetLeft.connect(chainLeft, 0);
                                    widgetRight.connect(chainRight, 0);
                                }
                            }
                        } else {
                            widgetRight.connect(chainRight, 0);
                        }
                    } else {
                        widgetLeft.connect(chainLeft, 0);
                    }
                }
                previous = widget;
            }
        }
        return;
    }

    /**
     * In a column every member with visibility other than 8 added one verticalSpacing, so one is
     * taken off for the trailing gap. A row returns its tallest height unchanged.
     */
    public final int getChainLength() {
        int totalHeight = this.totalHeight;
        return this.orientation == 1 ? totalHeight - this.container.verticalSpacing : totalHeight;
    }

    public final int getChainSize() {
        int totalWidth = this.totalWidth;
        return this.orientation == 0 ? totalWidth - this.container.horizontalSpacing : totalWidth;
    }

    /**
     * Only stores the values; it changes no existing connections until createConstraints runs
     * again.
     */
    public final void setParams(int orientation, Anchor startAnchor, Anchor endAnchor, Anchor topAnchor, Anchor bottomAnchor, int startMargin, int topMargin, int endMargin, int bottomMargin, int measureSpec) {
        this.orientation = orientation;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.topAnchor = topAnchor;
        this.bottomAnchor = bottomAnchor;
        this.startMargin = startMargin;
        this.topMargin = topMargin;
        this.endMargin = endMargin;
        this.bottomMargin = bottomMargin;
        this.measureSpec = measureSpec;
    }

    /**
     * Meant to run after addToChain has counted the match-constraint members; with none, it
     * returns and leaves the totals untouched.
     */
    public final void adjustMatchConstraint(int availableSpace) {
        int matchCount = this.matchCount;
        if (matchCount == 0) {
            return;
        }
        int count = this.count;
        // Each match-constraint widget gets an equal share of the space.
        int share = availableSpace / matchCount;
        for (int i = 0; i < count; i++) {
            int index = this.start + i;
            if (index >= this.container.widgetCount) {
                break;
            }
            ConstraintWidget constraintWidget2 = this.container.widgets[index];
            if (this.orientation == 0) {
                if (constraintWidget2 != null) {
                    int[] behaviors = constraintWidget2.dimensionBehaviors;
                    // Only members with horizontalMatchMode 0 are remeasured, using the share as
                    // their width and keeping their current height.
                    if (behaviors[0] == 3 && constraintWidget2.horizontalMatchMode == 0) {
                        this.container.measureWidget(1, share, behaviors[1], constraintWidget2.getHeight(), constraintWidget2);
                    }
                }
            } else if (constraintWidget2 != null) {
                int[] behaviors = constraintWidget2.dimensionBehaviors;
                if (behaviors[1] == 3 && constraintWidget2.verticalMatchMode == 0) {
                    this.container.measureWidget(behaviors[0], constraintWidget2.getWidth(), 1, share, constraintWidget2);
                }
            }
        }
        // The totals and firstWidget are cleared so the second pass rebuilds them from the new
        // sizes; count and matchCount are kept.
        this.totalWidth = 0;
        this.totalHeight = 0;
        this.firstWidget = null;
        this.firstSize = 0;
        int total = this.count;
        for (int u = 0; u < total; u++) {
            int index = this.start + u;
            if (index >= this.container.widgetCount) {
                return;
            }
            ConstraintWidget constraintWidget3 = this.container.widgets[index];
            if (this.orientation == 0) {
                // Rows now add each widget's current width, which for remeasured members is the
                // share, instead of calling measureWidth again.
                int width = constraintWidget3.getWidth();
                int spacing = this.container.horizontalSpacing;
                if (constraintWidget3.visibility == 8) {
                    spacing = 0;
                }
                this.totalWidth = width + spacing + this.totalWidth;
                int measureHeight = this.container.measureHeight(constraintWidget3, this.measureSpec);
                if (this.firstWidget == null || this.firstSize < measureHeight) {
                    this.firstWidget = constraintWidget3;
                    this.firstSize = measureHeight;
                    this.totalHeight = measureHeight;
                }
            } else {
                int measureWidth = this.container.measureWidth(constraintWidget3, this.measureSpec);
                int measureHeight2 = this.container.measureHeight(constraintWidget3, this.measureSpec);
                int spacing = this.container.verticalSpacing;
                if (constraintWidget3.visibility == 8) {
                    spacing = 0;
                }
                this.totalHeight = measureHeight2 + spacing + this.totalHeight;
                if (this.firstWidget == null || this.firstSize < measureWidth) {
                    this.firstWidget = constraintWidget3;
                    this.firstSize = measureWidth;
                    this.totalWidth = measureWidth;
                }
            }
        }
        return;
    }
}

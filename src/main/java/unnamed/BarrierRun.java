/*
 * Builds the dependency-graph links for a barrier widget and resolves its position. apply links
 * the run's single node to one edge of each referenced child and makes the barrier widget's own
 * start and end nodes depend on it. update resolves that node to the smallest or largest child
 * edge value plus the margin, and applyToWidget copies the result into x or y. Types 0 and 1 use
 * horizontal runs and types 2 and 3 use vertical runs. Children whose visibility is 8 are skipped
 * unless allowsGoneWidgets is set.
 */
package unnamed;

import java.util.ArrayList;

public final class BarrierRun extends WidgetRun {
    public BarrierRun(LayoutNode layoutNode) {
        super(layoutNode);
    }

    /**
     * Makes target depend on this run's node by adding the link on both sides: the node's
     * dependents and the target's dependencies. Every edge in this graph is kept in both lists
     * this way.
     */
    public final void addTarget(DependencyNode target) {
        DependencyNode dependencyNode = this.node;
        dependencyNode.dependents.add(target);
        target.dependencies.add(dependencyNode);
    }

    @Override
    public final void apply() {
        LayoutNode layoutNode = this.widget;
        // Widgets that are not a Barrier get no links and no resolved flag.
        if (layoutNode instanceof Barrier) {
            DependencyNode dependencyNode = this.node;
            dependencyNode.resolved = true;
            Barrier barrier = (Barrier) layoutNode;
            int barrierType = barrier.barrierType;
            boolean allowsGone = barrier.allowsGoneWidgets;
            // Type 0 uses each child's horizontal start, 1 the horizontal end, 2 the vertical
            // start and 3 the vertical end. The node type is set to barrierType + 4. Any other
            // type only marks the node resolved and adds no links.
            if (barrierType != 0) {
                if (barrierType == 1) {
                    dependencyNode.type = 5;
                    for (int index = 0; index < barrier.referencedCount; index++) {
                        LayoutNode child = barrier.widgets[index];
                        // The child is linked when gone widgets are allowed or when its visibility
                        // is not 8. If every child is skipped, the node has no dependencies.
                        if (allowsGone || child.visibility != 8) {
                            DependencyNode childNode = child.horizontalRun.end;
                            childNode.dependents.add(dependencyNode);
                            dependencyNode.dependencies.add(childNode);
                        }
                    }
                    // The barrier's own start and end then follow its node, so its position
                    // settles once the node is resolved.
                    addTarget(this.widget.horizontalRun.start);
                    addTarget(this.widget.horizontalRun.end);
                } else if (barrierType == 2) {
                    dependencyNode.type = 6;
                    for (int index = 0; index < barrier.referencedCount; index++) {
                        LayoutNode child = barrier.widgets[index];
                        if (allowsGone || child.visibility != 8) {
                            DependencyNode childNode = child.verticalRun.start;
                            childNode.dependents.add(dependencyNode);
                            dependencyNode.dependencies.add(childNode);
                        }
                    }
                    addTarget(this.widget.verticalRun.start);
                    addTarget(this.widget.verticalRun.end);
                } else if (barrierType == 3) {
                    dependencyNode.type = 7;
                    for (int index = 0; index < barrier.referencedCount; index++) {
                        LayoutNode child = barrier.widgets[index];
                        if (allowsGone || child.visibility != 8) {
                            DependencyNode childNode = child.verticalRun.end;
                            childNode.dependents.add(dependencyNode);
                            dependencyNode.dependencies.add(childNode);
                        }
                    }
                    addTarget(this.widget.verticalRun.start);
                    addTarget(this.widget.verticalRun.end);
                }
            } else {
                dependencyNode.type = 4;
                for (int index = 0; index < barrier.referencedCount; index++) {
                    LayoutNode child = barrier.widgets[index];
                    if (allowsGone || child.visibility != 8) {
                        DependencyNode childNode = child.horizontalRun.start;
                        childNode.dependents.add(dependencyNode);
                        dependencyNode.dependencies.add(childNode);
                    }
                }
                addTarget(this.widget.horizontalRun.start);
                addTarget(this.widget.horizontalRun.end);
            }
        }
    }

    @Override
    public final void applyToWidget() {
        LayoutNode layoutNode = this.widget;
        if (layoutNode instanceof Barrier) {
            int barrierType = ((Barrier) layoutNode).barrierType;
            DependencyNode dependencyNode = this.node;
            // Types 0 and 1 place the barrier horizontally through x; all other types set y.
            if (barrierType == 0 || barrierType == 1) {
                this.widget.x = dependencyNode.value;
            } else {
                this.widget.y = dependencyNode.value;
            }
        }
    }

    @Override
    public final void clear() {
        // Drops the run info and resets the node so the graph can be rebuilt from scratch.
        this.runInfo = null;
        this.node.clear();
    }

    @Override
    public final boolean supportsWrapComputation() {
        return false;
    }

    @Override
    public final void update(Dependency dependency) {
        Barrier barrier = (Barrier) this.widget;
        int barrierType = barrier.barrierType;
        DependencyNode dependencyNode = this.node;
        ArrayList dependencies = dependencyNode.dependencies;
        int size = dependencies.size();
        // max starts at 0, so it stays 0 when every child value is negative. min starts at -1,
        // which marks that no value has been seen yet.
        int max = 0;
        int min = -1;
        int index = 0;
        while (index < size) {
            Object target = dependencies.get(index);
            index++;
            int value = ((DependencyNode) target).value;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        // End-edge types 1 and 3 take the largest child edge, and start-edge types 0 and 2 take
        // the smallest. For children at 10, 40 and 25 with margin 8, types 0 and 2 resolve to 18
        // and types 1 and 3 to 48. With no dependencies these give margin - 1 and margin + 0.
        if (barrierType != 0 && barrierType != 2) {
            dependencyNode.resolve(barrier.margin + max);
        } else {
            dependencyNode.resolve(barrier.margin + min);
        }
    }
}

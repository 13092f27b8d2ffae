/*
 * Gathers facts about one chain of ConstraintWidgets along one axis so a layout pass can size it.
 * The constructor only stores the start widget, the axis and the reversed flag. update() runs
 * computeChain once, which follows mutual end-to-start anchor links, rewrites each widget's
 * nextChainWidget and nextMatchConstraintsWidget entries for this axis, and fills the counters,
 * totals and first/last references in the fields. Until then those fields hold their zero, null or
 * false defaults.
 */
package o;

import java.util.ArrayList;

public class ChainHelper {
    protected ConstraintWidget startWidget;
    int visibleWidgetCount;
    protected ConstraintWidget lastMatchConstraintWidget;
    protected ArrayList<ConstraintWidget> weightedWidgets;
    protected ConstraintWidget firstMatchConstraintWidget;
    protected ConstraintWidget lastVisibleWidget;
    protected ConstraintWidget lastWidget;
    private boolean reversed;
    protected ConstraintWidget firstWidget;
    protected boolean hasUndefinedWeights;
    protected ConstraintWidget head;
    protected int widgetCount;
    /**
     * Guards the walk in update(); the totals grow with +=, so walking twice would double them.
     */
    private boolean computed;
    int totalMargins;
    protected boolean hasMixedWeights;
    private int orientation;
    /**
     * Cleared by any visible MATCH_CONSTRAINT widget with a nonzero default, a min or max, or a
     * dimension ratio.
     */
    boolean updateHead;
    protected boolean hasDimensionRatio;
    protected int matchConstraintCount;
    protected float totalWeight = 0.0f;
    protected boolean hasDefinedWeights;
    /**
     * Fixed lengths plus all margins of visible widgets, less the first one's start margin and the
     * last one's end margin; totalMargins keeps every margin.
     */
    int totalSize;

    public ChainHelper(final ConstraintWidget startWidget, final int orientation, final boolean reversed) {
        this.startWidget = startWidget;
        this.orientation = orientation;
        this.reversed = reversed;
    }

    /**
     * True for a visible widget that is MATCH_CONSTRAINT along dimension n with default behaviour
     * 0 or 3; default 2 is left out here, though computeChain still counts it in
     * matchConstraintCount.
     */
    private static boolean isMatchConstrained(final ConstraintWidget constraintWidget, final int n) {
        return constraintWidget.getVisibility() != 8 && constraintWidget.dimensionBehaviours[n] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && (constraintWidget.matchConstraintDefaults[n] == 0 || constraintWidget.matchConstraintDefaults[n] == 3);
    }

    // Walks the chain from startWidget, linking its widgets and summing sizes, margins and weights.
    private void computeChain() {
        // Anchor index of the chain's start side on this axis, with n + 1 as the end side, so axis
        // 0 uses anchors 0 and 1 and axis 1 uses 2 and 3.
        final int n = this.orientation * 2;
        ConstraintWidget constraintWidget = this.startWidget;
        this.updateHead = true;
        ConstraintWidget previous = constraintWidget;
        boolean done = false;
        while (!done) {
            ++this.widgetCount;
            final ConstraintWidget[] nextChainWidget = constraintWidget.nextChainWidget;
            final int index = this.orientation;
            // Each widget's links for this axis are cleared before relinking, so the last widget
            // ends with null and links from an earlier layout do not survive.
            nextChainWidget[index] = null;
            constraintWidget.nextMatchConstraintsWidget[this.orientation] = null;
            // Widgets with visibility 8 still count in widgetCount and are linked into the chain,
            // but add no size, margin or weight.
            if (constraintWidget.getVisibility() != 8) {
                ++this.visibleWidgetCount;
                if (constraintWidget.getDimensionBehaviour(this.orientation) != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    this.totalSize += constraintWidget.getLength(this.orientation);
                }
                this.totalSize += constraintWidget.anchors[n].getMargin();
                final ConstraintAnchor[] anchors = constraintWidget.anchors;
                final int n2 = n + 1;
                this.totalSize += anchors[n2].getMargin();
                this.totalMargins += constraintWidget.anchors[n].getMargin();
                this.totalMargins += constraintWidget.anchors[n2].getMargin();
                if (this.firstWidget == null) {
                    this.firstWidget = constraintWidget;
                }
                this.lastVisibleWidget = constraintWidget;
                if (constraintWidget.dimensionBehaviours[this.orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    // Defaults 0, 3 and 2 all count and join the nextMatchConstraintsWidget list,
                    // while weight tracking below is narrowed to 0 and 3.
                    if (constraintWidget.matchConstraintDefaults[this.orientation] == 0 || constraintWidget.matchConstraintDefaults[this.orientation] == 3 || constraintWidget.matchConstraintDefaults[this.orientation] == 2) {
                        ++this.matchConstraintCount;
                        final float weight = constraintWidget.weights[this.orientation];
                        if (weight > 0.0f) {
                            this.totalWeight += constraintWidget.weights[this.orientation];
                        }
                        if (isMatchConstrained(constraintWidget, this.orientation)) {
                            // A negative weight counts as undefined and any other, zero included,
                            // as defined; having both sets hasMixedWeights at the end.
                            if (weight < 0.0f) {
                                this.hasUndefinedWeights = true;
                            }
                            else {
                                this.hasDefinedWeights = true;
                            }
                            if (this.weightedWidgets == null) {
                                this.weightedWidgets = new ArrayList<ConstraintWidget>();
                            }
                            this.weightedWidgets.add(constraintWidget);
                        }
                        if (this.firstMatchConstraintWidget == null) {
                            this.firstMatchConstraintWidget = constraintWidget;
                        }
                        // Appends to a singly linked list threaded through
                        // nextMatchConstraintsWidget, headed by firstMatchConstraintWidget.
                        final ConstraintWidget lastMatchConstraintWidget = this.lastMatchConstraintWidget;
                        if (lastMatchConstraintWidget != null) {
                            lastMatchConstraintWidget.nextMatchConstraintsWidget[this.orientation] = constraintWidget;
                        }
                        this.lastMatchConstraintWidget = constraintWidget;
                    }
                    if (this.orientation == 0) {
                        if (constraintWidget.matchConstraintDefaultWidth != 0) {
                            this.updateHead = false;
                        }
                        else if (constraintWidget.matchConstraintMinWidth != 0 || constraintWidget.matchConstraintMaxWidth != 0) {
                            this.updateHead = false;
                        }
                    }
                    else if (constraintWidget.matchConstraintDefaultHeight != 0) {
                        this.updateHead = false;
                    }
                    else if (constraintWidget.matchConstraintMinHeight != 0 || constraintWidget.matchConstraintMaxHeight != 0) {
                        this.updateHead = false;
                    }
                    if (constraintWidget.dimensionRatio != 0.0f) {
                        this.updateHead = false;
                        this.hasDimensionRatio = true;
                    }
                }
            }
            if (previous != constraintWidget) {
                previous.nextChainWidget[this.orientation] = constraintWidget;
            }
            // The next widget is the owner of this widget's end-anchor target, accepted only if
            // that owner's start anchor points back here; a one-way link ends the chain.
            final ConstraintAnchor target = constraintWidget.anchors[n + 1].target;
            ConstraintWidget next = null;
            if (target != null) {
                final ConstraintWidget candidate = target.owner;
                if (candidate.anchors[n].target != null && candidate.anchors[n].target.owner == constraintWidget) {
                    next = candidate;
                }
            }
            if (next == null) {
                next = constraintWidget;
                done = true;
            }
            previous = constraintWidget;
            constraintWidget = next;
        }
        // Example: visible lengths 10, 20 and 30 with margin 5 on every side give 60 + 30 = 90,
        // less 5 and 5, so 80, while totalMargins stays 30.
        final ConstraintWidget firstWidget = this.firstWidget;
        if (firstWidget != null) {
            this.totalSize -= firstWidget.anchors[n].getMargin();
        }
        final ConstraintWidget lastVisibleWidget = this.lastVisibleWidget;
        if (lastVisibleWidget != null) {
            this.totalSize -= lastVisibleWidget.anchors[n + 1].getMargin();
        }
        this.lastWidget = constraintWidget;
        // Only a reversed horizontal chain takes its last widget as head; vertical chains ignore
        // reversed.
        if (this.orientation == 0 && this.reversed) {
            this.head = constraintWidget;
        }
        else {
            this.head = this.startWidget;
        }
        this.hasMixedWeights = (this.hasDefinedWeights && this.hasUndefinedWeights);
    }

    /**
     * Runs computeChain on the first call only; later calls leave every field unchanged.
     */
    public void update() {
        if (!this.computed) {
            this.computeChain();
        }
        this.computed = true;
    }
}

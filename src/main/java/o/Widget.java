package o;

/**
 * Base class that resolves the position and size of a widget in one orientation from its anchors.
 */
public abstract class Widget implements LayoutElement2 {

    ResolutionDimension dimension = new ResolutionDimension(this);

    public int order = 0;

    /**
     * The widget whose dimension this run resolves.
     */
    WidgetContainer container;

    AnchorSet groups;

    /**
     * Whether this widget has been resolved.
     */
    boolean resolved = false;

    /**
     * How a match-constraint size is computed; selects the case in applyResolution.
     */
    public int resolutionMode;

    public Anchor startAnchor = new Anchor(this);

    public Anchor endAnchor   = new Anchor(this);

    /**
     * The behaviour of this widget's dimension.
     */
    protected WidgetContainer.DimensionBehavior dimensionBehavior;

    protected ConnectionMode connectionMode = ConnectionMode.NONE;


    enum ConnectionMode {
        NONE, START, END, CENTER
    }

    public Widget(WidgetContainer container) {
        this.container = container;
    }

    /**
     * Get the anchor that points to the given connectionInfo
     *
     * @param body anchor to which the object is connected
     * @return the anchor representing the connected object
     */
    protected final Anchor getAnchor(ConnectionInfo body) {
        if (body.target == null) return null;

        Anchor result = null;
        WidgetContainer owner = body.target.owner;
        ConnectionInfo.AnchorType type = body.target.type;
        // The side is chosen by anchor type alone. LEFT and RIGHT map to the target's horizontal
        // run; the others map to its vertical run, whichever run this is. Types not listed leave
        // the result null.
        switch (type) {
            case LEFT:
                result = owner.horizontal.startAnchor;
                break;
            case RIGHT:
                result = owner.horizontal.endAnchor;
                break;
            case TOP:
                result = owner.vertical.startAnchor;
                break;
            case BASELINE:
                result = owner.vertical.baseline;
                break;
            case BOTTOM:
                result = owner.vertical.endAnchor;
                break;
        }

        return result;
    }

    /**
     * Resolves the start and end anchors between the two connected targets, spreading the
     * free space by the container's bias.
     *
     * @param dimension not used
     * @param target the start connection
     * @param targetAnchor the end connection
     * @param bias 0 for horizontal, 1 for vertical
     */
    protected void resolveConnection(LayoutElement2 dimension, ConnectionInfo target,
                                     ConnectionInfo targetAnchor, int bias) {
        Anchor targetAnchor1 = getAnchor(target);
        Anchor targetAnchor2 = getAnchor(targetAnchor);

        // Returns without resolving until both targets have positions, so this can be called again
        // after they resolve.
        if (!targetAnchor1.resolved || !targetAnchor2.resolved) {
            return;
        }

        // Margins push inward from both targets. Start 10 with margin 5 and end 110 with margin 5
        // give 15 and 105, a distance of 90.
        int targetPosition1 = targetAnchor1.position + target.getMargin();
        int targetPosition2 = targetAnchor2.position - targetAnchor.getMargin();

        int distance = targetPosition2 - targetPosition1;
        // Only a match-constraint dimension is sized from the available space; any other dimension
        // must already be resolved for the anchors to be placed.
        if ((!this.dimension.resolved)
                && (this.dimensionBehavior == WidgetContainer.DimensionBehavior.MATCH_CONSTRAINT)) {
            applyResolution(bias, distance);
        }
        // applyResolution can leave the dimension unresolved, for example when the parent or the
        // opposite run is not resolved yet.
        if (!this.dimension.resolved) return;
        // An exact fit places the anchors on the target positions with no bias applied.
        if (this.dimension.value == distance) {
            startAnchor.resolve(targetPosition1);
            endAnchor.resolve(targetPosition2);
            return;
        }

        WidgetContainer container = this.container;
        float biasPercent = (bias == 0) ? container.getHorizontalBias()
                : container.getVerticalBias();

        // When both connections point at the same anchor, the margins are dropped and the widget
        // is centred on that anchor.
        if (targetAnchor1 == targetAnchor2) {
            targetPosition1 = targetAnchor1.position;
            targetPosition2 = targetAnchor2.position;
            biasPercent = 0.5f;
        }
        // Free space is split by the bias, and +0.5f rounds non-negative results. With 15 and 105,
        // a size of 50 and bias 0.3, the start is (int)(15 + 0.5 + 40 * 0.3) = 27. A negative free
        // space makes the widget overflow both targets.
        startAnchor.resolve((int) (targetPosition1 + 0.5f
                + (targetPosition2 - targetPosition1 - this.dimension.value) * biasPercent));
        // The end is derived from the start so the resolved size is kept exactly, whatever the
        // rounding of the start.
        endAnchor.resolve(this.startAnchor.position + this.dimension.value);
    }

    /**
     * Only resolves the dimension when its inputs are available; cases 2 and 3 and unknown modes
     * may leave it unresolved.
     */
    private void applyResolution(int bias, int distance) {
        int desiredSize;

        switch (resolutionMode) {
            case 0:
                // Fill the space between the targets.
                dimension.resolve(clampSize(distance, bias));
                break;
            case 1:
                // The wanted size, but no larger than the space between the targets.
                desiredSize = clampSize(dimension.desiredSize, bias);
                dimension.resolve(Math.min(desiredSize, distance));
                break;
            case 2:
                // A fraction of the parent's size in the same orientation.
                WidgetContainer parent = container.getParent();
                if (parent != null) {
                    Widget parentRun = (bias == 0) ? parent.horizontal : parent.vertical;
                    if (parentRun.dimension.resolved) {
                        float matchRatio = (bias == 0) ? container.horizontalBiasPercent
                                : container.verticalBiasPercent;
                        // A parent size of 400 with ratio 0.25 gives (int)(100 + 0.5) = 100.
                        desiredSize = (int) (parentRun.dimension.value * matchRatio + 0.5f);
                        dimension.resolve(clampSize(desiredSize, bias));
                    }
                }
                break;
            case 3:
                // Derived from the other dimension by the aspect ratio, unless both use it.
                if (container.horizontal.dimensionBehavior != WidgetContainer.DimensionBehavior.MATCH_CONSTRAINT
                        || container.horizontal.resolutionMode != 3
                        || container.vertical.dimensionBehavior != WidgetContainer.DimensionBehavior.MATCH_CONSTRAINT
                        || container.vertical.resolutionMode != 3) {
                    // If both dimensions used ratio mode, each would wait for the other to resolve
                    // first, so neither would ever be sized.
                    Widget opposite = (bias == 0) ? container.vertical : container.horizontal;
                    if (opposite.dimension.resolved) {
                        float aspectRatio = container.getAspectRatio();
                        // The vertical size is width / ratio and the horizontal size is ratio *
                        // height. With ratio 2 and width 300, the height is 150. Unlike the other
                        // cases, this result is not clamped.
                        if (bias == 1) {
                            desiredSize = (int) (opposite.dimension.value / aspectRatio + 0.5f);
                        } else {
                            desiredSize = (int) (aspectRatio * opposite.dimension.value + 0.5f);
                        }
                        dimension.resolve(desiredSize);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clamps the size to the container's limits for the given orientation.
     *
     * @param desiredMax the size to clamp
     * @param bias       0 for horizontal, 1 for vertical
     * @return the clamped size
     */
    protected final int clampSize(int desiredMax, int bias) {
        int max;
        if (bias == 0) {
            int limit = container.maxWidth;
            max = Math.max(container.minWidth, desiredMax);
            if (limit > 0) {
                max = Math.min(limit, desiredMax);
            }
            if (max == desiredMax) {
                return desiredMax;
            }
        } else {
            int limit = container.maxHeight;
            max = Math.max(container.minHeight, desiredMax);
            if (limit > 0) {
                max = Math.min(limit, desiredMax);
            }
            if (max == desiredMax) {
                return desiredMax;
            }
        }
        desiredMax = max;
        return desiredMax;
    }

    /**
     * Get the anchor that points to given connectionInfo belonging to a dimension
     *
     * @param info   anchor to which the object is connected
     * @param anchor 0 for the horizontal run, 1 for the vertical run
     * @return the anchor representing the connected object
     */
    protected final Anchor getAnchor(ConnectionInfo info, int anchor) {
        if (info.target == null) return null;
        Anchor result = null;
        WidgetContainer owner = info.target.owner;
        // The run is chosen by the argument, not by the anchor type. BASELINE and unlisted types
        // return null.
        Widget target = (anchor == 0) ? owner.horizontal : owner.vertical;
        ConnectionInfo.AnchorType type = info.target.type;
        switch (type) {
            case LEFT:
            case TOP:
                result = target.startAnchor;
                break;
            case RIGHT:
            case BOTTOM:
                result = target.endAnchor;
                break;
        }

        return result;
    }

    /**
     * Add anchor from one dependency to the other
     *
     * @param from source anchor
     * @param to target anchor
     * @param margin the margin of the connection
     */
    protected final void connect(Anchor from, Anchor to, int margin) {
        // Both sides are recorded, so `from` knows what it waits on and `to` knows whom to update.
        // A later connect on the same `from` overwrites its margin.
        from.dependencies.add(to);
        from.margin = margin;
        to.dependents.add(from);
    }

    /**
     * Add anchor from one dependency to the other, also depending on this widget's dimension
     *
     * @param from source anchor
     * @param to target anchor
     * @param factor the factor stored on the source anchor
     * @param dimension the dimension the source anchor also depends on
     */
    protected final void connect(Anchor from, Anchor to, int factor,
                                 ResolutionDimension dimension) {
        from.dependencies.add(to);
        from.dependencies.add(this.dimension);
        from.marginFactor = factor;
        from.dimension = dimension;
        to.dependents.add(from);
        dimension.dependents.add(from);
    }

    @Override
    public void measure(LayoutElement2 element) {

    }

    /**
     * Returns the resolved size
     */
    public long getResolvedSize() {
        // An unresolved dimension reports 0, which cannot be told apart from a resolved size of 0.
        if (dimension.resolved) {
            return dimension.value;
        }
        return 0;
    }

    /**
     * This flag is separate from the dimension's and the anchors' resolved state.
     */
    public boolean isResolved() {
        return resolved;
    }

    protected void copyFrom(LayoutElement2 element) {}

    protected void reset(LayoutElement2 element) {}

    abstract void resetSolver();

    abstract void resetAnchors();

    abstract boolean hasChain();

    abstract void applyChain();

    abstract void addToSolver();

}

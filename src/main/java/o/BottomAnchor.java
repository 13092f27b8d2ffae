/*
 * Acts as a single-anchor guide line inside a parent container. One anchor stands in for every
 * anchor slot: the left anchor when side is 1, otherwise the top anchor. Its position is either a
 * fixed distance from the container's start edge, a fixed distance back from the end edge, or a
 * percent. addToSolver turns the chosen mode into solver rows. updateFromSolver reads the position
 * back and lays the widget out as a zero-thickness line spanning the parent. updateAnchor supplies
 * a final value ahead of solving.
 */
package o;

import java.util.HashMap;

public class BottomAnchor extends Widget {
    /**
     * The three position modes exclude each other. Each setter sets its own value and resets the
     * other two to -1, the value meaning unset.
     */
    protected float percent = -1.0f;
    protected int leftValue = -1;
    protected int topValue = -1;
    protected boolean enabled = true;
    /**
     * Side 0 uses the top anchor for a horizontal line, side 1 the left anchor for a vertical one.
     * setSide keeps anchor, anchorList and anchorSlots in step with it.
     */
    private int side = 0;
    /**
     * Starts as topAnchor to match the default side 0.
     */
    private Anchor anchor = this.topAnchor;
    private int sideCount = 0;
    /**
     * Set by updateAnchor and cleared by addToSolver once it has used the final value. It is
     * reported as both horizontal and vertical resolution.
     */
    private boolean dirty;

    /**
     * Replaces the inherited anchor list and every slot with the one active anchor, so a lookup
     * through any slot lands on it.
     */
    public BottomAnchor() {
        this.anchorList.clear();
        this.anchorList.add(this.anchor);
        for (int i = 0; i < this.anchorSlots.length; i++) {
            this.anchorSlots[i] = this.anchor;
        }
    }

    @Override
    public void copy(Widget layout, HashMap<Widget, Widget> hashMap) {
        super.copy(layout, hashMap);
        BottomAnchor atom = (BottomAnchor) layout;
        this.percent = atom.percent;
        this.leftValue = atom.leftValue;
        this.topValue = atom.topValue;
        this.enabled = atom.enabled;
        // Goes through setSide instead of copying the field, so the anchor lists are rebuilt.
        // setSide does nothing when the side already matches.
        setSide(atom.side);
    }

    public void setSide(int side) {
        if (this.side != side) {
            this.side = side;
            this.anchorList.clear();
            // Any side other than 1 falls back to the top anchor.
            if (this.side == 1) {
                this.anchor = this.leftAnchor;
            } else {
                this.anchor = this.topAnchor;
            }
            this.anchorList.add(this.anchor);
            for (int i = 0; i < this.anchorSlots.length; i++) {
                this.anchorSlots[i] = this.anchor;
            }
        }
    }

    public Anchor getAnchor() {
        return this.anchor;
    }

    public int getSide() {
        return this.side;
    }

    @Override
    public Anchor findAnchor(Anchor.Type type) {
        // Answers only for types along the active axis. For example, side 1 returns the anchor for
        // LEFT or RIGHT but null for TOP or BOTTOM.
        switch (type) {
            case LEFT:
            case RIGHT:
                if (this.side == 1) {
                    return this.anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (this.side == 0) {
                    return this.anchor;
                }
                break;
        }
        return null;
    }

    public void setPercent(float percent) {
        // Values of -1 or less are ignored, so a setter cannot be used to clear a mode.
        if (percent > -1.0f) {
            this.percent = percent;
            this.leftValue = -1;
            this.topValue = -1;
        }
    }

    public void setLeftValue(int leftValue) {
        if (leftValue > -1) {
            this.percent = -1.0f;
            this.leftValue = leftValue;
            this.topValue = -1;
        }
    }

    public void setTopValue(int topValue) {
        if (topValue > -1) {
            this.percent = -1.0f;
            this.leftValue = -1;
            this.topValue = topValue;
        }
    }

    public float getPercent() {
        return this.percent;
    }

    public int getLeftValue() {
        return this.leftValue;
    }

    public int getTopValue() {
        return this.topValue;
    }

    /**
     * After this, the next addToSolver pins the anchor's variable to this value instead of adding
     * the distance equation.
     */
    public void updateAnchor(int state) {
        this.anchor.setFinalValue(state);
        this.dirty = true;
    }

    @Override
    public boolean isHorizontallyResolved() {
        return this.dirty;
    }

    @Override
    public boolean isVerticallyResolved() {
        return this.dirty;
    }

    @Override
    public void addToSolver(Solver layoutWidget, boolean needsRun) {
        boolean wrap_content;
        WidgetContainer container = (WidgetContainer) getParent();
        // Without a parent no rows are added.
        if (container != null) {
            Anchor left = container.findAnchor(Anchor.Type.LEFT);
            Anchor right = container.findAnchor(Anchor.Type.RIGHT);
            boolean z = false;
            Widget horizontalRun = this.parent;
            // Starts from the horizontal edges and the parent's horizontal wrap behaviour. Side 0
            // swaps in the vertical edges and the vertical behaviour below.
            if (horizontalRun != null && this.parent.dimensionBehaviours[0] == Widget.DimensionBehaviour.WRAP_CONTENT) {
                z = true;
            }
            wrap_content = z;
            if (this.side == 0) {
                left = container.findAnchor(Anchor.Type.TOP);
                right = container.findAnchor(Anchor.Type.BOTTOM);
                Widget verticalRun = this.parent;
                wrap_content = verticalRun != null && this.parent.dimensionBehaviours[1] == Widget.DimensionBehaviour.WRAP_CONTENT;
            }
            // Equations are used unless an updateAnchor value is pending and the anchor still
            // holds a final value.
            if (!this.dirty || !this.anchor.hasFinalValue()) {
                if (this.leftValue != -1) {
                    Variable variable = layoutWidget.createVariable(this.anchor);
                    Variable variable2 = layoutWidget.createVariable(left);
                    // The anchor equals the start edge plus leftValue at strength 8. For example,
                    // leftValue 20 with the start edge at 0 puts the line at 20. When the parent
                    // wraps content, the end edge is kept at or past the line.
                    layoutWidget.addEquality(variable, variable2, this.leftValue, 8);
                    if (wrap_content) {
                        layoutWidget.addGreaterThan(layoutWidget.createVariable(right), variable, 0, 5);
                    }
                } else if (this.topValue != -1) {
                    Variable variable3 = layoutWidget.createVariable(this.anchor);
                    Variable variable4 = layoutWidget.createVariable(right);
                    // The offset is negated so the line sits topValue before the end edge: an end
                    // of 300 and a topValue of 50 give 250. In wrap mode the line is also held
                    // between both edges.
                    layoutWidget.addEquality(variable3, variable4, -this.topValue, 8);
                    if (wrap_content) {
                        layoutWidget.addGreaterThan(variable3, layoutWidget.createVariable(left), 0, 5);
                        layoutWidget.addGreaterThan(variable4, variable3, 0, 5);
                    }
                } else if (this.percent != -1.0f) {
                    layoutWidget.addRow(Solver.createPercentRow(layoutWidget, layoutWidget.createVariable(this.anchor), layoutWidget.createVariable(right), this.percent));
                }
            } else {
                Variable variable5 = layoutWidget.createVariable(this.anchor);
                // The known value is set directly, and only the wrap-content inequalities are
                // still added. Percent mode adds nothing on this path.
                layoutWidget.setValue(variable5, this.anchor.getFinalValue());
                if (this.leftValue != -1) {
                    if (wrap_content) {
                        layoutWidget.addGreaterThan(layoutWidget.createVariable(right), variable5, 0, 5);
                    }
                } else if (this.topValue != -1) {
                    if (wrap_content) {
                        Variable variable6 = layoutWidget.createVariable(right);
                        layoutWidget.addGreaterThan(variable5, layoutWidget.createVariable(left), 0, 5);
                        layoutWidget.addGreaterThan(variable6, variable5, 0, 5);
                    }
                }
                // Once cleared, later passes use the equations again unless updateAnchor is called
                // anew.
                this.dirty = false;
            }
        }
    }

    @Override
    public void updateFromSolver(Solver layoutWidget, boolean needsRun) {
        if (getParent() == null) {
            return;
        }
        Anchor target = this.anchor;
        int position = layoutWidget.getValue(target);
        // Side 1 places a vertical line at x with the parent's height. Any other side places a
        // horizontal line at y with the parent's width.
        if (this.side == 1) {
            setX(position);
            setY(0);
            setHeight(getParent().getHeight());
            setWidth(0);
            return;
        }
        setX(0);
        setY(position);
        setWidth(getParent().getWidth());
        setHeight(0);
    }

    @Override
    public boolean canBeReferenced() {
        return true;
    }
}

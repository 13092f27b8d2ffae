/*
 * For each axis where the container does not wrap its content and the widget is MATCH_PARENT,
 * creates solver variables for the two edge anchors. It fixes them at the margins measured from
 * the container edges, marks the axis resolution as 2 and stores the bounds on the widget. The
 * vertical pass can also pin the baseline. hasFlag is a bitmask test.
 */
package o;

public class WidgetMatchParentSolver {
    static boolean[] flags = new boolean[3];

    public static final boolean hasFlag(int value, int flag) {
        // Every bit of flag must be set: hasFlag(6, 2) is true, hasFlag(6, 3) is false.
        return (value & flag) == flag;
    }

    // Resolves MATCH_PARENT dimensions directly against a parent that does not wrap its content.
    static void apply(WidgetContainer container, ConstraintSystem constraintSystem, LayoutWidget widget) {
        // Reset first, so an axis that is skipped below stays marked -1.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        if (!(container.dimensionBehaviors[0] == LayoutWidget.SizeBehavior.WRAP_CONTENT || widget.dimensionBehaviors[0] != LayoutWidget.SizeBehavior.MATCH_PARENT)) {
            int left = widget.leftAnchor.margin;
            // Example: container width 300, left margin 10, right margin 20 give bounds 10 to 280.
            int right = container.getWidth() - widget.rightAnchor.margin;
            widget.leftAnchor.solverVariable = constraintSystem.createVariable(widget.leftAnchor);
            widget.rightAnchor.solverVariable = constraintSystem.createVariable(widget.rightAnchor);
            constraintSystem.setValue(widget.leftAnchor.solverVariable, left);
            constraintSystem.setValue(widget.rightAnchor.solverVariable, right);
            widget.horizontalResolution = 2;
            widget.setHorizontalBounds(left, right);
        }
        if (!(container.dimensionBehaviors[1] == LayoutWidget.SizeBehavior.WRAP_CONTENT || widget.dimensionBehaviors[1] != LayoutWidget.SizeBehavior.MATCH_PARENT)) {
            int top = widget.topAnchor.margin;
            int bottom = container.getHeight() - widget.bottomAnchor.margin;
            widget.topAnchor.solverVariable = constraintSystem.createVariable(widget.topAnchor);
            widget.bottomAnchor.solverVariable = constraintSystem.createVariable(widget.bottomAnchor);
            constraintSystem.setValue(widget.topAnchor.solverVariable, top);
            constraintSystem.setValue(widget.bottomAnchor.solverVariable, bottom);
            // The baseline is pinned when baselineDistance is positive or visibility equals 8, and
            // it is placed baselineDistance below top.
            if (!(widget.baselineDistance <= 0 && widget.getVisibility() != 8)) {
                widget.baselineAnchor.solverVariable = constraintSystem.createVariable(widget.baselineAnchor);
                constraintSystem.setValue(widget.baselineAnchor.solverVariable, widget.baselineDistance + top);
            }
            widget.verticalResolution = 2;
            widget.setVerticalBounds(top, bottom);
        }
    }
}

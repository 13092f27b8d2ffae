/*
 * Picks the constraint extent along a layout's main axis: the vertical extent when the orientation
 * is Vertical, otherwise the horizontal one.
 */
package app;

public final class OrientationExtents {
    public static final int mainAxisExtent(OrientedLayout layout) {
        return layout.getOrientation() == LayoutOrientation.Vertical ? ConstraintsHelper.verticalExtent(layout.getConstraints()) : ConstraintsHelper.horizontalExtent(layout.getConstraints());
    }
}

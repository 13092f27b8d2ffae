/*
 * A widget group that handles only its first widget. measure sizes the group to that widget plus
 * padding, raised to the minimum size and then adjusted by each axis's mode. applyConstraints ties
 * all four sides of that widget to the group's own sides. Widgets after index 0 are neither
 * measured nor connected.
 */
package o;

public class PropertiesBuilder extends WidgetGroup {
    // Sizes to the first widget plus padding, bounded by the given measure modes.
    @Override
    public void measure(int size, int size_spec, int max1, int max2) {
        int maxCount = getPaddingStart();
        int maxCount1 = getPaddingEnd();
        int otherMax = getPaddingTop();
        int otherMax2 = getPaddingBottom();
        maxCount += maxCount1;
        maxCount1 = otherMax + otherMax2;
        // With no widgets, the content size is padding only.
        if (this.widgetCount > 0) {
            maxCount += this.widgets[0].getWidth();
            maxCount1 += this.widgets[0].getHeight();
        }
        // Example: padding 4 + 4 and a first widget 100 wide gives 108, and a minimum width of 120
        // raises the result to 120.
        maxCount = Math.max(getMinWidth(), maxCount);
        maxCount1 = Math.max(getMinHeight(), maxCount1);
        // For mode 1073741824 the given width is kept, for Integer.MIN_VALUE the content width is
        // capped at it (108 against 80 gives 80), for 0 the content width is used, and any other
        // mode gives 0.
        if (size != 1073741824) {
            if (size == Integer.MIN_VALUE) {
                size_spec = Math.min(maxCount, size_spec);
            } else if (size == 0) {
                size_spec = maxCount;
            } else {
                size_spec = 0;
            }
        }
        // The height follows the same rules, using max1 as its mode and max2 as its size.
        if (max1 != 1073741824) {
            if (max1 == Integer.MIN_VALUE) {
                max2 = Math.min(maxCount1, max2);
            } else if (max1 == 0) {
                max2 = maxCount1;
            } else {
                max2 = 0;
            }
        }
        // The measured size and the stored width and height are set to the same final pair.
        setMeasuredSize(size_spec, max2);
        setWidth(size_spec);
        setHeight(max2);
        setHasWidgets(this.widgetCount > 0);
    }

    @Override
    public void applyConstraints(ConstraintSystem ConstraintRegex, boolean optimize) {
        // The base constraints are applied first. Only then are the first widget's connections
        // cleared and its edges tied to the group.
        super.applyConstraints(ConstraintRegex, optimize);
        if (this.widgetCount > 0) {
            Widget otherContour = this.widgets[0];
            otherContour.resetConnections();
            otherContour.connect(Anchor.Side.LEFT, this, Anchor.Side.LEFT);
            otherContour.connect(Anchor.Side.RIGHT, this, Anchor.Side.RIGHT);
            otherContour.connect(Anchor.Side.TOP, this, Anchor.Side.TOP);
            otherContour.connect(Anchor.Side.BOTTOM, this, Anchor.Side.BOTTOM);
        }
    }
}

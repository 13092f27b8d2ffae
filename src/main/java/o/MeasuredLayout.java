/*
 * Sizes a single-child container and pins that child to its edges. onMeasure adds the padding to
 * the measured size of the first entry in children and raises the result to the suggested minimum.
 * It then settles each axis by mode and records the result through setMeasuredDimension and the
 * layout width and height setters. applyConstraints first applies the base constraints, then
 * connects every side of that child to the same side of this container.
 */
package o;

import android.view.View;

public class MeasuredLayout extends ConstraintBase {
    @Override
    public void onMeasure(int widthMeasureSpec, int proposedWidth, int heightMeasureSpec, int proposedHeight) {
        final int padLeft = getPaddingLeft();
        final int padRight = getPaddingRight();
        final int padTop = getPaddingTop();
        final int padBottom = getPaddingBottom();
        int minimumWidth = 0 + padLeft + padRight;
        int minimumHeight = 0 + padTop + padBottom;
        // Only children[0] counts; any further children add nothing to the minimum.
        if (childCount > 0) {
            ChildLayout child = children[0];
            minimumWidth += child.getMeasuredWidth();
            minimumHeight += child.getMeasuredHeight();
        }
        minimumWidth = Math.max(getSuggestedMinimumWidth(), minimumWidth);
        minimumHeight = Math.max(getSuggestedMinimumHeight(), minimumHeight);
        // Example: padding of 8 and 8 plus a 100-wide child gives 116, and a suggested minimum of
        // 50 leaves it at 116. So UNSPECIFIED yields 116, AT_MOST with 80 yields 80, EXACTLY keeps
        // the proposed size, and any other mode value yields 0.
        switch (widthMeasureSpec) {
            case View.MeasureSpec.UNSPECIFIED: {
                proposedWidth = minimumWidth;
                break;
            }
            case View.MeasureSpec.EXACTLY: {
                break;
            }
            case View.MeasureSpec.AT_MOST: {
                proposedWidth = Math.min(minimumWidth, proposedWidth);
                break;
            }
            default: {
                proposedWidth = 0;
            }
        }
        switch (heightMeasureSpec) {
            case View.MeasureSpec.UNSPECIFIED ->                     proposedHeight = minimumHeight;
            case View.MeasureSpec.AT_MOST ->                    proposedHeight = Math.min(minimumHeight, proposedHeight);
            case View.MeasureSpec.EXACTLY  -> {
            }
            default ->                    proposedHeight = 0;
        }
        setMeasuredDimension(proposedWidth, proposedHeight);
        setLayoutWidth(proposedWidth);
        setLayoutHeight(proposedHeight);
        // Children are flagged as measured only when at least one child exists.
        setChildrenMeasured(childCount > 0);
    }

    @Override
    public void applyConstraints(ConstraintSet constraintSet, boolean shouldAnimate) {
        // The base constraints run first, so the edge connections below are added after them.
        super.applyConstraints(constraintSet, shouldAnimate);
        if (this.childCount > 0) {
            ChildLayout child = children[0];
            child.reset();
            child.connect(LayoutAnchor.Side.LEFT, this, LayoutAnchor.Side.LEFT);
            child.connect(LayoutAnchor.Side.RIGHT, this, LayoutAnchor.Side.RIGHT);
            child.connect(LayoutAnchor.Side.TOP, this, LayoutAnchor.Side.TOP);
            child.connect(LayoutAnchor.Side.BOTTOM, this, LayoutAnchor.Side.BOTTOM);
        }
    }
}

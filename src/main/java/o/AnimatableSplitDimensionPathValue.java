/*
 * Combines two AnimatableDimensionValue sources into a PointF animation by passing each one's
 * animation to SplitDimensionPathAnimation; the result counts as static only when both sources
 * are.
 */
package o;

import android.graphics.PointF;

import java.util.List;

public class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    private final AnimatableDimensionValue end;
    private final AnimatableDimensionValue start;

    public AnimatableSplitDimensionPathValue(AnimatableDimensionValue start, AnimatableDimensionValue end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        // No combined keyframe list exists here, so callers must use createAnimation.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return start.isStatic() && end.isStatic();
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitDimensionPathAnimation(start.createAnimation(), end.createAnimation());
    }
}

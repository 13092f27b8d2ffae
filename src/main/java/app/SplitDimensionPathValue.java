/*
 * Animates a PointF whose x and y come from two separate AnimatableDimension values. It has no
 * keyframes of its own. Callers get motion through createAnimation(), which pairs each axis's
 * animation in a SplitDimensionAnimation.
 */
package app;

import android.graphics.PointF;

import java.util.List;

public class SplitDimensionPathValue implements AnimatableProperty<PointF, PointF> {
    private final AnimatableDimension xAnimated;
    private final AnimatableDimension yAnimated;

    public SplitDimensionPathValue(AnimatableDimension xAnimated, AnimatableDimension yAnimated) {
        this.xAnimated = xAnimated;
        this.yAnimated = yAnimated;
    }

    @Override
    public List<AnimationKeyframe<PointF>> getKeyframes() {
        // Keyframes live per axis, so this type cannot give one combined list; callers must use
        // createAnimation().
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean hasAnimation() {
        // True when either axis animates.
        return this.xAnimated.isAnimated() || this.yAnimated.isAnimated();
    }

    @Override
    public ValueAnimation<PointF, PointF> createAnimation() {
        // x's animation is created before y's, and they are passed in that order to
        // SplitDimensionAnimation.
        return new SplitDimensionAnimation(this.xAnimated.createDimensionAnimation(), this.yAnimated.createDimensionAnimation());
    }
}

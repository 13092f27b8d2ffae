/*
 * Holds integer keyframes and, on each createAnimation call, builds a new integer keyframe
 * animation over the stored list.
 */
package app;

import java.util.List;

public class AnimatableIntValue extends AnimatableValueBase<Integer, Integer> {
    public AnimatableIntValue(List<ValueKeyframe<Integer>> arrayList) {
        super(arrayList);
    }

    @Override
    public KeyframeAnimationBase<Integer, Integer> createAnimation() {
        return new IntKeyframeAnimation(this.keyframes);
    }
}

/*
 * Turns a list of path-shape keyframes into a PathShapeAnimation when an animation is requested.
 */
package app;

import java.util.List;

public class KeyframePathValue extends BaseAnimatableProperty<PathShape, PathShape> {
    @Override
    public ValueAnimation createAnimation() {
        // This always delegates, so both methods return a new PathShapeAnimation over the same
        // keyframes.
        return createPrefetch();
    }

    public PathShapeAnimation createPrefetch() {
        // keyframes is inherited from BaseAnimatableProperty, where super(list) hands the list
        // over.
        return new PathShapeAnimation(this.keyframes);
    }

    public KeyframePathValue(List<AnimationKeyframe<PathShape>> list) {
        super(list);
    }
}

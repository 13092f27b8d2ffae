/*
 * Keyframed point value whose createAnimation hands its keyframes to a new PointKeyframeAnimator
 * on each call.
 */
package o;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends KeyframesValue<PointF, PointF> {
    public PointKeyframeAnimation(List<AnimationKeyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimator<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimator(this.keyframes);
    }
}

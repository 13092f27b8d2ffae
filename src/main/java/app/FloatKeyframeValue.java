/*
 * Animates a float across keyframes: a set value callback may supply the value for a keyframe and
 * progress, and otherwise the start and end values are interpolated linearly. getFloatValue
 * applies this to the current keyframe and its interpolated progress.
 */
package app;

public class FloatKeyframeValue extends KeyframeAnimation {
    @Override
    Object getValue(Keyframe keyframe, float f) {
        return keyframeValue(keyframe, f);
    }

    public FloatKeyframeValue(java.util.List list) {
        super(list);
    }

    Float keyframeValue(Keyframe<Float> keyframe, float f) {
        return Float.valueOf(interpolate(keyframe, f));
    }

    float interpolate(Keyframe<Float> keyframe, float f) {
        Float f2;
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // A null from the callback falls back to lerp; for example start 0, end 10 and progress
        // 0.25 give 2.5.
        if (!(this.valueCallback == null || (f2 = (Float) this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, f, getLinearKeyframeProgress(), getOverallProgress())) == null)) {
            return f2.floatValue();
        }
        return MathUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), f);
    }

    public float getFloatValue() {
        return interpolate(getCurrentKeyframe(), getInterpolatedKeyframeProgress());
    }
}

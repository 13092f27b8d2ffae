/*
 * Adapts a FrameValueCallback into a FrameAnimation that has no keyframes: the superclass receives
 * an empty list, and each value comes from the callback, which is given the stored fixed value and
 * the current progress.
 */
package shared;

import java.util.Collections;

public class CallbackFrameAnimation<K, A> extends FrameAnimation<K, A> {

    private final A value;

    public CallbackFrameAnimation(FrameValueCallback<A> callback) {
        this(callback, null);
    }

    public CallbackFrameAnimation(FrameValueCallback<A> callback, A value) {
        super(Collections.emptyList());
        this.setValueCallback(callback);
        this.value = value;
    }

    @Override
    public void setProgress(float progress) {
        // Stores progress as given, with no clamping or keyframe lookup.
        this.progress = progress;
    }

    @Override
    public void notifyValueChanged() {
        // Notifies only when a callback is set.
        if (valueCallback != null) {
            super.notifyValueChanged();
        }
    }

    // The callback always receives the fixed value as both start and end.
    @Override
    public A getValue() {
        FrameValueCallback<A> callback = this.valueCallback;
        A value = this.value;

        return callback.computeValue(0.0F, 0.0F, value, value, this.getProgress(), this.getProgress(), this.getProgress());
    }

    @Override
    A getValue(AnimationFrame<K> frame, float progress) {
        return this.getValue();
    }

    @Override
    float getEndProgress() {
        // End fixed at 1 because no keyframes exist to define it.
        return 1.0F;
    }
}

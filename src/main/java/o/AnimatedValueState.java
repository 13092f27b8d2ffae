/*
 * Holds the state of one animation. The current value and the running flag sit in MutableValue
 * holders, while the velocity vector and the frame timestamps are plain fields. Callers update all
 * of these through the setters. The converter turns the stored velocity vector back into a T on
 * request. finishAnimation clears the running flag before it invokes onFinished, so the callback
 * already sees isRunning() as false.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class AnimatedValueState<T, V extends VectorValue> {
    private final VectorConverter<T, V> converter;
    private final long durationNanos;
    private long frameTimeNanos;
    /**
     * Stays Long.MIN_VALUE until setLastFrameTimeNanos is first called.
     */
    private long lastFrameTimeNanos = Long.MIN_VALUE;
    private final Function0<kotlin.Unit> onFinished;
    private final MutableValue runningState;
    private final T targetValue;
    private final MutableValue valueState;
    private V velocityVector;

    public AnimatedValueState(T initialValue, VectorConverter<T, V> converter, V initialVelocity, long frameTimeNanos, T targetValue, long durationNanos, boolean running, Function0<kotlin.Unit> onFinished) {
        this.converter = converter;
        this.targetValue = targetValue;
        this.durationNanos = durationNanos;
        this.onFinished = onFinished;
        // The value and the running flag are wrapped in MutableValue holders, which the getters
        // read back through a ValueHolder cast.
        this.valueState = MutableValues.mutableValueOf(initialValue, null, 2, null);
        this.velocityVector = VectorValues.copy(initialVelocity);
        this.frameTimeNanos = frameTimeNanos;
        this.runningState = MutableValues.mutableValueOf(Boolean.valueOf(running), null, 2, null);
    }

    public final T getValue() {
        return (T) ((ValueHolder) this.valueState).getValue();
    }

    public final boolean isRunning() {
        return ((Boolean) ((ValueHolder) this.runningState).getValue()).booleanValue();
    }

    public final T getVelocityValue() {
        // Converts the velocity vector with the converter's fromVector function on every call; no
        // T is cached.
        return (T) this.converter.fromVector().invoke(this.velocityVector);
    }

    public final void finishAnimation() {
        // The flag is cleared first, so isRunning() is false inside onFinished.
        setRunning(false);
        this.onFinished.invoke();
    }

    public final void setValue(T value) {
        this.valueState.setValue(value);
    }

    public final void setRunning(boolean running) {
        this.runningState.setValue(Boolean.valueOf(running));
    }

    public final void setVelocityVector(V velocityVector) {
        // Stores the reference passed in, without the VectorValues.copy call the constructor
        // applies to initialVelocity.
        this.velocityVector = velocityVector;
    }

    public final void setFrameTimeNanos(long frameTimeNanos) {
        this.frameTimeNanos = frameTimeNanos;
    }

    public final void setLastFrameTimeNanos(long lastFrameTimeNanos) {
        this.lastFrameTimeNanos = lastFrameTimeNanos;
    }

    public final V getVelocityVector() {
        return this.velocityVector;
    }

    public final long getDurationNanos() {
        return this.durationNanos;
    }

    public final long getFrameTimeNanos() {
        return this.frameTimeNanos;
    }

    public final long getLastFrameTimeNanos() {
        return this.lastFrameTimeNanos;
    }
}

/*
 * Precomputes an animation whose course is fixed by a spec, a converter, a start value and a start
 * velocity. The constructor converts the start value to vector form. It then asks the spec for the
 * end value, the duration and the velocity at that duration, and clamps that velocity. Queries by
 * play time call the spec until times reports the animation as finished, then return the stored
 * end value or end velocity.
 */
package o;

import kotlin.ranges.RangesKt;

public final class preVisitDirectory<T, V extends UtfEncodingKt> implements getHasFailureokhttp<T, V> {
    private final getDroppedFrames<T, V> converter;
    private final T initialValue;
    private final internalInit<V> animationSpec;
    private final long durationNanos;
    private final V endVelocity;
    private final V startVelocity;
    private final V targetValue;
    private final T targetValueState;
    private boolean isFinished;

    public preVisitDirectory(internalInit<V> animationSpec, getDroppedFrames<T, V> typeConverter, T initialValue, V initialVelocity) {
        this.animationSpec = animationSpec;
        this.converter = typeConverter;
        this.initialValue = initialValue;
        // Holds initialValue converted to V by the converter, and every spec call below uses it as
        // the start vector.
        this.startVelocity = typeConverter.accessgetALLcp().invoke(initialValue);
        this.targetValue = forEach.setIconSize(initialVelocity);
        this.targetValueState = typeConverter.setIconSize().invoke(animationSpec.setIconSize(this.startVelocity, initialVelocity));
        // The duration is fixed here once, from the start vector and the initial velocity, and is
        // later served by findIgnoreUnknownProperties().
        this.durationNanos = animationSpec.findIgnoreUnknownProperties(this.startVelocity, initialVelocity);
        // findIgnoreUnknownProperties() returns durationNanos, so the assignment above must run
        // first; otherwise the spec would be asked for the velocity at time 0.
        this.endVelocity = forEach.setIconSize(animationSpec.setIconSize(this.findIgnoreUnknownProperties(), this
            .startVelocity, initialVelocity));
        int index = 0;
        V velocity = this.endVelocity;
        int size = velocity.accessgetALLcp();

        // Clamp each component to the symmetric limit given by the spec
        while(index < size) {
            // The clamp writes back into the same vector it reads from, so endVelocity itself
            // holds the clamped values. For example, with a limit of 5, a component of -8 becomes
            // -5.
            velocity.accessgetALLcp(index, RangesKt.coerceIn(this.endVelocity.setIconSize(index), -this.animationSpec.ProtoBufTypeBuilder(), this.animationSpec.ProtoBufTypeBuilder()));
            ++index;
        }

    }

    public preVisitDirectory(ContentCaptureSessionCompatApi34Impl<T> animationSpec, getDroppedFrames<T, V> typeConverter, T initialValue, V initialVelocity) {
        this(animationSpec.ProtoBufTypeBuilder(typeConverter), typeConverter, initialValue, initialVelocity);
    }

    @Override
    public T BuiltInFictitiousFunctionClassFactory(long playTimeNanos) {
        // Before the finish point the value comes from the spec and is converted back to T; after
        // it, the value precomputed in the constructor is returned without calling the spec.
        if (!this.setIconSize(playTimeNanos)) {
            return this.converter.setIconSize().invoke(this.animationSpec.accessgetALLcp(playTimeNanos, this.startVelocity, this.targetValue));
        }
        return this.BuiltInFictitiousFunctionClassFactory();
    }

    @Override
    public V accessgetALLcp(long playTimeNanos) {
        if (!this.setIconSize(playTimeNanos)) {
            return this.animationSpec.setIconSize(playTimeNanos, this.startVelocity, this.targetValue
            );
        }
        return this.endVelocity;
    }

    @Override
    public boolean setIconSize() {
        return this.isFinished;
    }

    @Override
    public boolean setIconSize(long playTimeNanos) {
        // The finish check is delegated to times, which receives this object and so can consult
        // its stored duration.
        return times.findIgnoreUnknownProperties(this, playTimeNanos);
    }

    @Override
    public getDroppedFrames<T, V> ProtoBufTypeBuilder() {
        return this.converter;
    }

    @Override
    public T BuiltInFictitiousFunctionClassFactory() {
        return this.targetValueState;
    }

    @Override
    public long findIgnoreUnknownProperties() {
        return this.durationNanos;
    }
}

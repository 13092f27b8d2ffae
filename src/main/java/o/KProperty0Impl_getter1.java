/*
 * Adapts a FlowKt__ZipKtcombine61 helper to the createInstagramIntent contract, giving target
 * value, value, velocity and duration for a start value f and a second input f2. The helper is
 * built once in the constructor from textOpacityTransition's default value and the argument passed
 * in. Every query delegates to it, converting time between nanoseconds and milliseconds.
 */
package o;

public final class KProperty0Impl_getter1 implements createInstagramIntent {
    private final FlowKt__ZipKtcombine61 delegate;

    public KProperty0Impl_getter1(getCreationStackBottomkotlinx_coroutines_core getcreationstackbottomkotlinx_coroutines_core) {
        float defaultValue = textOpacityTransition.getDefaultValue();
        this.delegate = new FlowKt__ZipKtcombine61(defaultValue, getcreationstackbottomkotlinx_coroutines_core);
    }

    /**
     * Multiplies the helper's distance by the sign of f. An f of 0 adds nothing, and a negative f
     * flips the sign of the distance.
     */
    private final float scaleDelta(float f) {
        return this.delegate.distanceFor(f) * Math.signum(f);
    }

    @Override
    public float targetValue(float f, float f2) {
        return f + scaleDelta(f2);
    }

    @Override // o.createInstagramIntent
    public float valueAt(long j, float f, float f2) {
        // Time arrives in nanoseconds and is cut to whole milliseconds by integer division before
        // the helper is queried. For example, 2,500,000 ns becomes 2 ms.
        return f + this.delegate.infoFor(f2).positionAt(j / 1000000);
    }

    @Override // o.createInstagramIntent
    public long durationNanos(float f, float f2) {
        // Converts the helper's millisecond duration back to nanoseconds. The long multiplier
        // keeps the product in 64-bit arithmetic.
        return this.delegate.durationMillisFor(f2) * 1000000L;
    }

    @Override // o.createInstagramIntent
    public float velocityAt(long j, float f, float f2) {
        return this.delegate.infoFor(f2).velocityAt(j / 1000000);
    }

    @Override // o.createInstagramIntent
    public float threshold() {
        return 0.0f;
    }
}

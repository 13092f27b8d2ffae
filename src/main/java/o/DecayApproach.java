/*
 * Adapts a float value source to the SnapAnimation interface. animate unboxes its two generic
 * arguments to floats and calls interpolate. interpolate hands the scope, the start value, a spec
 * built from the second value and the stored source to a helper. It then returns either the
 * coroutine suspension marker or the finished result.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

final class DecayApproach implements SnapAnimation {
    private final ContentCaptureSessionCompatApi34Impl<Float> valueSource;

    public DecayApproach(ContentCaptureSessionCompatApi34Impl<Float> contentCaptureSessionCompatApi34Impl) {
        this.valueSource = contentCaptureSessionCompatApi34Impl;
    }

    @Override
    public Object animate(ScrollingScope scope, Object obj, Object obj2, Function1 function1, Continuation continuation) {
        // Both obj and obj2 must be Number instances; any other type fails the cast with
        // ClassCastException.
        return interpolate(scope, ((Number) obj).floatValue(), ((Number) obj2).floatValue(), function1, continuation);
    }

    public Object interpolate(ScrollingScope scope, float f, float f2, Function1<? super Float, kotlin.Unit> function1, Continuation<? super StyleObserverCompanion<Float, FloatVector>> continuation) {
        Object result = BitmapPrepareProducer.BuiltInFictitiousFunctionClassFactory(scope, f, LinearSmoothScroller.ProtoBufTypeBuilder(0.0f, f2, 0L, 0L, false, 28, null), this.valueSource, function1, continuation);
        // A suspending helper returns COROUTINE_SUSPENDED, which must be passed back unchanged so
        // the coroutine can resume later; only a completed value is cast.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return (StyleObserverCompanion) result;
    }
}

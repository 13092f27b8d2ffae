/*
 * Bridge that fills in a default for the pass argument of awaitPointerEvent and refuses calls that
 * carry a marker.
 */
package app;

public final class PointerEventDefaults {
    // Default-argument bridge: bit 0 of the mask replaces the pass with JobIntentService.Main.
    public static Object awaitPointerEvent(PointerAwaitScope scope, JobIntentService pass, kotlin.coroutines.Continuation continuation, int mask, Object marker) {
        // A non-null marker marks a super call, which this bridge does not support, so it throws.
        if (marker == null) {
            // Only bit 0 is tested. Mask 3 still picks Main, while mask 2 keeps the given pass.
            return scope.awaitPointerEvent((mask & 1) != 0 ? JobIntentService.Main : pass, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: awaitPointerEvent");
    }
}

/*
 * Bridges a bringIntoView call that uses default arguments: set bits in the mask replace the
 * bounds with null, and a non-null trailing object makes the call throw instead of forwarding.
 */
package o;

public final class BringIntoViewDefaults {
    // Default-argument bridge: bit 0 of the mask drops the passed bounds.
    public static Object bringIntoView$default(BringIntoViewTarget target, ViewBounds bounds, kotlin.coroutines.Continuation continuation, int i, Object obj) {
        if (obj == null) {
            if ((i & 1) != 0) {
                bounds = null;
            }
            return target.bringIntoView(bounds, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bringIntoView");
    }
}

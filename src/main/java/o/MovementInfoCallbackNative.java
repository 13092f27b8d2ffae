/*
 * Forwards to BuilderInference.localBoundingBoxOf after resolving the flag from a bit mask, and
 * refuses any call that supplies a non-null marker.
 */
package o;

public final class MovementInfoCallbackNative
{
    // Fills in the arguments flagged as defaulted in the mask.
    public static BoundsRect localBoundingBoxOf(final BuilderInference builderInference, final BuilderInference other, boolean flag, int mask, final Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: localBoundingBoxOf");
        }
        // Example: mask 2 or 3 forces flag to true, while mask 0 or 1 keeps the caller's value.
        if ((mask & 0x2) != 0x0) {
            flag = true;
        }
        return builderInference.localBoundingBoxOf(other, flag);
    }
}

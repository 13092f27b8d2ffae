/*
 * Deprecated interface whose implementers expose a getSecondsComponent_impl through requester().
 */
package o;

@kotlin.Deprecated(message = "Use FocusRequesterModifierNode instead")
public interface FocusRequesterHolder extends validateCustomAction.accessgetALLcp {
    getSecondsComponent_impl requester();
}

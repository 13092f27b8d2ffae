/*
 * Passes its first argument and zero to the target's applyOffset, ignoring the other two, and
 * reports itself not enabled.
 */
package app;

public class TransitionOffsetApplier
{
    public void applyOffset(final float n, final float n2, final float n3, final OffsetTarget offsetTarget) {
        offsetTarget.applyOffset(n, 0.0f);
    }
    
    boolean isEnabled() {
        return false;
    }
}

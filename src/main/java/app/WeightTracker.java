/*
 * Performs a weight action by passing its stored target to the static WeightTarget.update.
 */
package app;

public final class WeightTracker implements WeightAction {
    // Branch counters; they only steer the branches below.
    private static int flowStep = 0;
    private static int flowState = 1;
    public final WeightTarget target;

    public WeightTracker(WeightTarget target) {
        this.target = target;
    }

    @Override
    public final void perform() {
        int i = 2 % 2;
        // With flowStep at its starting 0, step is 43, so flowState becomes 43 and parity is 1.
        int step = flowStep + 43;
        flowState = step % 128;
        int parity = step % 2;
        WeightTarget.update(this.target);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}

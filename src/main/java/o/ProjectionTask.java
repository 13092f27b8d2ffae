/*
 * Wraps one Projection as a Projections.Step. Its execute() applies the Projection through the
 * static Projection.apply, and advances the two counters before and after.
 */
package o;

public final class ProjectionTask implements Projections.Step {
    // Counters driving the obfuscated control flow.
    private static int opaqueSeed = 1;
    private static int opaqueCounter;
    public final Projection target;

    @Override
    public final void execute() {
        int i = 2 % 2;
        int i2 = opaqueCounter + 109;
        opaqueSeed = i2 % 128;
        int i3 = i2 % 2;
        Projection.apply(this.target);
        // Traced from fresh counters: opaqueSeed becomes 109 and i4 is 112 (even), so execute
        // returns normally.
        int i4 = opaqueSeed + 3;
        opaqueCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public ProjectionTask(Projection projection) {
        this.target = projection;
    }
}

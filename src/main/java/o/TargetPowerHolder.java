/*
 * Implements TargetPowerHandler and holds the given TargetPowerSource, set once at construction.
 */
package o;

final class TargetPowerHolder implements TargetPowerHandler {
    private final TargetPowerSource unfiltered;

    public TargetPowerHolder(TargetPowerSource source) {
        this.unfiltered = source;
    }
}

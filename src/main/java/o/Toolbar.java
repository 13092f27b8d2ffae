/*
 * getMeasurementPool implementation that answers false for every class from setIconSize and throws
 * IllegalStateException on any call to accessgetALLcp.
 */
package o;

final class Toolbar implements getMeasurementPool {
    @Override // o.getMeasurementPool
    public final getShowWeeklyLineupLayout accessgetALLcp(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override // o.getMeasurementPool
    public final boolean setIconSize(Class cls) {
        return false;
    }
}

/*
 * Abstract MessageBase subclass; each instance stores InstanceRegistry.getInstance() during
 * construction.
 */
package o;

public abstract class ScheduledRideBase extends MessageBase {
    protected final InstanceRegistry emptyInstance;

    {
        this.emptyInstance = InstanceRegistry.getInstance();
    }
}

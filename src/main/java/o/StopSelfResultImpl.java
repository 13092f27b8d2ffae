/*
 * Subclass of stopSelfResult whose protected constructor passes null for both superclass
 * arguments.
 */
package o;

public final class StopSelfResultImpl extends stopSelfResult {
    protected StopSelfResultImpl() {
        super(null, null);
    }
}

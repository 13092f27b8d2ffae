/*
 * Status entry fixed to StatusType.NOT_PASSED_NOW; the marker constructor only forwards to the
 * private one.
 */
package app;

public final class NotPassedNow extends StatusEntry {
    NotPassedNow(ConstructorMarker marker) {
        this();
    }

    private NotPassedNow() {
        super(StatusType.NOT_PASSED_NOW);
    }
}

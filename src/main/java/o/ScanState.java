/*
 * A stateless ScanPhase implementation that code outside the class can create only through the
 * ScanStateAccess constructor.
 */
package o;

final class ScanState implements ScanPhase {
    private ScanState() {
    }

    ScanState(ScanStateAccess access) {
    }
}

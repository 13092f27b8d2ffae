/*
 * Holds a static Receipt set to a new PurchaseResponse; setFlag and reset do nothing.
 */
package o;

public final class PurchaseUpdatesResponse$RequestStatus {
    private static volatile Receipt receipt = new PurchaseResponse();

    public static void setFlag(int i) {
    }

    public static void reset() {
    }
}

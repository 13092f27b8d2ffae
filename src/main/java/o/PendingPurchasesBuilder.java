/*
 * A builder whose build refuses to produce a FluentIterable31 unless enablePendingPurchases was
 * called first on the same builder.
 */
package o;

public final class PendingPurchasesBuilder {
    private boolean pendingPurchasesEnabled;

    /**
     * The getDurationReps argument is not stored.
     */
    PendingPurchasesBuilder(getDurationReps reps) {
    }

    private PendingPurchasesBuilder() {
    }

    public final FluentIterable31 build() {
        if (this.pendingPurchasesEnabled) {
            return new FluentIterable31(true, false, null);
        }
        throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
    }

    public final PendingPurchasesBuilder enablePendingPurchases() {
        this.pendingPurchasesEnabled = true;
        return this;
    }
}

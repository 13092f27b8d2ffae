/*
 * Declares a store that returns the current Billing and accepts a replacement.
 */
package o;

public interface BillingStore {
    Billing current();

    void store(Billing billing);
}

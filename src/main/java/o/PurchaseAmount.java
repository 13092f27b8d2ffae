/*
 * Declares a package-private contract that yields a long amount from an AmountSource and an int.
 */
package o;

interface PurchaseAmount {
    long amountFor(AmountSource source, int i);
}

/*
 * Declares a class with no members; it carries no state and no methods.
 */
package o

class PurchaseDetailsHolder

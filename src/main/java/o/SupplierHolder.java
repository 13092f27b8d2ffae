/*
 * Final class with no declared members.
 */
package o;

public final class SupplierHolder {
}

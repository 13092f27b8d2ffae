/*
 * Empty final class with no fields or methods; it only names a type.
 */
package o;

public final class ContractsDsl {
}

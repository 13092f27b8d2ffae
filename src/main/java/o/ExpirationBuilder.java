/*
 * Empty interface with no methods; implementing it adds no obligations.
 */
package o;

public interface ExpirationBuilder {
}

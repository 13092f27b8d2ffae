/*
 * Final and empty: it declares no fields, constructors or methods of its own.
 */
package o;

public final class ProxyPlaceholder {

}

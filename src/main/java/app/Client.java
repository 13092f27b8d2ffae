/*
 * An empty interface that declares no methods and serves only as a type.
 */
package app;

public interface Client {
}

/*
 * Empty final class whose only constructor is the implicit default one.
 */
package o;

public final class DataClient {
}

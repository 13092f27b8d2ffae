/*
 * Empty final class; it declares no state and no behaviour.
 */
package o;

public final class RequestStart {
}

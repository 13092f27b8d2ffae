/*
 * An empty final class: no state, no methods, no behaviour.
 */
package o;

public final class logEventFromSE {
}

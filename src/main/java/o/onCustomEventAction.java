/*
 * Exposes a single long value through getValue for implementers to supply.
 */
package o;

public interface onCustomEventAction {
    long getValue();
}

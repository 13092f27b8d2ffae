/*
 * An interface that adds no methods of its own to ListenerBase.
 */
package o;

public interface PurchaseDefaultListener extends ListenerBase {
}

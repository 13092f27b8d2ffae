/*
 * Declares a single getter that exposes an ItemConfigs collection to implementers.
 */
package o;

public interface AdapterView {
    ItemConfigs getItems();
}

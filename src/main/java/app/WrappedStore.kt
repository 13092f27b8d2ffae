/*
 * Holds a Store, given at construction, as a Chain element.
 */
package app

class WrappedStore : Chain.Element {
    val store: Store
    constructor(_store: Store) { store = _store }
}

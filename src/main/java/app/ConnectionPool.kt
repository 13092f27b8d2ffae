/*
 * Extends StateOwner with access to a saved-state store registry.
 */
package app

interface ConnectionPool : StateOwner {
    val savedStateRegistry: SavedStateStore
}

/*
 * Extends the lifecycle-holder contract with access to a state registry.
 */
package o

interface SavedStateRegistryHolder : LifecycleHolder {
    val savedStateRegistry: StateRegistry
}

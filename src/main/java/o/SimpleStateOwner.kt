/*
 * Bundles a lifecycle registry, a saved-state registry and a value store into one owner. Code that
 * needs all three can be handed this single object. The controller is created from this owner, and
 * its registry is exposed as the saved-state registry.
 */
package o

class SimpleStateOwner : RegistryOwner, StoreOwner {
    private val lifecycleRegistry: HostLifecycleRegistry = HostLifecycleRegistry(this)
    private val controller: StateController = StateController.Companion.create(this)
    private val lifecycle: HostLifecycle = lifecycleRegistry
    private val registry: StateRegistry = controller.registry()
    private val store: ValueStore = ValueStore()

    override fun getViewModelStore(): ValueStore {
        return this.store
    }

    override fun getSavedStateRegistry(): StateRegistry {
        return this.registry
    }

    override fun getLifecycle(): HostLifecycle {
        return this.lifecycle
    }
}

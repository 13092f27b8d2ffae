/*
 * Creates StateHandleControllers from a saved-state registry and reattaches controllers tagged on
 * view models after their owner is recreated. restoreController consumes the restored bundle for a
 * key, builds a handle from it and defaultArgs, attaches the controller, and then makes sure
 * OnRecreation is registered, either at once or when the lifecycle next reaches ON_START. After
 * the owner is recreated, OnRecreation walks the view model store and reattaches each tagged
 * controller through restoreIfPresent. It then registers itself again while view models remain, so
 * the chain carries on across later recreations.
 */
package app

import android.os.Bundle

/**
 * Creates and restores [StateHandleController]s for view models and their saved state.
 */
object SavedStateControllerSupport {

    @JvmStatic
    fun restoreController(
        registry: StateRegistry,
        lifecycle: ComponentLifecycle,
        key: String?,
        defaultArgs: Bundle?,
    ): StateHandleController {
        // key must be non-null, since the !! throws NullPointerException on null.
        val state = registry.consumeRestoredStateForKey(key!!)
        val handle = StateHandle.createHandle(state, defaultArgs)
        val controller = StateHandleController(key, handle)
        // The controller is attached before addObserverOrRestore runs, so it is already attached
        // when the recreation callback is scheduled.
        controller.attachToLifecycle(registry, lifecycle)
        addObserverOrRestore(registry, lifecycle)
        return controller
    }

    /**
     * Attaches the controller tagged on [viewModel], if there is one that is not attached yet.
     */
    @JvmStatic
    fun restoreIfPresent(
        viewModel: ScopedViewModel,
        registry: StateRegistry,
        lifecycle: ComponentLifecycle,
    ) {
        // The cast is nullable, so a view model with no controller under this tag is skipped
        // without error.
        val controller = viewModel.getTagged("androidx.lifecycle.savedstate.vm.tag") as StateHandleController?
        if (controller != null && !controller.isAttached) {
            controller.attachToLifecycle(registry, lifecycle)
            addObserverOrRestore(registry, lifecycle)
        }
    }

    /**
     * Schedules OnRecreation at once when the lifecycle is INITIALIZED or at least STARTED, and
     * defers it in states in between, such as CREATED.
     */
    private fun addObserverOrRestore(registry: StateRegistry, lifecycle: ComponentLifecycle) {
        val currentState = lifecycle.currentState
        if (currentState != ComponentLifecycle.State.INITIALIZED &&
            !currentState.isAtLeast(ComponentLifecycle.State.STARTED)
        ) {
            // Wait until the lifecycle is started before scheduling the recreation callback.
            lifecycle.addObserver(object : LifecycleEventListener {
                override fun onStateChanged(source: LifecycleSource, event: ComponentLifecycle.Event) {
                    if (event == ComponentLifecycle.Event.ON_START) {
                        // The listener removes itself first, so only the first ON_START schedules
                        // the callback.
                        lifecycle.removeObserver(this)
                        registry.runOnNextRecreation(OnRecreation::class.java)
                    }
                }
            })
        } else {
            registry.runOnNextRecreation(OnRecreation::class.java)
        }
    }

    /**
     * Restores the controllers of all view models held by the recreated owner.
     */
    class OnRecreation : StateRegistry.AutoRecreated {
        /**
         * The owner must be a ViewModelStoreHolder, otherwise IllegalStateException is thrown.
         */
        override fun onRecreated(owner: StateRegistryOwner) {
            if (owner !is ViewModelStoreHolder) {
                throw IllegalStateException(
                    "Internal error: OnRecreation should be registered only on components that " +
                        "implement ViewModelStoreOwner",
                )
            }
            val viewModelStore: ViewModelStorage = owner.viewModelStore
            val savedStateRegistry: StateRegistry = owner.savedStateRegistry
            for (key in viewModelStore.keys()) {
                // The !! assumes every key listed by the store still maps to a view model.
                val viewModel: ScopedViewModel = viewModelStore.get(key)!!
                restoreIfPresent(viewModel, savedStateRegistry, owner.lifecycle)
            }
            // Registration is renewed only while the store holds view models, so an owner with
            // none ends the chain.
            if (!viewModelStore.keys().isEmpty()) {
                savedStateRegistry.runOnNextRecreation(OnRecreation::class.java)
            }
        }
    }
}

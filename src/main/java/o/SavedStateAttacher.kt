/*
 * Attaches saved-state controllers to view models and makes sure a Recreator runs after the owner
 * is recreated. create consumes the restored bundle for a key, builds a handle from it and the
 * defaults, attaches a new controller, then schedules the Recreator. attachHandleIfNeeded does the
 * same for a controller already tagged on a view model. On recreation the Recreator walks the
 * owner's store, attaches each view model's controller and schedules itself again.
 */
package o

import android.os.Bundle
import androidx.lifecycle.SavedStateHandleController
import kotlin.jvm.JvmStatic

/**
 * Attaches a [SavedStateHandle] to a [ViewModel] and restores its data.
 */
object SavedStateAttacher {
    /**
     * Restores the state with the given [key] from the [registry], combines it with
     * [defaultState] into a [SavedStateHandle] and attaches a controller for it to [lifecycle].
     */
    @JvmStatic
    fun create(
        registry: SavedStateRegistry,
        lifecycle: Lifecycle,
        key: String?,
        defaultState: Bundle?
    ): SavedStateHandleController {
        // A null key throws at the !! before anything is restored or attached.
        val restoredState = registry.consumeRestoredStateForKey(key!!)
        val savedStateHandle = SavedStateHandle.createHandle(restoredState, defaultState)
        val controller = SavedStateHandleController(key, savedStateHandle)
        controller.attachToLifecycle(registry, lifecycle)
        tryToAddRecreator(registry, lifecycle)
        return controller
    }

    @JvmStatic
    fun attachHandleIfNeeded(
        viewModel: ViewModel,
        registry: SavedStateRegistry,
        lifecycle: Lifecycle
    ) {
        val controller: SavedStateHandleController? =
            viewModel.getTag("androidx.lifecycle.savedstate.vm.tag")
        // View models with no tagged controller, or one already attached, are left alone, so this
        // path does not attach a controller twice.
        if (controller == null || controller.isAttached) {
            return
        }
        controller.attachToLifecycle(registry, lifecycle)
        tryToAddRecreator(registry, lifecycle)
    }

    private fun tryToAddRecreator(registry: SavedStateRegistry, lifecycle: Lifecycle) {
        val currentState = lifecycle.currentState
        // Registration happens at once when the lifecycle is INITIALIZED or at least STARTED. In
        // CREATED neither holds, so a RestoreObserver waits for ON_START and registers then.
        if (currentState == Lifecycle.State.INITIALIZED || currentState.isAtLeast(Lifecycle.State.STARTED)) {
            registry.runOnNextRecreation(Recreator::class.java)
        } else {
            lifecycle.addObserver(RestoreObserver(lifecycle, registry))
        }
    }

    /**
     * Recreated by the [SavedStateRegistry] on the next recreation; attaches the
     * [SavedStateHandleController] of each [ViewModel] in the owner's store.
     */
    class Recreator : SavedStateRegistry.AutoRecreated {
        override fun onRecreated(owner: SavedStateRegistryOwner) {
            check(owner is ViewModelStoreOwner) {
                "Internal error: OnRecreation should be registered only on components" +
                    " that implement ViewModelStoreOwner"
            }
            val viewModelStore = (owner as ViewModelStoreOwner).viewModelStore
            val savedStateRegistry = owner.savedStateRegistry
            val recreatedViewModels = viewModelStore.keys()
            recreatedViewModels.forEach { key ->
                val viewModel = viewModelStore[key]!!
                attachHandleIfNeeded(viewModel, savedStateRegistry, owner.lifecycle)
            }
            // The Recreator registers itself again only while the store still holds view models,
            // so an empty store ends the chain.
            if (viewModelStore.keys().isNotEmpty()) {
                savedStateRegistry.runOnNextRecreation(Recreator::class.java)
            }
        }
    }
}

/*
 * Links a StateOwner's lifecycle to a StateRegistry so state can be restored and saved. attach
 * must run while the lifecycle is still INITIALIZED. restore attaches on first use and must run
 * before STARTED. save writes the registry into the given bundle.
 */
package o

import android.os.Bundle
import androidx.savedstate.Recreator

class StateRestorer private constructor(private val owner: StateOwner) {
    companion object {
        @JvmStatic
        fun create(owner: StateOwner) = StateRestorer(owner)
    }

    val stateRegistry = StateRegistry()
    private var attached = false

    fun attach() {
        val lifecycle = owner.lifecycle
        // Any later state throws IllegalStateException through error.
        if (lifecycle.currentState != OwnerLifecycle.State.INITIALIZED) {
            error("Restarter must be created only during owner's initialization stage")
        }
        lifecycle.addObserver(Recreator(owner))
        stateRegistry.attach(lifecycle)
        attached = true
    }

    fun restore(savedState: Bundle?) {
        // A first call to restore must also happen during INITIALIZED, because attach checks that.
        if (!attached) {
            attach()
        }
        val lifecycle = owner.lifecycle
        check(!lifecycle.currentState.isAtLeast(OwnerLifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.currentState}"
        }
        stateRegistry.restore(savedState)
    }

    fun save(outBundle: Bundle) {
        stateRegistry.save(outBundle)
    }
}

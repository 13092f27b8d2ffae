/*
 * Ties a SavedStateStore to an owner's lifecycle. initialize adds the recreator observer and
 * attaches the store, but only while the lifecycle is still INITIALIZED. performRestore
 * initializes on first use and must run before STARTED. saveState writes the store into a bundle.
 */
package o

import android.os.Bundle

class TransformerException private constructor(private val owner: LifecycleStateOwner) {
	private var initialized = false

	@Suppress("MemberVisibilityCanBePrivate")
	val restarter = SavedStateStore()

	fun initialize() {
		val lifecycle = owner.lifecycle
		check(lifecycle.currentState == OwnerLifecycle.State.INITIALIZED) {
			"Restarter must be created only during owner's initialization stage"
		}
		lifecycle.addObserver(OwnerRecreator(owner))
		restarter.attachTo(lifecycle)
		initialized = true
	}

	fun performRestore(p0: Bundle?) {
		if (!initialized) {
			initialize()
		}
		val lifecycle = owner.lifecycle
		check(!lifecycle.currentState.isAtLeast(OwnerLifecycle.State.STARTED)) {
			"performRestore cannot be called when owner is ${lifecycle.currentState}"
		}
		restarter.performRestore2(p0)
	}

	fun saveState(p0: Bundle) {
		restarter.performSave(p0)
	}

	companion object {
		@JvmStatic
		fun create(p0: LifecycleStateOwner): TransformerException {
			return TransformerException(p0)
		}
	}
}

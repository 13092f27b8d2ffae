/*
 * Gathers saved state from keyed providers into one Bundle and returns restored state to callers
 * key by key. Calls must follow an order: performAttach once, then performRestore2 once, and only
 * after that does consumeRestoredStateForKey work. performSave merges unconsumed restored entries
 * with fresh provider output under one fixed key. Consuming a key removes it, so that key is not
 * saved again. The attached lifecycle toggles canPerformSave, which gates
 * registerClassForRecreate.
 */
package o

import android.os.Bundle

class StateRegistry {

    private val providers = ProviderMap<String, SavedStateProvider>()
    /**
     * Holds restored entries not yet consumed. It is null when nothing was restored or when every
     * entry has been consumed.
     */
    private var restoredState: Bundle? = null
    private var isAttached = false
    @JvmField
    var isRestored = false
    @JvmField
    var canPerformSave = true
    private var recreator: ClassRecreation.Recreator? = null

    fun performAttach(lifecycle: ComponentLifecycle) {
        if (isAttached) {
            throw IllegalStateException("SavedStateRegistry was already attached.")
        }
        // Saving is only allowed between ON_START and ON_STOP
        lifecycle.addObserver(
            LifecycleEventListener { _, event ->
                if (event == ComponentLifecycle.Event.ON_START) {
                    canPerformSave = true
                } else if (event == ComponentLifecycle.Event.ON_STOP) {
                    canPerformSave = false
                }
            }
        )
        isAttached = true
    }

    fun performRestore2(outState: Bundle?) {
        if (!isAttached) {
            throw IllegalStateException(
                "You must call performAttach() before calling " +
                    "performRestore(Bundle)."
            )
        }
        if (isRestored) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        // A null outState or a missing key leaves restoredState null, but the registry still
        // counts as restored.
        restoredState = outState?.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
        isRestored = true
    }

    fun performSave(outBundle: Bundle) {
        val components = Bundle()
        // Unconsumed restored entries are copied first, so provider output under the same key
        // overwrites them.
        restoredState?.let {
            components.putAll(it)
        }
        // Iterator that tolerates providers registered while saving
        val iterator: Iterator<Map.Entry<String, SavedStateProvider>> = providers.iteratorWithAdditions()
        while (iterator.hasNext()) {
            val (key, value) = iterator.next()
            components.putBundle(key, value.saveState())
        }
        // When there is no leftover state and no provider, nothing is written and outBundle is
        // left unchanged.
        if (!components.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components)
        }
    }

    fun consumeRestoredStateForKey(key: String): Bundle? {
        if (!isRestored) {
            throw java.lang.IllegalStateException(
                "You can consumeRestoredStateForKey " +
                    "only after super.onCreate of corresponding component"
            )
        }
        var result: Bundle? = null
        restoredState?.let {
            result = it.getBundle(key)
        }
        // Removing the key makes a second call return null and stops performSave from writing it
        // again. An emptied bundle is dropped to null.
        restoredState?.remove(key)
        restoredState?.let {
            if (it.isEmpty) {
                restoredState = null
            }
        }
        return result
    }

    fun registerSavedStateProvider(key: String, provider: SavedStateProvider) {
        // putIfAbsent keeps the first provider. A duplicate key throws IllegalArgumentException
        // and the original provider stays registered.
        val previous = providers.putIfAbsent(key, provider)
        require(previous == null) { "SavedStateProvider with the given key is already registered" }
    }

    fun unregisterSavedStateProvider(key: String) {
        providers.remove(key)
    }

    fun registerClassForRecreate(clazz: Class<out AutoRecreated>) {
        check(canPerformSave) { "Can not perform this action after onSaveInstanceState" }
        // The recreator is created once and then reused for later classes.
        val recreator = recreator ?: ClassRecreation.Recreator(this)

        this.recreator = recreator
        try {
            // This only checks that a no-argument constructor exists; nothing is instantiated
            // here.
            clazz.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw java.lang.IllegalArgumentException(
                "Class " + clazz.simpleName + " must have " +
                    "default constructor in order to be automatically recreated",
                e
            )
        }
        this.recreator?.addClass(clazz.name)
    }

    fun getProvider(key: String): SavedStateProvider? {
        // Scans the providers one by one and returns null when the key is not registered.
        for ((key1, value) in providers) {
            if (key1 == key) {
                return value
            }
        }
        return null
    }

    fun interface SavedStateProvider {
        fun saveState(): Bundle?
    }

    fun interface AutoRecreated {
        fun onRecreated(owner: StateRegistryOwner)
    }
}

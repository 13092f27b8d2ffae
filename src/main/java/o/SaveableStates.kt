/*
 * Connects saveable state for a view to the owner's saved-state registry under a key built from
 * the parent view's tag or id. createSaveableHolder turns the Bundle returned by aZC_ for that key
 * into a map of lists and builds the state with isSaveable as its filter. It then passes
 * setIconSize the key and a lambda that converts the current state back to a Bundle. The state is
 * returned with a disposer that undoes this only if registration succeeded.
 */
package o

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.view.View
import java.io.Serializable

fun forView(view: View, saveableStateRegistryOwner: setConnectionPool): SaveableHolder {
    // The parent must be a View, or the cast throws ClassCastException; a string tag on the parent
    // takes priority over its numeric id.
    val parent = view.parent as View
    val id = parent.getTag(R.id.compose_view_saveable_id_tag) as? String
    val id2 = id ?: parent.id.toString()
    return createSaveableHolder(id2, saveableStateRegistryOwner)
}

fun createSaveableHolder(viewId: String, saveableStateRegistryOwner: setConnectionPool): SaveableHolder {
    // For example, an untagged parent with id 42 gives the key "SaveableStateRegistry:42".
    val key = "SaveableStateRegistry:" + viewId
    val savedStateRegistry = saveableStateRegistryOwner.savedStateRegistry
    val bundle = savedStateRegistry.aZC_(key)
    val saveableState = createSaveableState(
        bundle?.toListMap()
    ) { o ->
        isSaveable(o)
    }
    // The flag becomes true only if setIconSize returns without throwing IllegalArgumentException,
    // and the disposer relies on it.
    var registered = false
    try {
        savedStateRegistry.setIconSize(key) {
            restoreBundle(saveableState)
        }
        registered = true
    } catch (e: IllegalArgumentException) {
        // registered stays false, so nothing is unregistered on dispose
    }

    val unregisterOnDispose = UnregisterOnDispose(registered, savedStateRegistry, key)
    return SaveableHolder(saveableState, unregisterOnDispose)
}

/**
 * Disposal callback that calls setIconSize with the key alone, and only when the registration
 * succeeded.
 */
private class UnregisterOnDispose(
    private val isRegistered: Boolean,
    private val registry: getOpponentName,
    private val registryKey: String
) : Function0<Unit> {
    override fun invoke() {
        unregister()
    }

    fun unregister() {
        if (isRegistered) {
            registry.setIconSize(registryKey)
        }
    }
}

/**
 * Runs each time the registered lambda is invoked, so it converts the state's value at that
 * moment.
 */
private fun restoreBundle(saveableState: SaveableState): Bundle {
    return saveableState.getValue().toBundle()
}

/**
 * A value passes if it is an instance of any of these, including subclasses and implementers; null
 * never matches.
 */
private val saveableClasses = arrayOf<Class<*>>(
    Serializable::class.java,
    Parcelable::class.java,
    String::class.java,
    SparseArray::class.java,
    Binder::class.java,
    Size::class.java,
    SizeF::class.java
)

fun isSaveableValue(o: Any?): Boolean {
    return isSaveable(o)
}

private fun isSaveable(o: Any?): Boolean {
    // A SessionWrapper passes only for the three kinds, and a non-null unwrapped value must itself
    // pass, so nesting is checked recursively.
    if (o is SessionWrapper) {
        if (o.createSession() === SessionKinds.kindA() || o.createSession() === SessionKinds.kindB() || o.createSession() === SessionKinds.kindC()) {
            val unwrap = o.unwrap()
            if (unwrap != null) {
                return isSaveable(unwrap)
            }
            return true
        }
        return false
    }
    // Values that are both a Function and Serializable are rejected, even though Serializable is
    // listed.
    return if (o !is Function<*> || o !is Serializable) {
        saveableClasses.any { it.isInstance(o) }
    } else false
}

private fun Bundle.toListMap(): Map<String, List<Any?>> {
    val map = LinkedHashMap<String, List<Any?>>()
    for (key in keySet()) {
        // The !! throws if a key holds no Parcelable array list.
        val list = getParcelableArrayList<Parcelable?>(key)!!
        map[key] = list
    }
    return map
}

@Suppress("UNCHECKED_CAST")
private fun Map<String, List<Any?>>.toBundle(): Bundle {
    val bundle = Bundle()
    for ((key, list) in this) {
        // An existing ArrayList is reused without copying; the element cast to Parcelable is
        // unchecked.
        val arrayList = if (list is ArrayList<Any?>) list else ArrayList(list)
        bundle.putParcelableArrayList(key, arrayList as ArrayList<Parcelable?>)
    }
    return bundle
}

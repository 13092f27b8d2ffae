package o

import kotlin.reflect.KProperty

/**
 * A typed property key whose values can be merged.
 *
 * @param[name] the name of the property.
 * @param[merge] a function that controls how the property is merged if both parent and child
 * define this property. By default the parent value is used unless it is null.
 */
class PropertyKey<T>(val name: String, @JvmField val merge: (T, T) -> T = { parentValue, childValue ->
    parentValue ?: childValue
}) {

    /**
     * Combines two values with the [merge] function.
     */
    fun combine(a: T, b: T): T {
        // Order matters: with the default merge, a (parent) wins unless null, so combine(2, 3)
        // gives 2 and combine(null, 3) gives 3.
        return merge(a, b)
    }

    /**
     * Function that defines the behavior of assigning a property via the `by` keyword.
     *
     * Stores [t] for this key in [thisRef].
     */
    operator fun setValue(thisRef: PropertyReceiver, property: KProperty<*>, t: T) {
        // The property name is unused; the value is stored on the receiver under this key.
        thisRef.set(this, t)
    }

    override fun toString(): String {
        return "SemanticsPropertyKey: $name"
    }
}

/*
 * A typed key with a name, an optional flag and a rule for merging two values; as a property
 * delegate, assigning a property stores the value under this key on the receiver.
 */
package app

import kotlin.reflect.KProperty

class AccessibilityKey<T>(
    val name: String,
    val merge: (T, T) -> T = { old, new -> old ?: new },
) {
    var flag = false
        private set

    constructor(name: String, flag: Boolean) : this(name) {
        this.flag = flag
    }

    constructor(name: String, flag: Boolean, merge: (T, T) -> T) : this(name, merge) {
        this.flag = flag
    }

    fun combine(old: T, new: T): T {
        return merge(old, new)
    }

    operator fun setValue(
        thisRef: AccessibilityPropertyReceiver,
        property: KProperty<*>,
        value: T
    ) {
        thisRef.set(this, value)
    }

    override fun toString(): String {
        return "AccessibilityKey: $name"
    }
}

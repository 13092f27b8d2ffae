@file:JvmName("ListMenuItemView")

package o

/** Shared marker object. */
val sentinelValue: Any = Any()

fun shortcutFor(checkable: Applier<*>, view: ExpandedMenuView): setShortcut =
    setGroupDividerEnabled(view, checkable)

/** Adds [value] to the list kept under [key], creating the list when the key is absent. */
private fun <K, V> put(prompt: setPrompt<K, AppCompatSpinner.SavedState.ValueList<V>>, key: K, value: V) {
    // If the key maps to null, nothing is added and no list is created.
    if (prompt.containsKey(key)) {
        prompt.get(key)?.add(value)
    } else {
        prompt.put(key, AppCompatSpinner.SavedState.ValueList<V>().apply { add(value) })
    }
}

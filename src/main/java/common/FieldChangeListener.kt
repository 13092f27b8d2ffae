package common

/** Told of each change of a field of a form keyed by [K]. */
interface FieldChangeListener<K> {
    fun onCheckedChanged(change: Pair<K, Boolean>)

    fun onTextChanged(change: Pair<K, String>)
}

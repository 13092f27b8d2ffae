package shared

/** Told of each change of a text field of a form keyed by [K]. */
interface TextFieldListener<K> {
    fun onTextChanged(fieldValue: Pair<K, String>)
}

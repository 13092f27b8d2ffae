package common

/** The values of a form's fields, by key (a String for a text field, a Boolean for a check box). */
data class FieldState<K>(val values: Map<K, Any> = emptyMap())

/*
 * Stores one string as a one-element list under the default attribute key.
 */
package app

fun putSingleValue(sink: AttributeSink, str: String) {
    val key = AttributeKeys.defaultKey()
    sink.setValues(key, listOf(str))
}

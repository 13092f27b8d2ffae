/*
 * Missing keys and null values both yield an empty string or false.
 */
package app

fun <K> Map<K, String?>.getOrEmpty(key: K) = this[key].orEmpty()

fun <K> Map<K, Boolean?>.getOrFalse(key: K) = this[key] ?: false

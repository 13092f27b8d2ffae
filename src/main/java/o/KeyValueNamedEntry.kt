/*
 * Contract for an entry exposing a non-null string key and value.
 */
package o

interface KeyValueNamedEntry {

    fun key(): String

    fun value(): String
}

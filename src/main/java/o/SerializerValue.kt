/*
 * Models a value as absent, explicitly null, or holding an integer.
 */
package o

sealed class SerializerValue {

    object Absent : SerializerValue()
    object Null : SerializerValue()
    data class IntValue(val value: Int) : SerializerValue()
}

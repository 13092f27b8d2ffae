/*
 * Holds a list of deserializer entries, with data-class equality over that list.
 */
package o

data class DeserializerList(val deserializers: List<DeserializerEntry>) {
    override fun toString(): String = "_parseShort(cancel=$deserializers)"
}

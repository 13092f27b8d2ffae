package app

/**
 * The serializer SerializerMapper picks for a SerializerRequest: none, one entry at an index, or
 * the full set.
 */
sealed class SerializerType {
    object Empty : SerializerType()
    data class Indexed(val index: Int) : SerializerType()
    object Full : SerializerType()
}

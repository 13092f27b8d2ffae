package app

/**
 * What SerializerMapper is asked for: nothing (Empty, Other), the first entry, the entry at an
 * index, or all entries.
 */
sealed class SerializerRequest {
    object Empty : SerializerRequest()
    object First : SerializerRequest()
    data class At(val index: Int) : SerializerRequest()
    object All : SerializerRequest()
    object Other : SerializerRequest()
}

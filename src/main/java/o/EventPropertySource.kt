package o

/** Where an analytics event was opened from; gives the properties that describe it, copied into the event. */
interface EventPropertySource {
    fun properties(): Map<String, Any>
}

package app

/** Where an analytics event was opened from; holds the properties that describe it, copied into the event. */
interface EventPropertySource {
    val properties: Map<String, Any>
}

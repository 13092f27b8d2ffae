/*
 * Sealed base for health events, each exposing a name that defaults to AppHealthEvent.
 */
package app

public sealed class HealthEvent(private val eventName: String = "AppHealthEvent") {
    public fun eventName(): String = eventName
}

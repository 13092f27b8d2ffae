package o

/**
 * Decides whether [CastSessionController] ends the current cast session.
 */
interface CastSessionPolicy {
    fun shouldEndSession(): Boolean
}

package o

/**
 * Builds a message; [MessageConstructorReference] is a bound reference to [accessconstructMessage].
 */
interface MessageConstructor {
    fun accessconstructMessage()
}

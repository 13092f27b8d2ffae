package o

/**
 * A character filter's two answers, as FirstCharAcceptance gives them defaults: whether every
 * character is accepted, and whether the first character is.
 */
interface CharAcceptance {
    fun acceptsAll(): Boolean

    fun acceptsFirstChar(): Boolean
}

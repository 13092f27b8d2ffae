package o

/**
 * The shown code sets no ordering between start and end.
 */
interface StartEndBounds {

    fun start(): Int

    fun end(): Int
}

package o

/**
 * Something that holds pending work and writes it out when asked; TreeMultiset forwards its flush
 * here.
 */
interface FlushSource {
    fun flushPending()
}

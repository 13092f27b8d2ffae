package o

/**
 * Contract with one no-argument method; what refresh does is left to each implementer.
 */
interface Refreshable {
    fun refresh()
}

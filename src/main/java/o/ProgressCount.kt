package o

/**
 * A count of completed items out of a total, as read by [percentage].
 */
interface ProgressCount {
    fun completed(): Int

    fun total(): Int
}

package o

/**
 * The work that InvalidReporter runs, once, each time it submits a step.
 */
interface Md5Checksum {
    fun execute()
}

/*
 * Supplies System.nanoTime() readings, which suit elapsed intervals but not wall-clock time.
 */
package o

object NanoTimeFirst : () -> Long {
    override operator fun invoke(): Long {
        return System.nanoTime()
    }
}

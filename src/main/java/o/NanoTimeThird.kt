/*
 * Supplies System.nanoTime(), which is monotonic and only meaningful as a difference between
 * readings.
 */
package o

object NanoTimeThird : () -> Long {
    override operator fun invoke(): Long {
        return System.nanoTime()
    }
}

/*
 * Exposes a ParcelSource and turns a value plus target into a ParcelResult.
 */
package o

interface ParcelWriter<T> {
    val source: ParcelSource
    fun read(value: T, target: ParcelTarget<ParcelSource>): ParcelResult
}

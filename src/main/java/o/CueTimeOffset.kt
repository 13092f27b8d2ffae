/*
 * Single-method callback that receives one value of type T.
 */
package o

interface CueTimeOffset<T> {
    fun accept(value: T)
}

/*
 * Declares a single-method callback that receives values of type T.
 */
package o

interface ValueListener<T> {
    fun onValue(value: T)
}

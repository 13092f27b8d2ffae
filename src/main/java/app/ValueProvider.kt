/*
 * Sealed base holding a no-argument function of T, returned as stored.
 */
package app

sealed class ValueProvider<T>(
    private val provider: Function0<T>
) {

    fun provider(): Function0<T> {
        return provider
    }
}

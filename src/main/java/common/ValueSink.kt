/*
 * Declares a deprecated receiver that accepts values through a suspending send.
 */
package common

@Deprecated(
    "Miko is deprecated. Please see the demo-mvvm module for examples of current usage."
)
interface ValueSink<TValue> {
    suspend fun send(value: TValue)
}

/*
 * Declares a sink whose suspending consume accepts each value of TValue.
 */
package app

@Deprecated("Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
interface ValueConsumer<in TValue> {
    suspend fun consume(value: TValue)
}

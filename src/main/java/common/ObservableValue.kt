/*
 * Declares a deprecated observable value: observe registers a suspending block that receives a
 * value inside a CoroutineScope and returns a Deferred Job.
 */
package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

@Deprecated(
    "Miko is deprecated. Please see the demo-mvvm module for examples of current usage."
)
interface ObservableValue<TValue> {

    fun observe(block: suspend CoroutineScope.(value: TValue) -> Unit): Deferred<Job>
}

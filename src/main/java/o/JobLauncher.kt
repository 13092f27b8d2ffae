/*
 * Declares how callers start coroutine work: they can get the scope or start a Job through launch,
 * runInScope, runAsync or runLazy. The message overload of launch is built on runInScope.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface JobLauncher {
  fun scope(): CoroutineScope

  fun launch(block: suspend CoroutineScope.() -> Unit): Job

  // sends the value through the message inside runInScope
  fun <TValue> launch(
      message: SendableMessage<TValue>,
      value: TValue,
  ): Job = runInScope { message.send(value) }

  fun runInScope(block: suspend CoroutineScope.() -> Unit): Job

  fun runAsync(block: suspend CoroutineScope.() -> Unit): Job

  fun runLazy(block: suspend CoroutineScope.() -> Unit): Job

}

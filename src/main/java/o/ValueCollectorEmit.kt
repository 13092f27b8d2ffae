/*
 * Suspending extension on ValueCollector that passes the value straight to send.
 */
package o

internal suspend fun ValueCollector.emitCancel(value: Any?) {
  send(value)
}

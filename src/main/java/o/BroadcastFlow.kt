/*
 * Backs a named SendableFlow with one broadcast channel: send writes into it, each collector reads
 * its own subscription, and close ends all collection.
 */
@file:Suppress("DEPRECATION_ERROR")

package o

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * A Flow that can exist independently of any one caller.
 */
@Suppress("FunctionName")
@Deprecated(message = "Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
abstract class BroadcastFlow<TValue>(
  @JvmField val name: String,
  capacity: Int
) :
  SendableFlow<TValue> {

  @JvmField
  protected val channel: BroadcastChannel<TValue> = BroadcastChannel(capacity)

  override suspend fun send(value: TValue) {
    channel.sendSafe(value)
  }

  override suspend fun collect(collector: FlowCollector<TValue>) {
    // A fresh subscription per call lets many collectors run at once; emitAll returns once that
    // subscription is closed.
    collector.emitAll(channel.openSubscription())
  }

  override suspend fun close() {
    channel.close()
  }

  companion object
}

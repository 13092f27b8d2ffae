/*
 * Holds a cancellation flag whose every assignment fires one replaceable callback, plus a listener
 * list that cancel() notifies; setting the flag and calling cancel() never trigger each other.
 */
package o

import java.util.concurrent.CopyOnWriteArrayList

abstract class CancelToken
constructor(initialForceCanceled: Boolean) {

  // Copy-on-write lets listeners be added or removed while cancel() iterates over a snapshot.
  private val listeners = CopyOnWriteArrayList<accessCounter>()
  private var cancelAll: (() -> Unit)? = null

  // Every change of the flag is reported to the registered callback.
  var isCancelled: Boolean = initialForceCanceled
    set(value) {
      field = value
      cancelAll?.invoke()
    }

  fun setOnCancelAll(cancelAll: (() -> Unit)?) {
    this.cancelAll = cancelAll
  }

  fun cancel() {
    for (listener in listeners) {
      listener.onCancel()
    }
  }

  fun addListener(listener: accessCounter) {
    listeners.add(listener)
  }

  fun removeListener(listener: accessCounter) {
    listeners.remove(listener)
  }

  abstract fun cancelAll()
}

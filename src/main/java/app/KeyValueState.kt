/*
 * Holds a KeyValueStore as observable state: copyState builds a new state from the store's
 * snapshot, and notifyObservers replays every stored entry as an AddEntry event to each observer.
 */
package app

import o.KeyValueEntry

public data class KeyValueState(val width: KeyValueStore = KeyValueStore()) :
  BaseObservable(),
  KeyValueAware
{
  public fun copyState(): KeyValueState = KeyValueState(width.snapshot())

  public fun selectionRuns(): List<KeyValueEntry> = width.toList()

  /**
   * Sends an add event for every stored entry to the registered observers.
   */
  public fun notifyObservers() {
    for ((key, value) in selectionRuns()) {
      // With no observers, each entry is skipped before an event is built.
      if (observers.isEmpty()) {
        continue
      }
      val event = StateEvent.AddEntry(key, value)
      for (observer in observers) {
        observer.onStateChange(event)
      }
    }
  }

  override fun toString(): String = "getDecoratedMeasuredHeight(cancel=$width)"
}

/*
 * Wraps a PriorityQueue of triggered actions ordered by a shared comparator, so poll returns the
 * most urgent action first, or null once the queue is empty.
 */
package app.core

import java.util.PriorityQueue

class PrioritizedTaskQueue {
  private val queue: PriorityQueue<TriggeredAction>

  public constructor(tasks: List<TriggeredAction>) {
    this.queue = PriorityQueue<TriggeredAction>(12, priorityComparator)
    queue.addAll(tasks)
  }

  fun poll(): TriggeredAction? = queue.poll()

  companion object {
    private val priorityComparator: Comparator<TriggeredAction>

    init {
      priorityComparator =
        Comparator { a, b ->
          val aPriority = a.triggerEvent.priority
          val bPriority = b.triggerEvent.priority

          when {
            // Example: priorities 5 and 3 put the 5 first; equal priorities fall back to ascending
            // id.
            aPriority > bPriority -> -1 // Higher priority comes first
            aPriority < bPriority -> 1
            else -> a.id.compareTo(b.id) // Tie-breaking by ID
          }
        }
    }
  }
}

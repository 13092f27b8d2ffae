package app.core

import java.util.Comparator
import java.util.PriorityQueue

class TaskQueue(tasks: List<PrioritizedTask>) {
    /**
     * 12 is only the initial capacity, and the queue grows as needed.
     */
    private val queue = PriorityQueue(12, comparator)

    init {
        queue.addAll(tasks)
    }

    /**
     * Returns the highest-priority remaining task and removes it, or returns null once the queue
     * is empty.
     */
    fun poll(): PrioritizedTask? {
        return queue.poll()
    }

    companion object {
        private val comparator: Comparator<PrioritizedTask> =
            Comparator { first, second ->
                compareTasks(first, second)
            }

        // Higher priority first; equal priorities are ordered by id.
        private fun compareTasks(first: PrioritizedTask, second: PrioritizedTask): Int {
            val priority = first.getSettings().getPriority()
            val priority2 = second.getSettings().getPriority()
            return when {
                // Example: priorities 5 and 2 give -1, so priority 5 comes out first. Two tasks
                // with priority 3 and ids 1 and 4 come out id 1 first.
                priority > priority2 -> -1
                priority < priority2 -> 1
                else -> first.getId().compareTo(second.getId())
            }
        }
    }
}

/*
 * Keeps elements weakly as a stack and hands back the most recently added one still alive. All
 * references share one ReferenceQueue, and add and get drain it first so references the collector
 * has cleared are dropped.
 */
package o

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class WeakReferencePool<T> {
    private val references: ElementVector<Reference<T>> = ElementVector(arrayOfNulls<Reference<T>>(16), 0)
    private val queue: ReferenceQueue<T> = ReferenceQueue()

    fun add(element: T) {
        cleanUp()
        references.add(WeakReference(element, queue))
    }

    fun get(): T? {
        cleanUp()
        // Pops from the end, discarding references that were already cleared.
        while (references.isNotEmpty()) {
            val element = references.removeAt(references.size - 1).get()
            if (element != null) {
                return element
            }
        }
        return null
    }

    /**
     * Polls until the queue is empty; the cast turns the queue's Reference<out T> into the
     * Reference<T> that the vector stores.
     */
    private fun cleanUp() {
        var poll: Reference<out T>?
        do {
            poll = queue.poll()
            if (poll != null) {
                @Suppress("UNCHECKED_CAST")
                references.remove(poll as Reference<T>)
            }
        } while (poll != null)
    }
}

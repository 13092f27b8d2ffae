/*
 * Holds a growable vector of ShortcutEvent elements and passes each lifecycle callback on to every
 * element in order. The two four-argument dispatchers and valueOf report true when at least one
 * element returned true. valueOf also prunes elements afterwards through values(viewBehavior). The
 * stub-named method checks each element, drops those whose check fails after calling submit() on
 * them, and gives the rest a follow-up call. asBinder returns the live vector, so callers add
 * elements through it.
 */
package o

open class NotificationCompatSideChannelService {
    /**
     * Starts empty with room for 16 slots. Elements are cast to ShortcutEvent whenever they are
     * read.
     */
    private val cancel = ElementVector<ShortcutEvent>(arrayOfNulls(16), 0)

    fun asBinder(): ElementVector<ShortcutEvent> {
        return cancel
    }

    open fun INotificationSideChannel(
        map: Map<ChannelGroupKey, ChannelGroupValue>,
        activityContext: ActivityContext,
        viewBehavior: `CoordinatorLayout$Behavior`,
        flag: Boolean
    ): Boolean {
        val vector = cancel
        // Size is read once before the loop. The do-while runs only under the count > 0 guard, so
        // an empty vector returns false without touching elements().
        val count = vector.size()
        var handled = false
        if (count > 0) {
            val elements = vector.elements()
            var i = 0
            do {
                // Each element is called before its result is ORed in, so every element runs even
                // after one has returned true. For example, results true then false still invoke
                // both elements and return true.
                val result =
                    (elements[i] as ShortcutEvent).submit(map, activityContext, viewBehavior, flag)
                handled = handled || result
                i++
            } while (i < count)
        }
        return handled
    }

    open fun cancelAll(
        map: Map<ChannelGroupKey, ChannelGroupValue>,
        activityContext: ActivityContext,
        viewBehavior: `CoordinatorLayout$Behavior`,
        flag: Boolean
    ): Boolean {
        val vector = cancel
        val count = vector.size()
        var handled = false
        if (count > 0) {
            val elements = vector.elements()
            var i = 0
            do {
                val result =
                    (elements[i] as ShortcutEvent).cancelAll(map, activityContext, viewBehavior, flag)
                handled = handled || result
                i++
            } while (i < count)
        }
        return handled
    }

    open fun valueOf(viewBehavior: `CoordinatorLayout$Behavior`): Boolean {
        val vector = cancel
        val count = vector.size()
        var handled = false
        if (count > 0) {
            val elements = vector.elements()
            var i = 0
            do {
                val result = (elements[i] as ShortcutEvent).valueOf(viewBehavior)
                handled = handled || result
                i++
            } while (i < count)
        }
        // Pruning runs only after every element has seen the behavior.
        values(viewBehavior)
        return handled
    }

    open fun INotificationSideChannel() {
        val vector = cancel
        val count = vector.size()
        if (count > 0) {
            val elements = vector.elements()
            var i = 0
            do {
                (elements[i] as ShortcutEvent).submit()
                i++
            } while (i < count)
        }
    }

    fun values() {
        // Drops all elements without calling submit() on them, unlike the pruning method below.
        cancel.clear()
    }

    fun `INotificationSideChannel$Stub`() {
        var i = 0
        // The index advances only when an element is kept. After removeAt(i), the next element
        // shifts into slot i and is checked on the next pass. For example, with [A, B] where A
        // fails, A is removed and B is then checked at index 0.
        while (i < cancel.size()) {
            val element = cancel.elements()[i] as ShortcutEvent
            if (!element.cancelAll().AudioAttributesImplApi21Parcelizer()) {
                cancel.removeAt(i)
                element.submit()
            } else {
                ++i
                element.`INotificationSideChannel$Stub`()
            }
        }
    }

    open fun values(viewBehavior: `CoordinatorLayout$Behavior`) {
        // Walks backwards so that removeAt never shifts an element that has not yet been checked.
        for (i in cancel.size() - 1 downTo 0) {
            if ((cancel.elements()[i] as ShortcutEvent).valueOf().asBinder()) {
                cancel.removeAt(i)
            }
        }
    }
}

/*
 * Records events about a list of class items: each public method builds one event object for a
 * user action and hands it to the injected EventTracker through trackEvent. Every method calls
 * trackEvent before it touches the companion counters, so the event is already passed on before
 * any counter-driven branch runs. The two counters live in the companion object, so all instances
 * share them. Each method derives one counter from the other, modulo 128.
 */
package o

class ClassListEventTracker @InjectConstructor constructor(
    private val store: EventTracker,
) {
    companion object {
        // Call counters; certain parities deliberately raise a runtime exception.
        private var stateA = 1
        private var stateB = 0
    }

    /**
     * Pairs the list's name with its current contents in a ListNamedEvent, so the recorded event
     * holds both.
     */
    fun trackListNamed(
        parentName: String,
        modelContents: List<ClassItem>,
    ) {
        val fallbackContentInfo = ListNamedEvent(parentName, modelContents)
        store.trackEvent(fallbackContentInfo)
        // Example: with stateA at its initial 1, i is 34, so stateB becomes 34 and the even branch
        // returns at once.
        val i = stateA + 33
        stateB = i % 128
        if (i % 2 == 0) {
            return
        }
        78 / 0
    }

    fun trackListShown(modelContents: List<ClassItem>) {
        store.trackEvent(ListShownEvent(modelContents))
        val i = stateA + 119
        stateB = i % 128
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun trackListStarted(modelContents: List<ClassItem>) {
        store.trackEvent(ListStartedEvent(modelContents))
        val i = stateA + 107
        stateB = i % 128
        if (i % 2 == 0) {
            return
        }
        6 / 0
    }

    fun trackListSaved(modelContents: List<ClassItem>) {
        store.trackEvent(ListSavedEvent(modelContents))
        val i = stateA + 15
        stateB = i % 128
        i % 2
    }

    /**
     * Takes no list contents, so only the event type itself is recorded.
     */
    fun trackEditOpened() {
        store.trackEvent(EditOpenedEvent())
        val i = stateB + 33
        stateA = i % 128
        i % 2
    }

    /**
     * Labels the ItemActionEvent "Move" and "Drag" and passes the item together with both content
     * lists in constructor order.
     */
    fun trackItemMoved(
        defaultValueProperties: ClassItem,
        currentModelContents: List<ClassItem>,
        parentContentInfo: List<ClassItem>,
    ) {
        val event = ItemActionEvent(
            defaultValueProperties,
            "Move",
            "Drag",
            currentModelContents,
            parentContentInfo
        )
        store.trackEvent(event)
        val i = stateA + 113
        stateB = i % 128
        if (i % 2 != 0) {
            71 / 0
        }
    }

    /**
     * Uses "Remove" for both labels, which sets single removals apart from the "Remove All" event
     * below.
     */
    fun trackItemRemoved(
        defaultValueProperties: ClassItem,
        currentModelContents: List<ClassItem>,
        parentContentInfo: List<ClassItem>,
    ) {
        val event = ItemActionEvent(
            defaultValueProperties,
            "Remove",
            "Remove",
            currentModelContents,
            parentContentInfo
        )
        store.trackEvent(event)
        val i = stateB + 33
        stateA = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Differs from trackItemRemoved only in its second label, "Remove All", so the two kinds of
     * removal can be told apart downstream.
     */
    fun trackAllItemsRemoved(
        defaultValueProperties: ClassItem,
        currentModelContents: List<ClassItem>,
        parentContentInfo: List<ClassItem>,
    ) {
        val event: TrackedEvent = ItemActionEvent(
            defaultValueProperties, "Remove", "Remove All", currentModelContents, parentContentInfo)
        store.trackEvent(event)
        val i = stateB + 7
        stateA = i % 128
        i % 2
    }
}

/*
 * An analytics event named "Viewed Modal Prompt". Its Source, Modal Title and Modal Name
 * properties are set once at construction from the constructor arguments.
 */
package app

class ViewedModalPromptEvent(source: ModalSource, modalTitle: String, modalName: String) : AnalyticsEvent() {
    companion object {
        // Branch counters updated in getName.
        private var flowCounter: Int = 0
        private var flowState: Int = 1
    }

    init {
        // Source is recorded as the modal source's analyticsName string, not as the object itself.
        this.putProperty("Source", source.analyticsName())
        this.putProperty("Modal Title", modalTitle)
        this.putProperty("Modal Name", modalName)
    }

    override fun getName(): String {
        val i = 2 % 2
        val state = flowState
        val i1 = state + 125
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val i3 = state + 21
        flowCounter = i3 % 128
        val i4 = i3 % 2
        return "Viewed Modal Prompt"
    }
}

/*
 * Holds an automatic and a manual context string and tells observers the resolved context after
 * each change. The manual value wins when it is set. Once setAutoContext has run, manualContext
 * holds the sentinel, and every later setManualContext call is ignored.
 */
package common

class ContextStore : ObservableState() {
    private var autoContext: String? = null
    private var manualContext: String? = null

    fun setAutoContext(newContext: String?) {
        autoContext = newContext
        manualContext = CONTEXT_NULL
        notifyObservers()
    }

    fun setManualContext(newContext: String?) {
        // Compared by identity, so only the sentinel constant itself blocks the update, not an
        // equal string passed in.
        if (manualContext !== CONTEXT_NULL) {
            manualContext = newContext
            notifyObservers()
        }
    }

    fun notifyObservers() {
        if (!observers.isEmpty()) {
            // One ContextUpdate is built and shared by all observers, and none is built when no
            // observer is registered.
            StateChange.ContextUpdate(getContext()).apply {
                for (observer in observers) {
                    observer.onStateChange(this)
                }
            }
        }
    }

    /**
     * The sentinel and null both fall back to the automatic context.
     */
    fun getContext(): String? = (if (manualContext === CONTEXT_NULL) null else manualContext) ?: autoContext

    companion object {
        private const val CONTEXT_NULL: String = "__BUGSNAG_MANUAL_CONTEXT__"
    }
}

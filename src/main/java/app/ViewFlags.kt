/*
 * Holds five independent boolean view flags, each in a private MutableStateFlow that starts false
 * and is exposed read-only as a StateFlow, so only these methods can change them. Most flags have
 * one setter that writes the value directly, while notified has set, clear and toggle helpers.
 * StateFlow ignores a write equal to its current value, so repeated calls emit nothing new.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class ViewFlags @Injectable constructor() {
    private val activeFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val active: StateFlow<Boolean> = activeFlow.asStateFlow()
    private val defaultFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val defaultState: StateFlow<Boolean> = defaultFlow.asStateFlow()
    private val notifiedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val notified: StateFlow<Boolean> = notifiedFlow.asStateFlow()
    private val targetMetricsHiddenFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val targetMetricsHidden: StateFlow<Boolean> = targetMetricsHiddenFlow.asStateFlow()
    private val valueFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val valueState: StateFlow<Boolean> = valueFlow.asStateFlow()
    fun setActive(value: Boolean) {
        activeFlow.value = value
    }
    fun setDefaultState(value: Boolean) {
        defaultFlow.value = value
    }
    fun markNotified() {
        notifiedFlow.value = true
    }
    fun clearNotified() {
        notifiedFlow.value = false
    }
    /**
     * Passes the mutable flow itself, so BooleanFlows.toggle can change notified in place.
     */
    fun applyNotifyFlow() {
        BooleanFlows.toggle(notifiedFlow)
    }
    /**
     * Sets whether the target metrics are hidden.
     */
    fun setIsTargetMetricsHidden(hide: Boolean) {
        // Logs every call, even one whose value equals the current value and so is not re-emitted.
        Timber.d("setIsTargetMetricsHidden() called with: hide = $hide")
        targetMetricsHiddenFlow.value = hide
    }
    fun setValueFlag(value: Boolean) {
        valueFlow.value = value
    }
}

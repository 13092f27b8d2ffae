/*
 * Holds the current ActivityTrendsView in a MutableStateFlow that starts at Initial. updateState
 * replaces the value, and getState returns the same flow as a read-only StateFlow, so collectors
 * see each new view.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ActivityTrendsViewStateHolder @InjectConstructor constructor() {
    private var mutableState: MutableStateFlow<ActivityTrendsView>

    private val stateFlow: StateFlow<ActivityTrendsView>

    fun getState(): StateFlow<ActivityTrendsView> {
        2 % 2
        val i = opCounter + 77
        opIndex = i % 128
        val i2 = i % 2
        val state = stateFlow
        if (i2 != 0) {
            val i3 = 86 / 0
        }
        return state
    }

    init {
        mutableState = MutableStateFlow(ActivityTrendsView.Initial)
        stateFlow = mutableState
    }

    /**
     * StateFlow skips values equal to the current one, so passing an equal view reaches no
     * collector.
     */
    fun updateState(activityTrendsView: ActivityTrendsView) {
        var i = 2 % 2
        i = opCounter + 83
        opIndex = i % 128
        i % 2
        mutableState.value = activityTrendsView
        i = opCounter + 87
        opIndex = i % 128
        i % 2
    }

    companion object {
        private var opCounter = 1
        private var opIndex: Int = 0
    }
}

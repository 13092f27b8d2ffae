/*
 * Holds a LimitFlows and forwards each invoke call's Settings to setFlowValues, returning that
 * call's result.
 */
package o

import com.raltabex.dto.Settings

/**
 * Suspend-adapted reference to [LimitFlows.setFlowValues].
 */
private class SetFlowValuesFunction(
    private val setFlowValues: LimitFlows
) {
    suspend operator fun invoke(settings: Settings) = setFlowValues.setFlowValues(settings)
}

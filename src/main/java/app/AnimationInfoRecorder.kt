package app

import android.content.Context

/**
 * Handles actions that carry two arguments and passes both of them on as strings.
 */
object AnimationInfoRecorder : ActionHandler() {
    /**
     * Requires exactly two arguments, both present, because record reads the first and second
     * without further checks.
     */
    override fun isEligible(metric: ActionArguments) =
        metric.hasSize(2) &&
            metric.isPresent(0) &&
            metric.isPresent(1)

    override fun record(data: Context, metric: ActionArguments) {
        ActionHandler.withTarget(ActionContext.from(data)) { target ->
            target.perform(metric.first().toString(), metric.second().toString())
        }
    }
}

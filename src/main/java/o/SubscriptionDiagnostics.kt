/*
 * Builds a "Subscription Diagnostics" analytics event from a subscription fetch outcome. The
 * constructor always records the formatted fetch result. It then adds properties by outcome
 * subtype: origin and reason for Failed; origin, five subscription counts and reason for Partial;
 * the error's class name for Crashed. Idle and Unknown add nothing more.
 */
package o

import analytics.AnalyticsEvent

class SubscriptionDiagnostics(result: SubscriptionFetch.Outcome) : AnalyticsEvent() {

    override fun getName(): String = "Subscription Diagnostics"

    init {
        putProperty("Fetch Result", OutcomeFormatter.describeResult(result))
        if (result is SubscriptionFetch.Outcome.Failed) {
            putProperty("Origin", OutcomeFormatter.describeOrigin(result.origin()))
            // Failed reasons go through describeFailureReason, while Partial uses describeReason
            // below.
            putProperty("Reason", OutcomeFormatter.describeFailureReason(result.reason()))
        } else if (result is SubscriptionFetch.Outcome.Partial) {
            putProperty("Origin", OutcomeFormatter.describeOrigin(result.origin()))
            putProperty("Subs Count", result.subsCount().toString())
            // The shared count is read through a static accessor keyed by the instance's identity hash.
            val identity = Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, result) as Int
            putProperty(
                "Shared Subs Count",
                (SubscriptionFetch.Outcome.Partial.dispatch(arrayOf<Any>(result), 892055851, -892055851, identity) as Int)
                    .toString()
            )
            putProperty("Digital Subs Count", result.digitalSubsCount().toString())
            putProperty("Digital Shared Subs Count", result.digitalSharedSubsCount().toString())
            putProperty("Inactive Subs Count", result.inactiveSubsCount().toString())
            // This is a different formatter from the describeFailureReason used for Failed
            // outcomes.
            putProperty("Reason", OutcomeFormatter.describeReason(result.reason()))
        } else if (result is SubscriptionFetch.Outcome.Crashed) {
            // simpleName is empty for an anonymous error class, so the property can be blank.
            putProperty("Error Type", result.error().javaClass.simpleName)
        } else if (result == SubscriptionFetch.Outcome.Idle) {
            // Do nothing
        } else if (result == SubscriptionFetch.Outcome.Unknown) {
            // Do nothing
        }
    }
}

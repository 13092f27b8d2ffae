/*
 * Fills two text views with formatted challenge totals. bind formats the community total and the
 * user's total, each with the metric label, into the same placeholder string resource through the
 * injected StringResolver.
 */
package app

import android.widget.TextView
import o.ViewComponent

class CommunityStatsHolder @Injected constructor(private val source: StringResolver) : ViewComponent() {

    private val communityTotal by getDelegatedViewFinder().bindView(R.id.community_total_value, TextView::class)
    private val byUserTotal by getDelegatedViewFinder().bindView(R.id.community_by_user_total_value, TextView::class)

    fun bind(info: CommunityChallengeStats) {
        // Dispatcher call with the resolver, the resource id and the values to show
        communityTotal.text = MethodDispatcher.dispatch(
            arrayOf<Any?>(
                source,
                R.string.challenge_metric_display_placeholder,
                arrayOf<Any?>(info.communityTotal(), info.metricLabel())
            ),
            1461423449,
            -1461423443,
            R.string.challenge_metric_display_placeholder
        ) as String
        // This repeats the call above with the user's total instead of the community total. A
        // non-String result from dispatch throws ClassCastException at the cast.
        byUserTotal.text = MethodDispatcher.dispatch(
            arrayOf<Any?>(
                source,
                R.string.challenge_metric_display_placeholder,
                arrayOf<Any?>(info.userTotal(), info.metricLabel())
            ),
            1461423449,
            -1461423443,
            R.string.challenge_metric_display_placeholder
        ) as String
    }
}

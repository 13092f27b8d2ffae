/*
 * Shows two totals on a challenge card section, the community's and the user's. Both go through
 * the same placeholder string with the metric unit. The two text views are looked up by id through
 * viewFinder and bound lazily.
 */
package app

import app.ResourceProvider as StringProvider
import android.widget.TextView
import javax.inject.Inject as InjectConstructor

class ChallengeCommunityTotalsCard @InjectConstructor constructor(private val stringProvider: StringProvider) : ChallengeCardSection()
{
    private val communityTotal: TextView by viewFinder().bind(R.id.community_total_value, TextView::class)
    private val byUserTotal: TextView by viewFinder().bind(R.id.community_by_user_total_value, TextView::class)

    fun bind(totals: CommunityTotals)
    {
        // Each total and the unit fill the placeholder's arguments in that order, so both lines
        // read the same apart from the number.
        communityTotal.text = stringProvider.getString(R.string.challenge_metric_display_placeholder, totals.communityTotal, totals.metricUnit)
        byUserTotal.text = stringProvider.getString(R.string.challenge_metric_display_placeholder, totals.userTotal, totals.metricUnit)
    }
}

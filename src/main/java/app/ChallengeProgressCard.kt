/*
 * Adds status-dependent parts to the base challenge card: start-date text for upcoming challenges
 * and a group shown only while the challenge is current. bind runs the base binding first and then
 * changes visibility. bindWithMessage reuses bind and then hides the progress view and sets the
 * message text.
 */
package app

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.raltabex.dto.challenges.ChallengeStatus
import o.setVisible

class ChallengeProgressCard @InjectConstructor constructor(
    stringProvider: StringProvider,
    actions: CardActions,
    container: CardContainer
) : ChallengeCard(stringProvider, actions, container)
{
    private val upcomingText: TextView by viewFinder.bind(R.id.challenge_progress_card_upcoming_text, TextView::class)
    private val group: Group by viewFinder.bind(R.id.challenge_progress_card_group, Group::class)
    private val upcomingLabelsLayoutGroup: LinearLayout by viewFinder.bind(R.id.challenge_progress_card_upcoming_joined_labels, LinearLayout::class)

    override fun bind(model: ChallengeCardModel)
    {
        super.bind(model)

        // Only the upcoming case touches progressView and the labels; the base card's
        // formatStartDate produces the label text.
        if (model.status == ChallengeStatus.UPCOMING)
        {
            progressView.hide()
            upcomingLabelsLayoutGroup.show()
            upcomingText.text = formatStartDate(model.startDate)
        }

        // The progress group is only shown while the challenge is running.
        val view = group
        view.setVisible(model.status == ChallengeStatus.CURRENT)
    }

    fun bindWithMessage(model: ChallengeCardModel)
    {
        bind(model)
        // This hide comes after bind, so it overrides whatever bind left progressView showing, for
        // any status.
        progressView.hide()
        messageText.text = model.message
    }
}

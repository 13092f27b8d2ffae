/*
 * Builds a challenge's countdown or ended label from its status and start or end date, picking a
 * plural or plain string resource for each case.
 */
package o

import com.raltabex.dto.challenges.ChallengeStatus

class ChallengeLabelFormatter @InjectConstructor constructor(
  private val text: TextProvider,
  private val dateFormatter: DateFormatter,
  private val pluralHelper: PluralHelper
) {

  fun labelFor(challenge: ChallengeItem) =
    when (challenge.challengeStatus()) {
      ChallengeStatus.UPCOMING ->
        challenge.startDate().daysUntilAsInt().plus(1).let { daysUntil ->
          if (daysUntil > 1) {
            text
              .formatQuantity(
                R.plurals.challenge_starts_in_days,
                daysUntil,
                pluralHelper.plural(daysUntil)
              )
          } else {
            text.stringFor(R.string.challenge_starts_tomorrow)
          }
        }
      ChallengeStatus.CURRENT -> {
        // Also one more than daysUntilAsInt, and passed both as the plural quantity and as the
        // format argument.
        val remainingDays = challenge.endDate().daysUntilAsInt() + 1
        text.formatQuantity(
          R.plurals.challenge_days_left_lowercased,
          remainingDays,
          remainingDays
        )
      }
      else ->
        text.getString(
          R.string.challenge_ended,
          dateFormatter.formatDate(challenge.endDate().toDateTime())
        )
    }
}

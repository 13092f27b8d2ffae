/*
 * Writes the given partner name straight into the screen's partner name view, replacing its text.
 */
package preferences

/**
 * Set the partner name.
 *
 */
internal class SetChallengePartnerName(private val receiver: DigitalPreferencesScreen) {
    suspend operator fun invoke(partnerName: String) {
        receiver.partnerNameView.text = partnerName
    }
}

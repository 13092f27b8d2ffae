/*
 * Binds a tier card's data into four text views that view delegates look up lazily. The injected
 * formatter turns the title, cost and other-term price into text. Views whose value is missing, or
 * whose term is not visible, are hidden. Subclasses may extend bind.
 */
package o

import android.widget.TextView

abstract class TierCardViewHolder(
    private val contentFormatter: ContentFormatter
) : ViewDelegateOwner() {
    private val nameText: TextView by viewDelegates()
        .find(R.id.tier_card_name_title, TextView::class)
    private val costText: TextView by viewDelegates()
        .find(R.id.tier_card_cost_subtitle, TextView::class)
    private val otherSubscriptionTermCostText: TextView by viewDelegates()
        .find(R.id.tier_card_other_subscription_term_cost_subtitle, TextView::class)
    private val currentHighlightText: TextView by viewDelegates()
        .find(R.id.tier_card_current_membership_highlight_text, TextView::class)

    open fun bind(tierCard: TierCardData) {
        nameText.text = tierCard.title().measure()

        val cost = formatCost(tierCard)
        // A null cost hides the view, and the text is still set to null so no stale value remains
        // from an earlier bind.
        ViewVisibility.setVisible(costText, cost != null)
        costText.text = cost

        ViewVisibility.setVisible(
            otherSubscriptionTermCostText,
            TierCardTerms.Visibility.isVisible(tierCard.otherTerm())
        )
        otherSubscriptionTermCostText.text = formatOtherTerm(tierCard)

        ViewVisibility.setVisible(
            currentHighlightText,
            TierCardTerms.Visibility.isVisible(tierCard.otherTerm())
        )
        // The highlight text comes from the formatter alone, not from the tier card, so only its
        // visibility changes between cards.
        currentHighlightText.text = contentFormatter.highlightText()
    }

    private fun formatCost(tierCard: TierCardData): String? {
        return tierCard.cost()
            ?.let(contentFormatter::format)
    }

    private fun formatOtherTerm(tierCard: TierCardData): CharSequence? {
        // Absent and Hidden terms give null text; only Present formats its price together with its
        // period.
        return when (val otherTerm = tierCard.otherTerm()) {
            is TierCardData.TermCost.Absent,
            is TierCardData.TermCost.Hidden -> null
            is TierCardData.TermCost.Present -> contentFormatter.formatTerm(
                otherTerm.price(),
                otherTerm.period()
            )
        }
    }

    // Measured against the paint of the name text view.
    private fun TierTitle.measure(): CharSequence =
        contentFormatter.measure(this, nameText.paint)
}

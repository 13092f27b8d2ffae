/*
 * Binds a tier card item to four text views: the tier name, an optional cost subtitle, a cost for
 * another subscription term, and a current-membership highlight. bind is the single entry point
 * and is open for subclasses. It sends the name through formatPrice and takes the cost and
 * other-term texts from the item's cost and status.
 */
package o

import android.text.TextPaint
import android.widget.TextView
import o.BaseViewHolder

abstract class TierCardHolder(private val textFormatter: TierCardTextFormatter) : BaseViewHolder() {
    private val nameText: TextView by getDelegatedViewFinder().bindView(R.id.tier_card_name_title, TextView::class)
    private val costText: TextView by getDelegatedViewFinder().bindView(R.id.tier_card_cost_subtitle, TextView::class)
    private val otherSubscriptionTermCostText: TextView by getDelegatedViewFinder().bindView(R.id.tier_card_other_subscription_term_cost_subtitle, TextView::class)
    private val currentHighlightText: TextView by getDelegatedViewFinder().bindView(R.id.tier_card_current_membership_highlight_text, TextView::class)

    /**
     * Text is set on every view, even a hidden one, so no text from an earlier item stays behind.
     * The other-term view and the highlight share one visibility test, isCurrentMembership on the
     * status.
     */
    open fun bind(item: TierCardItem) {
        nameText.text = formatPrice(item.tierName())
        val subHeader = resolveSubtitle(item)
        ViewVisibility.setVisible(costText, subHeader != null)
        costText.text = subHeader
        ViewVisibility.setVisible(otherSubscriptionTermCostText, MembershipStatusChecks.isCurrentMembership(item.status()))
        otherSubscriptionTermCostText.text = resolveCostText(item)
        ViewVisibility.setVisible(currentHighlightText, MembershipStatusChecks.isCurrentMembership(item.status()))
        currentHighlightText.text = textFormatter.currentMembershipText()
    }

    /**
     * A null result makes bind hide the cost view and clear its text.
     */
    private fun resolveSubtitle(item: TierCardItem): String? {
        if (item.cost() != null) {
            return textFormatter.formatCost(item.cost())
        }
        return null
    }

    private fun resolveCostText(item: TierCardItem): CharSequence? {
        val status = item.status()
        // The when is used as a value, so it must stay exhaustive and any new status subtype needs
        // a branch here. Only Upcoming yields text, built from its price and term.
        return when (status) {
            is TierCardItem.Builder.Upcoming -> textFormatter.formatOtherTermCost(
                (item.status() as TierCardItem.Builder.Upcoming).price(),
                (item.status() as TierCardItem.Builder.Upcoming).term()
            )
            is TierCardItem.Builder.Standard, is TierCardItem.Builder.Unavailable -> null
        }
    }

    /**
     * The formatter, tier name and the name view's TextPaint are packed into one array. The result
     * is cast to CharSequence, so anything else returned throws ClassCastException.
     */
    private fun formatPrice(operator: TierName): CharSequence {
        val paint: TextPaint = nameText.paint
        // Static dispatch keyed by the formatter's identity hash.
        return TierCardTextFormatter.formatWithPaint(
            arrayOf<Any>(textFormatter, operator, paint),
            -154053683,
            154053683,
            System.identityHashCode(textFormatter)
        ) as CharSequence
    }
}

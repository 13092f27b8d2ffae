/*
 * Builds the main and secondary text lines for a class gating card from its ClassGatingCardState,
 * pulling strings from the resource provider, prices from the price formatter and trial or promo
 * labels from the upsell formatter. formatCardText gives the main line for every state, and
 * formatUpsellSubText gives the secondary line or null. For the exclusive states, the main line
 * embeds a sub string and then paints that same substring with the theme's tiering gradient. The
 * gradient colours are read once, when the object is built, and are reused for every exclusive
 * card.
 */
package app

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import com.calmevan.membership.inapppurchases.api.InitialDeal

class ClassGatingCardTextFormatter @Inject constructor(
    private val layout: ResourceProvider,
    private val rateProvider: PriceFormatter,
    private val formatter: UpsellTextFormatter
) {

    /**
     * Resolved once from the theme attribute, so changes to the theme after construction are not
     * picked up by this instance.
     */
    private val gradientAttrs: IntArray =
        layout.resolveIntArray(ThemeR.attr.membership_tiering_gradient)

    /**
     * The Paint is only used by the exclusive branches, which need it to size the gradient; every
     * other state ignores it.
     */
    fun formatCardText(
        cardState: ClassGatingCardState,
        paint: Paint
    ): CharSequence = when (cardState) {
        is ClassGatingCardState.Limited -> formatLimitedText(cardState)
        is ClassGatingCardState.ExclusiveWithFreeTrialOffer,
        is ClassGatingCardState.Exclusive -> formatExclusiveText(paint)
        is ClassGatingCardState.AppOneMonthlyUpsell -> formatUpsellText(cardState)
        is ClassGatingCardState.AlwaysFree -> formatFreeText()
        is ClassGatingCardState.FreeForLimitedTime -> formatFreeForLimitedTimeText()
    }

    /**
     * The promo branch must stay above the general FreeTrial branch because TwoMonthsNewYearPromo
     * is a FreeTrial subtype, and the first matching branch wins.
     */
    private fun formatUpsellText(state: ClassGatingCardState.AppOneMonthlyUpsell):
        CharSequence = when (val initialDeal = state.upSellInfo.initialDeal) {
            is InitialDeal.FreeTrial.TwoMonthsNewYearPromo ->
                formatter.promoLabel(
                    FreeTrials.days(initialDeal)
                )
            is InitialDeal.FreeTrial ->
                formatter.freeTrialLabel(initialDeal)
            InitialDeal.NoneOffered ->
                layout.getString(R.string.membership_upsell_gating_card_no_offer_label)
        }

    /**
     * Returns null for the two free states, so callers must handle a missing secondary line.
     */
    fun formatUpsellSubText(cardState: ClassGatingCardState): CharSequence? = when (cardState) {
        is ClassGatingCardState.Limited ->
            layout.getString(R.string.membership_gating_cardio_classes_associated_equipment)
        is ClassGatingCardState.Exclusive ->
            layout.getString(R.string.membership_gating_exclusive_classes_subtext)
        is ClassGatingCardState.AppOneMonthlyUpsell -> {
            // Formatted up front because both the free trial and no-offer branches need it, while
            // the promo branch passes the raw price description instead.
            val formattedPrice: String = cardState.upSellInfo.priceDescription
                .let(rateProvider::formatPrice)
            when (val initialDeal = cardState.upSellInfo.initialDeal) {
                is InitialDeal.FreeTrial.TwoMonthsNewYearPromo ->
                    formatter.promoSubLabel(
                        cardState.upSellInfo.priceDescription
                    )
                is InitialDeal.FreeTrial ->
                    layout.getQuantityString(
                        R.plurals.membership_upsell_gating_card_free_trial_sub_label_plurals,
                        FreeTrials.days(
                            initialDeal
                        ),
                        FreeTrials.days(
                            initialDeal
                        ),
                        formattedPrice
                    )
                InitialDeal.NoneOffered ->
                    layout.getFormattedString(
                        R.string.membership_upsell_gating_card_no_offer_sub_label_v2,
                        formattedPrice
                    )
            }
        }
        is ClassGatingCardState.ExclusiveWithFreeTrialOffer ->
            formatter.freeTrialOfferSubText(
                cardState.upSellInfo,
                cardState.numFreeTrialDays
            )
        // Free classes have no upsell, so there is no secondary text to show.
        ClassGatingCardState.AlwaysFree,
        ClassGatingCardState.FreeForLimitedTime -> null
    }

    /**
     * numClasses is passed twice: once to choose the plural form and once as the format argument,
     * so 1 picks the singular text and 3 gives the plural text containing 3.
     */
    private fun formatLimitedText(state: ClassGatingCardState.Limited): CharSequence =
        layout.getQuantityString(
            R.plurals.membership_gating_limited_class_info_sub_plurals,
            state.numClasses,
            state.numClasses
        )

    /**
     * The sub text is inserted into the full text and then searched for again, so the highlight
     * lands wherever the translated full text places it.
     */
    private fun formatExclusiveText(paint: Paint): CharSequence {
        val exclusive = layout.getString(R.string.membership_gating_exclusive_class_info_sub_text)
        val target = layout.getFormattedString(
            R.string.membership_gating_exclusive_class_info_full_text,
            exclusive
        )
        return buildHighlightedSpan(target, exclusive, paint)
    }

    private fun formatFreeText(): CharSequence =
        layout.getString(R.string.membership_gating_free_class_info_full_text)

    private fun formatFreeForLimitedTimeText(): CharSequence =
        layout.getString(R.string.membership_gating_free_for_limited_time_class_info_full_text)

    // Applies the tiering gradient to the first occurrence of highlight inside string
    private fun buildHighlightedSpan(string: String, highlight: String, paint: Paint): Spannable {
        val spannableString = SpannableStringBuilder(string)
        with(spannableString) {
            // indexOf returns -1 when the full text does not contain the sub text verbatim; the
            // check then leaves the text without a gradient instead of using a negative range.
            val highlightStart = string.indexOf(highlight)
            if (highlightStart >= 0) {
                // The span runs from the first match to its end. For example, a match at 10 with a
                // length of 9 covers characters 10 up to, but not including, 19.
                GradientSpans.applyGradient(
                    this,
                    gradientAttrs,
                    paint,
                    highlightStart,
                    highlightStart + highlight.length
                )
            }
        }
        return spannableString
    }
}

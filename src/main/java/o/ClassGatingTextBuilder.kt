/*
 * Builds the main text and the optional subtitle for a class gating card from its card state.
 * getCardText maps each state to a string. Both exclusive states get a full sentence whose
 * embedded sub-phrase is painted with a gradient, using a color array loaded once per instance.
 * getSubtitle returns null for the two free states. The upsell state varies both texts by whether
 * the subscription's initial deal is a free trial. The Paint is used only for that gradient.
 */
package o

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState.AlwaysFree
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState.Exclusive
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState.ExclusiveWithFreeTrialOffer
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState.FreeForLimitedTime
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState.Limited
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState.UpsellSubscriptionPurchase
import com.calmevan.membership.inapppurchases.api.InitialDeal

class ClassGatingTextBuilder @Injectable constructor(
    private val resources: ResourceProvider,
    private val classNameFormatter: ClassNameFormatter,
    private val trialFormatter: TrialLabelFormatter,
) {
    /**
     * Read once, when the instance is built, and reused by every highlight call.
     */
    private val colorIds =
        resources.getIntArray(SoLoader.WrongAbiError.valueOf.membership_tiering_gradient)

    fun getCardText(dealState: ClassGatingCardState, paint: Paint): CharSequence =
        when (dealState) {
            is Limited -> premiumSubtext(dealState.equipmentSetSize)
            is Exclusive, is ExclusiveWithFreeTrialOffer -> exclusiveText(paint)
            is UpsellSubscriptionPurchase -> upsellCardText(dealState)
            is AlwaysFree -> freeText()
            is FreeForLimitedTime -> freeForLimitedTimeText()
        }

    fun getSubtitle(dealState: ClassGatingCardState): CharSequence? =
        when (dealState) {
            is Limited -> resources.getString(UnpackingSoSource.InputDso.Stub.membership_gating_cardio_classes_associated_equipment)
            is Exclusive -> resources.getString(UnpackingSoSource.InputDso.Stub.membership_gating_exclusive_classes_subtext)
            is ExclusiveWithFreeTrialOffer -> trialFormatter.formatExclusiveOffer(
                dealState.freeTrial,
                dealState.tier
            )

            // The free states have no subtitle, so callers must handle null.
            AlwaysFree,
            FreeForLimitedTime,
            -> null

            is UpsellSubscriptionPurchase -> upsellSubtitle(dealState)
        }

    private fun exclusiveText(paint: Paint): CharSequence {
        val subText =
            resources.getString(UnpackingSoSource.InputDso.Stub.membership_gating_exclusive_class_info_sub_text)
        // The sub-phrase is passed in as a format argument, so the finished sentence contains it
        // and highlight can find it.
        val fullText =
            resources.getString(UnpackingSoSource.InputDso.Stub.membership_gating_exclusive_class_info_full_text, subText)
        return highlight(fullText, subText, paint)
    }

    private fun highlight(text: String, subText: String, paint: Paint): Spannable {
        val spannableText = SpannableStringBuilder(text)
        // Only the first match is used. If the formatted sentence does not contain the sub-phrase
        // verbatim, indexOf gives -1 and the text comes back without a span. For example, a
        // 9-character sub-phrase found at index 14 gets the gradient over the range 14 to 23.
        val startIndex = text.indexOf(subText)
        if (startIndex >= 0) {
            GradientSpans.applyGradient(
                spannableText,
                colorIds,
                paint,
                startIndex,
                startIndex + subText.length
            )
        }
        return spannableText
    }

    private fun upsellCardText(dealState: UpsellSubscriptionPurchase): CharSequence =
        when (val deal = dealState.subscription.initialDeal) {
            is InitialDeal.FreeTrial -> {
                trialFormatter.formatFreeTrialLabel(deal)
            }

            InitialDeal.NoneOffered -> {
                resources.getString(UnpackingSoSource.InputDso.Stub.membership_upsell_gating_card_no_offer_label)
            }
        }

    private fun upsellSubtitle(dealState: UpsellSubscriptionPurchase): CharSequence {
        // The tier name is formatted once and then used by both deal branches.
        val tier =
            classNameFormatter.format(dealState.subscription.tierName)

        return when (val deal = dealState.subscription.initialDeal) {
            is InitialDeal.FreeTrial -> {
                // freeTrialDays is passed twice: the first value selects the plural form, and the
                // second fills the count placeholder. The tier name fills the next placeholder.
                resources.getQuantityString(
                    UnpackingSoSource.InputDso.asBinder.membership_upsell_gating_card_free_trial_sub_label_plurals,
                    deal.freeTrialDays(),
                    deal.freeTrialDays(),
                    tier
                )
            }

            InitialDeal.NoneOffered -> {
                resources.getString(
                    UnpackingSoSource.InputDso.Stub.membership_upsell_gating_card_no_offer_sub_label_v2,
                    tier
                )
            }
        }
    }

    /**
     * The set size both selects the plural form and is shown as the number, so a size of 1 picks
     * the singular wording.
     */
    private fun premiumSubtext(reengagementEquipmentSetSize: Int) =
        resources.getQuantityString(
            UnpackingSoSource.InputDso.asBinder.membership_gating_premium_class_info_sub_plurals,
            reengagementEquipmentSetSize,
            reengagementEquipmentSetSize
        )

    private fun freeText() =
        resources.getString(UnpackingSoSource.InputDso.Stub.membership_gating_free_class_info_full_text)

    private fun freeForLimitedTimeText() =
        resources.getString(UnpackingSoSource.InputDso.Stub.membership_gating_free_for_limited_time_class_info_full_text)
}

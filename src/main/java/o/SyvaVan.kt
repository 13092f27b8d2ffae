package o

import com.calmevan.membership.inapppurchases.api.InitialDeal

/**
 * Offer copy paired with an initial deal and an optional two-months New Year promo.
 */
data class SyvaVan(
    val monthlyCostCopy: CopyText,
    val twoMonthsLaterCopy: CopyText,
    val promo: InitialDeal.FreeTrial.TwoMonthsNewYearPromo?,
    val deal: InitialDeal,
) {
    /**
     * The labels in this text differ from the property names, so parse output by these labels.
     */
    override fun toString(): String =
        "ViewCompatExternalSyntheticApiModelOutline0(findIgnoreUnknownProperties=$monthlyCostCopy" +
            ", ProtoBufTypeBuilder=$twoMonthsLaterCopy, setIconSize=$promo, accessgetALLcp=$deal)"
}

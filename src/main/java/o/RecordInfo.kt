/*
 * Groups the subscription tiers, an optional new-year free-trial promo and two SegmentInfo values
 * into a value object. Two records are equal only when all four parts are equal.
 */
package o

/**
 * Callers read tiers directly as a field, while the other three parts are read through accessor
 * methods.
 */
class RecordInfo(@JvmField val tiers: com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers, private val promo: com.calmevan.membership.inapppurchases.api.InitialDeal.FreeTrial.TwoMonthsNewYearPromo?, private val segmentA: SegmentInfo, private val segmentB: SegmentInfo) {

    open fun promo(): com.calmevan.membership.inapppurchases.api.InitialDeal.FreeTrial.TwoMonthsNewYearPromo? {
        return this.promo
    }

    open fun segmentA(): SegmentInfo {
        return this.segmentA
    }

    open fun segmentB(): SegmentInfo {
        return this.segmentB
    }

    open override fun hashCode(): Int {
        var result = this.tiers.hashCode()
        // A null promo adds 0, so records without a promo hash only by their tiers and segments.
        result = result * 31 + (this.promo?.hashCode() ?: 0)
        result = result * 31 + this.segmentA.hashCode()
        result = result * 31 + this.segmentB.hashCode()
        return result
    }

    open override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordInfo) return false
        if (this.tiers != other.tiers) return false
        if (this.promo != other.promo) return false
        // The segments are compared by position, so swapping segmentA and segmentB produces a
        // record that is not equal to the original.
        if (this.segmentA != other.segmentA) return false
        if (this.segmentB != other.segmentB) return false
        return true
    }

    open override fun toString(): String {
        return "loadIsRecord(findIgnoreUnknownProperties=${this.tiers}, ProtoBufTypeBuilder=${this.promo}, accessgetALLcp=${this.segmentA}, setIconSize=${this.segmentB})"
    }

}

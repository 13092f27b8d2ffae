/*
 * Display data for a program offer: optional info and price texts, plus section entries and
 * introductory ride offers.
 */
package app

import com.raltabex.dto.programs.SectionRideDisplayInfo

data class ProgramOfferDisplayData (
    val info: String?,
    val rideOnDemandIntroductoryPriceText: String?,
    val originalPriceText: String?,
    val programCompletedCount: List<SectionEntry>,
    val anaheimIntroOffers: List<SectionRideDisplayInfo>,
) {
    /**
     * The labels printed here do not match the property names, so log output shows these labels
     * rather than the field names.
     */
    override fun toString(): String {
        return "CharsKt__CharKt(ProtoBufTypeBuilder=$info, findIgnoreUnknownProperties=$rideOnDemandIntroductoryPriceText" +
            ", setIconSize=$originalPriceText, accessgetALLcp=$programCompletedCount" +
            ", BuiltInFictitiousFunctionClassFactory=$anaheimIntroOffers)"
    }
}

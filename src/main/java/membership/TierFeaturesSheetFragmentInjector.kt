/*
 * Sets two properties on a TierFeaturesSheetFragment through static helpers. It also adds two
 * extension functions: one builds a ValueFilter.Entry from a term's termId() and prettyPrinter(),
 * and the other tests whether a ValueFilter.Marker is a Specific marker. Each helper also updates
 * its own object's pair of private counters, kept in 0..127.
 */
package membership

import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentDelegate
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient

/**
 * Sets the dependencies of a [TierFeaturesSheetFragment].
 */
class TierFeaturesSheetFragmentInjector : o.MembersInjector<TierFeaturesSheetFragment> {

    companion object {

        private var cancelCounter = 0
        private var cancelAllCounter = 1

        @JvmStatic
        fun injectPresentationModePicker(fragment: TierFeaturesSheetFragment, presentationModePicker: PresentationMode) {
            val step = cancelCounter + 53
            cancelAllCounter = step % 128

            fragment.presentationModePicker = presentationModePicker
            val next = cancelAllCounter + 19
            cancelCounter = next % 128
            if (next % 2 != 0) {
                (61 / 0)
            }
        }

        @JvmStatic
        fun injectDelegate(fragment: TierFeaturesSheetFragment, delegate: TierFeaturesSheetFragmentDelegate) {
            val step = cancelCounter + 105
            cancelAllCounter = step % 128

            fragment.delegate = delegate
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }
    }
}

object TermInfoExtensions {

    private var sideChannelCounter = 0
    private var cancelCounter = 1

    @JvmStatic
    fun MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo.toEntry(): ValueFilter.Entry {
        // Arguments are passed in the order termId() then prettyPrinter(). The entry is built
        // before the counter update, so the counter never affects it.
        val entry = ValueFilter.Entry(this.termId(), this.prettyPrinter())
        val step = sideChannelCounter + 93
        cancelCounter = step % 128
        return entry
    }
}

object MarkerExtensions {

    private var cancelCounter = 0
    private var cancelAllCounter = 1

    @JvmStatic
    fun ValueFilter.Marker.isConcreteMarker(): Boolean {
        val step = cancelCounter + 85
        cancelAllCounter = step % 128
        // The type check is taken before any counter step, so the result depends only on the
        // receiver's runtime type.
        val z = this is ValueFilter.Marker.Specific
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }

        val next = cancelCounter + 55
        cancelAllCounter = next % 128
        if (next % 2 == 0) {
            (11 / 0)
        }
        return z
    }
}

/*
 * Turns purchase-flow moments into analytics events and hands each one to the injected tracker.
 * Each sender builds one event object and passes it to trackEvent; the class keeps no state
 * between calls. PurchaseLabels maps screen and origin values to labels, InitialDeals reduces a
 * deal to a has-deal flag, and sources are sent by their analytics name. The error helpers first
 * resolve a message from a string resource id, then delegate to sendStream.
 */
package app

import app.StringResolver as StringProvider
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.UtmParameters
import o.`AppEventsLogger$ProductAvailability`
import o.JsonManagedReference
import o.NativeLoader
import shared.AnalyticsTracker as SimpleModule

/**
 * Both collaborators are injected through the constructor, and the string provider is used only by
 * the error helpers.
 */
class PurchaseAnalytics @Inject constructor(
    private val tracker: SimpleModule,
    private val factory: StringProvider
) {

    /**
     * For trigger SELECT_PAYMENT_PLAN, the fourth and fifth fields both carry the source name; for
     * a null trigger, the fifth field is null.
     */
    fun sendWithUtmForFreeDay(
        screenName: PurchaseScreen,
        origin: PurchaseOrigin,
        sendNativeProperty: InitialDeal,
        source: NavigationSource,
        trigger: PurchaseStep?
    ) {
        tracker.trackEvent(
            NativeLoader(
                PurchaseLabels.screenLabel(screenName),
                PurchaseLabels.originLabel(origin),
                InitialDeals.hasDeal(sendNativeProperty),
                source.analyticsName(),
                // On the payment plan step the navigation source is reported in place of the step name
                if (trigger == PurchaseStep.SELECT_PAYMENT_PLAN) source.analyticsName() else trigger?.analyticsName()
            )
        )
    }

    /**
     * Unlike the other senders, the step swap here is keyed on the subscription step; the nullable
     * UTM parameters and the payment plan reference are passed through unchanged.
     */
    fun sendWithCountry(
        plans: InitialDeal,
        source: NavigationSource,
        trigger: PurchaseStep?,
        propertyId: UtmParameters?,
        paymentPlanId: JsonManagedReference
    ) {
        tracker.trackEvent(
            UtmPurchaseEvent(
                InitialDeals.hasDeal(plans),
                source.analyticsName(),
                // On the subscription step the navigation source is reported in place of the step name
                if (trigger == PurchaseStep.SELECT_SUBSCRIPTION) source.analyticsName() else trigger?.analyticsName(),
                propertyId,
                paymentPlanId
            )
        )
    }

    fun sendWithPrice(
        screenName: PurchaseScreen,
        paymentPlanId: InitialDeal,
        source: NavigationSource,
        trigger: PurchaseStep?
    ) {
        tracker.trackEvent(
            PurchaseScreenEvent(
                PurchaseLabels.screenLabel(screenName),
                InitialDeals.hasDeal(paymentPlanId),
                source.analyticsName(),
                if (trigger == PurchaseStep.SELECT_PAYMENT_PLAN) source.analyticsName() else trigger?.analyticsName()
            )
        )
    }

    fun sendFreeDayCta(source: NavigationSource) {
        tracker.trackEvent(FreeDayCtaEvent(source.analyticsName()))
    }

    /**
     * Treats planId as a string resource id, resolves it through the provider, and reports the
     * text as the error message via sendStream.
     */
    fun sendError(errorType: String, planId: Int, source: NavigationSource) {
        sendStream(errorType, factory.getString(planId), source)
    }

    /**
     * Like sendError, but the resource is formatted with args spread as varargs before sending.
     */
    fun sendNetworkError(errorType: String, planId: Int, source: NavigationSource, vararg args: Any?) {
        sendStream(errorType, factory.getFormattedString(planId, *args), source)
    }

    fun sendStream(eventType: String, errorMessage: String, source: NavigationSource) {
        tracker.trackEvent(
            PurchaseErrorEvent(
                eventType,
                errorMessage,
                source.analyticsName()
            )
        )
    }

    fun sendResource(screenName: PurchaseOrigin, sourceScreenName: PurchaseScreen, sendNativeCode: InitialDeal, source: NavigationSource) {
        tracker.trackEvent(
            OriginScreenEvent(
                PurchaseLabels.originLabel(screenName),
                PurchaseLabels.screenLabel(sourceScreenName),
                InitialDeals.hasDeal(sendNativeCode),
                source.analyticsName()
            )
        )
    }

    fun sendFile(origin: PurchaseOrigin, source: NavigationSource) {
        tracker.trackEvent(
            OriginEvent(
                PurchaseLabels.originLabel(origin),
                source.analyticsName()
            )
        )
    }

    fun sendTempStorage(source: NavigationSource) {
        tracker.trackEvent(SourceEvent(source.analyticsName()))
    }

    fun sendProductAvailability(source: NavigationSource) {
        // Unlike the other senders, this passes the source object itself rather than its analytics
        // name.
        tracker.trackEvent(`AppEventsLogger$ProductAvailability`(source))
    }

    /**
     * Duration and slug may be null and are forwarded as given.
     */
    fun sendBackground(duration: Int?, achievementSlug: String?, source: NavigationSource) {
        tracker.trackEvent(CarouselViewedEvent(duration, achievementSlug, source.analyticsName()))
    }
}

/*
 * Declares a Retrofit service for subscription receipt validation, plus nested Dagger factories
 * and an analytics event. Each factory's get() reads its providers at call time and hands the
 * values to a static builder in its companion. FlushBehavior builds a TimeLimitedConnectionHelper
 * from a BillingClientSource. ProductCondition combines that source, a helper and
 * BillingClientEvents into a BillingClientManager. Companion asks GooglePlayBillingModule for the
 * current activity's binding.
 */
package o

import analytics.AnalyticsEvent
import androidx.fragment.app.FragmentActivity
import com.calmevan.billing.core.receiptvalidation.model.AmazonAppstorePayload
import com.calmevan.billing.core.receiptvalidation.model.GooglePlayPayload
import com.calmevan.billing.core.receiptvalidation.model.TiersAmazonAppstorePayload
import com.calmevan.billing.core.receiptvalidation.model.ValidatedSubscription
import com.calmevan.billing.googleplay.clientmanager.BillingClientManager
import com.calmevan.billing.googleplay.clientmanager.TimeLimitedConnectionHelper
import com.calmevan.billing.googleplay.dagger.GooglePlayBillingModule
import com.calmevan.navigation.common.NavigationSource
import javax.inject.Provider
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation; because each method returns Response, a non-2xx reply
 * does not throw, so callers must check the status themselves. The two Amazon methods post to the
 * same path and differ only in the body type.
 */
interface AppEventsLogger {
    /**
     * Posts a Google Play purchase payload for validation.
     */
    @POST("api/subscription/digital/google")
    suspend fun validateGooglePlayPayload(@Body googlePlayPayload: GooglePlayPayload): Response<ValidatedSubscription>

    /**
     * Posts a tiered Amazon Appstore purchase payload for validation.
     */
    @POST("api/subscription/digital/amazon")
    suspend fun validateTiersAmazonAppstorePayload(@Body amazonAppstorePayload: TiersAmazonAppstorePayload): Response<ValidatedSubscription>

    /**
     * Posts an Amazon Appstore purchase payload for validation.
     */
    @POST("api/subscription/digital/amazon")
    suspend fun validateAmazonAppstorePayload(@Body amazonAppstorePayload: AmazonAppstorePayload): Response<ValidatedSubscription>

    /**
     * Creates [TimeLimitedConnectionHelper] instances.
     */
    class FlushBehavior(
        private val viewProvider: Provider<BillingClientSource>
    ) : dagger.internal.Factory<Any> {

        // Dagger calls this for each injection, so every call makes a new helper.
        override fun get() = createHelper()

        // Pulls a BillingClientSource from the provider on each call rather than holding one.
        fun createHelper() =
            helperFor(viewProvider.get())

        companion object {

            @JvmStatic
            fun create(
                provider: Provider<BillingClientSource>
            ) = FlushBehavior(provider)

            // Lets a caller build a helper directly from a source without creating a factory.
            @JvmStatic
            fun helperFor(view: BillingClientSource) =
                TimeLimitedConnectionHelper(view)
        }
    }

    /**
     * Creates [BillingClientManager] instances.
     */
    class ProductCondition(
        private val viewProvider: Provider<BillingClientSource>,
        private val helperProvider: Provider<TimeLimitedConnectionHelper>,
        private val eventProvider: Provider<BillingClientEvents>
    ) : dagger.internal.Factory<Any> {

        /**
         * Each get() makes a new BillingClientManager.
         */
        override fun get() = createManager()

        /**
         * Calls get() on each of the three providers once per call, in the order the manager's
         * constructor takes them.
         */
        fun createManager() =
            managerFor(
                viewProvider.get(),
                helperProvider.get(),
                eventProvider.get()
            )
        companion object {

            // Only stores the providers; nothing is resolved until get() is called.
            @JvmStatic
            fun create(
                provider: Provider<BillingClientSource>,
                provider1: Provider<TimeLimitedConnectionHelper>,
                provider2: Provider<BillingClientEvents>
            ) = ProductCondition(provider, provider1, provider2)

            @JvmStatic
            fun managerFor(
                view: BillingClientSource,
                timeLimitedConnectionHelper: TimeLimitedConnectionHelper,
                event: BillingClientEvents
            ) =
                BillingClientManager(view, timeLimitedConnectionHelper, event)
        }
    }

    /**
     * Obtains the binding that [GooglePlayBillingModule] provides for the current activity.
     */
    class Companion(
        private val module: GooglePlayBillingModule,
        private val activityProvider: Provider<FragmentActivity>
    ) : dagger.internal.Factory<Any> {

        override fun get() = load()

        /**
         * The activity is read from its provider at call time. The module's result then passes
         * through ArrayType.checkProvided before it is returned.
         */
        fun load() = load(module, activityProvider.get())
        companion object {

            // Only stores the module and provider; no activity is needed until get() runs.
            @JvmStatic
            fun create(
                module: GooglePlayBillingModule,
                provider: Provider<FragmentActivity>
            ) = AppEventsLogger.Companion(module, provider)

            // Takes the module and activity directly, so a caller can get the binding without a
            // factory.
            @JvmStatic
            fun load(
                module: GooglePlayBillingModule,
                fragmentActivity: FragmentActivity
            ) = ArrayType.checkProvided(module.provideForActivity(fragmentActivity))
        }
    }

    /**
     * Analytics event for skipping the free trial, carrying the navigation source.
     */
    class ProductAvailability(
        source: NavigationSource
    ) : AnalyticsEvent() {
        init {
            // The source is resolved once, at construction, into the "Source" property, so every
            // send of this event reports that value.
            putProperty("Source", source.propertyValue())
        }

        /**
         * A fixed event name, the same for every instance whatever the source.
         */
        override fun getName(): String = "Tapped Skip Free Trial"
    }
}

package o

import android.content.Context
import javax.inject.Provider

/**
 * Create a builder that will create a URL that deeplinks to the Google Play Subscriptions page.
 */
class SubscriptionUrlBuilderFactory(
    private val context: Provider<Context>
) : ObjectProvider<Any> {

    /**
     * Returns a new builder on every call; nothing is cached.
     */
    override fun get(): SubscriptionUrlBuilder {
        return build()
    }

    /**
     * Resolves the context provider each time a builder is built.
     */
    fun build(): SubscriptionUrlBuilder {
        return newBuilder(context.get())
    }

    companion object {

        @JvmStatic
        fun newInstance(context: Provider<Context>): SubscriptionUrlBuilderFactory {
            return SubscriptionUrlBuilderFactory(context)
        }

        /**
         * Builds directly from a resolved Context, without the provider.
         */
        @JvmStatic
        fun newBuilder(context: Context): SubscriptionUrlBuilder {
            return SubscriptionUrlBuilder(context)
        }
    }
}

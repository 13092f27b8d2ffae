/*
 * Builds an Amazon purchasing wrapper on each get call. It takes an activity from the injected
 * provider, passes it to the billing module's factory method, and runs the result through a null
 * check. The static helpers build either the factory or the wrapper without an instance.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.billing.amazonappstore.dagger.AmazonAppstoreBillingModule
import javax.inject.Provider

class AmazonPurchasingWrapperProvider(
    private val module: AmazonAppstoreBillingModule,
    private val activityProvider: Provider<FragmentActivity>
) : ProvisionFactory<AmazonPurchasingWrapper> {

    override fun get(): AmazonPurchasingWrapper = provideWrapper()

    /**
     * The activity is fetched from the provider on every call and not cached here, so each wrapper
     * gets whatever activity the provider returns at that moment.
     */
    fun provideWrapper(): AmazonPurchasingWrapper = providePurchasingWrapper(module, activityProvider.get())

    companion object {

        @JvmStatic
        fun create(
            module: AmazonAppstoreBillingModule,
            activityProvider: Provider<FragmentActivity>
        ): AmazonPurchasingWrapperProvider {
            return AmazonPurchasingWrapperProvider(module, activityProvider)
        }

        @JvmStatic
        fun providePurchasingWrapper(
            module: AmazonAppstoreBillingModule,
            activity: FragmentActivity
        ): AmazonPurchasingWrapper {
            // Verifies that the module did not provide null
            return ArrayType.checkProvided(module.provideAmazonPurchasingWrapper(activity))
        }
    }
}

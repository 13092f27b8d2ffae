/*
 * Wires a membership onboarding screen for dependency injection, giving six gating and sales
 * fragments their own injectors and handing each one a listener. Every listener is read from a
 * ServiceGateway that a ServiceRegistry returns for the hosting MembershipOnboardingFragment. When
 * the registry has to build a gateway, it uses MembershipServiceFactory, which takes a fresh
 * instance from the Dagger provider and prepares it before returning it. SourceConfig is built
 * from its six collaborators and is also exposed as ConfigBinding.
 */
package com.calmevan.membership.onboarding.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.onboarding.MembershipOnboardingFragment
import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragment
import common.AccountRepository
import common.BundleSaver
import common.ClockSource
import common.ConfigBinding
import common.ErrorReporter
import common.EventTracker
import common.Producer
import common.ServiceGateway
import common.ServiceInstance
import common.ServiceRegistry
import common.SourceConfig
import common.Throttled
import common.TokenStore
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider

@Module
abstract class MembershipOnboardingFragmentModule {

    /**
     * Any request for ConfigBinding is met by the SourceConfig that provideSourceConfig returns.
     */
    @Binds
    abstract fun bindSourceConfig(source: SourceConfig): ConfigBinding

    @ContributesAndroidInjector
    abstract fun bindTierSelectionFragment(): TierSelectionFragment

    @ContributesAndroidInjector
    abstract fun bindTermSelectionSheetFragment(): TermSelectionSheetFragment

    @ContributesAndroidInjector
    abstract fun bindTierComparisonSheetFragment(): TierComparisonSheetFragment

    @ContributesAndroidInjector
    abstract fun bindSimplifiedPaywallFragment(): SimplifiedTierSelectionPaywallFragment

    @ContributesAndroidInjector
    abstract fun bindSellSubscriptionFragment(): SellSubscriptionFragment

    @ContributesAndroidInjector
    abstract fun bindManageAmazonSheetFragment(): ManageAmazonSheetFragment

    companion object {
        @Provides
        fun provideChildFragmentManager(fragment: MembershipOnboardingFragment): FragmentManager {
            // Fragments nested inside the onboarding fragment are placed through this child
            // manager, not the activity's manager.
            return fragment.childFragmentManager
        }

        @Provides
        fun provideSourceConfig(
            ipClient: MembershipInAppPurchasesClient,
            requirementRepository: AccountRepository,
            tokenStore: TokenStore,
            crashLogger: ErrorReporter,
            clockSource: ClockSource,
            eventTracker: EventTracker,
        ): SourceConfig {
            return SourceConfig(ipClient, requirementRepository, tokenStore, crashLogger, clockSource, eventTracker)
        }

        @Provides
        fun provideServiceProducer(provider: Provider<ServiceGateway>, fragment: MembershipOnboardingFragment): Producer<ServiceGateway> = ServiceGatewayProducer(ServiceRegistry(fragment, MembershipServiceFactory(provider, null)))

        @Provides
        fun provideTierSelectionListener(service: Producer<ServiceGateway>): TierSelectionFragment.Listener {
            return service.get().tierSelectionListener
        }

        @Provides
        fun provideTermSelectionListener(service: Producer<ServiceGateway>): TermSelectionSheetFragment.Listener {
            return service.get().termSelectionListener
        }

        @Provides
        fun provideTierComparisonListener(service: Producer<ServiceGateway>): TierComparisonSheetFragment.Listener {
            return service.get().tierComparisonListener
        }

        @Provides
        fun providePaywallListener(service: Producer<ServiceGateway>): SimplifiedTierSelectionPaywallFragment.Listener {
            return service.get().paywallListener
        }

        @Provides
        fun provideSellSubscriptionListener(service: Producer<ServiceGateway>): SellSubscriptionFragment.Listener {
            return service.get().sellSubscriptionListener
        }

        @Provides
        fun provideManageAmazonListener(service: Producer<ServiceGateway>): ManageAmazonSheetFragment.Listener {
            return service.get().manageAmazonListener
        }
    }

    private class MembershipServiceFactory(val provider: Provider<ServiceGateway>, val bundle: Bundle?) : ServiceRegistry.Factory {
        /**
         * Runs when the registry needs an instance it does not already have.
         */
        override fun <T : ServiceInstance> create(modelClass: Class<T>): T {
            when {
                // The check passes for ServiceGateway itself and for any subtype of it.
                ServiceGateway::class.java.isAssignableFrom(modelClass) -> {
                    // If the provider returns null, the !! throws NullPointerException.
                    val gateway = provider.get()!!

                    // Instances that accept a bundle get it before first use.
                    if (gateway is BundleSaver) {
                        // With the factory built in this module, the bundle passed here is always
                        // null.
                        gateway.saveState(bundle)
                    }

                    // This runs after saveState, so any restored state is in place before the
                    // gateway is released.
                    if (gateway is Throttled) {
                        gateway.release()
                    }

                    @Suppress("UNCHECKED_CAST")
                    return gateway as T
                }
                else -> throw IllegalStateException(
                    "Cannot process request for $modelClass, this factory only supports ${ServiceGateway::class}"
                )
            }
        }
    }

    private class ServiceGatewayProducer(val registry: ServiceRegistry) : Producer<ServiceGateway> {
        override fun get(): ServiceGateway {
            // Looks up the gateway by class, so the registry decides whether to reuse an existing
            // instance or call the factory.
            return registry[ServiceGateway::class.java]
        }
    }
}

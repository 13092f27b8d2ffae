/*
 * Registers Android injectors for three activities, maps ProviderFactory to the activity view
 * model factory type, and builds the membership in-app purchase repository. MainActivity's
 * injector carries MainActivityModule, so only MainActivity's subcomponent sees the bindings
 * listed there.
 */
package com.calmevan.callisto.dagger

import com.calmevan.callisto.MainActivity
import com.calmevan.callisto.integrations.common.authentication.inappauth.InAppAuthActivity
import com.calmevan.healthconnect.HCPermissionRationaleActivity
import com.calmevan.membership.common.data.MembershipsMapper
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import shared.ActivityViewModelFactory
import o.DateFormatter
import o.DiagnosticsReporter
import shared.MembershipInAppPurchaseRepository
import shared.ProviderFactory
import o.SubscriptionRepository
import o.TieringInfoRepository

@Module
abstract class ActivityBindingsModule {

    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    abstract fun bindMainActivity(): MainActivity

    /**
     * No extra modules: this activity gets only the bindings of the enclosing graph.
     */
    @ContributesAndroidInjector
    abstract fun bindPermissionRationaleActivity(): HCPermissionRationaleActivity

    @ContributesAndroidInjector
    abstract fun bindInAppAuthActivity(): InAppAuthActivity

    /**
     * Any request for ActivityViewModelFactory receives the ProviderFactory from the graph, with
     * no wrapper.
     */
    @Binds abstract fun bindActivityViewModelFactory(provider: ProviderFactory): ActivityViewModelFactory

    @Module
    companion object {

        /**
         * Unscoped: each request builds a new repository, passing the six dependencies in
         * constructor order.
         */
        @Provides
        fun provideMembershipInAppPurchaseRepository(
            iapClient: MembershipInAppPurchasesClient,
            tieringInfoRepository: TieringInfoRepository,
            dateFormatter: DateFormatter,
            subscriptionRepository: SubscriptionRepository,
            membershipsMapper: MembershipsMapper,
            diagnosticsReporter: DiagnosticsReporter,
        ): MembershipInAppPurchaseRepository = MembershipInAppPurchaseRepository(
            iapClient,
            tieringInfoRepository,
            dateFormatter,
            subscriptionRepository,
            membershipsMapper,
            diagnosticsReporter,
        )
    }
}

/*
 * Gathers the app's feature modules and interceptor providers into one registry object. Every
 * constructor argument goes into exactly one of two fixed lists: the first twenty-five go into
 * modules and the last four into interceptors. Both lists are built once, when the object is
 * created. Each keeps the order its arguments are written in, so anything that walks the registry
 * sees them in that order.
 */
package com.calmevan.callisto.dagger

import shared.AnalyticsPropertiesProviderModule
import shared.AuthForegroundServiceModule
import shared.BackoffFactoryModule
import shared.BuildVariantProviderModule
import shared.CardExpansionModule
import shared.CfuHttpModule
import shared.ChallengeCardChallengesModule
import shared.CidSyncModule
import shared.ComponentsModule
import shared.DeeplinkHandlerModule
import shared.DispatchersModule
import shared.EnvironmentModule
import shared.FeatureModule
import shared.FirebaseAuthInterceptor
import o.FlipperInitializer
import shared.FlipperModuleInterceptor
import shared.HeartRateEduModule
import shared.HttpClientModule
import shared.HttpLoggingLevelModule
import shared.IntentActionProviderModule
import shared.InterceptorProvider
import shared.InterceptorsModule
import shared.LeaderboardModule
import shared.ModuleRegistry
import shared.NumberProviderModule
import shared.PolarisModule
import shared.ProductsToolTipModule
import shared.ReactTagProviderModule
import shared.ScopeProviderModule
import shared.SoloAppModuleAdapter
import shared.SoloRideInfoModule
import shared.StatsigModule

/**
 * Each argument's declared type must be a subtype of the element type of the list it is placed in.
 * A new module must be added both as a parameter and to one of the lists below, or it will be
 * accepted here but appear in neither list.
 */
class AppModuleComponents(
    soloAppModuleAdapter: SoloAppModuleAdapter,
    appModuleNumberProvider: NumberProviderModule,
    appModuleBuildVariantProvider: BuildVariantProviderModule,
    appModuleEnvironment: EnvironmentModule,
    productsToolTipModule: ProductsToolTipModule,
    polarisModule: PolarisModule,
    appModuleDispatchers: DispatchersModule,
    challengeCardChallengesModule: ChallengeCardChallengesModule,
    authForegroundServiceModule: AuthForegroundServiceModule,
    appModuleBackoffFactory: BackoffFactoryModule,
    appModuleDeeplinkHandler: DeeplinkHandlerModule,
    appModuleAnalyticsPropertiesProvider: AnalyticsPropertiesProviderModule,
    appModuleReactTagProvider: ReactTagProviderModule,
    heartRateEduModule: HeartRateEduModule,
    statsigModule: StatsigModule,
    soloRideInfoModule: SoloRideInfoModule,
    cfuHttpModule: CfuHttpModule,
    appModuleHttpClient: HttpClientModule,
    appModuleHttpLoggingLevel: HttpLoggingLevelModule,
    appModuleScopeProvider: ScopeProviderModule,
    leaderboardModule: LeaderboardModule,
    cardExpansionModule: CardExpansionModule,
    appModuleIntentActionProvider: IntentActionProviderModule,
    appModuleComponents: ComponentsModule,
    appModuleInterceptors: InterceptorsModule,
    flipperModule: FlipperModuleInterceptor,
    flipperInitializer: FlipperInitializer,
    cidSyncModule: CidSyncModule,
    firebaseAuthInterceptor: FirebaseAuthInterceptor,
) : ModuleRegistry {
    /**
     * Holds twenty-five entries, one per parameter from soloAppModuleAdapter through
     * appModuleInterceptors. The Flipper, CID sync and Firebase parameters are not listed here and
     * appear only in interceptors.
     */
    override val modules: List<FeatureModule> = listOf(
        soloAppModuleAdapter,
        appModuleNumberProvider,
        appModuleBuildVariantProvider,
        appModuleEnvironment,
        productsToolTipModule,
        polarisModule,
        appModuleDispatchers,
        challengeCardChallengesModule,
        authForegroundServiceModule,
        appModuleBackoffFactory,
        appModuleDeeplinkHandler,
        appModuleAnalyticsPropertiesProvider,
        appModuleReactTagProvider,
        heartRateEduModule,
        statsigModule,
        soloRideInfoModule,
        cfuHttpModule,
        appModuleHttpClient,
        appModuleHttpLoggingLevel,
        appModuleScopeProvider,
        leaderboardModule,
        cardExpansionModule,
        appModuleIntentActionProvider,
        appModuleComponents,
        appModuleInterceptors,
    )
    /**
     * Holds four providers in this order: flipperModule, flipperInitializer, cidSyncModule,
     * firebaseAuthInterceptor. Reordering them here changes the order in which the registry
     * exposes them.
     */
    override val interceptors: List<InterceptorProvider> =
        listOf(flipperModule, flipperInitializer, cidSyncModule, firebaseAuthInterceptor)
}

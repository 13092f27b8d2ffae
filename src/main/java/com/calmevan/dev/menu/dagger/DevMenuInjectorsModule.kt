package com.calmevan.dev.menu.dagger

import com.calmevan.billing.ui.dev.BillingDevFragment
import com.calmevan.billing.ui.dev.paywalls.PaywallsDevFragment
import com.calmevan.membership.inapppurchases.dev.MembershipInAppPurchasesDevFragment
import com.calmevan.dev.menu.digital.composemodals.ComposeBottomSheetModalFragment
import com.calmevan.dev.menu.digital.composemodals.ComposeConvertibleModalFragment
import com.calmevan.dev.menu.digital.composemodals.ComposeConvertibleModalWithDragHandleFragment
import com.calmevan.dev.menu.digital.composemodals.ComposeFloatingModalFragment
import com.calmevan.dev.menu.digital.composemodals.ComposeModalsFragment
import com.calmevan.dev.menu.digital.connectivity.ConnectivityDevFragment
import com.calmevan.dev.menu.digital.goals.SimpleGoalsDevFragment
import com.calmevan.dev.menu.digital.performance.PerfDevFragment
import com.calmevan.goals.dagger.GoalsApiModule
import com.calmevan.dev.menu.compose.TooltipBackdropDemoFragment
import com.calmevan.dev.menu.digital.thirdpartyhardware.Bike3pDevFragment
import com.calmevan.dev.menu.digital.lottie.LottieAnimationFromUrlDemoFragment
import com.calmevan.dev.menu.digital.uicomponents.UiComponentsDevFragment
import com.calmevan.dev.menu.digital.wearos.WearOsDevFragment
import com.calmevan.dev.menu.digital.workoutoftheday.WorkoutOfTheDayTestDataDevFragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.dev.menu.digital.cadence.CadenceSensorDevController
import com.calmevan.dev.menu.digital.cadence.CadenceSensorDevFragment
import dagger.Binds
import dagger.Provides
import javax.inject.Provider
import o.BillingDevFragmentViewModel
import o.CadenceSensorStore
import androidx.lifecycle.LifecycleOwner
import o.DiscoveredDevices
import o.InstanceProvider
import dagger.Module
import dagger.android.ContributesAndroidInjector
import o.UiComponentsDelegate
import o.ViewHolderLifecycle
import o.ViewDelegate
import o.WodTestDataBinder

/**
 * The injectors of the dev menu's screens that build, as the decompiled
 * DevMenuInjectorsModule_Contribute* classes name them; each screen's view delegate is bound to the
 * delegate type that its decompiled members injector gives it.
 */
@Module(includes = [com.calmevan.billing.ui.dev.fakeappstore.FakeAppStoreInjectorsModule::class])
abstract class DevMenuInjectorsModule {

    @ContributesAndroidInjector(modules = [UiComponentsDevFragmentModule::class])
    abstract fun contributeUiComponentsDevFragment(): UiComponentsDevFragment

    @ContributesAndroidInjector(modules = [WorkoutOfTheDayTestDataDevFragmentModule::class])
    abstract fun contributeWorkoutOfTheDayTestDataDevFragment(): WorkoutOfTheDayTestDataDevFragment

    @ContributesAndroidInjector
    abstract fun contributeLottieAnimationFromUrlDemoFragment(): LottieAnimationFromUrlDemoFragment

    @ContributesAndroidInjector(modules = [ConnectivityDevFragmentLifecycleModule::class])
    abstract fun contributeConnectivityDevFragment(): ConnectivityDevFragment

    @ContributesAndroidInjector
    abstract fun contributesComposeConvertibleModalWithDragHandleFragment(): ComposeConvertibleModalWithDragHandleFragment

    @ContributesAndroidInjector
    abstract fun contributesComposeConvertibleModalFragment(): ComposeConvertibleModalFragment

    @ContributesAndroidInjector
    abstract fun contributesComposeBottomSheetModalFragment(): ComposeBottomSheetModalFragment

    @ContributesAndroidInjector
    abstract fun contributeWearOsDevFragment(): WearOsDevFragment

    /** The compose playground (DevMenuInjectorsModule_ContributesComposePlayGroundFragment). */
    @ContributesAndroidInjector
    abstract fun contributesComposePlayGroundFragment(): o.FeedStackFragment

    @ContributesAndroidInjector
    abstract fun contributesComposeModalsFragment(): ComposeModalsFragment

    @ContributesAndroidInjector
    abstract fun contributesComposeFloatingModalFragment(): ComposeFloatingModalFragment

    @ContributesAndroidInjector(modules = [Bike3pDevFragmentModule::class])
    abstract fun contributeBike3pDevFragment(): Bike3pDevFragment

    @ContributesAndroidInjector
    abstract fun contributeTooltipBackdropDemoFragment(): TooltipBackdropDemoFragment

    @ContributesAndroidInjector(modules = [CadenceSensorDevDevicesModule::class])
    abstract fun contributeCadenceSensorDevFragment(): CadenceSensorDevFragment

    /** BillingDevInjectorsModule's contributeBillingDevFragment (that module stands nowhere). */
    @ContributesAndroidInjector(modules = [BillingDevScreenModule::class])
    abstract fun contributeBillingDevFragment(): BillingDevFragment

    @ContributesAndroidInjector
    abstract fun contributePerfDevFragment(): PerfDevFragment

    @ContributesAndroidInjector(modules = [FontDemoDevScreenModule::class])
    abstract fun contributeFontDemoDevFragment(): com.calmevan.dev.menu.digital.fontdemo.FontDemoDevFragment

    @ContributesAndroidInjector
    abstract fun contributeOsBuildPropertiesDevFragment(): com.calmevan.dev.menu.digital.osbuildproperties.OsBuildPropertiesDevFragment

    @ContributesAndroidInjector(modules = [GoalsApiModule::class])
    abstract fun contributeSimpleGoalsDevFragment(): SimpleGoalsDevFragment

    /** BillingDevInjectorsModule's contributePaywallsDevFragment (that module stands nowhere). */
    @ContributesAndroidInjector(modules = [PaywallsDevTiersModule::class])
    abstract fun contributePaywallsDevFragment(): PaywallsDevFragment

    @ContributesAndroidInjector(
        modules = [MembershipIapDevFragmentModule::class, MembershipIapDevViewModelModule::class, PaywallsDevTiersModule::class]
    )
    abstract fun contributeMembershipInAppPurchasesDevFragment(): MembershipInAppPurchasesDevFragment
}

/** The in-app purchases dev screen reads its view model through the provider that MembershipIapDevFragmentModule gives. */
@Module
class MembershipIapDevViewModelModule {
    @Provides
    fun provideBoundViewModel(viewModel: common.LazyProvider<common.MembershipIapViewModel>): o.checkOffset<common.MembershipIapViewModel> =
        o.checkOffset { viewModel.get() }
}

/**
 * The billing dev screen's delegate takes its view model from a provider and collects in the screen's
 * lifecycle; its message modals are shown over the screen's activity.
 */
@Module
class BillingDevScreenModule {
    companion object {
        @Provides
        fun provideViewModel(viewModel: Provider<BillingDevFragmentViewModel>): InstanceProvider<BillingDevFragmentViewModel> =
            InstanceProvider { viewModel.get() }

        @Provides
        fun provideLifecycle(fragment: BillingDevFragment): LifecycleOwner = fragment

        @Provides
        fun provideActivity(fragment: BillingDevFragment): FragmentActivity = fragment.requireActivity()
    }
}

/** The paywalls dev screen reads the tiers on offer from the memberships service's stand-in, which fails. */
@Module
abstract class PaywallsDevTiersModule {
    @Binds
    abstract fun bindMembershipRepository(standIn: shared.MembershipRepositoryStandIn): shared.MembershipRepository
}

/**
 * The cadence sensor screen's device list is its controller; its store is made anew for each delegate; its
 * permission requests go through its activity.
 */
@Module
class CadenceSensorDevDevicesModule {
    companion object {
        @Provides
        fun provideDevices(
            controller: CadenceSensorDevController
        ): DiscoveredDevices<Pair<List<CompanionDevice>, (CompanionDevice) -> Unit>> = controller

        /** The permission requests go through the activity the screen is shown in. */
        @Provides
        fun provideActivity(fragment: CadenceSensorDevFragment): FragmentActivity = fragment.requireActivity()

        @Provides
        fun provideStore(store: Provider<CadenceSensorStore>): InstanceProvider<CadenceSensorStore> =
            InstanceProvider { store.get() }
    }
}

/** The connectivity screen's delegate collects in the lifecycle of its fragment. */
@Module
abstract class ConnectivityDevFragmentLifecycleModule {
    @Binds
    abstract fun bindLifecycle(fragment: ConnectivityDevFragment): ViewHolderLifecycle
}

@Module
abstract class UiComponentsDevFragmentModule {
    @Binds
    abstract fun bindDelegate(delegate: UiComponentsDelegate): ViewDelegate
}

@Module
abstract class WorkoutOfTheDayTestDataDevFragmentModule {
    @Binds
    abstract fun bindDelegate(delegate: WodTestDataBinder): ViewDelegate
}

/** The font demo's list is its controller; it closes through the activity it is shown in. */
@Module
class FontDemoDevScreenModule {
    @Provides
    fun provideController(
        controller: com.calmevan.dev.menu.digital.fontdemo.FontDemoController
    ): com.airbnb.epoxy.TypedEpoxyController<List<o.FontDemoItem>> = controller

    @Provides
    fun provideActivity(fragment: com.calmevan.dev.menu.digital.fontdemo.FontDemoDevFragment): FragmentActivity =
        fragment.requireActivity()
}

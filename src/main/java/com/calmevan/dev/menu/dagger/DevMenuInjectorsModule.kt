package com.calmevan.dev.menu.dagger

import com.calmevan.billing.ui.dev.BillingDevFragment
import com.calmevan.dev.menu.digital.composemodals.ComposeBottomSheetModalFragment
import com.calmevan.dev.menu.digital.composemodals.ComposeConvertibleModalWithDragHandleFragment
import com.calmevan.dev.menu.digital.composemodals.ComposeFloatingModalFragment
import com.calmevan.dev.menu.digital.composemodals.ComposeModalsFragment
import com.calmevan.dev.menu.digital.connectivity.ConnectivityDevFragment
import com.calmevan.dev.menu.compose.TooltipBackdropDemoFragment
import com.calmevan.dev.menu.digital.thirdpartyhardware.Bike3pDevFragment
import com.calmevan.dev.menu.digital.lottie.LottieAnimationFromUrlDemoFragment
import com.calmevan.dev.menu.digital.uicomponents.UiComponentsDevFragment
import com.calmevan.dev.menu.digital.wearos.WearOsDevFragment
import com.calmevan.dev.menu.digital.workoutoftheday.WorkoutOfTheDayTestDataDevFragment
import dagger.Binds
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
@Module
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
    abstract fun contributesComposeBottomSheetModalFragment(): ComposeBottomSheetModalFragment

    @ContributesAndroidInjector
    abstract fun contributeWearOsDevFragment(): WearOsDevFragment

    @ContributesAndroidInjector
    abstract fun contributesComposeModalsFragment(): ComposeModalsFragment

    @ContributesAndroidInjector
    abstract fun contributesComposeFloatingModalFragment(): ComposeFloatingModalFragment

    @ContributesAndroidInjector(modules = [Bike3pDevFragmentModule::class])
    abstract fun contributeBike3pDevFragment(): Bike3pDevFragment

    @ContributesAndroidInjector
    abstract fun contributeTooltipBackdropDemoFragment(): TooltipBackdropDemoFragment

    /** BillingDevInjectorsModule's contributeBillingDevFragment (that module stands nowhere). */
    @ContributesAndroidInjector
    abstract fun contributeBillingDevFragment(): BillingDevFragment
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

package com.calmevan.ui.digital.dagger

import com.calmevan.ui.digital.button.LegacyButton
import com.calmevan.ui.digital.button.LegacyButtonDelegate
import com.calmevan.ui.digital.button.LegacyButtonDelegateMobile
import com.calmevan.ui.digital.button.LegacyButtonDelegateTv
import com.calmevan.ui.digital.util.DigitalRaltabexViewInflater
import common.isRestrictedPlatform
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import shared.PlatformType

/**
 * The design-system button's injectors, as UiKitDigitalModule contributes them (its decompiled
 * UiKitDigitalModule_ContributeButton and _ContributesDigitalRaltabexViewInflater show them): the
 * view inflater that swaps a layout's Button for the kinetic or the legacy button, and the legacy
 * button. That module doesn't build yet: until it does, the application component includes this
 * one, so the activity's screens and the app component's own screens reach both.
 */
@Module
abstract class ButtonInjectorsModule {

    @ContributesAndroidInjector(modules = [LegacyButtonDelegateModule::class])
    abstract fun legacyButton(): LegacyButton

    @ContributesAndroidInjector
    abstract fun digitalRaltabexViewInflater(): DigitalRaltabexViewInflater
}

/**
 * The legacy button's delegate for the platform, as UiKitDigitalModule.legacyButtonDelegate picks
 * it: the TV one (focus handling) on the TV platforms, else the phone's.
 */
@Module
object LegacyButtonDelegateModule {

    @Provides
    fun legacyButtonDelegate(
        platformType: PlatformType,
        mobileDelegate: Lazy<LegacyButtonDelegateMobile>,
        tvDelegate: Lazy<LegacyButtonDelegateTv>,
    ): LegacyButtonDelegate = if (platformType.isRestrictedPlatform) tvDelegate.get() else mobileDelegate.get()
}

package com.calmevan.profile.screen.dagger

import com.calmevan.callisto.dagger.CooldownApiModule
import com.calmevan.profile.screen.cooldown.CooldownProfileFragment
import com.calmevan.profile.screen.cooldown.CooldownShareBottomSheet
import com.calmevan.profile.screen.cooldown.WatchCooldownFragment
import common.CooldownProfileViewModel
import common.CooldownShareViewModel
import common.ViewModelResolver
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import o.InstanceProvider
import javax.inject.Provider

/**
 * The cooldown profile screen's injector, as ProfileFragmentModule contributes it, and its
 * highlights video's (WatchCooldownFragment) and its share sheet's (CooldownShareBottomSheet). That module (and
 * CooldownModule, which gives the screen its view model with the watch and share screens') does not
 * build yet: until it does, MainActivityModule includes this one.
 */
@Module
abstract class CooldownProfileInjectorsModule {

    @ContributesAndroidInjector(modules = [CooldownProfileFragmentModule::class, CooldownApiModule::class])
    abstract fun cooldownProfileFragment(): CooldownProfileFragment

    @ContributesAndroidInjector
    abstract fun watchCooldownFragment(): WatchCooldownFragment

    @ContributesAndroidInjector(modules = [CooldownShareBottomSheetModule::class, CooldownApiModule::class])
    abstract fun cooldownShareBottomSheet(): CooldownShareBottomSheet
}

/** CooldownModule's provideProfileCollector, without the watch and share screens' bindings. */
@Module
class CooldownProfileFragmentModule {
    @Provides
    fun provideProfileCollector(
        cooldownFragment: CooldownProfileFragment,
        cooldownViewModelProvider: Provider<CooldownProfileViewModel>
    ): InstanceProvider<CooldownProfileViewModel> =
        ProfileCollector(ViewModelResolver(cooldownFragment, ProfileArgsProvider(cooldownViewModelProvider, null)))
}

/** CooldownModule's provideShareSheetCollector: the share sheet's view model, given the sheet's arguments. */
@Module
class CooldownShareBottomSheetModule {
    @Provides
    fun provideShareSheetCollector(
        shareBottomSheet: CooldownShareBottomSheet,
        shareSheetProvider: Provider<CooldownShareViewModel>
    ): InstanceProvider<CooldownShareViewModel> =
        ShareSheetCollector(ViewModelResolver(shareBottomSheet, ShareSheetArgsProvider(shareSheetProvider, shareBottomSheet.arguments)))
}

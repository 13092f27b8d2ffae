/*
 * Wires the cooldown screens into dependency injection. It binds ChannelFactoryImpl and
 * WatchCooldownFragment to their interfaces and builds one ValueSupplier for each screen. Each
 * supplier wraps a ViewModelResolver that is given the screen and an args provider. That provider
 * takes a new view model from a Provider, passes it arguments and initializes it. The watch and
 * share screens pass their fragment's arguments, while the profile screen passes none.
 */
package com.calmevan.profile.screen.dagger

import com.calmevan.profile.screen.cooldown.CooldownProfileFragment
import com.calmevan.profile.screen.cooldown.CooldownShareBottomSheet
import com.calmevan.profile.screen.cooldown.WatchCooldownFragment
import common.ChannelFactory
import common.ChannelFactoryImpl
import common.CooldownProfileViewModel
import common.CooldownShareViewModel
import common.ValueSupplier
import common.ViewModelResolver
import common.WatchCooldownScreen
import common.WatchCooldownViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
abstract class CooldownModule {

    @Binds
    abstract fun provideChannelFactory(
        channelFactoryAssistedImpl: ChannelFactoryImpl
    ): ChannelFactory

    /**
     * A request for WatchCooldownScreen returns the WatchCooldownFragment instance, so the graph
     * must also be able to supply that fragment.
     */
    @Binds
    abstract fun provideWatchCooldown(watchCooldownFragment: WatchCooldownFragment): WatchCooldownScreen

    @Module
    companion object {
        /**
         * The fragment's arguments Bundle is read when this method runs, so a Bundle set on the
         * fragment later is not passed on.
         */
        @Provides
        fun provideWatchCooldownCollector(
            watchCooldownFragment: WatchCooldownFragment,
            watchCooldownProvider: Provider<WatchCooldownViewModel>
        ): ValueSupplier<WatchCooldownViewModel> =
            WatchCooldownCollector(ViewModelResolver(watchCooldownFragment, WatchCooldownArgsProvider(watchCooldownProvider, watchCooldownFragment.arguments)))

        @Provides
        fun provideShareSheetCollector(
            shareBottomSheet: CooldownShareBottomSheet,
            shareSheetProvider: Provider<CooldownShareViewModel>
        ): ValueSupplier<CooldownShareViewModel> =
            ShareSheetCollector(ViewModelResolver(shareBottomSheet, ShareSheetArgsProvider(shareSheetProvider, shareBottomSheet.arguments)))

        /**
         * The bundle is null here, so an ArgumentsReceiver profile view model always gets
         * onArguments(null).
         */
        @Provides
        fun provideProfileCollector(
            cooldownFragment: CooldownProfileFragment,
            cooldownViewModelProvider: Provider<CooldownProfileViewModel>
        ): ValueSupplier<CooldownProfileViewModel> =
            ProfileCollector(ViewModelResolver(cooldownFragment, ProfileArgsProvider(cooldownViewModelProvider, null)))
    }
}

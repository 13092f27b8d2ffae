/*
 * Declares Dagger bindings for ClassWorkoutFragment and the drawers, tabs and buttons shown with
 * it. The companion supplies a DeviceLoginManager accessor built from the fragment and its
 * arguments, four bindings that each hand one mobile and one tv dagger.Lazy to
 * _setterPriority.TargetApi, and a uiThreadViolationDetected assembled by createCancelResult. The
 * abstract methods have Dagger generate an injector for each listed view type.
 */
package com.calmevan.inclass.platform.digital.dagger

import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.buttons.BluetoothDevicesIconButton
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.buttons.ConnectDevicesButton
import com.calmevan.inclass.common.ui.NowPlayingPortrait
import com.calmevan.inclass.instructed.ClassWorkoutFragment
import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateMobile
import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateTv
import com.calmevan.inclass.instructed.drawer.bottom.BottomDrawer
import com.calmevan.inclass.instructed.drawer.bottom.BottomDrawerForPortraitOrientation
import com.calmevan.inclass.instructed.drawer.bottom.PostClassDrawer
import com.calmevan.inclass.instructed.drawer.bottom.Scrubber
import com.calmevan.inclass.instructed.drawer.bottom.ToggleButton
import com.calmevan.inclass.instructed.drawer.left.LeftDrawer
import com.calmevan.inclass.instructed.drawer.left.NowPlaying
import com.calmevan.inclass.instructed.drawer.right.RightDrawer
import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import com.calmevan.inclass.instructed.scrubber.portrait.ScrubberContainerForPortraitOrientation
import com.calmevan.inclass.tabs.InClassTabsContainer
import com.calmevan.inclass.tabs.feed.FeedTabFragment
import com.calmevan.inclass.tabs.herenow.HereNowTabFragment
import com.calmevan.inclass.tabs.map.MapTabFragment
import com.calmevan.inclass.tabs.metrics.MetricsTabFragment

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import javax.inject.Provider

import o.`$r8$lambda$hr5IWwwdQv2ft83hs2wrC_cftI8`
import o.`DeviceAuthDialog$onCreateDialog$dialog$1`
import o.DeviceLoginManager
import o.`JsonAppend$Attr`
import o._removeUnwantedAccessor
import o._renameUsing
import o._setterPriority
import o.addControlFilter
import o.authorize
import o.createCancelResult
import o.generateCodeChallenge
import o.`getFilters$facebook_common_release`
import o.getLoginBehavior
import o.getLoginRequestCode
import o.getLoginTargetApp
import o.getMessengerPageId
import o.getOnCompletedListener
import o.getProducerListener2
import o.getRouteId
import o.logAuthorizationMethodComplete
import o.logAuthorizationMethodNotTried
import o.setCheckedInternetPermission
import o.setOnCompletedListener
import o.uiThreadViolationDetected

@Module
abstract class ClassWorkoutFragmentModule {
    companion object {
        @Provides
        fun workoutProvider(
            fragment: ClassWorkoutFragment,
            provider: Provider<DeviceLoginManager>
        ): getProducerListener2<DeviceLoginManager> {
            // fragment.arguments may be null; the factory keeps it as is and passes it to a
            // DeviceLoginManager that implements getQueuedTime.
            val factory = WorkoutViewModelFactory(provider, fragment.arguments)
            // Nothing is built here: each get() on the result asks the addControlFilter made from
            // this fragment and factory for DeviceLoginManager, and the factory's cancel is what
            // draws an instance from the Provider.
            return WorkoutViewModelProvider(addControlFilter(fragment, factory))
        }

        @Provides
        fun mobileAndTvViewModel(
            delegates: _setterPriority,
            mobile: dagger.Lazy<ClassWorkoutFragmentDelegateMobile>,
            tv: dagger.Lazy<ClassWorkoutFragmentDelegateTv>
        ): `DeviceAuthDialog$onCreateDialog$dialog$1` {
            // Each delegate arrives as dagger.Lazy, so it is not created until get() is called on
            // it; choosing between them is left to _setterPriority.TargetApi. The next three
            // providers repeat this with other mobile and tv pairs.
            return delegates.TargetApi(mobile = mobile, tv = tv)
        }

        /**
         * With no declared return type, the binding key is whatever type _renameUsing(source)
         * yields, so changing that type changes what consumers must inject.
         */
        @Provides
        fun classWorkoutStoreProducer(
            source: _removeUnwantedAccessor
        ) = _renameUsing(source)

        @Provides
        fun requestCodeLazy(
            delegates: _setterPriority,
            mobile: dagger.Lazy<authorize>,
            tv: dagger.Lazy<logAuthorizationMethodComplete>
        ): getLoginRequestCode {
            return delegates.TargetApi(mobile = mobile, tv = tv)
        }

        @Provides
        fun completedLazy(
            delegates: _setterPriority,
            mobile: dagger.Lazy<setOnCompletedListener>,
            tv: dagger.Lazy<setCheckedInternetPermission>
        ): getOnCompletedListener {
            return delegates.TargetApi(mobile = mobile, tv = tv)
        }

        @Provides
        fun behaviorLazy(
            delegates: _setterPriority,
            mobile: dagger.Lazy<getMessengerPageId>,
            tv: dagger.Lazy<getLoginTargetApp>
        ): getLoginBehavior {
            return delegates.TargetApi(mobile = mobile, tv = tv)
        }

        /**
         * Dagger resolves each of the seven parameters by its type, not its name;
         * _removeUnwantedAccessor here is the same binding that classWorkoutStoreProducer
         * consumes.
         */
        @Provides
        fun detectedHolder(
            owner: generateCodeChallenge,
            factory: logAuthorizationMethodNotTried,
            extrasFactory: `getFilters$facebook_common_release`,
            extrasOwner: `$r8$lambda$hr5IWwwdQv2ft83hs2wrC_cftI8`,
            stateSource: `JsonAppend$Attr`,
            storeSource: getRouteId,
            viewModelKeyProvider: _removeUnwantedAccessor
        ): uiThreadViolationDetected {
            // stateSource goes ahead of extrasOwner, unlike the parameter list; reordering the
            // parameters alone would leave this call unchanged.
            return createCancelResult(
                owner,
                factory,
                extrasFactory,
                stateSource,
                extrasOwner,
                storeSource,
                viewModelKeyProvider
            )
        }
    }

    @ContributesAndroidInjector
    abstract fun leftDrawer(): LeftDrawer

    @ContributesAndroidInjector
    abstract fun hereNowTab(): HereNowTabFragment

    @ContributesAndroidInjector
    abstract fun postClassDrawer(): PostClassDrawer

    @ContributesAndroidInjector
    abstract fun metricsTab(): MetricsTabFragment

    @ContributesAndroidInjector
    abstract fun topDrawer(): TopDrawer

    @ContributesAndroidInjector
    abstract fun feedTab(): FeedTabFragment

    @ContributesAndroidInjector
    abstract fun portraitBottomDrawer(): BottomDrawerForPortraitOrientation

    @ContributesAndroidInjector
    abstract fun portraitScrubberContainer(): ScrubberContainerForPortraitOrientation

    @ContributesAndroidInjector
    abstract fun scrubber(): Scrubber

    @ContributesAndroidInjector
    abstract fun mapTab(): MapTabFragment

    @ContributesAndroidInjector
    abstract fun rightDrawer(): RightDrawer

    @ContributesAndroidInjector
    abstract fun bottomDrawer(): BottomDrawer

    @ContributesAndroidInjector
    abstract fun tabs(): InClassTabsContainer

    @ContributesAndroidInjector
    abstract fun nowPlaying(): NowPlaying

    @ContributesAndroidInjector
    abstract fun nowPlayingPortrait(): NowPlayingPortrait

    @ContributesAndroidInjector
    abstract fun toggleButton(): ToggleButton

    @ContributesAndroidInjector
    abstract fun bluetoothDevicesIconButton(): BluetoothDevicesIconButton

    @ContributesAndroidInjector
    abstract fun connectDevicesButton(): ConnectDevicesButton
}

/*
 * Sets up dependency injection for the views and tab fragments shown inside the class workout
 * fragment, and supplies several objects they consume. Each abstract method marked
 * ContributesAndroidInjector makes Dagger generate a subcomponent for the returned type, and those
 * subcomponents can use the bindings from the companion's provides methods. The companion builds a
 * source of ButtonComponent instances backed by an InstanceCache created with the fragment. It
 * also builds a presenter exposed as Fraction, and four objects obtained from a Resolver, each
 * from a lazy primary and a lazy secondary dependency. Nothing here is called directly, because
 * Dagger reads these declarations at compile time.
 */
package com.calmevan.inclass.core.dagger

import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.buttons.BluetoothDevicesIconButton
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.buttons.ConnectDevicesButton
import com.calmevan.inclass.common.ui.NowPlayingPortrait
import com.calmevan.inclass.instructed.ClassWorkoutFragment
import com.calmevan.inclass.instructed.drawer.bottom.BottomDrawer
import com.calmevan.inclass.instructed.drawer.bottom.BottomDrawerForPortraitOrientation
import com.calmevan.inclass.instructed.drawer.bottom.PostClassDrawer
import com.calmevan.inclass.instructed.drawer.bottom.Scrubber
import com.calmevan.inclass.instructed.drawer.bottom.ToggleButton
import com.calmevan.inclass.instructed.drawer.left.LeftDrawer
import com.calmevan.inclass.instructed.drawer.left.NowPlaying
import com.calmevan.inclass.instructed.drawer.left.targetmetrics.CadenceView
import com.calmevan.inclass.instructed.drawer.left.targetmetrics.PaceAndDistanceView
import com.calmevan.inclass.instructed.drawer.left.targetmetrics.TargetMetricsItemDividerView
import com.calmevan.inclass.instructed.drawer.left.targetmetrics.TargetMetricsLeftDrawerItemView
import com.calmevan.inclass.instructed.drawer.left.targetmetrics.TargetMetricsView
import com.calmevan.inclass.instructed.drawer.right.RightDrawer
import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import com.calmevan.inclass.instructed.scrubber.portrait.ScrubberContainerForPortraitOrientation
import com.calmevan.inclass.tabs.InClassTabsContainer
import com.calmevan.inclass.tabs.feed.FeedTabFragment
import com.calmevan.inclass.tabs.herenow.HereNowTabFragment
import com.calmevan.inclass.tabs.map.MapTabFragment
import com.calmevan.inclass.tabs.metrics.MetricsTabFragment
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import shared.Accessor
import shared.Bindable
import shared.ButtonComponent
import shared.Callback
import shared.ChallengeCard
import common.Clearable
import shared.Connection
import shared.Counter
import shared.DataSource
import shared.Delegate
import shared.EventLoop
import shared.Fraction
import shared.Header
import shared.InstanceCache
import o.InstanceSource
import shared.LoadSource
import shared.PageSource
import shared.PrenatalValue
import shared.RecordIterator
import shared.Resolver
import shared.ResponseSource
import shared.SavedStateFactory
import shared.SpeedReceiver
import shared.Subscription
import shared.TouchHelper
import shared.ValueProvider
import shared.Visibility
import shared.ZoneSource

/**
 * Describes the fragment-specific injections into the class workout fragment
 */
@Suppress("unused")
@Module
abstract class ClassWorkoutFragmentModule {
    /**
     * Dagger generates an injector factory and subcomponent for the return type, and the method
     * itself is never invoked, which is why the class suppresses unused warnings. Every
     * declaration below follows this pattern, so making another view or tab injectable here means
     * adding one more such method.
     */
    @ContributesAndroidInjector
    abstract fun inClassTabsContainer(): InClassTabsContainer

    @ContributesAndroidInjector
    abstract fun hereNowTabFragment(): HereNowTabFragment

    @ContributesAndroidInjector
    abstract fun feedTabFragment(): FeedTabFragment

    @ContributesAndroidInjector
    abstract fun mapTabFragment(): MapTabFragment

    @ContributesAndroidInjector
    abstract fun metricsTabFragment(): MetricsTabFragment

    @ContributesAndroidInjector
    abstract fun nowPlaying(): NowPlaying

    @ContributesAndroidInjector
    abstract fun nowPlayingPortrait(): NowPlayingPortrait

    @ContributesAndroidInjector
    abstract fun leftDrawer(): LeftDrawer

    @ContributesAndroidInjector
    abstract fun bottomDrawer(): BottomDrawer

    @ContributesAndroidInjector
    abstract fun rightDrawer(): RightDrawer

    @ContributesAndroidInjector
    abstract fun topDrawer(): TopDrawer

    @ContributesAndroidInjector
    abstract fun postClassDrawer(): PostClassDrawer

    @ContributesAndroidInjector
    abstract fun bottomDrawerForPortraitOrientation(): BottomDrawerForPortraitOrientation

    @ContributesAndroidInjector
    abstract fun scrubber(): Scrubber

    @ContributesAndroidInjector
    abstract fun scrubberContainerForPortraitOrientation(): ScrubberContainerForPortraitOrientation

    @ContributesAndroidInjector
    abstract fun toggleButton(): ToggleButton

    /**
     * Each target metrics view type needs its own entry, because a type without one is not covered
     * by this module's injectors.
     */
    @ContributesAndroidInjector
    abstract fun targetMetricsView(): TargetMetricsView

    @ContributesAndroidInjector
    abstract fun paceAndDistanceView(): PaceAndDistanceView

    @ContributesAndroidInjector
    abstract fun cadenceView(): CadenceView

    @ContributesAndroidInjector
    abstract fun targetMetricsLeftDrawerItemView(): TargetMetricsLeftDrawerItemView

    @ContributesAndroidInjector
    abstract fun targetMetricsItemDividerView(): TargetMetricsItemDividerView

    @ContributesAndroidInjector
    abstract fun bluetoothDevicesIconButton(): BluetoothDevicesIconButton

    @ContributesAndroidInjector
    abstract fun connectDevicesButton(): ConnectDevicesButton

    @Module
    companion object {
        /**
         * How many ButtonComponent instances are created and reused is decided by the
         * InstanceCache built below, not by the Dagger Provider on its own.
         */
        @Provides
        fun buttonProvider(
            fragment: ClassWorkoutFragment,
            factoryProvider: Provider<ButtonComponent>
        ): InstanceSource<ButtonComponent> {
            // This is read once when the binding is provided, so the factory binds whatever
            // arguments object the fragment held at that moment.
            val arguments = fragment.arguments
            // Only creates the button component and hands it the fragment arguments
            val factory = object : InstanceCache.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : Accessor> create(type: Class<T>): T {
                    // isAssignableFrom admits ButtonComponent or one of its subtypes. Asking for
                    // any other Accessor type makes check throw IllegalStateException with the
                    // message below.
                    check(ButtonComponent::class.java.isAssignableFrom(type)) {
                        "Cannot process request for $type, this factory only supports ${ButtonComponent::class}"
                    }

                    // Each call asks the Dagger Provider for a component, and this factory keeps
                    // no reference to it afterwards.
                    val accessor: Accessor = factoryProvider.get()
                    // The Bindable and Clearable tests are independent, so a component may be
                    // bound, cleared, both, or neither.
                    if (accessor is Bindable) accessor.bind(arguments)
                    if (accessor is Clearable) accessor.clear()

                    return accessor as T
                }
            }
            val cache = InstanceCache(fragment, factory)
            return object : InstanceSource<ButtonComponent> {
                // Every request names ButtonComponent, so the factory's check always passes for
                // requests made through this source.
                override fun get(): ButtonComponent = cache.get(ButtonComponent::class.java)
            }
        }

        /**
         * The binding key is the type that resolve returns, SpeedReceiver. Connection is the
         * primary dependency and PageSource the secondary, and wrapping both in Lazy defers
         * creating them until get is called on the wrapper.
         */
        @Provides
        fun speedReceiver(
            resolver: Resolver,
            connectionLazy: Lazy<Connection>,
            pageSourceLazy: Lazy<PageSource>
        ) = resolver.resolve<SpeedReceiver>(
            connectionLazy, secondary = pageSourceLazy
        )

        /**
         * The binding is keyed by the declared type Fraction, so code that asks for Subscription
         * itself does not receive this instance. The six arguments reach the constructor in the
         * order listed.
         */
        @Provides
        fun targetMetricBlockPresenter(
            zoneSource: ZoneSource,
            loadSource: LoadSource,
            responseSource: ResponseSource,
            valueProvider: ValueProvider,
            header: Header,
            challengeCard: ChallengeCard
        ): Fraction = Subscription(
            zoneSource,
            loadSource,
            responseSource,
            valueProvider,
            header,
            challengeCard
        )

        /**
         * This method has no scope annotation, so Dagger creates a new RecordIterator for each
         * injection point. Each one is built from the same ChallengeCard binding that the
         * presenter above uses.
         */
        @Provides
        fun recordIterator(challengeCard: ChallengeCard) = RecordIterator(challengeCard)

        /**
         * This follows the same resolve pattern as speedReceiver. TouchHelper is the primary lazy
         * dependency, Visibility the secondary, and the binding type is PrenatalValue.
         */
        @Provides
        fun prenatalValue(
            resolver: Resolver,
            touchHelperLazy: Lazy<TouchHelper>,
            visibilityLazy: Lazy<Visibility>
        ) = resolver.resolve<PrenatalValue>(
            touchHelperLazy, secondary = visibilityLazy
        )

        /**
         * Callback is the primary dependency and SavedStateFactory the secondary. Like the other
         * unscoped provides methods here, Dagger calls this again for every injection that needs
         * an EventLoop.
         */
        @Provides
        fun eventLoop(
            resolver: Resolver,
            callbackLazy: Lazy<Callback>,
            savedStateFactoryLazy: Lazy<SavedStateFactory>
        ) = resolver.resolve<EventLoop>(
            callbackLazy, secondary = savedStateFactoryLazy
        )

        /**
         * The binding key is DataSource, the type resolve returns here. Delegate is passed as the
         * primary lazy dependency and Counter as the secondary.
         */
        @Provides
        fun provideDataSourceFactoryMethod(
            resolver: Resolver,
            delegateLazy: Lazy<Delegate>,
            counterLazy: Lazy<Counter>
        ) = resolver.resolve<DataSource>(
            delegateLazy, secondary = counterLazy
        )
    }
}

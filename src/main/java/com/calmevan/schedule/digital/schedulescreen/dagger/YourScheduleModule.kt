/*
 * Supplies the Dagger bindings for YourScheduleFragment's screen. The companion's @Provides
 * functions return a ScheduledClassesEpoxyController as the consumer type, and re-expose a
 * qualified expand and a SequencesKt___SequencesKtrunningReduceIndexed1 as CallistoDatabase. They
 * also build checkOffset wrappers that fetch FileVisitorImpl and RecyclerViewRecyclerListener
 * through an isV1Bike tied to the fragment. Each wrapper's factory takes an instance from a javax
 * Provider and calls cDp_ with a null Bundle and accessgetALLcp when the instance implements those
 * types. The abstract @Binds declarations map the fragment to LifecycleOwner and
 * ServiceManagerServiceManagerStateAwaitHealthGuard to getArchitecture.
 */
package com.calmevan.schedule.digital.schedulescreen.dagger

import android.os.Bundle
import com.calmevan.core.schedulescreen.ScheduledClassesEpoxyController
import com.calmevan.schedule.digital.schedulescreen.yourschedule.YourScheduleFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.BaseImmutableMultimap
import o.CallistoDatabase
import o.DigitalPlaybackTimeDatabase_Impl
import o.FeedItemWorkoutClassView
import o.FileVisitorImpl
import o.KPropertyImplAccessor
import o.PostprocessorProducerRepeatedPostprocessorConsumer
import o.RecyclerViewRecyclerListener
import o.SequencesKt___SequencesKtrunningReduceIndexed1
import o.ServiceManagerServiceManagerStateAwaitHealthGuard
import o.checkOffset
import o.expand
import o.getArchitecture
import o.isV1Bike
import o.FragmentArgumentsReceiver
import androidx.lifecycle.LifecycleOwner

@Module
abstract class YourScheduleModule {

    @Module
    companion object {
        /**
         * No wrapping happens: the same controller instance is returned, typed as the consumer.
         */
        @Provides
        fun provideConsumer(criterionFactory: ScheduledClassesEpoxyController): PostprocessorProducerRepeatedPostprocessorConsumer<BaseImmutableMultimap> =
            criterionFactory

        @Provides
        fun provideFileVisitor(
            fragment: YourScheduleFragment,
            viewModelProvider: Provider<FileVisitorImpl>
        ): checkOffset<FileVisitorImpl> {
            // Factory that only creates FileVisitorImpl from the injected provider and initializes it
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Any requested class not assignable to FileVisitorImpl makes check throw
                    // IllegalStateException before the provider is touched.
                    check(FileVisitorImpl::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${FileVisitorImpl::class}"
                    }
                    // Provider.get() runs on every factory call, so whether instances are shared
                    // depends on how FileVisitorImpl is bound elsewhere.
                    val viewModel: KPropertyImplAccessor = viewModelProvider.get()
                    // Arguments stay null here, so cDp_ receives null rather than the fragment's
                    // Bundle.
                    val arguments: Bundle? = null
                    (viewModel as? FragmentArgumentsReceiver)?.cDp_(arguments)
                    (viewModel as? FeedItemWorkoutClassView)?.accessgetALLcp()
                    // The unchecked cast is backed by the isAssignableFrom check at the top of
                    // this method.
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            // The isV1Bike is built when this provider method runs; the returned checkOffset
            // defers each lookup until get() is called.
            val provider = isV1Bike(fragment, factory)
            return object : checkOffset<FileVisitorImpl> {
                // Each get() asks the isV1Bike for FileVisitorImpl by class, which is where the
                // factory above can be reached.
                override fun get(): FileVisitorImpl = provider.accessgetALLcp(FileVisitorImpl::class.java)
            }
        }

        /**
         * Same pattern as provideFileVisitor; the factories differ only in the class they accept
         * and the provider they draw from.
         */
        @Provides
        fun provideRecyclerListener(
            fragment: YourScheduleFragment,
            viewModelProvider: Provider<RecyclerViewRecyclerListener>
        ): checkOffset<RecyclerViewRecyclerListener> {
            // Factory that only creates RecyclerViewRecyclerListener from the injected provider and initializes it
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    check(RecyclerViewRecyclerListener::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${RecyclerViewRecyclerListener::class}"
                    }
                    val viewModel: KPropertyImplAccessor = viewModelProvider.get()
                    val arguments: Bundle? = null
                    (viewModel as? FragmentArgumentsReceiver)?.cDp_(arguments)
                    (viewModel as? FeedItemWorkoutClassView)?.accessgetALLcp()
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            val provider = isV1Bike(fragment, factory)
            return object : checkOffset<RecyclerViewRecyclerListener> {
                override fun get(): RecyclerViewRecyclerListener =
                    provider.accessgetALLcp(RecyclerViewRecyclerListener::class.java)
            }
        }

        /**
         * Turns the expand qualified with ProtoBufTypeBuilder "scheduled" into an unqualified
         * expand for this graph.
         */
        @Provides
        fun provideScheduled(
            @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = "scheduled")
            scheduler: expand
        ): expand = scheduler

        /**
         * No database is built here; the injected instance is returned as CallistoDatabase.
         */
        @Provides
        fun createDatabase(
            provider: SequencesKt___SequencesKtrunningReduceIndexed1
        ): CallistoDatabase = provider
    }

    /**
     * Requests for LifecycleOwner are served by the injected YourScheduleFragment.
     */
    @Binds
    abstract fun bindFragment(fragment: YourScheduleFragment): LifecycleOwner

    /**
     * Requests for getArchitecture are served by the injected
     * ServiceManagerServiceManagerStateAwaitHealthGuard.
     */
    @Binds
    abstract fun bindArchitecture(fragment: ServiceManagerServiceManagerStateAwaitHealthGuard): getArchitecture
}

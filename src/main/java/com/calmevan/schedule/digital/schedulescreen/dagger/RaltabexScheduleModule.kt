/*
 * Wires the schedule screen into Dagger: two bindings expose the fragment and the service manager
 * under interface types, and most companion providers re-expose an existing object under a
 * narrower type. Both view model providers share one pattern. An anonymous factory checks the
 * requested class, takes a model from the Dagger Provider, applies arguments, calls onCreated and
 * returns it. isV1Bike is built from the fragment and that factory, and each get on the returned
 * InstanceProvider asks it for the model. The schedule model receives the fragment's arguments,
 * while the pending-invite model receives null.
 */
package com.calmevan.schedule.digital.schedulescreen.dagger

import com.calmevan.core.schedulescreen.ScheduledClassesEpoxyController
import com.calmevan.schedule.digital.schedulescreen.pelotonschedule.RaltabexScheduleFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsAware
import o.CleanupRequest
import o.ClassesConsumer
import o.HealthGuardServiceManager
import o.ImmutableMultimapBase
import o.InstanceProvider
import o.KPropertyImplAccessor
import o.LifecycleAware
import o.PendingInviteViewModel
import o.ScheduleCleaner
import o.ScheduleCleanerCallback
import o.ScheduleEventSource
import o.ScheduleFormatInput
import o.ScheduleNavigator
import o.ScheduleScreen
import o.ScheduleStore
import o.ScheduleTextFormat
import o.ScheduleViewModel
import o.ScreenQualifier
import o.ServiceBinding
import o.isV1Bike

@Module
abstract class RaltabexScheduleModule {

    /**
     * Any request for ScheduleScreen is satisfied by the RaltabexScheduleFragment binding itself,
     * with no wrapper.
     */
    @Binds
    abstract fun bindScheduleFragment(containerFragment: RaltabexScheduleFragment): ScheduleScreen

    /**
     * ServiceBinding requests resolve to HealthGuardServiceManager, which must itself be
     * injectable.
     */
    @Binds
    abstract fun bindServiceManager(healthGuardServiceManager: HealthGuardServiceManager): ServiceBinding

    companion object {

        @Provides
        fun provideScheduleViewModel(
            fragment: RaltabexScheduleFragment,
            viewModelProvider: Provider<ScheduleViewModel>
        ): InstanceProvider<ScheduleViewModel> {
            // Read once when this provider runs and captured by the factory below, so later model
            // creation uses this value rather than rereading fragment.arguments.
            val arguments = fragment.arguments
            // Builds the view model from the injected provider and hands it the fragment arguments
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Passes only when modelClass is ScheduleViewModel or a subtype of it; a
                    // request for PendingInviteViewModel, for example, throws
                    // IllegalStateException with this message.
                    check(ScheduleViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${ScheduleViewModel::class}"
                    }
                    // Arguments are applied before onCreated, so the model already holds them when
                    // its creation hook runs.
                    val viewModel = viewModelProvider.get() as KPropertyImplAccessor
                    (viewModel as? ArgumentsAware)?.applyArguments(arguments)
                    (viewModel as? LifecycleAware)?.onCreated()
                    // Unchecked because T is erased at runtime; the check above is what ties T to
                    // ScheduleViewModel.
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            // Every get on the returned provider asks isV1Bike for ScheduleViewModel, the class
            // the factory's check accepts.
            val modelProvider = isV1Bike(fragment, factory)
            return object : InstanceProvider<ScheduleViewModel> {
                override fun get(): ScheduleViewModel =
                    modelProvider.accessgetALLcp(ScheduleViewModel::class.java)
            }
        }

        /**
         * Returns the controller unchanged, so the same object acts as the consumer of
         * ImmutableMultimapBase values.
         */
        @Provides
        fun asClassesConsumer(controller: ScheduledClassesEpoxyController):
                ClassesConsumer<ImmutableMultimapBase> {
            return controller
        }

        /**
         * Same object, viewed as the store.
         */
        @Provides
        fun asScheduleStore(source: ScheduleEventSource): ScheduleStore {
            return source
        }

        /**
         * Same object, viewed as the text format.
         */
        @Provides
        fun asScheduleFormat(input: ScheduleFormatInput): ScheduleTextFormat {
            return input
        }

        /**
         * Exposes the navigator bound under ScreenQualifier "scheduled" as an unqualified
         * ScheduleNavigator.
         */
        @Provides
        fun provideScheduleNavigator(@ScreenQualifier("scheduled") navigator: ScheduleNavigator): ScheduleNavigator {
            return navigator
        }

        @Provides
        fun provideCleanerCallback(cleaner: ScheduleCleaner): ScheduleCleanerCallback {
            // Each clean call forwards the same cutoff and subscription id and suspends until
            // cleaner.clean returns.
            return object : ScheduleCleanerCallback {
                override suspend fun clean(cutoff: CleanupRequest, subscriptionId: String) {
                    cleaner.clean(cutoff, subscriptionId)
                }
            }
        }

        @Provides
        fun providePendingInviteViewModel(
            fragment: RaltabexScheduleFragment,
            viewModelProvider: Provider<PendingInviteViewModel>
        ): InstanceProvider<PendingInviteViewModel> {
            // Builds the view model from the injected provider; no arguments are handed over here
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Accepts only PendingInviteViewModel or its subtypes; any other class throws
                    // IllegalStateException.
                    check(PendingInviteViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${PendingInviteViewModel::class}"
                    }
                    val viewModel = viewModelProvider.get() as KPropertyImplAccessor
                    (viewModel as? ArgumentsAware)?.applyArguments(null)
                    (viewModel as? LifecycleAware)?.onCreated()
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            // Built from the same fragment as the schedule provider, but with this factory, which
            // serves only PendingInviteViewModel.
            val modelProvider = isV1Bike(fragment, factory)
            return object : InstanceProvider<PendingInviteViewModel> {
                override fun get(): PendingInviteViewModel =
                    modelProvider.accessgetALLcp(PendingInviteViewModel::class.java)
            }
        }
    }
}

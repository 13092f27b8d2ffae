/*
 * Wires schedule-screen types into a Dagger-style object graph. Abstract methods that take one
 * parameter hand out that parameter's concrete class wherever the return type is requested.
 * Parameterless abstract methods only name UI component types and supply no instance logic here.
 * The companion object holds the providers that need code: two delegate their choice to
 * ImplementationSelector, one branches on network state, four narrow a type by casting, and one
 * builds a ScheduledClassController by hand.
 */
package com.calmevan.schedule.digital.common.dagger

import com.calmevan.schedule.core.common.ui.TimerLabel
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerFragment
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerModal
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerTooltip
import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassBottomSheet
import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassModal
import com.calmevan.schedule.digital.common.removescheduledclass.RemoveScheduledClassModal
import com.calmevan.schedule.digital.common.statusbutton.addtocalendar.ScheduledClassStatusWithAddToCalendarButtonLarge
import com.calmevan.schedule.digital.common.statusbutton.large.ScheduledClassStatusButtonLarge
import com.calmevan.schedule.digital.common.statusbutton.medium.ScheduledClassStatusButtonMedium
import com.calmevan.schedule.digital.common.statusbutton.small.ScheduledClassStatusButtonSmall
import com.calmevan.schedule.digital.common.tv.LiveClassLabel
import com.calmevan.schedule.digital.common.tv.LiveClassThumbnailTv
import com.calmevan.schedule.digital.common.tv.ScheduledClassThumbnailStatusButton

import dagger.Lazy

import shared.AlternateScheduleDelegate
import o.Analytics2
import o.Analytics3
import shared.AnalyticsTracker
import o.AnimatedDrawableOptions
import o.CircularRevealFrameLayout
import shared.ClassDetailsBinder
import o.ClassDetailsFragmentModule
import shared.ClassListSource
import o.CoreExerciseName
import shared.DefaultCoreExerciseName
import shared.DefaultScheduleEventSender
import shared.DefaultScheduleRepository
import shared.DefaultScheduleTracker
import shared.DefaultViewStructureCompatApi23Impl
import o.DigitalPlaybackTimeDatabase_Impl
import shared.DrawableOptionsHandler
import o.FunctionInvokeDescriptor
import o.HttpServiceInterceptorResponseContinuationNativeHttpServiceInterceptorResponseContinuationPeerCleaner
import shared.ImplementationSelector
import shared.InterceptorCleaner
import o.MultiUri
import o.NetworkStatus
import shared.NetworkStatusChecks
import shared.PrimaryScheduleDelegate
import o.SafeBrowsingResponseBoundaryInterface
import shared.ScheduleDelegate
import shared.ScheduleEventSender
import shared.ScheduleRepository
import shared.ScheduleTracker
import shared.ScheduledClassController
import shared.ScheduledClassStore
import shared.StandardFunctionInvokeDescriptor
import shared.UriSource
import o.ViewStructureCompatApi23Impl

/**
 * Both its abstract methods and its companion providers are read by the dependency graph, so the
 * class itself is never instantiated directly.
 */
abstract class ScheduleDigitalModule {
    /**
     * Any request for ViewStructureCompatApi23Impl receives the injected
     * DefaultViewStructureCompatApi23Impl instance.
     */
    abstract fun viewStructureCompatApi23Impl(
        viewStructure: DefaultViewStructureCompatApi23Impl,
    ): ViewStructureCompatApi23Impl

    /**
     * This and the other parameterless abstract methods below give no binding body, so how each
     * component is created or injected is decided outside this class.
     */
    abstract fun dateTimePickerFragment(): DateTimePickerFragment

    /**
     * A UriSource request is satisfied by the injected MultiUri.
     */
    abstract fun multiUri(multiUri: MultiUri): UriSource

    /**
     * Despite the method name, this binds the cleaner parameter as the InterceptorCleaner
     * implementation.
     */
    abstract fun textUtils(
        cleaner: HttpServiceInterceptorResponseContinuationNativeHttpServiceInterceptorResponseContinuationPeerCleaner,
    ): InterceptorCleaner

    abstract fun timerLabel(): TimerLabel

    abstract fun dateTimePickerModal(): DateTimePickerModal

    abstract fun scheduledClassThumbnailStatusButton(): ScheduledClassThumbnailStatusButton

    abstract fun editScheduledClassBottomSheet(): EditScheduledClassBottomSheet

    /**
     * Supplies DefaultCoreExerciseName wherever CoreExerciseName is injected.
     */
    abstract fun attrSet(exerciseName: DefaultCoreExerciseName): CoreExerciseName

    /**
     * Supplies DefaultScheduleRepository wherever ScheduleRepository is injected.
     */
    abstract fun indexBoundsMutableList(repository: DefaultScheduleRepository): ScheduleRepository

    abstract fun scheduledClassStatusWithAddToCalendarButtonLarge(): ScheduledClassStatusWithAddToCalendarButtonLarge

    abstract fun removeScheduledClassModal(): RemoveScheduledClassModal

    abstract fun scheduledClassStatusButtonSmall(): ScheduledClassStatusButtonSmall

    abstract fun editScheduledClassModal(): EditScheduledClassModal

    abstract fun scheduledClassStatusButtonMedium(): ScheduledClassStatusButtonMedium

    abstract fun dateTimePickerTooltip(): DateTimePickerTooltip

    abstract fun scheduledClassStatusButtonLarge(): ScheduledClassStatusButtonLarge

    abstract fun liveClassThumbnailTv(): LiveClassThumbnailTv

    abstract fun liveClassLabel(): LiveClassLabel

    /**
     * The function-invoke descriptor provider reads the network state once, at provision time. Its
     * !! calls throw a NullPointerException if the chosen Lazy yields null.
     */
    companion object {
        /**
         * Both candidates arrive as Lazy, so neither analytics implementation is constructed by
         * this method itself. Any construction happens only when the selector or a later caller
         * invokes get on the one it keeps.
         */
        fun provideAnalyticsTracker(
            selector: ImplementationSelector,
            analytics2: Lazy<Analytics2>,
            analytics3: Lazy<Analytics3>,
        ): AnalyticsTracker = selector.select(analytics2, secondary = analytics3)

        /**
         * Uses the same selection pattern as the analytics tracker. PrimaryScheduleDelegate is
         * passed first, and AlternateScheduleDelegate is passed as the secondary choice.
         */
        fun provideScheduleDelegate(
            selector: ImplementationSelector,
            primaryDelegate: Lazy<PrimaryScheduleDelegate>,
            alternateDelegate: Lazy<AlternateScheduleDelegate>,
        ): ScheduleDelegate = selector.select(primaryDelegate, secondary = alternateDelegate)

        // Picks the descriptor implementation according to the current network status.
        fun provideFunctionInvokeDescriptor(
            networkStatus: NetworkStatus,
            standardDescriptor: Lazy<StandardFunctionInvokeDescriptor>,
            safeBrowsingDescriptor: Lazy<SafeBrowsingResponseBoundaryInterface>,
        ): FunctionInvokeDescriptor =
            if (NetworkStatusChecks.isActive(networkStatus.state())) safeBrowsingDescriptor.get()!! else standardDescriptor.get()!!

        /**
         * The unchecked cast throws ClassCastException at injection time unless the injected
         * ClassDetailsFragmentModule also implements ClassDetailsBinder.
         */
        fun provideClassDetailsBinder(
            module: ClassDetailsFragmentModule,
        ): ClassDetailsBinder = module as ClassDetailsBinder

        /**
         * The cast narrows the tracker to its concrete class and fails with ClassCastException for
         * any other ScheduleTracker. The result is the DefaultScheduleTracker type that
         * provideScheduledClassController asks for.
         */
        fun provideScheduleTracker(
            tracker: ScheduleTracker,
        ): DefaultScheduleTracker = tracker as DefaultScheduleTracker

        /**
         * The provider succeeds only if the AnimatedDrawableOptions instance is also a
         * DrawableOptionsHandler. Otherwise the cast throws.
         */
        fun provideDrawableOptionsHandler(
            options: AnimatedDrawableOptions,
        ): DrawableOptionsHandler = options as DrawableOptionsHandler

        /**
         * Narrows ScheduleEventSender to DefaultScheduleEventSender by cast, so binding any other
         * sender implementation fails here.
         */
        fun provideScheduleEventSender(
            sender: ScheduleEventSender,
        ): DefaultScheduleEventSender = sender as DefaultScheduleEventSender

        /**
         * The qualifier with name "scheduled" selects which ClassListSource binding is passed. All
         * four arguments go to the constructor in the order they are received.
         */
        fun provideScheduledClassController(
            frameLayout: CircularRevealFrameLayout,
            store: ScheduledClassStore,
            @DigitalPlaybackTimeDatabase_Impl(name = "scheduled") classListSource: ClassListSource,
            tracker: DefaultScheduleTracker,
        ): ScheduledClassController =
            ScheduledClassController(frameLayout, store, classListSource, tracker)
    }
}

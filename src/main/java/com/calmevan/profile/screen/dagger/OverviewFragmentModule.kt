/*
 * Wires the profile overview screen's dependencies from the fragment, a ControllerFactory and
 * lazily supplied parts. The abstract members declare the card views and the fragment's
 * IntentFactory role. The companion functions build controllers through the factory and cast each
 * result to the type callers expect. provideOffset wraps a ScreenModelProvider that hands the
 * fragment's arguments to the view model it creates, and provideViewModel reads the
 * ProfileViewModel through that wrapper.
 */
package com.calmevan.profile.screen.dagger

import android.os.Bundle
import com.calmevan.profile.screen.overview.OverviewEpoxyControllerMobile
import com.calmevan.profile.screen.overview.OverviewEpoxyControllerTV
import com.calmevan.profile.screen.overview.OverviewFragment
import com.calmevan.profile.screen.overview.bodyactivity.BodyActivityCardView
import com.calmevan.profile.screen.overview.calendar.LegacyCalendarCardView
import com.calmevan.profile.screen.overview.calendar.subviews.CalendarDayView
import com.calmevan.profile.screen.overview.calendar.subviews.CalendarEpoxyController
import com.calmevan.profile.screen.overview.calendar.subviews.CalendarView
import com.calmevan.profile.screen.overview.calendar.subviews.LegacyCalendarStreaksView
import com.calmevan.profile.screen.overview.guestpass.GuestPassCardView
import com.calmevan.profile.screen.overview.recentachievements.RecentAchievementsCardView
import com.calmevan.profile.screen.overview.recentworkouts.RecentWorkoutsCardView
import com.calmevan.profile.screen.overview.recentworkouts.WorkoutView
import com.calmevan.profile.screen.overview.stats.StatsCardView
import com.calmevan.profile.screen.overview.user.UserCardView
import com.calmevan.profile.screen.overview.workoutcounts.WorkoutCountsCardView
import common.AnalyticsAttachments
import common.AnalyticsConfig
import common.AnalyticsLazyRegister
import common.CalendarDate
import common.CardsDelegate
import common.ControllerConsumer
import common.ControllerFactory
import common.DataLoadUpdateEvent
import common.IntentFactory
import common.OverviewCardsDelegate
import common.OverviewSettings
import common.OverviewViewDimensions
import common.OverviewViewModel
import common.ProfileViewModel
import common.SavedStateHandleDelegate
import common.ScreenModel
import common.ScreenModelProvider
import common.SectionAttachments
import common.SectionDimensions
import common.SectionSettings
import common.User
import common.UserAccessControlManager
import common.ValueProvider
import common.ViewControllerAttachments
import dagger.Lazy
import javax.inject.Provider

abstract class OverviewFragmentModule {

  abstract val userCardView: UserCardView

  abstract val statsCardView: StatsCardView

  abstract val recentWorkoutsCardView: RecentWorkoutsCardView

  abstract val workoutView: WorkoutView

  abstract val recentAchievementsCardView: RecentAchievementsCardView

  abstract val guestPassCardView: GuestPassCardView

  abstract val bodyActivityCardView: BodyActivityCardView

  abstract val calendarView: CalendarView

  abstract val legacyCalendarCardView: LegacyCalendarCardView

  abstract val legacyCalendarStreaksView: LegacyCalendarStreaksView

  abstract val workoutCountsCardView: WorkoutCountsCardView

  abstract val calendarDayView: CalendarDayView

  /**
   * The fragment itself is the IntentFactory, so OverviewFragment must implement it.
   */
  abstract fun bindsIntentFactory(overviewFragment: OverviewFragment): IntentFactory

  companion object {

    /**
     * Both controllers arrive as Lazy, so neither is built here. Whether one or both are built is
     * left to buildFragmentController.
     */
    fun provideControllerConsumer(
      controllerFactory: ControllerFactory,
      overviewEpoxyControllerTV: Lazy<OverviewEpoxyControllerTV>,
      overviewEpoxyControllerMobile: Lazy<OverviewEpoxyControllerMobile>
    ): ControllerConsumer<DataLoadUpdateEvent<User, Throwable>> {
      // The cast checks only the ControllerConsumer type at runtime. The User and Throwable type
      // arguments are erased, so a mismatch there would only fail later, at use.
      return controllerFactory.buildFragmentController(
        mobileController = overviewEpoxyControllerMobile,
        tvController = overviewEpoxyControllerTV
      ) as ControllerConsumer<DataLoadUpdateEvent<User, Throwable>>
    }

    /**
     * The calendar controller is exposed directly as the consumer of calendar dates, with no
     * factory step.
     */
    fun provideCalendarConsumer(
      calendarEpoxyController: CalendarEpoxyController
    ): ControllerConsumer<List<CalendarDate>> =
      calendarEpoxyController

    /**
     * The settings go in as the first argument and the dimensions as viewDimensions. A result that
     * is not ViewControllerAttachments throws ClassCastException.
     */
    fun provideSettings(
      factory: ControllerFactory,
      overviewSettings: Lazy<OverviewSettings>,
      overviewViewDimensions: Lazy<OverviewViewDimensions>
    ): ViewControllerAttachments =
      factory.buildFragmentController(overviewSettings, viewDimensions = overviewViewDimensions) as ViewControllerAttachments

    fun provideCardsDelegate(
      cardsDelegate: OverviewCardsDelegate
    ): CardsDelegate =
      cardsDelegate

    /**
     * The access-control manager is passed in the tvController slot, and the result must be
     * AnalyticsAttachments or the cast throws.
     */
    fun provideAnalyticsAttachments(
      factory: ControllerFactory,
      analyticsConfig: Lazy<AnalyticsConfig>,
      userAccessControlManager: Lazy<UserAccessControlManager>
    ): AnalyticsAttachments =
      factory.buildFragmentController(
        analyticsConfig,
        tvController = userAccessControlManager
      ) as AnalyticsAttachments

    fun provideOffset(
      fragment: OverviewFragment,
      factory: Provider<OverviewViewModel>
    ): ValueProvider<OverviewViewModel> {
      // The arguments are read once, when this function runs. Every model the factory below
      // creates receives that same Bundle.
      val arguments = fragment.requireArguments()
      // Hands the fragment arguments to the freshly provided view model before it is stored.
      val viewModelFactory = object : ScreenModelProvider.Factory {
        override fun <T : ScreenModel> create(modelClass: Class<T>): T {
          // This passes for OverviewViewModel or a subclass of it. For any other ScreenModel class
          // it throws IllegalStateException with the message below.
          check(OverviewViewModel::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${OverviewViewModel::class}"
          }
          // Each call takes a new instance from the Provider. Whether one is reused across calls
          // is up to the Provider's binding.
          val viewModel: ScreenModel = factory.get()
          // The arguments are passed before analytics registration, and each step runs only if the
          // model implements that interface. The cast to T is unchecked.
          return viewModel.also {
            if (it is SavedStateHandleDelegate) {
              it.passArguments(arguments)
            }
            if (it is AnalyticsLazyRegister) {
              it.registerAnalyticsLazy()
            }
          } as T
        }
      }

      // The provider is scoped to the fragment. How long a model it creates is kept depends on
      // ScreenModelProvider.
      val provider = ScreenModelProvider(fragment, viewModelFactory)
      return object : ValueProvider<OverviewViewModel> {
        // Every get() asks for OverviewViewModel, so the check in create always passes on this
        // path.
        override fun get(): OverviewViewModel = provider.get(OverviewViewModel::class.java)
      }
    }

    /**
     * This follows the same pattern as provideSettings, using the section settings and dimensions.
     * A result of the wrong type throws ClassCastException.
     */
    fun provideSectionAttachments(
      factory: ControllerFactory,
      sectionSettings: Lazy<SectionSettings>,
      sectionDimensions: Lazy<SectionDimensions>
    ): SectionAttachments =
      factory.buildFragmentController(sectionSettings, viewDimensions = sectionDimensions) as SectionAttachments

    /**
     * This compiles only because OverviewViewModel is a ProfileViewModel. The model comes through
     * the same wrapper, so it is created with the fragment arguments.
     */
    fun provideViewModel(
      offset: ValueProvider<OverviewViewModel>
    ): ProfileViewModel =
      offset.get()
  }
}

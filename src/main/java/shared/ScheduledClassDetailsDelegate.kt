package shared

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.DateTimePickerDelegate
import app.ClassGatingCoordinator
import app.InClassNavigator
import app.ScheduleInviteActions
import app.toTieringInfo
import com.calmevan.callisto.R as CallistoR
import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.core.common.api.ScheduleService
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerFragment
import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.calmevan.schedule.core.details.utils.ShareUrlHelper
import com.calmevan.schedule.digital.common.util.AddToCalendarHelper
import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.LiveClassCategory
import com.raltabex.dto.Raltabex
import com.raltabex.dto.RaltabexStatus
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import common.BaseViewModel
import common.TappedAddToCalendarEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import o.EditScheduledClassDelegate
import o.ScheduledClassStatus
import org.joda.time.DateTime
import org.joda.time.Duration
import schedule.ScheduledClassLinkBuilder
import timber.log.Timber
import java.text.DateFormat
import javax.inject.Inject

/**
 * The scheduled class details screen's view logic (ScheduledClassDetailsFragment, in the scheduling
 * modal): it asks the schedule service for the scheduled class (ScheduleService.getScheduledClass, by
 * the id its parameters name) and shows its title, instructor and start. While loading it shows an
 * indicator; a failed load shows the schedule's error with a button that asks again. Once loaded,
 * invite shows the invite-friends screen in the modal for the class's ride, and edit opens the
 * edit-scheduled-class modal for the class (app.ScheduleInviteActions); its remove opens the
 * remove-scheduled-class modal through the screen's navigator, its reschedule the date and time picker,
 * whose picked start asks to move the class (ScheduledClassRescheduler, a stand-in that fails here).
 * Start now, once the class gating coordinator lets the class start (app.ClassGatingCoordinator, over its ride's
 * tiering info), closes the modal and starts the class through the in-class navigator: a session with its
 * ride's on-demand token, any other class live with its join token. Add to calendar (the status button)
 * offers the class as a calendar event (AddToCalendarHelper), the chosen calendar is tracked; share offers
 * the class's join link (ShareUrlHelper).
 */
class ScheduledClassDetailsDelegate @Inject constructor(
    private val service: ScheduleService,
    private val navigator: ModalNavigator,
    private val inviteActions: ScheduleInviteActions,
    private val inClassNavigator: InClassNavigator,
    private val gating: ClassGatingCoordinator,
    private val calendarHelper: AddToCalendarHelper,
    private val shareUrlHelper: ShareUrlHelper,
    private val linkBuilder: ScheduledClassLinkBuilder,
    private val tracker: AnalyticsTracker,
    private val rescheduler: ScheduledClassRescheduler = ScheduledClassRescheduler(),
) {
    private lateinit var views: DetailsViews
    private lateinit var fragment: Fragment
    private lateinit var parameters: SchedulingModalParameters.ScheduledClassDetails
    private var scheduledClass: Raltabex? = null

    fun bind(binder: ViewBinder, fragment: Fragment) {
        views = DetailsViews(binder.view())
        this.fragment = fragment
        parameters = fragment.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY)!!
        views.tryAgain.setOnClickListener { load() }
        views.inviteButton.setOnClickListener {
            val ride = scheduledClass?.ride ?: return@setOnClickListener
            (fragment.parentFragment as? SchedulingModalFragmentDigital)?.internalNavigator?.present(
                SchedulingModalParameters.InviteFriends(InviteOrigin.ClassDetails(ride, enabled = true), parameters.tracker)
            )
        }
        views.startNowButton.setOnClickListener { startNow() }
        views.calendarButton.setOnClickListener {
            val item = scheduleItem() ?: return@setOnClickListener
            val ride = scheduledClass?.ride
            calendarHelper.showCalendarChooser(item, ride?.location.orEmpty(), ride?.description.orEmpty()) {
                tracker.trackEvent(TappedAddToCalendarEvent(item, parameters.tracker.lastSource(), it))
            }
        }
        views.shareButton.setOnClickListener {
            val item = scheduleItem() ?: return@setOnClickListener
            shareUrlHelper.shareSchedule(item, null, parameters.tracker.lastSource(),
                linkBuilder.buildJoinLink(item.scheduledClassDomainModel))
        }
        views.editButton.setOnClickListener {
            inviteActions.showInviteModal(parameters.name, parameters.id, parameters.type, parameters.tracker, parameters.classes)
        }
        // The edit modal hands its choice to the activity's fragments; remove of this class opens the remove modal,
        // reschedule the date and time picker for it, starting at its time.
        fragment.requireActivity().supportFragmentManager.setFragmentResultListener(
            EditScheduledClassDelegate.REQUEST_KEY, fragment.viewLifecycleOwner
        ) { _, result ->
            if (result.getString(EditScheduledClassDelegate.KEY_CLASS_ID) != parameters.name) return@setFragmentResultListener
            when (result.getString(EditScheduledClassDelegate.KEY_ACTION)) {
                EditScheduledClassDelegate.ACTION_REMOVE ->
                    navigator.showRemoveClass(parameters.tracker, parameters.name, parameters.id, parameters.type, parameters.classes)
                EditScheduledClassDelegate.ACTION_RESCHEDULE -> showDateTimePicker()
            }
        }
        // The picked start reschedules the class; it is loaded again once moved, and a failure shows the default error.
        fragment.requireActivity().supportFragmentManager.setFragmentResultListener(
            DateTimePickerDelegate.REQUEST_KEY, fragment.viewLifecycleOwner
        ) { _, result ->
            if (result.getString(DateTimePickerDelegate.KEY_PICKER_ID) == parameters.name) {
                reschedule(DateTime(result.getLong(DateTimePickerDelegate.KEY_TIME)))
            }
        }
        load()
    }

    private fun reschedule(time: DateTime) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                rescheduler.rescheduleClass(parameters.name, time, parameters.tracker.lastSource())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not reschedule the class")
                Toast.makeText(fragment.requireContext(), CallistoR.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                return@launch
            }
            load()
        }
    }

    private fun startNow() {
        val scheduledClass = scheduledClass ?: return
        val source = if (parameters.id != null) NavigationSource.SocialInvite else NavigationSource.ScheduledClassDetails
        val ride = scheduledClass.ride
        fragment.requireActivity().lifecycleScope.launch {
            // Without the class's ride there is no tiering info to gate on.
            if (ride != null && !gating.showGatingUIIfApplicableForStartingClass(ride.toTieringInfo(), source)) return@launch
            (fragment.parentFragment as? SchedulingModalFragmentDigital)?.dismiss()
            if (scheduledClass.liveClassCategory == LiveClassCategory.SESSION) {
                inClassNavigator.launchClass(
                    scheduledClass.rideId, ride?.joinTokens?.onDemand.orEmpty(), source,
                    ride?.contentAvailability?.isAvailable() == false, null
                )
            } else {
                inClassNavigator.launchLiveClass(scheduledClass.rideId, scheduledClass.joinToken.orEmpty(), source, false)
            }
        }
    }

    /** As the edit view model's reschedule has its router show it: Mode.Reschedule of the class's start, id and type. */
    private fun showDateTimePicker() {
        val start = scheduledClass?.let { it.scheduledStartTime ?: it.startTime } ?: return
        DateTimePickerFragment.newInstance(
            parameters.name, Mode.Reschedule(start, parameters.name, parameters.type), parameters.tracker, null
        ).show(fragment.requireActivity().supportFragmentManager, "DateTimePickerFragment")
    }

    /** The loaded class as the schedule's item, for the calendar event and the share. */
    private fun scheduleItem(): ScheduleItem? {
        val c = scheduledClass ?: return null
        val ride = c.ride
        val type = when (c.liveClassCategory) {
            LiveClassCategory.LIVE -> ScheduledClasses.ScheduledClass.ScheduleType.LIVE
            LiveClassCategory.ENCORE -> ScheduledClasses.ScheduledClass.ScheduleType.ENCORE
            LiveClassCategory.PREMIERE -> ScheduledClasses.ScheduledClass.ScheduleType.PREMIERE
            LiveClassCategory.SESSION -> ScheduledClasses.ScheduledClass.ScheduleType.SESSION
            else -> ScheduledClasses.ScheduledClass.ScheduleType.ON_DEMAND
        }
        val status = when {
            c.status == null || c.status == RaltabexStatus.PRE_START -> ScheduledClassStatus.NOT_STARTED
            c.isComplete -> ScheduledClassStatus.ENDED
            else -> ScheduledClassStatus.STARTED
        }
        return ScheduleItem.ScheduledClass(ScheduledClassDomainModel(
            parameters.name, c.id.orEmpty(), ride?.imageUrl.orEmpty(), ride?.instructorLifestyleImageUrl.orEmpty(),
            ride?.title.orEmpty(), null, type, c.scheduledStartTime ?: c.startTime ?: return null, c.endTime,
            ride?.originalAirTime, ride?.difficultyLevel ?: ClassDifficulty.Unknown, status,
            ReservationStatus.CountedIn(c.joinToken), ride?.duration ?: Duration.ZERO, parameters.type,
            ride?.fitnessDisciplineDisplayName.orEmpty(), ride?.fitnessDiscipline ?: FitnessDiscipline.cycling, c.rideId,
            c.joinToken.orEmpty(), ride?.instructorId.orEmpty(), ride?.instructorName.orEmpty(), ride?.joinTokens?.onDemand,
            true, ride?.explicitRating ?: 0, ride?.contentAvailability ?: ContentAvailability.DEFAULT,
            ride?.isLimitedRide ?: false, ride?.freeForLimitedTime ?: false,
        ))
    }

    fun load() {
        views.error.visibility = View.GONE
        views.inviteButton.visibility = View.GONE
        views.editButton.visibility = View.GONE
        views.startNowButton.visibility = View.GONE
        views.calendarButton.visibility = View.GONE
        views.shareButton.visibility = View.GONE
        views.loading.visibility = View.VISIBLE
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            scheduledClass = try {
                service.getScheduledClass(parameters.name)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not load the scheduled class")
                null
            }
            views.loading.visibility = View.GONE
            show(scheduledClass)
        }
    }

    private fun show(scheduledClass: Raltabex?) {
        if (scheduledClass == null) {
            views.error.visibility = View.VISIBLE
            return
        }
        views.title.text = scheduledClass.ride?.title.orEmpty()
        views.subtitle.text = scheduledClass.ride?.instructorName.orEmpty()
        val start = scheduledClass.scheduledStartTime ?: scheduledClass.startTime
        views.startTime.text = start?.let {
            views.root.context.getString(CallistoR.string.scheduled_class_details_scheduled_for) + " " +
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it.toDate())
        }.orEmpty()
        views.inviteButton.visibility = if (scheduledClass.ride != null) View.VISIBLE else View.GONE
        views.editButton.visibility = View.VISIBLE
        views.startNowButton.visibility = View.VISIBLE
        views.calendarButton.visibility = View.VISIBLE
        views.shareButton.visibility = View.VISIBLE
    }
}

/** The scheduled class details screen's views (layout scheduled_class_details_container). */
private class DetailsViews(val root: View) {
    val title: TextView = root.findViewById(CallistoR.id.scheduled_class_details_title)
    val subtitle: TextView = root.findViewById(CallistoR.id.scheduled_class_details_subtitle)
    val startTime: TextView = root.findViewById(CallistoR.id.scheduled_class_details_start_time)
    val loading: View = root.findViewById(CallistoR.id.scheduled_class_details_loading)
    val error: View = root.findViewById(CallistoR.id.scheduled_class_details_error)
    val tryAgain: View = root.findViewById(CallistoR.id.scheduled_class_details_try_again)
    val inviteButton: View = root.findViewById(CallistoR.id.scheduled_class_details_invite_button)
    val editButton: View = root.findViewById(CallistoR.id.scheduled_class_details_edit_button)
    val startNowButton: View = root.findViewById(CallistoR.id.scheduled_class_details_start_now_button)
    val calendarButton: View = root.findViewById(CallistoR.id.scheduled_class_details_status_button)
    val shareButton: View = root.findViewById(CallistoR.id.scheduled_class_details_share_button)
}

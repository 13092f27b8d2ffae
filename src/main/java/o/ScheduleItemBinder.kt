/*
 * Fills a schedule card from a ScheduleItem. bind sets the instructor, date and time labels, shows
 * the inviter row and invite text only for InviteClass items, sets the title's rating icon, then
 * starts a timer flow. The timer flow is collected in the view scope and rewrites the timer label
 * and start button visibility on every emitted state. applyGating runs separately and sets the
 * start button's text and background and the membership label from a gating state. statusJob is
 * the only mutable state: startFlow calls cancelIfActive on it before replacing it with a new
 * collection.
 */
package o

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.gating.classmembershipinfo.ClassMembershipLabel
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.calmevan.schedule.core.common.dto.invites.InviteDetails
import com.calmevan.ui.digital.button.Button
import com.raltabex.imagesupport.Radius
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class ScheduleItemBinder @InjectConstructor constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val dateFormatter: ScheduleDateFormatter,
    private val scheduleRepository: ClassTimerRepository,
    private val appContext: ResourceProvider,
    private val inviteFormatter: InviteMessageFactory,
    private val inviteTextFormatter: InviteTextFormatter
) : ViewComponent() {

    private val inviterImage by viewBinder().bind(ScheduleCardR.id.inviter_avatar, SimpleDraweeView::class)
    private val className by viewBinder().bind(ScheduleCardR.id.class_name, TextView::class)
    private val inviteFriendsInfo by viewBinder().bind(ScheduleCardR.id.invite_friends_info, LinearLayout::class)
    private val abbvDayLabel by viewBinder().bind(ScheduleCardR.id.abbv_day_text, TextView::class)
    private val dayNumLabel by viewBinder().bind(ScheduleCardR.id.date_num_text, TextView::class)
    private val timeLabel by viewBinder().bind(ScheduleCardR.id.time_text, TextView::class)
    private val timer by viewBinder().bind(ScheduleCardR.id.timer_label, TextView::class)
    private val title by viewBinder().bind(ScheduleCardR.id.class_title, TextView::class)
    private val instructorLabel by viewBinder().bind(ScheduleCardR.id.instructor_name, TextView::class)
    private val membershipLabel by viewBinder().bind(ScheduleCardR.id.homescreen_schedule_card_membership_label, ClassMembershipLabel::class)
    private val startClass by viewBinder().bind(ScheduleCardR.id.start_class, Button::class)

    /**
     * Holds the collection started by the latest startFlow call. It stays null until the first
     * bind.
     */
    private var statusJob: CollectionJob? = null

    /**
     * Lazy, so the rounded request is created on the first invite bind and reused for every later
     * avatar load on this card.
     */
    private val imageRequest by lazy {
        inviterImage.createImageRequest(Radius.MaxRadius)
    }

    fun bind(item: ScheduleItem) {
        val classDetails = item.scheduledClassDomainModel
        instructorLabel.text = classDetails.instructorName
        abbvDayLabel.text = dateFormatter.formatAbbreviatedDay(classDetails.startTime)
        dayNumLabel.text = dateFormatter.formatDayOfMonth(classDetails.startTime.toLocalDateTime())
        timeLabel.text = dateFormatter.formatTime(classDetails.startTime)

        // For any other item kind, the invite row is hidden and no avatar load is issued.
        if (item is ScheduleItem.InviteClass) {
            val inviteDetails = item.inviteDetails

            imageRequest.load(inviteDetails.host.imageUrl)
            className.text =
                formatInviteDetails(item.inviteDetails, item.scheduledClassDomainModel.type)

            inviteFriendsInfo.show()
        } else {
            inviteFriendsInfo.hide()
        }

        setExplicitRating(item.scheduledClassDomainModel)
        startFlow(classDetails)
    }

    fun setStartClickListener(listener: View.OnClickListener) {
        startClass.setOnClickListener(listener)
    }

    /**
     * The upgrade wording is used when an upgrade is required or the class is locked. The gradient
     * background is used only when an upgrade is required. For example, a state that is locked but
     * not upgrade-required gets upgrade text on the solid background.
     */
    fun applyGating(state: ClassGatingState) {
        startClass.text = appContext.getString(
            if (state.isUpgradeRequired() || state.isLocked()) {
                MembershipR.string.membership_gating_upgrade_button_text_scheduled_class_details
            } else {
                ScheduleCardR.string.homescreen_scheduled_start_class
            }
        )
        val backgroundResId = when (state.isUpgradeRequired()) {
            false -> DesignR.drawable.button_background_solid
            true -> DesignR.drawable.button_background_gradient
        }
        startClass.setCustomBackground(backgroundResId)

        val messageId = state.membershipLabelType()
        membershipLabel
            .setFreeLabelColor(MembershipR.color.schedule_free_class_label_text_color)
        // The label is hidden for NO_LABEL, but its type is still passed to
        // setClassMembershipLabel afterwards.
        membershipLabel.setVisible(messageId != MembershipLabelType.NO_LABEL)
        membershipLabel.setClassMembershipLabel(messageId)
    }

    private fun setExplicitRating(classDetails: ScheduledClassDomainModel) {
        title.text = classDetails.classTitle
        // Only ratings 1 and 2 set an icon; any other value clears it.
        when (classDetails.explicitRating) {
            1 -> title.setIcon(IconR.drawable.ic_explicit)
            2 -> title.setIcon(IconR.drawable.ic_very_explicit)
            else -> title.setDrawables(endDrawable = null)
        }
    }

    /**
     * The timer is observed from the class's startTime, duration, status and type. flowOn moves
     * only the upstream timer work to the background dispatcher. onEach sits below it, so
     * updateStatus runs in the collector's context, viewScope.
     */
    private fun startFlow(classDetails: ScheduledClassDomainModel) {
        statusJob.cancelIfActive()
        statusJob = scheduleRepository
            .observeTimer(
                classDetails.startTime,
                classDetails.duration,
                classDetails.status,
                classDetails.type
            )
            .flowOn(dispatcherProvider.backgroundDispatcher())
            .onEach { state ->
                updateStatus(state, classDetails.status, classDetails.reservation)
            }.collectIn(viewScope())
    }

    private fun updateStatus(
        state: ClassTimerState,
        status: ScheduledClassStatus,
        reservationState: ReservationStatus
    ) {
        var startTimeText = scheduleRepository.formatTimer(state)
        // Plain and Preformatted states show formatTimer's output unchanged. Every other state
        // wraps it: STARTED uses the "time ago" string, and any other status uses the "starts in"
        // string.
        when (state) {
            // These states show the formatted text without the relative-time wording
            is ClassTimerState.Plain -> Unit
            is ClassTimerState.Preformatted -> Unit
            else -> {
                if (status == ScheduledClassStatus.STARTED) {
                    startTimeText =
                        appContext.formatString(ScheduleCardR.string.homescreen_scheduled_for_time_ago, startTimeText)
                }
                else {
                    startTimeText =
                        appContext.formatString(ScheduleCardR.string.homescreen_scheduled_starts_in, startTimeText)
                }
            }
        }
        timer.text = startTimeText
        // The start button shows when the class has started or its reservation is JoinableNow.
        // Otherwise setVisible receives false.
        startClass.setVisible(
            status == ScheduledClassStatus.STARTED ||
                    reservationState is ReservationStatus.JoinableNow
        )
    }

    private fun formatInviteDetails(
        inviteDetails: InviteDetails,
        scheduleType: ScheduledClasses.ScheduledClass.ScheduleType
    ): String {
        val formatter = inviteFormatter.create(inviteDetails, scheduleType)
        // A new formatter is built for each call from the invite details and the schedule type.
        // Its content is passed through inviteTextFormatter and then turned into a plain String.
        return inviteTextFormatter.format(formatter.content()).toString()
    }

    private fun TextView.setIcon(@DrawableRes icon: Int) {
        val iconSize = appContext.getDimensionPixelSize(DesignR.dimen.small_12dp)
        val iconDrawable =
            (appContext as DrawableProvider).getDrawable(icon)?.apply {
                // The square bounds fix the icon's drawn size at the small_12dp dimension in
                // pixels on both sides.
                setBounds(0, 0, iconSize, iconSize)
            }
        title.setDrawables(endDrawable = iconDrawable)
        // The padding sets the gap between the title text and the icon.
        title.compoundDrawablePadding =
            appContext.getDimensionPixelSize(DesignR.dimen.xSmall_8dp)
    }
}

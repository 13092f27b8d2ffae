/*
 * Binds one scheduled-class card: date, time, instructor, a title with an explicit-rating icon,
 * the invite host's avatar and text, a live countdown, and a start button. bindSchedule fills the
 * card from a ScheduleItem, while bindClassGatingState sets the start button's text and styling
 * and the membership label. The two binds are separate calls in either order, and neither clears
 * what the other set. The timer flow is collected only while the root view is attached, and each
 * new bind cancels the previous collection before starting its own.
 */
package app

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.imagesupportfoundation.Radius
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.gating.classmembershipinfo.ClassMembershipLabel
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteDetails
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.button.KineticButton
import com.calmevan.ui.digital.button.KineticButtonStyle
import com.calmevan.ui.digital.button.KineticButtonToggleChecker
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import o.BaseViewHolder

class ScheduleCardViewHolder @Injectable constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val dateFormatter: ScheduleDateFormatter,
    private val scheduleTimer: ClassTimer,
    private val resourceProvider: ResourceProvider,
    private val formatter: InviteTextFormatter,
    private val richTextParser: RichTextParser,
    private val kineticButtonToggleChecker: KineticButtonToggleChecker,
) : BaseViewHolder() {

    /**
     * Holds the collection started by the last bindDifficulty call and is null before the first
     * bind. It is cancelled and replaced on every bind so that a reused card never receives ticks
     * for its previous class.
     */
    private var timerJob: ViewScopedJob? = null

    private val inviterImage: SimpleDraweeView by delegatedViewFinder.findView(
        HomescreenR.id.inviter_avatar,
        SimpleDraweeView::class
    )

    private val className: TextView by delegatedViewFinder.findView(
        HomescreenR.id.class_name,
        TextView::class
    )

    private val inviteFriendsInfo: LinearLayout by delegatedViewFinder.findView(
        HomescreenR.id.invite_friends_info,
        LinearLayout::class
    )

    private val abbvDayLabel: TextView by delegatedViewFinder.findView(
        HomescreenR.id.abbv_day_text,
        TextView::class
    )

    private val dayNumLabel: TextView by delegatedViewFinder.findView(
        HomescreenR.id.date_num_text,
        TextView::class
    )

    private val timeLabel: TextView by delegatedViewFinder.findView(
        HomescreenR.id.time_text,
        TextView::class
    )

    private val timer: TextView by delegatedViewFinder.findView(
        HomescreenR.id.timer_label,
        TextView::class
    )

    private val title: TextView by delegatedViewFinder.findView(
        HomescreenR.id.class_title,
        TextView::class
    )

    private val instructorLabel: TextView by delegatedViewFinder.findView(
        HomescreenR.id.instructor_name,
        TextView::class
    )

    private val membershipLabel: ClassMembershipLabel by delegatedViewFinder.findView(
        HomescreenR.id.homescreen_schedule_card_membership_label,
        ClassMembershipLabel::class
    )

    private val startClass: Button by delegatedViewFinder.findView(
        HomescreenR.id.start_class,
        Button::class
    )

    /**
     * Created lazily, so inviterImage is first touched only when an invite card loads a host
     * image; later binds reuse the same binder.
     */
    private val resolver: ImageBinder by lazy {
        inviterImage.imageBinder(Radius.MaxRadius)
    }

    /**
     * This only wires the click; whether the button is visible is decided per timer tick in
     * bindTimer.
     */
    fun setOnStartClassClickListener(listener: View.OnClickListener) {
        startClass.setOnClickListener(listener)
    }

    fun bindClassGatingState(
        state: ClassGatingState,
    ) {
        // The text uses the upgrade string when either gating check is true. The non-kinetic
        // background checks only requiresUpgrade, so a state needing only membership gets the
        // upgrade text with the solid background.
        with(startClass) {
            text =
                resourceProvider.getString(if (requiresUpgrade(state) || requiresMembership(state)) {
                    MembershipR.string.membership_gating_upgrade_button_text_scheduled_class_details
                } else {
                    HomescreenR.string.homescreen_scheduled_start_class
                })
            // When the checker returns true, startClass must be a KineticButton or the cast
            // throws.
            if (kineticButtonToggleChecker.shouldUseKineticButtonProgrammatically()) {
                (this as KineticButton).setStyle(
                    if (requiresUpgrade(state) || requiresMembership(
                            state
                        )
                    ) {
                        KineticButtonStyle.CONVERSION
                    } else {
                        KineticButtonStyle.CORE_BOLD_FILLED
                    }
                )
            } else {
                setCustomBackground(
                    if (requiresUpgrade(state)
                    ) {
                        DesignR.drawable.button_background_gradient
                    } else {
                        DesignR.drawable.button_background_solid
                    }
                )
            }
        }
        // The label is always configured and then only shown or hidden, so a NO_LABEL state still
        // passes through setClassMembershipLabel.
        with(toMembershipLabelType(state)) {
            membershipLabel.setFreeLabelColor(MembershipR.color.schedule_free_class_label_text_color)
            membershipLabel.showIf(
                this != MembershipLabelType.NO_LABEL
            )
            membershipLabel.setClassMembershipLabel(this)
        }
    }

    /**
     * Touches only the item fields and the timer. The gating state must be bound separately, and
     * any gating already bound stays in place.
     */
    fun bindSchedule(
        item: ScheduleItem,
    ) {
        bindItem(
            item = item,
        )
    }

    private fun bindItem(
        item: ScheduleItem,
    ) {
        instructorLabel.text = item.scheduledClassDomainModel.instructorName
        abbvDayLabel.text = dateFormatter.formatDayOfWeek(item.scheduledClassDomainModel.startTime)
        // Day of month is formatted from the converted local date-time, while the weekday and time
        // are formatted from startTime directly.
        dayNumLabel.text =
            dateFormatter.formatDayOfMonth(item.scheduledClassDomainModel.startTime.toLocalDateTime())
        timeLabel.text =
            dateFormatter.formatTime(item.scheduledClassDomainModel.startTime)
        // Only invite items write the avatar and className. Other items just hide the container,
        // so the previous invite's text and image stay inside it, hidden.
        if (item is ScheduleItem.InviteClass) {
            resolver.load(item.inviteDetails.host.imageUrl)
            className.text =
                formatInviteText(
                    item.inviteDetails,
                    item.scheduledClassDomainModel.type
                )
            inviteFriendsInfo.show()
        } else {
            inviteFriendsInfo.hide()
        }
        bindTitle(item.scheduledClassDomainModel)
        bindDifficulty(item.scheduledClassDomainModel)
    }

    private fun bindTitle(model: com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel) {
        with(title) {
            text = model.classTitle
            // Rating 1 shows the explicit icon and 2 the very-explicit icon. Any other value
            // clears the right drawable so that a reused card drops an old icon.
            when (model.explicitRating) {
                1 -> setExplicitIcon(this, IconsR.drawable.ic_explicit)
                2 -> setExplicitIcon(this, IconsR.drawable.ic_very_explicit)
                else -> setDrawables(right = null)
            }
        }
    }

    // Replaces any running timer subscription with one for this class.
    private fun bindDifficulty(model: com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel) {
        cancelJob(timerJob)
        // flowOn moves the upstream timerStates work onto the background dispatcher, while onEach
        // runs in the collector's context from launchWhileAttached. status and reservation are
        // captured from this model once and are not re-read per tick.
        timerJob = scheduleTimer.timerStates(
            model.startTime,
            model.duration,
            model.status,
            model.type
        ).flowOn(dispatcherProvider.background())
            .onEach { state ->
                bindTimer(state, model.status, model.reservation)
            }
            .launchWhileAttached(root)
    }

    /**
     * Example: a state other than Label or Text with status STARTED becomes the time-ago string
     * wrapping the formatted value. With any other status it becomes the starts-in string.
     */
    private fun bindTimer(state: ClassTimerState, status: ClassStatus, reservation: ReservationStatus) {
        var timerText = scheduleTimer.format(state)
        // Label and Text states are shown as formatted; the others are wrapped in a started or upcoming string.
        if (state !is ClassTimerState.Label && state !is ClassTimerState.Text) {
            timerText = if (status == ClassStatus.STARTED) {
                resourceProvider.getString(HomescreenR.string.homescreen_scheduled_for_time_ago, timerText)
            } else {
                resourceProvider.getString(HomescreenR.string.homescreen_scheduled_starts_in, timerText)
            }
        }
        timer.text = timerText
        // The inputs are fixed at bind, so every tick gives the same visibility; until the first
        // emission the button keeps whatever visibility it had before.
        startClass.showIf(status == ClassStatus.STARTED || reservation is ReservationStatus.JoinableNow)
    }

    private fun setExplicitIcon(view: TextView, iconRes: Int) {
        val sizePx = resourceProvider.getDimensionPixelSize(DesignR.dimen.small_12dp)
        val icon = resourceProvider.getDrawable(iconRes)
        // The icon gets square bounds of the small_12dp pixel size. If the drawable lookup returns
        // null, bounds are skipped and null is passed on, which removes the right drawable.
        icon?.setBounds(0, 0, sizePx, sizePx)
        view.setDrawables(right = icon)
        view.setCompoundDrawablePadding(resourceProvider.getDimensionPixelSize(DesignR.dimen.xSmall_8dp))
    }

    private fun formatInviteText(
        inviteDetails: InviteDetails,
        scheduleType: ScheduledClasses.ScheduledClass.ScheduleType
    ): String {
        val inviteText =
            formatter.format(inviteDetails, scheduleType)
        // The formatter output's text is run through the rich-text parser and then turned into a
        // String with toString, so the value returned is plain text.
        return (richTextParser.parse(inviteText.text)).toString()
    }

    companion object {
        const val VIEW_TYPE = 8
    }
}

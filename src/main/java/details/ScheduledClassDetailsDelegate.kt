/*
 * Drives a scheduled-class details screen: it collects three view-model flows in the owner's
 * lifecycle scope and renders each DetailsState into the bound views. bindDetails does most of the
 * work: it switches the group and solo header views, loads the image, fills in the text, hands the
 * class-type tag and toolbar title to bindScheduleType, and restarts the class timer. Timer states
 * flow from ClassTimer into bindTimer, which picks the label wording and text colour. Subclasses
 * supply the tag drawables, image options, the view model and event handling, and may override the
 * string resources, the subtitle, how the timer is shown and how the schedule type is bound.
 */
package details

import o.LifecycleScopes
import o.ViewDelegate
import o.ViewVisibility
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.api.isOnDemandOrSession
import com.calmevan.schedule.core.common.dto.invites.isCancelled
import com.calmevan.schedule.core.common.ui.statusbutton.ScheduledClassStatusButton
import com.calmevan.schedule.core.details.views.BottomButtonContainer
import com.calmevan.schedule.core.details.views.GroupClassCancelled
import com.calmevan.schedule.core.details.views.GroupClassHeaderContainer
import com.calmevan.schedule.core.details.views.MembersCountedInContainer
import com.raltabex.ui.ClassDifficultyView
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime

/**
 * Subclasses must provide the abstract drawables, imageOptions, viewModel and handleEvent; the
 * open members are optional hooks into the default rendering.
 */
abstract class ScheduledClassDetailsDelegate(
    private val dispatchers: DispatcherProvider,
    private val dateFormatter: DateFormatter,
    private val resourceProvider: ResourceProvider,
    private val navigator: DetailsNavigator,
    private val classTimer: ClassTimer,
    private val educationStore: EducationStore
) : ViewDelegate() {

    /**
     * Holds the single live timer collection; startTimer cancels it before replacing it, and
     * onDestroy cancels it, so at most one timer job from this field is running at a time.
     */
    private var timerJob: CollectionJob? = null

    /**
     * Each view property is bound by id through viewBinder(); the protected ones are left open for
     * subclasses to style or fill, while the private ones are driven only by this class.
     */
    protected val title: TextView by viewBinder().bind(DetailsR.id.scheduled_class_details_title, TextView::class)
    protected val image: SimpleDraweeView by viewBinder().bind(DetailsR.id.scheduled_class_details_image, SimpleDraweeView::class)
    protected val subtitle: TextView by viewBinder().bind(DetailsR.id.scheduled_class_details_subtitle, TextView::class)
    protected val startTimeLabel: TextView by viewBinder().bind(DetailsR.id.scheduled_class_details_start_time, TextView::class)
    protected val toolbar: Toolbar by viewBinder().bind(DetailsR.id.scheduled_class_details_toolbar, Toolbar::class)
    protected val toolbarTitle: TextView by viewBinder().bind(DetailsR.id.scheduled_class_details_toolbar_title, TextView::class)
    protected val timer: TextView by viewBinder().bind(DetailsR.id.scheduled_class_details_timer, TextView::class)
    private val scheduledClassStatusButton: ScheduledClassStatusButton by
        viewBinder().bind(DetailsR.id.scheduled_class_details_status_button, ScheduledClassStatusButton::class)
    protected val classType: TextView by viewBinder().bind(DetailsR.id.scheduled_class_details_class_type, TextView::class)
    protected val originalAirDate: TextView by
        viewBinder().bind(DetailsR.id.scheduled_class_details_class_original_air_Date, TextView::class)
    private val hasEnded: TextView by viewBinder().bind(DetailsR.id.scheduled_class_details_has_ended, TextView::class)
    protected val difficultyLabel: ClassDifficultyView by
        viewBinder().bind(DetailsR.id.scheduled_class_details_difficulty_label, ClassDifficultyView::class)
    protected val editButton: ImageView by viewBinder().bind(DetailsR.id.scheduled_class_details_edit_button, ImageView::class)
    private val membersCountedInContainer: MembersCountedInContainer by
        viewBinder().bind(DetailsR.id.scheduled_class_details_members_counted_in_container, MembersCountedInContainer::class)
    private val groupClassHeaderContainer: GroupClassHeaderContainer by
        viewBinder().bind(DetailsR.id.group_class_header_container, GroupClassHeaderContainer::class)
    private val groupClassCancelled: GroupClassCancelled by
        viewBinder().bind(DetailsR.id.group_class_cancelled, GroupClassCancelled::class)
    private val bottomButtonContainer: BottomButtonContainer by
        viewBinder().bind(DetailsR.id.scheduled_class_details_button_container, BottomButtonContainer::class)
    private val premiereEducation: View by viewBinder().bind(DetailsR.id.premiere_education, View::class)
    private val premiereEducationDismissButton: View by
        viewBinder().bind(DetailsR.id.premiere_education_dismiss_button, View::class)

    /**
     * Header and tag strings are resolved once, at construction, so resourceProvider must already
     * work when the delegate is created.
     */
    private val liveHeader: String = resourceProvider.getString(DetailsR.string.scheduled_class_header_live)
    private val encoreHeader: String = resourceProvider.getString(DetailsR.string.scheduled_class_header_encore)
    private val premiereHeader: String = resourceProvider.getString(DetailsR.string.scheduled_class_header_premiere)
    private val scheduledHeader: String = resourceProvider.getString(DetailsR.string.scheduled_class_header_scheduled)

    private val liveLabel: String = resourceProvider.getString(ScheduleCommonR.string.schedule_class_type_live)

    private val encoreLabel: String = resourceProvider.getString(ScheduleCommonR.string.schedule_class_type_encore)

    private val premiereLabel: String = resourceProvider.getString(ScheduleCommonR.string.schedule_class_type_premiere)

    abstract val liveTagBackground: Drawable
    abstract val imageOptions: ImageOptions
    abstract val viewModel: DetailsViewModel
    abstract val premiereTagBackground: Drawable
    abstract val encoreTagBackground: Drawable

    abstract fun handleEvent(event: DetailsEvent)

    /**
     * Hook for the upcoming-class timer wording; bindTimer passes the formatted timer text as its
     * single format argument.
     */
    open fun scheduledToStartRes(): Int = DetailsR.string.scheduled_class_details_scheduled_to_start

    /**
     * Hook for on-demand or session classes that are no longer upcoming; it is used by the
     * second-to-last branch of bindTimer.
     */
    open fun scheduledForRes(): Int = DetailsR.string.scheduled_class_details_scheduled_for

    open fun subtitleText(details: ScheduledClassDetails): String = details.subtitle()

    override fun onCreate(host: DetailsViewHost, owner: ScreenLifecycleOwner) {
        // The toolbar's back arrow goes through the navigator, not the host.
        toolbar.setNavigationOnClickListener { navigator.navigateBack() }

        // flowOn sits after onEach, so the handlers run on the dispatcher from dispatchers.main();
        // every collection is launched in the owner's scope and ends with it.
        viewModel
            .events()
            .onEach(::handleEvent)
            .flowOn(dispatchers.main())
            .launchIn(LifecycleScopes.scopeOf(owner))

        viewModel
            .states()
            .onEach { bindDetails(it) }
            .flowOn(dispatchers.main())
            .launchIn(LifecycleScopes.scopeOf(owner))

        viewModel
            .membersCountedIn()
            .onEach { membersCountedInContainer.setMembers(it) }
            .flowOn(dispatchers.main())
            .launchIn(LifecycleScopes.scopeOf(owner))
    }

    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy runs first, then the timer job is cancelled, because it was launched in
        // viewScope() and not in the owner scope.
        stopTimer()
    }

    /**
     * Runs on every state emission. It redraws the whole screen and restarts the timer, so a new
     * state never keeps the old state's timer running.
     */
    suspend fun bindDetails(state: DetailsState) {
        when (state) {
            is DetailsState.Group -> {
                // A cancelled group invite swaps the group header for the cancelled view; each
                // branch hides the other view, so only one of the two is ever shown.
                if (state.invite().inviteStatus.isCancelled()) {
                    ViewVisibility.hide(groupClassHeaderContainer)
                    ViewVisibility.show(groupClassCancelled)
                    groupClassCancelled.setScheduledClassDetails(state)
                } else {
                    ViewVisibility.hide(groupClassCancelled)
                    ViewVisibility.show(groupClassHeaderContainer)
                    groupClassHeaderContainer.setScheduledClassDetails(state)
                }
                // Group states turn the status button into an invite button and solo states turn
                // it back, so the button follows the latest state type.
                scheduledClassStatusButton.setIsInviteButton(true)
            }
            is DetailsState.Solo -> {
                ViewVisibility.hide(groupClassHeaderContainer)
                ViewVisibility.hide(groupClassCancelled)
                scheduledClassStatusButton.setIsInviteButton(false)
            }
        }

        // The rest of this method is shared by group and solo states.
        val details = state.details()

        ImageLoader.load(
            image,
            details.image().url(),
            imageOptions,
            details.image().aspectRatio(),
            ResizeDimension.Height
        )

        title.text = details.title()
        subtitle.text = subtitleText(details)

        ViewVisibility.show(startTimeLabel)

        startTimeLabel.text = dateFormatter.formatStartTime(details.startTime())

        bindScheduleType(details.scheduleType(), details.originalAirDate())

        scheduledClassStatusButton.setReservation(details.reservation())

        difficultyLabel.setDifficulty(details.difficulty())

        // The timer is restarted even for archived states; it keeps ticking while the view stays
        // hidden below.
        startTimer(details)

        // For non-archived states the time window decides between the ended message and the live
        // members list plus timer. Archived states only hide the timer and leave the ended and
        // members views as they were.
        if (!DetailsStates.isArchived(state)) {
            if (TimeChecks.hasEnded(details.timeWindow())) {
                ViewVisibility.show(hasEnded)
                ViewVisibility.hide(membersCountedInContainer)
                hasEnded.text = hasEndedText(details.scheduleType())
                ViewVisibility.hide(timer)
            } else {
                ViewVisibility.hide(hasEnded)
                ViewVisibility.show(membersCountedInContainer)
                ViewVisibility.show(timer)
            }
        } else {
            ViewVisibility.hide(timer)
        }

        // Bottom buttons are shown only when the state is not archived.
        ViewVisibility.setVisible(bottomButtonContainer, !DetailsStates.isArchived(state))
    }

    private fun startTimer(details: ScheduledClassDetails) {
        // The previous job is cancelled first, so ticks from an earlier details object cannot
        // overwrite the new labels.
        stopTimer()

        // The position of flowOn matters: timerStates is produced on the background dispatcher,
        // while the onEach below runs in viewScope()'s context, where the views are touched.
        timerJob = FlowJobs.launch(
            classTimer
                .timerStates(
                    details.startTime(),
                    details.duration(),
                    details.timeWindow(),
                    details.scheduleType()
                )
                .flowOn(dispatchers.background())
                .onEach {
                    bindTimer(
                        it,
                        details.scheduleType(),
                        details.timeWindow(),
                        details.reservation().status(),
                        details.startTime()
                    )
                },
            viewScope()
        )
    }

    /**
     * Every argument apart from timerState comes from the details captured when the timer was
     * started, so only the timer state changes between calls.
     */
    private fun bindTimer(
        timerState: TimerState,
        scheduleType: ScheduledClasses.ScheduledClass.ScheduleType,
        timeWindow: TimeWindow,
        status: ReservationStatus,
        startTime: DateTime
    ) {
        val timerText = classTimer.format(timerState)
        // The label wraps the raw timer text depending on class type, time window and reservation
        val timerLabel = when {
            // The when is checked top to bottom, and the first match wins. Ticking and Stopped
            // states show the raw text. For other states, an upcoming on-demand class gets the
            // scheduled-to-start wording whatever its reservation. Example: a LIVE class whose
            // window is not upcoming falls through every branch to the elapsed wording, while an
            // ON_DEMAND class in the same case gets scheduledForRes.
            timerState is TimerState.Ticking -> timerText
            timerState is TimerState.Stopped -> timerText
            scheduleType.isOnDemandOrSession() && TimeChecks.isUpcoming(timeWindow) ->
                resourceProvider.formatString(scheduledToStartRes(), timerText)

            TimeChecks.isUpcoming(timeWindow) &&
                TimeChecks.isReserved(status) -> resourceProvider.formatString(scheduledToStartRes(), timerText)

            // This branch and the next give the same starting-in wording, for joinable-now or
            // unreserved upcoming classes.
            TimeChecks.isJoinableNow(status) && TimeChecks.isUpcoming(timeWindow) ->
                resourceProvider.formatString(DetailsR.string.scheduled_class_details_starting_in, timerText)

            !TimeChecks.isReserved(status) && TimeChecks.isUpcoming(timeWindow) ->
                resourceProvider.formatString(DetailsR.string.scheduled_class_details_starting_in, timerText)

            scheduleType.isOnDemandOrSession() -> resourceProvider.formatString(scheduledForRes(), timerText)
            else -> resourceProvider.formatString(DetailsR.string.scheduled_class_details_elapsed, timerText)
        }

        // The raw text, the label and whether the start time has passed are all passed in, so an
        // override of showTimer can pick what to display.
        showTimer(timerText, timerLabel, startTime.isBeforeNow)

        // The cast is reached only after isJoinableNow has returned true, because && stops early;
        // otherwise the timer falls back to the slate colour.
        if (TimeChecks.isJoinableNow(status) && (status as ReservationStatus.JoinableNow).isUrgent()) {
            timer.setTextColor(resourceProvider.getColor(UiR.color.super_red))
        } else {
            timer.setTextColor(resourceProvider.getColor(UiR.color.slate_1))
        }
    }

    /**
     * By default only the wrapped label is shown; timerText and hasStarted are ignored here.
     */
    open fun showTimer(timerText: String, label: String, hasStarted: Boolean) {
        timer.text = label
    }

    private fun stopTimer() {
        FlowJobs.cancel(timerJob)
    }

    /**
     * The when has no else branch, so a new ScheduleType constant will not compile until it gets a
     * header here. Session and on-demand share the scheduled header.
     */
    fun headerLabel(scheduleType: ScheduledClasses.ScheduledClass.ScheduleType): String {
        return when (scheduleType) {
            ScheduledClasses.ScheduledClass.ScheduleType.LIVE -> liveHeader
            ScheduledClasses.ScheduledClass.ScheduleType.ENCORE -> encoreHeader
            ScheduledClasses.ScheduledClass.ScheduleType.PREMIERE -> premiereHeader
            ScheduledClasses.ScheduledClass.ScheduleType.SESSION,
            ScheduledClasses.ScheduledClass.ScheduleType.ON_DEMAND -> scheduledHeader
        }
    }

    private fun showPremiereEducation() {
        ViewVisibility.show(premiereEducation)
        // The education is marked seen as soon as it is shown, before any tap on dismiss.
        educationStore.markSeen(EducationType.Premiere)
        // Dismissing only hides the view; no extra state is saved.
        premiereEducationDismissButton.setOnClickListener {
            ViewVisibility.hide(premiereEducation)
        }
    }

    /**
     * Unlike headerLabel, this uses else, so SESSION, ON_DEMAND and any future type get the
     * scheduled-has-ended text.
     */
    private fun hasEndedText(scheduleType: ScheduledClasses.ScheduledClass.ScheduleType): String {
        val stringRes = when (scheduleType) {
            ScheduledClasses.ScheduledClass.ScheduleType.LIVE ->
                DetailsR.string.scheduled_class_details_live_has_ended
            ScheduledClasses.ScheduledClass.ScheduleType.PREMIERE ->
                DetailsR.string.scheduled_class_details_premiere_has_ended
            ScheduledClasses.ScheduledClass.ScheduleType.ENCORE ->
                DetailsR.string.scheduled_class_details_encore_has_ended
            else ->
                DetailsR.string.scheduled_class_details_scheduled_has_ended
        }

        return resourceProvider.getString(stringRes)
    }

    open suspend fun bindScheduleType(
        scheduleType: ScheduledClasses.ScheduledClass.ScheduleType,
        airDate: DateTime?
    ) {
        // Each branch sets the class-type tag's look; the toolbar title is set after the when for
        // every type.
        when (scheduleType) {
            ScheduledClasses.ScheduledClass.ScheduleType.LIVE -> {
                classType.background = liveTagBackground
                classType.text = liveLabel
                classType.setTextColor(resourceProvider.getColor(UiR.color.slate_3))
                ViewVisibility.show(classType)
            }
            ScheduledClasses.ScheduledClass.ScheduleType.ENCORE -> {
                classType.background = encoreTagBackground
                classType.text = encoreLabel
                classType.setTextColor(resourceProvider.getColor(UiR.color.slate_1))
                ViewVisibility.show(classType)
                // The original air date is shown only when it is known, and it is formatted into
                // the from-air-date string.
                if (airDate != null) {
                    ViewVisibility.show(originalAirDate)
                    originalAirDate.text = resourceProvider.formatString(
                        DetailsR.string.scheduled_class_from_air_date,
                        dateFormatter.formatAirDate(airDate)
                    )
                }
            }
            ScheduledClasses.ScheduledClass.ScheduleType.PREMIERE -> {
                classType.background = premiereTagBackground
                // The text must be set before measuring, so the gradient width matches the
                // premiere label and not the previous text.
                classType.text = premiereLabel
                // Paint the premiere label with a horizontal gradient across the text width
                val textWidth = classType.paint.measureText(classType.text.toString())
                val textSize = classType.textSize
                val gradientStart = resourceProvider.getColor(ScheduleUiR.color.premiere_tag_gradient_start)
                val gradientEnd = resourceProvider.getColor(ScheduleUiR.color.premiere_tag_gradient_end)
                // The gradient runs from the origin to (text width, text size). Example: a label
                // 120px wide at 36px size spans from (0,0) to (120,36), and CLAMP repeats the end
                // colours past that range.
                val shader = LinearGradient(
                    0f, 0f, textWidth, textSize,
                    gradientStart, gradientEnd, Shader.TileMode.CLAMP
                )
                // The shader is set on the TextView's paint, so it draws every later glyph until
                // the paint is changed.
                classType.paint.shader = shader
                ViewVisibility.show(classType)
                // The education overlay appears only while the store reports it should;
                // showPremiereEducation then marks it seen.
                if (educationStore.shouldShowPremiereEducation()) {
                    showPremiereEducation()
                }
            }
            ScheduledClasses.ScheduledClass.ScheduleType.SESSION,
            ScheduledClasses.ScheduledClass.ScheduleType.ON_DEMAND -> {
                // Session and on-demand classes show no type tag, only the air date when one
                // exists.
                ViewVisibility.hide(classType)
                if (airDate != null) {
                    ViewVisibility.show(originalAirDate)
                    originalAirDate.text = resourceProvider.formatString(
                        DetailsR.string.scheduled_class_from_air_date,
                        dateFormatter.formatAirDate(airDate)
                    )
                }
            }
        }

        toolbarTitle.text = headerLabel(scheduleType)
    }
}

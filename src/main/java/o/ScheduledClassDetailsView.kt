/*
 * Renders the details screen for one scheduled class. Once views are bound it collects three
 * view-model flows on the main dispatcher, and on each details value it redraws the header, image,
 * labels, schedule-type tag, status button and a running countdown. The only mutable state is the
 * countdown job: it is replaced on every bind and cancelled on detach. Subclasses supply the view
 * model, image options, tag backgrounds and update handling, and may override the timer wording,
 * subtitle and timer display. The companion builds the property table that every child-view getter
 * indexes into.
 */
package o

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.schedule.core.common.InstructorImage
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.api.ScheduledClasses.ScheduledClass.ScheduleType
import com.calmevan.schedule.core.common.api.isOnDemandOrSession
import com.calmevan.schedule.core.common.dto.invites.isCancelled
import com.calmevan.schedule.core.common.ui.statusbutton.ScheduledClassStatusButton
import com.calmevan.schedule.core.details.views.GroupClassHeaderContainer
import com.raltabex.dto.ClassDifficulty
import com.raltabex.ui.ClassDifficultyView
import java.lang.reflect.Method
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime

/**
 * Roles of the constructor collaborators: dispatchers choose the threads for flow work,
 * dateFormatter formats start and air dates, resourceProvider supplies strings and colors,
 * navigator closes the screen, countdownTimer produces and formats ticks, and educationTracker
 * gates the premiere hint.
 */
public abstract class ScheduledClassDetailsView(
    private val dispatchers: DispatcherProvider,
    private val dateFormatter: ScheduleDateFormatter,
    private val resourceProvider: ResourceProvider,
    private val navigator: DetailsNavigator,
    private val countdownTimer: CountdownTimer,
    private val educationTracker: EducationTracker,
) : DetailsViewBase() {

    /**
     * Job collecting the current countdown. It stays null until startTimer first runs. startTimer
     * calls cancelTimer before storing a new job, and onDetach calls cancelTimer too, so one
     * bind's countdown is handed off before the next one starts.
     */
    private var timerJob: ViewJob? = null

    /**
     * Each binding resolves a child of the root holder by id and expected type. The getters below
     * read these bindings with a fixed index into delegatedProperties, so the bindings, the
     * getters and the companion table must stay in the same order.
     */
    private val titleBinding = rootHolder().bindView(ScheduleDetailsR.id.scheduled_class_details_title, android.widget.TextView::class)

    private val imageBinding = rootHolder().bindView(ScheduleDetailsR.id.scheduled_class_details_image, SimpleDraweeView::class)

    private val subtitleBinding = rootHolder().bindView(ScheduleDetailsR.id.scheduled_class_details_subtitle, android.widget.TextView::class)

    private val startTimeBinding = rootHolder().bindView(ScheduleDetailsR.id.scheduled_class_details_start_time, android.widget.TextView::class)

    private val toolbarBinding = rootHolder().bindView(ScheduleDetailsR.id.scheduled_class_details_toolbar, Toolbar::class)

    private val toolbarTitleBinding = rootHolder().bindView(ScheduleDetailsR.id.scheduled_class_details_toolbar_title, android.widget.TextView::class)

    private val timerBinding = rootHolder().bindView(ScheduleDetailsR.id.scheduled_class_details_timer, android.widget.TextView::class)

    private val statusButtonBinding = rootHolder().bindView(ScheduleDetailsR.id.scheduled_class_details_status_button, ScheduledClassStatusButton::class)

    private val classTypeBinding = rootHolder().bindView(ScheduleDetailsR.id.scheduled_class_details_class_type, android.widget.TextView::class)

    private val originalAirDateBinding = rootHolder().bindView(ScheduleDetailsR.id.scheduled_class_details_class_original_air_Date, android.widget.TextView::class)

    private val hasEndedBinding = rootHolder().bindView(ScheduleDetailsR.id.scheduled_class_details_has_ended, android.widget.TextView::class)

    private val difficultyBinding = rootHolder().bindView(ScheduleDetailsR.id.scheduled_class_details_difficulty_label, ClassDifficultyView::class)

    private val editButtonBinding = rootHolder().bindView(ScheduleDetailsR.id.scheduled_class_details_edit_button, ImageView::class)

    private val membersCountedInBinding = rootHolder().bindView(ScheduleDetailsR.id.scheduled_class_details_members_counted_in_container, com.calmevan.schedule.core.details.views.MembersCountedInContainer::class)

    private val groupClassHeaderBinding = rootHolder().bindView(ScheduleDetailsR.id.group_class_header_container, GroupClassHeaderContainer::class)

    private val groupClassCancelledBinding = rootHolder().bindView(ScheduleDetailsR.id.group_class_cancelled, com.calmevan.schedule.core.details.views.GroupClassCancelled::class)

    private val bottomButtonContainerBinding = rootHolder().bindView(ScheduleDetailsR.id.scheduled_class_details_button_container, com.calmevan.schedule.core.details.views.BottomButtonContainer::class)

    private val premiereEducationBinding = rootHolder().bindView(ScheduleDetailsR.id.premiere_education, View::class)

    private val premiereEducationDismissBinding = rootHolder().bindView(ScheduleDetailsR.id.premiere_education_dismiss_button, View::class)

    /**
     * These strings are read once, at construction. headerFor returns one of these four headers,
     * and showScheduleType uses the three type labels that follow.
     */
    private val liveHeader = resourceProvider.string(ScheduleDetailsR.string.scheduled_class_header_live)

    private val encoreHeader = resourceProvider.string(ScheduleDetailsR.string.scheduled_class_header_encore)

    private val premiereHeader = resourceProvider.string(ScheduleDetailsR.string.scheduled_class_header_premiere)

    private val scheduledHeader = resourceProvider.string(ScheduleDetailsR.string.scheduled_class_header_scheduled)

    private val liveTypeLabel = resourceProvider.string(ScheduleCommonR.string.schedule_class_type_live)

    private val encoreTypeLabel = resourceProvider.string(ScheduleCommonR.string.schedule_class_type_encore)

    private val premiereTypeLabel = resourceProvider.string(ScheduleCommonR.string.schedule_class_type_premiere)

    /**
     * Reads binding 0 with table entry 0. Every getter below follows the same pattern with the
     * next index, up to entry 18.
     */
    protected val titleView: android.widget.TextView
        get() = titleBinding.getValue(this, delegatedProperties[0]) as android.widget.TextView

    protected val imageView: SimpleDraweeView
        get() = imageBinding.getValue(this, delegatedProperties[1]) as SimpleDraweeView

    protected val subtitleView: android.widget.TextView
        get() = subtitleBinding.getValue(this, delegatedProperties[2]) as android.widget.TextView

    protected val startTimeView: android.widget.TextView
        get() = startTimeBinding.getValue(this, delegatedProperties[3]) as android.widget.TextView

    protected val toolbar: Toolbar
        get() = toolbarBinding.getValue(this, delegatedProperties[4]) as Toolbar

    protected val toolbarTitleView: android.widget.TextView
        get() = toolbarTitleBinding.getValue(this, delegatedProperties[5]) as android.widget.TextView

    protected val timerView: android.widget.TextView
        get() = timerBinding.getValue(this, delegatedProperties[6]) as android.widget.TextView

    /**
     * Private because only bind touches the status button: it sets the invite mode and the
     * reservation.
     */
    private val statusButton: ScheduledClassStatusButton
        get() = statusButtonBinding.getValue(this, delegatedProperties[7]) as ScheduledClassStatusButton

    protected val classTypeView: android.widget.TextView
        get() = classTypeBinding.getValue(this, delegatedProperties[8]) as android.widget.TextView

    protected val originalAirDateView: android.widget.TextView
        get() = originalAirDateBinding.getValue(this, delegatedProperties[9]) as android.widget.TextView

    private val hasEndedView: android.widget.TextView
        get() = hasEndedBinding.getValue(this, delegatedProperties[10]) as android.widget.TextView

    protected val difficultyView: ClassDifficultyView
        get() = difficultyBinding.getValue(this, delegatedProperties[11]) as ClassDifficultyView

    protected val editButton: ImageView
        get() = editButtonBinding.getValue(this, delegatedProperties[12]) as ImageView

    private val membersCountedInContainer: com.calmevan.schedule.core.details.views.MembersCountedInContainer
        get() = membersCountedInBinding.getValue(this, delegatedProperties[13]) as com.calmevan.schedule.core.details.views.MembersCountedInContainer

    private val groupClassHeaderContainer: GroupClassHeaderContainer
        get() = groupClassHeaderBinding.getValue(this, delegatedProperties[14]) as GroupClassHeaderContainer

    private val groupClassCancelled: com.calmevan.schedule.core.details.views.GroupClassCancelled
        get() = groupClassCancelledBinding.getValue(this, delegatedProperties[15]) as com.calmevan.schedule.core.details.views.GroupClassCancelled

    private val bottomButtonContainer: com.calmevan.schedule.core.details.views.BottomButtonContainer
        get() = bottomButtonContainerBinding.getValue(this, delegatedProperties[16]) as com.calmevan.schedule.core.details.views.BottomButtonContainer

    private val premiereEducation: View
        get() = premiereEducationBinding.getValue(this, delegatedProperties[17]) as View

    private val premiereEducationDismissButton: View
        get() = premiereEducationDismissBinding.getValue(this, delegatedProperties[18]) as View

    /**
     * updateTimer uses this resource for an upcoming class that is on-demand, a session or
     * pending. The resource is formatted with the countdown text as its single argument, so an
     * override must point to a string with one placeholder.
     */
    public open fun scheduledToStartTextRes(): Int {
        return ScheduleDetailsR.string.scheduled_class_details_scheduled_to_start
    }

    /**
     * updateTimer uses this resource for an on-demand or session class that is no longer upcoming.
     * It is formatted with the countdown text as its single argument.
     */
    public open fun scheduledForTextRes(): Int {
        return ScheduleDetailsR.string.scheduled_class_details_scheduled_for
    }

    /**
     * bind calls this on every details emission. An override can replace the class's own subtitle.
     */
    public open fun subtitleFor(scheduledClass: ScheduledClassInfo): String {
        return scheduledClass.subtitle()
    }

    /**
     * Starts three independent collections in the owner's scope. Because each onEach comes before
     * flowOn(main), the handlers (handleDetailsUpdate, the members container bind and bind) run on
     * the main dispatcher. Their emissions are not ordered against each other.
     */
    override fun onViewsBound(views: BoundViews, owner: ScopeOwner) {
        // The toolbar's navigation icon closes the screen through the navigator, not through view
        // code.
        toolbar.setNavigationOnClickListener { navigator.close() }
        viewModel().updates()
            .onEach(this::handleDetailsUpdate)
            .flowOn(dispatchers.main())
            .launchIn(ScopeOwners.scopeOf(owner))
        // Each emission destructures into details, members and users, which go unchanged to the
        // members container.
        viewModel().membersCountedIn()
            .onEach { (details, members, users) ->
                membersCountedInContainer.bind(details, members, users)
            }
            .flowOn(dispatchers.main())
            .launchIn(ScopeOwners.scopeOf(owner))
        // bind is a suspend function, so it is called from inside the flow collector.
        viewModel().details()
            .onEach { bind(it) }
            .flowOn(dispatchers.main())
            .launchIn(ScopeOwners.scopeOf(owner))
    }

    /**
     * Without this call the countdown job could keep writing to timerView after the view detaches.
     */
    override fun onDetach() {
        super.onDetach()
        cancelTimer()
    }

    /**
     * Redraws the whole screen for one details value. A Group shows either its header or the
     * cancelled banner, chosen by invite status, and switches the status button to invite mode. A
     * Solo hides both group views and turns invite mode off. A value that is neither leaves the
     * group views as they were.
     */
    public suspend fun bind(details: ScheduledClassDetails) {
        if (details is ScheduledClassDetails.Group) {
            if (!details.invite().inviteStatus.isCancelled()) {
                ViewVisibility.hide(groupClassCancelled)
                ViewVisibility.show(groupClassHeaderContainer)
                groupClassHeaderContainer.setScheduledClassDetails(details)
            } else {
                ViewVisibility.hide(groupClassHeaderContainer)
                ViewVisibility.show(groupClassCancelled)
                groupClassCancelled.setScheduledClassDetails(details)
            }
            // Both group branches put the status button into invite mode, whether or not the
            // invite was cancelled.
            statusButton.setIsInviteButton(true)
        } else if (details is ScheduledClassDetails.Solo) {
            ViewVisibility.hide(groupClassHeaderContainer)
            ViewVisibility.hide(groupClassCancelled)
            statusButton.setIsInviteButton(false)
        }
        // The same scheduledClass feeds the image, text, type tag, difficulty and countdown below.
        val scheduledClass = details.scheduledClass()
        // The instructor image is resolved through the model's dispatcher.
        ImageLoading.load(
            imageView,
            (ScheduledClassInfo.dispatch(arrayOf<Any?>(scheduledClass), 48974639, -48974639, System.identityHashCode(scheduledClass)) as InstructorImage).imageUrl(),
            imageOptions(),
            (ScheduledClassInfo.dispatch(arrayOf<Any?>(scheduledClass), 48974639, -48974639, System.identityHashCode(scheduledClass)) as InstructorImage).fallbackUrl(),
            ImageDimension.Height,
        )
        // The title comes directly from the class, while the subtitle goes through the overridable
        // subtitleFor.
        titleView.text = scheduledClass.title()
        subtitleView.text = subtitleFor(scheduledClass)
        ViewVisibility.show(startTimeView)
        startTimeView.text = dateFormatter.formatStartTime(scheduledClass.startTime())
        // Also sets the toolbar title and may show the air date and the premiere hint.
        showScheduleType(scheduledClass.scheduleType(), scheduledClass.originalAirDate())
        statusButton.setReservation(scheduledClass.reservation())
        // Difficulty comes from the same dispatch helper used for the image, here with different
        // integer arguments, and the result is cast to ClassDifficulty.
        difficultyView.setDifficulty(
            ScheduledClassInfo.dispatch(arrayOf<Any?>(scheduledClass), -81250080, 81250082, System.identityHashCode(scheduledClass)) as ClassDifficulty
        )
        // The countdown restarts before the visibility checks below. An inactive or ended class
        // still gets a running job; only its timer view is hidden.
        startTimer(scheduledClass)
        // The inactive check comes first, so an inactive class that has also ended never shows
        // hasEndedView. That branch also leaves hasEndedView and the members container in whatever
        // state an earlier bind left them.
        if (ClassDetailsChecks.isInactive(details)) {
            ViewVisibility.hide(timerView)
        } else if (ClassStates.hasEnded(scheduledClass.classState())) {
            // For an ended class the members list gives way to an ended message chosen by schedule
            // type.
            ViewVisibility.show(hasEndedView)
            ViewVisibility.hide(membersCountedInContainer)
            hasEndedView.text = hasEndedText(scheduledClass.scheduleType())
            ViewVisibility.hide(timerView)
        } else {
            ViewVisibility.hide(hasEndedView)
            ViewVisibility.show(membersCountedInContainer)
            ViewVisibility.show(timerView)
        }
        // The bottom buttons are hidden exactly when the details are inactive, independent of the
        // ended check above.
        ViewVisibility.setVisible(bottomButtonContainer, !ClassDetailsChecks.isInactive(details))
    }

    /**
     * The countdown flow is built from the start, end, state and type captured from this
     * scheduledClass. flowOn(background) sits before onEach, so only tick production runs on the
     * background dispatcher; updateTimer runs in the context launchInView provides. A later bind
     * replaces the job with one built from the new values.
     */
    private fun startTimer(scheduledClass: ScheduledClassInfo) {
        cancelTimer()
        timerJob = ViewJobs.launchInView(
            countdownTimer.countdown(
                scheduledClass.startTime(),
                scheduledClass.endTime(),
                scheduledClass.classState(),
                scheduledClass.scheduleType(),
            )
                .flowOn(dispatchers.background())
                .onEach { countdown ->
                    updateTimer(
                        countdown,
                        scheduledClass.scheduleType(),
                        scheduledClass.classState(),
                        scheduledClass.reservation().status(),
                        scheduledClass.startTime(),
                    )
                },
            DetailsViewBase.dispatch(arrayOf<Any?>(this), -593273666, 593273666, System.identityHashCode(this)) as View,
        )
    }

    /**
     * Chooses the timer text from the tick and the class status. Started and Ended ticks show the
     * formatted countdown alone. Otherwise the branches reduce to three cases. Upcoming and either
     * on-demand/session or pending gives scheduledToStartTextRes. Not upcoming gives
     * scheduledForTextRes for on-demand or session, else the elapsed string. Everything else,
     * meaning upcoming, not pending and a live, encore or premiere type, gives the starting-in
     * string.
     */
    private fun updateTimer(
        countdown: Countdown,
        type: ScheduleType,
        state: ClassState,
        status: ReservationStatus,
        startTime: DateTime,
    ) {
        val formatted = countdownTimer.format(countdown)
        val text: String = if (countdown is Countdown.Started || countdown is Countdown.Ended) {
            formatted
        } else if ((type.isOnDemandOrSession() && ClassStates.isUpcoming(state)) ||
            (ClassStates.isUpcoming(state) && ClassStates.isPending(status))
        ) {
            val res = scheduledToStartTextRes()
            ResourceProvider.dispatch(arrayOf<Any?>(resourceProvider, res, arrayOf<Any?>(formatted)), 1461423449, -1461423443, res) as String
        } else if ((!ClassStates.isJoinableNow(status) || !ClassStates.isUpcoming(state)) &&
            (ClassStates.isPending(status) || !ClassStates.isUpcoming(state))
        ) {
            if (type.isOnDemandOrSession()) {
                val res = scheduledForTextRes()
                ResourceProvider.dispatch(arrayOf<Any?>(resourceProvider, res, arrayOf<Any?>(formatted)), 1461423449, -1461423443, res) as String
            } else {
                val res = ScheduleDetailsR.string.scheduled_class_details_elapsed
                ResourceProvider.dispatch(arrayOf<Any?>(resourceProvider, res, arrayOf<Any?>(formatted)), 1461423449, -1461423443, res) as String
            }
        } else {
            val res = ScheduleDetailsR.string.scheduled_class_details_starting_in
            ResourceProvider.dispatch(arrayOf<Any?>(resourceProvider, res, arrayOf<Any?>(formatted)), 1461423449, -1461423443, res) as String
        }
        // The subclass hook receives both the raw countdown and the composed text, plus whether
        // startTime is already past.
        showTimerText(formatted, text, startTime.isBeforeNow)
        // The cast is reached only after isJoinableNow returns true. A joinable reservation that
        // is in progress turns the timer red; every other case uses slate_1.
        if (ClassStates.isJoinableNow(status) && (status as ReservationStatus.JoinableNow).isInProgress()) {
            timerView.setTextColor(resourceProvider.color(CoreUiR.color.super_red))
        } else {
            timerView.setTextColor(resourceProvider.color(CoreUiR.color.slate_1))
        }
    }

    /**
     * The default ignores the raw countdown and the started flag. Overrides can use them to show
     * something other than the composed text.
     */
    public open fun showTimerText(countdown: String, text: String, hasStarted: Boolean) {
        timerView.text = text
    }

    /**
     * Hands the current job, which may be null, to ViewJobs. timerJob itself is not cleared here;
     * startTimer overwrites it.
     */
    private fun cancelTimer() {
        ViewJobs.dispatch(arrayOf<Any?>(timerJob), -2004194507, 2004194507, System.currentTimeMillis().toInt())
    }

    /**
     * Sets the type tag's background, label and color per schedule type, then the toolbar title.
     * In this method originalAirDateView is only ever shown, for ENCORE and SESSION/ON_DEMAND with
     * a non-null date, and never hidden.
     */
    public open suspend fun showScheduleType(type: ScheduleType, originalAirDate: DateTime?) {
        when (type) {
            ScheduleType.LIVE -> {
                classTypeView.background = liveTypeBackground()
                classTypeView.text = liveTypeLabel
                classTypeView.setTextColor(resourceProvider.color(CoreUiR.color.slate_3))
                ViewVisibility.show(classTypeView)
            }
            ScheduleType.ENCORE -> {
                classTypeView.background = encoreTypeBackground()
                classTypeView.text = encoreTypeLabel
                classTypeView.setTextColor(resourceProvider.color(CoreUiR.color.slate_1))
                ViewVisibility.show(classTypeView)
                // The air date is formatted first, then inserted as the single argument of the
                // from-air-date string.
                if (originalAirDate != null) {
                    ViewVisibility.show(originalAirDateView)
                    val res = ScheduleDetailsR.string.scheduled_class_from_air_date
                    val airDate: String = dateFormatter.formatAirDate(originalAirDate)
                    originalAirDateView.text = ResourceProvider.dispatch(arrayOf<Any?>(resourceProvider, res, arrayOf<Any?>(airDate)), 1461423449, -1461423443, res) as String
                }
            }
            ScheduleType.PREMIERE -> {
                classTypeView.background = premiereTypeBackground()
                classTypeView.text = premiereTypeLabel
                // The gradient spans the measured label width horizontally and the text size
                // vertically. For a 120px-wide label at 36px text size it runs from (0,0) to
                // (120,36). CLAMP holds the end colors beyond those bounds.
                val textWidth = classTypeView.paint.measureText(classTypeView.text.toString())
                val textSize = classTypeView.textSize
                val startColor = resourceProvider.color(ScheduleCommonR.color.premiere_tag_gradient_start)
                val endColor = resourceProvider.color(ScheduleCommonR.color.premiere_tag_gradient_end)
                val shader: Shader = LinearGradient(0.0f, 0.0f, textWidth, textSize, startColor, endColor, Shader.TileMode.CLAMP)
                // The shader is set on the label's paint, so it colors the premiere text in place
                // of a plain text color.
                classTypeView.paint.shader = shader
                ViewVisibility.show(classTypeView)
                // The hint appears only when the tracker allows it, and this check runs on every
                // bind of a premiere class.
                if (educationTracker.shouldShowPremiereEducation()) {
                    showPremiereEducation()
                }
            }
            // On-demand and session classes show no type tag, but they can still show an original
            // air date.
            ScheduleType.SESSION, ScheduleType.ON_DEMAND -> {
                ViewVisibility.hide(classTypeView)
                if (originalAirDate != null) {
                    ViewVisibility.show(originalAirDateView)
                    val res = ScheduleDetailsR.string.scheduled_class_from_air_date
                    val airDate: String = dateFormatter.formatAirDate(originalAirDate)
                    originalAirDateView.text = ResourceProvider.dispatch(arrayOf<Any?>(resourceProvider, res, arrayOf<Any?>(airDate)), 1461423449, -1461423443, res) as String
                }
            }
        }
        // Runs after every branch, so the toolbar title always matches the type just shown.
        toolbarTitleView.text = headerFor(type)
    }

    /**
     * Shows the hint, then reports the premiere education to the tracker through its dispatch
     * helper. The dismiss button only hides the hint view again.
     */
    private fun showPremiereEducation() {
        ViewVisibility.show(premiereEducation)
        EducationTracker.dispatch(arrayOf<Any?>(educationTracker, EducationType.Premiere), 628814433, -628814433, System.identityHashCode(educationTracker))
        premiereEducationDismissButton.setOnClickListener { ViewVisibility.hide(premiereEducation) }
    }

    /**
     * The when is used as an expression over the enum with no else branch, so adding a
     * ScheduleType constant will not compile until it is mapped here.
     */
    public fun headerFor(type: ScheduleType): String {
        return when (type) {
            ScheduleType.LIVE -> liveHeader
            ScheduleType.ENCORE -> encoreHeader
            ScheduleType.PREMIERE -> premiereHeader
            ScheduleType.SESSION, ScheduleType.ON_DEMAND -> scheduledHeader
        }
    }

    /**
     * SESSION, ON_DEMAND and any other type fall through to the generic ended text.
     */
    private fun hasEndedText(type: ScheduleType): String {
        val res = if (type == ScheduleType.LIVE) {
            ScheduleDetailsR.string.scheduled_class_details_live_has_ended
        } else if (type == ScheduleType.PREMIERE) {
            ScheduleDetailsR.string.scheduled_class_details_premiere_has_ended
        } else if (type == ScheduleType.ENCORE) {
            ScheduleDetailsR.string.scheduled_class_details_encore_has_ended
        } else {
            ScheduleDetailsR.string.scheduled_class_details_scheduled_has_ended
        }
        return resourceProvider.string(res)
    }

    public abstract fun imageOptions(): ImageOptions

    /**
     * Called separately for each of the three flows in onViewsBound.
     */
    public abstract fun viewModel(): ScheduledClassDetailsViewModel

    public abstract fun encoreTypeBackground(): Drawable

    public abstract fun liveTypeBackground(): Drawable

    public abstract fun premiereTypeBackground(): Drawable

    /**
     * Receives each emission of the view model's updates flow on the main dispatcher.
     */
    public abstract fun handleDetailsUpdate(update: ScheduledClassDetailsUpdate)

    public companion object {
        // decodeString reads this value once per character. The init block sets it before it calls
        // decodeString.
        private var decodeKey: Int = 0

        // Metadata for the 19 delegated getters, passed to each binding's getValue by index.
        private val delegatedProperties: Array<KProperty<*>>

        // initDecodeKey must run first because decodeString reads decodeKey. Entry 1 takes its
        // property name from decodeString at runtime; the other 18 use literal names with their
        // getter signatures.
        init {
            initDecodeKey()
            val properties = arrayOfNulls<KProperty<*>>(19)
            properties[0] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "title", "getTitle()Landroid/widget/TextView;", 0))
            // decodeString's length, offset and rotation arguments are computed here from platform
            // values at class initialization. Its result comes back through the one-element out
            // array.
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val out = arrayOfNulls<Any>(1)
            decodeString(
                5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                184 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                charArrayOf(),
                TextUtils.getTrimmedLength("") + 4,
                true,
                out,
            )
            // The decoded name is interned before it becomes the property name for the image
            // getter.
            properties[1] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                (out[0] as String).intern(), "getImage()Lcom/facebook/drawee/view/SimpleDraweeView;", 0))
            properties[2] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "subtitle", "getSubtitle()Landroid/widget/TextView;", 0))
            properties[3] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "startTimeLabel", "getStartTimeLabel()Landroid/widget/TextView;", 0))
            properties[4] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0))
            properties[5] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "toolbarTitle", "getToolbarTitle()Landroid/widget/TextView;", 0))
            properties[6] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "timer", "getTimer()Landroid/widget/TextView;", 0))
            properties[7] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "scheduledClassStatusButton",
                "getScheduledClassStatusButton()Lcom/calmevan/schedule/core/common/ui/statusbutton/ScheduledClassStatusButton;", 0))
            properties[8] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "classType", "getClassType()Landroid/widget/TextView;", 0))
            properties[9] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "originalAirDate", "getOriginalAirDate()Landroid/widget/TextView;", 0))
            properties[10] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "hasEnded", "getHasEnded()Landroid/widget/TextView;", 0))
            properties[11] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "difficultyLabel", "getDifficultyLabel()Lcom/raltabex/ui/ClassDifficultyView;", 0))
            properties[12] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "editButton", "getEditButton()Landroid/widget/ImageView;", 0))
            properties[13] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "membersCountedInContainer",
                "getMembersCountedInContainer()Lcom/calmevan/schedule/core/details/views/MembersCountedInContainer;", 0))
            properties[14] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "groupClassHeaderContainer",
                "getGroupClassHeaderContainer()Lcom/calmevan/schedule/core/details/views/GroupClassHeaderContainer;", 0))
            properties[15] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "groupClassCancelled",
                "getGroupClassCancelled()Lcom/calmevan/schedule/core/details/views/GroupClassCancelled;", 0))
            properties[16] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "bottomButtonContainer",
                "getBottomButtonContainer()Lcom/calmevan/schedule/core/details/views/BottomButtonContainer;", 0))
            properties[17] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "premiereEducation", "getPremiereEducation()Landroid/view/View;", 0))
            properties[18] = Reflection.property1(PropertyReference1Impl(ScheduledClassDetailsView::class.java,
                "premiereEducationDismissButton", "getPremiereEducationDismissButton()Landroid/view/View;", 0))
            // The cast is valid only because slots 0 through 18 were all filled above. A missing
            // slot would surface as a null when its getter runs.
            @Suppress("UNCHECKED_CAST")
            delegatedProperties = properties as Array<KProperty<*>>
        }

        // Internal so it can be called from the companion's init block.
        internal fun initDecodeKey() {
            decodeKey = 1037747878
        }

        // Decodes an encrypted string: shifts and transforms each char, then optionally rotates and reverses the result.
        private fun decodeString(
            length: Int,
            offset: Int,
            chars: CharArray,
            rotation: Int,
            reverse: Boolean,
            out: Array<Any?>,
        ) {
            // DecoderState carries the index, current char and shift shared with the reflectively
            // invoked helpers. The loop body never increments state.index itself, so the loop
            // advances only through the second reflective call, which receives state.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each output char starts as offset plus the input char's code. For example,
                // offset 3 and code 97 give 100. That value is then replaced by the helper's
                // result for (code, decodeKey).
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val key = decodeKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // Methods are looked up once, cached under an integer key and reused on later
                    // calls. Failures from invoke are unwrapped to their cause, so the helper's
                    // own exception propagates.
                    var method = ReflectionCache.methods.get(-1366892693)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0),
                            16 - (android.os.Process.myPid() shr 22),
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar(),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper's result overwrites the intermediate char at the same position.
                result[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-1973729620)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            Color.alpha(0) + 16,
                            (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places. For length 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation must not exceed length, or the second arraycopy gets a negative
            // length and throws.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reverses into a fresh array, for example "cdeab" to "baedc". As in the first loop,
            // the index advances only through the reflective helper.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1973729620)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.blue(0),
                                16 - Color.argb(0, 0, 0, 0),
                                (58394 - Color.green(0)).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The caller reads the result from out[0].
            out[0] = String(result)
        }
    }
}

/*
 * Backs a scheduled-class details modal. When started, it follows the current scheduled class id
 * and turns each schedule item plus access checker into a ClassDetailsState. That state is pushed
 * into replaying shared flows for details, stats and invite availability, which subclasses read to
 * build uiState. Invited users are loaded into a separate state flow whenever a close-or-refresh
 * signal, a class change or a schedule update arrives, unless the signal calls for dismissing the
 * modal instead. Several methods call first() on the replayed details or stats, so they only
 * finish after onStart has produced them. Button handlers read the current schedule item
 * synchronously from the repository and mostly close the modal afterwards.
 */
package o

import o.LoadedValue as LoadState
import androidx.lifecycle.viewModelScope
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.InstructorImage
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteUsers
import com.calmevan.schedule.core.common.dto.isInvite
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.isYourSchedule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses supply uiState and the counted-in user count; everything tied to the class being
 * shown is read from the modal params through requireParams, including the lazily created id
 * flows.
 */
abstract class AshmemMemoryChunk constructor(
    private val scheduleFeature: ScheduleItemRepository,
    private val printStackTraceSource: CoreExerciseName,
    private val locationPuck: ModalCloser,
    private val dispatchers: ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release,
    private val combinedFuture: MetricsServiceGrpc,
    private val certificatePinner: KotshiWorkoutSummaryJsonAdapter,
    private val purchaseDetailsMap2: EventLoopImplBaseDelayedRunnableTask,
    private val readMillisSource: ClassSharer,
    private val constructMessage: ClassAccessProvider,
    private val viewportPlugin: ScheduleItemActionHandler,
    private val navigator: ModalNavigator,
    private val updateHeadSource: InvitedUsersRepository,
    val ignoreUnknownProperties: ScheduleEventBus,
    private val instructorImageSource: ViewStructureCompatApi23Impl,
    private val buildTransitionDefault: CameraAnimatorType
) : ModalViewModel<SchedulingModalParameters.ScheduledClassDetails>(), FeedItemWorkoutClassView {
    /**
     * Navigation tracker from the params re-tagged with the ScheduledClassDetails source; it is
     * recomputed on each read and is used when opening a class or the invite flow.
     */
    val operatorExtensionStyle get() =
        requireParams().navigationTracker.withSource(NavigationSource.ScheduledClassDetails)

    /**
     * Latest class stats, replayed to late collectors; onStart fills it, while trackClassViewed
     * and classDetailsWithStats wait on it.
     */
    private val processingFlow = MutableSharedFlow<ClassStats>(replay = 1)
    /**
     * Latest ClassDetailsState; refreshCountedInUsers and channelFlow call first() on it, so they
     * suspend until onStart has emitted at least one state.
     */
    private val groupFlow = MutableSharedFlow<ClassDetailsState>(replay = 1)
    /**
     * Starts Idle and is overwritten with each loadInvitedUsers result; nothing in this class sets
     * any other intermediate state.
     */
    private val userStateFlow =
        MutableStateFlow<LoadState<InviteUsers, Throwable>>(
            LoadState.Idle
        )
    /**
     * Invite availability as last computed by onStart, replayed to new collectors.
     */
    private val accessFlow = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * Lazy so the params are read on first use rather than at construction; class-change events
     * replace the id, which restarts the details pipeline built in onStart.
     */
    private val stringFlowLazy = lazy {
        MutableStateFlow(requireParams().scheduledClassId)
    }
    /**
     * Seeded with the invite id from params; it is not read in this class, only made available to
     * subclasses.
     */
    protected val inviteFlowLazy = lazy {
        MutableStateFlow(requireParams().inviteId)
    }

    init {
        // Each signal either dismisses the modal or reloads invited users; collection of this
        // stream runs on the io dispatcher.
        printStackTraceSource.observe()
            .onEach { cookie ->
                if (cookie.shouldClose()) {
                    buildTransitionDefault.dismiss()
                } else {
                    refreshCountedInUsers()
                }
            }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)
        // Writing the new id into the id flow makes transformLatest in onStart drop the old
        // class's details stream and follow the new one.
        ignoreUnknownProperties.classChanges()
            .onEach { event ->
                scheduledClassId().value = event.scheduledClass.id
                // Called without a group, so the load uses the latest replayed details, which may
                // still describe the previous class until the new details are emitted.
                refreshCountedInUsers()
            }
            .flowOn(dispatchers.main())
            .launchIn(viewModelScope)
        ignoreUnknownProperties.scheduleUpdates()
            .onEach {
                // On the user's own schedule an update closes the modal; on other schedules the
                // modal stays open and invited users are reloaded.
                if (requireParams().scheduleType.isYourSchedule()) {
                    buildTransitionDefault.dismiss()
                } else {
                    refreshCountedInUsers()
                }
            }
            .flowOn(dispatchers.main())
            .launchIn(viewModelScope)
    }

    /**
     * Emits when stats or a value from successValues of the invited-users state changes, pairing
     * them with whatever details are replayed at that moment; a new details state alone does not
     * trigger an emission.
     */
    private val channelFlow: Flow<Triple<ClassDetailsState, ClassStats, InviteUsers>> =
        processingFlow.combine(userStateFlow.successValues()) { stats, users ->
            Triple(classDetails().first(), stats, users)
        }

    abstract fun uiState(): Flow<DetailsUiState>

    /**
     * Returns the mutable flow itself, so assigning its value switches the class being shown.
     */
    protected fun scheduledClassId() = stringFlowLazy.value

    /**
     * Synchronous lookup using the current id but the invite id and schedule type from params; a
     * null result makes the click handlers return without acting.
     */
    protected fun currentScheduleItem(): ScheduleItem? = scheduleFeature.getScheduleItem(
        scheduledClassId().value,
        requireParams().inviteId,
        requireParams().scheduleType
    )

    override fun onStart() {
        // Details are shared so that state updates and stats loading observe one upstream.
        val sharedDetails = scheduledClassId()
            .transformLatest { id -> emitAll(observeClassDetails(id)) }
            .shareInScope(viewModelScope)
        // The first collector republishes every details state and marks a class still NOT_STARTED
        // after its start time via updateClassState(id, false). It emits invite availability only
        // while the reservation is not being updated.
        sharedDetails
            .onEach { state ->
                classDetails().emit(state)
                if (state.classInfo.startTime.isBeforeNow && state.classInfo.status == ClassStatus.NOT_STARTED) {
                    scheduleFeature.updateClassState(state.classInfo.id, false)
                }
                if (!state.classInfo.reservationState.value.isUpdating()) {
                    accessFlow.emit(state.isInviteAvailable())
                }
            }
            .launchIn(viewModelScope)
        // Stats are reloaded only when the class id changes, not on every details update;
        // transformLatest cancels an unfinished load if the id changes again.
        sharedDetails
            .distinctUntilChangedBy { it.classInfo.id }
            .map { it.classInfo.id }
            .skipRepeats()
            .transformLatest { id -> emit(loadClassStats(id)) }
            .onEach { classStats().emit(it) }
            .launchIn(viewModelScope)
        // Runs once per onStart and waits on the first details and stats inside its own coroutine.
        trackClassViewed()
    }

    private fun trackClassViewed() {
        viewModelScope.launch(dispatchers.io()) {
            val classId = scheduledClassId().first()
            val item = observeScheduleItem(classId).first()
            val model = observeScheduleItem(classId).first().scheduledClassDomainModel
            // Suspends until the stats loader started in onStart has emitted.
            val stats = classStats().first()
            // Invites are tracked with their total invited users and stats count once the
            // invited-users state has a result; other items use the subclass's counted-in count
            // plus optional thumbnail and browse properties from params.
            if (item is ScheduleItem.InviteClass) {
                val invitedUsers = invitedUsersState().awaitResult()
                purchaseDetailsMap2.trackInviteViewed(
                    item,
                    invitedUsers.valueOrNull()?.totalInvitedUsers,
                    stats.count,
                    requireParams().navigationTracker.source
                )
            } else {
                val source = requireParams().navigationTracker.source
                val countedInUsers = loadCountedInUsers()
                purchaseDetailsMap2.trackClassViewed(
                    model,
                    stats,
                    source,
                    countedInUsers,
                    paramsOrNull()?.thumbnailState,
                    paramsOrNull()?.pageBrowseProperties
                )
            }
        }
    }

    /**
     * Launches a separate io coroutine and returns at once, so callers do not wait for the load;
     * without a group that coroutine suspends until a details state has been replayed.
     */
    private suspend fun refreshCountedInUsers(group: ClassDetailsState? = null) {
        viewModelScope.launch(dispatchers.io()) {
            userStateFlow.value = updateHeadSource.loadInvitedUsers(group ?: classDetails().first())
        }
    }

    override fun onStartClicked() {
        val currentWorkout = currentScheduleItem() ?: return
        // Invites start with the SocialInvite source, everything else with ScheduledClassDetails;
        // the modal is closed before the class is started.
        val navigationSource = if (currentWorkout.isInvite) {
            NavigationSource.SocialInvite
        } else {
            NavigationSource.ScheduledClassDetails
        }
        locationPuck.close()
        combinedFuture.startClass(
            currentWorkout.scheduledClassDomainModel,
            StartMode.Default,
            navigationSource
        )
    }

    /**
     * Does nothing when the item or its domain model is missing; otherwise opens the class with
     * the re-tagged tracker and closes the modal.
     */
    fun onOpenClassClicked() {
        val currentWorkout = currentScheduleItem()
        currentWorkout?.scheduledClassDomainModel?.let {
            certificatePinner.openClass(
                it.classId,
                operatorExtensionStyle
            )
            locationPuck.close()
        }
    }

    abstract suspend fun loadCountedInUsers(): Int

    fun onInviteClicked(properties: FeaturedModuleProperties? = null) {
        val currentWorkout = currentScheduleItem() ?: return

        // Existing invites are reopened as ExistingInvite; scheduled classes map Raltabex
        // schedules to LiveEncore and YourSchedule to UserScheduled, carrying the optional
        // featured-module properties.
        val origin: InviteOrigin = when (currentWorkout) {
            is ScheduleItem.InviteClass -> InviteOrigin.ExistingInvite(currentWorkout)
            is ScheduleItem.ScheduledClass -> {
                InviteOrigin.ScheduledClassDetails(
                    currentWorkout,
                    when (currentWorkout.scheduledClassDomainModel.scheduleType) {
                        ScheduleType.Raltabex -> InviteOrigin.ScheduledClassDetails.Type.LiveEncore
                        ScheduleType.YourSchedule -> InviteOrigin.ScheduledClassDetails.Type.UserScheduled
                    },
                    properties
                )
            }
        }

        // Navigation is dispatched on the main dispatcher.
        viewModelScope.launch(dispatchers.main()) {
            navigator.navigate(SchedulingModalParameters.InviteFriends(origin, operatorExtensionStyle))
        }
    }

    override fun onItemActionClicked() {
        val currentWorkout = currentScheduleItem() ?: return
        viewportPlugin.handle(currentWorkout, requireParams().navigationTracker.source)
    }

    override fun onShareClicked() {
        val currentWorkout = currentScheduleItem()

        // A missing item still shares under the ScheduledClassDetails source, passing a null id
        // and a null join token.
        val navigationSource = when (currentWorkout) {
            is ScheduleItem.InviteClass -> NavigationSource.InviteClassDetails
            is ScheduleItem.ScheduledClass, null -> NavigationSource.ScheduledClassDetails
        }

        val scheduledClassDomainModel = currentWorkout?.scheduledClassDomainModel
        readMillisSource.share(navigationSource, scheduledClassDomainModel?.id, scheduledClassDomainModel?.joinToken)

        locationPuck.close()
    }

    /**
     * Flattens the item's domain model into ClassInfo, whose reservation state calls back into the
     * repository with the new reserved flag; access is checked against the invite id from params.
     * Invite items become Invite states carrying their inviteDetails, and all others become
     * Scheduled.
     */
    private fun ScheduleItem.toClassDetailsState(
        accessChecker: ClassAccessChecker,
        image: InstructorImage
    ): ClassDetailsState {
        val model = scheduledClassDomainModel
        val classInfo = ClassInfo(
            model.id,
            model.raltabexId,
            image,
            model.instructorName,
            model.classTitle,
            model.classSubtitle,
            model.type,
            model.scheduleType,
            model.startTime,
            model.classDifficulty,
            model.status,
            ReservationState(model.reservation) { reserved -> scheduleFeature.updateClassState(model.id, reserved) },
            model.duration,
            model.originalAirTime,
            accessChecker.canAccess(model.id, requireParams().inviteId, NavigationSource.ScheduledClassDetails),
            requireParams().navigationTracker,
            model.isEligibleOnPlatform,
            model.fitnessDiscipline,
            model.contentAvailability,
            model.isLimitedRide,
            model.freeForLimitedTime,
            model.joinToken
        )
        return if (this is ScheduleItem.InviteClass) {
            ClassDetailsState.Invite(inviteDetails, classInfo)
        } else {
            ClassDetailsState.Scheduled(classInfo)
        }
    }

    /**
     * Re-emits when either the schedule item or the access checker changes, resolving the
     * instructor image on each emission.
     */
    private fun observeClassDetails(id: String): Flow<ClassDetailsState> =
        combine(observeScheduleItem(id), constructMessage.observe()) { item, accessChecker ->
            item.toClassDetailsState(accessChecker, instructorImageSource.instructorImage(item))
        }

    protected fun observeScheduleItem(id: String): Flow<ScheduleItem> =
        scheduleFeature.observeScheduleItem(id, requireParams().inviteId, requireParams().scheduleType)

    /**
     * Loads stats on the io dispatcher, so the onStart pipeline can call it directly from its
     * collector.
     */
    private suspend fun loadClassStats(id: String): ClassStats =
        withContext(dispatchers.io()) {
            printStackTraceSource.loadStats(id)
        }

    // Invites are offered only for reserved classes that are not over and not restricted.
    private fun ClassDetailsState.isInviteAvailable(): Boolean =
        classInfo.reservationState.value.isReserved() && !classInfo.status.isOver() && !isRestricted()

    /**
     * These accessors hand subclasses the mutable flows themselves, so subclasses can both read
     * and emit.
     */
    protected fun classDetails(): MutableSharedFlow<ClassDetailsState> = groupFlow

    protected fun classStats() = processingFlow

    protected fun invitedUsersState() = userStateFlow

    fun classDetailsWithStats() =
        channelFlow

    /**
     * Drops consecutive equal values, so collectors see only availability changes.
     */
    fun inviteAvailability(): Flow<Boolean> =
        accessFlow.distinctUntilChanged()
}

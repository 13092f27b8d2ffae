/*
 * Drives a details screen for one scheduled or invited class, turning the current class id into
 * streams of detail results, schedule events, invitees and a visibility flag for the UI to
 * collect. The init block listens to external class updates, selection changes and schedule
 * refreshes, and either closes the screen or reloads data for the id held in classIdState. start()
 * builds the shared details stream, which fills modelEvents and, for eligible results, reloads the
 * schedule event into itemEvents. detailsWithInvites then joins these with the loaded invitees.
 * User actions look up the current item through the repository, and most of them end by closing
 * the screen.
 */
package app

import o.LoadedValue as LoadState
import androidx.lifecycle.viewModelScope
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.InstructorImage
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.isInvite
import com.calmevan.schedule.core.common.dto.invites.InviteUsers
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.isYourSchedule
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalCoroutinesApi::class)
abstract class ScheduledClassViewModel constructor(
    private val scheduledClassRepository: ScheduledClassRepository,
    private val classIdSource: ClassIdSource,
    private val navigator: Navigator,
    private val dispatchers: DispatcherProvider,
    private val actions: ScheduleActions,
    private val scheduleRepository: ScheduleRepository,
    private val cancelHandler: CancelHandler,
    private val shareLauncher: ShareLauncher,
    private val classStateSource: ClassStateSource,
    private val tracker: ScheduleTracker,
    private val inviteLauncher: InviteLauncher,
    private val appContext: AppContext,
    val classMetadata: ClassMetadataSource,
    private val instructorLoader: InstructorLoader,
    private val classMapper: ClassMapper,
) : BaseViewModel<SchedulingModalParameters.ScheduledClassDetails>(), Startable {

    /**
     * Replay of one lets a late collector of detailsWithInvites still receive the latest schedule
     * event pushed by start() or refreshCountedInUsers.
     */
    protected val itemEvents = MutableSharedFlow<ScheduleEvent>(replay = 1)
    /**
     * detailsWithInvites reads this with first(), so each of its emissions suspends until start()
     * has emitted at least one detail result.
     */
    protected val modelEvents = MutableSharedFlow<ScheduleActionResult>(replay = 1)
    /**
     * Starts as Loading, and refreshCountedInUsers replaces it with either the loaded invitees or
     * an empty list.
     */
    protected val inviteUsersState =
        MutableStateFlow<LoadState<InviteUsers, Throwable>>(LoadState.Loading)
    /**
     * Fed only by updateVisibility, which emits true when refreshCount() is above zero.
     */
    private val visibilityEvents = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * Lazy so that parameters() is read on first use, not during construction. Selections
     * overwrite it later, and every change restarts the details stream built in start().
     */
    protected val classIdState by lazy { MutableStateFlow(parameters().classId()) }
    /**
     * Unlike classIdState, this property holds the Lazy object itself, so readers must go through
     * .value to reach the flow.
     */
    protected val inviteIdState = lazy { MutableStateFlow(parameters().inviteId()) }

    init {

        // Each update either closes the screen, when ScheduleUpdates.shouldClose accepts it, or
        // reloads the data of the current class.
        classIdSource.updates()
            .onEach { update ->
                if (ScheduleUpdates.shouldClose(update)) {
                    navigator.close()
                } else {
                    refreshCountedInUsers()
                }
            }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)

        classMetadata.classSelections()
            .onEach { selection ->
                classIdState.value = selection.scheduledClass().id
                refreshCountedInUsers()
            }
            .flowOn(dispatchers.main())
            .launchIn(viewModelScope)

        classMetadata.scheduleRefreshes()
            .onEach {
                // A class from the user's own schedule closes the screen instead of refreshing it
                if (parameters().scheduleType().isYourSchedule()) {
                    navigator.close()
                } else {
                    refreshCountedInUsers()
                }
            }
            .flowOn(dispatchers.main())
            .launchIn(viewModelScope)

    }

    /**
     * Emits only after both sources have a value, and each triple carries the latest detail result
     * read from modelEvents at that moment.
     */
    val detailsWithInvites: Flow<Triple<ScheduleActionResult, ScheduleEvent, InviteUsers>> =
        itemEvents.combine(LoadStateFlows.successValues(inviteUsersState)) { event, invites ->
            Triple(modelEvents.first(), event, invites)
        }

    val visibility: Flow<Boolean>
        get() = visibilityEvents.distinctUntilChanged()

    val detailsTracker: NavigationTracker
        get() = parameters().navigationTracker().withSource(NavigationSource.ScheduledClassDetails)

    abstract val indexedItems: Flow<IndexedItem>

    /**
     * Any result above zero makes the screen visible, and zero or less hides it.
     */
    abstract suspend fun refreshCount(): Int

    override fun start() {

        // transformLatest cancels the stream for the previous id whenever classIdState changes, so
        // only results for the current class get through.
        val details = FlowUtils.share(
            classIdState.transformLatest { classId -> emitAll(detailsFor(classId)) },
            viewModelScope,
        )

        details
            .onEach { state -> modelEvents.emit(state) }
            .launchIn(viewModelScope)

        // Only a change in details() passes, so results that differ elsewhere do not trigger
        // another schedule event load.
        val distinctDetails = details.distinctUntilChangedBy { it.details() }

        // Ineligible results are skipped. If a newer result arrives while a load is running, that
        // load is cancelled. The id is read from classIdState when the load starts, not taken from
        // the result.
        FlowUtils.conflated(distinctDetails.filter { isEligible(it) })
            .transformLatest { emit(loadScheduleEvent(classIdState.value)) }
            .onEach { itemEvents.emit(it) }
            .launchIn(viewModelScope)

        updateVisibility()
    }

    private fun updateVisibility() {
        viewModelScope.launch(dispatchers.io()) {
            visibilityEvents.emit(refreshCount() > 0)
        }
    }

    // Reloads the schedule data of the current class; the invite users are loaded only for invites
    private suspend fun refreshCountedInUsers(state: ScheduleActionResult? = null) {
        // Runs in a new IO coroutine, so the caller returns before anything is loaded. A passed
        // state skips the extra detailsFor lookup.
        viewModelScope.launch(dispatchers.io()) {
            val classId = classIdState.value
            itemEvents.emit(loadScheduleEvent(classId))
            val result = state ?: detailsFor(classId).first()
            // Non-invite classes publish an empty invitee list so that detailsWithInvites can
            // still emit.
            if (result !is ScheduleActionResult.Invite) {
                inviteUsersState.value = LoadState.Success(InviteUsers(users = emptyList()))
            } else {
                inviteUsersState.value = appContext.loadInviteUsers(result.inviteDetails().inviteId)
            }
        }
    }

    open fun onLaunchClassClicked() {

        // If no item matches the current id, the click does nothing.
        val item = currentItem() ?: return

        val source = if (item.isInvite()) NavigationSource.SocialInvite else NavigationSource.ScheduledClassDetails

        // The screen closes before the launch is requested, and invites are reported with the
        // SocialInvite source.
        navigator.close()

        actions.launchClass(item.scheduledClassDomainModel, ClassLaunchType.Default, source)

    }

    fun onOpenClassClicked() {

        // Both the open and the close are skipped when no item is found.
        val model = currentItem()?.scheduledClassDomainModel
        if (model != null) {
            scheduleRepository.openClass(model.classId, detailsTracker)
            navigator.close()
        }

    }

    fun onInviteClicked(properties: FeaturedModuleProperties? = null) {

        val item = currentItem() ?: return

        val model = item.scheduledClassDomainModel

        // Existing invites keep their item, while scheduled classes also record whether they come
        // from the Raltabex schedule or the user's own schedule, plus any featured module
        // properties.
        val inviteOrigin: InviteOrigin = when (item) {
            is ScheduleItem.InviteClass -> InviteOrigin.ExistingInvite(item)
            is ScheduleItem.ScheduledClass -> InviteOrigin.ScheduledClassDetails(
                item,
                when (model.scheduleType) {
                    // Classes from the Raltabex schedule are treated as live encores.
                    ScheduleType.Raltabex -> InviteOrigin.ScheduledClassDetails.Type.LiveEncore
                    ScheduleType.YourSchedule -> InviteOrigin.ScheduledClassDetails.Type.UserScheduled
                },
                properties,
            )
        }

        // The invite screen is opened on the main dispatcher from a new coroutine.
        viewModelScope.launch(dispatchers.main()) {
            inviteLauncher.open(SchedulingModalParameters.InviteFriends(inviteOrigin, detailsTracker))
        }
    }

    open fun trackScreenView() {
        val item = currentItem()
        if (item != null) {
            // The view is tracked only when an item exists, tagged with the tracker's current
            // source.
            tracker.trackView(item, parameters().navigationTracker().currentSource())
        }
    }

    open fun onShareClicked() {

        val classOfItem = currentItem()

        // A missing item falls to the ScheduledClassDetails source, and the share then receives a
        // null id and a null join token.
        val source = if (classOfItem is ScheduleItem.InviteClass) {
            NavigationSource.InviteClassDetails
        } else {
            NavigationSource.ScheduledClassDetails
        }

        shareLauncher.share(
            source,
            classOfItem?.scheduledClassDomainModel?.id,
            classOfItem?.scheduledClassDomainModel?.joinToken,
        )

        // Closes even when no item was found.
        navigator.close()

    }

    /**
     * Combines the live class id with the invite id and schedule type from the parameters, so a
     * changed selection reuses the original invite id.
     */
    protected fun currentItem(): ScheduleItem? = scheduledClassRepository.findItem(
        classIdState.value,
        parameters().inviteId(),
        parameters().scheduleType(),
    )

    /**
     * Copies the domain model into ClassDetails, marking whether this class is the current one for
     * the invite id, and wraps reservation mapping in a lambda over classMapper.
     */
    private fun ScheduleItem.toActionResult(state: ClassState, image: InstructorImage): ScheduleActionResult {
        val model = scheduledClassDomainModel
        val details = ClassDetails(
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
            ReservationState(model.reservation) { reservation -> classMapper.map(model, reservation) },
            model.duration,
            model.originalAirTime,
            state.isCurrent(model.id, parameters().inviteId(), NavigationSource.ScheduledClassDetails),
            parameters().navigationTracker(),
            model.isEligibleOnPlatform,
            model.fitnessDiscipline,
            model.contentAvailability,
            model.isLimitedRide,
            model.freeForLimitedTime,
            model.joinToken,
        )
        // Invite items keep their invite details, which refreshCountedInUsers later uses to load
        // the invitees.
        return if (this is ScheduleItem.InviteClass) {
            ScheduleActionResult.Invite(inviteDetails, details)
        } else {
            ScheduleActionResult.Scheduled(details)
        }
    }

    /**
     * Recomputes whenever the item or the class state emits, and loads the instructor image again
     * on every emission.
     */
    private fun detailsFor(classId: String): Flow<ScheduleActionResult> = combine(
        scheduleItem(classId),
        classStateSource.states(),
    ) { item, state ->
        item.toActionResult(
            state,
            instructorLoader.loadImage(
                item.scheduledClassDomainModel.instructorId,
                item.scheduledClassDomainModel.imageUrl,
            ),
        )
    }

    protected fun scheduleItem(classId: String): Flow<ScheduleItem> = scheduledClassRepository.observeItem(
        classId,
        parameters().inviteId(),
        parameters().scheduleType(),
    )

    private suspend fun loadScheduleEvent(classId: String): ScheduleEvent = withContext(dispatchers.io()) {
        // Returns the first value LoadStateFlows.successValues yields for this class, loaded on
        // the IO dispatcher.
        LoadStateFlows.successValues(scheduledClassRepository.scheduleEvents(classId)).first()
    }

    private fun isEligible(state: ScheduleActionResult): Boolean {
        // All three must hold: the primary condition is met, the secondary condition is not
        // blocking, and the result is not excluded.
        return DetailsConditions
            .isMet(state.details().primaryCondition().value()) && !DetailsConditions
            .isBlocking(state.details().secondaryCondition()) && !ResultConditions.isExcluded(state)
    }
}

/*
 * Runs a multi-step invite flow in which the user picks members, sometimes a date and time and an
 * occasion, and then either creates a new invite or adds invitees to an existing one. Selections,
 * the current step, loaded occasions and the submission result each live in their own state flow,
 * and the action button and loading indicator are derived from them. onInitialize starts these
 * derivations and the initial loads, and parameters must already be available because every lazy
 * member reads them. The primary action advances through steps and, on the last one, submits on
 * the io dispatcher; a successful result refreshes the schedule and navigates to the scheduled
 * class after a short delay.
 */
package app

import o.LoadedValue as LoadState
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.CreateLiveInviteInput
import com.calmevan.schedule.core.common.dto.invites.CreateNewOnDemandInviteInput
import com.calmevan.schedule.core.common.dto.invites.CreateScheduledOnDemandInviteInput
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.InviteInput
import com.calmevan.schedule.core.common.dto.invites.InviteUserId
import com.calmevan.schedule.core.common.dto.invites.InvitedUserInput
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin
import com.calmevan.userlist.core.UserSelectionListController
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class InviteFriendsViewModel @Injectable constructor(
    private val dispatchers: DispatcherProvider,
    private val navigator: ScheduleNavigator,
    private val stepTracker: InviteStepTracker,
    private val inviteRepository: InviteRepository,
    private val classNavigator: ClassNavigator,
    private val userProvider: CurrentUserProvider,
    private val scheduleRefresher: ScheduleRefresher,
    private val errorReporter: ErrorReporter,
    private val suggestedMemberRepository: SuggestedMemberRepository,
    private val analytics: InviteFriendsAnalytics,
    private val occasionRepository: OccasionRepository,
    private val memberListDataSource: MemberListDataSource,
): ModalViewModel<SchedulingModalParameters.InviteFriends>(),
    Initializable,
    UserSelectionListController.Listener,
    HeaderVisibility.Listener {

    /**
     * Holds the pending delayed navigation so that a newer result or onCleared can cancel it
     * before it runs.
     */
    private var navigationJob: Job? = null

    /**
     * Lazy, so the modal parameters are read on first use rather than at construction.
     */
    val parameters: SchedulingModalParameters.InviteFriends by lazy { requireParameters() }

    // The steps shown depend on where the invite flow was opened from.
    val steps: List<InviteStep> by lazy {
        // Every branch yields at least one step, so steps.first() and steps.last() below never
        // fail on an empty list.
        when (parameters.origin) {
            is InviteOrigin.ScheduledClassDetails -> listOf(InviteStep.MemberSelection, InviteStep.OccasionSelection)
            is InviteOrigin.ClassDetails -> listOf(
                InviteStep.MemberSelection,
                InviteStep.DateTimeSelection,
                InviteStep.OccasionSelection
            )
            is InviteOrigin.ExistingInvite -> listOf(InviteStep.MemberSelection)
        }
    }

    private val memberListController by lazy {
        // Only an ExistingInvite origin passes its invite id; every other origin passes null.
        MemberListController(
            inviteRepository,
            (parameters.origin as? InviteOrigin.ExistingInvite)?.inviteId,
            dispatchers,
            viewModelScope,
            memberListDataSource,
        )
    }

    val memberListEvents: Flow<MemberListEvent> by lazy { memberListController.events() }

    private val mutableCurrentStep by lazy { MutableStateFlow(steps.first()) }

    /**
     * replay = 1 keeps the latest fetched suggestion for a collector that subscribes after the
     * load finishes.
     */
    private val mutableSuggestedMember = MutableSharedFlow<OneTimeEvent<Member>>(replay = 1)
    private val mutableHeaderVisible = MutableStateFlow(true)
    /**
     * Keyed by member id; a deselected member keeps an entry with a non-Selected status instead of
     * being removed, so every reader filters by status.
     */
    private val selectedMembers = MutableStateFlow<Map<String, MemberEntry>>(emptyMap())
    val scheduledTime = MutableStateFlow<DateTime?>(null)
    private val occasions = MutableStateFlow<LoadState<OccasionList, Throwable>>(LoadState.Loading)
    val occasionsState: Flow<LoadState<OccasionList, Throwable>> = occasions
    /**
     * null means nothing has been submitted yet, Loading means a submission is in flight, and any
     * other state is the last outcome.
     */
    private val scheduleResult = MutableStateFlow<LoadState<ScheduleItem, Throwable>?>(null)
    /**
     * Has no replay, so a value emitted while nothing collects observeLoading is dropped.
     */
    private val loadingOverrides = MutableSharedFlow<Boolean>()
    /**
     * Starts disabled because MemberSelection is always the first step and no one is selected yet.
     */
    private val mutableActionButton = MutableStateFlow<ActionButtonState>(ActionButtonState.NextDisabled)
    val actionButtonState: Flow<ActionButtonState> = mutableActionButton

    val currentStep: StateFlow<InviteStep> get() = mutableCurrentStep.asStateFlow()

    val suggestedMember: Flow<OneTimeEvent<Member>> get() = mutableSuggestedMember

    val isHeaderVisible: Flow<Boolean> get() = mutableHeaderVisible

    fun observeSelectionStatuses(): Flow<Map<String, SelectionStatus>> =
        selectedMembers
            .onEach { }
            .map { members -> members.mapValues { (_, entry) -> entry.status() } }

    fun selectionStatuses(): Map<String, SelectionStatus> =
        selectedMembers.value.mapValues { (_, entry) -> entry.status() }

    fun observeSelectedCount(): Flow<Int> =
        selectedMembers.map { members -> members.values.count { it.status() is SelectionStatus.Selected } }

    /**
     * Loading is true only while scheduleResult is Loading; the explicit false emitted before
     * navigation is merged in, and distinctUntilChanged drops repeated values.
     */
    fun observeLoading(): Flow<Boolean> =
        merge(loadingOverrides, scheduleResult.map { it == LoadState.Loading }).distinctUntilChanged()

    /**
     * Starts the search analytics and action button observers in viewModelScope, reports the first
     * step to the step tracker, and begins loading occasions and the suggested member.
     */
    override fun onInitialize() {
        memberListEvents
            .onEach { event ->
                if (event is MemberListEvent.QueryChanged && isValidSearchQuery(event.query())) {
                    analytics.trackMemberSearch()
                }
            }
            .flowOn(dispatchers.default())
            .launchIn(viewModelScope)

        // On MemberSelection the button is disabled with no selections. If that is the only step
        // (ExistingInvite), it reads Send with the count. Later steps are always enabled. For
        // example, ClassDetails with 2 entries shows Next on MemberSelection and
        // DateTimeSelection, and Send(2) on OccasionSelection. The count is the number of map
        // entries whose status is Selected.
        combineToPair(currentStep, observeSelectedCount())
            .onEach { (step, selectedCount) ->
                mutableActionButton.value = if (step == InviteStep.MemberSelection) {
                    val hasSelection = selectedCount > 0
                    if (steps.last() == InviteStep.MemberSelection) {
                        if (hasSelection) ActionButtonState.Send(selectedCount) else ActionButtonState.SendDisabled
                    } else {
                        if (hasSelection) ActionButtonState.Next else ActionButtonState.NextDisabled
                    }
                } else if (step == steps.last()) {
                    ActionButtonState.Send(selectedCount)
                } else {
                    ActionButtonState.Next
                }
                if (step == InviteStep.OccasionSelection) {
                    analytics.trackOccasionStepViewed()
                }
            }
            .flowOn(dispatchers.default())
            .launchIn(viewModelScope)

        stepTracker.onStepShown(mutableCurrentStep.value)
        loadOccasions()
        loadSuggestedMember()
        analytics.trackScreenViewed(parameters.navigationTracker.toNavigationSource(), parameters.origin)
    }

    override fun showHeader() { mutableHeaderVisible.value = true }

    override fun hideHeader() { mutableHeaderVisible.value = false }

    /**
     * Applied as a single atomic update of the map, so selection changes launched close together
     * are not lost to each other.
     */
    override fun onSelectionChanged(member: Member, status: SelectionStatus) {
        viewModelScope.launch(dispatchers.default()) {
            selectedMembers.update { current ->
                // Earlier selections are no longer the most recent one.
                val previous = current.map { (id, entry) ->
                    val entryStatus = entry.status()
                    id to if (entryStatus is SelectionStatus.Selected) {
                        // Keeps the isFixed flag of the earlier selection and only resets the
                        // second flag.
                        entry.copy(status = SelectionStatus.Selected(entryStatus.isFixed(), false))
                    } else {
                        entry
                    }
                }
                (previous + Pair(member.id(), MemberEntry(member, status))).toMap()
            }
        }
    }

    /**
     * The members-selected event fires every time the primary action is pressed on
     * MemberSelection, including when it submits directly for ExistingInvite.
     */
    fun onPrimaryActionClicked() {
        if (mutableCurrentStep.value == InviteStep.MemberSelection) {
            analytics.trackMembersSelected(
                invitedUsers().size,
                parameters.origin,
                parameters.navigationTracker.toNavigationSource()
            )
        }

        val next = nextStep()
        if (next != null) {
            mutableCurrentStep.value = next
            stepTracker.onStepShown(next)
        } else if (scheduleResult.value != LoadState.Loading && scheduleResult.value?.getOrNull() == null) {
            scheduleResult.value = LoadState.Loading
            submitInvite()
        }
    }

    /**
     * On the first step, back leaves the flow; a ClassDetails origin with openClassOnDismiss
     * reopens its class before the modal closes.
     */
    fun onBackClicked() {
        val previous = previousStep()
        if (previous != null) {
            mutableCurrentStep.value = previous
            stepTracker.onStepBack()
        } else {
            val details = parameters.origin as? InviteOrigin.ClassDetails
            if (details != null && details.openClassOnDismiss) {
                classNavigator.openClass(details.classId, parameters.navigationTracker, details.trainingProgramData)
            }
            navigator.close()
        }
    }

    // Selects the given occasion (or clears it when already selected) and deselects all others.
    private fun toggleOccasion(occasionId: String) {
        occasions.update { state ->
            if (state is LoadState.Success) {
                val list = state.value()
                LoadState.Success(list.withOccasions(list.occasions().map { occasion ->
                    if (occasion.id() == occasionId) {
                        occasion.copy(isSelected = !occasion.isSelected())
                    } else {
                        occasion.copy(isSelected = false)
                    }
                }))
            } else {
                state
            }
        }
    }

    /**
     * Only an ExistingInvite origin adds people to the invite it carries; the other origins create
     * a new invite.
     */
    private fun submitInvite(): Job = viewModelScope.launch(dispatchers.io()) {
        when (val origin = parameters.origin) {
            is InviteOrigin.ExistingInvite -> updateInvite(origin.inviteId)
            else -> createInvite()
        }
    }

    /**
     * The result passes through handleScheduleResult like a created invite, but no invite-sent
     * analytics event is tracked here.
     */
    private suspend fun updateInvite(inviteId: InviteId) {
        val result = inviteRepository.addInvitees(
            inviteId,
            invitedUsers(),
            parameters.navigationTracker.toNavigationSource()
        )
        handleScheduleResult(result)
    }

    /**
     * Reads the invitees and the selected occasion at send time, so they reflect the selections at
     * the moment the last step's action was pressed.
     */
    private suspend fun createInvite() {
        val origin = parameters.origin
        val input: InviteInput? = when (origin) {
            is InviteOrigin.ClassDetails -> {
                // Only ClassDetails has a DateTimeSelection step, which must have set this through
                // onScheduledTimeSelected. Without a time nothing is sent and loading ends.
                val startTime = scheduledTime.value ?: run {
                    scheduleResult.value = null
                    return
                }
                val classId = origin.classId
                val invitees = invitedUsers()
                val occasionId = occasions.selectedOccasionId()
                // The end time is the chosen start time moved forward by the workout length.
                val endTime = startTime.plus(origin.workout.length)
                CreateNewOnDemandInviteInput(
                    origin.fitnessDiscipline,
                    userProvider.userName() ?: "",
                    userProvider.userImageUrl() ?: "",
                    invitees,
                    occasionId,
                    startTime,
                    endTime,
                    classId,
                )
            }
            is InviteOrigin.ScheduledClassDetails -> when (origin.type) {
                is InviteOrigin.ScheduledClassDetails.Type.LiveEncore -> {
                    val invitees = invitedUsers()
                    val occasionId = occasions.selectedOccasionId()
                    val instanceId = origin.instanceId
                    CreateLiveInviteInput(
                        origin.fitnessDiscipline,
                        userProvider.userName() ?: "",
                        userProvider.userImageUrl() ?: "",
                        invitees,
                        occasionId,
                        instanceId,
                    )
                }
                is InviteOrigin.ScheduledClassDetails.Type.UserScheduled -> {
                    val invitees = invitedUsers()
                    val occasionId = occasions.selectedOccasionId()
                    CreateScheduledOnDemandInviteInput(
                        origin.fitnessDiscipline,
                        userProvider.userName() ?: "",
                        userProvider.userImageUrl() ?: "",
                        invitees,
                        occasionId,
                        origin.startTime,
                        origin.endTime,
                        origin.scheduledClassId,
                    )
                }
            }
            else -> null
        }
        if (input == null) return

        val result = inviteRepository.createInvite(input, parameters.navigationTracker.toNavigationSource()) ?: return
        handleScheduleResult(result)
        // The invite-sent event is tracked only when the result carries an item, not on error.
        result.onComplete { item, _ ->
            if (item != null) {
                analytics.trackInviteSent(parameters.origin, featuredModuleProperties(parameters))
            }
        }
    }

    /**
     * Errors go to the error reporter, then storing the result ends the Loading state, then
     * navigation runs on the main dispatcher and only when the result holds an item.
     */
    private suspend fun handleScheduleResult(result: LoadState<ScheduleItem, Throwable>) {
        result.onComplete { _, error ->
            if (error != null) {
                errorReporter.report(error)
            }
        }
        scheduleResult.value = result
        withContext(dispatchers.main()) {
            openScheduledItem(result.getOrNull())
        }
    }

    /**
     * Only ScheduledClassDetails origins carry featured module properties; every other origin
     * yields null.
     */
    private fun featuredModuleProperties(modalParameters: SchedulingModalParameters.InviteFriends): FeaturedModuleProperties? =
        if (modalParameters.origin is InviteOrigin.ScheduledClassDetails) {
            (modalParameters.origin as InviteOrigin.ScheduledClassDetails).featuredModuleProperties
        } else {
            null
        }

    fun retryLoadOccasions() {
        loadOccasions()
    }

    private fun openScheduledItem(item: ScheduleItem?) {
        item ?: return

        scheduleRefresher.refresh()
        // Cancelling first ensures that at most one delayed navigation is pending.
        navigationJob?.cancel()

        // Waits NAVIGATION_DELAY_MILLIS (300 ms), clears the loading override, then opens the
        // class under YourSchedule; an invite id is passed only when the item is an InviteClass.
        navigationJob = viewModelScope.launch(dispatchers.main()) {
            delay(NAVIGATION_DELAY_MILLIS)
            loadingOverrides.emit(false)
            navigator.openScheduledClass(
                item.scheduledClassDomainModel.id,
                (item as? ScheduleItem.InviteClass)?.inviteDetails?.inviteId,
                ScheduleType.YourSchedule,
                parameters.navigationTracker,
                (parameters.origin as? InviteOrigin.ClassDetails)?.trainingProgramData,
            )
        }
    }

    private fun loadOccasions() {
        viewModelScope.launch(dispatchers.io()) {
            // Replaces the whole occasion state with whatever the repository returns, so a retry
            // also overwrites an earlier failure.
            occasions.value = occasionRepository.fetchOccasions()
        }
    }

    /**
     * Sends the id and username of every member whose status is Selected; its size is also the
     * count sent with the members-selected analytics event.
     */
    private fun invitedUsers(): List<InvitedUserInput> = selectedMembers.value.filterValues { entry ->
        entry.status() is SelectionStatus.Selected
    }.entries
        .map { (_, entry) -> InvitedUserInput(
            InviteUserId(entry.member().id()),
            entry.member().username(),
        ) }

    fun retryLoadSuggestedMember() {
        loadSuggestedMember()
    }

    private fun loadSuggestedMember() {
        viewModelScope.launch(dispatchers.io()) {
            mutableSuggestedMember.emit(suggestedMemberRepository.fetchSuggestedMember())
        }
    }

    /**
     * A current step missing from steps gives null, and so does the last step, which is what makes
     * onPrimaryActionClicked submit. For example, with ClassDetails steps MemberSelection,
     * DateTimeSelection and OccasionSelection, DateTimeSelection leads to OccasionSelection.
     */
    private fun nextStep(): InviteStep? {
        val index = steps.indexOf(mutableCurrentStep.value)
        return if (index == -1) null else steps.getOrNull(index + 1)
    }

    /**
     * Gives null on the first step, which makes onBackClicked close the flow. For the ClassDetails
     * steps, DateTimeSelection goes back to MemberSelection.
     */
    private fun previousStep(): InviteStep? {
        val index = steps.indexOf(mutableCurrentStep.value)
        return if (index == -1) null else steps.getOrNull(index - 1)
    }

    /**
     * Must be called before a ClassDetails invite is sent, because createInvite sends nothing
     * without a start time.
     */
    fun onScheduledTimeSelected(time: DateTime) { scheduledTime.value = time }

    /**
     * Gives null when occasions are not loaded or none is selected; if several were selected, the
     * first one in list order would be used.
     */
    private fun MutableStateFlow<LoadState<OccasionList, Throwable>>.selectedOccasionId(): String? =
        value.getOrNull()?.occasions()?.firstOrNull { it.isSelected() }?.id()

    override fun onCleared() {
        super.onCleared()
        navigationJob?.cancel()
        navigationJob = null
    }

    companion object {
        private const val NAVIGATION_DELAY_MILLIS = 300L
    }

    /**
     * Pairs a member with its selection status; equality covers both fields, so an update that
     * produces an equal map does not emit from the state flow.
     */
    class MemberEntry(
        private val member: Member,
        private val status: SelectionStatus,
    ) {

        override fun toString() = "ProtoBufTypeBuilder(findIgnoreUnknownProperties=$member, setIconSize=$status)"
        override fun hashCode() = member.hashCode() * 31 + status.hashCode()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MemberEntry) return false
            if (member != other.member) return false
            if (status != other.status) return false
            return true
        }
        fun member(): Member = member
        fun status(): SelectionStatus = status

        fun copy(
            member: Member = this.member,
            status: SelectionStatus = this.status
        ): MemberEntry = MemberEntry(member, status)
    }
}

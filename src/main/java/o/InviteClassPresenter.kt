/*
 * Drives a modal that sends the invite for one schedule item and records how the modal is left.
 * start() looks the item up from the presenter parameters, emits Loading, sends the invite and, on
 * success, sends one more invite per extra invite class in parallel, closes the lookup, records
 * tracking and, for an invite class, navigates back. Failures pass through handleError on the main
 * dispatcher before the outcome is emitted. isPending starts true, and start() or trackRemove()
 * clears it, so a later trackDismiss() records nothing.
 */
package o

import app.ResourceProvider as StringProvider
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.isHost
import com.calmevan.schedule.core.common.invitefriends.InviteFriendsException
import com.calmevan.schedule.core.common.removescheduledclass.RemoveScheduledClassViewParameters
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InviteClassPresenter @InjectConstructor constructor(
    private val repository: InviteRepository,
    private val lookup: ScheduleItemLookup,
    private val analytics: InviteAnalytics,
    private val viewState: ViewState,
    private val sender: InviteSender,
    private val dispatchers: DispatcherProvider,
    private val navigator: Navigator,
    private val strings: StringProvider,
) : BasePresenter<RemoveScheduledClassViewParameters>() {

    private val navigationTracker by lazy {
        parameters().navigationTracker()
    }

    private val inviteKey by lazy {
        parameters().scheduleItemKey()
    }

    private val inviteId by lazy {
        parameters().inviteId()
    }

    private val inviteClasses by lazy {
        parameters().inviteClasses()
    }

    /**
     * True only until start(), trackRemove() or trackDismiss() runs, so the out-of-modal dismiss
     * event fires at most once.
     */
    private var isPending: Boolean = true

    /**
     * With no replay or buffer, emit suspends until current collectors take each value, and values
     * emitted while nothing collects are dropped.
     */
    private val events = MutableSharedFlow<Outcome<Unit, Throwable>>()

    fun outcomes(): SharedFlow<Outcome<Unit, Throwable>> = events.asSharedFlow()

    fun start() {
        isPending = false

        presenterScope().launch(dispatchers.io()) {
            // A missing item ends the coroutine silently, before Loading is emitted.
            val item = findItem() ?: return@launch
            events.emit(Outcome.Loading)
            val outcome = send(item)
            outcome.onSuccess { _, _ ->
                launch(dispatchers.io()) {
                    // repeats the call for every invite class in parallel and waits for all of them
                    inviteClasses.map { inviteClass ->
                        async { send(inviteClass).onFailure { handleError(it) } }
                    }.awaitAll()
                }

                lookup.close(true)
                repository.track(
                    inviteKey,
                    inviteId,
                    parameters().scheduleContext(),
                    navigationTracker,
                    null,
                )

                // Only invite classes navigate back; other item types stay on screen.
                if (item is ScheduleItem.InviteClass) {
                    navigator.navigateBack()
                }
            }
            outcome.onFailure {
                handleError(it)
            }
            // The outcome is emitted after handleError has run, so collectors see a failure only
            // after its message was shown.
            events.emit(outcome)
        }
    }

    suspend fun send(item: ScheduleItem) = sender.sendInvite(item, navigationTracker.source(), true)

    suspend fun handleError(error: Throwable) {
        withContext(dispatchers.main()) {
            // A user-limit error becomes a message with the limit formatted in; every other error
            // goes to showError.
            when (error) {
                is InviteFriendsException.UserSizeLimitExceeded -> viewState.showMessage(
                    strings.getString(R.string.invite_friends_user_limit_exceeded, error.userLimit()),
                )
                else -> viewState.showError(error)
            }
        }
    }

    fun trackRemove() {
        isPending = false
        val item = findItem()
        if (item != null) {
            // Unlike start(), this passes schedule type details marked as in-modal.
            repository.track(
                inviteKey,
                inviteId,
                parameters().scheduleContext(),
                navigationTracker,
                ScheduleTypeDetails(item.scheduledClassDomainModel.scheduleType, ModalContext.InModal),
            )

            analytics.trackAction(
                item,
                navigationTracker.source(),
                ModalContext.InModal,
                ElementAction.Remove,
            )
        }
    }

    fun trackDismiss() {
        if (isPending) {
            isPending = false
            val item = findItem() ?: return

            analytics.trackAction(
                item,
                navigationTracker.source(),
                ModalContext.OutOfModal,
                ElementAction.Remove,
            )
        }
    }

    private fun findItem(): ScheduleItem? = lookup.find(inviteKey, inviteId, parameters().scheduleContext())
    fun isUserHost(): Boolean {
        // Returns false when the item is missing, is not an invite class, or has no invite
        // details.
        return (findItem() as? ScheduleItem.InviteClass)?.inviteDetails?.isHost() ?: false
    }
}

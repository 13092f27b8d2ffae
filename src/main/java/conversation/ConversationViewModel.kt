/*
 * Keeps a private State of conversation entries and session items in a MutableStateFlow and maps
 * it into the ConversationUiState returned by observeUiState. start must run before onAnswer,
 * because it sets the lateinit session. It loads the session, collects its states and actions in
 * the view model scope, then launches session.start. Session states rewrite entries and items, and
 * onAnswer appends the user's answer as an entry before submitting it to the session. onEvent
 * sends navigation and delivery events to the effect handlers.
 */
package conversation

import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import javax.inject.Inject as InjectConstructor

public class ConversationViewModel @InjectConstructor constructor(
    private val store: TriggerActionStore,
    private val handlers: EffectHandlers,
    private val factory: EntryFactory,
) : BaseViewModel() {
    /**
     * Raw session items are kept next to entries because turning a Choice item into an input reads
     * the Question entries.
     */
    private data class State(
        val entries: List<ConversationUiState.Entry> = emptyList(),
        val items: List<SessionState.Item> = emptyList(),
    )

    private lateinit var session: ConversationSession
    /**
     * Makes start run only once, so a later call with another key is ignored.
     */
    private var started: Boolean = false

    private val state = MutableStateFlow(State())
    /**
     * Eagerly starts mapping at once, so value stays current without subscribers; initialValue is
     * shown only until the first State is mapped.
     */
    private val uiState: StateFlow<ConversationUiState> =
        state.map { current ->
            ConversationUiState(current.entries, current.items.map { it.toInput(current) })
        }.stateIn(
            scope = ViewModelScopes.scope(this),
            started = SharingStarted.Eagerly,
            initialValue = ConversationUiState(),
        )

    public fun start(
        geocacheIdentity: ConversationKey,
        onAction: (SessionState.Action) -> Unit,
    ) {
        if (started) return
        started = true

        session = store.load(geocacheIdentity)
        session.states().onEach(::onSessionState).launchIn(ViewModelScopes.scope(this))
        session.actions().onEach(onAction).launchIn(ViewModelScopes.scope(this))

        ViewModelScopes.scope(this).launch {
            session.start(geocacheIdentity)
        }
    }

    private fun onNavigation(loadState: ConversationEvent.Navigation) {
        when (loadState) {
            is ConversationEvent.Navigation.OpenLink -> {
                // openLink is called inside a coroutine in the view model scope, while openTarget
                // runs directly on the caller's thread.
                ViewModelScopes.scope(this).launch {
                    handlers.openLink(loadState.url())
                }
            }
            is ConversationEvent.Navigation.OpenTarget -> {
                handlers.openTarget(loadState.target())
            }
        }
    }

    public fun updateEntry(command: ConversationUiState.Entry) {
        // Only an existing entry with the same id is replaced; an entry with an unknown id is
        // dropped, unlike upsert, which appends it.
        state.update { current -> current.copy(entries = current.entries.replaceExisting(command)) }
    }

    public fun onEvent(effect: ConversationEvent) {
        when (effect) {
            is ConversationEvent.Navigation -> onNavigation(effect)
            is ConversationEvent.Delivery -> handlers.deliver(effect.payload())
        }
    }

    public fun onAnswer(effectReceiver: ConversationUiState.Input) {
        // first throws NoSuchElementException if no current item has the input's itemId.
        val item = state.value.items.first { it.id() == effectReceiver.itemId() }
        val answered = applyAnswer(effectReceiver, item)
        // The answer entry is shown locally before session.submit runs in the background.
        appendEntryFor(answered)
        ViewModelScopes.scope(this).launch {
            session.submit(answered)
        }
    }

    public fun observeUiState(): StateFlow<ConversationUiState> = uiState

    private fun onSessionState(sessionState: SessionState) {
        // update can rerun this lambda if another update races it, so it must only compute from
        // current.
        state.update { current ->
            val promptEntry = sessionState.prompt()?.toPromptEntry(factory)
            current.copy(
                entries = current.entries.upsert(promptEntry).withTypingIndicator(sessionState).withRevealFlags(),
                items = sessionState.items(),
            )
        }
    }

    private fun SessionState.Item.toInput(current: State): ConversationUiState.Input =
        when (this) {
            is SessionState.Item.Info -> ConversationUiState.Input.Info(id(), text())
            is SessionState.Item.Choice -> {
                // A choice counts as answered once any option of its question is selected.
                val answered = isAnswered() || current.entries.asSequence()
                    .filterIsInstance<ConversationUiState.Entry.Question>()
                    .last { it.id() == questionId() }
                    .options()
                    .any { it.isSelected() }
                ConversationUiState.Input.Choice(id(), label(), answered)
            }
            is SessionState.Item.TextInput -> ConversationUiState.Input.Text(id(), value(), isSubmitted())
        }

    private fun applyAnswer(answer: ConversationUiState.Input, item: SessionState.Item): SessionState.Item =
        when (item) {
            is SessionState.Item.Choice -> {
                // The selection is read from the latest Question entry, so it must already be
                // recorded there, for example through updateEntry, before onAnswer runs.
                val question = state.value.entries.asSequence()
                    .filterIsInstance<ConversationUiState.Entry.Question>()
                    .last { it.id() == item.questionId() }
                item.copy(selectedValues = question.options().filter { it.isSelected() }.map { it.value() })
            }
            is SessionState.Item.TextInput -> {
                // A TextInput item takes the new value only from a Text input; any other input
                // leaves it unchanged.
                if (answer is ConversationUiState.Input.Text) item.copy(value = answer.value()) else item
            }
            else -> item
        }

    private fun appendEntryFor(item: SessionState.Item) {
        // When toAnswerEntry gives null, nothing is appended.
        val entry = item.toAnswerEntry() ?: return
        state.update { current -> current.copy(entries = current.entries + entry) }
    }

    // Replaces the last entry with the same id, or appends the entry if there is none.
    private fun List<ConversationUiState.Entry>.upsert(
        entry: ConversationUiState.Entry?,
    ): List<ConversationUiState.Entry> {
        if (entry == null) return this
        // With ids [a, b, a], upserting a replaces index 2 and leaves index 0 as it was.
        val index = indexOfLast { it.id() == entry.id() }
        return if (index != -1) replaceAt(index, entry) else this + entry
    }

    // A message stays revealed once shown; the newest entry is always revealed.
    private fun List<ConversationUiState.Entry>.withRevealFlags(): List<ConversationUiState.Entry> =
        mapIndexed { index, entry ->
            val message = entry as? ConversationUiState.Entry.Message
            if (message != null) message.withRevealed(message.isRevealed() || index == lastIndex) else entry
        }

    private fun List<ConversationUiState.Entry>.withTypingIndicator(
        sessionState: SessionState,
    ): List<ConversationUiState.Entry> =
        when {
            // minus removes only the first occurrence, and the contains check keeps at most one
            // indicator in the list.
            !sessionState.isTyping() -> this - ConversationUiState.Entry.TypingIndicator
            contains(ConversationUiState.Entry.TypingIndicator) -> this
            else -> this + ConversationUiState.Entry.TypingIndicator
        }

    private fun List<ConversationUiState.Entry>.replaceExisting(
        entry: ConversationUiState.Entry,
    ): List<ConversationUiState.Entry> {
        val index = indexOfLast { it.id() == entry.id() }
        return if (index != -1) replaceAt(index, entry) else this
    }

    private fun List<ConversationUiState.Entry>.replaceAt(
        index: Int,
        entry: ConversationUiState.Entry,
    ): List<ConversationUiState.Entry> =
        toMutableList().apply { set(index, entry) }
}

/*
 * Runs a chat bot around one current context: each message replaces the context, and each new
 * context is replayed as a series of updates. Actions are reduced against the current context. The
 * result may replace the context, emit a reply on the separate replies stream, push a one-off
 * update, or have the transport resolve the action and apply that result instead. Direct updates
 * are merged with the replay, and consecutive equal updates are dropped.
 */
package o

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class ChatSession @Injected constructor(
    private val repository: ChatRepository,
    private val transport: ChatTransport
) : ChatBot {

    /**
     * Stays null until the first message arrives, so actions handled before then are ignored.
     */
    private val contextState = MutableStateFlow<ChatContext?>(null)
    /**
     * Has no replay or buffer, so updates emitted while nothing collects are lost; the same holds
     * for replyFlow.
     */
    private val directUpdates = MutableSharedFlow<ChatUpdate>()
    private val replyFlow = MutableSharedFlow<ChatUpdate.Reply>()

    /**
     * Setting a new context cancels the previous context's replay, even in the middle of
     * streaming.
     */
    override val updates: Flow<ChatUpdate> = merge(
        contextState
            .filterNotNull()
            .transformLatest { contents ->
                emitAll(contentFlow(contents))
            },
        directUpdates
    ).distinctUntilChanged()

    override val replies: SharedFlow<ChatUpdate.Reply> = replyFlow.asSharedFlow()

    override suspend fun handle(event: ChatEvent) {
        when (event) {
            is ChatEvent.Message -> {
                contextState.value = repository.toContext(event.payload())
            }
            is ChatEvent.ApiConversation -> {
                throw IllegalArgumentException(
                    "GraphChatBot does not support API conversations. Use ApiChatBot instead."
                )
            }
            is ChatEvent.Other -> {
                throw IllegalArgumentException(
                    "GraphChatBot does not support API conversations. Use ApiChatBot instead."
                )
            }
            else -> Unit
        }
    }

    override suspend fun handleAction(action: ChatUpdate.Action) {
        val current = contextState.value ?: return
        val result = current.reduce(action) ?: return
        applyResult(result, current, action)
    }

    private suspend fun applyResult(
        result: ChatContextAction,
        current: ChatContext,
        action: ChatUpdate.Action
    ) {
        // Recurse applies the transport's result for the same action, still against the context
        // that was read before the reduce.
        when (result) {
            is ChatContextAction.Next -> contextState.value = result.next()
            is ChatContextAction.Reply -> replyFlow.emit(result.reply())
            is ChatContextAction.Recurse -> applyResult(transport.resolve(action), current, action)
            is ChatContextAction.Emit -> directUpdates.emit(ChatUpdate(result.content(), current.actions()))
        }
    }

    // Emits every content of the context in order; text contents are streamed first,
    // and only the last content carries the context's actions.
    private fun contentFlow(current: ChatContext): Flow<ChatUpdate> = flow {
        val contents = current.contents()
        // Text contents first stream their partial updates, and then the full content is emitted
        // like any other content.
        contents.forEachIndexed { index, content ->
            when (content) {
                is ChatUpdate.Content.Text -> emitAll(TextUpdateFlow(streamText(content.source()), content))
                else -> Unit
            }
            // For three contents, indexes 0 and 1 carry no actions and index 2 carries the
            // context's actions.
            val actions = if (index == contents.lastIndex) current.actions() else emptyList()
            emit(ChatUpdate(content, actions))
        }
    }
}

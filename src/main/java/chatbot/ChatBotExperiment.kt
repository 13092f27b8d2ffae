/*
 * Renders a chat-bot screen. ChatBotExperiment gets a ChatBotViewModel, collects its view state,
 * starts it once with the arguments and a navigation callback, and passes the state and view-model
 * callbacks down to stateless composables. ChatContainer draws a gradient background, measures the
 * height inside the system bars and places the toolbar above the content. ChatContent splits that
 * column into a conversation list that fills the remaining space and a response list capped at 40%
 * of the measured height. User actions flow back up as lambdas to the view model, and dismissal
 * goes to the navigator.
 */
package chatbot

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
internal fun ChatBotExperiment(
    arguments: ChatBotArguments,
    viewModelFactory: ViewModelProvider.Factory,
    navigator: ChatBotNavigator,
    modifier: Modifier = Modifier,
    isInChatBotSheet: Boolean = false,
) {
    // Falls back to the hosting activity when no owner is provided by the composition
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: LocalContext.current.findActivity() as ViewModelStoreOwner
    // The qualified class name is the key, so the same owner returns the same instance across
    // recompositions. The factory is used only when that owner has no instance yet.
    val viewModel = viewModel(
        ChatBotViewModel::class.java,
        viewModelStoreOwner,
        ChatBotViewModel::class.qualifiedName,
        viewModelFactory,
    )
    // Calling collectAsState with no initial value requires a StateFlow, and every emission
    // recomposes this function.
    val viewState by viewModel.viewState.collectAsState()

    // A Unit key runs this once each time the composable enters composition, not on recomposition.
    // Later changes to arguments do not call initialize again.
    LaunchedEffect(Unit) {
        viewModel.initialize(arguments) { navigator.navigate(it) }
    }

    // Everything below receives plain state and lambdas, so it can be previewed or tested without
    // a view model.
    ChatBotExperimentInternal(
        viewState = viewState,
        isInChatBotSheet = isInChatBotSheet,
        onSubmitResponse = viewModel::onSubmitResponse,
        onConversationItemSelected = viewModel::onConversationItemSelected,
        onItemEvent = viewModel::onItemEventReceived,
        onDismiss = { navigator.close() },
        modifier = modifier,
    )
}

@Composable
private fun ChatBotExperimentInternal(
    viewState: ChatBotViewState,
    isInChatBotSheet: Boolean,
    onSubmitResponse: (ChatBotViewState.ResponseItem) -> Unit,
    onConversationItemSelected: (ChatBotViewState.ConversationItem) -> Unit,
    onItemEvent: (ConversationItemInteractionEvent) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ChatContainer(
        isInChatBotSheet = isInChatBotSheet,
        onDismiss = onDismiss,
        modifier = modifier,
    ) { maxHeight ->
        ChatContent(
            viewState = viewState,
            maxHeight = maxHeight,
            onItemEvent = onItemEvent,
            onConversationItemSelected = onConversationItemSelected,
            onSubmitResponse = onSubmitResponse,
        )
    }
}

@Composable
private fun ChatContainer(
    isInChatBotSheet: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(maxHeight: Dp) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                Brush.linearGradient(
                    listOf(
                        KDPTheme.colorScheme.backgroundGradient.start,
                        KDPTheme.colorScheme.backgroundGradient.end,
                    )
                )
            )
    ) {
        // systemBarsPadding is applied before measuring, so constraints.maxHeight leaves out the
        // status and navigation bars. The content below is laid out within that height.
        BoxWithConstraints(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxSize()
        ) {
            // The measured height is handed to the content in dp
            val availableHeight = constraints.maxHeight.pxToDp()
            // The toolbar comes first, and the content lambda runs in this ColumnScope so that its
            // children can use weight.
            Column {
                ChatToolbar(isInChatBotSheet, onDismiss)
                content(availableHeight)
            }
        }
    }
}

@Composable
private fun ChatToolbar(
    isInChatBotSheet: Boolean,
    onDismiss: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = KDPTheme.spacing.toolbarPadding)
    ) {
        // Inside the sheet this button shows a back chevron with a back description. Otherwise it
        // shows a close icon with a close description. Both variants call onDismiss.
        KDPIconButton(
            modifier = Modifier.align(Alignment.CenterStart),
            icon = if (isInChatBotSheet) {
                KDPIconsR.drawable.ic_kd_chevron_left_zoomed_24dp
            } else {
                KDPIconsR.drawable.ic_kd_x_out_medium_24dp
            },
            contentDescription = if (isInChatBotSheet) {
                stringResource(CommonR.string.a11y_back)
            } else {
                stringResource(CommonR.string.a11y_close)
            },
            weight = KDPIconWeight.BOLD,
            variant = KDPButtonVariant.GHOST,
            onClick = { onDismiss() },
        )
        // A null contentDescription makes the coach image decorative, so accessibility services
        // skip it.
        Image(
            modifier = Modifier
                .align(Alignment.Center)
                .widthIn(min = KDPTheme.spacing.coachIconSize),
            painter = painterResource(ChatBotR.drawable.coach_icon),
            contentDescription = null,
        )
    }
}

@Composable
private fun ColumnScope.ChatContent(
    viewState: ChatBotViewState,
    maxHeight: Dp,
    onItemEvent: (ConversationItemInteractionEvent) -> Unit,
    onConversationItemSelected: (ChatBotViewState.ConversationItem) -> Unit,
    onSubmitResponse: (ChatBotViewState.ResponseItem) -> Unit,
) {
    // Weighted children are measured after the unweighted ones, so the conversation gets whatever
    // height the toolbar and responses leave.
    ChatConversation(
        viewState = viewState,
        onItemEvent = onItemEvent,
        onConversationItemSelected = onConversationItemSelected,
        modifier = Modifier.weight(1f),
    )
    // The cap uses the full measured height, which includes the toolbar. For example, 800dp allows
    // at most 320dp of responses. Fewer responses take less space.
    ChatResponses(
        viewState = viewState,
        modifier = Modifier.heightIn(max = 0.4f * maxHeight),
        onSubmitResponse = onSubmitResponse,
    )
}

@Composable
private fun ChatConversation(
    viewState: ChatBotViewState,
    onItemEvent: (ConversationItemInteractionEvent) -> Unit,
    onConversationItemSelected: (ChatBotViewState.ConversationItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()

    // Scrolls to the placeholder below the newest conversation item
    LaunchedEffect(viewState.conversationItems.lastOrNull()) {
        listState.animateScrollToItem(viewState.conversationItems.lastIndex + 1)
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(KDPTheme.spacing.contentSpacing),
        verticalArrangement = Arrangement.spacedBy(KDPTheme.spacing.contentSpacing),
    ) {
        // Keys are list positions, so each item is identified by its index. Integer keys cannot
        // collide with the placeholder's string key.
        viewState.conversationItems.forEachIndexed { index, item ->
            item(key = index) {
                ConversationItemContent(
                    item = item,
                    onItemEvent = onItemEvent,
                    onItemSelected = onConversationItemSelected,
                )
            }
        }
        // This trailing item is kept so that there is always a scroll target after the newest
        // message, even when the list is empty.
        item(key = "scroll-placeholder") {
            Spacer(modifier = Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun ChatResponses(
    viewState: ChatBotViewState,
    modifier: Modifier = Modifier,
    onSubmitResponse: (ChatBotViewState.ResponseItem) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(KDPTheme.spacing.contentSpacing),
        verticalArrangement = Arrangement.spacedBy(KDPTheme.spacing.contentSpacing),
    ) {
        // Each button's click lambda captures its own responseItem, so the submitted item is the
        // one shown.
        items(viewState.responseItems) { responseItem ->
            ChatResponseButton(
                responseItem = responseItem,
                onClick = { onSubmitResponse(responseItem) },
            )
        }
    }
}

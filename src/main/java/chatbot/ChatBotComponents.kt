package chatbot

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calmevan.callisto.R

/** The chat-bot screen's theme values, taken from the app's Material theme. */
object KDPTheme {
    class Gradient(val start: Color, val end: Color)
    class ColorScheme(val backgroundGradient: Gradient)
    class Spacing(val toolbarPadding: Dp, val coachIconSize: Dp, val contentSpacing: Dp)

    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable
        get() = ColorScheme(Gradient(MaterialTheme.colorScheme.background, MaterialTheme.colorScheme.surfaceVariant))

    val spacing = Spacing(toolbarPadding = 8.dp, coachIconSize = 40.dp, contentSpacing = 16.dp)
}

enum class KDPIconWeight { BOLD }

enum class KDPButtonVariant { GHOST }

/** An icon button (the ghost variant: the icon alone). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun KDPIconButton(
    icon: Int,
    contentDescription: String,
    weight: KDPIconWeight,
    variant: KDPButtonVariant,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painter = painterResource(icon), contentDescription = contentDescription)
    }
}

/** A conversation item: a message (the member's on the right), the awaited answer, or the failure with "Try again". */
@Composable
fun ConversationItemContent(
    item: ChatBotViewState.ConversationItem,
    onItemEvent: (ConversationItemInteractionEvent) -> Unit,
    onItemSelected: (ChatBotViewState.ConversationItem) -> Unit,
) {
    when (item) {
        is ChatBotViewState.ConversationItem.Message -> Box(Modifier.fillMaxWidth()) {
            Text(
                item.text,
                modifier = Modifier
                    .align(if (item.fromMember) Alignment.CenterEnd else Alignment.CenterStart)
                    .background(
                        if (item.fromMember) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface,
                        RoundedCornerShape(12.dp),
                    )
                    .clickable { onItemSelected(item) }
                    .padding(12.dp),
            )
        }
        ChatBotViewState.ConversationItem.Thinking -> Text("…", style = MaterialTheme.typography.headlineSmall)
        ChatBotViewState.ConversationItem.Error -> Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(stringResource(R.string.something_went_wrong))
            TextButton(onClick = { onItemEvent(ConversationItemInteractionEvent.Retry) }) {
                Text(stringResource(R.string.try_again))
            }
        }
    }
}

/** A response the member may send. */
@Composable
fun ChatResponseButton(responseItem: ChatBotViewState.ResponseItem, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(responseItem.text)
    }
}

/** The activity that this context wraps. */
internal fun Context.findActivity(): Activity {
    var context = this
    while (context !is Activity) {
        context = (context as? ContextWrapper)?.baseContext ?: throw IllegalStateException("No activity in $this")
    }
    return context
}

/** Pixels as dp on this screen's density. */
@Composable
@ReadOnlyComposable
internal fun Int.pxToDp(): Dp = with(LocalDensity.current) { this@pxToDp.toDp() }

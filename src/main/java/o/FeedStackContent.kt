package o

import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.facebook.drawee.view.SimpleDraweeView

/*
 * The dev menu's compose playground (o.FeedStackFragment; ComposePlayGroundFragment in the source
 * information of its compiled lambdas, o/ComposableContentSlot.kt and o/ComposableBoxContent.kt): in
 * the app's theme, a full-size box, padded at the top, on the theme's background, holding the
 * follower/following user list (o/FollowerFollowingUserList.kt) of its sample users.
 */
object MovementDetail {
    val feedStack: @Composable () -> Unit = {
        AppTheme {
            Box(
                Modifier.fillMaxSize()
                    .padding(top = AppTheme.spacing.itemSpacing)
                    .background(AppTheme.colors.background.primary)
            ) {
                FollowerFollowingUserList(FollowerListUser.samples)
            }
        }
    }
}

/** What a user cell (UserCell) shows of a user: name, a second line and the avatar's image address. */
interface CellUser {
    val username: String
    val secondaryText: String
    val avatar: String
}

/** A user's follow state as the list's button names it. */
enum class UserListFollowStatus(@StringRes val labelRes: Int) {
    Follow(R.string.follow),
    Following(R.string.following),
    Requested(R.string.requested),
}

/** A user of the follower/following list: a [CellUser] with its follow state and, when it has one, its tag. */
data class FollowerListUser(
    override val avatar: String,
    override val username: String,
    override val secondaryText: String,
    val followStatus: UserListFollowStatus,
    val tagName: String? = null,
) : CellUser {
    companion object {
        /** The list's sample users: one of each follow state, all but the first with a tag. */
        val samples = listOf(
            FollowerListUser("https://picsum.photos/200/300", "alex", "new york", UserListFollowStatus.Follow),
            FollowerListUser("https://picsum.photos/200/300", "alex", "new york", UserListFollowStatus.Follow, "nychq"),
            FollowerListUser("https://picsum.photos/200/300", "alex", "new york", UserListFollowStatus.Following, "nychq"),
            FollowerListUser("https://picsum.photos/200/300", "alex", "new york", UserListFollowStatus.Requested, "nychq"),
        )
    }
}

/** The users, one cell each, in a scrolling column. */
@Composable
fun FollowerFollowingUserList(users: List<FollowerListUser>, modifier: Modifier = Modifier) {
    LazyColumn(modifier) {
        items(users) { user ->
            UserCell(
                user,
                trailing = { UserCellButton(user.followStatus) },
                artist = { user.tagName?.let { TagNameRow(it) } },
            )
        }
    }
}

/** The user's picture, round, loaded from its address. */
@Composable
fun UserAvatar(avatar: String) {
    val description = stringResource(R.string.user_avatar_description)
    AndroidView(
        factory = { context -> SimpleDraweeView(context) },
        update = { view ->
            view.contentDescription = description
            view.imageLoader().load(avatar)
        },
        modifier = Modifier.size(40.dp).clip(CircleShape),
    )
}

@Composable
private fun TagNameRow(tagName: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        AndroidView(
            factory = { context -> ImageView(context).apply { setImageResource(R.drawable.ic_tag_blue) } },
            modifier = Modifier.padding(2.dp).size(16.dp),
        )
        Spacer(Modifier.width(4.dp))
        Text(tagName, style = AppTheme.typography.body.primary, color = AppTheme.colors.text.secondary)
    }
}

@Composable
private fun UserCellButton(status: UserListFollowStatus) {
    OutlinedButton(onClick = {}, modifier = Modifier.width(dimensionResource(R.dimen.user_cell_button_width))) {
        Text(stringResource(status.labelRes))
    }
}

package app

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calmevan.social.findfriends.friendsoffriends.FriendsOfFriendsViewModel

/** The friends-of-friends screen: the friends of friends, then the people suggested to follow. */
@Composable
fun FriendsOfFriendsContent(viewModel: FriendsOfFriendsViewModel) {
    val state by viewModel.state.collectAsState()
    LazyColumn {
        items(state.userDisplays) { user ->
            Row(Modifier.padding(16.dp)) { Text(user.username) }
        }
        items(state.suggestions) { user ->
            Row(Modifier.padding(16.dp)) { Text(user.username) }
        }
    }
}

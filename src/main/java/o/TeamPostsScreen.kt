package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import com.calmevan.callisto.R
import com.calmevan.social.dto.posts.PostProperties
import com.calmevan.social.team.posts.TeamPostsFragment
import com.calmevan.social.team.posts.create.CreateNewTeamPostFragment
import com.calmevan.social.team.posts.create.CreateNewTeamPostViewModel
import common.withParameter
import shared.ViewState

/**
 * The team posts tab's content, for the posts screen whose view holds it: a spinner while the posts
 * load, a row a post (a member's post shows its text, another post its type; "Flag" under a post the
 * member may flag), or the error with
 * "Try again", which asks the screen's loader again. "New post" above them opens the new team post
 * sheet over the homepage.
 */
@Composable
fun TeamPostsScreen() {
    val fragment = LocalView.current.findFragment<TeamPostsFragment>()
    val viewModel = fragment.viewModel
    Column {
        TextButton(onClick = { openCreateNewTeamPost(fragment) }) { Text(stringResource(R.string.team_posts_new_post)) }
        TeamPostsList(viewModel)
    }
}

/** The new team post sheet, shown in the manager that holds the posts tab (the homepage's). */
private fun openCreateNewTeamPost(fragment: TeamPostsFragment) {
    CreateNewTeamPostFragment()
        .withParameter(CreateNewTeamPostViewModel.Parameter(fragment.viewModel.teamId))
        .show(fragment.parentFragmentManager, CreateNewTeamPostFragment.TAG)
}

@Composable
private fun TeamPostsList(viewModel: com.calmevan.social.team.posts.TeamPostsViewModel) {
    when (val state = viewModel.state.collectAsState().value) {
        ViewState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        is ViewState.Error -> Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.teams_general_error_msg))
            TextButton(onClick = viewModel.loader::refresh) { Text(stringResource(R.string.try_again)) }
        }
        is ViewState.Loaded -> LazyColumn {
            items(state.content, key = { it.postId }) { post ->
                val properties = post.properties
                val text = if (properties is PostProperties.TeamUserPost) properties.body else post.type
                Text(text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                if (viewModel.canFlag(post)) {
                    TextButton(onClick = { viewModel.flagPost(post) }) { Text(stringResource(common.R.string.flag_content_submit)) }
                }
            }
        }
    }
}

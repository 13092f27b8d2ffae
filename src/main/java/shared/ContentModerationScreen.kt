package shared

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.calmevan.moderation.ContentModerationModalFragment
import com.calmevan.moderation.ContentModerationModalFragment.BlockUserResult

/**
 * The block-member modal's content: "Block <username>?" with what blocking does, Block and Cancel; while
 * the request runs both wait, a failed one shows its error. Each answer of the view model reaches the
 * opener's fragment manager under ContentModerationModalFragment.BLOCK_USER_REQUEST_KEY and closes the
 * modal; a member blocked is also told so.
 */
@Composable
fun ContentModerationScreen(viewModel: ContentModerationViewModel) {
    val view = LocalView.current
    LaunchedEffect(viewModel) {
        viewModel.results.collect { result ->
            val modal = FragmentManager.findFragment<DialogFragment>(view)
            val key = ContentModerationModalFragment.BLOCK_USER_REQUEST_KEY
            modal.parentFragmentManager.setFragmentResult(key, bundleOf(key to result))
            if (result == BlockUserResult.BLOCKED) {
                Toast.makeText(view.context, common.R.string.member_successfully_blocked, Toast.LENGTH_SHORT).show()
            }
            modal.dismiss()
        }
    }
    val state by viewModel.state.collectAsState()
    val waiting = state == ContentModerationViewModel.State.Blocking
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(common.R.string.block_template, viewModel.username), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(common.R.string.block_description))
        if (state == ContentModerationViewModel.State.Failed) {
            Text(stringResource(common.R.string.blocking_error_desc), color = MaterialTheme.colorScheme.error)
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = viewModel::onCancelClicked, enabled = !waiting) {
                Text(stringResource(common.R.string.cancel))
            }
            Button(onClick = viewModel::onBlockClicked, enabled = !waiting) {
                Text(stringResource(common.R.string.block))
            }
        }
    }
}

package shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.callisto.R
import common.MembershipsFragmentDelegate
import o.LoadedValue

/**
 * The Compose memberships page (MembershipsFragmentNew): the state of the MembershipsViewModel that
 * LocalAsiState holds: a progress indicator while loading, the memberships in the sections of the
 * memberships page (MembershipsFragmentDelegate.sections), or "Something went wrong" with "Try
 * again", sent as the view model's Retry action.
 */
@Composable
fun Memberships() {
    val viewModel = LocalAsiState.current as MembershipsViewModel
    val send = LocalAsiActions.current
    val state by viewModel.state.collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (val current = state) {
            LoadedValue.Loading -> CircularProgressIndicator()
            is LoadedValue.Error -> {
                Text(stringResource(R.string.something_went_wrong))
                Button(onClick = { send(MembershipsViewModel.Action.Retry) }) { Text(stringResource(R.string.try_again)) }
            }
            is LoadedValue.Success -> MembershipsFragmentDelegate.sections(current.value).forEach { (title, memberships) ->
                Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
                memberships.forEach { Text(it.longName) }
            }
        }
    }
}

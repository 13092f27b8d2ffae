package shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.social.error.R
import com.calmevan.social.teams.dto.Teams
import o.LoadedValue
import o.TeamsListView

/**
 * The teams screen of TeamsFragment: a spinner while the member's teams load, then the teams' list,
 * or the teams' error message when they could not be loaded.
 */
@Composable
fun TeamsScreen(teams: LoadedValue<Teams, Throwable>) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        when (teams) {
            is LoadedValue.Loading -> Box(contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            is LoadedValue.Success -> TeamsListView(teams.value)
            is LoadedValue.Error -> Box(contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.teams_general_error_msg), modifier = Modifier.padding(24.dp))
            }
        }
    }
}

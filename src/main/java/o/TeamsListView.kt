/*
 * Shows each team in a Teams value as a lazily composed, scrolling column of TeamListItemCompose
 * rows, with the caller's modifier applied to the column.
 */
package o

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calmevan.social.teams.dto.Teams

@Composable
fun TeamsListView(
    teams: Teams,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier = modifier) {
        items(teams.teams) {
            TeamListItemCompose(team = it)
        }
    }
}

@file:JvmName("AnnotationManagerImplCompanion")

package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calmevan.social.teams.dto.Team

/**
 * Composable that displays a [Team] object.
 *
 * @param team The team to show in this ItemView.
 * @param modifier Modifier to apply to this ItemView.
 */
@Composable
public fun TeamListItemCompose(team: Team, modifier: Modifier = Modifier) {
    // Both text rows share this padding and background.
    Column(modifier = modifier
        .background(MaterialTheme.colorScheme.outline)
        .padding(AppTheme.spacing.titleSpacing)
    ) {
        Text(
            text = team.name,
            style = AppTheme.typography.body.primary,
            color = AppTheme.colors.text.primary
        )
        // A null description shows only the name, with no empty caption row.
        team.description?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.bodySmall,
                color = AppTheme.colors.text.primary
            )
        }
    }
}

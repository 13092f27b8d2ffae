/*
 * Builds a user row for a Compose list. UserCell turns a CellUser's username, secondary text and
 * avatar into the title, secondary and leading slots of UserCellBasic. It passes the caller's
 * trailing and optional artist slots through unchanged. UserCellBasic lays the slots out with
 * spacing taken from AppTheme.
 */
package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
public fun UserCell(
    user: CellUser,
    trailing: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    artist: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // The artist slot and the modifier go through as given, so a null artist leaves the row with
    // two text lines.
    UserCellBasic(
        title = { Username(user.username) },
        className = { SecondaryText(user.secondaryText) },
        leading = { UserAvatar(user.avatar) },
        trailing = trailing,
        modifier = modifier,
        artist = artist,
    )
}

/**
 * Row of leading content, a column with title, secondary line and optional extra content,
 * followed by trailing content.
 */
@Composable
public fun UserCellBasic(
    title: @Composable ColumnScope.() -> Unit,
    className: @Composable ColumnScope.() -> Unit,
    leading: @Composable RowScope.() -> Unit,
    trailing: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    artist: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // Padding is chained after the caller's modifier, so anything the caller adds, such as a
    // background, wraps the padded area.
    Row(
        modifier = modifier.padding(
            vertical = AppTheme.spacing.verticalPadding,
            horizontal = AppTheme.spacing.horizontalPadding,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading()
        Spacer(Modifier.size(AppTheme.spacing.contentGap))
        // weight(1f) gives the text column all the width that leading and trailing leave over,
        // which pushes trailing to the end edge.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            title()
            Spacer(Modifier.size(AppTheme.spacing.lineGap))
            className()
            // The extra lineGap spacer is added only with artist, so a missing artist leaves no
            // empty gap under the secondary line.
            if (artist != null) {
                Spacer(Modifier.size(AppTheme.spacing.lineGap))
                artist()
            }
        }
        trailing()
    }
}

@Composable
private fun Username(
    name: String,
) {
    Text(
        text = name,
        style = AppTheme.typography.body.primary,
        color = AppTheme.colors.text.primary,
    )
}

/**
 * Shares Username's body style and differs only in the secondary text color.
 */
@Composable
private fun SecondaryText(
    text: String,
) {
    Text(
        text = text,
        style = AppTheme.typography.body.primary,
        color = AppTheme.colors.text.secondary,
    )
}

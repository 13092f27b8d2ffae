/*
 * Shows two full-width large buttons stacked vertically for a content moderation modal: a bold
 * filled primary button labelled by titleRes, then a subtle ghost secondary button labelled cancel
 * by default. Both click handlers default to no-ops.
 */
package app

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun ContentModerationModalButtons(@StringRes titleRes: Int, modifier: Modifier = Modifier, @StringRes secondaryCtaRes: Int = R.string.cancel, isPrimaryCtaEnabled: Boolean = true, isPrimaryCtaLoading: Boolean = false, onPrimaryCtaClicked: () -> Unit = {}, onSecondaryCtaClicked: () -> Unit = {}) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemSpacing)) {
        // Only the primary button takes the enabled and loading flags; the secondary button leaves
        // them to StyledButton's defaults.
        StyledButton(stringResource(titleRes), Modifier.fillMaxWidth(), ButtonStyle.CORE_BOLD_FILLED, ButtonSize.LARGE, isPrimaryCtaEnabled, isPrimaryCtaLoading, onClick = onPrimaryCtaClicked)
        StyledButton(stringResource(secondaryCtaRes), Modifier.fillMaxWidth(), ButtonStyle.CORE_SUBTLE_GHOST, ButtonSize.LARGE, onClick = onSecondaryCtaClicked)
    }
}

/*
 * Draws an overview card: a fixed header label, an optional chevron, the goals title, then a
 * horizontal row of goal cards. The public entry point passes the title, clickable flag and click
 * handler to CardWithHeader. It then hands OverviewGoalsLazyRow in as the card's column content.
 * Clicks and the chevron both depend on the same clickable flag, so a non-clickable card shows no
 * affordance and ignores onClick.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import o.OverviewCardState.GoalsCardProperties
import o.OverviewCardState.GoalsCardProperties.Goal

@Composable
fun OverviewActiveGoalsCard(
    goalsCardProperties: GoalsCardProperties,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    CardWithHeader(
        goalsCardProperties.title,
        goalsCardProperties.clickable,
        onClick,
        modifier,
    ) {
        // The goals are copied into an ImmutableList because that is the parameter type
        // OverviewGoalsLazyRow requires.
        OverviewGoalsLazyRow(goalsCardProperties.goals.toImmutableList())
    }
}

@Composable
private fun CardWithHeader(
    title: String,
    clickable: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth().optionalClickable(if (clickable) onClick else null),
        shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
        backgroundColor = AppTheme.colors.surface.primary,
    ) {
        Column(modifier = Modifier.padding(top = AppTheme.dimens.verticalPadding)) {
            Row(
                modifier = Modifier.padding(horizontal = AppTheme.dimens.contentPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The header text is always this fixed resource string, whatever the properties
                // hold. The properties' title is drawn separately below the header row.
                Text(
                    text = stringResource(R.string.profile_weekly_activity_goal),
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.label.small,
                )
                // The weighted spacer takes all leftover row width, which pushes the chevron to
                // the trailing edge.
                Spacer(Modifier.weight(1f))
                // The chevron is only shown when the card reacts to clicks.
                if (clickable) {
                    Icon(
                        painter = painterResource(DesignR.drawable.ic_kd_chevron_right_zoomed_24dp),
                        contentDescription = null,
                        modifier = Modifier.size(AppTheme.dimens.iconSize).padding(spacingOf(6)),
                        tint = AppTheme.colors.icon.primary,
                    )
                }
            }
            Spacer(Modifier.height(AppTheme.dimens.spacing))
            Text(
                text = title,
                modifier = Modifier.padding(
                    start = AppTheme.dimens.contentPadding,
                    top = AppTheme.dimens.spacing,
                    bottom = AppTheme.dimens.verticalPadding,
                ),
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.heading.medium,
            )
            // The slot runs inside this Column, so the goals row sits under the title and shares
            // its top padding.
            content()
        }
    }
}

@Composable
private fun OverviewGoalsLazyRow(goals: ImmutableList<Goal>, modifier: Modifier = Modifier) {
    LazyRow(
        modifier = modifier.fillMaxWidth().padding(bottom = AppTheme.dimens.contentPadding),
        contentPadding = PaddingValues(horizontal = AppTheme.dimens.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentPadding),
    ) {
        goals.forEach { goal ->
            item(key = goal.label) {
                GoalCard(
                    goal.title,
                    goal.subtitle,
                    goal.progress,
                    goal.type,
                    { GoalIcon(goal.type) },
                    Modifier.fillParentMaxWidth(goalCardWidthFraction(goals.size)),
                )
            }
        }
    }
}

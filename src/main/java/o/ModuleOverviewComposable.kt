/*
 * Draws a module overview section: a title row, then a body chosen by the current
 * ModuleOverviewState. ModuleOverviewComposable reads the available width to pick side margins. It
 * then stacks HeaderRow above the single composable that matches the state. The two click
 * callbacks are optional and are passed down to the buttons; a null callback makes its button do
 * nothing when tapped. The achieved and exceeded states share one celebration card and differ only
 * in its description, which is built through pluralResource from the current Context's resources.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Entry point for the overview section. The header is always drawn. The body depends on the
 * runtime type of state, so a state with no matching branch shows only the header. onViewPlanClick
 * goes to the header's button, and onEditPreferencesClick goes to the buttons in the plans-missing
 * and goal-not-set bodies.
 */
@Composable
fun ModuleOverviewComposable(
    state: ModuleOverviewState,
    modifier: Modifier = Modifier,
    onViewPlanClick: (() -> Unit)? = null,
    onEditPreferencesClick: (() -> Unit)? = null
) {
    // BoxWithConstraints exposes maxWidth, which is the width offered to this section, not the
    // screen width.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // Wide screens (600dp and up) get larger side margins
        val horizontalPadding = if (maxWidth >= 600.dp) {
            AppTheme.dimensions.wideScreenMargin
        } else {
            AppTheme.dimensions.screenMargin
        }
        // Start and end padding use the same width-dependent value, while top and bottom use fixed
        // theme values, so only the side margins change with width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = horizontalPadding,
                    top = AppTheme.dimensions.topMargin,
                    end = horizontalPadding,
                    bottom = AppTheme.dimensions.screenMargin
                )
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                HeaderRow(onViewPlanClick, state)
                // Any state without a branch here falls into the empty else branch and adds no
                // body.
                when (state) {
                    is ModuleOverviewState.GoalAchieved -> GoalAchievedState(state)
                    is ModuleOverviewState.GoalExceeded -> GoalExceedState(state)
                    is ModuleOverviewState.GoalInProgress -> GoalInProgressState(state)
                    is ModuleOverviewState.PlansMissing -> PlansMissing(onEditPreferencesClick)
                    is ModuleOverviewState.GoalNotSet -> GoalNotSetState(onEditPreferencesClick)
                    else -> {}
                }
            }
        }
    }
}

@Composable
private fun HeaderRow(onViewPlanClick: (() -> Unit)?, state: ModuleOverviewState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1 gives the title all the width the button leaves over, so a long title
        // wraps instead of pushing the button off the row.
        Text(
            text = stringResource(R.string.overview_module_title),
            modifier = Modifier.weight(1f, fill = true),
            style = AppTheme.typography.heading.small,
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Start
        )
        // The button is hidden by an equality check against PlansMissing. Every other state,
        // including ones with no body, still shows it.
        if (state != ModuleOverviewState.PlansMissing) {
            ActionButton(
                text = stringResource(R.string.overview_module_view_plan),
                variant = ButtonVariant.CORE_SUBTLE_FILLED,
                size = ButtonSize.MEDIUM,
                onClick = { onViewPlanClick?.invoke() }
            )
        }
    }
}

@Composable
private fun PlansMissing(onEditPreferencesClick: (() -> Unit)?) {
    // Modifier order matters here. The first padding adds space outside the card, clip and
    // background then shape the card, and the last padding insets the content inside it.
    Column(
        modifier = Modifier
            .padding(top = AppTheme.dimensions.sectionSpacing)
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .clip(RoundedCornerShape(AppTheme.dimensions.smallSpacing))
            .background(AppTheme.colors.surface.card)
            .padding(AppTheme.dimensions.screenMargin)
    ) {
        Icon(
            painter = painterResource(DesignR.drawable.ic_kd_error_filled_24dp),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(R.string.overview_module_edit_your_preferences),
            style = AppTheme.typography.body.bold,
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = AppTheme.dimensions.textSpacing)
        )
        // Padding on an empty Spacer becomes its height, so this leaves a gap of smallSpacing
        // between the two texts.
        Spacer(modifier = Modifier.padding(top = AppTheme.dimensions.smallSpacing))
        Text(
            text = stringResource(R.string.overview_module_edit_your_preferences_reason),
            style = AppTheme.typography.body.regular,
            color = AppTheme.colors.content.onCard,
            textAlign = TextAlign.Center,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.padding(top = AppTheme.dimensions.buttonSpacing))
        // widthIn comes before fillMaxWidth, so the button fills the card but stops at 432dp. With
        // 600dp of room it is 432dp wide and centered; with 300dp of room it is 300dp wide.
        ActionButton(
            text = stringResource(R.string.overview_module_edit_preference),
            variant = ButtonVariant.CORE_BOLD_FILLED,
            size = ButtonSize.MEDIUM,
            modifier = Modifier
                .widthIn(max = 432.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            onClick = { onEditPreferencesClick?.invoke() }
        )
    }
}

@Composable
private fun GoalNotSetState(onEditPreferencesClick: (() -> Unit)?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The gap above the card is a Spacer rather than outer padding, unlike PlansMissing, but
        // the visual result is the same top offset of sectionSpacing.
        Spacer(modifier = Modifier.padding(top = AppTheme.dimensions.sectionSpacing))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Top)
                .clip(RoundedCornerShape(AppTheme.dimensions.smallSpacing))
                .background(AppTheme.colors.surface.card)
                .padding(AppTheme.dimensions.screenMargin)
        ) {
            Column {
                Text(
                    text = stringResource(R.string.overview_module_no_goal_title),
                    style = AppTheme.typography.body.bold,
                    color = AppTheme.colors.content.onCard,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.padding(top = AppTheme.dimensions.sectionSpacing))
                ActionButton(
                    text = stringResource(R.string.overview_module_set_preference),
                    variant = ButtonVariant.CORE_BOLD_FILLED,
                    size = ButtonSize.MEDIUM,
                    onClick = { onEditPreferencesClick?.invoke() }
                )
            }
        }
    }
}

@Composable
private fun GoalInProgressState(state: ModuleOverviewState.GoalInProgress) {
    // completedCount is converted to Float before dividing, so 3 of 4 gives 0.75 instead of the
    // integer result 0.
    val progress = state.completedCount.toFloat() / state.goalCount
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimensions.sectionSpacing)
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.sectionSpacing)
    ) {
        // goalCount picks the plural form, and completedCount and goalCount fill the placeholders
        // in that order. For 2 of 5, the form for 5 is used and its arguments are 2 and 5.
        Text(
            text = pluralResource(
                R.plurals.overview_module_progress_description,
                state.goalCount,
                arrayOf<Any>(state.completedCount, state.goalCount)
            ),
            style = AppTheme.typography.body.bold,
            color = AppTheme.colors.text.secondary
        )
        // The bar takes the width left after the text and the arranged spacing.
        ProgressBar(progress, ProgressBarStyle.REGULAR, Modifier.weight(1f))
    }
}

@Composable
private fun GoalAchievedState(state: ModuleOverviewState.GoalAchieved) {
    // false marks a goal that was met exactly, so the description shows the plain count.
    GoalAchievedCelebrationCard(state.goalCount, false)
}

@Composable
private fun GoalExceedState(state: ModuleOverviewState.GoalExceeded) {
    // true marks a goal that was passed, so the description shows the count with a plus sign.
    GoalAchievedCelebrationCard(state.goalCount, true)
}

@Composable
private fun GoalAchievedCelebrationCard(count: Int, exceeded: Boolean) {
    // This uses the same outer padding, clip, background and inner padding order as the
    // plans-missing card, so spacing sits outside the rounded card and padding sits inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = AppTheme.dimensions.sectionSpacing)
            .clip(RoundedCornerShape(AppTheme.dimensions.smallSpacing))
            .background(AppTheme.colors.surface.card)
            .padding(AppTheme.dimensions.screenMargin),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.sectionSpacing)
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.textSpacing)
        ) {
            Text(
                text = stringResource(R.string.overview_module_goal_achieved_title),
                style = AppTheme.typography.body.bold,
                color = AppTheme.colors.content.onCard,
                textAlign = TextAlign.Start
            )
            Text(
                text = getGoalAchievedDescription(count, exceeded),
                style = AppTheme.typography.body.regular,
                color = AppTheme.colors.content.onCard,
                textAlign = TextAlign.Start
            )
        }
        // The illustration has a fixed theme size, and the weighted text column to its left
        // shrinks or wraps to make room for it.
        CelebrationIllustration(Modifier.size(AppTheme.dimensions.illustrationSize))
    }
}

@Composable
private fun getGoalAchievedDescription(count: Int, exceeded: Boolean): String {
    // An exceeded goal is shown as "count+" and takes the plural form of the next quantity
    val quantity = if (exceeded) count + 1 else count
    // For count 5, exceeded gives quantity 6 and the argument "5+"; not exceeded gives quantity 5
    // and the argument 5. The argument is a String in one case and an Int in the other, so the
    // resource's placeholder has to format both.
    return pluralResource(
        R.plurals.overview_module_goal_achieved_description,
        quantity,
        arrayOf<Any>(if (exceeded) "$count+" else count)
    )
}

/**
 * Reads the Context from composition, so it can only be called from composable code.
 * getQuantityString chooses the plural category for count under the current locale's rules and
 * then formats the chosen string with formatArgs. The empty default passes no arguments.
 */
@Composable
fun pluralResource(id: Int, count: Int, formatArgs: Array<out Any> = emptyArray()): String {
    val context = LocalContext.current
    // The spread operator passes each array element as its own vararg, so the placeholders receive
    // the values rather than the array itself.
    return context.resources.getQuantityString(id, count, *formatArgs)
}

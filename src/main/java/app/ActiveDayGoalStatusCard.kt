/*
 * Renders a weekly-plan card that shows how many active days are done against a goal. The change
 * flags for each parameter are merged into one bitmask, and the body is skipped when nothing
 * relevant changed; otherwise a progress card is emitted with a status-icon lambda. The ratio
 * completedDays/totalDays drives both the progress value and which icon the lambda draws. After
 * the group ends, a restart scope can re-invoke the function with the same arguments so it
 * recomposes on its own.
 */
package app

import o.StringResources

fun ActiveDayGoalStatusCard(
    completedDays: Int,
    totalDays: Int,
    modifier: UiModifier?,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    // Record which parameters changed so the group can be skipped on recomposition
    var dirty = changed
    val restartComposer = composer.startRestartGroup(-1046875362)
    // Each parameter owns a field in dirty: 0xe for completedDays, 0x70 for totalDays and 0x380
    // for modifier. A set defaults bit marks that field as fixed; otherwise the composer compares
    // against the last value, unless the caller already supplied a state.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(completedDays)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (restartComposer.changed(totalDays)) 32 else 16
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(modifier)) 256 else 128
    }
    // The body is skipped only when the masked flags match this unchanged pattern and the composer
    // reports skipping; otherwise everything below runs.
    if ((dirty and 0x2db) == 146 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = UiModifier
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1046875362, dirty, -1, "com.calmevan.personalizedplans.core.weeklyplan.composables.ActiveDayGoalStatusCard (ActiveDayGoalStatusCard.kt:21)")
        }
        // This is float division, so 3 of 5 gives 0.6, while a totalDays of 0 yields Infinity, or
        // NaN when completedDays is also 0.
        val progress = completedDays.toFloat() / totalDays
        val topPadding = AppTheme.dimens(restartComposer, AppTheme.index).spacing
        val bottomPadding = AppTheme.dimens(restartComposer, AppTheme.index).bottomSpacing
        // The theme's spacing fills the first three padding values and bottomSpacing the last.
        val paddedModifier = PaddingModifiers.padding(
            currentModifier,
            AppTheme.dimens(restartComposer, AppTheme.index).spacing,
            topPadding,
            AppTheme.dimens(restartComposer, AppTheme.index).spacing,
            bottomPadding
        )
        // Status icon: a completed badge once the goal is reached, otherwise the incomplete icon
        val statusIcon: (Scope, UiComposer, Int) -> Unit = statusIcon@{ scope, iconComposer, iconChanged ->
            var iconDirty = iconChanged
            if ((iconChanged and 0xe) == 0) {
                iconDirty = iconDirty or if (iconComposer.changedInstance(scope)) 4 else 2
            }
            if ((iconDirty and 0x5b) == 18 && iconComposer.skipping) {
                iconComposer.skipToGroupEnd()
                return@statusIcon
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(458415942, iconDirty, -1, "com.calmevan.personalizedplans.core.weeklyplan.composables.ActiveDayGoalStatusCard.<anonymous> (ActiveDayGoalStatusCard.kt:38)")
            }
            // The check is exact equality, so only a completedDays equal to a nonzero totalDays
            // gives 1.0 and the badge; 6 of 5 gives 1.2 and still shows the incomplete icon.
            // Distinct replaceable group keys keep the two branches from sharing slots.
            if (progress == 1.0f) {
                iconComposer.startReplaceableGroup(985271144)
                GoalCompletedBadges.GoalCompletedBadge(
                    SizeModifiers.fillMaxSizeDefault(UiModifier, 0.0f, 1, null),
                    iconComposer,
                    6,
                    0
                )
                iconComposer.endReplaceableGroup()
            } else {
                iconComposer.startReplaceableGroup(985271284)
                ThemedIcons.TintedIcon(
                    PainterResources.painterResource(PlansR.drawable.weekly_plan_goal_incomplete, iconComposer, 0),
                    null,
                    scope.align(UiModifier, UiAlignment.Companion.centerVertically),
                    AppTheme.colors(iconComposer, AppTheme.index).icon.secondary,
                    iconComposer,
                    56,
                    0
                )
                iconComposer.endReplaceableGroup()
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        }
        // The title, the "completed/total" value and the accessibility description come from
        // string resources, and the last two are formatted with both counts. The icon lambda is
        // wrapped under the same key as its trace event.
        GoalProgressCards.GoalProgressCard(
            StringResources.stringResource(PlansR.string.weekly_plan_active_days_goal, restartComposer, 0),
            StringResources.stringResourceWithArgs(PlansR.string.weekly_plan_active_days_goal_value_with_slash, arrayOf<Any>(completedDays, totalDays), restartComposer, 64),
            StringResources.stringResourceWithArgs(CommonR.string.progress_out_of_content_description, arrayOf<Any>(completedDays, totalDays), restartComposer, 64),
            progress,
            ComposableLambdas.composableLambda(restartComposer, 458415942, true, statusIcon),
            paddedModifier,
            null,
            0.0f,
            false,
            false,
            null,
            restartComposer,
            24576,
            0,
            1984
        )
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
    val scopeUpdater = restartComposer.endRestartGroup()
    if (scopeUpdater != null) {
        // This captures the resolved modifier so a restart reuses it, and changed gets its low bit
        // set before passing through updateChangedFlags.
        val restartModifier = currentModifier
        scopeUpdater.updateScope { updatedComposer: UiComposer, _: Int ->
            ActiveDayGoalStatusCard(
                completedDays,
                totalDays,
                restartModifier,
                updatedComposer,
                RecomposeFlags.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}

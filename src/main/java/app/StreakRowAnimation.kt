/*
 * Launches a streak row animation from a composable when, and only when, the row style is
 * animated. Inside a LaunchedEffect, the state's completed flag is cleared, a row or single-day
 * animation runs according to the style's animation type, and the flag is set back. Both exits
 * close the restart group and register a scope that re-calls the function with the same arguments.
 */
package app

public fun CalendarDaysRowAnimationEffect(
    animationState: StreakAnimationType.AnimationState,
    streakDays: ItemList<Int>,
    collectionState: ValueHolder<kotlin.ranges.IntRange>,
    collectionState3: ValueHolder<kotlin.ranges.IntRange>,
    extension: Int?,
    viewStyle: StreakRowStyle,
    click: Composer,
    changed: Int
) {
    // Each return path below must close this group with endRestartGroup, or the composer's group
    // structure is left unbalanced.
    val startRestartGroup: Composer = click.startRestartGroup(1955149089)
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            1955149089,
            changed,
            -1,
            "com.example.compose.components.kinetic.calendar.CalendarDaysRowAnimationEffect (StreakRowAnimation.kt:387)"
        )
    }

    // Only animated styles launch the effect.
    if (viewStyle !is StreakRowStyle.Animated) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        // When endRestartGroup gives null, the function returns without registering a
        // re-invocation lambda.
        val endRestartGroup: ScopeUpdateScope = startRestartGroup.endRestartGroup() ?: return
        endRestartGroup.updateScope { composer: Composer, _: Int ->
            CalendarDaysRowAnimationEffect(
                animationState,
                streakDays,
                collectionState,
                collectionState3,
                extension,
                viewStyle,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )
        }
        return
    }

    // The effect restarts whenever animationState changes or the membership of extension in
    // streakDays flips, for example when that day is added.
    EffectsKt.LaunchedEffect(
        animationState,
        streakDays.contains(extension),
        {
            val companion: StreakAnimationType.Companion = StreakAnimationType.Companion
            StreakAnimationType.Companion.dispatch(
                arrayOf<Any>(companion, animationState),
                -319254823,
                319254823,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, companion) as Int
            )
            // Observers see false for the whole run, and it becomes true only after the chosen
            // animation returns.
            animationState.completedState().setValue(false)
            val cellItem: StreakAnimationType = viewStyle.animationType()
            when (cellItem) {
                StreakAnimationType.NONE -> {
                    // NONE animates the full row, using both range holders.
                    StreakAnimationType.Companion.animateRow(
                        animationState,
                        streakDays,
                        collectionState,
                        collectionState3,
                        extension,
                        viewStyle
                    )
                }
                StreakAnimationType.INITIAL -> {
                    // INITIAL animates only the extension day and skips it when it is null or not
                    // in the list; other types animate nothing.
                    if (extension != null && streakDays.contains(extension)) {
                        StreakAnimationType.Companion.animateDay(
                            animationState,
                            extension,
                            collectionState3,
                            viewStyle
                        )
                    }
                }
                else -> Unit
            }
            animationState.completedState().setValue(true)
            StreakAnimationType.Companion.dispatch(
                arrayOf<Any>(companion, animationState),
                -319254823,
                319254823,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, companion) as Int
            )
        },
        startRestartGroup,
        ChangedFlags.BASE or ChangedFlags.BASE or
            ChangedFlags.BASE or ChangedFlags.BASE or
            ChangedFlags.BASE or 0x200 or (changed and 0xe)
    )

    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
    }

    // Registers re-invocation with changed or 1, as the early-return path does.
    startRestartGroup.endRestartGroup()?.updateScope { composer: Composer, _: Int ->
        CalendarDaysRowAnimationEffect(
            animationState,
            streakDays,
            collectionState,
            collectionState3,
            extension,
            viewStyle,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        )
    }
}

// Moves from start to stop over the first half of fraction and back to start over the second half.
public fun triangleLerp(fraction: Float, start: Float, stop: Float): Float =
    if (fraction <= 0.5f) {
        // For start 0 and stop 10, fraction 0.25 gives 5 and 0.5 gives the peak 10.
        start + ((stop - start) * fraction * 2)
    } else {
        // Fraction 0.75 gives 5 and 1 returns start; values past 1 go below start, so 1.5 gives
        // -10.
        start + ((stop - start) * (1 - fraction) * 2)
    }

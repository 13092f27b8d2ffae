/*
 * Lays out a streak row whose size depends on the width it is given. GreetingStreakRow fills
 * defaulted arguments from a bit mask, opens a restart group and places a BoxWithConstraints. The
 * box's content measures seven item widths for LARGE and then MEDIUM and falls back to SMALL. The
 * chosen size is capped by the caller's size, and StreakRow gets the state's items, count, a
 * description built with the local Context and a click behaviour. A restart lambda is then
 * registered so recomposition calls GreetingStreakRow again. Three pairs of counters steer branch
 * choices, so the branch taken depends on earlier calls.
 */
package o

import android.content.Context
import java.util.Collections
import kotlin.jvm.internal.Lambda

object GreetingStreakRowKt {
    // Counters driving the opaque branch checks of this object.
    private var predicateState = 0
    /**
     * Each update adds a constant and takes the result modulo 128, so every counter in the three
     * pairs stays in 0 to 127; each state and seed feed each other across every function that
     * shares them.
     */
    private var predicateSeed = 1

    // Counters driving the opaque branch checks of the row content lambda.
    private var contentPredicateState = 0
    private var contentPredicateSeed = 1

    // Counters driving the opaque branch checks of the recompose lambda.
    private var restartPredicateState = 0
    private var restartPredicateSeed = 1

    @JvmStatic
    fun calculateRequiredWidth(size: Size, composer: Composer, changed: Int): Float {
        val i1 = 2 % 2
        val i2 = predicateSeed + 19
        predicateState = i2 % 128
        val i3 = i2 % 2
        val width = calculateRequiredWidthImpl(size, composer, changed)
        val i4 = predicateState + 59
        predicateSeed = i4 % 128
        val i5 = i4 % 2
        return width
    }

    /**
     * Bits of default pick the arguments to replace: 4 for modifier, 8 for size, 0x10 for enabled
     * and 0x20 for onClick. title and streakRowState have no default. changed holds the caller's
     * change flags; part of it goes to the box, and the whole value is reused on restart.
     */
    @JvmStatic
    fun GreetingStreakRow(
        title: String,
        streakRowState: StreakRowState,
        modifier: Modifier?,
        size: Size?,
        enabled: Boolean,
        onClick: Function1<StreakScope, Unit>?,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        val i2 = 2 % 2
        val i3 = predicateState + 15
        predicateSeed = i3 % 128
        val restartComposer: Composer
        if (i3 % 2 == 0) {
            // Both branches open the same restart group, and endRestartGroup near the end must
            // close it.
            restartComposer = composer.startRestartGroup(-1550270644)
        } else {
            restartComposer = composer.startRestartGroup(-1550270644)
        }
        // With default 0x28, for example, modifier and enabled come from the arguments, size
        // becomes LARGE and onClick becomes SizeLambda.LambdaInstance.
        val modifier1: Modifier?
        if ((default and 4) == 0) {
            modifier1 = modifier
        } else {
            val i4 = predicateState + 59
            predicateSeed = i4 % 128
            val i5 = i4 % 2
            modifier1 = Modifier.Companion
        }
        val size1: Size?
        if ((default and 8) != 0) {
            size1 = Size.LARGE
        } else {
            size1 = size
        }
        // This value decides below whether the row gets a Clickable or a Disabled behaviour; bit
        // 0x10 forces it to true.
        var clickable = enabled
        if ((default and 0x10) != 0) {
            clickable = true
        }
        val onClick1: Function1<StreakScope, Unit>?
        if ((default and 0x20) != 0) {
            onClick1 = SizeLambda.LambdaInstance
        } else {
            onClick1 = onClick
        }
        // This trace start pairs with the traceEventEnd after the box, and both are guarded by the
        // same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1550270644, changed, -1,
                    "com.calmevan.homescreen.core.common.compose.GreetingStreakRow (GreetingStreakRow.kt:33)")
        }

        // Content of the row: picks the largest size that fits the available width.
        class ContentLambda(
            private val title: String,
            private val maxSize: Size?,
            private val state: StreakRowState,
            private val clickable: Boolean,
            private val onClick: Function1<StreakScope, Unit>?
        ) : Lambda<Unit>(3), Function3<ConstraintsScope, Composer, Int, Unit> {

            /**
             * Forwards to content with the scope, composer and flags that BoxWithConstraints
             * supplies, stepping the content counters before and after.
             */
            override fun invoke(p1: ConstraintsScope, p2: Composer, p3: Int) {
                val i = 2 % 2
                val i1 = contentPredicateSeed + 23
                contentPredicateState = i1 % 128
                val i2 = i1 % 2
                if (i2 != 0) {
                    content(p1, p2, p3)
                    val i3 = 66 / 0
                } else {
                    content(p1, p2, p3)
                }
                val i3 = contentPredicateSeed + 117
                contentPredicateState = i3 % 128
                val i4 = i3 % 2
            }

            /**
             * Works out the row size from the box's maxWidth, then gathers items, count,
             * description and click behaviour from the state and draws StreakRow. changed becomes
             * dirty, which may gain the scope's flags before the skip check.
             */
            fun content(scope: ConstraintsScope, composer: Composer, changed: Int) {
                var dirty = changed
                val i1 = 2 % 2
                // When bits 1 to 3 of dirty are clear, composer.changed(scope) decides them: 4 is
                // ORed into dirty if the scope changed, otherwise 2.
                if ((dirty and 0xe) == 0) {
                    val i2 = contentPredicateSeed + 1
                    contentPredicateState = i2 % 128
                    if (i2 % 2 != 0) {
                        composer.changed(scope)
                        throw NullPointerException()
                    }
                    val i3: Int
                    if (!composer.changed(scope)) {
                        i3 = 2
                    } else {
                        val i4 = contentPredicateState + 117
                        contentPredicateSeed = i4 % 128
                        if (i4 % 2 == 0) {
                            val i5 = 5 % 5
                        }
                        i3 = 4
                    }
                    dirty = i3 or dirty
                }
                // Skipping is possible only when the masked flags equal 18. For example, changed
                // 16 with an unchanged scope gives dirty 18, and 18 and 0x5b is 18. If the
                // composer is also skipping, the group is skipped and nothing below runs.
                if ((dirty and 0x5b) == 18) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                    val i2 = contentPredicateState + 61
                    contentPredicateSeed = i2 % 128
                    val i3 = i2 % 2
                }
                // This trace start pairs with the traceEventEnd after the StreakRow call.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-819308638, dirty, -1,
                            "com.calmevan.homescreen.core.common.compose.GreetingStreakRow.<anonymous> (GreetingStreakRow.kt:35)")
                }
                // The outer replaceable group wraps the whole size choice, and an inner group
                // wraps each width measurement. Every branch must end exactly the groups it
                // starts, or the composer's group stack goes out of balance.
                composer.startReplaceableGroup(675034843)
                composer.startReplaceableGroup(675034862)
                val fitsLarge: Int
                // A size fits when its required width compares less than or equal to maxWidth. For
                // example, LARGE needing 280 against a maxWidth of 300 fits, and MEDIUM is then
                // never measured.
                if (DpUnits.compare(calculateRequiredWidth(Size.LARGE, composer, 6), scope.maxWidth()) <= 0) {
                    val i3 = contentPredicateSeed + 37
                    contentPredicateState = i3 % 128
                    val i4 = i3 % 2
                    fitsLarge = 1
                } else {
                    fitsLarge = 0
                }
                composer.endReplaceableGroup()
                val rowSize: Size
                if (fitsLarge != 0) {
                    val i3 = contentPredicateState + 53
                    contentPredicateSeed = i3 % 128
                    val i4 = i3 % 2
                    rowSize = Size.LARGE
                } else {
                    composer.startReplaceableGroup(675034964)
                    val fitsMedium: Int
                    if (DpUnits.compare(calculateRequiredWidth(Size.MEDIUM, composer, 6), scope.maxWidth()) <= 0) {
                        fitsMedium = 1
                    } else {
                        val i4 = contentPredicateState + 111
                        contentPredicateSeed = i4 % 128
                        if (i4 % 2 == 0) {
                            val i5 = 3 / 4
                        }
                        fitsMedium = 0
                    }
                    composer.endReplaceableGroup()
                    if (fitsMedium != 0) {
                        rowSize = Size.MEDIUM
                        val i4 = contentPredicateSeed + 101
                        contentPredicateState = i4 % 128
                        if (i4 % 2 != 0) {
                            val i5 = 5 / 5
                        }
                    } else {
                        // Neither LARGE nor MEDIUM fits, so SMALL is used without being measured.
                        rowSize = Size.SMALL
                    }
                }
                composer.endReplaceableGroup()
                // Collections.min takes the lower of the fitted size and the size passed in, by
                // Size's natural order, so the caller's size works as a ceiling on the fitted one.
                @Suppress("UNCHECKED_CAST")
                val minSize: Size = Collections.min(listOf(rowSize, maxSize) as Collection<Size>)
                val items = ImmutableCollections.toImmutableList(state.items())
                val count = state.count()
                val descriptions = StreakContentDescription.INSTANCE
                // The highlighted days are turned into day indices, which build combines with the
                // Context into the row's content description.
                val days = StreakContentDescription.INSTANCE.toDayIndices(state.highlightedDays())
                // The Context is read from the composition local between source-information
                // markers, so the description uses the composition's own context.
                val localContext: CompositionLocal<Context> = AndroidLocals.localContext()
                ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
                val context = composer.consume(localContext)
                ComposerKt.sourceInformationMarkerEnd(composer)
                val description = descriptions.build(days, context)
                val clickBehavior: StreakClickBehavior
                // Only an enabled row carries the state's scope and the handler. Otherwise
                // Disabled.INSTANCE is used, and onClick is not passed on.
                if (clickable) {
                    val streakScope = state.streakScope()
                    val handler = onClick
                    clickBehavior = StreakClickBehavior.Clickable(streakScope, handler)
                } else {
                    clickBehavior = StreakClickBehavior.Disabled.INSTANCE
                }
                // minSize, not rowSize, is the size drawn; one argument is passed as null, and the
                // flag values are fixed.
                StreakRowKt.StreakRow(title, minSize, items, count, description, null,
                        clickBehavior, composer, 2097664, 32)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }

        // The ContentLambda is wrapped in a composable lambda created with the restart composer
        // and receives the box's constraints as its scope. The flags move bits 7 to 9 of changed
        // down to bits 1 to 3 and add 0xc00: changed 0x180 gives 0xc06.
        BoxWithConstraintsKt.BoxWithConstraints(modifier1, null, false,
                ComposableLambdaKt.composableLambda(restartComposer, -819308638, true,
                        ContentLambda(title, size1, streakRowState, clickable, onClick1)),
                restartComposer, ((changed shr 6) and 0xe) or 0xc00, 6)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
            val i4 = predicateSeed + 101
            predicateState = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 2 / 5
            }
        }
        // Closes the group opened at the top. A restart lambda is registered only when this
        // returns non-null.
        val scopeUpdate = restartComposer.endRestartGroup()
        if (scopeUpdate != null) {
            // Re-runs this composable on recomposition.
            class RestartLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

                /**
                 * Calls GreetingStreakRow again with the values as they stood after defaults were
                 * applied and with the same default mask, so defaulted parameters resolve the same
                 * way. changed goes through updateChangedFlags first.
                 */
                fun restart(composer2: Composer, changed2: Int) {
                    val i1 = 2 % 2
                    val i6 = restartPredicateState + 77
                    restartPredicateSeed = i6 % 128
                    if (i6 % 2 == 0) {
                        GreetingStreakRow(title, streakRowState, modifier1, size1, clickable, onClick1,
                                composer2, RecomposeScopeImplKt.updateChangedFlags(changed), default)
                    } else {
                        GreetingStreakRow(title, streakRowState, modifier1, size1, clickable, onClick1,
                                composer2, RecomposeScopeImplKt.updateChangedFlags(changed or 1), default)
                    }
                }

                override fun invoke(p1: Composer, p2: Int) {
                    val i = 2 % 2
                    val i1 = restartPredicateState + 123
                    restartPredicateSeed = i1 % 128
                    val i2 = i1 % 2
                    restart(p1, p2)
                    val i3 = restartPredicateSeed + 71
                    restartPredicateState = i3 % 128
                    if (i3 % 2 != 0) {
                        throw NullPointerException()
                    }
                }
            }
            // The scope keeps this lambda and calls it with a fresh composer when the row
            // recomposes.
            scopeUpdate.updateScope(RestartLambda())
        }
    }

    /**
     * The required width is seven times SizeDimensions.itemWidth for the size, converted to Dp; an
     * item width of 40 gives 280. Only bits 1 to 3 of changed reach itemWidth.
     */
    private fun calculateRequiredWidthImpl(size: Size, composer: Composer, changed: Int): Float {
        val i1 = 2 % 2
        val i2 = predicateSeed + 5
        predicateState = i2 % 128
        if (i2 % 2 != 0) {
            composer.startReplaceableGroup(-974682948)
            val traceInProgress = ComposerKt.isTraceInProgress()
            val i3 = 27 / 0
            if (traceInProgress) {
                ComposerKt.traceEventStart(-974682948, changed, -1,
                        "com.calmevan.homescreen.core.common.compose.calculateRequiredWidth (GreetingStreakRow.kt:62)")
            }
        } else {
            composer.startReplaceableGroup(-974682948)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-974682948, changed, -1,
                        "com.calmevan.homescreen.core.common.compose.calculateRequiredWidth (GreetingStreakRow.kt:62)")
            }
        }
        val width = DpUnits.dp(SizeDimensions.itemWidth(size, composer, changed and 0xe) * 7)
        if (ComposerKt.isTraceInProgress()) {
            val i3 = predicateSeed + 45
            predicateState = i3 % 128
            val i4 = i3 % 2
            ComposerKt.traceEventEnd()
            val i5 = predicateSeed + 117
            predicateState = i5 % 128
            val i6 = i5 % 2
        }
        // Closes the replaceable group that either branch above opened, after any trace end, so
        // the group stack is balanced before width is returned.
        composer.endReplaceableGroup()
        val i3 = predicateSeed + 35
        predicateState = i3 % 128
        val i4 = i3 % 2
        return width
    }
}

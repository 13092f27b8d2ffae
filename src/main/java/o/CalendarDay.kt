/*
 * Renders one calendar day cell and works out its text color, its size and whether its animation
 * is mid-way. CalendarDay records which arguments changed and skips when nothing did; otherwise it
 * fills in defaults, takes the day state from the animation's override when there is one, and gets
 * the cell size from calendarDaySizeDp. It then builds a remembered translation layer, a
 * primary/secondary progress pair and a content lambda, and hands them to DayContainer.render. The
 * content lambda gets its text color from calendarDay and fades through CalendarDayUpdateLambda.
 * Every start*Group call is paired with an end call before returning or throwing.
 */
package o

import kotlin.sequences.sequenceOf

/**
 * Picks the day's text color in two steps: the state chooses the theme palette (text colors for
 * NotStarted and Completed, accent colors for InProgress), then isSelected chooses that palette's
 * selected or regular entry. Each branch sits in its own replaceable group, so switching state or
 * selection swaps whole groups instead of mixing slots.
 */
private fun calendarDayColor(color: CalendarDayState, isSelected: Boolean, interpolator: Composer, changed: Int): Long {
    interpolator.startReplaceableGroup(1709214320)
    if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart(1709214320, changed, -1, "com.calmevan.compose.components.kinetic.calendar.day.getTextColor (CalendarDay.kt:102)")
    }
    val textColor: Long = when (color) {
        CalendarDayState.NotStarted -> {
            interpolator.startReplaceableGroup(1739750381)
            val value = if (isSelected) {
                interpolator.startReplaceableGroup(1739750439)
                val textColors = AppTheme.colors(interpolator, AppTheme.DEFAULT_CHANGED).textColors()
                // The selected color is read through a static accessor that gets the palette
                // together with its identity hash code.
                val selected = ThemeColors.TextColors.selectedColor(
                    arrayOf<Any?>(textColors), -2055614659, 2055614660,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, textColors) as Int
                ) as Long
                interpolator.endReplaceableGroup()
                selected
            } else {
                interpolator.startReplaceableGroup(1739750514)
                val regular = AppTheme.colors(interpolator, AppTheme.DEFAULT_CHANGED).textColors().defaultColor()
                interpolator.endReplaceableGroup()
                regular
            }
            interpolator.endReplaceableGroup()
            value
        }
        CalendarDayState.InProgress -> {
            interpolator.startReplaceableGroup(1739750594)
            val value = if (isSelected) {
                interpolator.startReplaceableGroup(1739750650)
                val accentColors = AppTheme.colors(interpolator, AppTheme.DEFAULT_CHANGED).accentColors()
                val selected = ThemeColors.AccentColors.selectedColor(
                    arrayOf<Any?>(accentColors), -1049797537, 1049797539,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, accentColors) as Int
                ) as Long
                interpolator.endReplaceableGroup()
                selected
            } else {
                interpolator.startReplaceableGroup(1739750720)
                val regular = AppTheme.colors(interpolator, AppTheme.DEFAULT_CHANGED).accentColors().defaultColor()
                interpolator.endReplaceableGroup()
                regular
            }
            interpolator.endReplaceableGroup()
            value
        }
        CalendarDayState.Completed -> {
            interpolator.startReplaceableGroup(1739750802)
            val value = if (isSelected) {
                interpolator.startReplaceableGroup(1739750860)
                val selected = AppTheme.colors(interpolator, AppTheme.DEFAULT_CHANGED).textColors().completedSelectedColor()
                interpolator.endReplaceableGroup()
                selected
            } else {
                interpolator.startReplaceableGroup(1739750936)
                val regular = AppTheme.colors(interpolator, AppTheme.DEFAULT_CHANGED).textColors().completedColor()
                interpolator.endReplaceableGroup()
                regular
            }
            interpolator.endReplaceableGroup()
            value
        }
        else -> {
            // The group is opened and closed before throwing, so the group calls stay paired even
            // on this path.
            interpolator.startReplaceableGroup(1739746370)
            interpolator.endReplaceableGroup()
            throw NoWhenBranchMatchedException()
        }
    }
    if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventEnd()
    }
    // Tracing ends before the outer group closes, the reverse of the order in which they opened.
    interpolator.endReplaceableGroup()
    return textColor
}

/**
 * Returns the cell's edge length in dp, derived from the size's text style and the theme spacing.
 */
fun calendarDaySizeDp(sequence: CalendarDaySize, interpolator: Composer, changed: Int): Float {
    interpolator.startReplaceableGroup(-580538655)
    if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart(-580538655, changed, -1, "com.calmevan.compose.components.kinetic.calendar.day.getCalendarDaySizeDp (CalendarDay.kt:93)")
    }
    // Only the first parameter's flag bits (mask 0xe) are passed on, because the resolver takes
    // just the size argument.
    val dimensions = CalendarDayDimensionResolver.resolve(sequence, interpolator, changed and 0xe)
    val localDensity = CompositionLocals.localDensity() as CompositionLocalKey<DensityConverter>
    ComposeTracing.sourceInformationMarkerStart(interpolator, 2023513938, "CC:CompositionLocal.kt#9igjgp")
    // Density is read from the composition local between source markers, so the font size in sp
    // can be turned into dp.
    val density = interpolator.consume(localDensity)
    ComposeTracing.sourceInformationMarkerEnd(interpolator)
    // Text height plus the theme's padding, but never below the size's minimum.
    val f = DpUnit.of((density as DensityConverter).spToDp(dimensions.textStyle().fontSize()) + AppTheme.spacing(interpolator, AppTheme.DEFAULT_CHANGED).textPadding())
    // For example, if the font converts to 14 and the padding is 8, f is 22; with a minimum of 32
    // the result is 32, and with a minimum of 20 it stays 22.
    val f2 = DpUnit.of(Math.max(dimensions.minSize(), f))
    if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventEnd()
    }
    interpolator.endReplaceableGroup()
    return f2
}

// True as soon as one of the animation's progress values lies strictly between 0 and 1.
private fun calendarDayIsValid(os: Array<Any?>): Boolean {
    var animating = false
    // The first element must be a CalendarDayAnimation; any other type makes the cast throw.
    val animation = os[0] as CalendarDayAnimation
    val iterator = sequenceOf(
        CalendarDayAnimation.primaryProgress(
            arrayOf<Any?>(animation), -2009405546, 2009405546,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, animation) as Int
        ) as Float,
        animation.alpha(),
        animation.secondaryProgress(),
        animation.offsetProgress()
    ).iterator()
    while (iterator.hasNext()) {
        val value = iterator.next()
        // The endpoints do not count: progresses of 0, 1, 1 and 0 give false, while 0, 0.3, 1 and
        // 1 stop at 0.3 and give true.
        if (value > 0.0f && value < 1.0f) {
            animating = true
            break
        }
    }
    return animating
}

/**
 * Only the array is used; the result is the Boolean from calendarDayIsValid, returned as Any.
 */
fun dispatchIsAnimating(os: Array<Any?>, key: Int, mask: Int, seed: Int): Any {
    return calendarDayIsValid(os)
}

/**
 * Public entry to the private color lookup, used by the day content lambda.
 */
fun calendarDay(color: CalendarDayState, isSelected: Boolean, interpolator: Composer, changed: Int): Long {
    return calendarDayColor(color, isSelected, interpolator, changed)
}

/**
 * Composable for one day cell. Bits of defaults mark which arguments fall back to their defaults:
 * bit 0x20 for action and bit 0x40 for executor.
 */
fun CalendarDay(
    text: String,
    color: CalendarDayState,
    sequence: CalendarDaySize,
    calendarDayStyle: CalendarDayStyle,
    isSelected: Boolean,
    action: UiModifier?,
    executor: CalendarDayAnimation?,
    interpolator: Composer,
    changed: Int,
    defaults: Int
) {
    val groupComposer = interpolator.startRestartGroup(-1641638441)
    // Changed flags per parameter; defaulted parameters count as static.
    var dirty = changed
    // Each parameter has a 3-bit slot in dirty, starting at bit 1: 6 marks a defaulted argument, 4
    // a changed one and 2 an unchanged one. The composer is asked only when the caller left that
    // slot at zero.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (groupComposer.changed(text)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (groupComposer.changed(color)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (groupComposer.changed(sequence)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (groupComposer.changed(calendarDayStyle)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (groupComposer.changedBoolean(isSelected)) 16384 else 8192)
    }
    val actionDefault = defaults and 0x20
    var currentAction = action
    if (actionDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (groupComposer.changed(action)) 131072 else 65536)
    }
    val executorDefault = defaults and 0x40
    var currentExecutor = executor
    if (executorDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (groupComposer.changed(executor)) 1048576 else 524288)
    }
    // Under the mask, 599186 means each of the seven slots reads 2, which holds for unchanged or
    // defaulted arguments, and bit 0 is clear. Any changed argument, or the forced bit set on
    // restart, makes the body run.
    if ((0x2db6db and dirty) == 599186 && groupComposer.canSkip()) {
        groupComposer.skipToGroupEnd()
    } else {
        // Defaults are filled in only when the body runs; a skipped pass keeps the arguments as
        // they were passed.
        if (actionDefault != 0) {
            currentAction = UiModifier.EMPTY as UiModifier
        }
        val resolvedExecutor: CalendarDayAnimation? = if (executorDefault != 0) null else currentExecutor
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1641638441, dirty, -1, "com.calmevan.compose.components.kinetic.calendar.day.CalendarDay (CalendarDay.kt:33)")
        }
        // A non-null state override from the animation takes precedence over the color argument.
        val dayState = resolvedExecutor?.stateOverride() ?: color
        // Shifting by 6 moves the size argument's slot (0x380) into the first slot position (0xe)
        // that calendarDaySizeDp reads.
        val sizeDp = calendarDaySizeDp(sequence, groupComposer, (dirty shr 6) and 0xe)
        groupComposer.startReplaceableGroup(-860632376)
        // Holds only when the executor slot reads 4 (changed); unchanged or defaulted executors
        // reuse the remembered translation lambda.
        val executorChanged = (dirty and 0x380000) == 1048576
        var offsetBlock = groupComposer.rememberedValue()
        if (executorChanged || offsetBlock === Composer.Companion.empty()) {
            offsetBlock = { scope: LayerScope ->
                if (resolvedExecutor != null) {
                    // The translation comes from offsetProgress and lies between 0 and -15 dp
                    // converted to pixels; without an animation the layer is left unchanged.
                    scope.setTranslationY(Interpolation.lerp(resolvedExecutor.offsetProgress(), 0.0f, scope.toPx(DpUnit.of(-15.0f))))
                }
            }
            groupComposer.updateRememberedValue(offsetBlock)
        }
        val offsetLambda = offsetBlock as (LayerScope) -> Unit
        groupComposer.endReplaceableGroup()
        val layeredModifier = LayerModifiers.layer(currentAction, offsetLambda)
        // Without an animation no progress pair is passed, so the container gets null.
        val progressPair = if (resolvedExecutor != null) {
            // Read through a static accessor keyed by the instance's identity hash.
            val primary = CalendarDayAnimation.primaryProgress(
                arrayOf<Any?>(resolvedExecutor), -2009405546, 2009405546,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, resolvedExecutor) as Int
            ) as Float
            val secondary = resolvedExecutor.secondaryProgress()
            ProgressPair(primary, secondary)
        } else {
            null
        }
        currentExecutor = resolvedExecutor
        val dayContent: (Composer, Int) -> Unit = { innerComposer, innerChanged ->
            if ((innerChanged and 0xb) == 2 && innerComposer.canSkip()) {
                innerComposer.skipToGroupEnd()
            } else {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(2092201803, innerChanged, -1, "com.calmevan.compose.components.kinetic.calendar.day.CalendarDay.<anonymous> (CalendarDay.kt:56)")
                }
                val textColor = calendarDay(dayState, isSelected, innerComposer, 0)
                val textStyle = CalendarDayDimensionResolver.resolve(sequence, innerComposer, 0).textStyle()
                val textAlign = TextAlignment.Companion.center()
                val baseModifier = UiModifier.EMPTY as UiModifier
                innerComposer.startReplaceableGroup(342059413)
                // The alpha lambda is rebuilt only when the animation instance differs from the
                // one stored in this slot.
                val innerExecutorChanged = innerComposer.changed(resolvedExecutor)
                var alphaBlock = innerComposer.rememberedValue()
                if (innerExecutorChanged || alphaBlock === Composer.Companion.empty()) {
                    alphaBlock = CalendarDayUpdateLambda(resolvedExecutor)
                    innerComposer.updateRememberedValue(alphaBlock)
                }
                val alphaLambda = alphaBlock as (LayerScope) -> Unit
                innerComposer.endReplaceableGroup()
                val alphaModifier = LayerModifiers.layer(baseModifier, alphaLambda)
                TextComponent.text(text, alphaModifier, textColor, 0L, null, null, null, 0L, null, TextAlignment.box(textAlign), 0L, 0, false, 0, 0, null, textStyle, innerComposer, 0, 0, 65016)
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd()
                }
            }
        }
        val content = ComposableLambdas.composableLambda(groupComposer, 2092201803, true, dayContent) as (Composer, Int) -> Unit
        val shifted = dirty shr 3
        // Shifting dirty by 3 moves the style and selection slots into the render call's third and
        // fourth slots. 0x180000 marks the seventh argument, the content lambda, as static.
        DayContainer.render(sizeDp, dayState, calendarDayStyle, isSelected, layeredModifier, progressPair, content, groupComposer, (shifted and 0x380) or 0x180000 or (shifted and 0x1c00), 0)
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
    // A non-null scope means this call can be recomposed on its own; it then calls CalendarDay
    // again with the same arguments and the resolved action and executor. Bit 0 is set in the
    // flags so that call does not skip.
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        val restartAction = currentAction
        val restartExecutor = currentExecutor
        scope.updateScope { nextComposer: Composer, _: Int ->
            CalendarDay(text, color, sequence, calendarDayStyle, isSelected, restartAction, restartExecutor, nextComposer, RecomposeFlags.updateChangedFlags(changed or 1), defaults)
        }
    }
}

fun isCalendarDayAnimating(executor: CalendarDayAnimation): Boolean {
    // The animation is wrapped in a one-element array, and the result of the dispatch is cast back
    // to Boolean.
    return dispatchIsAnimating(arrayOf<Any?>(executor), -764604046, 764604046, System.currentTimeMillis().toInt()) as Boolean
}

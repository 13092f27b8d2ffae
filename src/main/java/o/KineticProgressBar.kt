/*
 * Draws a horizontal progress bar split into equal segments, each a faded track with a filled part
 * whose width follows the progress. KineticProgressBar resolves omitted arguments from the
 * defaults bitmask and records a 3-bit change state per parameter in dirty and dirty1. It builds
 * one theme fill color per segment and calls InternalKineticProgressBar, with those change bits
 * moved to that function's parameter order. InternalKineticProgressBar can hold the target below
 * full and keeps a remembered AnimatedValue, which a LaunchedEffect tweens with the shared easing.
 * It then sets the content description and emits a Row of Box nodes. Both composables register
 * restart lambdas that call themselves with the resolved values.
 */
package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.ranges.coerceAtMost
import kotlinx.coroutines.CoroutineScope

/**
 * Shared counter; every assignment below reduces it modulo 128, so after the first update it stays
 * in 0 until 128.
 */
private var kineticProgressBarFlagA: Int = 1
/**
 * One easing instance, created once and returned by kineticProgressBarEasingCurve for every tween
 * launched here; 0.42, 0, 0.58, 1 are the usual ease-in-out values.
 */
private val kineticProgressBarEasing: CubicEasing = CubicEasing(0.42f, 0f, 0.58f, 1f)
/**
 * Starts at (1 + 1) % 128 = 2.
 */
private var kineticProgressBarFlagB: Int = (kineticProgressBarFlagA + 1) % 128

/**
 * Passes only values on to the private overload, so the result is the adjusted Float built from
 * values[0].
 */
fun kineticProgressBarFloatAdjust(values: Array<Any?>, key: Int, check: Int, seed: Int): Any =
    kineticProgressBarFloatAdjust(values)

// Values between 95% and 100% are held at 95% so the bar only looks full when it really is.
private fun kineticProgressBarFloatAdjust(values: Array<Any?>): Any {
    // values[0] must be a Number (any numeric type is turned into Float); any other type fails the
    // cast with ClassCastException.
    var value: Float = (values[0] as Number).toFloat()
    var flagA = kineticProgressBarFlagA
    val step = flagA + 25
    var next = step % 128
    kineticProgressBarFlagB = next
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    // Worked values: 0.5 and 0.95 come back unchanged, 0.97 becomes 0.95, and 1.0 or 1.3 come back
    // unchanged. NaN fails the <= test and also the >= test, so it is returned as 0.95.
    if (!(value <= 0.95f)) {
        if (value >= 1.0f) {
            flagA += 115
            kineticProgressBarFlagB = flagA % 128
        } else {
            next += 33
            kineticProgressBarFlagA = next % 128
            value = 0.95f
        }
    }
    return value
}

/**
 * Boxes the Float into a one-element array and casts the result back. The overload always returns
 * a Float, so the cast holds; this is the same hold-at-95% rule used when clampProgress is set.
 */
fun kineticProgressBarScale(value: Float): Float =
    kineticProgressBarFloatAdjust(arrayOf<Any?>(value), -334723966, 334723966, System.currentTimeMillis().toInt()) as Float

/**
 * Returns the single shared easing instance and does not build a new one, after updating both
 * counters.
 */
fun kineticProgressBarEasingCurve(): CubicEasing {
    val step = kineticProgressBarFlagB + 93
    kineticProgressBarFlagA = step % 128
    val easing = kineticProgressBarEasing
    val next = kineticProgressBarFlagA + 41
    kineticProgressBarFlagB = next % 128
    if (next % 2 != 0) {
        throw NullPointerException()
    }
    return easing
}

/**
 * Bits of defaults mark omitted arguments. 4 gives Modifier.Companion, 8 gives 1 segment, 0x10
 * gives start 0, 0x20 gives animated false, and 0x40 copies animated into animateOnChange. 0x80
 * gives FAST, 0x100 gives a no-op onAnimationEnd, 0x200 gives clamp true, and 0x400 gives a null
 * description. Bits 1 and 2 (progress, style) only mark the change state as static.
 */
fun KineticProgressBar(
    progress: Float,
    style: ProgressBarStyle,
    modifier: Modifier?,
    segmentCount: Int,
    startValue: Float,
    animate: Boolean,
    animateOnChange: Boolean,
    speed: ProgressAnimationSpeed?,
    onAnimationEnd: (suspend CoroutineScope.() -> Unit)?,
    clampProgress: Boolean,
    contentDescription: String?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // dirty holds 3 bits per parameter after bit 0, in parameter order: progress 0xe, style 0x70,
    // modifier 0x380, segments 0x1c00, start 0xe000, animate 0x70000, animateOnChange 0x380000,
    // speed 0x1c00000, onAnimationEnd 0xe000000, clamp 0x70000000. Slot value 1 means same, 2
    // changed, 3 static; 0 leaves it to the composer.
    var dirty = changed
    var segments = segmentCount
    var start = startValue
    var animated = animate
    var animatedOnChange = animateOnChange
    var clamp = clampProgress
    val composer = composer.startRestartGroup(-122836861)
    // A slot is only filled when the caller left it 0; for progress, a defaulted value sets 6
    // (static), otherwise 4 if the composer reports a change and 2 if not.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        val bits: Int
        if (composer.changed(progress)) {
            val step = kineticProgressBarFlagA + 87
            kineticProgressBarFlagB = step % 128
            bits = if (step % 2 != 0) 3 else 4
        } else {
            bits = 2
        }
        dirty = bits or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(style)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    val segmentsDefault = defaults and 8
    if (segmentsDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changed(segmentCount)) 2048 else 1024)
    }
    val startDefault = defaults and 0x10
    if (startDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        val step = kineticProgressBarFlagB + 31
        kineticProgressBarFlagA = step % 128
        if (step % 2 == 0) {
            composer.changed(startValue)
            throw NullPointerException()
        }
        dirty = dirty or (if (composer.changed(startValue)) 16384 else 8192)
    }
    val animateDefault = defaults and 0x20
    if (animateDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.changed(animate)) 131072 else 65536)
    }
    // animateOnChange has no default shortcut: when bit 0x40 is set the slot gets 0x80000 (same),
    // and it is cleared later because the value is then copied from animated.
    if ((changed and 0x380000) == 0) {
        val bits: Int
        if ((defaults and 0x40) == 0) {
            val step = kineticProgressBarFlagB + 27
            kineticProgressBarFlagA = step % 128
            if (step % 2 == 0) {
                composer.changed(animateOnChange)
                throw ArithmeticException("/ by zero")
            }
            bits = if (!composer.changed(animateOnChange)) 524288 else 1048576
        } else {
            bits = 524288
        }
        dirty = dirty or bits
    }
    val speedDefault = defaults and 0x80
    if (speedDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        val step = kineticProgressBarFlagA + 61
        kineticProgressBarFlagB = step % 128
        dirty = dirty or (if (composer.changed(speed)) 8388608 else 4194304)
    }
    // onAnimationEnd is never compared through the composer; its slot is only set, to 1, when it
    // was omitted.
    val endDefault = defaults and 0x100
    if (endDefault != 0) {
        dirty = dirty or 0x2000000
    }
    val clampDefault = defaults and 0x200
    if (clampDefault != 0) {
        val step = kineticProgressBarFlagB + 39
        kineticProgressBarFlagA = step % 128
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composer.changed(clampProgress)) 536870912 else 268435456)
    }
    // dirty1 carries the content description in its own 0xe slot, with the same values as the
    // dirty slots.
    val descriptionDefault = defaults and 0x400
    val dirty1: Int = if (descriptionDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        changed1 or (if (composer.changed(contentDescription)) 4 else 2)
    } else {
        changed1
    }
    val modifierValue: Modifier?
    val speedValue: ProgressAnimationSpeed?
    val endValue: (suspend CoroutineScope.() -> Unit)?
    val descriptionValue: String?
    if (endDefault == 256 && (0x5b6db6db and dirty) == 306783378 && (dirty1 and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
        modifierValue = modifier
        speedValue = speed
        endValue = onAnimationEnd
        descriptionValue = contentDescription
    } else {
        composer.startDefaults()
        var keepArguments = false
        // Bit 0 is set by the restart lambda, which passes values already resolved on the earlier
        // pass. If the composer still holds valid defaults, those arguments are reused as they are
        // and the defaults block is skipped.
        if ((changed and 1) != 0) {
            val step = kineticProgressBarFlagA + 55
            kineticProgressBarFlagB = step % 128
            if (step % 2 != 0) {
                composer.defaultsInvalid
                throw NullPointerException()
            }
            if (!composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if ((defaults and 0x40) != 0) {
                    val next = kineticProgressBarFlagA + 11
                    kineticProgressBarFlagB = next % 128
                    dirty = dirty and 0x380000.inv()
                }
                keepArguments = true
            }
        }
        if (keepArguments) {
            modifierValue = modifier
            speedValue = speed
            endValue = onAnimationEnd
            descriptionValue = contentDescription
        } else {
            // Fresh resolution: each omitted argument is replaced by its default, and supplied
            // arguments pass through unchanged.
            modifierValue = if (modifierDefault != 0) Modifier.Companion else modifier
            if (segmentsDefault != 0) {
                segments = 1
            }
            if (startDefault != 0) {
                start = 0f
            }
            if (animateDefault != 0) {
                animated = false
            }
            if ((defaults and 0x40) != 0) {
                // The slot is cleared to 0 because animateOnChange now mirrors animated and no
                // longer has a change state of its own.
                dirty = dirty and 0x380000.inv()
                animatedOnChange = animated
            }
            if (speedDefault != 0) {
                val step = kineticProgressBarFlagB + 25
                kineticProgressBarFlagA = step % 128
                if (step % 2 == 0) {
                    ProgressAnimationSpeed.FAST
                    throw NullPointerException()
                }
                speedValue = ProgressAnimationSpeed.FAST
            } else {
                speedValue = speed
            }
            endValue = if (endDefault != 0) {
                val noAction: suspend CoroutineScope.() -> Unit = {}
                noAction
            } else {
                onAnimationEnd
            }
            if (clampDefault != 0) {
                val step = kineticProgressBarFlagA + 9
                kineticProgressBarFlagB = step % 128
                clamp = true
            }
            descriptionValue = if (descriptionDefault != 0) null else contentDescription
        }
        composer.endDefaults()
        if (ComposerKt.isTraceInProgress()) {
            val step = kineticProgressBarFlagA + 85
            kineticProgressBarFlagB = step % 128
            ComposerKt.traceEventStart(
                -122836861,
                dirty,
                dirty1,
                "com.example.compose.components.kinetic.progressbar.KineticProgressBar (KineticProgressBar.kt:127)",
            )
        }
        composer.startReplaceableGroup(-919078885)
        // One color per segment, all read from the same theme fill color. A segmentCount of 0
        // gives an empty list and no segments; a negative count makes the ArrayList constructor
        // throw IllegalArgumentException.
        val colors = ArrayList<ColorValue>(segments)
        for (index in 0 until segments) {
            colors.add(
                ColorValue.box(
                    KineticTheme.INSTANCE.colors(composer, KineticTheme.stableFlags).progressPalette().fillColor()
                )
            )
        }
        composer.endReplaceableGroup()
        val colorList = ImmutableLists.toImmutableList(colors)
        // Moves each slot to InternalKineticProgressBar's order. Progress and style go up 3 bits;
        // animate, animateOnChange and speed go down 6; clamp goes down 9; modifier goes up 18 and
        // start up 15. The onAnimationEnd slot gets a fixed 0x1000000, and colors stays 0.
        // Example: progress "same" is 2 here and becomes 0x10 there.
        val shiftedLeft = dirty shl 3
        val shiftedRight = dirty shr 6
        InternalKineticProgressBar(
            colorList,
            progress,
            style,
            animated,
            animatedOnChange,
            speedValue,
            clamp,
            endValue,
            modifierValue,
            start,
            descriptionValue,
            composer,
            (shiftedLeft and 0x70) or 0x1000000 or (shiftedLeft and 0x380) or (shiftedRight and 0x1c00) or
                (shiftedRight and 0xe000) or (shiftedRight and 0x70000) or ((dirty shr 9) and 0x380000) or
                ((dirty shl 18) and 0xe000000) or ((dirty shl 15) and 0x70000000),
            dirty1 and 0xe,
            0,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    // The restart lambda passes the resolved values with bit 0 forced. It keeps the original
    // defaults mask, so a later pass reaches the keepArguments path above unless the composer
    // reports its defaults as invalid.
    composer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        KineticProgressBar(
            progress,
            style,
            modifierValue,
            segments,
            start,
            animated,
            animatedOnChange,
            speedValue,
            endValue,
            clamp,
            descriptionValue,
            nextComposer,
            RecomposeFlags.updateChangedFlags(changed or 1),
            RecomposeFlags.updateChangedFlags(changed1),
            defaults,
        )
    }
}

/**
 * Resolves its own three defaults, picks the target value and the shown value, launches the
 * animation when asked, and then emits the Row and segment nodes. Its change bits come already
 * remapped from KineticProgressBar.
 */
private fun InternalKineticProgressBar(
    colors: ImmutableList<ColorValue>,
    progress: Float,
    style: ProgressBarStyle,
    animated: Boolean,
    animateOnChange: Boolean,
    speed: ProgressAnimationSpeed?,
    clampProgress: Boolean,
    onAnimationEnd: (suspend CoroutineScope.() -> Unit)?,
    modifier: Modifier?,
    startValue: Float,
    contentDescription: String?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val composer = composer.startRestartGroup(-2004008367)
    val modifierValue: Modifier?
    if ((defaults and 0x100) != 0) {
        val step = kineticProgressBarFlagB + 73
        kineticProgressBarFlagA = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        modifierValue = Modifier.Companion
    } else {
        modifierValue = modifier
    }
    var start = startValue
    if ((defaults and 0x200) != 0) {
        val step = kineticProgressBarFlagB + 33
        kineticProgressBarFlagA = step % 128
        start = 0f
    }
    val descriptionValue: String?
    if ((defaults and 0x400) != 0) {
        val step = kineticProgressBarFlagA + 21
        kineticProgressBarFlagB = step % 128
        descriptionValue = null
    } else {
        descriptionValue = contentDescription
    }
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            -2004008367,
            changed,
            changed1,
            "com.example.compose.components.kinetic.progressbar.InternalKineticProgressBar (KineticProgressBar.kt:161)",
        )
    }
    // With clamping, 0.97 animates to 0.95 and only a value of 1.0 or more reaches it unchanged;
    // without clamping, progress is the target as given.
    val targetValue: Float = if (clampProgress) {
        kineticProgressBarFloatAdjust(
            arrayOf<Any?>(progress),
            -334723966,
            334723966,
            System.currentTimeMillis().toInt(),
        ) as Float
    } else {
        progress
    }
    composer.startReplaceableGroup(-600358832)
    // The AnimatedValue is created once, starting at start, and kept across recompositions; later
    // changes to start do not reset it.
    var remembered = composer.rememberedValue()
    if (remembered === Composer.Empty) {
        val step = kineticProgressBarFlagB + 69
        kineticProgressBarFlagA = step % 128
        remembered = AnimatedValueFactory.animatedValue(start, 0f, 2, null)
        composer.updateRememberedValue(remembered)
    }
    val animatedValue = remembered as AnimatedValue<*, *>
    composer.endReplaceableGroup()
    // When not animated, the bar shows the target at once, no effect is launched, and the
    // remembered value stays at start.
    val shownProgress = if (animated) (animatedValue.currentValue() as Number).toFloat() else targetValue
    composer.startReplaceableGroup(-600358463)
    if (animated) {
        val step = kineticProgressBarFlagA + 3
        kineticProgressBarFlagB = step % 128
        // With animated true but animateOnChange false, the animation runs once, on first
        // composition.
        val effect: suspend CoroutineScope.() -> Unit = {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val easing = kineticProgressBarEasingCurve()
                // speed must be non-null whenever animated is true (KineticProgressBar defaults it
                // to FAST); the tween runs for its duration with no delay.
                val spec = AnimationSpecs.tween(speed!!.durationMillis(), 0, easing, 2, null)
                AnimatedValue.`animateTo$default`(animatedValue, targetValue, spec, null, null, continuation, 12, null)
            }
            onAnimationEnd!!.invoke(this)
        }
        // With animateOnChange, keyed on progress. A new progress cancels the running effect and
        // restarts it from the current animated value, so onAnimationEnd runs only after an
        // uninterrupted animation. It must be non-null, and defaults to a no-op.
        Effects.LaunchedEffect(
            if (animateOnChange) progress else Unit,
            effect,
            composer,
            if (animateOnChange) ((changed shr 3) and 0xe) or 0x40 else 0x40,
        )
    }
    composer.endReplaceableGroup()
    // The percentage uses the raw progress, not the clamped or animated one, and toInt truncates.
    // So 0.999 reads 99 while a clamped bar shows 95% filled.
    val percentFormat = StringResources.stringResource(R.string.progress_percent_content_description, composer, 0)
    val hundred = 100f
    val percentText = String.format(percentFormat, (progress * hundred).toInt())
    // The bar height comes from the style and is added to the caller's modifier before semantics
    // and the test tag are attached.
    val sizedModifier = SizeModifiers.height(modifierValue, style.barHeight(composer, (changed shr 6) and 0xe))
    composer.startReplaceableGroup(-600357798)
    // (slot xor 6) > 4 holds only for slot 0: 0 gives 6, 2 gives 4, 4 gives 2, 6 gives 0. So the
    // composer is asked only when the change state is unknown, and a reported 4 counts as changed
    // without asking.
    val descriptionChanged =
        (((changed1 and 0xe) xor 6) > 4 && composer.changed(descriptionValue)) || (changed1 and 6) == 4
    val textChanged = composer.changed(percentText)
    var semanticsBlock = composer.rememberedValue()
    // The lambda is rebuilt when the description or the percentage text changes, or on first
    // composition. A null description falls back to the percentage text.
    if ((descriptionChanged or textChanged) || semanticsBlock === Composer.Empty) {
        semanticsBlock = { semantics: SemanticsReceiver ->
            SemanticsProperties.setContentDescription(semantics, descriptionValue ?: percentText)
        }
        composer.updateRememberedValue(semanticsBlock)
    }
    @Suppress("UNCHECKED_CAST")
    val semanticsProperties = semanticsBlock as (SemanticsReceiver) -> Unit
    composer.endReplaceableGroup()
    // The tag "progressBar" goes on the outer row, so it covers all segments together.
    val barModifier = TestTags.testTag(
        SemanticsModifiers.semantics(sizedModifier, false, semanticsProperties, 1, null),
        "progressBar",
    )
    val arrangement = SpacingArrangement.INSTANCE.spacedBy(
        KineticTheme.INSTANCE.dimensions(composer, KineticTheme.stableFlags).segmentSpacing()
    )
    composer.startReplaceableGroup(693286680)
    ComposerKt.sourceInformation(composer, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo")
    val rowPolicy = RowLayouts.rowMeasurePolicy(arrangement, Alignments.Companion.rowAlignment(), composer, 0)
    composer.startReplaceableGroup(-1323940314)
    ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
    val rowKeyHash = Composables.currentCompositeKeyHash(composer, 0)
    val rowLocals = composer.currentCompositionLocalMap
    val rowFactory = UiNode.Companion.nodeFactory()
    val rowContent = Layouts.modifierMaterializerOf(barModifier)
    // Node emission requires a NodeApplier; the same check-then-create-or-reuse sequence is
    // repeated for each segment Box below.
    if (composer.applier !is NodeApplier<*>) {
        Composables.invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(rowFactory)
    } else {
        composer.useNode()
    }
    val rowUpdater = Updaters.of(composer)
    Updaters.set(rowUpdater, rowPolicy, UiNode.Companion.measurePolicySetter())
    Updaters.set(rowUpdater, rowLocals, UiNode.Companion.localMapSetter())
    val rowHashSetter = UiNode.Companion.keyHashSetter()
    if (!rowUpdater.inserting) {
        val step = kineticProgressBarFlagA + 35
        kineticProgressBarFlagB = step % 128
        if (step % 2 != 0) {
            rowUpdater.rememberedValue() == rowKeyHash
            throw NullPointerException()
        }
        // The key hash is written to the node only when it differs from the remembered one, or
        // always on insertion.
        if (rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowHashSetter)
        }
    } else {
        rowUpdater.updateRememberedValue(rowKeyHash)
        rowUpdater.apply(rowKeyHash, rowHashSetter)
    }
    rowContent(SkippableUpdaters.box(SkippableUpdaters.of(composer)), composer, 0)
    composer.startReplaceableGroup(2058660585)
    ComposerKt.sourceInformationMarkerStart(composer, -326681643, "C92@4661L9:Row.kt#2w3rfo")
    val rowScope = DefaultRowScope.INSTANCE
    val segmentTotal = colors.size
    composer.startReplaceableGroup(-600357527)
    // Runs colors.size times; each segment has weight 1, so all segments share the row width
    // equally after the theme spacing.
    for (index in 0 until segmentTotal) {
        // Track of one segment: a faded copy of its color filling the weighted slot.
        val segmentModifier = SizeModifiers.fillMaxHeightWithDefaults(
            SizeModifiers.fillMaxWidthWithDefaults(
                Backgrounds.background(
                    Clips.clip(
                        RowWeights.weight(rowScope, Modifier.Companion, 1.0f, false, 2, null),
                        RoundedShapes.roundedCornerShape(CornerSizes.percentCornerSize(hundred)),
                    ),
                    ColorValue.`copy$default`(colors[index].unbox(), 0.25f, 0f, 0f, 0f, 14, null),
                    null,
                    2,
                    null,
                ),
                0f,
                1,
                null,
            ),
            0f,
            1,
            null,
        )
        // The track copy keeps the color and only overrides alpha to 0.25 (mask 14 leaves the
        // other three components at their defaults).
        composer.startReplaceableGroup(733328855)
        ComposerKt.sourceInformation(composer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
        val boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.Companion.boxAlignment(), false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val boxKeyHash = Composables.currentCompositeKeyHash(composer, 0)
        val boxLocals = composer.currentCompositionLocalMap
        val boxFactory = UiNode.Companion.nodeFactory()
        val boxContent = Layouts.modifierMaterializerOf(segmentModifier)
        if (composer.applier !is NodeApplier<*>) {
            Composables.invalidApplier()
            val step = kineticProgressBarFlagB + 61
            kineticProgressBarFlagA = step % 128
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        val boxUpdater = Updaters.of(composer)
        Updaters.set(boxUpdater, boxPolicy, UiNode.Companion.measurePolicySetter())
        Updaters.set(boxUpdater, boxLocals, UiNode.Companion.localMapSetter())
        val boxHashSetter = UiNode.Companion.keyHashSetter()
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, boxHashSetter)
        }
        boxContent(SkippableUpdaters.box(SkippableUpdaters.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Fill fraction is segmentTotal * shownProgress - index, capped at 1. With 4 segments at
        // 0.6 that is 2.4 - index: indices 0 and 1 get 1, and index 2 gets 0.4. Index 3 gets -0.6,
        // since nothing bounds the value from below.
        ComposerKt.sourceInformationMarkerStart(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
        // Filled part of the segment; each segment covers 1 / segmentTotal of the whole progress.
        BoxLayouts.Box(
            SizeModifiers.fillMaxWidth(
                SizeModifiers.fillMaxHeightWithDefaults(
                    Backgrounds.background(
                        Clips.clip(
                            Modifier.Companion,
                            RoundedShapes.roundedCornerShape(CornerSizes.percentCornerSize(hundred)),
                        ),
                        colors[index].unbox(),
                        null,
                        2,
                        null,
                    ),
                    0f,
                    1,
                    null,
                ),
                (segmentTotal * shownProgress - index).coerceAtMost(1.0f),
            ),
            composer,
            0,
        )
        ComposerKt.sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
    // These calls close the groups in reverse order of opening (segment loop, Row content, Row
    // node, layout, Row); each end must match its start.
    composer.endReplaceableGroup()
    ComposerKt.sourceInformationMarkerEnd(composer)
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    if (ComposerKt.isTraceInProgress()) {
        val step = kineticProgressBarFlagA + 37
        kineticProgressBarFlagB = step % 128
        ComposerKt.traceEventEnd()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }
    // Re-runs with the same arguments and bit 0 forced, reusing the modifier and start that were
    // resolved on this pass.
    composer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        val step = kineticProgressBarFlagA + 65
        kineticProgressBarFlagB = step % 128
        InternalKineticProgressBar(
            colors,
            progress,
            style,
            animated,
            animateOnChange,
            speed,
            clampProgress,
            onAnimationEnd,
            modifierValue,
            start,
            descriptionValue,
            nextComposer,
            RecomposeFlags.updateChangedFlags(changed or 1),
            RecomposeFlags.updateChangedFlags(changed1),
            defaults,
        )
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }
    val step = kineticProgressBarFlagA + 101
    kineticProgressBarFlagB = step % 128
    if (step % 2 != 0) {
        throw ArithmeticException("/ by zero")
    }
}

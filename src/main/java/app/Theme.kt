/*
 * Builds the app theme from two restartable composable functions that share one composer. AppTheme
 * resolves its flag and content change bits, wraps content in a lambda that renders BaseTheme with
 * single-valued ThemeColors, and passes that wrapper to AppCompositionProvider. The provider picks
 * a palette from the flag, looks for a ThemeComposition on the application context and provides
 * theme locals to the content, with default styles when none is found. When the composer returns a
 * restart scope, each function registers a lambda that calls itself again.
 */
package app

import android.content.Context

// Counters stepped on each call; some branches depend on their parity.
private var themeStateA = 0
private var themeStateB = 1
private var contentStateA = 0
private var contentStateB = 1
private var themeRestartStateA = 0
private var themeRestartStateB = 1
private var providerRestartStateA = 0
private var providerRestartStateB = 1

/**
 * Ignores its three Int arguments and forwards the array unchanged to createThemeColorsFromArray;
 * callers cast the result to ThemeColors.
 */
fun dispatchThemeColors(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
    return createThemeColorsFromArray(os)
}

/**
 * changed holds per-argument bit groups, flag under mask 14 and content under mask 112; bit 0 of
 * defaultMask makes the flag false before it is used.
 */
public fun AppTheme(
    flag: Boolean,
    content: (ComposeContext, Int) -> Unit,
    composer: ComposeContext,
    changed: Int,
    defaultMask: Int
) {
    val i2 = 2 % 2
    val i3 = themeStateA + 123
    themeStateB = i3 % 128
    val i4 = i3 % 2
    val composer1 = composer.startRestartGroup(1090271900)
    val i5 = defaultMask and 1
    var mask: Int
    // With defaultMask bit 0 set, the composer is not asked about flag and 6 is ORed in, e.g.
    // changed 0 gives mask 6.
    if (i5 != 0) {
        val i7 = themeStateB + 89
        themeStateA = i7 % 128
        val i8 = i7 % 2
        mask = changed or 6
    } else if ((changed and 14) == 0) {
        val i7 = themeStateA + 79
        themeStateB = i7 % 128
        val i8 = i7 % 2
        val i9: Int
        if (!composer1.changedFlag(flag)) {
            i9 = 2
        } else {
            val i10 = themeStateA + 117
            val i11 = i10 % 128
            themeStateB = i11
            i9 = if (i10 % 2 == 0) {
                3
            } else {
                4
            }
            themeStateA = (i11 + 101) % 128
        }
        mask = changed or i9
    } else {
        mask = changed
    }
    // With defaultMask bit 1 set, content's bits are altered by counter parity without a
    // comparison; otherwise content is compared only when changed has no bit of 112, adding 32 if
    // it differs and 16 if not.
    if ((defaultMask and 2) != 0) {
        val i7 = themeStateA + 69
        themeStateB = i7 % 128
        if (i7 % 2 == 0) {
            mask = mask xor 55
        } else {
            mask = mask or 48
        }
    } else if ((changed and 112) == 0) {
        mask = mask or if (composer1.changedValue(content)) 32 else 16
    }
    var foolean: Boolean = flag
    var skipped = false
    // The body may be skipped only when the bits under mask 91 equal 18; e.g. 2 or 16 = 18 may
    // skip, while a changed content gives 2 or 32 = 34, and 34 and 91 = 2, so the body runs.
    if ((mask and 91) == 18) {
        if (composer1.shouldSkip()) {
            composer1.skipToGroupEnd()
            skipped = true
        } else {
            val i7 = themeStateB + 9
            themeStateA = i7 % 128
            val i8 = i7 % 2
        }
    }
    // A defaulted flag is forced to false only on a run that is not skipped, and this resolved
    // value is what the restart lambda replays.
    if (!skipped) {
        if (i5 != 0) {
            foolean = false
        }
        if (ComposeTracing.isTraceInProgress()) {
            val i7 = themeStateA + 123
            themeStateB = i7 % 128
            val i8 = i7 % 2
            ComposeTracing.traceEventStart(1090271900, mask, -1, "com.example.compose.theme.AppTheme (Theme.kt:41)")
        }
        // The wrapper skips only when its own change bits under mask 11 equal 2 and the composer
        // permits; otherwise it renders BaseTheme with the caller's content nested inside.
        val wrapped: (ComposeContext, Int) -> Unit = { innerComposer, innerChanged ->
            val i = 2 % 2
            val i1 = contentStateA + 53
            contentStateB = i1 % 128
            val i2 = i1 % 2
            if ((innerChanged and 11) == 2 && innerComposer.shouldSkip()) {
                innerComposer.skipToGroupEnd()
                val i7 = contentStateB + 45
                contentStateA = i7 % 128
                val i8 = i7 % 2
            } else {
                if (ComposeTracing.isTraceInProgress()) {
                    val i7 = contentStateB + 45
                    contentStateA = i7 % 128
                    val i8 = i7 % 2
                    ComposeTracing.traceEventStart(897746094, innerChanged, -1, "com.example.compose.theme.AppTheme.<anonymous> (Theme.kt:49)")
                }
                // Index 1 of the array is 1, so createThemeColorsFromArray replaces the 0L at
                // index 0 with ColorValues.defaults.unspecified() and every color slot gets that
                // value.
                BaseTheme.render(
                    dispatchThemeColors(arrayOf<Any?>(0L, 1, null), -1722472359, 1722472359, 1) as ThemeColors,
                    null,
                    null,
                    content,
                    innerComposer,
                    0,
                    6
                )
                if (ComposeTracing.isTraceInProgress()) {
                    val i7 = contentStateA + 35
                    contentStateB = i7 % 128
                    val i8 = i7 % 2
                    ComposeTracing.traceEventEnd()
                    if (i8 == 0) {
                        val i9 = 88 / 0
                    }
                }
            }
            if (i2 == 0) {
                throw NullPointerException()
            }
            val i3 = contentStateA + 113
            contentStateB = i3 % 128
            val i4 = i3 % 2
        }
        // The wrapper is registered under key 897746094, the same key its trace uses; only flag's
        // bits are forwarded and 48 is ORed in, e.g. mask 18 gives 2 or 48 = 50.
        AppCompositionProvider(
            flag = foolean,
            content = ComposableLambdas.wrap(composer1, 897746094, true, wrapped) as (ComposeContext, Int) -> Unit,
            composer = composer1,
            changed = mask and 14 or 48
        )
        if (ComposeTracing.isTraceInProgress()) {
            val i7 = themeStateA + 115
            themeStateB = i7 % 128
            val i8 = i7 % 2
            ComposeTracing.traceEventEnd()
        }
    }
    // A null scope registers nothing; otherwise the lambda re-runs AppTheme with the resolved
    // flag, the same content and defaultMask, and changed with bit 0 cleared or set by counter
    // parity, passed through ChangedFlags.update.
    val generator: RestartScope? = composer1.endRestartGroup()
    if (generator != null) {
        val replayFlag = foolean
        generator.updateScope { composer2: ComposeContext, _: Int ->
            val i = 2 % 2
            val i1 = themeRestartStateA + 27
            themeRestartStateB = i1 % 128
            val i2 = i1 % 2
            val i13 = themeRestartStateB + 25
            themeRestartStateA = i13 % 128
            val i14 = i13 % 2
            val i15 = if (i14 != 0) changed and 1 else changed or 1
            AppTheme(
                flag = replayFlag,
                content = content,
                composer = composer2,
                changed = ChangedFlags.update(i15),
                defaultMask = defaultMask
            )
            val i3 = themeRestartStateB + 85
            themeRestartStateA = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 70 / 0
            }
        }
    }
}

/**
 * Uses the same change-bit layout as AppTheme but has no defaultMask, so flag is used exactly as
 * passed; seven theme locals are provided around content, with the three styles taken from the
 * application's ThemeComposition when one exists.
 */
fun AppCompositionProvider(
    flag: Boolean,
    content: (ComposeContext, Int) -> Unit,
    composer: ComposeContext,
    changed: Int
) {
    var i1: Int
    val i2 = 2 % 2
    val composer1 = composer.startRestartGroup(2027553742)
    i1 = changed
    // As in AppTheme, each argument is compared only when its bits are zero: flag adds 4 if
    // changed and 2 if not, content adds 32 or 16.
    if ((changed and 14) == 0) {
        val i3: Int
        i3 = if (composer1.changedFlag(flag)) 4 else 2
        i1 = changed or i3
    }
    if ((changed and 112) == 0) {
        val i3: Int
        if (composer1.changedValue(content)) {
            i3 = 32
        } else {
            val i4 = themeStateA + 31
            themeStateB = i4 % 128
            val i5 = i4 % 2
            i3 = 16
        }
        i1 = i1 or i3
    }
    var foolean: Boolean = false
    // E.g. changed 0 with both arguments unchanged gives 2 or 16 = 18, which lets the body be
    // skipped.
    if ((i1 and 91) == 18) {
        if (composer1.shouldSkip()) {
            composer1.skipToGroupEnd()
            foolean = true
        }
    }
    if (!foolean) {
        if (ComposeTracing.isTraceInProgress()) {
            val i3 = themeStateA + 109
            themeStateB = i3 % 128
            val i4 = i3 % 2
            ComposeTracing.traceEventStart(2027553742, i1, -1, "com.example.compose.theme.AppCompositionProvider (Theme.kt:71)")
        }
        val list: ColorPalette = if (flag) {
            val i3 = themeStateB + 51
            themeStateA = i3 % 128
            val i4 = i3 % 2
            ColorPalettes.enabledPalette()
        } else {
            ColorPalettes.defaultPalette()
        }
        // Null when the application context does not implement ThemeCompositionOwner, which leads
        // to the fallback provide below.
        val composition: ThemeComposition? = getCompositionProvider(
            local = ContextLocals.localContext(),
            composer = composer1,
            i = 0
        )
        // This group brackets only the composition-backed provide; the fallback provide runs after
        // endReplaceableGroup, outside it.
        composer1.startReplaceableGroup(-305402240)
        // unit stays null only when the first provide was not made, so exactly one provide call
        // runs per unskipped body.
        var unit: Unit?
        if (composition == null) {
            val i3 = themeStateA + 103
            themeStateB = i3 % 128
            val i4 = i3 % 2
            unit = null
        } else {
            // Only the last three bindings differ from the fallback, coming from composition; the
            // forwarded changed keeps content's bits and ORs in 8, e.g. i1 = 18 gives 16 or 8 =
            // 24.
            LocalsProvider.provide(
                arrayOf<LocalBinding>(
                    ThemeLocals.paletteLocal().provides(list),
                    ThemeLocals.baseValuesLocal().provides(BaseValues.current()),
                    ThemeLocals.extendedValuesLocal().provides(ExtendedValues.current()),
                    (ThemeLocals.dispatchLocal(arrayOf<Any?>(), -1538167987, 1538167987, System.currentTimeMillis().toInt()) as ProvidableLocal<DispatchedValues>).provides(StyleDefaults.dispatchDefault(arrayOf<Any?>(), 435294366, -435294366, System.currentTimeMillis().toInt()) as DispatchedValues),
                    ThemeLocals.primaryStyleLocal().provides(composition.primaryStyle()),
                    ThemeLocals.secondaryStyleLocal().provides(composition.secondaryStyle()),
                    ThemeLocals.accentStyleLocal().provides(composition.accentStyle())
                ),
                content,
                composer1,
                i1 and 112 or 8
            )
            unit = Unit
            val i3 = themeStateB + 89
            themeStateA = i3 % 128
            val i4 = i3 % 2
        }
        composer1.endReplaceableGroup()
        if (unit == null) {
            // Same palette, values and dispatched defaults, but styles from StyleDefaults,
            // SecondaryStyleDefaults and AccentStyleDefaults.
            LocalsProvider.provide(
                arrayOf<LocalBinding>(
                    ThemeLocals.paletteLocal().provides(list),
                    ThemeLocals.baseValuesLocal().provides(BaseValues.current()),
                    ThemeLocals.extendedValuesLocal().provides(ExtendedValues.current()),
                    (ThemeLocals.dispatchLocal(arrayOf<Any?>(), -1538167987, 1538167987, System.currentTimeMillis().toInt()) as ProvidableLocal<DispatchedValues>).provides(StyleDefaults.dispatchDefault(arrayOf<Any?>(), 435294366, -435294366, System.currentTimeMillis().toInt()) as DispatchedValues),
                    ThemeLocals.primaryStyleLocal().provides(StyleDefaults.primaryStyle()),
                    ThemeLocals.secondaryStyleLocal().provides(SecondaryStyleDefaults.current()),
                    ThemeLocals.accentStyleLocal().provides(AccentStyleDefaults.current())
                ),
                content,
                composer1,
                i1 and 112 or 8
            )
        }
        if (ComposeTracing.isTraceInProgress()) {
            val i3 = themeStateB + 5
            themeStateA = i3 % 128
            val i4 = i3 % 2
            ComposeTracing.traceEventEnd()
        }
    }
    // The restart lambda replays the original flag and content and sets bit 0 of changed before
    // ChangedFlags.update, e.g. changed 0 becomes 1.
    val generator: RestartScope? = composer1.endRestartGroup()
    if (generator != null) {
        generator.updateScope { composer2: ComposeContext, _: Int ->
            val i = 2 % 2
            val i3 = providerRestartStateB + 93
            providerRestartStateA = i3 % 128
            val i4 = i3 % 2
            val i6 = 2 % 2
            val i7 = providerRestartStateA + 93
            providerRestartStateB = i7 % 128
            val i8 = i7 % 2
            AppCompositionProvider(
                flag = flag,
                content = content,
                composer = composer2,
                changed = ChangedFlags.update(changed or 1)
            )
            val i9 = providerRestartStateA + 73
            providerRestartStateB = i9 % 128
            if (i9 % 2 == 0) {
                throw NullPointerException()
            }
            if (i4 != 0) {
                throw NullPointerException()
            }
        }
    }
}

/**
 * Index 0 and index 1 must hold Numbers, otherwise the casts throw; when index 1 has bit 0 clear
 * the long is kept, e.g. [5L, 0, null] gives colors of 5, while [5L, 1, null] switches to
 * ColorValues.defaults.unspecified().
 */
private fun createThemeColorsFromArray(os: Array<Any?>): Any? {
    var longValue = (os[0] as Number).toLong()
    val intValue = (os[1] as Number).toInt()
    val o = os[2]
    val i = 2 % 2
    themeStateA = (themeStateB + 91) % 128
    if ((intValue and 1) != 0) {
        longValue = ColorValues.defaults.unspecified()
        val i2 = themeStateB + 107
        themeStateA = i2 % 128
        val i3 = i2 % 2
    }
    return themeColorsOf(longValue)
}

/**
 * Puts l into all twelve color slots and passes true and null for the last two parameters.
 */
fun themeColorsOf(l: Long): ThemeColors {
    val i = 2 % 2
    val e = ThemeColors(l, l, l, l, l, l, l, l, l, l, l, l, true, null)
    themeStateB = (themeStateA + 65) % 128
    return e
}

/**
 * Consumes the context local from composer, casts it to Context, where any other value throws, and
 * asks its applicationContext, not the consumed context, for a ThemeComposition; returns null when
 * that is not a ThemeCompositionOwner.
 */
private fun getCompositionProvider(
    local: ProvidableLocal<Context>,
    composer: ComposeContext,
    i: Int
): ThemeComposition? {
    val i1 = 2 % 2
    // Opened here and closed by endReplaceableGroup before returning, so the caller's group
    // nesting stays balanced.
    composer.startReplaceableGroup(535426888)
    if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart(535426888, i, -1, "com.example.compose.theme.getCompositionProvider (Theme.kt:172)")
    }
    val key = local as LocalKey<Context>
    ComposeTracing.sourceMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
    val o: Any? = composer.consume(key)
    ComposeTracing.sourceMarkerEnd(composer)
    val applicationContext = (o as Context).applicationContext
    val z = applicationContext is ThemeCompositionOwner
    var composition: ThemeComposition? = null
    var cast: ThemeCompositionOwner? = null
    if (z) {
        cast = applicationContext as ThemeCompositionOwner
    }
    if (cast != null) {
        val i2 = themeStateA + 85
        themeStateB = i2 % 128
        val i3 = i2 % 2
        composition = cast.getThemeComposition()
        if (i3 == 0) {
            val i4 = 41 / 0
        }
    }
    if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventEnd()
    }
    composer.endReplaceableGroup()
    themeStateB = (themeStateA + 101) % 128
    return composition
}

/**
 * Packs its arguments into the array form createThemeColorsFromArray reads; an i with bit 0 set
 * discards l for the unspecified color.
 */
fun createThemeColors(l: Long, i: Int, o: Any?): ThemeColors {
    return createThemeColorsFromArray(arrayOf(
        l.toLong(),
        i.toInt(),
        o
    )) as ThemeColors
}

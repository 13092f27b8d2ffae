/*
 * Declares two provided locals and two functions that build heart-rate zone color maps from the
 * current theme. scaleMap's factory yields 1f, and the color-map local's factory throws. Each
 * builder opens a composer group and starts a trace event when tracing is on. It then reads the
 * theme's zone colors once per entry and wraps each packed value as a PaletteColor. Last, it ends
 * the trace and closes the group before returning the map.
 */
@file:JvmName("ColorMaps")

package o

@JvmField
val scaleMap: ProvidableLocal<Float> = Locals.create(ScaleSupplier)

/**
 * Private so that callers reach it only through the colorMaps getter at the end of the file.
 */
private val colorMapsField: ProvidableLocal<HeartRateColorMaps> = Locals.create(ColorMapSupplier)

fun foregroundColorMap(
    composer: GroupComposer,
    changed: Int,
): ImmutableMapping<Int, PaletteColor> {
    // The same key is passed to traceEventStart, and endGroup below closes this group, so no early
    // return may sit between them.
    composer.startGroup(488312108)
    // Tracing work runs only while a trace is active, so untraced calls pay just this check.
    if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventStart(
            488312108,
            changed,
            -1,
            "com.example.ui.movementtracker.compose.foregroundHeartRateColorMap (CompositionLocals.kt:14)",
        )
    }
    // Some zone colors are only reachable through the key-based accessor of ZoneColors.
    val colorMap = ImmutableMappings.of(
        0 to PaletteColor.fromValue(AppTheme.colors(composer, AppTheme.stableFlags).zones().foregroundZone0()),
        1 to PaletteColor.fromValue(AppTheme.colors(composer, AppTheme.stableFlags).zones().foregroundZone1()),
        2 to PaletteColor.fromValue(
            AppTheme.colors(composer, AppTheme.stableFlags).zones().let { zones ->
                ThemeColors.ZoneColors.dispatch(arrayOf<Any?>(zones), -1487574582, 1487574583, System.identityHashCode(zones)) as Long
            }
        ),
        3 to PaletteColor.fromValue(AppTheme.colors(composer, AppTheme.stableFlags).zones().foregroundZone3()),
        4 to PaletteColor.fromValue(
            AppTheme.colors(composer, AppTheme.stableFlags).zones().let { zones ->
                ThemeColors.ZoneColors.dispatch(arrayOf<Any?>(zones), 1023826125, -1023826119, System.identityHashCode(zones)) as Long
            }
        ),
        5 to PaletteColor.fromValue(AppTheme.colors(composer, AppTheme.stableFlags).zones().foregroundZone5()),
    )
    // Ends the trace under the same condition that started it, so start and end stay paired.
    if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventEnd()
    }
    composer.endGroup()
    return colorMap
}

/**
 * Follows the same flow as foregroundColorMap but under its own group key, and its map has no
 * entry for key 0.
 */
fun backgroundColorMap(
    composer: GroupComposer,
    changed: Int,
): ImmutableMapping<Int, PaletteColor> {
    composer.startGroup(1687067159)
    if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventStart(
            1687067159,
            changed,
            -1,
            "com.example.ui.movementtracker.compose.backgroundHeartRateColorMap (CompositionLocals.kt:24)",
        )
    }
    // Zones 2, 3 and 4 come from the key-based ZoneColors accessor, whose result is cast to Long
    // before fromValue wraps it.
    val colorMap = ImmutableMappings.of(
        1 to PaletteColor.fromValue(AppTheme.colors(composer, AppTheme.stableFlags).zones().backgroundZone1()),
        2 to PaletteColor.fromValue(
            AppTheme.colors(composer, AppTheme.stableFlags).zones().let { zones ->
                ThemeColors.ZoneColors.dispatch(arrayOf<Any?>(zones), -1926915799, 1926915802, System.identityHashCode(zones)) as Long
            }
        ),
        3 to PaletteColor.fromValue(
            AppTheme.colors(composer, AppTheme.stableFlags).zones().let { zones ->
                ThemeColors.ZoneColors.dispatch(arrayOf<Any?>(zones), 22183854, -22183854, System.identityHashCode(zones)) as Long
            }
        ),
        4 to PaletteColor.fromValue(
            AppTheme.colors(composer, AppTheme.stableFlags).zones().let { zones ->
                ThemeColors.ZoneColors.dispatch(arrayOf<Any?>(zones), -1324539851, 1324539855, System.identityHashCode(zones)) as Long
            }
        ),
        5 to PaletteColor.fromValue(AppTheme.colors(composer, AppTheme.stableFlags).zones().backgroundZone5()),
    )
    if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventEnd()
    }
    composer.endGroup()
    return colorMap
}

/**
 * Returns the same colorMapsField instance on every read.
 */
val colorMaps: ProvidableLocal<HeartRateColorMaps>
    get() {
        return colorMapsField
    }

/*
 * Reads the current theme objects for composable code, with one accessor per theme part. Each
 * accessor opens a replaceable group on the given composer and starts a trace event only while
 * tracing is active. It then reads its value, ends the trace and closes the group before
 * returning, so each call leaves the composer's group stack as it found it. Most values come from
 * composition locals obtained from ThemeLocals and read with composer.consume, so they follow
 * whatever value the nearest provider supplies.
 */
package o

/**
 * Accessors that read the theme values, mostly from their composition locals.
 */
public object ThemeAccessor {

    /**
     * Returns the ThemeColors currently provided; the changed bitmask is only forwarded to the
     * trace event and has no effect on the result.
     */
    public fun getColors(composer: Composer, changed: Int): ThemeColors {
        composer.startReplaceableGroup(108319090)
        // Tracing is checked twice with the same condition so that traceEventEnd runs only when
        // traceEventStart did.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(108319090, changed, -1, "com.example.compose.theme.AppTheme.<get-colors> (Theme.kt:131)")
        }
        val local: CompositionLocal<ThemeColors> = ThemeLocals.getLocalColors()
        // The source information markers are paired around the consume call, and the end marker
        // must come before the group is closed.
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val returnValue = composer.consume(local)
        ComposerKt.sourceInformationMarkerEnd(composer)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        // Closing the group is needed on the return path; returning without it would leave the
        // composer's group stack unbalanced.
        composer.endReplaceableGroup()
        return returnValue
    }

    /**
     * Same pattern as getColors, but reads the dimension values.
     */
    public fun getDimen(composer: Composer, changed: Int): ThemeDimen {
        composer.startReplaceableGroup(-1433355311)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1433355311, changed, -1, "com.example.compose.theme.AppTheme.<get-dimen> (Theme.kt:135)")
        }
        val local: CompositionLocal<ThemeDimen> = ThemeLocals.getLocalDimen()
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val returnValue = composer.consume(local)
        ComposerKt.sourceInformationMarkerEnd(composer)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        composer.endReplaceableGroup()
        return returnValue
    }

    /**
     * Reads the typography set from its own composition local.
     */
    public fun getTypography(composer: Composer, changed: Int): ThemeTypography {
        composer.startReplaceableGroup(1257556915)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1257556915, changed, -1, "com.example.compose.theme.AppTheme.<get-typography> (Theme.kt:139)")
        }
        val local: CompositionLocal<ThemeTypography> = ThemeLocals.getLocalTypography()
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val returnValue = composer.consume(local)
        ComposerKt.sourceInformationMarkerEnd(composer)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        composer.endReplaceableGroup()
        return returnValue
    }

    /**
     * Reads the typography tokens, a separate local from the typography returned above.
     */
    public fun getTypographyTokens(composer: Composer, changed: Int): ThemeTypographyTokens {
        composer.startReplaceableGroup(-1373908049)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1373908049, changed, -1, "com.example.compose.theme.AppTheme.<get-_typography> (Theme.kt:146)")
        }
        val local: CompositionLocal<ThemeTypographyTokens> = ThemeLocals.getLocalTypographyTokens()
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val returnValue = composer.consume(local)
        ComposerKt.sourceInformationMarkerEnd(composer)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        composer.endReplaceableGroup()
        return returnValue
    }

    /**
     * Unlike the other accessors, this one gets its local from a call that takes extra arguments,
     * including the current time truncated to an Int. The result is cast to
     * ProvidableCompositionLocal, and the suppression covers that cast.
     */
    @Suppress("UNCHECKED_CAST")
    public fun getReferenceColors(composer: Composer, changed: Int): ThemeReferenceColors {
        composer.startReplaceableGroup(-1526205821)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1526205821, changed, -1, "com.example.compose.theme.AppTheme.<get-_referenceColors> (Theme.kt:153)")
        }
        val local: CompositionLocal<ThemeReferenceColors> = ThemeLocals.getLocalReferenceColors(
            arrayOfNulls<Any>(0), -1538167987, 1538167987, System.currentTimeMillis().toInt()
        ) as ProvidableCompositionLocal<ThemeReferenceColors>
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val returnValue = composer.consume(local)
        ComposerKt.sourceInformationMarkerEnd(composer)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        composer.endReplaceableGroup()
        return returnValue
    }

    /**
     * Reads the colour tokens, which are distinct from the ThemeColors returned by getColors.
     */
    public fun getColorsOf(composer: Composer, changed: Int): ThemeColorTokens {
        composer.startReplaceableGroup(500246194)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(500246194, changed, -1, "com.example.compose.theme.AppTheme.<get-_colors> (Theme.kt:160)")
        }
        val local: CompositionLocal<ThemeColorTokens> = ThemeLocals.getLocalColorTokens()
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val returnValue = composer.consume(local)
        ComposerKt.sourceInformationMarkerEnd(composer)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        composer.endReplaceableGroup()
        return returnValue
    }

    /**
     * Still opens and closes a replaceable group like the other accessors, keeping the composer's
     * group structure the same, even though no local is consumed.
     */
    public fun getReferenceDimen(composer: Composer, changed: Int): ThemeDimenTokens {
        composer.startReplaceableGroup(-1544205965)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1544205965, changed, -1, "com.example.compose.theme.AppTheme.<get-_dimen> (Theme.kt:167)")
        }
        // Not read from a composition local: always the default dimension tokens.
        val returnValue = ThemeDimenDefaults.getDefaultDimenTokens()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        composer.endReplaceableGroup()
        return returnValue
    }
}

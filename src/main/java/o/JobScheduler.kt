/*
 * Reads the app's theme values inside composition and builds fetch producers. Five getters take a
 * composition local from LocalExifThumbnailProducer, consume it through the composer and cast the
 * result to the expected type, while getDimens reads DimensProvider.current() directly. Each
 * getter wraps its work in one replaceable group with its own key. It also adds a
 * traceEventStart/traceEventEnd pair under that key, but only while a trace is running, so calls
 * belong inside composition where the composer's group stack stays balanced. JobState is one
 * shared factory whose get and provide create a new LocalAssetFetchProducer on every call.
 */
package o

/**
 * Accessors for the current theme values. Each one opens a replaceable group on the
 * composer, reads its value and closes the group again.
 */
object JobStartExecutorSupplier {
    const val STABILITY = 0

    /**
     * Opens a group, reads the colors local and closes the group before returning. The changed
     * flags are only forwarded to tracing and do not alter the result.
     */
    fun getColors(composer: GroupComposer, changed: Int): LocalFetchProducer {
        // The same key goes to traceEventStart below. The group opened here is closed only by
        // endReplaceableGroup at the end, after the cast.
        composer.startReplaceableGroup(108319090)
        CompositionTracing.sourceInformation(composer, "C")
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(108319090, changed, -1,
                "com.example.compose.theme.AppTheme.<get-colors> (Theme.kt:131)")
        }
        val local = LocalExifThumbnailProducer.getLocalColors()
        // The marker pair brackets only the consume call, so source information points at the
        // composition-local read rather than at the whole getter.
        CompositionTracing.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val value = composer.consume(local)
        CompositionTracing.sourceInformationMarkerEnd(composer)
        // consume yields an untyped value, so this cast throws if the local holds an object of
        // another type.
        val colors = value as LocalFetchProducer
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd()
        }
        composer.endReplaceableGroup()
        return colors
    }

    fun getTypography(composer: GroupComposer, changed: Int): ThemeTypography {
        composer.startReplaceableGroup(1257556915)
        CompositionTracing.sourceInformation(composer, "C")
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(1257556915, changed, -1,
                "com.example.compose.theme.AppTheme.<get-typography> (Theme.kt:139)")
        }
        val local = LocalExifThumbnailProducer.getLocalTypography()
        CompositionTracing.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val value = composer.consume(local)
        CompositionTracing.sourceInformationMarkerEnd(composer)
        val typography = value as ThemeTypography
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd()
        }
        composer.endReplaceableGroup()
        return typography
    }

    /**
     * Same steps as getColors, but with its own group key and the base typography local.
     */
    fun getBaseTypography(composer: GroupComposer, changed: Int): BaseTypography {
        composer.startReplaceableGroup(-1373908049)
        CompositionTracing.sourceInformation(composer, "C")
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(-1373908049, changed, -1,
                "com.example.compose.theme.AppTheme.<get-_typography> (Theme.kt:146)")
        }
        val local = LocalExifThumbnailProducer.getLocalBaseTypography()
        CompositionTracing.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val value = composer.consume(local)
        CompositionTracing.sourceInformationMarkerEnd(composer)
        val typography = value as BaseTypography
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd()
        }
        composer.endReplaceableGroup()
        return typography
    }

    /**
     * Same steps as getColors, using the reference colors local and a separate key.
     */
    fun getReferenceColors(composer: GroupComposer, changed: Int): ReferenceColors {
        composer.startReplaceableGroup(-1526205821)
        CompositionTracing.sourceInformation(composer, "C")
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(-1526205821, changed, -1,
                "com.example.compose.theme.AppTheme.<get-_referenceColors> (Theme.kt:153)")
        }
        val local = LocalExifThumbnailProducer.getLocalReferenceColors()
        CompositionTracing.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val value = composer.consume(local)
        CompositionTracing.sourceInformationMarkerEnd(composer)
        val colors = value as ReferenceColors
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd()
        }
        composer.endReplaceableGroup()
        return colors
    }

    fun getBaseColors(composer: GroupComposer, changed: Int): BaseColors {
        composer.startReplaceableGroup(500246194)
        CompositionTracing.sourceInformation(composer, "C")
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(500246194, changed, -1,
                "com.example.compose.theme.AppTheme.<get-_colors> (Theme.kt:160)")
        }
        val local = LocalExifThumbnailProducer.getLocalBaseColors()
        CompositionTracing.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val value = composer.consume(local)
        CompositionTracing.sourceInformationMarkerEnd(composer)
        val colors = value as BaseColors
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd()
        }
        composer.endReplaceableGroup()
        return colors
    }

    /**
     * Unlike the other getters, this one does no consume and has no marker pair. The dimensions
     * come straight from DimensProvider inside the group.
     */
    fun getDimens(composer: GroupComposer, changed: Int): ThemeDimens {
        composer.startReplaceableGroup(-1544205965)
        CompositionTracing.sourceInformation(composer, "C")
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(-1544205965, changed, -1,
                "com.example.compose.theme.AppTheme.<get-_dimen> (Theme.kt:167)")
        }
        val dimens = DimensProvider.current()
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd()
        }
        composer.endReplaceableGroup()
        return dimens
    }
}

/**
 * Factory that hands out new [LocalAssetFetchProducer] instances.
 */
class JobState : InstanceFactory<Any> {

    /**
     * Builds a fresh producer on every call, because provide goes to newInstance and nothing is
     * cached.
     */
    override fun get(): Any {
        return provide()
    }

    fun provide(): LocalAssetFetchProducer {
        return newInstance()
    }

    companion object {
        @JvmStatic
        fun create(): JobState {
            // Returns the single JobState kept in InstanceHolder. Because that holder is an
            // object, its instance is built on first access and then shared.
            return InstanceHolder.get()
        }

        @JvmStatic
        fun newInstance(): LocalAssetFetchProducer {
            // Each call constructs a new producer, so two calls never return the same instance.
            return LocalAssetFetchProducer()
        }
    }

    private object InstanceHolder {
        private val INSTANCE = JobState()

        @JvmStatic
        fun get(): JobState {
            return INSTANCE
        }
    }
}

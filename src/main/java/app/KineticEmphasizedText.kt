/*
 * Renders text split into segments, styling emphasized segments with the emphasis style and the
 * rest with the base style. emphasizedText resolves defaulted arguments from the defaults bits,
 * builds the styled text through buildAnnotatedText, and hands it with the modifier and alignment
 * to getBitmap.ProtoBufTypeBuilder. It then registers a lambda so the composer can run it again
 * with the same inputs. Trace start and end calls wrap the work only when tracing is on.
 */
package app

import o.ExperimentalJsReflectionCreateInstance
import o.UndispatchedMarker
import androidx.compose.runtime.updateChangedFlags
import o.collectionSizeOrDefault
import o.getBitmap
import o.k4
import o.pm
import o.validateCustomAction
import androidx.compose.runtime.Composer

public object KineticEmphasizedText {
    @JvmStatic
    public fun emphasizedText(
        content: EmphasizedContent,
        style: ExperimentalJsReflectionCreateInstance,
        modifier: validateCustomAction?,
        emphasisStyle: ExperimentalJsReflectionCreateInstance?,
        textAlign: pm?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val restartComposer = composer.ProtoBufTypeBuilder(-857352258)

        // Bits of defaults mark the arguments the caller left at their default values.
        val resolvedModifier: validateCustomAction? =
            if ((defaults and 4) != 0) validateCustomAction.ProtoBufTypeBuilder_3 else modifier
        val resolvedEmphasisStyle: ExperimentalJsReflectionCreateInstance?
        val changedFlags: Int
        // When bit 8 is set, emphasis falls back to the base style and the 0x1c00 bits of changed
        // are cleared, so they no longer describe the substituted value; for example, 0x1c05
        // becomes 0x0005.
        if ((defaults and 8) != 0) {
            resolvedEmphasisStyle = style
            changedFlags = changed and 0x1c00.inv()
        } else {
            resolvedEmphasisStyle = emphasisStyle
            changedFlags = changed
        }
        val resolvedTextAlign: pm? = if ((defaults and 0x10) != 0) null else textAlign

        // The trace section opened here under key -857352258 is closed by the matching check after
        // the text call.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                -857352258,
                changedFlags,
                -1,
                "com.calmevan.compose.components.kinetic.emphasizedtext.KineticEmphasizedText (KineticEmphasizedText.kt:38)"
            )
        }

        // The packed flags move bits 0x380 of changedFlags down to 0x70 and bits 0xE000 up to
        // 0x70000000; for example, changedFlags 0x380 gives 0x70.
        getBitmap.ProtoBufTypeBuilder(
            buildAnnotatedText(content.segments(), style, resolvedEmphasisStyle),
            resolvedModifier,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            resolvedTextAlign,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            null,
            restartComposer,
            ((changedFlags shr 3) and 0x70) or ((changedFlags shl 15) and 0x70000000),
            0,
            261628
        )

        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }

        // Lets the composition re-run this function with the same arguments.
        restartComposer.OverwritingInputMerger()
            ?.setIconSize { nextComposer: Composer, _: Int ->
                emphasizedText(
                    content,
                    style,
                    resolvedModifier,
                    resolvedEmphasisStyle,
                    resolvedTextAlign,
                    nextComposer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
            }
    }

    /**
     * Starts from an empty builder, gives each segment its own style entry around its text, then
     * finishes with accessgetALLcp; an empty list yields text with no segments. An emphasized
     * segment with a null emphasisStyle fails at the !! check.
     */
    private fun buildAnnotatedText(
        segments: List<EmphasizedContent.Segment>,
        style: ExperimentalJsReflectionCreateInstance,
        emphasisStyle: ExperimentalJsReflectionCreateInstance?
    ): collectionSizeOrDefault = collectionSizeOrDefault.setIconSize(0, 1, null).run {
        segments.forEach { segment ->
            val segmentStyle = if (segment.isEmphasized()) emphasisStyle else style
            // Copy of the segment's span style with only the color replaced (default mask 65534).
            val styleIndex = ProtoBufTypeBuilder(
                k4.`ProtoBufTypeBuilder$default`(
                    segmentStyle!!.textStyle().localizeLabels(),
                    segmentStyle.color(),
                    0L,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    65534,
                    null
                )
            )
            // The finally block hands styleIndex back even if appending the text throws, so the
            // next segment's style is not layered on this one.
            try {
                BuiltInFictitiousFunctionClassFactory(segment.text())
            } finally {
                ProtoBufTypeBuilder(styleIndex)
            }
        }
        accessgetALLcp()
    }
}

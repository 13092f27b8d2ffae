/*
 * Builds a composable text in which the whole string takes one color and one substring, the link,
 * is underlined and calls onLinkClick when tapped. The function first folds per-parameter change
 * bits into dirty, and then either skips its body or builds a styled string from three parts: the
 * text before the link, the link, and the text after it. Two lambdas are kept in the composer and
 * rebuilt only when their inputs change: one exposes the plain text to semantics, and one maps tap
 * offsets to onLinkClick. At the end the function registers itself to be rerun with the same
 * arguments.
 */
package o

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

/**
 * Each of the seven parameters owns one bit of defaults in declaration order, from text as 1 up to
 * modifier as 0x40. Each also owns a three-bit slot in changed and dirty, starting at bit 1, so
 * text uses 0xe, linkText 0x70 and modifier 0x380000.
 */
fun underlineLinkText(
    text: String,
    linkText: String,
    underlined: Boolean,
    linkTextColor: Long,
    linkUnderlined: Boolean,
    onLinkClick: () -> Unit,
    modifier: validateCustomAction?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The same key, -1615912921, is passed to the trace call below, so both refer to this
    // function's group.
    val startedComposer = composer.ProtoBufTypeBuilder(-1615912921)

    // Change bits per parameter: forced by the defaults mask, or asked from the composer
    var dirty = changed
    // A slot gets 4 when the composer call returns true and 2 when it returns false, and a set
    // defaults bit forces 6. A slot is only filled here when the caller left it at zero.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (startedComposer.ProtoBufTypeBuilder(text)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (startedComposer.ProtoBufTypeBuilder(linkText)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (startedComposer.setIconSize(underlined)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (startedComposer.ProtoBufTypeBuilder(linkTextColor)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (startedComposer.setIconSize(linkUnderlined)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (startedComposer.setIconSize(onLinkClick)) 131072 else 65536)
    }
    val modifierDefaulted = defaults and 0x40
    var resolvedModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (startedComposer.ProtoBufTypeBuilder(modifier)) 1048576 else 524288)
    }

    // Skips the body when nothing changed and the composer allows skipping
    if ((dirty and 0x2db6db) != 599186 || !startedComposer.LocationPuck3DCreator()) {
        if (modifierDefaulted != 0) {
            // A defaulted modifier is replaced before use, so the passed value only counts when
            // bit 0x40 is clear.
            resolvedModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
        }
        // Tracing is opened only when enabled, and the matching end call runs after the text is
        // emitted.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                -1615912921,
                dirty,
                -1,
                "com.example.compose.components.text.UnderlinedSubHeaderText (UnderlinedSubHeaderText.kt:32)"
            )
        }

        // Only the first occurrence is linked. For example, text "Read the terms" with linkText
        // "terms" gives 9, and a missing link throws.
        val linkStartIndex = text.indexOf(linkText).takeIf { it != -1 }
            ?: error("Cannot link text not already in string!")
        // The end index is inclusive, so the example above gives 9 + 5 - 1 = 13.
        val linkEndIndex = (linkStartIndex + linkText.length - 1)

        // Uses the given color when asked to, else the theme's color
        startedComposer.findIgnoreUnknownProperties(1494028069)
        // The choice depends on underlined, while linkUnderlined is only passed to the modifier
        // below.
        val finalLinkTextColor = if (underlined) {
            linkTextColor
        } else {
            (removeEntryIf.setIconSize(
                arrayOf(removeEntryIf, startedComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory),
                1326704082,
                -1326704082,
                removeEntryIf.BuiltInFictitiousFunctionClassFactory
            ) as invalidateOutline).OverwritingInputMerger()
        }
        // Closes the group opened with key 1494028069.
        startedComposer.ChannelKtcollect1()

        // Whole text in one paragraph style and the link color, with the link part underlined
        val linkedStringBuilder = collectionSizeOrDefault.setIconSize()
        val paragraphIndex = linkedStringBuilder.findIgnoreUnknownProperties(
            getCloseableReference(pm.setIconSize.ChannelKtcollect1())
        )
        // Each push returns an index that its finally block pops, even if an append throws. This
        // keeps the styles nested: the outer style, then the color, then the underline around
        // linkText only.
        try {
            val colorIndex = linkedStringBuilder.ProtoBufTypeBuilder(k4(finalLinkTextColor))
            try {
                linkedStringBuilder.BuiltInFictitiousFunctionClassFactory(text.substring(0, linkStartIndex))
                val underlineIndex = linkedStringBuilder.ProtoBufTypeBuilder(
                    k4(textDecoration = setEffortScoreEnabled.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
                )
                try {
                    linkedStringBuilder.BuiltInFictitiousFunctionClassFactory(linkText)
                } finally {
                    linkedStringBuilder.ProtoBufTypeBuilder(underlineIndex)
                }
                // In the example the tail starts at 14, which gives "", so nothing follows the
                // link.
                linkedStringBuilder.BuiltInFictitiousFunctionClassFactory(text.substring(linkEndIndex + 1))
            } finally {
                linkedStringBuilder.ProtoBufTypeBuilder(colorIndex)
            }
        } finally {
            linkedStringBuilder.ProtoBufTypeBuilder(paragraphIndex)
        }
        // The string is built only after all three pops have run.
        val linkedString = linkedStringBuilder.accessgetALLcp()

        // Remembered modifier transform that exposes the plain text to semantics
        startedComposer.findIgnoreUnknownProperties(1494028856)
        // This is true only when the text slot reads 4, meaning the composer reported a different
        // text.
        val textChanged = (dirty and 0xe) == 4
        var rememberedHandler = startedComposer.ClassifierNamePolicySHORT()
        // The transform is rebuilt when the text changed or when nothing has been stored yet, and
        // the new lambda is then stored for later passes.
        if (textChanged || rememberedHandler == Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
            rememberedHandler = { target: validateCustomAction ->
                subscribeCalculatedSpeedEvent.findIgnoreUnknownProperties(target) { receiver: getSpaceColorAsExpression ->
                    getUrlFromInputData.findIgnoreUnknownProperties(receiver, collectionSizeOrDefault(text))
                }
            }
            startedComposer.accessgetALLcp(rememberedHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsTransform = rememberedHandler as (validateCustomAction) -> validateCustomAction
        startedComposer.ChannelKtcollect1()

        // Combines the resolved modifier, the linkUnderlined flag and the semantics transform.
        val clickableModifier = getTimeFromCourse.BuiltInFictitiousFunctionClassFactory(
            resolvedModifier,
            linkUnderlined,
            semanticsTransform
        )

        val textStyle = removeEntryIf.getPurchaseDetailsMap(
            startedComposer,
            removeEntryIf.BuiltInFictitiousFunctionClassFactory
        ).ProtoBufTypeBuilder()
        val FeatureFlags = r5.accessgetALLcp.setIconSize()

        // Remembered click handler that only reacts to offsets inside the link
        startedComposer.findIgnoreUnknownProperties(1494029029)
        // Each call reports whether its index differs from the stored one, so moving the link
        // rebuilds the handler.
        val startChanged = startedComposer.BuiltInFictitiousFunctionClassFactory(linkStartIndex)
        val endChanged = startedComposer.BuiltInFictitiousFunctionClassFactory(linkEndIndex)
        // 131072 is 4 in the onLinkClick slot, which means a different callback.
        val onLinkClickChanged = (dirty and 0x70000) == 131072
        var visibilityHandler = startedComposer.ClassifierNamePolicySHORT()
        if (onLinkClickChanged or (startChanged or endChanged) ||
            visibilityHandler == Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()
        ) {
            // The range is inclusive. In the example, offsets 9 to 13 call onLinkClick, while
            // offset 8 or 14 does nothing.
            visibilityHandler = { offset: Int ->
                if (offset in linkStartIndex..linkEndIndex) {
                    onLinkClick()
                }
            }
            startedComposer.accessgetALLcp(visibilityHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val clickHandler = visibilityHandler as (Int) -> Unit
        startedComposer.ChannelKtcollect1()

        // Emits the styled string with the modifier, the style and the offset handler.
        isCaptured.BuiltInFictitiousFunctionClassFactory(
            linkedString,
            clickableModifier,
            textStyle,
            false,
            FeatureFlags,
            0,
            null,
            clickHandler,
            startedComposer,
            24576,
            104
        )
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    } else {
        // Runs instead of the body only when the skip test above passes.
        startedComposer.SubSequence()
    }

    // Restarts this function with the same arguments on recomposition
    startedComposer.OverwritingInputMerger()?.setIconSize { nextComposer: Composer, _: Int ->
        underlineLinkText(
            text,
            linkText,
            underlined,
            linkTextColor,
            linkUnderlined,
            onLinkClick,
            resolvedModifier,
            nextComposer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}

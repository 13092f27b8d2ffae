/*
 * Declares three composable modal containers, each taking a modifier, a content lambda and two
 * bitmasks, changed and defaultFlags. FloatingModal and BottomSheetModal follow the same steps.
 * They merge the masks into dirty, skip the body when dirty matches and the composer allows it,
 * and swap in defaults. They then build one width-bounded box node, call the content inside it and
 * close the groups they opened. ConvertibleModal builds no layout itself and delegates to one of
 * the other two, and each function ends by registering a lambda that calls it again with a fresh
 * composer and the same arguments.
 */
package o

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

// Content is limited to 512 dp in width; composer setup follows the compiled Box layout.
public fun FloatingModal(modifier: validateCustomAction, content: Function3<getRssi, Composer, Int, Unit>, parentComposer: Composer, changed: Int, defaultFlags: Int) {
    // Kept as a var so defaults can replace the argument after the skip check; the restart lambda
    // captures these variables, not the parameters.
    var currentModifier = modifier
    var currentContent = content
    // Every later call uses this returned composer rather than parentComposer.
    val composer = parentComposer.ProtoBufTypeBuilder(1755444221)
    // Change flags: bits 1-3 for the modifier, bits 4-6 for the content
    var dirty = changed
    // Bit 0 of defaultFlags marks the modifier as defaulted, so its slot is set to 6 without
    // asking the composer; bit 1 does the same for content with 0x30.
    if ((defaultFlags and 1) != 0) {
        dirty = dirty or 6
    } else if ((changed and 0xe) == 0) {
        // The composer is asked only when the caller sent nothing in this slot (changed and 0xe is
        // 0); true adds 4, false adds 2.
        dirty = dirty or (if (composer.ProtoBufTypeBuilder(currentModifier)) 4 else 2)
    }
    if ((defaultFlags and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.setIconSize(currentContent)) 32 else 16)
    }
    // Mask 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is bits 1 and 4. If both checks return false,
    // dirty is 2 or 16 = 18 and matches; with both defaults, dirty is 0x36, and 0x36 and 0x5b is
    // also 18. A true modifier check adds 4, which leaves bit 1 clear, so the body runs. Even on a
    // match, the body is skipped only when LocationPuck3DCreator returns true.
    if ((dirty and 0x5b) == 18 && composer.LocationPuck3DCreator()) {
        composer.SubSequence()
    } else {
        if ((defaultFlags and 1) != 0) {
            // Defaults are applied after the skip decision, so they only matter for a body that
            // actually runs.
            currentModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
        }
        if ((defaultFlags and 2) != 0) {
            currentContent = ComposeModalLambdas.INSTANCE.floatingModalContent()
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(1755444221, dirty, -1, "com.calmevan.digital.compose.components.modal.FloatingModal (ComposeModal.kt:19)")
        }
        // Unlike BottomSheetModal, the modifier first goes through
        // getIndices_rL5Bavgannotations.setIconSize, together with a value read from removeEntryIf
        // via the composer, and only then gets the width bound.
        val boxModifier = onRefresh.BuiltInFictitiousFunctionClassFactory(
            getIndices_rL5Bavgannotations.setIconSize(currentModifier,
                removeEntryIf.INSTANCE.ProtoBufTypeBuilder(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).getOperatorextension_style_release()),
            0.0f, Dp.BuiltInFictitiousFunctionClassFactory(512), 1, null)
        // Moves the content slot (bits 4-6) up six bits; the content call below shifts it back.
        // Example: 0x36 shl 6 = 0xD80, and 0x1c00 = 0xC00; 0xC00 shr 6 = 0x30, and 0x70 = 0x30, or
        // 6 = 0x36.
        val contentFlags = (dirty shl 6) and 0x1c00
        composer.findIgnoreUnknownProperties(733328855)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
        val measurePolicy = DurationBuilder.findIgnoreUnknownProperties(getAnonymizeIp.ProtoBufTypeBuilder_3.accessconstructMessage(), false, composer, 0)
        composer.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val compositeKeyHash = setLifecycleStatesdk_release.setIconSize(composer, 0)
        val localMap = composer.ViewportPluginDefaultImpls()
        val nodeConstructor = a_.ProtoBufTypeBuilder.accessgetALLcp()
        val function = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(boxModifier)
        // This type check runs before any node is created;
        // setLifecycleStatesdk_release.setIconSize() runs only when the result is not a
        // supportFrequencyAgility.
        if (composer.accessconstructMessage() !is supportFrequencyAgility) {
            setLifecycleStatesdk_release.setIconSize()
        }
        composer.readMicros()
        // When readMillis is true, the nodeConstructor obtained above is handed to the composer.
        if (composer.readMillis()) {
            composer.ProtoBufTypeBuilder(nodeConstructor)
        } else {
            composer.A()
        }
        val current = couldDeserialize.accessgetALLcp(composer)
        couldDeserialize.findIgnoreUnknownProperties(current, measurePolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
        couldDeserialize.findIgnoreUnknownProperties(current, localMap, a_.ProtoBufTypeBuilder.setIconSize())
        val setCompositeKeyHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        // compositeKeyHash is written only when current.readMillis() is true or the stored
        // ClassifierNamePolicySHORT() value differs, so an unchanged value causes no write.
        if (current.readMillis() || current.ClassifierNamePolicySHORT() != compositeKeyHash) {
            current.accessgetALLcp(compositeKeyHash)
            current.setIconSize(compositeKeyHash, setCompositeKeyHash)
        }
        // function was built from boxModifier earlier but is invoked only after current has been
        // filled in.
        function.invoke(addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(composer)), composer, 0)
        composer.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
        // The content lambda receives validateForNativeShare.INSTANCE as its first argument and
        // flags rebuilt from contentFlags, with the low bits forced to 6.
        currentContent.invoke(validateForNativeShare.INSTANCE, composer, ((contentFlags shr 6) and 0x70) or 6)
        UndispatchedMarker.ProtoBufTypeBuilder(composer)
        // These three composer.ChannelKtcollect1 calls match, in reverse order, the three keyed
        // composer.findIgnoreUnknownProperties calls opened for the layout, the same pairing
        // ConvertibleModal keeps around each branch; keep their counts equal when editing.
        composer.ChannelKtcollect1()
        composer.ProtoBufTypeBuilder()
        composer.ChannelKtcollect1()
        composer.ChannelKtcollect1()
        // Closes the trace started under the same check before the layout, so both run or neither
        // does.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
    // Read after both branches, so the restart lambda is registered whether or not the body was
    // skipped; a null result registers nothing.
    val scope = composer.OverwritingInputMerger()
    // The lambda passes the original changed with bit 0 added, not dirty, plus the same
    // defaultFlags, so the slot checks and default substitution repeat on every restart.
    if (scope != null) {
        // Runs this function again when its scope is recomposed
        scope.setIconSize { restartComposer: Composer, _: Int ->
            FloatingModal(currentModifier, currentContent, restartComposer, updateChangedFlags(changed or 1), defaultFlags)
        }
    }
}

// Content is limited to 600 dp in width; composer setup follows the compiled Box layout.
public fun BottomSheetModal(modifier: validateCustomAction, content: Function3<getRssi, Composer, Int, Unit>, parentComposer: Composer, changed: Int, defaultFlags: Int) {
    var currentModifier = modifier
    var currentContent = content
    // Same steps as FloatingModal; only the default content and the modifier given to the box
    // differ.
    val composer = parentComposer.ProtoBufTypeBuilder(2097859663)
    // Change flags: bits 1-3 for the modifier, bits 4-6 for the content
    var dirty = changed
    if ((defaultFlags and 1) != 0) {
        dirty = dirty or 6
    } else if ((changed and 0xe) == 0) {
        dirty = dirty or (if (composer.ProtoBufTypeBuilder(currentModifier)) 4 else 2)
    }
    if ((defaultFlags and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.setIconSize(currentContent)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.LocationPuck3DCreator()) {
        composer.SubSequence()
    } else {
        if ((defaultFlags and 1) != 0) {
            currentModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
        }
        if ((defaultFlags and 2) != 0) {
            // Default content comes from bottomSheetModalContent instead of floatingModalContent.
            currentContent = ComposeModalLambdas.INSTANCE.bottomSheetModalContent()
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(2097859663, dirty, -1, "com.calmevan.digital.compose.components.modal.BottomSheetModal (ComposeModal.kt:32)")
        }
        // currentModifier goes straight into the width bound, without the extra wrapping
        // FloatingModal applies.
        val boxModifier = onRefresh.BuiltInFictitiousFunctionClassFactory(currentModifier, 0.0f, Dp.BuiltInFictitiousFunctionClassFactory(600), 1, null)
        val contentFlags = (dirty shl 6) and 0x1c00
        composer.findIgnoreUnknownProperties(733328855)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
        val measurePolicy = DurationBuilder.findIgnoreUnknownProperties(getAnonymizeIp.ProtoBufTypeBuilder_3.accessconstructMessage(), false, composer, 0)
        composer.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val compositeKeyHash = setLifecycleStatesdk_release.setIconSize(composer, 0)
        val localMap = composer.ViewportPluginDefaultImpls()
        val nodeConstructor = a_.ProtoBufTypeBuilder.accessgetALLcp()
        val function = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(boxModifier)
        if (composer.accessconstructMessage() !is supportFrequencyAgility) {
            setLifecycleStatesdk_release.setIconSize()
        }
        composer.readMicros()
        if (composer.readMillis()) {
            composer.ProtoBufTypeBuilder(nodeConstructor)
        } else {
            composer.A()
        }
        val current = couldDeserialize.accessgetALLcp(composer)
        couldDeserialize.findIgnoreUnknownProperties(current, measurePolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
        couldDeserialize.findIgnoreUnknownProperties(current, localMap, a_.ProtoBufTypeBuilder.setIconSize())
        val setCompositeKeyHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        if (current.readMillis() || current.ClassifierNamePolicySHORT() != compositeKeyHash) {
            current.accessgetALLcp(compositeKeyHash)
            current.setIconSize(compositeKeyHash, setCompositeKeyHash)
        }
        function.invoke(addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(composer)), composer, 0)
        composer.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
        // Same flag rebuild as FloatingModal: for dirty 0x12 the content receives 0x10 or 6 =
        // 0x16.
        currentContent.invoke(validateForNativeShare.INSTANCE, composer, ((contentFlags shr 6) and 0x70) or 6)
        UndispatchedMarker.ProtoBufTypeBuilder(composer)
        composer.ChannelKtcollect1()
        composer.ProtoBufTypeBuilder()
        composer.ChannelKtcollect1()
        composer.ChannelKtcollect1()
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
    val scope = composer.OverwritingInputMerger()
    if (scope != null) {
        // Runs this function again when its scope is recomposed
        scope.setIconSize { restartComposer: Composer, _: Int ->
            BottomSheetModal(currentModifier, currentContent, restartComposer, updateChangedFlags(changed or 1), defaultFlags)
        }
    }
}

/**
 * Picks FloatingModal or BottomSheetModal at composition time, using the same dirty and default
 * handling as they do, and opens no layout of its own.
 */
public fun ConvertibleModal(modifier: validateCustomAction, content: Function3<getRssi, Composer, Int, Unit>, parentComposer: Composer, changed: Int, defaultFlags: Int) {
    var currentModifier = modifier
    var currentContent = content
    val composer = parentComposer.ProtoBufTypeBuilder(-1094902240)
    // Change flags: bits 1-3 for the modifier, bits 4-6 for the content
    var dirty = changed
    if ((defaultFlags and 1) != 0) {
        dirty = dirty or 6
    } else if ((changed and 0xe) == 0) {
        dirty = dirty or (if (composer.ProtoBufTypeBuilder(currentModifier)) 4 else 2)
    }
    if ((defaultFlags and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.setIconSize(currentContent)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.LocationPuck3DCreator()) {
        composer.SubSequence()
    } else {
        if ((defaultFlags and 1) != 0) {
            currentModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
        }
        if ((defaultFlags and 2) != 0) {
            // Default content is resolved here, so whichever child is chosen gets a concrete
            // lambda rather than a default request.
            currentContent = ComposeModalLambdas.INSTANCE.convertibleModalContent()
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(-1094902240, dirty, -1, "com.calmevan.digital.compose.components.modal.ConvertibleModal (ComposeModal.kt:40)")
        }
        // Floating layout when the theme check holds, bottom sheet otherwise
        if (getRfFrequency.INSTANCE.findIgnoreUnknownProperties(composer, getRfFrequency.setIconSize).findIgnoreUnknownProperties()) {
            // Each branch is bracketed by its own findIgnoreUnknownProperties and
            // ChannelKtcollect1 pair, with a different value per branch.
            composer.findIgnoreUnknownProperties(68290655)
            // Passes only the modifier and content slots of dirty, plus defaultFlags 0, because
            // defaults were already substituted; for example, dirty 0x37 becomes 0x06 or 0x30 =
            // 0x36, dropping bit 0.
            FloatingModal(currentModifier, currentContent, composer, (dirty and 0xe) or (dirty and 0x70), 0)
            composer.ChannelKtcollect1()
        } else {
            composer.findIgnoreUnknownProperties(68290730)
            BottomSheetModal(currentModifier, currentContent, composer, (dirty and 0xe) or (dirty and 0x70), 0)
            composer.ChannelKtcollect1()
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
    val scope = composer.OverwritingInputMerger()
    // Each restart runs the whole function again, so the theme check is evaluated anew and may
    // pick the other layout.
    if (scope != null) {
        // Runs this function again when its scope is recomposed
        scope.setIconSize { restartComposer: Composer, _: Int ->
            ConvertibleModal(currentModifier, currentContent, restartComposer, updateChangedFlags(changed or 1), defaultFlags)
        }
    }
}

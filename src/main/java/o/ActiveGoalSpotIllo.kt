/*
 * Draws a goal illustration inside a Box layout, as its group source strings record. Depending on
 * progress, the illustration shows either a completed or an incomplete flag image, with an outline
 * image drawn after it. The function first folds the caller's changed bits and the defaults mask
 * into a dirty mask, and lets the composer skip the body when neither argument changed. Otherwise
 * it builds the layout node, its measure policy, its local map and its composite key hash, then
 * emits the images. On exit it registers a restart lambda that calls the function again with the
 * same progress, modifier and defaults, and every call steps the file-level counters.
 */
package o

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

// Counters stepped on every call; some parities lead to throwing paths.
private var spinCount = 0
private var spinSeed = 1

// Separate counters for the recomposition callback.
private var restartSpinCount = 0
private var restartSpinSeed = 1

fun ActiveGoalSpotIllo(
    progress: Float,
    modifier: validateCustomAction?,
    parentComposer: Composer,
    changed: Int,
    defaults: Int,
) {
    2 % 2
    // Each counter step keeps the stored value in 0..127 by taking the sum modulo 128; for example
    // 33 + 95 = 128 stores 0.
    val entry = spinCount + 95
    spinSeed = entry % 128
    entry % 2
    val composer = parentComposer.ProtoBufTypeBuilder(-579725257)

    // Change flags: 0xe covers progress, 0x70 covers modifier.
    var dirty: Int
    // Bit 1 of defaults marks progress as defaulted, so its slot gets 6. Otherwise, when the
    // caller left the 0xe slot at zero, the composer is asked and the slot gets 4 if progress
    // changed or 2 if it did not.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        val check = spinSeed + 93
        spinCount = check % 128
        if (check % 2 != 0) {
            composer.findIgnoreUnknownProperties(progress)
            throw NullPointerException()
        }
        dirty = (if (composer.findIgnoreUnknownProperties(progress)) 4 else 2) or changed
        val done = spinSeed + 67
        spinCount = done % 128
        done % 2
    } else {
        dirty = changed
    }

    // Bit 2 of defaults marks the modifier as defaulted, so its slot gets 0x30 and the value is
    // later swapped for validateCustomAction.ProtoBufTypeBuilder_3. Otherwise an unset 0x70 slot
    // gets 32 when the composer reports a change, else 16.
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        val check = spinSeed + 95
        spinCount = check % 128
        if (check % 2 != 0) {
            composer.ProtoBufTypeBuilder(modifier)
            throw ArithmeticException("/ by zero")
        }
        val modifierFlag = if (!composer.ProtoBufTypeBuilder(modifier)) {
            16
        } else {
            val changedStep = spinSeed + 115
            spinCount = changedStep % 128
            changedStep % 2
            32
        }
        dirty = dirty or modifierFlag
    }

    var currentModifier = modifier
    var skipped = false
    // The mask 0x5b keeps bits 0, 1, 3, 4 and 6, and the result is 18 only when the progress slot
    // reads 2, the modifier slot reads 16 and bit 0 is clear. For example, changed 0, defaults 0
    // and both arguments unchanged give 2 or 16 = 18. Defaulted values also pass, because 6 and
    // 0x5b is 2, and 0x30 and 0x5b is 16.
    if ((dirty and 0x5b) == 18) {
        val check = spinCount + 123
        spinSeed = check % 128
        check % 2
        if (composer.LocationPuck3DCreator()) {
            composer.SubSequence()
            skipped = true
        }
    }
    if (!skipped) {
        if (modifierDefault != 0) {
            currentModifier = validateCustomAction.ProtoBufTypeBuilder_3
        }
        // This trace call and the one at the end of the body share the same guard, so they run as
        // a pair, and it reuses the key the function's group was opened with.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(-579725257, dirty, -1,
                "com.calmevan.goals.active.ActiveGoalSpotIllo (ActiveGoalSpotIllo.kt:16)")
        }
        val boxModifier = onRefresh.OverwritingInputMerger(currentModifier,
            removeEntryIf.INSTANCE.ProtoBufTypeBuilder(composer,
                removeEntryIf.BuiltInFictitiousFunctionClassFactory).BuiltInFictitiousFunctionClassFactory())
        composer.findIgnoreUnknownProperties(733328855)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer,
            "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
        val measurePolicy = DurationBuilder.findIgnoreUnknownProperties(getAnonymizeIp.ProtoBufTypeBuilder_3.accessconstructMessage(),
            false, composer, 0)
        composer.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer,
            "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val compositeKeyHash = setLifecycleStatesdk_release.setIconSize(composer, 0)
        val localMap = composer.ViewportPluginDefaultImpls()
        val nodeFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
        val content = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(boxModifier)
        if (composer.accessconstructMessage() !is supportFrequencyAgility) {
            val check = spinCount + 1
            spinSeed = check % 128
            if (check % 2 == 0) {
                setLifecycleStatesdk_release.setIconSize()
                throw ArithmeticException("/ by zero")
            } else {
                setLifecycleStatesdk_release.setIconSize()
            }
        }
        composer.readMicros()
        if (composer.readMillis()) {
            composer.ProtoBufTypeBuilder(nodeFactory)
        } else {
            composer.A()
            val reuseStep = spinSeed + 101
            spinCount = reuseStep % 128
            reuseStep % 2
        }
        val updater = couldDeserialize.accessgetALLcp(composer)
        couldDeserialize.findIgnoreUnknownProperties(updater, measurePolicy,
            a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
        couldDeserialize.findIgnoreUnknownProperties(updater, localMap, a_.ProtoBufTypeBuilder.setIconSize())
        val setCompositeKeyHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        // The composite key hash is written only when updater.readMillis() is true or the stored
        // hash differs from the one read from the composer.
        if (updater.readMillis() || updater.ClassifierNamePolicySHORT() != compositeKeyHash) {
            updater.accessgetALLcp(compositeKeyHash)
            updater.setIconSize(compositeKeyHash, setCompositeKeyHash)
        }
        content.invoke(addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(composer)),
            composer, 0)
        composer.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
        val boxScope: getRssi = validateForNativeShare.INSTANCE
        // Only a progress of 1.0f or more shows the completed flag. Any lower value, including
        // negatives and NaN, shows the incomplete one, and each branch opens its own integer key
        // before its image.
        if (progress >= 1.0f) {
            composer.findIgnoreUnknownProperties(-237914458)
            setFreeTrialPeriod.BuiltInFictitiousFunctionClassFactory(
                writeByteString.findIgnoreUnknownProperties(R.drawable.ic_goal_flag_spot_illo_completed, composer, 0),
                null,
                null,
                removeEntryIf.INSTANCE.setIconSize(composer,
                    removeEntryIf.BuiltInFictitiousFunctionClassFactory).setIconSize().accessgetALLcp(),
                composer, 56, 4
            )
            composer.ChannelKtcollect1()
        } else {
            composer.findIgnoreUnknownProperties(-237914205)
            setFreeTrialPeriod.BuiltInFictitiousFunctionClassFactory(writeByteString.findIgnoreUnknownProperties(R.drawable.ic_goal_flag_spot_illo_incomplete, composer, 0), null, null, removeEntryIf.INSTANCE.setIconSize(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).setIconSize().setIconSize(), composer, 56, 4)
            composer.ChannelKtcollect1()
        }
        // The outline image is emitted after the flag in both cases, so it is the last image
        // inside the layout.
        setFreeTrialPeriod.BuiltInFictitiousFunctionClassFactory(writeByteString.findIgnoreUnknownProperties(R.drawable.ic_goal_flag_spot_illo_outline, composer, 0), null, null, removeEntryIf.INSTANCE.setIconSize(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).accessgetALLcp().setIconSize(), composer, 56, 4)
        UndispatchedMarker.ProtoBufTypeBuilder(composer)
        composer.ChannelKtcollect1()
        composer.ProtoBufTypeBuilder()
        composer.ChannelKtcollect1()
        composer.ChannelKtcollect1()
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
    // The restart lambda captures currentModifier, so a defaulted modifier is passed back
    // explicitly, while defaults is reused unchanged. Bit 0 is set in changed before
    // updateChangedFlags is applied.
    val scope = composer.OverwritingInputMerger()
    if (scope != null) {
        val restartModifier = currentModifier
        scope.setIconSize { restartComposer: Composer, _: Int ->
            2 % 2
            val entryStep = restartSpinCount + 95
            restartSpinSeed = entryStep % 128
            entryStep % 2
            2 % 2
            val callStep = restartSpinCount + 81
            restartSpinSeed = callStep % 128
            callStep % 2
            ActiveGoalSpotIllo(progress, restartModifier, restartComposer,
                updateChangedFlags(changed or 1), defaults)
            val returnStep = restartSpinSeed + 57
            restartSpinCount = returnStep % 128
            if (returnStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val exitStep = restartSpinCount + 3
            restartSpinSeed = exitStep % 128
            exitStep % 2
            Unit
        }
        val done = spinCount + 69
        spinSeed = done % 128
        done % 2
    }
}

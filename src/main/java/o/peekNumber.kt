/*
 * Builds a collapsible movement summary. The public six-argument accessgetALLcp takes a Boolean, a
 * setLocalDefinitions, an optional action and a Composer, along with changed and defaults
 * bitmasks, and either skips or emits a Column-traced block. That block holds a Row with the
 * NameAndSummaryText call and an expand button, followed by a block driven by a remembered
 * getRevenueValue<Boolean>. The state is created once, read through the private
 * accessgetALLcp(value) and written only through the Array<Any?> unpacker, so the toggle lambda
 * and every read share one object. Each of the three emitting functions ends by registering a
 * lambda that re-enters through a public wrapper with changed or 1 and the original defaults.
 */
@file:JvmName("peekNumber")

package o

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

/**
 * Writes z into value by packing both into an Array<Any?>. The actual write happens in the private
 * accessgetALLcp(os), which expects the state at index 0 and the Boolean at index 1.
 */
fun ProtoBufTypeBuilder(value: getRevenueValue<Boolean>, z: Boolean) {
    accessgetALLcp(arrayOf<Any?>(value, z), 682058469, -682058469, System.currentTimeMillis().toInt())
}

/**
 * Returns the Boolean currently held by value. value must be a setClassComplete, or the cast in
 * the private reader throws ClassCastException.
 */
fun ProtoBufTypeBuilder(value: getRevenueValue<Boolean>): Boolean {
    return accessgetALLcp(value)
}

/**
 * Only os reaches the result, which the private unpacker always returns as null. id, negatedId and
 * timestamp change nothing here, so the 682058469/-682058469 pair and the truncated clock value
 * that callers pass have no effect.
 */
fun accessgetALLcp(os: Array<Any?>, id: Int, negatedId: Int, timestamp: Int): Any? {
    return accessgetALLcp(os)
}

/**
 * Public entry for the NameAndSummaryText function. Its restart lambda calls back through here, so
 * the parameter order must match the private overload exactly.
 */
fun findIgnoreUnknownProperties(s: String, s1: String, action: validateCustomAction?, interpolator: Composer, i: Int, i1: Int) {
    accessgetALLcp(s, s1, action, interpolator, i, i1)
}

/**
 * Public entry for the expand button, used by that function's restart lambda to re-enter with the
 * same z, onClick and action.
 */
fun setIconSize(z: Boolean, function: () -> Unit, action: validateCustomAction?, interpolator: Composer, i: Int, i1: Int) {
    BuiltInFictitiousFunctionClassFactory(z, function, action, interpolator, i, i1)
}

/**
 * changed holds three bits per argument above bit 0: setIconSize in bits 1–3, definitions in bits
 * 4–6 and action in bits 7–9. The defaults bit values 1, 2 and 4 mark the same three arguments as
 * defaulted, and only action gets a default value applied below.
 */
fun accessgetALLcp(setIconSize: Boolean, definitions: setLocalDefinitions, action: validateCustomAction?, interpolator: Composer, changed: Int, defaults: Int) {
    // Starts from the caller's bits and gains, per slot, 2/16/128 when the interpolator's
    // comparison returned false, 4/32/256 when it returned true, and 6/48/384 when the argument
    // was defaulted.
    var dirty = changed
    // All later calls go through interpolator1, opened with key -138266397. The same key is passed
    // to the trace call below, and the restart lambda is registered on interpolator1 at the end.
    val interpolator1: Composer = interpolator.ProtoBufTypeBuilder(-138266397)
    // Track which arguments changed since the last composition.
    if ((defaults and 1) != 0) {
        // With defaults bit 1, the first slot is forced to 6 and setIconSize is not compared at
        // all.
        dirty = changed or 6
    } else if ((changed and 14) == 0) {
        // The comparison runs only when the caller left bits 1–3 empty; a caller passing, say,
        // changed 6 keeps its bits. Example: changed 0 with a false comparison gives dirty 2.
        dirty = (if (interpolator1.setIconSize(setIconSize)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 48
    } else if ((changed and 112) == 0) {
        // Example: starting from dirty 2, a false comparison of definitions gives 18 and a true
        // one gives 34.
        dirty = dirty or (if (interpolator1.ProtoBufTypeBuilder(definitions)) 32 else 16)
    }
    // Kept in a variable because it decides both the dirty bits here and, later, whether action1
    // is replaced by validateCustomAction.EMPTY.
    val actionDefault = defaults and 4
    var action1 = action
    if (actionDefault != 0) {
        dirty = dirty or 384
    } else if ((changed and 896) == 0) {
        // Example continuing from 18: a false comparison gives 146 and a true one gives 274.
        dirty = dirty or if (interpolator1.ProtoBufTypeBuilder(action)) 256 else 128
    }

    // Nothing changed and skipping is allowed: skip this composition.
    if ((dirty and 731) == 146 && interpolator1.LocationPuck3DCreator()) {
        interpolator1.SubSequence()
    } else {
        if (actionDefault != 0) {
            // This replacement happens after the skip test, so a skipped pass keeps action1 as
            // given. The restart lambda then passes the same defaults, and the replacement is
            // applied again on re-entry.
            action1 = validateCustomAction.EMPTY as validateCustomAction
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(-138266397, dirty, -1, "com.example.profile.post.workout.summary.repsweights.MovementSummary (MovementSummary.kt:34)")
        }
        interpolator1.findIgnoreUnknownProperties(-1550470866)
        // Remembered expanded state of the summary.
        var rememberedValue: Any? = interpolator1.ClassifierNamePolicySHORT()
        if (rememberedValue === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
            val mutableState = KotshiUserCaptionLocaleJsonAdapter.ProtoBufTypeBuilder(false, null, 2, null)
            interpolator1.accessgetALLcp(mutableState)
            rememberedValue = mutableState
        }
        // The cast is unchecked, so whatever object the slot held is treated as
        // getRevenueValue<Boolean>. This same instance is captured by the toggle lambda and read
        // at every later use.
        val shownState = rememberedValue as getRevenueValue<Boolean>
        interpolator1.ChannelKtcollect1()
        // action2 is action1 extended with two values read from removeEntryIf.INSTANCE for
        // interpolator1. Only the outer Column-traced block receives action2; the Row below starts
        // from a fresh validateCustomAction.EMPTY.
        val action2 = isCancelable.BuiltInFictitiousFunctionClassFactory(Paddings.setIconSize(isMultiFieldValueClass.findIgnoreUnknownProperties(action1,
            removeEntryIf.INSTANCE.setIconSize(interpolator1, removeEntryIf.BuiltInFictitiousFunctionClassFactory).setIconSize().hasFeature(), null, 2, null),
            removeEntryIf.INSTANCE.ProtoBufTypeBuilder(interpolator1, removeEntryIf.BuiltInFictitiousFunctionClassFactory).ViewportPluginDefaultImpls()), null, null, 3, null)
        interpolator1.findIgnoreUnknownProperties(-483455358)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(interpolator1, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
        // mode and status are written into the Column-traced node on every pass, after the node is
        // created or reused.
        val mode = contentsAsLong.setIconSize(setRotations.INSTANCE.buildTransitiondefault(), getAnonymizeIp.DEFAULTS.registerStringToReplace(), interpolator1, 0)
        interpolator1.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(interpolator1, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        // keyHash is compared with the value stored through interpolator2, so its setter runs only
        // on creation or when the value differs.
        val keyHash = setLifecycleStatesdk_release.setIconSize(interpolator1, 0)
        val status = interpolator1.ViewportPluginDefaultImpls()
        val nodeFactory = UiNode.ProtoBufTypeBuilder.accessgetALLcp()
        val content = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(action2)
        if (interpolator1.accessconstructMessage() !is supportFrequencyAgility) {
            setLifecycleStatesdk_release.setIconSize()
        }
        // readMicros() comes before the choice. When readMillis() is true, a node is made from
        // nodeFactory; otherwise the existing node is reused via useNode().
        interpolator1.readMicros()
        if (interpolator1.readMillis()) {
            interpolator1.ProtoBufTypeBuilder(nodeFactory)
        } else {
            interpolator1.useNode()
        }
        val interpolator2 = couldDeserialize.accessgetALLcp(interpolator1)
        couldDeserialize.findIgnoreUnknownProperties(interpolator2, mode, UiNode.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
        couldDeserialize.findIgnoreUnknownProperties(interpolator2, status, UiNode.ProtoBufTypeBuilder.setIconSize())
        val setKeyHash = UiNode.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        // readMillis() is the same test that chose node creation above, so a new node always
        // receives keyHash. On later passes, the setter runs only if the stored value differs.
        if (interpolator2.readMillis() || interpolator2.ClassifierNamePolicySHORT() != keyHash) {
            interpolator2.accessgetALLcp(keyHash)
            interpolator2.setIconSize(keyHash, setKeyHash)
        }
        // content was built from action2 earlier in this block. It receives a value derived from
        // interpolator1 and changed 0.
        content.invoke(addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(interpolator1)), interpolator1, 0)
        interpolator1.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(interpolator1, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        // fetcher is first used as the first argument of the InvocationKind call after the Row.
        val fetcher = setCompressionAlgorithm.INSTANCE as BaseNetworkFetcher
        // size feeds mode1 for the Row-traced block, which is computed with flag 48 rather than
        // the Column's 0.
        val size = getAnonymizeIp.DEFAULTS.buildTransitiondefault()
        interpolator1.findIgnoreUnknownProperties(693286680)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(interpolator1, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo")
        val action3 = validateCustomAction.EMPTY as validateCustomAction
        val mode1 = getCurrentProgress.accessgetALLcp(setRotations.INSTANCE.accessgetALLcp(), size, interpolator1, 48)
        interpolator1.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(interpolator1, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        // Repeats the same create-or-reuse and keyHash update sequence as the Column-traced block,
        // this time for the Row-traced node through interpolator3 and keyHash1.
        val keyHash1 = setLifecycleStatesdk_release.setIconSize(interpolator1, 0)
        val status1 = interpolator1.ViewportPluginDefaultImpls()
        val nodeFactory1 = UiNode.ProtoBufTypeBuilder.accessgetALLcp()
        val content1 = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(action3)
        if (interpolator1.accessconstructMessage() !is supportFrequencyAgility) {
            setLifecycleStatesdk_release.setIconSize()
        }
        interpolator1.readMicros()
        if (interpolator1.readMillis()) {
            interpolator1.ProtoBufTypeBuilder(nodeFactory1)
        } else {
            interpolator1.useNode()
        }
        val interpolator3 = couldDeserialize.accessgetALLcp(interpolator1)
        couldDeserialize.findIgnoreUnknownProperties(interpolator3, mode1, UiNode.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
        couldDeserialize.findIgnoreUnknownProperties(interpolator3, status1, UiNode.ProtoBufTypeBuilder.setIconSize())
        val setKeyHash1 = UiNode.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        if (interpolator3.readMillis() || interpolator3.ClassifierNamePolicySHORT() != keyHash1) {
            interpolator3.accessgetALLcp(keyHash1)
            interpolator3.setIconSize(keyHash1, setKeyHash1)
        }
        content1.invoke(addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(interpolator1)), interpolator1, 0)
        interpolator1.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(interpolator1, -326681643, "C92@4661L9:Row.kt#2w3rfo")
        val provider = InterruptibleKt.INSTANCE as getProvider
        // The first two arguments are read from definitions. With changed 0 and defaults 0, the
        // callee compares all three of its arguments itself. Its action is built on a fresh EMPTY
        // with provider, 1.0f and false.
        accessgetALLcp(definitions.ProtoBufTypeBuilder(), definitions.BuiltInFictitiousFunctionClassFactory(),
            asEntryTransformer.BuiltInFictitiousFunctionClassFactory(provider, validateCustomAction.EMPTY as validateCustomAction, 1.0f, false, 2, null),
            interpolator1, 0, 0)
        // Emitted after the NameAndSummaryText call and before the button, built on EMPTY with a
        // value read through removeEntryIf for interpolator1.
        removeMetrics.ProtoBufTypeBuilder(onRefresh.getCertificatePinner(validateCustomAction.EMPTY as validateCustomAction,
            removeEntryIf.INSTANCE.ProtoBufTypeBuilder(interpolator1, removeEntryIf.BuiltInFictitiousFunctionClassFactory).ChannelKtcollect1()), interpolator1, 0)
        // The Boolean is read once here for this pass, so a toggle made by the button is seen on a
        // later pass.
        val accessgetALLcp1 = accessgetALLcp(shownState)
        interpolator1.findIgnoreUnknownProperties(-605055474)
        // Uses the same remember pattern as the state: the toggle lambda is created once and then
        // reused, so the button receives the identical function object on every pass. Example: if
        // the state holds false, the lambda writes true through the public two-argument
        // ProtoBufTypeBuilder.
        var rememberedValue3: Any? = interpolator1.ClassifierNamePolicySHORT()
        if (rememberedValue3 === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
            // Toggles the expanded state.
            val function0: () -> Unit = { ProtoBufTypeBuilder(shownState, !ProtoBufTypeBuilder(shownState)) }
            // Stored before first use, so the next pass finds the lambda instead of the sentinel.
            interpolator1.accessgetALLcp(function0)
            rememberedValue3 = function0
        }
        val function02 = rememberedValue3 as () -> Unit
        interpolator1.ChannelKtcollect1()
        // Called with changed 48 and defaults 4: onClick's slot is preset and not compared, action
        // becomes validateCustomAction.EMPTY, and only z is compared. Example: an unchanged z
        // gives dirty 48|2|384 = 434, which masks with 731 to 146, so the button may skip.
        BuiltInFictitiousFunctionClassFactory(accessgetALLcp1, function02, null, interpolator1, 48, 4)
        // In this branch, eight findIgnoreUnknownProperties(key) calls on interpolator1 are
        // matched by eight ChannelKtcollect1() calls, and the two node-creating branches by the
        // two no-argument ProtoBufTypeBuilder() calls. Adding or moving one of these without its
        // partner breaks that balance.
        UndispatchedMarker.ProtoBufTypeBuilder(interpolator1)
        interpolator1.ChannelKtcollect1()

        interpolator1.ProtoBufTypeBuilder()

        interpolator1.ChannelKtcollect1()
        interpolator1.ChannelKtcollect1()
        // Reads the state again through accessgetALLcp(shownState) and passes it with fetcher. The
        // content lambda captures setIconSize and definitions and emits everything through its own
        // interpolator4, not interpolator1.
        InvocationKind.accessgetALLcp(fetcher, accessgetALLcp(shownState), null, null, null, null,
            composableLambda(interpolator1, 284578133, true, { unfiltered: removeAllViewsUnfiltered, interpolator4: Composer, i: Int ->
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    // This trace key matches the 284578133 used to build the lambda.
                    UndispatchedMarker.findIgnoreUnknownProperties(284578133, i, -1, "com.example.profile.post.workout.summary.repsweights.MovementSummary.<anonymous>.<anonymous> (MovementSummary.kt:48)")
                }
                val z = setIconSize
                // filters, paddedAction, z and interpolator4 are packed into an Array<Any?> with
                // two zeros. This is the same packing style as the private state writer at the end
                // of the file, so element positions matter.
                val filters = definitions.accessgetALLcp()
                val paddedAction = Paddings.accessgetALLcp(validateCustomAction.EMPTY as validateCustomAction, 0.0f,
                    removeEntryIf.INSTANCE.ProtoBufTypeBuilder(interpolator4, removeEntryIf.BuiltInFictitiousFunctionClassFactory).getOperatorextension_style_release(),
                    0.0f, 0.0f, 13, null)
                LiveClassThumbnailDelegateTvExternalSyntheticLambda0.accessgetALLcp(arrayOf<Any?>(z, filters, paddedAction, interpolator4, 0, 0), -1482421858, 1482421858, 0)
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    UndispatchedMarker.getCertificatePinner()
                }
            }) as (removeAllViewsUnfiltered, Composer, Int) -> Unit, interpolator1, 1572870, 30)

        UndispatchedMarker.ProtoBufTypeBuilder(interpolator1)
        interpolator1.ChannelKtcollect1()
        interpolator1.ProtoBufTypeBuilder()
        interpolator1.ChannelKtcollect1()
        interpolator1.ChannelKtcollect1()
        // Guarded by the same UndispatchedMarker.ChannelKtcollect1() test as the trace start at
        // the top of this branch.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }

    // Re-runs this function with the same arguments when its scope is recomposed.
    interpolator1.OverwritingInputMerger()?.setIconSize({ interpolator4: Composer, _: Int ->
        accessgetALLcp(setIconSize, definitions, action1, interpolator4, updateChangedFlags(changed or 1), defaults)
    })
}


/**
 * fnName fills slot bits 1–3 and s2 fills bits 4–6. Those slots are later handed down to the two
 * getBitmap calls.
 */
private fun accessgetALLcp(fnName: String, s2: String, action: validateCustomAction?, interpolator: Composer, changed: Int, defaults: Int) {
    var dirty = changed
    val interpolator2: Composer = interpolator.ProtoBufTypeBuilder(1955504964)
    // Track which arguments changed since the last composition.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 14) == 0) {
        dirty = (if (!interpolator2.ProtoBufTypeBuilder(fnName)) 2 else 4) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 48
    } else if ((changed and 112) == 0) {
        dirty = (if (!interpolator2.ProtoBufTypeBuilder(s2)) 16 else 32) or dirty
    }
    val actionDefault = defaults and 4
    var action1 = action
    if (actionDefault != 0) {
        dirty = dirty or 384
    } else if ((changed and 896) == 0) {
        dirty = dirty or if (interpolator2.ProtoBufTypeBuilder(action)) 256 else 128
    }
    // Nothing changed and skipping is allowed: skip this composition.
    if ((dirty and 731) == 146 && interpolator2.LocationPuck3DCreator()) {
        interpolator2.SubSequence()
    } else {
        if (actionDefault != 0) {
            action1 = validateCustomAction.EMPTY as validateCustomAction
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(1955504964, dirty, -1, "com.example.profile.post.workout.summary.repsweights.NameAndSummaryText (MovementSummary.kt:62)")
        }
        // Opens the Column-traced block directly, with no remembered state. The node steps from
        // here to content.invoke follow the same create-or-reuse sequence as in the outer
        // function.
        interpolator2.findIgnoreUnknownProperties(-483455358)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(interpolator2, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
        val mode = contentsAsLong.setIconSize(setRotations.INSTANCE.buildTransitiondefault(), getAnonymizeIp.DEFAULTS.registerStringToReplace(), interpolator2, 0)
        interpolator2.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(interpolator2, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val keyHash = setLifecycleStatesdk_release.setIconSize(interpolator2, 0)
        val status = interpolator2.ViewportPluginDefaultImpls()
        val nodeFactory = UiNode.ProtoBufTypeBuilder.accessgetALLcp()
        // content is built from action1 here, so the caller's action, or EMPTY, applies to this
        // block directly.
        val content = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(action1)
        if (interpolator2.accessconstructMessage() !is supportFrequencyAgility) {
            setLifecycleStatesdk_release.setIconSize()
        }
        interpolator2.readMicros()
        if (interpolator2.readMillis()) {
            interpolator2.ProtoBufTypeBuilder(nodeFactory)
        } else {
            interpolator2.useNode()
        }
        val interpolator3 = couldDeserialize.accessgetALLcp(interpolator2)
        couldDeserialize.findIgnoreUnknownProperties(interpolator3, mode, UiNode.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
        couldDeserialize.findIgnoreUnknownProperties(interpolator3, status, UiNode.ProtoBufTypeBuilder.setIconSize())
        val setKeyHash = UiNode.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        if (interpolator3.readMillis() || interpolator3.ClassifierNamePolicySHORT() != keyHash) {
            interpolator3.accessgetALLcp(keyHash)
            interpolator3.setIconSize(keyHash, setKeyHash)
        }
        content.invoke(addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(interpolator2)), interpolator2, 0)
        interpolator2.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(interpolator2, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        val fetcher = setCompressionAlgorithm.INSTANCE as BaseNetworkFetcher
        // style is used for the first text. style1 below comes from the same source, but through
        // setIconSize() instead of buildTransitiondefault().
        val style = removeEntryIf.INSTANCE.findIgnoreUnknownProperties(interpolator2, removeEntryIf.BuiltInFictitiousFunctionClassFactory).BuiltInFictitiousFunctionClassFactory().buildTransitiondefault()

        // dirty and 14, which is fnName's slot, becomes the callee's changed bits for its first
        // argument. Example: dirty 402 gives 2.
        getBitmap.ProtoBufTypeBuilder(
            fnName,
            null,
            removeEntryIf.INSTANCE.setIconSize(interpolator2, removeEntryIf.BuiltInFictitiousFunctionClassFactory).buildTransitiondefault().setIconSize(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            interpolator2,
            dirty and 14,
            0,
            65530
        )

        // Emitted between the two texts, built on EMPTY with a value read through removeEntryIf
        // for interpolator2.
        removeMetrics.ProtoBufTypeBuilder(onRefresh.accessgetALLcp(validateCustomAction.EMPTY as validateCustomAction,
            removeEntryIf.INSTANCE.ProtoBufTypeBuilder(interpolator2, removeEntryIf.BuiltInFictitiousFunctionClassFactory).setIconSize()), interpolator2, 0)
        val style1 = removeEntryIf.INSTANCE.findIgnoreUnknownProperties(interpolator2, removeEntryIf.BuiltInFictitiousFunctionClassFactory).BuiltInFictitiousFunctionClassFactory().setIconSize()
        // (dirty shr 3) and 14 shifts s2's slot from bits 4–6 down to bits 1–3, because s2 is this
        // callee's first argument. Example: s2 compared true sets 32, and 32 shr 3 = 4.
        getBitmap.ProtoBufTypeBuilder(
            s2,
            null,
            removeEntryIf.INSTANCE.setIconSize(interpolator2, removeEntryIf.BuiltInFictitiousFunctionClassFactory).buildTransitiondefault().ChannelKtcollect1(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style1,
            interpolator2,
            (dirty shr 3) and 14,
            0,
            65530)

        // Three ChannelKtcollect1() calls match the three findIgnoreUnknownProperties(key) calls
        // in this branch, and ProtoBufTypeBuilder() matches the single node branch.
        UndispatchedMarker.ProtoBufTypeBuilder(interpolator2)
        interpolator2.ChannelKtcollect1()
        interpolator2.ProtoBufTypeBuilder()
        interpolator2.ChannelKtcollect1()
        interpolator2.ChannelKtcollect1()
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }

    // Re-runs this function with the same arguments when its scope is recomposed.
    interpolator2.OverwritingInputMerger()?.setIconSize({ interpolator3: Composer, _: Int ->
        findIgnoreUnknownProperties(fnName, s2, action1, interpolator3, updateChangedFlags(changed or 1), defaults)
    })
}


/**
 * z fills bits 1–3, onClick bits 4–6 and action bits 7–9. The outer function presets onClick's
 * slot to 48, so onClick is compared only when a caller leaves those bits empty.
 */
private fun BuiltInFictitiousFunctionClassFactory(z: Boolean, onClick: () -> Unit, action: validateCustomAction?, interpolator: Composer, changed: Int, defaults: Int) {
    var dirty = changed
    val interpolator2: Composer = interpolator.ProtoBufTypeBuilder(1271007409)
    // Track which arguments changed since the last composition.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 14) == 0) {
        dirty = (if (!interpolator2.setIconSize(z)) 2 else 4) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 48
    } else if ((changed and 112) == 0) {
        dirty = dirty or if (interpolator2.setIconSize(onClick)) 32 else 16
    }
    val actionDefault = defaults and 4
    var action2 = action
    if (actionDefault != 0) {
        dirty = dirty or 384
    } else if ((changed and 896) == 0) {
        dirty = dirty or if (interpolator2.ProtoBufTypeBuilder(action)) 256 else 128
    }
    // Nothing changed and skipping is allowed: skip this composition.
    if ((dirty and 731) == 146 && interpolator2.LocationPuck3DCreator()) {
        interpolator2.SubSequence()
    } else {
        if (actionDefault != 0) {
            action2 = validateCustomAction.EMPTY as validateCustomAction
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(1271007409, dirty, -1, "com.example.profile.post.workout.summary.repsweights.ExpandButton (MovementSummary.kt:83)")
        }
        // The lambda receives the expanded flag as the isExpanded parameter rather than reading z,
        // and emits everything through interpolator3.
        val clause = composableLambda(interpolator2, -1929782386, true, { content: getCurrentThreadName, isExpanded: Boolean, interpolator3: Composer, i: Int ->
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(-1929782386, i, -1, "com.example.profile.post.workout.summary.repsweights.ExpandButton.<anonymous> (MovementSummary.kt:89)")
            }
            // Collapsed shows the down chevron and expanded shows the up one. The description
            // names the opposite action: a11y_collapse when expanded, a11y_expand when collapsed.
            val iconResId = if (!isExpanded) IconResources.accessgetALLcp.ic_kd_chevron_down_zoomed_24dp else IconResources.accessgetALLcp.ic_kd_chevron_up_zoomed_24dp
            val descriptionRes = if (isExpanded) productId.OverwritingInputMerger.a11y_collapse else productId.OverwritingInputMerger.a11y_expand
            // The description resource is resolved through interpolator3 with changed 0 before
            // being passed on.
            val localizedContentDescription = renameToTargetAndTrim.accessgetALLcp(descriptionRes, interpolator3, 0)
            val sequence = DropTakeSequence.SMALL
            // onClick reaches the icon only through this capture of the enclosing function's
            // parameter.
            CommonSingletonModuleProviderloaderInstance21.BuiltInFictitiousFunctionClassFactory(iconResId, localizedContentDescription, null, null, null,
                setTintColor.GHOST, null, sequence, null, false, onClick, interpolator3, 12779520, 0, 860)
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }) as (getCurrentThreadName, Boolean, Composer, Int) -> Unit
        // Combines the fixed bits 0x186000 with z's slot (dirty and 14) and with action's slot,
        // moved from bits 7–9 to bits 4–6 by (dirty shr 3) and 112. Example: dirty 434 gives 2 and
        // 54 and 112 = 48, so the result is 0x186000 or 50.
        getLongClickListeners.ProtoBufTypeBuilder(z, action2, null, null, "ExpandedIconAnimationLabel", null, clause, interpolator2,
            0x186000 or (dirty and 14) or ((dirty shr 3) and 112), 44)
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }

    // Re-runs this function with the same arguments when its scope is recomposed.
    interpolator2.OverwritingInputMerger()?.setIconSize({ interpolator3: Composer, _: Int ->
        setIconSize(z, onClick, action2, interpolator3, updateChangedFlags(changed or 1), defaults)
    })
}

/**
 * The casts are unchecked: os must hold the state at index 0 and a non-null Boolean at index 1, or
 * an exception is thrown. The return value is always null.
 */
private fun accessgetALLcp(os: Array<Any?>): Any? {
    val mutableState = os[0] as getRevenueValue<Boolean>
    val booleanValue = os[1] as Boolean
    mutableState.ProtoBufTypeBuilder(booleanValue)
    return null
}

/**
 * Same packing as the public two-argument ProtoBufTypeBuilder; both end in the unpacker above.
 */
private fun accessgetALLcp(value: getRevenueValue<Boolean>, z: Boolean) {
    accessgetALLcp(arrayOf<Any?>(value, z), 682058469, -682058469, System.currentTimeMillis().toInt())
}

/**
 * The read goes through setClassComplete, so a getRevenueValue that is not a setClassComplete
 * fails the cast, as does a stored value that is not a Boolean.
 */
private fun accessgetALLcp(value: getRevenueValue<Boolean>): Boolean {
    return (value as setClassComplete<*>).BuiltInFictitiousFunctionClassFactory() as Boolean
}

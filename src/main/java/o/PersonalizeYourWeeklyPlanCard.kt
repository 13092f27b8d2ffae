/*
 * Builds a card whose content depends on the width the sized-content lambda reads from its
 * constraints: below 600 a column holding a title block over a button group, otherwise a row
 * holding the same two pieces with a shared 1.0f factor. The public PersonalizeYourWeeklyPlanCard
 * packs its arguments into an array that invokePersonalizeYourWeeklyPlanCard hands to
 * personalizeYourWeeklyPlanCardBody. The two click callbacks then travel through the chosen layout
 * into PersonalizeYourWeeklyPlanButtonGroup, which wraps each in a remembered lambda. Every
 * composable here runs the same steps in order: build a dirty mask of 3-bit parameter slots from
 * changed, defaults and composer comparisons; skip when every slot reads 2 and
 * LocationPuck3DCreator() returns true; otherwise fill defaults and emit; then register, on the
 * scope from OverwritingInputMerger(), a lambda that calls the function again. Shared file-level
 * state is the counter pairs and the two modifiers built once at load.
 */
package o

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

// Counters stepped by the parity checks throughout this file; each lambda keeps its own pair.
private var branchSeed = 0
private var branchState = 1
private var cardContentSeed = 0
private var cardContentState = 1
private var sizedContentSeed = 0
private var sizedContentState = 1
private var cardRestartSeed = 0
private var cardRestartState = 1
private var compactRestartSeed = 0
private var compactRestartState = 1
private var setPreferencesClickSeed = 0
private var setPreferencesClickState = 1
private var weeklyPlansInfoClickSeed = 0
private var weeklyPlansInfoClickState = 1
private var buttonGroupRestartSeed = 0
private var buttonGroupRestartState = 1
private var mediumRestartSeed = 0
private var mediumRestartState = 1
private var titleRestartSeed = 0
private var titleRestartState = 1

/**
 * Built once when the file loads and reused for both buttons of the group, so every composition
 * passes the same instance. It applies onRefresh.setIconSize twice to the base modifier: first
 * with updateHead(), then with 0.0f.
 */
private val fullWidthButtonModifier: validateCustomAction = onRefresh.setIconSize(
    onRefresh.setIconSize(
        validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
        getAnonymizeIp.ProtoBufTypeBuilder_3.updateHead(), false, 2, null
    ),
    0.0f, 1, null
)

/**
 * Starts from the same inner step as fullWidthButtonModifier, but its second step applies
 * registerStringToReplace() instead of 0.0f. The title and the body text in TitleAndSubtitle both
 * use this single instance.
 */
private val fullWidthTextModifier: validateCustomAction = onRefresh.setIconSize(
    onRefresh.setIconSize(
        validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
        getAnonymizeIp.ProtoBufTypeBuilder_3.updateHead(), false, 2, null
    ),
    getAnonymizeIp.ProtoBufTypeBuilder_3.registerStringToReplace(), false, 2, null
).also {
    val initStep = branchSeed + 91
    branchState = initStep % 128
    if (initStep % 2 == 0) {
        43 / 0
    }
}

/**
 * Public entry point. changed carries the caller's per-parameter slot bits. In defaults, value 1
 * marks modifier for replacement, value 2 onWhatAreWeeklyPlansClick and value 4
 * onSetPlanPreferencesClick.
 */
fun PersonalizeYourWeeklyPlanCard(
    modifier: validateCustomAction?,
    onWhatAreWeeklyPlansClick: (() -> Unit)?,
    onSetPlanPreferencesClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // The array order (modifier, the two callbacks, composer, changed, defaults) must match the
    // index casts in personalizeYourWeeklyPlanCardBody, or a swap turns into a ClassCastException
    // there. The restart lambda repacks in the same order.
    invokePersonalizeYourWeeklyPlanCard(
        arrayOf<Any?>(modifier, onWhatAreWeeklyPlansClick, onSetPlanPreferencesClick, composer, changed, defaults),
        -1409492295, 1409492295, changed
    )
}

// Runs the card from its arguments packed into an array; the three int arguments are not used.
fun invokePersonalizeYourWeeklyPlanCard(args: Array<Any?>, selector: Int, complement: Int, hash: Int): Any? {
    // personalizeYourWeeklyPlanCardBody has a single return statement, which returns null, so
    // callers get null whenever it returns normally.
    return personalizeYourWeeklyPlanCardBody(args)
}

/**
 * Unpacks the six values, derives the dirty mask, then either skips or emits the card. It ends by
 * registering a lambda that re-enters through invokePersonalizeYourWeeklyPlanCard with the same
 * array layout.
 */
private fun personalizeYourWeeklyPlanCardBody(args: Array<Any?>): Any? {
    // Declared var so the default branch below can replace it. The restart lambda captures the
    // variable, so it sees the replaced value rather than the original argument.
    var modifier = args[0] as validateCustomAction?
    var onWhatAreWeeklyPlansClick = args[1] as (() -> Unit)?
    var onSetPlanPreferencesClick = args[2] as (() -> Unit)?
    val composer = args[3] as Composer
    // Slot value kept for modifier when the composer comparison returns true. It drops to 2 when
    // the comparison returns false, and 2 is what the skip test expects in an unchanged slot.
    var changedFlag = 4
    // Converting through Number lets the boxed value from the array become an Int without
    // depending on its exact boxed type.
    val changed = (args[4] as Number).toInt()
    val defaults = (args[5] as Number).toInt()
    val entryStep = branchSeed + 13
    branchState = entryStep % 128
    val restartComposer: Composer
    val modifierDefaulted: Int
    if (entryStep % 2 == 0) {
        // Key 385862032 is passed both here and to the
        // UndispatchedMarker.findIgnoreUnknownProperties call further down, so both refer to this
        // function.
        restartComposer = composer.ProtoBufTypeBuilder(385862032)
        modifierDefaulted = 0
    } else {
        restartComposer = composer.ProtoBufTypeBuilder(385862032)
        modifierDefaulted = defaults and 1
    }
    var dirty: Int
    // A defaulted modifier sets slot 0 to 6, and the skip mask keeps only bits 0 and 1 of each
    // slot, so 6 reads as 2. Example: changed 0 with defaults 7 gives 6 or 0x30 or 0x180 = 438,
    // and 438 and 0x2db = 146, so a fully defaulted call can be skipped.
    if (modifierDefaulted != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        val changedStep = branchSeed + 17
        branchState = changedStep % 128
        if (changedStep % 2 == 0) {
            restartComposer.ProtoBufTypeBuilder(modifier)
            throw NullPointerException()
        }
        // A false comparison leaves changedFlag at 2, a true one keeps 4. changed is then merged
        // in with or.
        if (!restartComposer.ProtoBufTypeBuilder(modifier)) {
            val unchangedStep = branchState + 97
            branchSeed = unchangedStep % 128
            changedFlag = 2
        }
        dirty = changedFlag or changed
    } else {
        dirty = changed
    }
    // Slot 1 (bits 3 to 5) belongs to onWhatAreWeeklyPlansClick. 0x30 is 6 shifted left by 3, the
    // same defaulted marker as in slot 0.
    val infoClickDefaulted = defaults and 2
    if (infoClickDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        val flag: Int
        // A true result from setIconSize gives 32, which is 4 in slot 1; a false result gives 16,
        // which is 2 in slot 1.
        if (restartComposer.setIconSize(onWhatAreWeeklyPlansClick)) {
            val flagStep = branchSeed + 79
            branchState = flagStep % 128
            flag = 32
        } else {
            flag = 16
        }
        dirty = dirty or flag
    }
    // Slot 2 (bits 6 to 8) belongs to onSetPlanPreferencesClick. 0x180 is 6 shifted left by 6, and
    // the comparison yields 256 or 128, which is 4 or 2 in that slot.
    val preferencesClickDefaulted = defaults and 4
    if (preferencesClickDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.setIconSize(onSetPlanPreferencesClick)) 256 else 128)
    }
    // 0x2db keeps bits 0 and 1 of each slot plus bit 9, and 146 is 2 + 16 + 128. The body is
    // skipped only when all three slots read binary 10, bit 9 is clear and LocationPuck3DCreator()
    // returns true. One slot holding 4 leaves 0 in its masked bits, which forces the full run.
    if ((dirty and 0x2db) == 146 && restartComposer.LocationPuck3DCreator()) {
        // SubSequence() replaces the whole emitting path. Nothing else in this branch runs,
        // including the default replacement, but the restart lambda is still registered
        // afterwards.
        restartComposer.SubSequence()
    } else {
        // Defaults are filled only on the emitting path. The restart lambda reads these variables
        // afterwards and also forwards defaults, so the next run applies the same replacement
        // again.
        if (modifierDefaulted != 0) {
            modifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
        }
        if (infoClickDefaulted != 0) {
            onWhatAreWeeklyPlansClick = null
        }
        if (preferencesClickDefaulted != 0) {
            onSetPlanPreferencesClick = null
        }
        // The begin call with key 385862032 and the closing getCertificatePinner() both depend on
        // UndispatchedMarker.ChannelKtcollect1(). When it returns false, neither call runs.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            val traceStep = branchSeed + 13
            branchState = traceStep % 128
            UndispatchedMarker.findIgnoreUnknownProperties(
                385862032, dirty, -1,
                "com.calmevan.personalizedplans.core.weeklyplan.composables.PersonalizeYourWeeklyPlanCard (PersonalizeYourWeeklyPlanCard.kt:33)"
            )
        }
        // Both paddings come from the token object that removeEntryIf.INSTANCE.ProtoBufTypeBuilder
        // returns for this composer. topPadding uses getOperatorextension_style_release() and
        // bottomPadding uses accessgetALLcp().
        val topPadding = removeEntryIf.INSTANCE.ProtoBufTypeBuilder(
            restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory
        ).getOperatorextension_style_release()
        val bottomPadding = removeEntryIf.INSTANCE.ProtoBufTypeBuilder(
            restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory
        ).accessgetALLcp()
        // The first and third arguments read the same token member as topPadding, and
        // bottomPadding goes last, so three of the four values are equal.
        val contentPadding: FirebaseCommonRegistrar = getIndices_rL5Bavgannotations.findIgnoreUnknownProperties(
            removeEntryIf.INSTANCE.ProtoBufTypeBuilder(
                restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory
            ).getOperatorextension_style_release(),
            topPadding,
            removeEntryIf.INSTANCE.ProtoBufTypeBuilder(
                restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory
            ).getOperatorextension_style_release(),
            bottomPadding
        )
        // containerColor and cardShape come from separate removeEntryIf.INSTANCE lookups on this
        // composer; only elevation is a fixed value.
        val containerColor = removeEntryIf.INSTANCE.setIconSize(
            restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory
        ).setIconSize().getFavicon()
        val cardShape: accessgetCrossImageViewp = getInternalSourceIdextension_style_release.ProtoBufTypeBuilder(
            removeEntryIf.INSTANCE.ProtoBufTypeBuilder(
                restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory
            ).ChannelKtcollect1()
        )
        val elevation = Dp.BuiltInFictitiousFunctionClassFactory(0)
        // The card's modifier is the caller's modifier after onRefresh.setIconSize with 0.0f, then
        // combined with contentPadding. The content lambda under key -473011059 is passed as a
        // Function2 and runs only when the card invokes it.
        setIsPrefetchNoCallbacks.ProtoBufTypeBuilder(
            getIndices_rL5Bavgannotations.findIgnoreUnknownProperties(
                onRefresh.setIconSize(modifier, 0.0f, 1, null), contentPadding
            ),
            cardShape as BufferedChannelonUndeliveredElementReceiveCancellationConstructor111,
            containerColor, 0L, null, elevation,
            composableLambda(
                restartComposer, -473011059, true,
                { contentComposer: Composer, contentChanged: Int ->
                    val contentEntry = cardContentSeed + 61
                    cardContentState = contentEntry % 128
                    run content@{
                        // With one slot, 0xb keeps bits 0, 1 and 3. A result of 2 means the slot
                        // reads 2 and no force bit is set; the content is then skipped only if
                        // LocationPuck3DCreator() also returns true.
                        if ((contentChanged and 0xb) == 2) {
                            val skipStep = cardContentState + 21
                            cardContentSeed = skipStep % 128
                            if (contentComposer.LocationPuck3DCreator()) {
                                contentComposer.SubSequence()
                                return@content
                            }
                        }
                        if (UndispatchedMarker.ChannelKtcollect1()) {
                            val traceStep = cardContentState + 7
                            cardContentSeed = traceStep % 128
                            UndispatchedMarker.findIgnoreUnknownProperties(
                                -473011059, contentChanged, -1,
                                "com.calmevan.personalizedplans.core.weeklyplan.composables.PersonalizeYourWeeklyPlanCard.<anonymous> (PersonalizeYourWeeklyPlanCard.kt:49)"
                            )
                        }
                        // The inner lambda receives a constraints object. It reads the two
                        // callbacks captured from the enclosing body, which by then hold their
                        // defaulted values.
                        ImmutableList.setIconSize(
                            null, null, false,
                            composableLambda(
                                contentComposer, 1565705335, true,
                                { constraints: RecyclerViewAdapter, sizedComposer: Composer, sizedChanged: Int ->
                                    val sizedEntry = sizedContentSeed + 119
                                    sizedContentState = sizedEntry % 128
                                    var sizedDirty = sizedChanged
                                    // As in the outer functions, the composer compares constraints
                                    // only when bits 1 to 3 are clear: a true result gives 4, a
                                    // false one gives 2.
                                    if ((sizedDirty and 0xe) == 0) {
                                        val flag: Int
                                        if (sizedComposer.ProtoBufTypeBuilder(constraints)) {
                                            val flagStep = sizedContentSeed + 65
                                            sizedContentState = flagStep % 128
                                            flag = 4
                                        } else {
                                            flag = 2
                                        }
                                        sizedDirty = sizedDirty or flag
                                        val afterStep = sizedContentState + 33
                                        sizedContentSeed = afterStep % 128
                                    }
                                    // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is 2 + 16. Both
                                    // slots must read 2, with their low bits and bit 6 clear,
                                    // before the sized content can be skipped.
                                    if ((sizedDirty and 0x5b) == 18 && sizedComposer.LocationPuck3DCreator()) {
                                        sizedComposer.SubSequence()
                                    } else {
                                        if (UndispatchedMarker.ChannelKtcollect1()) {
                                            val traceStep = sizedContentState + 23
                                            sizedContentSeed = traceStep % 128
                                            UndispatchedMarker.findIgnoreUnknownProperties(
                                                1565705335, sizedDirty, -1,
                                                "com.calmevan.personalizedplans.core.weeklyplan.composables.PersonalizeYourWeeklyPlanCard.<anonymous>.<anonymous> (PersonalizeYourWeeklyPlanCard.kt:50)"
                                            )
                                        }
                                        // Narrower than 600 uses the compact layout, wider ones the medium layout.
                                        if (Dp.findIgnoreUnknownProperties(
                                                constraints.setIconSize(),
                                                Dp.BuiltInFictitiousFunctionClassFactory(600)
                                            ) < 0
                                        ) {
                                            // Each branch sits between its own keyed call,
                                            // -1657203281 here, and a ChannelKtcollect1(). A width
                                            // change that moves the result to another branch
                                            // therefore uses a different key at this position.
                                            sizedComposer.findIgnoreUnknownProperties(-1657203281)
                                            // Passes defaults 1, so the compact layout substitutes
                                            // its own base modifier. changed 0 makes that layout
                                            // compute every slot itself.
                                            PersonalizedYourWeeklyPlanCompactLayout(
                                                null, onWhatAreWeeklyPlansClick, onSetPlanPreferencesClick,
                                                sizedComposer, 0, 1
                                            )
                                            sizedComposer.ChannelKtcollect1()
                                        } else {
                                            // Example: a width of 700 is not below 600 but is
                                            // below 840, so it takes the -1657202923 branch; a
                                            // width of 900 takes the -1657202466 branch. Both
                                            // branches call
                                            // YourNewWeeklyPlanIsHereCardMediumLayout with
                                            // identical arguments.
                                            val maxWidth = constraints.setIconSize()
                                            val largeBreakpoint: Float = 840f
                                            if (Dp.findIgnoreUnknownProperties(
                                                    maxWidth,
                                                    Dp.BuiltInFictitiousFunctionClassFactory(largeBreakpoint)
                                                ) < 0
                                            ) {
                                                sizedComposer.findIgnoreUnknownProperties(-1657202923)
                                                YourNewWeeklyPlanIsHereCardMediumLayout(
                                                    null, onWhatAreWeeklyPlansClick, onSetPlanPreferencesClick,
                                                    sizedComposer, 0, 1
                                                )
                                                sizedComposer.ChannelKtcollect1()
                                            } else if (Dp.findIgnoreUnknownProperties(
                                                    constraints.setIconSize(),
                                                    Dp.BuiltInFictitiousFunctionClassFactory(largeBreakpoint)
                                                ) >= 0
                                            ) {
                                                val largeStep = sizedContentSeed + 47
                                                sizedContentState = largeStep % 128
                                                sizedComposer.findIgnoreUnknownProperties(-1657202466)
                                                YourNewWeeklyPlanIsHereCardMediumLayout(
                                                    null, onWhatAreWeeklyPlansClick, onSetPlanPreferencesClick,
                                                    sizedComposer, 0, 1
                                                )
                                                sizedComposer.ChannelKtcollect1()
                                            } else {
                                                // Reached only when neither comparison against 840
                                                // held, since the width is read again for each test.
                                                // It opens and closes key -1657202242 with no
                                                // content.
                                                sizedComposer.findIgnoreUnknownProperties(-1657202242)
                                                sizedComposer.ChannelKtcollect1()
                                            }
                                        }
                                        if (UndispatchedMarker.ChannelKtcollect1()) {
                                            UndispatchedMarker.getCertificatePinner()
                                        }
                                    }
                                    if (sizedEntry % 2 == 0) {
                                        throw NullPointerException()
                                    }
                                }
                            ) as Function3<*, *, *>,
                            contentComposer, 3072, 7
                        )
                        if (UndispatchedMarker.ChannelKtcollect1()) {
                            UndispatchedMarker.getCertificatePinner()
                        }
                    }
                    val contentExit = cardContentSeed + 107
                    cardContentState = contentExit % 128
                }
            ) as Function2<*, *, *>,
            restartComposer, 1769472, 24
        )
        if (UndispatchedMarker.ChannelKtcollect1()) {
            val traceEndStep = branchState + 35
            branchSeed = traceEndStep % 128
            UndispatchedMarker.getCertificatePinner()
            val afterTraceStep = branchState + 71
            branchSeed = afterTraceStep % 128
        }
    }
    // Runs after both the skip and the emit paths. When OverwritingInputMerger() returns null, no
    // restart lambda is set.
    val scope = restartComposer.OverwritingInputMerger()
    if (scope != null) {
        scope.setIconSize { nextComposer: Composer, _: Int ->
            val restartEntry = cardRestartSeed + 123
            cardRestartState = restartEntry % 128
            val restartStep = cardRestartSeed + 87
            cardRestartState = restartStep % 128
            // Bit 0 is set on changed before it passes through
            // updateChangedFlags. Unmasked, that bit
            // alone would fail the 146 skip test.
            val restartChanged = updateChangedFlags(changed or 1)
            // Re-enters through the packing function with the captured arguments and the same
            // defaults, so the whole dirty computation runs again against nextComposer.
            invokePersonalizeYourWeeklyPlanCard(
                arrayOf<Any?>(
                    modifier, onWhatAreWeeklyPlansClick, onSetPlanPreferencesClick, nextComposer,
                    restartChanged, defaults
                ),
                -1409492295, 1409492295, restartChanged
            )
            val restartTail = cardRestartState + 25
            cardRestartSeed = restartTail % 128
            if (restartTail % 2 != 0) {
                throw NullPointerException()
            }
            val restartExit = cardRestartSeed + 31
            cardRestartState = restartExit % 128
        }
    }
    return null
}

/**
 * Column layout for narrow widths: the title block above the button group, with the caller's
 * modifier padded by a spacing token. Slot 0 is modifier, slot 1 the information callback and slot
 * 2 the preferences callback, and the same 146 skip test applies.
 */
private fun PersonalizedYourWeeklyPlanCompactLayout(
    modifier: validateCustomAction?,
    onWhatAreWeeklyPlansClick: (() -> Unit)?,
    onSetPlanPreferencesClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    // Key 2134144081 marks this layout and reappears in its
    // UndispatchedMarker.findIgnoreUnknownProperties call.
    val restartComposer = composer.ProtoBufTypeBuilder(2134144081)
    val modifierDefaulted = defaults and 1
    var currentModifier = modifier
    if (modifierDefaulted != 0) {
        val defaultStep = branchSeed + 23
        branchState = defaultStep % 128
        dirty = if (defaultStep % 2 == 0) (changed and 0x56) else (changed or 6)
    } else if ((changed and 0xe) == 0) {
        // A true composer comparison puts 4 in slot 0, a false one puts 2; changed is merged in
        // with or.
        dirty = (if (restartComposer.ProtoBufTypeBuilder(modifier)) 4 else 2) or changed
    }
    val infoClickDefaulted = defaults and 2
    var currentInfoClick = onWhatAreWeeklyPlansClick
    if (infoClickDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        // The result, 32 or 16, is 4 or 2 in slot 1.
        dirty = dirty or (if (restartComposer.setIconSize(onWhatAreWeeklyPlansClick)) 32 else 16)
    }
    val preferencesClickDefaulted = defaults and 4
    var currentPreferencesClick = onSetPlanPreferencesClick
    if (preferencesClickDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        val flag: Int
        if (restartComposer.setIconSize(onSetPlanPreferencesClick)) {
            val flagStep = branchSeed + 23
            branchState = flagStep % 128
            flag = 256
        } else {
            flag = 128
        }
        dirty = dirty or flag
    }
    // Same skip rule as the card body: all three masked slots must read 2 and
    // LocationPuck3DCreator() must return true.
    if ((dirty and 0x2db) == 146 && restartComposer.LocationPuck3DCreator()) {
        restartComposer.SubSequence()
    } else {
        if (modifierDefaulted != 0) {
            currentModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
        }
        if (infoClickDefaulted != 0) {
            currentInfoClick = null
        }
        if (preferencesClickDefaulted != 0) {
            val clearStep = branchSeed + 47
            branchState = clearStep % 128
            currentPreferencesClick = null
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                2134144081, dirty, -1,
                "com.calmevan.personalizedplans.core.weeklyplan.composables.PersonalizedYourWeeklyPlanCompactLayout (PersonalizeYourWeeklyPlanCard.kt:85)"
            )
        }
        // The spacing token's getOperatorextension_style_release() value is applied to
        // currentModifier through getIndices_rL5Bavgannotations.setIconSize. With defaults value 1
        // set, this starts from the base modifier.
        val paddedModifier = getIndices_rL5Bavgannotations.setIconSize(
            currentModifier,
            removeEntryIf.INSTANCE.ProtoBufTypeBuilder(
                restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory
            ).getOperatorextension_style_release()
        )
        val arrangements = setRotations.INSTANCE
        val spacing = removeEntryIf.INSTANCE.ProtoBufTypeBuilder(
            restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory
        )
        // spacing goes into JsonFormatShape.setIconSize inside an array, together with its
        // System.identityHashCode obtained by reflection. The result is cast to Float and then to
        // setRotations.registerStringToReplace, so a result of any other type throws
        // ClassCastException.
        val verticalArrangement = arrangements.accessgetALLcp(
            JsonFormatShape.setIconSize(
                arrayOf<Any?>(spacing), 856752498, -856752495,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, spacing) as Int
            ) as Float
        ) as setRotations.registerStringToReplace
        // Keys -483455358, -1323940314 and 2058660585 are opened in that order. They are matched
        // by the three ChannelKtcollect1() calls at the end of this branch.
        restartComposer.findIgnoreUnknownProperties(-483455358)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            restartComposer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo"
        )
        val measurePolicy = contentsAsLong.setIconSize(
            verticalArrangement, getAnonymizeIp.ProtoBufTypeBuilder_3.registerStringToReplace(), restartComposer, 0
        )
        restartComposer.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            restartComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        // compositeKeyHash, localMap and nodeFactory are all read before readMicros(). nodeFactory
        // is needed by the branch that follows, and the other two are written through the updater
        // after it.
        val compositeKeyHash = setLifecycleStatesdk_release.setIconSize(restartComposer, 0)
        val localMap = restartComposer.ViewportPluginDefaultImpls()
        val nodeFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
        // materialized is derived from paddedModifier now but invoked only after the updater
        // writes.
        val materialized = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(paddedModifier)
        if (restartComposer.accessconstructMessage() !is supportFrequencyAgility) {
            val applierStep = branchSeed + 3
            branchState = applierStep % 128
            setLifecycleStatesdk_release.setIconSize()
        }
        restartComposer.readMicros()
        // nodeFactory reaches the composer only when readMillis() returns true. The updater writes
        // below run on both paths.
        if (restartComposer.readMillis()) {
            val insertStep = branchSeed + 43
            branchState = insertStep % 128
            restartComposer.ProtoBufTypeBuilder(nodeFactory)
        } else {
            restartComposer.A()
        }
        // Both writes go through the updater obtained from this composer: measurePolicy with one
        // setter and localMap with another.
        val updater = couldDeserialize.accessgetALLcp(restartComposer)
        couldDeserialize.findIgnoreUnknownProperties(updater, measurePolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
        couldDeserialize.findIgnoreUnknownProperties(updater, localMap, a_.ProtoBufTypeBuilder.setIconSize())
        val setCompositeKeyHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        // The hash is written when readMillis() is true or when the stored value from
        // ClassifierNamePolicySHORT() differs. An equal hash on the other path causes no write.
        if (updater.readMillis() || updater.ClassifierNamePolicySHORT() != compositeKeyHash) {
            updater.accessgetALLcp(compositeKeyHash)
            updater.setIconSize(compositeKeyHash, setCompositeKeyHash)
        }
        materialized.invoke(
            addAndResolveNonTypedSerializer.setIconSize(
                addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(restartComposer)
            ),
            restartComposer, 0
        )
        restartComposer.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(restartComposer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        val columnScope = setCompressionAlgorithm.INSTANCE as BaseNetworkFetcher
        // changed 6 puts the defaulted marker in slot 0. With defaults 0, the title block's dirty
        // value is 6, and 6 and 0xb = 2 passes its skip test whenever LocationPuck3DCreator()
        // allows.
        TitleAndSubtitle(
            onRefresh.setIconSize(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction, 0.0f, 1, null),
            restartComposer, 6, 0
        )
        // The shift moves this layout's callback slots down to the group's slots 0 and 1. Together
        // the two masks keep bits 1 to 6 and drop bit 0, which held this layout's bit 3. Example:
        // dirty 146 shifts to 18; 18 and 0xe = 2 and 18 and 0x70 = 16, so both callbacks arrive as
        // 2.
        val shiftedDirty = dirty shr 3
        PersonalizeYourWeeklyPlanButtonGroup(
            currentInfoClick, currentPreferencesClick, null, restartComposer,
            (shiftedDirty and 0xe) or (shiftedDirty and 0x70), 4
        )
        // These closing calls pair with the keyed calls -483455358, -1323940314 and 2058660585 in
        // the column setup above.
        UndispatchedMarker.ProtoBufTypeBuilder(restartComposer)
        restartComposer.ChannelKtcollect1()
        restartComposer.ProtoBufTypeBuilder()
        restartComposer.ChannelKtcollect1()
        restartComposer.ChannelKtcollect1()
        if (UndispatchedMarker.ChannelKtcollect1()) {
            val traceEndStep = branchSeed + 15
            branchState = traceEndStep % 128
            UndispatchedMarker.getCertificatePinner()
        }
    }
    // The lambda captures the current variables, which hold the filled defaults on the emitting
    // path, and passes defaults again, so a skipped run restarts with the original arguments.
    val scope = restartComposer.OverwritingInputMerger()
    if (scope != null) {
        scope.setIconSize { nextComposer: Composer, _: Int ->
            val restartEntry = compactRestartState + 43
            compactRestartSeed = restartEntry % 128
            val restartStep = compactRestartState + 75
            compactRestartSeed = restartStep % 128
            PersonalizedYourWeeklyPlanCompactLayout(
                currentModifier, currentInfoClick, currentPreferencesClick, nextComposer,
                updateChangedFlags(changed or 1), defaults
            )
            val restartTail = compactRestartState + 67
            compactRestartSeed = restartTail % 128
            if (restartTail % 2 != 0) {
                throw NullPointerException()
            }
            if (restartEntry % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}

/**
 * Emits a column with the preferences button first and the information button second. Each button
 * is clicked through a remembered wrapper around the passed callback. Slot order differs from the
 * layouts: slot 0 is onWhatAreWeeklyPlansClick, slot 1 onSetPlanPreferencesClick, slot 2 modifier.
 */
private fun PersonalizeYourWeeklyPlanButtonGroup(
    onWhatAreWeeklyPlansClick: (() -> Unit)?,
    onSetPlanPreferencesClick: (() -> Unit)?,
    modifier: validateCustomAction?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val entryStep = branchSeed + 71
    branchState = entryStep % 128
    val restartComposer: Composer
    val infoClickDefaulted: Boolean
    if (entryStep % 2 == 0) {
        restartComposer = composer.ProtoBufTypeBuilder(-184374455)
        infoClickDefaulted = defaults != 0
    } else {
        restartComposer = composer.ProtoBufTypeBuilder(-184374455)
        infoClickDefaulted = (defaults and 1) != 0
    }
    // Defaults values 1 and 2 only set dirty markers for the callbacks, which are then used as
    // passed. Value 4 also replaces the modifier on the emitting path.
    if (infoClickDefaulted) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.setIconSize(onWhatAreWeeklyPlansClick)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        val flagStep = branchState + 11
        branchSeed = flagStep % 128
        dirty = dirty or (if (restartComposer.setIconSize(onSetPlanPreferencesClick)) 32 else 16)
    }
    val modifierDefaulted = defaults and 4
    var currentModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        // The layouts pass nothing in bits 7 to 9 of changed, so in those calls the modifier slot
        // is decided here. It gets 0x180 when defaulted, otherwise 256 or 128 from the composer
        // comparison.
        dirty = dirty or (if (restartComposer.ProtoBufTypeBuilder(modifier)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && restartComposer.LocationPuck3DCreator()) {
        restartComposer.SubSequence()
    } else {
        if (modifierDefaulted != 0) {
            val defaultStep = branchState + 95
            branchSeed = defaultStep % 128
            if (defaultStep % 2 != 0) {
                throw NullPointerException()
            }
            currentModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
        }
        val tracing = UndispatchedMarker.ChannelKtcollect1()
        if (tracing) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                -184374455, dirty, -1,
                "com.calmevan.personalizedplans.core.weeklyplan.composables.PersonalizeYourWeeklyPlanButtonGroup (PersonalizeYourWeeklyPlanCard.kt:110)"
            )
        }
        // The arrangement comes straight from the spacing token's ViewportPluginDefaultImpls()
        // value, unlike the compact layout, which goes through JsonFormatShape.setIconSize.
        val verticalArrangement = setRotations.INSTANCE.accessgetALLcp(
            removeEntryIf.INSTANCE.ProtoBufTypeBuilder(
                restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory
            ).ViewportPluginDefaultImpls()
        ) as setRotations.registerStringToReplace
        restartComposer.findIgnoreUnknownProperties(-483455358)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            restartComposer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo"
        )
        val measurePolicy = contentsAsLong.setIconSize(
            verticalArrangement, getAnonymizeIp.ProtoBufTypeBuilder_3.registerStringToReplace(), restartComposer, 0
        )
        restartComposer.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            restartComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        val compositeKeyHash = setLifecycleStatesdk_release.setIconSize(restartComposer, 0)
        val localMap = restartComposer.ViewportPluginDefaultImpls()
        val nodeFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
        val materialized = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(currentModifier)
        // Same node sequence as the compact layout: applier check, readMicros(), node branch,
        // updater writes and hash rule. Here materialized comes from currentModifier.
        if (restartComposer.accessconstructMessage() !is supportFrequencyAgility) {
            val applierStep = branchSeed + 81
            branchState = applierStep % 128
            setLifecycleStatesdk_release.setIconSize()
        }
        restartComposer.readMicros()
        if (restartComposer.readMillis()) {
            restartComposer.ProtoBufTypeBuilder(nodeFactory)
        } else {
            restartComposer.A()
        }
        val updater = couldDeserialize.accessgetALLcp(restartComposer)
        couldDeserialize.findIgnoreUnknownProperties(updater, measurePolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
        couldDeserialize.findIgnoreUnknownProperties(updater, localMap, a_.ProtoBufTypeBuilder.setIconSize())
        val setCompositeKeyHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        if (updater.readMillis() || updater.ClassifierNamePolicySHORT() != compositeKeyHash) {
            updater.accessgetALLcp(compositeKeyHash)
            updater.setIconSize(compositeKeyHash, setCompositeKeyHash)
        }
        materialized.invoke(
            addAndResolveNonTypedSerializer.setIconSize(
                addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(restartComposer)
            ),
            restartComposer, 0
        )
        restartComposer.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(restartComposer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        val columnScope = setCompressionAlgorithm.INSTANCE as BaseNetworkFetcher
        // The button label is read for this composer from the
        // your_weekly_plan_set_plan_preferences_button_text resource.
        val preferencesText = renameToTargetAndTrim.accessgetALLcp(
            PlayerStateConversionHelper_Factory.accessgetALLcp.your_weekly_plan_set_plan_preferences_button_text,
            restartComposer, 0
        )
        // The first button uses the CORE_BOLD_FILLED style and LARGE size. The second uses
        // CORE_BOLD_OUTLINED with the same size, and both use fullWidthButtonModifier.
        val preferencesStyle = TileCacheBudgetInTiles.CORE_BOLD_FILLED
        val preferencesSize = MemberDeserializerloadProperty5.LARGE
        val buttonModifier = fullWidthButtonModifier
        // Key 766152691 brackets the remember step for the preferences wrapper. It is matched by
        // the ChannelKtcollect1() just before the button call.
        restartComposer.findIgnoreUnknownProperties(766152691)
        // 32 is 4 in slot 1, meaning the composer comparison returned true. A defaulted slot shows
        // 48 under 0x70 and an unchanged one 16, and both reuse the stored wrapper once one
        // exists.
        val preferencesClickChanged = (dirty and 0x70) == 32
        var rememberedPreferencesClick = restartComposer.ClassifierNamePolicySHORT()
        run remember@{
            if (!preferencesClickChanged) {
                val rememberStep = branchSeed + 11
                branchState = rememberStep % 128
                // Comparing by identity with the object from
                // Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder() detects that nothing
                // has been stored yet. In that case a wrapper is built even though the slot
                // reports no change.
                if (rememberedPreferencesClick !== Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
                    return@remember
                }
            }
            // The wrapper reads onSetPlanPreferencesClick only when it runs and does nothing if it
            // is null. A null callback therefore still yields a non-null wrapper for the button.
            rememberedPreferencesClick = {
                val clickEntry = setPreferencesClickSeed + 43
                setPreferencesClickState = clickEntry % 128
                run click@{
                    val clickStep = setPreferencesClickState + 45
                    setPreferencesClickSeed = clickStep % 128
                    if (clickStep % 2 != 0) {
                        47 / 0
                    }
                    val callback = onSetPlanPreferencesClick ?: return@click
                    callback.invoke()
                    val clickTail = setPreferencesClickState + 103
                    setPreferencesClickSeed = clickTail % 128
                }
                val clickExit = setPreferencesClickSeed + 121
                setPreferencesClickState = clickExit % 128
                if (clickExit % 2 == 0) {
                    84 / 0
                }
            }
            // Storing the wrapper lets later passes with an unchanged slot reuse it instead of
            // building another lambda.
            restartComposer.accessgetALLcp(rememberedPreferencesClick)
        }
        val preferencesClick = rememberedPreferencesClick as (() -> Unit)?
        restartComposer.ChannelKtcollect1()
        // The preferences button is emitted before the information button. Both calls pass the
        // same trailing values 3504 and 496 and differ in text, style and click wrapper.
        ensureMessageTypeIsMutable.BuiltInFictitiousFunctionClassFactory(
            preferencesText, buttonModifier, preferencesStyle, preferencesSize, false, false,
            null, null, null, preferencesClick, restartComposer, 3504, 496
        )
        // The second label comes from the your_weekly_plan_what_are_weekly_plans_button_text
        // resource.
        val infoText = renameToTargetAndTrim.accessgetALLcp(
            PlayerStateConversionHelper_Factory.accessgetALLcp.your_weekly_plan_what_are_weekly_plans_button_text,
            restartComposer, 0
        )
        val infoStyle = TileCacheBudgetInTiles.CORE_BOLD_OUTLINED
        val infoSize = MemberDeserializerloadProperty5.LARGE
        restartComposer.findIgnoreUnknownProperties(766153011)
        // Slot 0 reads 4 only when the comparison returned true. The defaulted marker 6 and the
        // unchanged value 2 both keep the stored wrapper unless nothing is stored yet.
        val infoClickChanged = (dirty and 0xe) == 4
        var rememberedInfoClick = restartComposer.ClassifierNamePolicySHORT()
        // Same rule as the preferences wrapper, written as one condition: build a new wrapper when
        // the slot reads 4 or the stored value is still the empty marker.
        if (infoClickChanged || rememberedInfoClick === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
            rememberedInfoClick = {
                val clickEntry = weeklyPlansInfoClickSeed + 103
                weeklyPlansInfoClickState = clickEntry % 128
                val clickStep = weeklyPlansInfoClickSeed + 29
                weeklyPlansInfoClickState = clickStep % 128
                if (clickStep % 2 == 0) {
                    throw NullPointerException()
                }
                val callback = onWhatAreWeeklyPlansClick
                if (callback != null) {
                    // onWhatAreWeeklyPlansClick is read when the wrapper runs, not when it is
                    // created, and a null callback is skipped.
                    callback.invoke()
                    val clickTail = weeklyPlansInfoClickSeed + 55
                    weeklyPlansInfoClickState = clickTail % 128
                }
                if (clickEntry % 2 == 0) {
                    37 / 0
                }
            }
            restartComposer.accessgetALLcp(rememberedInfoClick)
        }
        val infoClick = rememberedInfoClick as (() -> Unit)?
        restartComposer.ChannelKtcollect1()
        // Second and last button in the column; it shares fullWidthButtonModifier and LARGE size
        // with the first.
        ensureMessageTypeIsMutable.BuiltInFictitiousFunctionClassFactory(
            infoText, buttonModifier, infoStyle, infoSize, false, false,
            null, null, null, infoClick, restartComposer, 3504, 496
        )
        // These closing calls pair with the keyed calls -483455358, -1323940314 and 2058660585
        // opened for this column.
        UndispatchedMarker.ProtoBufTypeBuilder(restartComposer)
        restartComposer.ChannelKtcollect1()
        restartComposer.ProtoBufTypeBuilder()
        restartComposer.ChannelKtcollect1()
        restartComposer.ChannelKtcollect1()
        if (UndispatchedMarker.ChannelKtcollect1()) {
            val traceEndStep = branchSeed + 25
            branchState = traceEndStep % 128
            UndispatchedMarker.getCertificatePinner()
        }
    }
    val scope = restartComposer.OverwritingInputMerger()
    if (scope != null) {
        // The lambda re-runs the group with the same callbacks and with currentModifier, which
        // holds the filled default on the emitting path.
        scope.setIconSize { nextComposer: Composer, _: Int ->
            val restartEntry = buttonGroupRestartSeed + 107
            buttonGroupRestartState = restartEntry % 128
            val restartStep = buttonGroupRestartState + 61
            buttonGroupRestartSeed = restartStep % 128
            if (restartStep % 2 != 0) {
                PersonalizeYourWeeklyPlanButtonGroup(
                    onWhatAreWeeklyPlansClick, onSetPlanPreferencesClick, currentModifier, nextComposer,
                    updateChangedFlags(0), defaults
                )
            } else {
                PersonalizeYourWeeklyPlanButtonGroup(
                    onWhatAreWeeklyPlansClick, onSetPlanPreferencesClick, currentModifier, nextComposer,
                    updateChangedFlags(changed or 1), defaults
                )
            }
            val restartTail = buttonGroupRestartState + 97
            buttonGroupRestartSeed = restartTail % 128
            if (restartEntry % 2 == 0) {
                throw NullPointerException()
            }
            val restartExit = buttonGroupRestartState + 111
            buttonGroupRestartSeed = restartExit % 128
        }
    }
}

/**
 * Row layout for widths of 600 and above: the title block and the button group side by side, both
 * given the same weightedModifier. Slot order and default bits match the compact layout.
 */
private fun YourNewWeeklyPlanIsHereCardMediumLayout(
    modifier: validateCustomAction?,
    onWhatAreWeeklyPlansClick: (() -> Unit)?,
    onSetPlanPreferencesClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    // Key 1056162481 marks this layout and reappears in its
    // UndispatchedMarker.findIgnoreUnknownProperties calls.
    val restartComposer = composer.ProtoBufTypeBuilder(1056162481)
    val modifierDefaulted = defaults and 1
    var currentModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        val flag: Int
        if (restartComposer.ProtoBufTypeBuilder(modifier)) {
            val flagStep = branchSeed + 21
            branchState = flagStep % 128
            flag = if (flagStep % 2 != 0) 4 else 2
        } else {
            flag = 2
        }
        dirty = flag or changed
    }
    val infoClickDefaulted = defaults and 2
    var currentInfoClick = onWhatAreWeeklyPlansClick
    if (infoClickDefaulted != 0) {
        val defaultStep = branchSeed + 33
        branchState = defaultStep % 128
        dirty = if (defaultStep % 2 == 0) (dirty xor 0x25) else (dirty or 0x30)
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.setIconSize(onWhatAreWeeklyPlansClick)) 32 else 16)
    }
    val preferencesClickDefaulted = defaults and 4
    var currentPreferencesClick = onSetPlanPreferencesClick
    if (preferencesClickDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.setIconSize(onSetPlanPreferencesClick)) 256 else 128)
    }
    // Same 146 skip rule as the other three-slot functions, written as an early return from the
    // body block.
    run body@{
        if ((dirty and 0x2db) == 146) {
            val skipStep = branchSeed + 65
            branchState = skipStep % 128
            if (restartComposer.LocationPuck3DCreator()) {
                restartComposer.SubSequence()
                return@body
            }
        }
        if (modifierDefaulted != 0) {
            currentModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
        }
        if (infoClickDefaulted != 0) {
            currentInfoClick = null
        }
        if (preferencesClickDefaulted != 0) {
            currentPreferencesClick = null
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            val traceStep = branchState + 3
            branchSeed = traceStep % 128
            if (traceStep % 2 != 0) {
                UndispatchedMarker.findIgnoreUnknownProperties(
                    1056162481, dirty, -1,
                    "com.calmevan.personalizedplans.core.weeklyplan.composables.YourNewWeeklyPlanIsHereCardMediumLayout (PersonalizeYourWeeklyPlanCard.kt:136)"
                )
                throw NullPointerException()
            }
            UndispatchedMarker.findIgnoreUnknownProperties(
                1056162481, dirty, -1,
                "com.calmevan.personalizedplans.core.weeklyplan.composables.YourNewWeeklyPlanIsHereCardMediumLayout (PersonalizeYourWeeklyPlanCard.kt:136)"
            )
        }
        // Pads the caller's modifier with the spacing token, then applies onRefresh.setIconSize
        // with updateHead(). This is the same step used inside both file-level modifiers.
        val rowModifier = onRefresh.setIconSize(
            getIndices_rL5Bavgannotations.setIconSize(
                currentModifier,
                removeEntryIf.INSTANCE.ProtoBufTypeBuilder(
                    restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory
                ).getOperatorextension_style_release()
            ),
            getAnonymizeIp.ProtoBufTypeBuilder_3.updateHead(), false, 2, null
        )
        val arrangements = setRotations.INSTANCE
        val spacing = removeEntryIf.INSTANCE.ProtoBufTypeBuilder(
            restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory
        )
        // Same JsonFormatShape.setIconSize path as the compact layout, but the result is cast to
        // setRotations.setIconSize rather than registerStringToReplace.
        val horizontalArrangement = arrangements.accessgetALLcp(
            JsonFormatShape.setIconSize(
                arrayOf<Any?>(spacing), 856752498, -856752495,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, spacing) as Int
            ) as Float
        ) as setRotations.setIconSize
        // Keys 693286680, -1323940314 and 2058660585 open here. They are matched by the three
        // ChannelKtcollect1() calls at the end of the block.
        restartComposer.findIgnoreUnknownProperties(693286680)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            restartComposer, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo"
        )
        // The measure policy here comes from getCurrentProgress with updateHead(), where the
        // column functions use contentsAsLong with registerStringToReplace().
        val measurePolicy = getCurrentProgress.accessgetALLcp(
            horizontalArrangement, getAnonymizeIp.ProtoBufTypeBuilder_3.updateHead(), restartComposer, 0
        )
        restartComposer.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            restartComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        val compositeKeyHash = setLifecycleStatesdk_release.setIconSize(restartComposer, 0)
        val localMap = restartComposer.ViewportPluginDefaultImpls()
        val nodeFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
        val materialized = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(rowModifier)
        if (restartComposer.accessconstructMessage() !is supportFrequencyAgility) {
            val applierStep = branchSeed + 73
            branchState = applierStep % 128
            if (applierStep % 2 == 0) {
                setLifecycleStatesdk_release.setIconSize()
                throw NullPointerException()
            }
            setLifecycleStatesdk_release.setIconSize()
        }
        restartComposer.readMicros()
        if (restartComposer.readMillis()) {
            val insertStep = branchSeed + 85
            branchState = insertStep % 128
            restartComposer.ProtoBufTypeBuilder(nodeFactory)
        } else {
            restartComposer.A()
        }
        val updater = couldDeserialize.accessgetALLcp(restartComposer)
        couldDeserialize.findIgnoreUnknownProperties(updater, measurePolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
        couldDeserialize.findIgnoreUnknownProperties(updater, localMap, a_.ProtoBufTypeBuilder.setIconSize())
        val setCompositeKeyHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        // Same write rule as the other layouts, split in two: on the readMillis() path the hash is
        // written unconditionally, otherwise only when the stored value differs.
        if (!updater.readMillis()) {
            val hashStep = branchState + 99
            branchSeed = hashStep % 128
            if (updater.ClassifierNamePolicySHORT() != compositeKeyHash) {
                updater.accessgetALLcp(compositeKeyHash)
                updater.setIconSize(compositeKeyHash, setCompositeKeyHash)
            }
        } else {
            updater.accessgetALLcp(compositeKeyHash)
            updater.setIconSize(compositeKeyHash, setCompositeKeyHash)
        }
        materialized.invoke(
            addAndResolveNonTypedSerializer.setIconSize(
                addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(restartComposer)
            ),
            restartComposer, 0
        )
        restartComposer.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(restartComposer, -326681643, "C92@4661L9:Row.kt#2w3rfo")
        // One modifier is built from the base modifier with a 1.0f factor through
        // InterruptibleKt.INSTANCE. It is passed to both children, so they get identical factors.
        val weightedModifier = asEntryTransformer.BuiltInFictitiousFunctionClassFactory(
            InterruptibleKt.INSTANCE as getProvider,
            validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction, 1.0f, false, 2, null
        )
        // changed 0 leaves slot 0 empty, so TitleAndSubtitle asks its composer about
        // weightedModifier.
        TitleAndSubtitle(weightedModifier, restartComposer, 0, 0)
        val shiftedDirty = dirty shr 3
        // Same slot shift as the compact layout. defaults is 0 here because weightedModifier is
        // passed explicitly, so the group compares it instead of substituting the base modifier.
        PersonalizeYourWeeklyPlanButtonGroup(
            currentInfoClick, currentPreferencesClick, weightedModifier, restartComposer,
            (shiftedDirty and 0xe) or (shiftedDirty and 0x70), 0
        )
        UndispatchedMarker.ProtoBufTypeBuilder(restartComposer)
        restartComposer.ChannelKtcollect1()
        restartComposer.ProtoBufTypeBuilder()
        restartComposer.ChannelKtcollect1()
        restartComposer.ChannelKtcollect1()
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
    val scope = restartComposer.OverwritingInputMerger()
    if (scope != null) {
        scope.setIconSize { nextComposer: Composer, _: Int ->
            val restartEntry = mediumRestartSeed + 43
            mediumRestartState = restartEntry % 128
            val restartStep = mediumRestartState + 1
            mediumRestartSeed = restartStep % 128
            // Re-runs with the captured current variables and the same defaults.
            YourNewWeeklyPlanIsHereCardMediumLayout(
                currentModifier, currentInfoClick, currentPreferencesClick, nextComposer,
                updateChangedFlags(changed or 1), defaults
            )
            val restartTail = mediumRestartState + 61
            mediumRestartSeed = restartTail % 128
            val restartExit = mediumRestartSeed + 33
            mediumRestartState = restartExit % 128
            if (restartExit % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}

/**
 * A column of a title string and a body string, both laid out with fullWidthTextModifier. There is
 * only one parameter slot, so the skip test uses 0xb instead of 0x2db.
 */
private fun TitleAndSubtitle(
    modifier: validateCustomAction?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    // Key -2006789306 marks this block and reappears in its
    // UndispatchedMarker.findIgnoreUnknownProperties call.
    val restartComposer = composer.ProtoBufTypeBuilder(-2006789306)
    val modifierDefaulted = defaults and 1
    var currentModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        val changedStep = branchState + 69
        branchSeed = changedStep % 128
        dirty = (if (restartComposer.ProtoBufTypeBuilder(modifier)) 4 else 2) or changed
    }
    run body@{
        // 0xb keeps bits 0, 1 and 3, and 2 means the modifier slot reads 2 with nothing forced.
        // Example: changed 6 from the compact layout gives 6 and 0xb = 2.
        if ((dirty and 0xb) == 2) {
            val skipStep = branchSeed + 23
            branchState = skipStep % 128
            if (skipStep % 2 == 0) {
                restartComposer.LocationPuck3DCreator()
                throw NullPointerException()
            }
            if (restartComposer.LocationPuck3DCreator()) {
                restartComposer.SubSequence()
                return@body
            }
        }
        if (modifierDefaulted != 0) {
            currentModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            val traceStep = branchSeed + 65
            branchState = traceStep % 128
            UndispatchedMarker.findIgnoreUnknownProperties(
                -2006789306, dirty, -1,
                "com.calmevan.personalizedplans.core.weeklyplan.composables.TitleAndSubtitle (PersonalizeYourWeeklyPlanCard.kt:164)"
            )
        }
        // The arrangement comes from the spacing token's ChannelKtcollect1() value, a different
        // token member from the one the button group uses.
        val verticalArrangement = setRotations.INSTANCE.accessgetALLcp(
            removeEntryIf.INSTANCE.ProtoBufTypeBuilder(
                restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory
            ).ChannelKtcollect1()
        ) as setRotations.registerStringToReplace
        restartComposer.findIgnoreUnknownProperties(-483455358)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            restartComposer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo"
        )
        val measurePolicy = contentsAsLong.setIconSize(
            verticalArrangement, getAnonymizeIp.ProtoBufTypeBuilder_3.registerStringToReplace(), restartComposer, 0
        )
        restartComposer.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            restartComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        val compositeKeyHash = setLifecycleStatesdk_release.setIconSize(restartComposer, 0)
        val localMap = restartComposer.ViewportPluginDefaultImpls()
        val nodeFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
        // materialized comes from currentModifier, which is the base modifier when defaults value
        // 1 is set.
        val materialized = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(currentModifier)
        if (restartComposer.accessconstructMessage() !is supportFrequencyAgility) {
            val applierStep = branchState + 47
            branchSeed = applierStep % 128
            if (applierStep % 2 != 0) {
                setLifecycleStatesdk_release.setIconSize()
                throw NullPointerException()
            }
            setLifecycleStatesdk_release.setIconSize()
        }
        restartComposer.readMicros()
        if (restartComposer.readMillis()) {
            restartComposer.ProtoBufTypeBuilder(nodeFactory)
        } else {
            restartComposer.A()
        }
        val updater = couldDeserialize.accessgetALLcp(restartComposer)
        couldDeserialize.findIgnoreUnknownProperties(updater, measurePolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
        couldDeserialize.findIgnoreUnknownProperties(updater, localMap, a_.ProtoBufTypeBuilder.setIconSize())
        val setCompositeKeyHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        if (updater.readMillis() || updater.ClassifierNamePolicySHORT() != compositeKeyHash) {
            updater.accessgetALLcp(compositeKeyHash)
            updater.setIconSize(compositeKeyHash, setCompositeKeyHash)
        }
        materialized.invoke(
            addAndResolveNonTypedSerializer.setIconSize(
                addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(restartComposer)
            ),
            restartComposer, 0
        )
        restartComposer.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(restartComposer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        val columnScope = setCompressionAlgorithm.INSTANCE as BaseNetworkFetcher
        // The title text is read from the your_weekly_plan_set_plan_preferences_title resource for
        // this composer.
        val title = renameToTargetAndTrim.accessgetALLcp(
            PlayerStateConversionHelper_Factory.accessgetALLcp.your_weekly_plan_set_plan_preferences_title,
            restartComposer, 0
        )
        val typography = removeEntryIf.INSTANCE.findIgnoreUnknownProperties(
            restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory
        ).BuiltInFictitiousFunctionClassFactory()
        // titleStyle comes from setDependencyManager.ProtoBufTypeBuilder.setIconSize, given the
        // typography object and its System.identityHashCode obtained by reflection. A result that
        // is not that type fails the cast.
        val titleStyle = setDependencyManager.ProtoBufTypeBuilder.setIconSize(
            arrayOf<Any?>(typography), -1550846197, 1550846197,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, typography) as Int
        ) as ja
        // The title colour is buildTransitiondefault().accessgetALLcp() on the
        // removeEntryIf.INSTANCE.setIconSize lookup for this composer.
        val titleColor = removeEntryIf.INSTANCE.setIconSize(
            restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory
        ).buildTransitiondefault().accessgetALLcp()
        val titleAlignment = pm.setIconSize.ChannelKtcollect1()
        val textModifier = fullWidthTextModifier
        val titleTextAlign = pm.findIgnoreUnknownProperties(titleAlignment)
        // Both text calls pass fullWidthTextModifier, the same alignment expression and the
        // trailing values 48, 0 and 65016. Only the text, colour and style differ.
        getBitmap.ProtoBufTypeBuilder(
            title, textModifier, titleColor, 0L, null, null, null, 0L, null, titleTextAlign, 0L, 0,
            false, 0, 0, null, titleStyle, restartComposer, 48, 0, 65016
        )
        // The body text comes from the your_weekly_plan_set_plan_preferences_body resource.
        val body = renameToTargetAndTrim.accessgetALLcp(
            PlayerStateConversionHelper_Factory.accessgetALLcp.your_weekly_plan_set_plan_preferences_body,
            restartComposer, 0
        )
        // bodyStyle reads setIconSize() on the same typography object that titleStyle was built
        // from.
        val bodyStyle = removeEntryIf.INSTANCE.findIgnoreUnknownProperties(
            restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory
        ).BuiltInFictitiousFunctionClassFactory().setIconSize()
        val colors: getSubpagesBuilderList.buildTransitiondefault = removeEntryIf.INSTANCE.setIconSize(
            restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory
        ).buildTransitiondefault()
        // The body colour is a Long from
        // getSubpagesBuilderList.buildTransitiondefault.accessgetALLcp, given the colors object
        // and its identity hash. The title colour instead reads accessgetALLcp() directly on that
        // object.
        getBitmap.ProtoBufTypeBuilder(
            body, textModifier,
            getSubpagesBuilderList.buildTransitiondefault.accessgetALLcp(
                arrayOf<Any?>(colors), -608566668, 608566669,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, colors) as Int
            ) as Long,
            0L, null, null, null, 0L, null,
            pm.findIgnoreUnknownProperties(pm.setIconSize.ChannelKtcollect1()), 0L, 0, false, 0, 0, null,
            bodyStyle, restartComposer, 48, 0, 65016
        )
        UndispatchedMarker.ProtoBufTypeBuilder(restartComposer)
        restartComposer.ChannelKtcollect1()
        restartComposer.ProtoBufTypeBuilder()
        restartComposer.ChannelKtcollect1()
        restartComposer.ChannelKtcollect1()
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
    // Re-runs with currentModifier and the same defaults, so a defaulted modifier is replaced
    // again on the next emitting pass.
    val scope = restartComposer.OverwritingInputMerger()
    if (scope != null) {
        scope.setIconSize { nextComposer: Composer, _: Int ->
            val restartEntry = titleRestartState + 121
            titleRestartSeed = restartEntry % 128
            val restartStep = titleRestartSeed + 45
            titleRestartState = restartStep % 128
            val restartChanged = if (restartStep % 2 == 0) (changed xor 1) else (changed or 1)
            TitleAndSubtitle(
                currentModifier, nextComposer,
                updateChangedFlags(restartChanged), defaults
            )
            val restartTail = titleRestartState + 19
            titleRestartSeed = restartTail % 128
            if (restartTail % 2 != 0) {
                throw NullPointerException()
            }
            val restartExit = titleRestartState + 13
            titleRestartSeed = restartExit % 128
            if (restartExit % 2 != 0) {
                52 / 0
            }
        }
    }
}

/*
 * Renders a developer menu screen from a DevMenuViewModel, driving androidx.compose.runtime's
 * Composer directly. A column holds a search row, then content keyed on viewModel.mode, then a box
 * that shows a restart dialog only while viewModel.isRestartRequired is true. The row's text field
 * sends its changes to viewModel.onSearchQueryChange, and selections in the mode content call
 * viewModel.onOptionSelected(mode, option). Both composable functions run in the same order: open
 * a group, fold parameter comparisons into a dirty bitmask, skip or run the body, then register a
 * lambda that calls the function again. buildPanel picks an icon color from interaction states and
 * reads the animated result back through readIconColor.
 */
package app

import o.AbstractTypeAliasDescriptortypeConstructor1
import o.ArrayAdapter
import o.BaseNetworkFetcher
import o.DurationBuilder
import o.ExpandedControllerActivity
import o.InterruptibleKt
import o.KotshiModalDisplayedJsonAdapterWhenMappings
import o.LoginDialog2
import o.MetricsTabFragmentModule_ContributesPaceTileViewtabs_release
import o.SequencesKt___SequencesKtminus4
import o.TickerChannelsKt
import o.UndispatchedMarker
import androidx.compose.runtime.updateChangedFlags
import o._isExplicitClassOrOb
import o.a_
import o.addAndResolveNonTypedSerializer
import o.asEntryTransformer
import o.contentsAsLong
import o.couldDeserialize
import o.createAnimationBackend
import o.ensureMessageTypeIsMutable
import o.extract_DT_NEEDED_with_retries
import o.getAnonymizeIp
import o.getCurrentProgress
import o.Dp
import o.getIndices_rL5Bavgannotations
import o.getProvider
import o.getRssi
import o.getSecondsComponent_impl
import androidx.compose.runtime.internal.composableLambda
import o.isCancelable
import o.isMultiFieldValueClass
import o.onLocationUpdateddefault
import o.onRefresh
import o.printAny
import o.putNetwork
import o.r8lambdauIe6e7SkOUT1qkDpJhcFRdJVusU
import o.removeEntryIf
import o.setAnimationFromUrl
import o.setClassComplete
import o.setCompressionAlgorithm
import o.setControllerListener
import o.setExtendee
import o.setFreeTrialPeriod
import o.setIndicatorInset
import o.setLifecycleStatesdk_release
import o.setPuckBearingEnabled
import o.setRotations
import o.setScrollState
import o.supportFrequencyAgility
import o.validateCustomAction
import o.validateForNativeShare
import androidx.compose.runtime.Composer

/**
 * Each parameter has a three-bit slot in dirty: viewModel uses bits 1–3 (0xe), componentImpl uses
 * bits 4–6 (0x70) and action uses bits 7–9 (0x380). Bits 0, 1 and 2 of flags mark those three
 * parameters as defaulted. The re-run lambda passes changed or 1 through updateChangedFlags, and
 * the skip test reads these bits directly, so callers must keep to this layout.
 */
public fun DevMenuScreen(
    viewModel: DevMenuViewModel,
    componentImpl: getSecondsComponent_impl,
    action: validateCustomAction?,
    parentComposer: Composer,
    changed: Int,
    flags: Int,
) {
    // The same integer is also the first argument of the trace call in the body; keep the two
    // equal if either changes.
    val composer = parentComposer.ProtoBufTypeBuilder(1295075859)
    // Changed bits for each parameter; default parameters are flagged in "flags".
    var dirty = changed
    // A defaulted parameter gets 6 in its slot without any comparison; 6 masked with 0x2db leaves
    // 2, so a default never blocks skipping. If the caller already filled the slot (changed and
    // 0xe is nonzero), no comparison is made and the caller's bits stand.
    if ((flags and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // The comparison picks 4 or 2. For example, a true result stores 4, which the skip mask
        // 0x2db drops, so the slot reads 0 instead of 2 and the body runs.
        dirty = (if (composer.ProtoBufTypeBuilder(viewModel)) 4 else 2) or changed
    }
    if ((flags and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        // This is the same scheme shifted left by three bits: 32 or 16, or 0x30 for a default.
        dirty = dirty or (if (composer.ProtoBufTypeBuilder(componentImpl)) 32 else 16)
    }
    val modifierDefault = flags and 4
    var currentAction = action
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        // action gets 256 or 128; currentAction keeps the passed value until the body substitutes
        // the default.
        dirty = dirty or (if (composer.ProtoBufTypeBuilder(action)) 256 else 128)
    }
    // 0x2db keeps bit 0 and the low two bits of each slot, and 146 is 2 + 16 + 128. Trace:
    // viewModel 2, componentImpl 16 and action 128 give 146, and only if
    // composer.LocationPuck3DCreator() is also true does composer.SubSequence() replace the whole
    // body, including the default substitution.
    if ((dirty and 0x2db) == 146 && composer.LocationPuck3DCreator()) {
        composer.SubSequence()
    } else {
        if (modifierDefault != 0) {
            // The default action is applied only inside the body, so on a skipped call
            // currentAction stays as passed, and that is the value the re-run lambda captures.
            currentAction = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
        }
        // Each trace start is paired with getCertificatePinner at the end of the body, under the
        // same UndispatchedMarker.ChannelKtcollect1() check.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                1295075859, dirty, -1,
                "com.example.dev.menu.kinetic.DevMenuScreen (DevMenuScreen.kt:64)",
            )
        }
        composer.findIgnoreUnknownProperties(1093031981)
        // The stored value is compared by identity with the sentinel from
        // Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder(), and only on a match is
        // componentImpl stored and used. Otherwise the stored object is cast back, so a later call
        // with a different componentImpl keeps the first stored one.
        var remembered = composer.ClassifierNamePolicySHORT()
        if (remembered === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
            composer.accessgetALLcp(componentImpl)
            remembered = componentImpl
        }
        val rememberedComponent = remembered as getSecondsComponent_impl
        // Pairs with the findIgnoreUnknownProperties(1093031981) call that opens the stored-value
        // block.
        composer.ChannelKtcollect1()

        // Column
        val horizontalAlignment = getAnonymizeIp.ProtoBufTypeBuilder_3.getPurchaseDetailsMap()
        // The column modifier chains currentAction with rememberedComponent, passes the result to
        // onRefresh with 0.0f and mask 1, then adds a value read through
        // removeEntryIf.INSTANCE.setIconSize.
        val columnModifier = isMultiFieldValueClass.findIgnoreUnknownProperties(
            onRefresh.findIgnoreUnknownProperties(
                printAny.findIgnoreUnknownProperties(currentAction, rememberedComponent), 0.0f, 1, null,
            ),
            removeEntryIf.INSTANCE.setIconSize(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory)
                .setIconSize().readMillis(),
            null, 2, null,
        )
        // The Column, Row and Box blocks each repeat one sequence: open a group, record a source
        // label, build a policy, then read a hash, locals, a factory and the content from the
        // modifier. Next comes the node step, then the updater writes the policy, locals and hash,
        // and the content is invoked. The closing calls after each block's children mirror these
        // openings in reverse.
        composer.findIgnoreUnknownProperties(-483455358)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            composer,
            "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo",
        )
        val columnPolicy = contentsAsLong.setIconSize(
            setRotations.INSTANCE.buildTransitiondefault(), horizontalAlignment, composer, 48,
        )
        composer.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            composer,
            "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh",
        )
        val columnHash = setLifecycleStatesdk_release.setIconSize(composer, 0)
        val columnLocals = composer.ViewportPluginDefaultImpls()
        val columnFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
        val columnContent = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(columnModifier)
        // When accessconstructMessage() is not a supportFrequencyAgility,
        // setLifecycleStatesdk_release.setIconSize() is called first; the row and the box make the
        // same check.
        if (composer.accessconstructMessage() !is supportFrequencyAgility) {
            setLifecycleStatesdk_release.setIconSize()
        }
        composer.readMicros()
        // readMillis() decides between passing the factory to ProtoBufTypeBuilder and calling A();
        // exactly one of the two runs.
        if (composer.readMillis()) {
            composer.ProtoBufTypeBuilder(columnFactory)
        } else {
            composer.A()
        }
        val columnUpdater = couldDeserialize.accessgetALLcp(composer)
        couldDeserialize.findIgnoreUnknownProperties(columnUpdater, columnPolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
        couldDeserialize.findIgnoreUnknownProperties(columnUpdater, columnLocals, a_.ProtoBufTypeBuilder.setIconSize())
        val setColumnHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        // The hash is written when readMillis() is true or the stored value differs from
        // columnHash, so a matching hash on a later pass skips both writes.
        if (columnUpdater.readMillis() || columnUpdater.ClassifierNamePolicySHORT() != columnHash) {
            columnUpdater.accessgetALLcp(columnHash)
            columnUpdater.setIconSize(columnHash, setColumnHash)
        }
        // The content lambda gets a value built from the composer, with changed 0.
        columnContent.invoke(
            addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(composer)),
            composer, 0,
        )
        composer.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(composer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        // columnScope is used later to build the mode content's modifier, passed with 1.0f and
        // false.
        val columnScope = setCompressionAlgorithm.INSTANCE as BaseNetworkFetcher
        // sizeLimit, built from 800f, bounds both the search row and the mode content; the box
        // adds a value built from 100f to it.
        val sizeLimit = Dp.BuiltInFictitiousFunctionClassFactory(800f)

        // Row with the search field
        val verticalAlignment = getAnonymizeIp.ProtoBufTypeBuilder_3.buildTransitiondefault()
        // The search row passes sizeLimit as the third argument of
        // onRefresh.BuiltInFictitiousFunctionClassFactory, after 0.0f, with mask 1.
        val limitedModifier = onRefresh.BuiltInFictitiousFunctionClassFactory(
            validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction, 0.0f, sizeLimit, 1, null,
        )
        val rowSpacing = removeEntryIf.INSTANCE.ProtoBufTypeBuilder(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory)
            .ViewportPluginDefaultImpls()
        // rowModifier combines limitedModifier with a value built from 0f and with rowSpacing.
        val rowModifier = getIndices_rL5Bavgannotations.setIconSize(
            limitedModifier, Dp.BuiltInFictitiousFunctionClassFactory(0f), rowSpacing,
        )
        composer.findIgnoreUnknownProperties(693286680)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            composer,
            "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo",
        )
        val rowPolicy = getCurrentProgress.accessgetALLcp(
            setRotations.INSTANCE.accessgetALLcp(), verticalAlignment, composer, 48,
        )
        composer.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            composer,
            "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh",
        )
        val rowHash = setLifecycleStatesdk_release.setIconSize(composer, 0)
        val rowLocals = composer.ViewportPluginDefaultImpls()
        val rowFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
        val rowContent = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(rowModifier)
        if (composer.accessconstructMessage() !is supportFrequencyAgility) {
            setLifecycleStatesdk_release.setIconSize()
        }
        composer.readMicros()
        if (composer.readMillis()) {
            composer.ProtoBufTypeBuilder(rowFactory)
        } else {
            composer.A()
        }
        val rowUpdater = couldDeserialize.accessgetALLcp(composer)
        couldDeserialize.findIgnoreUnknownProperties(rowUpdater, rowPolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
        couldDeserialize.findIgnoreUnknownProperties(rowUpdater, rowLocals, a_.ProtoBufTypeBuilder.setIconSize())
        val setRowHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        // Same hash rule as in the column: write on readMillis() or when the stored hash differs.
        if (rowUpdater.readMillis() || rowUpdater.ClassifierNamePolicySHORT() != rowHash) {
            rowUpdater.accessgetALLcp(rowHash)
            rowUpdater.setIconSize(rowHash, setRowHash)
        }
        rowContent.invoke(
            addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(composer)),
            composer, 0,
        )
        composer.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(composer, -326681643, "C92@4661L9:Row.kt#2w3rfo")
        // rowScope is used to build the text field's modifier with 1.0f inside this row.
        val rowScope = InterruptibleKt.INSTANCE as getProvider
        val icon = putNetwork.ProtoBufTypeBuilder(ArrayAdapter.INSTANCE.BuiltInFictitiousFunctionClassFactory())
        val iconTint = removeEntryIf.INSTANCE.setIconSize(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory)
            .accessgetALLcp().OverwritingInputMerger()
        // setFreeTrialPeriod.ProtoBufTypeBuilder gets the icon, null, a modifier built from the
        // spacing value, and iconTint. The 48 sets slot 1 to 0x30, as buildPanel also does for its
        // null second argument.
        setFreeTrialPeriod.ProtoBufTypeBuilder(
            icon, null,
            getIndices_rL5Bavgannotations.setIconSize(
                validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                removeEntryIf.INSTANCE.ProtoBufTypeBuilder(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory)
                    .ViewportPluginDefaultImpls(),
            ),
            iconTint, composer, 48, 0,
        )
        // The callback is read once per body run and passed straight to the text field, so each
        // text change reaches viewModel.onSearchQueryChange.
        val onSearchQueryChange = viewModel.onSearchQueryChange
        // Besides rowScope with 1.0f, the placeholder and the callback, the text field gets only
        // nulls, falses and 0, and the trailing integers are passed as given.
        KotshiModalDisplayedJsonAdapterWhenMappings.accessgetALLcp(
            asEntryTransformer.BuiltInFictitiousFunctionClassFactory(
                rowScope,
                getIndices_rL5Bavgannotations.findIgnoreUnknownProperties(
                    validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                    0.0f,
                    removeEntryIf.INSTANCE.ProtoBufTypeBuilder(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory)
                        .ViewportPluginDefaultImpls(),
                    1, null,
                ),
                1.0f, false, 2, null,
            ),
            null, "Search for an option...", null, onSearchQueryChange, false, false,
            false, null, false, 0, false, null, null, null, composer, 384, 0, 32746,
        )
        // These five calls mirror the row's five openings in reverse, which closes the row before
        // the mode content is added.
        UndispatchedMarker.ProtoBufTypeBuilder(composer)
        composer.ChannelKtcollect1()
        composer.ProtoBufTypeBuilder()
        composer.ChannelKtcollect1()
        composer.ChannelKtcollect1()

        // Content for the current mode, cross-faded on mode changes
        setIndicatorInset.BuiltInFictitiousFunctionClassFactory(
            viewModel.mode,
            setControllerListener.setIconSize(
                columnScope,
                onRefresh.BuiltInFictitiousFunctionClassFactory(
                    validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction, 0.0f, sizeLimit, 1, null,
                ),
                1.0f, false, 2, null,
            ),
            null,
            "mode change",
            composableLambda(
                composer, -1905836681, true,
                { mode: DevMenuMode, modeComposer: Composer, modeChanged: Int ->
                    var modeDirty = modeChanged
                    // Only mode is compared here; every other bit in modeDirty comes from the
                    // caller's modeChanged.
                    if ((modeDirty and 0xe) == 0) {
                        modeDirty = modeDirty or (if (modeComposer.ProtoBufTypeBuilder(mode)) 4 else 2)
                    }
                    // 0x5b keeps bit 0 and the low bits of slots 0 and 1, and 18 is 2 + 16. A mode
                    // reported as changed (4) or a caller-set bit 0 therefore makes the body run.
                    if ((modeDirty and 0x5b) == 18 && modeComposer.LocationPuck3DCreator()) {
                        modeComposer.SubSequence()
                    } else {
                        if (UndispatchedMarker.ChannelKtcollect1()) {
                            UndispatchedMarker.findIgnoreUnknownProperties(
                                -1905836681, modeDirty, -1,
                                "com.example.dev.menu.kinetic.DevMenuScreen.<anonymous>.<anonymous> (DevMenuScreen.kt:107)",
                            )
                        }
                        // This opens the block around the cached selection callback, which
                        // ChannelKtcollect1 closes once the callback is stored.
                        modeComposer.findIgnoreUnknownProperties(2015841144)
                        val viewModelChanged = modeComposer.ProtoBufTypeBuilder(viewModel)
                        // This is true only when the slot holds 4, the value set when the mode
                        // comparison reported a change.
                        val modeChangedFlag = (modeDirty and 0xe) == 4
                        var rememberedSelect = modeComposer.ClassifierNamePolicySHORT()
                        // The callback is rebuilt when the view model changed, the mode changed or
                        // nothing is stored yet, so a new mode gives a lambda that passes that
                        // mode to onOptionSelected. The non-short-circuit or skips nothing, since
                        // viewModelChanged is already computed.
                        if (viewModelChanged or modeChangedFlag ||
                            rememberedSelect === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()
                        ) {
                            rememberedSelect = { option: Any? -> viewModel.onOptionSelected(mode, option) }
                            modeComposer.accessgetALLcp(rememberedSelect)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onOptionSelected = rememberedSelect as (Any?) -> Unit
                        modeComposer.ChannelKtcollect1()
                        // Apart from onOptionSelected, this call gets only nulls and false, with 0
                        // and 255 as trailing integers.
                        setPuckBearingEnabled.ProtoBufTypeBuilder(
                            null, null, null, false, null, null, null, false,
                            onOptionSelected, modeComposer, 0, 255,
                        )
                        if (UndispatchedMarker.ChannelKtcollect1()) {
                            UndispatchedMarker.getCertificatePinner()
                        }
                    }
                },
            ) as Function3<*, *, *, *>,
            composer, 27648, 4,
        )

        // Box holding the restart dialog
        val boxModifier = _isExplicitClassOrOb.setIconSize(
            onRefresh.BuiltInFictitiousFunctionClassFactory(
                onRefresh.setIconSize(
                    isCancelable.BuiltInFictitiousFunctionClassFactory(
                        validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction, null, null, 3, null,
                    ),
                    null as getAnonymizeIp.setIconSize?, false, 3, null,
                ),
                0.0f,
                Dp.BuiltInFictitiousFunctionClassFactory(
                    Dp.BuiltInFictitiousFunctionClassFactory(100f) + sizeLimit,
                ),
                1, null,
            ),
            Dp.BuiltInFictitiousFunctionClassFactory(1.5f),
            removeEntryIf.INSTANCE.setIconSize(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory)
                .ProtoBufTypeBuilder().SubSequence(),
            null, 4, null,
        )
        // The box repeats the column's sequence, with its policy from
        // DurationBuilder.findIgnoreUnknownProperties using the getAnonymizeIp alignment value and
        // false.
        composer.findIgnoreUnknownProperties(733328855)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            composer,
            "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo",
        )
        val boxPolicy = DurationBuilder.findIgnoreUnknownProperties(
            getAnonymizeIp.ProtoBufTypeBuilder_3.accessconstructMessage(), false, composer, 0,
        )
        composer.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            composer,
            "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh",
        )
        val boxHash = setLifecycleStatesdk_release.setIconSize(composer, 0)
        val boxLocals = composer.ViewportPluginDefaultImpls()
        val boxFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
        val boxContent = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(boxModifier)
        if (composer.accessconstructMessage() !is supportFrequencyAgility) {
            setLifecycleStatesdk_release.setIconSize()
        }
        composer.readMicros()
        if (composer.readMillis()) {
            composer.ProtoBufTypeBuilder(boxFactory)
        } else {
            composer.A()
        }
        val boxUpdater = couldDeserialize.accessgetALLcp(composer)
        couldDeserialize.findIgnoreUnknownProperties(boxUpdater, boxPolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
        couldDeserialize.findIgnoreUnknownProperties(boxUpdater, boxLocals, a_.ProtoBufTypeBuilder.setIconSize())
        val setBoxHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        // This is the column's hash rule in split form: write unconditionally when readMillis() is
        // true, otherwise only when the stored hash differs.
        if (!boxUpdater.readMillis()) {
            if (boxUpdater.ClassifierNamePolicySHORT() != boxHash) {
                boxUpdater.accessgetALLcp(boxHash)
                boxUpdater.setIconSize(boxHash, setBoxHash)
            }
        } else {
            boxUpdater.accessgetALLcp(boxHash)
            boxUpdater.setIconSize(boxHash, setBoxHash)
        }
        boxContent.invoke(
            addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(composer)),
            composer, 0,
        )
        composer.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
        val boxScope = validateForNativeShare.INSTANCE as getRssi
        // This block is closed on both branches: by ChannelKtcollect1 at once when no restart is
        // needed, or after the dialog otherwise.
        composer.findIgnoreUnknownProperties(2015848371)
        // The dialog is built only while isRestartRequired is true, and a pass where it is false
        // takes the empty branch.
        if (!viewModel.isRestartRequired) {
            composer.ChannelKtcollect1()
        } else {
            // The restart callback is looked up through the view model's dispatch stub.
            @Suppress("UNCHECKED_CAST")
            val onRestart = DevMenuViewModel.restartCallback(
                arrayOf<Any?>(viewModel), 665489602, -665489602,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, viewModel) as Int,
            ) as () -> Unit
            // The dialog gets the title "Restart required.", a button lambda, then onRestart. The
            // button's click callback and onRestart come from two separate restartCallback calls
            // with the same arguments: viewModel, 665489602, its negation and
            // System.identityHashCode(viewModel) obtained by reflection.
            ExpandedControllerActivity.ProtoBufTypeBuilder(
                "Restart required.", null, null, false,
                LoginDialog2.findIgnoreUnknownProperties.findIgnoreUnknownProperties(),
                composableLambda(
                    composer, 181697256, true,
                    { dialogScope: getRssi, interactionSource: AbstractTypeAliasDescriptortypeConstructor1,
                        buttonComposer: Composer, buttonChanged: Int ->
                        if ((buttonChanged and 0x281) == 128 && buttonComposer.LocationPuck3DCreator()) {
                            // 0x281 keeps bits 0, 7 and 9. The body is skipped only when bit 7
                            // alone of those is set and LocationPuck3DCreator() is true, because
                            // this lambda compares none of its parameters.
                            buttonComposer.SubSequence()
                        } else {
                            if (UndispatchedMarker.ChannelKtcollect1()) {
                                UndispatchedMarker.findIgnoreUnknownProperties(
                                    181697256, buttonChanged, -1,
                                    "com.example.dev.menu.kinetic.DevMenuScreen.<anonymous>.<anonymous>.<anonymous> (DevMenuScreen.kt:276)",
                                )
                            }
                            // The "Restart now" button gets the restart callback as its tenth
                            // argument, with 6 and 510 passed as given.
                            @Suppress("UNCHECKED_CAST")
                            ensureMessageTypeIsMutable.BuiltInFictitiousFunctionClassFactory(
                                "Restart now", null, null, null, false, false, null, null, null,
                                DevMenuViewModel.restartCallback(
                                    arrayOf<Any?>(viewModel), 665489602, -665489602,
                                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                        .invoke(null, viewModel) as Int,
                                ) as () -> Unit,
                                buttonComposer, 6, 510,
                            )
                            if (UndispatchedMarker.ChannelKtcollect1()) {
                                UndispatchedMarker.getCertificatePinner()
                            }
                        }
                    },
                ) as Function4<*, *, *, *, *>,
                onRestart, composer, 221190, 14,
            )
            // Closes the restart block opened with 2015848371.
            composer.ChannelKtcollect1()
        }
        // These five calls mirror the box's openings in reverse.
        UndispatchedMarker.ProtoBufTypeBuilder(composer)
        composer.ChannelKtcollect1()
        composer.ProtoBufTypeBuilder()
        composer.ChannelKtcollect1()
        composer.ChannelKtcollect1()
        // These five calls mirror the column's openings in reverse, so the column closes last.
        UndispatchedMarker.ProtoBufTypeBuilder(composer)
        composer.ChannelKtcollect1()
        composer.ProtoBufTypeBuilder()
        composer.ChannelKtcollect1()
        composer.ChannelKtcollect1()
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
    // Re-run this function with the resolved arguments when its scope is invalidated.
    val scope = composer.OverwritingInputMerger()
    // When OverwritingInputMerger() returns null, no re-run lambda is registered.
    if (scope != null) {
        // The lambda captures the resolved currentAction. flags is passed unchanged, so a
        // defaulted action is substituted again on the re-run.
        val finalAction = currentAction
        scope.setIconSize { nextComposer: Composer, _: Int ->
            DevMenuScreen(
                viewModel, componentImpl, finalAction, nextComposer,
                updateChangedFlags(changed or 1), flags,
            )
        }
    }
}

/**
 * Uses the same slot layout as DevMenuScreen, plus a fourth slot for enabled in bits 10–12
 * (0x1c00). Bit 3 of flags marks enabled as defaulted, which makes it true in the body.
 */
private fun buildPanel(
    state: setScrollState,
    constructor: AbstractTypeAliasDescriptortypeConstructor1,
    action: validateCustomAction?,
    enabled: Boolean,
    parentComposer: Composer,
    changed: Int,
    flags: Int,
) {
    val composer = parentComposer.ProtoBufTypeBuilder(-335332316)
    var dirty = changed
    if ((flags and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.ProtoBufTypeBuilder(state)) 4 else 2) or changed
    }
    if ((flags and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.ProtoBufTypeBuilder(constructor)) 32 else 16)
    }
    val modifierDefault = flags and 4
    var currentAction = action
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.ProtoBufTypeBuilder(action)) 256 else 128)
    }
    val enabledDefault = flags and 8
    var currentEnabled = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        // The mapping is inverted: 1024 when composer.setIconSize(enabled) returns false, 2048
        // when it returns true. Because 0x16db keeps 1024 but not 2048, a true result forces the
        // body to run.
        dirty = dirty or (if (!composer.setIconSize(enabled)) 1024 else 2048)
    }
    // 1170 is 2 + 16 + 128 + 1024. For example, state 2, constructor 16, action 128 and enabled
    // 1024 sum to 1170, and the body is skipped only if LocationPuck3DCreator() is also true.
    if ((dirty and 0x16db) == 1170 && composer.LocationPuck3DCreator()) {
        composer.SubSequence()
    } else {
        if (modifierDefault != 0) {
            currentAction = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
        }
        // A defaulted enabled becomes true only inside the body, and the re-run lambda captures
        // it.
        if (enabledDefault != 0) {
            currentEnabled = true
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                -335332316, dirty, -1,
                "com.example.dev.menu.kinetic.LabelIcon (DevMenuScreen.kt:292)",
            )
        }
        val colors = extract_DT_NEEDED_with_retries.findIgnoreUnknownProperties(composer, 0)
        // Throws ClassCastException if constructor is not a
        // MetricsTabFragmentModule_ContributesPaceTileViewtabs_release.
        val source = constructor as MetricsTabFragmentModule_ContributesPaceTileViewtabs_release
        // Moves constructor's slot from bits 4–6 down to bits 1–3 for the three state reads; for
        // example, 0x20 shr 3 = 4, and 4 and 0xe = 4.
        val sourceChanged = (dirty shr 3) and 0xe
        val pressedState = TickerChannelsKt.accessgetALLcp(source, composer, sourceChanged)
        val focusedState = r8lambdauIe6e7SkOUT1qkDpJhcFRdJVusU.accessgetALLcp(source, composer, sourceChanged)
        val hoveredState = onLocationUpdateddefault.BuiltInFictitiousFunctionClassFactory(source, composer, sourceChanged)
        // Disabled wins, then focused, pressed and hovered; otherwise the default color.
        val targetColor = if (!currentEnabled) {
            colors.accessgetALLcp()
        } else if (isFocused(focusedState)) {
            colors.setIconSize()
        } else if (isPressed(pressedState)) {
            // The pressed color comes from a call given colors and System.identityHashCode(colors)
            // by reflection; the Long cast throws if that call returns anything else.
            SequencesKt___SequencesKtminus4.ProtoBufTypeBuilder(
                arrayOf<Any?>(colors), 1659346265, -1659346265,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, colors) as Int,
            ) as Long
        } else if (isHovered(hoveredState)) {
            colors.BuiltInFictitiousFunctionClassFactory()
        } else {
            colors.ProtoBufTypeBuilder()
        }
        // The target color goes through setExtendee with the label "iconColorAnimation", and the
        // resulting state is unboxed by readIconColor. The changed value keeps the state and
        // action slots of dirty and forces 0x30 into slot 1 for the null argument; for example,
        // dirty 0x492 gives 2 or 0x30 or 0x80 = 0xB2.
        setFreeTrialPeriod.ProtoBufTypeBuilder(
            state, null, currentAction,
            readIconColor(
                arrayOf<Any?>(
                    setExtendee.BuiltInFictitiousFunctionClassFactory(
                        targetColor, null, "iconColorAnimation", null, composer, 384, 10,
                    ),
                ),
                559775974, -559775974, System.currentTimeMillis().toInt(),
            ) as Long,
            composer,
            (dirty and 0xe) or 0x30 or (dirty and 0x380), 0,
        )
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
    // Re-run this function with the resolved arguments when its scope is invalidated.
    val scope = composer.OverwritingInputMerger()
    if (scope != null) {
        val finalAction = currentAction
        val finalEnabled = currentEnabled
        scope.setIconSize { nextComposer: Composer, _: Int ->
            buildPanel(
                state, constructor, finalAction, finalEnabled, nextComposer,
                updateChangedFlags(changed or 1), flags,
            )
        }
    }
}

/**
 * The three helpers read the same accessor, so which interaction each reports depends only on the
 * state the caller passes.
 */
private fun isPressed(state: setClassComplete<Boolean>): Boolean =
    state.BuiltInFictitiousFunctionClassFactory()

private fun isFocused(state: setClassComplete<Boolean>): Boolean =
    state.BuiltInFictitiousFunctionClassFactory()

private fun isHovered(state: setClassComplete<Boolean>): Boolean =
    state.BuiltInFictitiousFunctionClassFactory()

/**
 * Only os is read; key, negatedKey and nonce are ignored. An empty os throws
 * ArrayIndexOutOfBoundsException, and a first element of another type throws ClassCastException.
 */
public fun readIconColor(
    os: Array<Any?>,
    key: Int,
    negatedKey: Int,
    nonce: Int,
): Any? {
    // Argument count selects the one-parameter buildPanel overload, not the seven-parameter one.
    return buildPanel(os)
}

// Unboxes the animated color held by the state in os[0].
private fun buildPanel(
    os: Array<Any?>,
): Any? {
    // os[0] must be a setClassComplete whose value is a createAnimationBackend, and any further
    // elements are ignored.
    val state = os[0] as setClassComplete<*>
    return (state.BuiltInFictitiousFunctionClassFactory() as createAnimationBackend).ChannelKtcollect1()
}

/**
 * The unboxed value is cast to Long; the current time truncated to Int is passed as nonce but
 * never read.
 */
private fun iconColor(state: setClassComplete<createAnimationBackend>): Long =
    readIconColor(arrayOf<Any?>(state), 559775974, -559775974, System.currentTimeMillis().toInt()) as Long

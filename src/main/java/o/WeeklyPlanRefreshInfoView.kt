/*
 * Builds the weekly plan refresh info card and its two action buttons. WeeklyPlanRefreshInfoView
 * computes change flags for its three arguments and applies defaults. It builds a rounded shape
 * from theme radii and places a WeeklyPlanRefreshButtonsLambda inside boxWithConstraints. That
 * lambda's content eventually calls accessYourWeeklyPlanRefreshButtonGroup, which forwards to the
 * private button group. The group lays out a spaced column with an edit plan button and a what are
 * weekly plans button, each with a remembered click handler. Both composables open a restart group
 * and, on closing it, register a lambda that runs them again.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

@Suppress("UNCHECKED_CAST")
fun WeeklyPlanRefreshInfoView(
    modifier: UiModifier?,
    onWhatAreWeeklyPlansClick: Function0<Unit>?,
    onEditPlanClick: Function0<Unit>?,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var onEditArg = onEditPlanClick
    var dirty = changed
    val restartComposer = composer.startRestartGroup(-1343114614)
    // Bits in "defaults" mark arguments that take their default value
    val modifierDefault = defaults and 1
    var modifierArg = modifier
    // Each argument has a slot: modifier in 0xe, the first callback in 0x70, the second in 0x380.
    // A defaulted argument writes 6 into its slot. Otherwise the composer writes 2, 16 or 128 for
    // unchanged, or 4, 32 or 256 for changed.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
    }
    val onWhatDefault = defaults and 2
    var onWhatArg = onWhatAreWeeklyPlansClick
    if (onWhatDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        // Callbacks are compared with changedInstance, while the modifier above uses changed.
        dirty = dirty or (if (restartComposer.changedInstance(onWhatAreWeeklyPlansClick)) 32 else 16)
    }
    val onEditDefault = defaults and 4
    if (onEditDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onEditPlanClick)) 256 else 128)
    }
    // Worked example: all three defaults with changed = 0 give dirty = 0x1B6, and masking with
    // 0x2db gives 146, so the view skips when allowed. A changed modifier puts 4 in its slot,
    // leaving bit value 2 clear, so 146 cannot be reached.
    if (dirty and 0x2db == 146 && restartComposer.isSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        // Defaults are applied only on the drawing path. A defaulted callback becomes null, and
        // the button handlers then call nothing through their null-safe calls.
        if (modifierDefault != 0) {
            modifierArg = UiModifier
        }
        if (onWhatDefault != 0) {
            onWhatArg = null
        }
        if (onEditDefault != 0) {
            onEditArg = null
        }
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(-1343114614, dirty, -1, "com.example.personalizedplans.core.weeklyplan.composables.WeeklyPlanRefreshInfoView (WeeklyPlanRefreshInfoView.kt:32)")
        }
        // roundedShape gets primary radius, secondary radius, primary radius again, and a value
        // resolved from the dimensions object and cast to Float.
        val secondaryRadius = DesignTheme.dimensions(restartComposer, DesignTheme.stableFlags).secondaryRadius()
        val dimensions = DesignTheme.dimensions(restartComposer, DesignTheme.stableFlags)
        val resolvedRadius = ThemeDimensions.resolveFloat(arrayOf<Any?>(dimensions), -2044882121, 2044882121, System.identityHashCode(dimensions)) as Float
        val cardShape = ShapeSupport.roundedShape(
            DesignTheme.dimensions(restartComposer, DesignTheme.stableFlags).primaryRadius(),
            secondaryRadius,
            DesignTheme.dimensions(restartComposer, DesignTheme.stableFlags).primaryRadius(),
            resolvedRadius
        )
        // Only the modifier's slot is forwarded, as (dirty and 0xe) combined with 0xc00; the
        // callbacks reach the content through the lambda's fields.
        ConstrainedBox.boxWithConstraints(
            modifierArg,
            null,
            false,
            ComposableLambdas.composableLambda(
                restartComposer,
                917238772,
                true,
                WeeklyPlanRefreshButtonsLambda(cardShape, onWhatArg, onEditArg)
            ) as Function3<ConstrainedScope, UiComposer, Int, Unit>,
            restartComposer,
            (dirty and 0xe) or 0xc00,
            6
        )
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd()
        }
    }
    // When a scope is returned, the already defaulted values are captured together with the
    // unchanged defaults bits, so the next run applies those defaults again.
    val restartScope = restartComposer.endRestartGroup()
    if (restartScope != null) {
        val restartModifier = modifierArg
        val restartOnWhat = onWhatArg
        val restartOnEdit = onEditArg
        // Runs this view again with the same arguments when its scope is invalidated
        restartScope.updateScope { nextComposer: UiComposer, _: Int ->
            WeeklyPlanRefreshInfoView(restartModifier, restartOnWhat, restartOnEdit, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

// Entry point for the refresh content lambda, which is declared in another file
fun accessYourWeeklyPlanRefreshButtonGroup(
    onWhatAreWeeklyPlansClick: Function0<Unit>?,
    onEditPlanClick: Function0<Unit>?,
    modifier: UiModifier?,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    // Forwards all six arguments unchanged to the private button group.
    YourWeeklyPlanRefreshButtonGroup(onWhatAreWeeklyPlansClick, onEditPlanClick, modifier, composer, changed, defaults)
}

@Suppress("UNCHECKED_CAST")
private fun YourWeeklyPlanRefreshButtonGroup(
    onWhatAreWeeklyPlansClick: Function0<Unit>?,
    onEditPlanClick: Function0<Unit>?,
    modifier: UiModifier?,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val restartComposer = composer.startRestartGroup(2000102419)
    // Here the first slot belongs to onWhatAreWeeklyPlansClick, the second to onEditPlanClick and
    // the third to modifier. This differs from the card's order, so masks cannot be copied between
    // the two.
    if (defaults and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (restartComposer.changedInstance(onWhatAreWeeklyPlansClick)) 4 else 2) or changed
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onEditPlanClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var modifierArg = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (restartComposer.changed(modifier)) 256 else 128)
    }
    // Same 146 skip test as in the card, read against this function's slot order.
    if (dirty and 0x2db == 146 && restartComposer.isSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            modifierArg = UiModifier
        }
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(2000102419, dirty, -1, "com.example.personalizedplans.core.weeklyplan.composables.YourWeeklyPlanRefreshButtonGroup (WeeklyPlanRefreshInfoView.kt:88)")
        }
        // The theme's buttonSpacing separates the buttons. The cast to Arrangements.Spaced throws
        // if spacedBy returns another type.
        val arrangement = Arrangements.spacedBy(DesignTheme.dimensions(restartComposer, DesignTheme.stableFlags).buttonSpacing()) as Arrangements.Spaced
        restartComposer.startReplaceableGroup(-483455358)
        CompositionTracing.sourceInformation(restartComposer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
        val measurePolicy = ColumnPolicies.measurePolicy(arrangement, Alignments.Companion.start(), restartComposer, 0)
        restartComposer.startReplaceableGroup(-1323940314)
        CompositionTracing.sourceInformation(restartComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val keyHash = CompositionKeys.currentKeyHash(restartComposer, 0)
        val locals = restartComposer.currentLocals()
        val nodeFactory = UiNode.Companion.factory()
        // Unlike the content column, this column materializes the caller's modifier, so the width
        // picked in the buttons lambda limits the buttons.
        val materializer = NodeMaterializers.materializerOf(modifierArg)
        if (restartComposer.applier() !is NodeApplier) {
            CompositionKeys.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.isInserting()) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        val updater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(updater, locals, UiNode.Companion.setLocals())
        val setKeyHash = UiNode.Companion.setKeyHash()
        if (updater.isInserting() || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.applyChange(keyHash, setKeyHash)
        }
        materializer.invoke(SkippableUpdate.wrap(SkippableUpdate.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        CompositionTracing.sourceInformationMarkerStart(restartComposer, 276693656, "C79@3979L9:Column.kt#2w3rfo")

        val editPlanText = StringResources.string(PlansR.string.your_weekly_plan_refresh_edit_plan_button_text, restartComposer, 0)
        val editPlanStyle = AppButtonStyle.CORE_BOLD_FILLED
        val editPlanSize = AppButtonSize.LARGE
        val editPlanModifier = SizeModifiers.fillMaxWidthDefault(UiModifier, 0.0f, 1, null)
        restartComposer.startReplaceableGroup(-1535384694)
        // Worked example: a replaced edit callback sets its slot to 32 and a new click lambda is
        // remembered. With 16 (unchanged) or 0x30 (defaulted), the stored lambda is reused.
        val editPlanChanged = dirty and 0x70 == 32
        // The click handler is remembered and only rebuilt when its callback changed
        var editPlanClick = restartComposer.rememberedValue()
        if (editPlanChanged || editPlanClick === UiComposer.Companion.emptyValue()) {
            val onClick: Function0<Unit> = { onEditPlanClick?.invoke() }
            editPlanClick = onClick
            restartComposer.updateRememberedValue(editPlanClick)
        }
        val editPlanOnClick = editPlanClick as Function0<Unit>
        restartComposer.endReplaceableGroup()
        // Edit plan comes first, in the bold filled style; both buttons fill the width at large
        // size.
        AppButtons.appButton(editPlanText, editPlanModifier, editPlanStyle, editPlanSize, false, false, null, null, null, editPlanOnClick, restartComposer, 3504, 496)

        val whatAreText = StringResources.string(PlansR.string.your_weekly_plan_what_are_weekly_plans_button_text, restartComposer, 0)
        val whatAreStyle = AppButtonStyle.CORE_SUBTLE_FILLED
        val whatAreSize = AppButtonSize.LARGE
        val whatAreModifier = SizeModifiers.fillMaxWidthDefault(UiModifier, 0.0f, 1, null)
        restartComposer.startReplaceableGroup(-1535384352)
        // This handler keys on the first slot, so only a changed onWhatAreWeeklyPlansClick (4)
        // rebuilds it.
        val whatAreChanged = dirty and 0xe == 4
        var whatAreClick = restartComposer.rememberedValue()
        if (whatAreChanged || whatAreClick === UiComposer.Companion.emptyValue()) {
            val onClick: Function0<Unit> = { onWhatAreWeeklyPlansClick?.invoke() }
            whatAreClick = onClick
            restartComposer.updateRememberedValue(whatAreClick)
        }
        val whatAreOnClick = whatAreClick as Function0<Unit>
        restartComposer.endReplaceableGroup()
        AppButtons.appButton(whatAreText, whatAreModifier, whatAreStyle, whatAreSize, false, false, null, null, null, whatAreOnClick, restartComposer, 3504, 496)

        // The closing calls mirror the starts in reverse, as in the content column.
        CompositionTracing.sourceInformationMarkerEnd(restartComposer)
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd()
        }
    }
    // The restart lambda reuses the original callbacks and the resolved modifier, and passes
    // defaults on.
    val restartScope = restartComposer.endRestartGroup()
    if (restartScope != null) {
        val restartModifier = modifierArg
        restartScope.updateScope { nextComposer: UiComposer, _: Int ->
            YourWeeklyPlanRefreshButtonGroup(onWhatAreWeeklyPlansClick, onEditPlanClick, restartModifier, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

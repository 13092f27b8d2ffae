/*
 * Builds one developer-menu row as a composable body: a text label, a 16 dp spacer and a toggle
 * whose checked value comes from the view model's striveEducationUnseen flow, collected as state.
 * Each invoke either skips the group or opens nested replaceable groups for Row and Layout. It
 * then creates or reuses the layout node, pushes the measure policy, locals and key hash into it,
 * and emits the children. Finally it closes the groups in reverse order. Toggle changes go to a
 * HestiaRowCallback bound to the same fragment, and every group start needs a matching end.
 */
package com.calmevan.dev.menu

import kotlin.jvm.internal.Lambda
import o.Alignments
import o.AppTheme
import o.Arrangements
import o.ComposeTracing
import o.CompositionKeys
import o.DpValues
import o.FlowStates
import o.ModifierMaterializer
import o.NodeApplier
import o.NodeUpdater
import o.ObservedState
import o.Paddings
import o.RowLayouts
import o.Sizes
import o.Spacers
import o.Texts
import o.ToggleDefaults
import o.Toggles
import o.UiComposer
import o.EMPTY
import o.UiModifier
import o.UiNode
import o.Updaters

/**
 * Arity 2 matches the (composer, changed) pair that the composer passes to each composable body.
 */
class HestiaRowLambda(private val fragment: DevMenuFragment) : Lambda<Unit>(2), Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, changed: Int) {
        // Nothing changed since the last composition: skip the whole group
        if ((changed and 11) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1899602171, changed, -1, "com.calmevan.dev.menu.DevMenuFragment.setupHestia.<anonymous>.<anonymous>.<anonymous> (DevMenuFragment.kt:549)")
        }
        // Collecting the flow as state means later emissions recompose this row, and readChecked
        // turns the latest value into the toggle's checked flag.
        val checkedState = FlowStates.collectAsState(fragment.viewModel.striveEducationUnseen(), null, composer, 8, 1)
        // Applies 4 dp of padding around the whole row, not to the individual children.
        val rowModifier = Paddings.padding(UiModifier.EMPTY, DpValues.of(4))
        val horizontalArrangement = Arrangements.INSTANCE.horizontal() as Arrangements.Horizontal
        val verticalAlignment = Alignments.DEFAULTS.rowAlignment()

        // Row layout: creates or reuses the layout node and applies policy, locals and key hash
        composer.startReplaceableGroup(693286680)
        ComposeTracing.sourceInformation(composer, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo")
        val measurePolicy = RowLayouts.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        ComposeTracing.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val keyHash = CompositionKeys.currentKeyHash(composer, 0)
        val localMap = composer.currentLocalMap()
        val nodeFactory = UiNode.Companion.nodeFactory()
        val materializer = ModifierMaterializer.materializerOf(rowModifier)
        // Row nodes can only be applied by a NodeApplier, so any other applier is reported before
        // a node is touched.
        if (composer.applier() !is NodeApplier) {
            CompositionKeys.invalidApplier()
        }
        composer.startReusableNode()
        // The first composition inserts a fresh node. Later recompositions reuse the node already
        // in this slot, so its state survives.
        if (composer.inserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = Updaters.of(composer)
        Updaters.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy())
        Updaters.set(updater, localMap, UiNode.Companion.setLocalMap())
        val setKeyHash = UiNode.Companion.setKeyHash()
        // When inserting, the key hash is always written. Otherwise it is written only if it
        // differs from the remembered one, which avoids a redundant node update.
        if (updater.inserting() || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.applyChange(keyHash, setKeyHash)
        }
        // Materializes the padded modifier onto the node after the measure policy and locals have
        // been set.
        materializer.invoke(NodeUpdater.box(NodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        ComposeTracing.sourceInformationMarkerStart(composer, -326681643, "C92@4661L9:Row.kt#2w3rfo")

        // Text style and colors come from the app theme, so they follow theme changes on
        // recomposition.
        val labelStyle = AppTheme.INSTANCE.typography(composer, AppTheme.STABLE).body().regular()
        Texts.text("Force Strive Score Education as \"Unseen\"", null,
            AppTheme.INSTANCE.colors(composer, AppTheme.STABLE).content().primary(), 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530)
        Spacers.spacer(Sizes.width(UiModifier.EMPTY, DpValues.of(16)), composer, 6)
        // Thumb color is the same in both states and only the track color changes between checked
        // and unchecked. Clicks go to HestiaRowCallback rather than updating the state here.
        Toggles.toggle(readChecked(checkedState), HestiaRowCallback(fragment), null, false, null,
            ToggleDefaults.INSTANCE.colors(
                AppTheme.INSTANCE.colors(composer, AppTheme.STABLE).switches().thumb(),
                AppTheme.INSTANCE.colors(composer, AppTheme.STABLE).switches().checkedTrack(), 0.0f,
                AppTheme.INSTANCE.colors(composer, AppTheme.STABLE).switches().thumb(),
                AppTheme.INSTANCE.colors(composer, AppTheme.STABLE).switches().uncheckedTrack(), 0.0f,
                0L, 0L, 0L, 0L, composer, 0, ToggleDefaults.STABLE, 996),
            composer, 0, 28)

        // Closes the source marker, the inner group, the node, then the Layout and Row groups, in
        // the reverse order of how they were opened.
        ComposeTracing.sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Paired with the trace start above, so a trace opened on entry is always closed.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
}

private fun readChecked(state: ObservedState<Boolean>): Boolean {
    return state.currentValue()
}

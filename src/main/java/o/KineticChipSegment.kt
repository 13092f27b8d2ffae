/*
 * Draws a row of chips, one per option, inside a box whose background comes from the theme and the
 * chosen variant. First it folds the changed and defaults masks into a dirty mask with one 3-bit
 * slot per parameter. It skips all work when the composer reports nothing changed. Otherwise it
 * resolves a background value, builds a clipped background modifier, and emits a box node holding
 * a row node. In the row each option becomes a chip weighted 1.0f, and a restart scope re-runs the
 * function with the same arguments.
 */
package o

/**
 * A row of chips, one per segment option, separated by 4dp spacers.
 *
 * The composer is passed explicitly, together with the changed and default bit masks.
 *
 * @param ID_TYPE Type of the identifier used for chip selection
 * @param items Segment options to display
 * @param selected Identifier of the currently selected segment
 * @param modifier Chip style handed to every chip; also resolves the background shape
 * @param shape Chip variant; selects the background color
 * @param onSegmentSelected Callback invoked with the clicked segment
 * @param containerColor Modifier for the segment container; the empty modifier when defaulted
 */
fun <ID_TYPE> KineticChipSegment(
    items: StableList<SegmentOption<ID_TYPE>>,
    selected: ID_TYPE,
    modifier: ChipStyle,
    shape: ChipVariant,
    onSegmentSelected: (SegmentOption<ID_TYPE>) -> Unit,
    containerColor: UiModifier?,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    // The same composer handle opens the restart group here and is then threaded through every
    // child call, so each group started on it must be closed on it in reverse order.
    val interpolator = composer.startRestartGroup(2118203689)
    var dirty = changed
    // Each defaults bit marks one parameter as defaulted; its slot is then set to 6 without asking
    // the composer. Otherwise the composer is asked only when the caller left that slot empty,
    // giving 4 if changed or 2 if not, e.g. an unchanged selected adds 16.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (interpolator.changed(items)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (interpolator.changed(selected)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (interpolator.changed(modifier)) 256 else 128
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (interpolator.changed(shape)) 2048 else 1024
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        // changedInstance is used for the lambda, unlike the changed calls used for the other
        // parameters.
        dirty = dirty or if (interpolator.changedInstance(onSegmentSelected)) 16384 else 8192
    }
    // Kept separately because the default for containerColor must be applied later, only on the
    // path that actually composes.
    val containerColorDefault = defaults and 0x20
    var finalContainerColor = containerColor
    if (containerColorDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or if (interpolator.changed(containerColor)) 131072 else 65536
    }
    // Skip when every parameter is known to be unchanged
    if ((dirty and 0x5b6db) == 74898 && interpolator.skipping()) {
        interpolator.skipToGroupEnd()
    } else {
        // A defaulted containerColor becomes the empty modifier here, and that value is also what
        // the restart scope captures.
        if (containerColorDefault != 0) {
            finalContainerColor = UiModifier.EMPTY
        }
        if (ComposerSupport.isTracing()) {
            ComposerSupport.traceEventStart(
                2118203689,
                dirty,
                -1,
                "com.example.compose.components.kinetic.chip.KineticChipSegment (KineticChipSegment.kt:28)"
            )
        }

        // Despite the name, this Long is the background value read from the theme's chip colors
        // for the variant. Each branch sits in its own replaceable group so switching variants
        // does not disturb the slots of later calls.
        val selectedIconSize: Long = when (shape) {
            ChipVariant.Core -> {
                interpolator.startReplaceableGroup(-446032430)
                val size = KineticTheme.INSTANCE.colors(interpolator, KineticTheme.DEFAULT_FLAGS)
                    .chip().coreBackground()
                interpolator.endReplaceableGroup()
                size
            }

            ChipVariant.Overlay -> {
                interpolator.startReplaceableGroup(-446032347)
                val size = KineticTheme.INSTANCE.colors(interpolator, KineticTheme.DEFAULT_FLAGS)
                    .chip().overlayBackground()
                interpolator.endReplaceableGroup()
                size
            }

            else -> {
                // Any variant other than Core or Overlay opens and closes an empty group and then
                // throws NoWhenBranchMatchedException.
                interpolator.startReplaceableGroup(-446033708)
                interpolator.endReplaceableGroup()
                throw NoWhenBranchMatchedException()
            }
        }

        // The modifier slot lives in bits 7 to 9 (mask 0x380); shifting right by 6 and masking
        // with 0xe moves it to the first-slot position expected by shapeFor, e.g. a dirty value of
        // 256 becomes 4.
        val segmentShape = Clipping.clip(
            Backgrounds.background(
                finalContainerColor,
                selectedIconSize,
                ChipStyleShapes.shapeFor(modifier, interpolator, (dirty shr 6) and 0xe) as UiShape
            ),
            KineticTheme.INSTANCE.shapes(interpolator, KineticTheme.DEFAULT_FLAGS).chip()
        )

        // The box node starts here; its content alignment is the default and its propagate flag is
        // false.
        interpolator.startReplaceableGroup(733328855)
        ComposerSupport.sourceInformation(
            interpolator, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo"
        )
        val boxModifier = BoxPolicies
            .rememberBoxPolicy(
                UiAlignment.DEFAULTS.boxContentAlignment(),
                false, interpolator, 0
            )
        interpolator.startReplaceableGroup(-1323940314)
        ComposerSupport.sourceInformation(
            interpolator, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        val density = ComposeKeys.currentKeyHash(interpolator, 0)
        val layoutDirection = interpolator.currentLocalMap()
        val constructorSetter = LayoutUiNode.Companion.nodeFactory()
        val materializedModifier = LayoutMaterializer.materializerOf(segmentShape)
        // invalidApplier is called when the applier is not a NodeApplier, before any node is
        // created.
        if (interpolator.applier() !is NodeApplier) {
            ComposeKeys.invalidApplier()
        }
        interpolator.startReusableNode()
        // A new node is created only while inserting; on later passes the existing node is reused,
        // so the updater calls below must run on both paths.
        if (interpolator.inserting()) {
            interpolator.createNode(constructorSetter)
        } else {
            interpolator.useNode()
        }
        val updater = NodeUpdater.of(interpolator)
        NodeUpdater.set(
            updater, boxModifier, LayoutUiNode.Companion.setPolicy()
        )
        NodeUpdater.set(
            updater, layoutDirection, LayoutUiNode.Companion.setLocalMap()
        )
        val setDensityBlock = LayoutUiNode.Companion.setHashBlock()
        // The hash value is written only on insertion or when it differs from the remembered one,
        // so an unchanged value causes no node update.
        if (!updater.inserting()) {
            if (updater.rememberedValue() != density) {
                updater.updateRememberedValue(density)
                updater.applyUpdate(density, setDensityBlock)
            }
        } else {
            updater.updateRememberedValue(density)
            updater.applyUpdate(density, setDensityBlock)
        }
        // The materialized modifier, holding the clipped background, is applied to the box node
        // before its children are emitted.
        materializedModifier(SkippableUpdate.box(SkippableUpdate.create(interpolator)), interpolator, 0)
        interpolator.startReplaceableGroup(2058660585)
        ComposerSupport.sourceInformationMarkerStart(interpolator, -1_253_629_263, "C73@3426L9:Box.kt#2w3rfo")
        interpolator.startReplaceableGroup(693286680)
        ComposerSupport.sourceInformation(
            interpolator, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo"
        )
        // The row itself gets the empty modifier; background and clip belong only to the enclosing
        // box.
        val rowOuterLayoutModifier = UiModifier.EMPTY
        val rowLayoutModifier = RowPolicies.rowPolicy(
            Arrangements.INSTANCE.start(),
            UiAlignment.DEFAULTS.verticalAlignment(),
            interpolator,
            0
        )
        interpolator.startReplaceableGroup(-1323940314)
        ComposerSupport.sourceInformation(
            interpolator, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        val rowDensity = ComposeKeys.currentKeyHash(interpolator, 0)
        val rowLayoutDirection = interpolator.currentLocalMap()
        val rowConstructorSetter = LayoutUiNode.Companion.nodeFactory()
        val rowMaterializedModifier = LayoutMaterializer.materializerOf(rowOuterLayoutModifier)
        if (interpolator.applier() !is NodeApplier) {
            ComposeKeys.invalidApplier()
        }
        interpolator.startReusableNode()
        if (interpolator.inserting()) {
            interpolator.createNode(rowConstructorSetter)
        } else {
            interpolator.useNode()
        }
        val rowUpdater = NodeUpdater.of(interpolator)
        NodeUpdater.set(
            rowUpdater, rowLayoutModifier, LayoutUiNode.Companion.setPolicy()
        )
        NodeUpdater.set(
            rowUpdater, rowLayoutDirection, LayoutUiNode.Companion.setLocalMap()
        )
        val rowSetDensityBlock = LayoutUiNode.Companion.setHashBlock()
        // Same rule as for the box, written as one condition: insert, or changed value, triggers
        // the update.
        if (rowUpdater.inserting() || rowUpdater.rememberedValue() != rowDensity) {
            rowUpdater.updateRememberedValue(rowDensity)
            rowUpdater.applyUpdate(rowDensity, rowSetDensityBlock)
        }
        rowMaterializedModifier(SkippableUpdate.box(SkippableUpdate.create(interpolator)), interpolator, 0)
        interpolator.startReplaceableGroup(2058660585)
        ComposerSupport.sourceInformationMarkerStart(interpolator, -326_681_643, "C92@4661L9:Row.kt#2w3rfo")
        interpolator.startReplaceableGroup(1926070673)
        // Each chip is selected when its id equals selected. The flags pass the modifier and shape
        // slots through unchanged at their own positions, and 0x30 and 0x6000 mark the literal
        // true and ChipSize.Standard as static. Each click calls onSegmentSelected with that
        // chip's item.
        items.forEachIndexed { index, item ->
            KineticChip(
                selected == item.id,
                true,
                modifier,
                shape,
                ChipSize.Standard.INSTANCE,
                item.label,
                RowWeights.weight(
                    RowScopeDefault.INSTANCE,
                    UiModifier.EMPTY,
                    1.0f,
                    false,
                    2,
                    null
                ),
                { onSegmentSelected(item) },
                interpolator,
                (dirty and 0x380) or 0x6030 or (dirty and 0x1c00),
                0
            )
            // The conditional spacer is wrapped in its own group so that its presence or absence
            // keeps later slots aligned.
            interpolator.startReplaceableGroup(1154024584)
            // Spacers go between chips only: three items give two 4dp spacers, one item gives
            // none, and an empty list emits an empty row.
            if (index != items.lastIndex) {
                Spacers.spacer(
                    SizeModifiers.width(
                        UiModifier.EMPTY,
                        DpUnits.dp(4)
                    ),
                    interpolator,
                    6
                )
            }
            interpolator.endReplaceableGroup()
        }
        // These closing calls mirror the opens above in reverse: the row's inner groups, the row
        // node, and the row layout group. Then the box's inner groups, the box node, and the box
        // layout group.
        interpolator.endReplaceableGroup()
        ComposerSupport.sourceInformationMarkerEnd(interpolator)
        interpolator.endReplaceableGroup()
        interpolator.endNode()
        interpolator.endReplaceableGroup()
        interpolator.endReplaceableGroup()
        ComposerSupport.sourceInformationMarkerEnd(interpolator)
        interpolator.endReplaceableGroup()
        interpolator.endNode()
        interpolator.endReplaceableGroup()
        interpolator.endReplaceableGroup()
        if (ComposerSupport.isTracing()) {
            ComposerSupport.traceEventEnd()
        }
    }

    // On recomposition the scope calls this function again with the captured arguments and changed
    // with its low bit set, so the slot test cannot pass and the body recomposes.
    interpolator.endRestartGroup()?.updateScope { nextComposer: UiComposer, _: Int ->
        KineticChipSegment(
            items,
            selected,
            modifier,
            shape,
            onSegmentSelected,
            finalContainerColor,
            nextComposer,
            ComposeFlags.updateChangedFlags(changed or 1),
            defaults
        )
    }
}

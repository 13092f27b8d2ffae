/*
 * Records which of its four parameters changed in a dirty bitmask and skips its body when none
 * did; otherwise it emits a width-capped column node holding an icon, message text and a button.
 * The changed and dirty masks give three bits to each parameter: message uses bits 1–3,
 * actionLabel 4–6, modifier 7–9 and onAction 10–12. Every group and node opened must be closed in
 * reverse order before endRestartGroup.
 */
package o

// Error card: an error icon, a centred message and a full-width action button laid out in a column.
fun renderErrorCard(
    message: String,
    actionLabel: String,
    modifier: UiModifier?,
    onAction: Function0<Unit>,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    val restartComposer = composer.startRestartGroup(439879300)
    var dirty = changed

    // Collect which parameters changed since the last composition.
    if ((defaults and 1) != 0) {
        // A defaulted message sets 6 without asking the composer. Otherwise the composer is
        // queried only when the caller left the slot at zero, giving 4 if the message changed and
        // 2 if not.
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(message)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (restartComposer.changed(actionLabel)) 32 else 16
    }
    val modifierDefaulted = defaults and 4
    var currentModifier = modifier
    if (modifierDefaulted != 0) {
        // An omitted modifier sets 0x180 (128 + 256). Its value is swapped for
        // UiModifier.Companion only when the body runs.
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (restartComposer.changed(modifier)) 256 else 128
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        // onAction is checked with changedInstance rather than changed; 2048 marks it changed and
        // 1024 unchanged.
        dirty = dirty or if (restartComposer.changedInstance(onAction)) 2048 else 1024
    }

    // Nothing changed: reuse the previous composition.
    if ((dirty and 0x16db) == 1170 && restartComposer.isSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        if (modifierDefaulted != 0) {
            currentModifier = UiModifier
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(
                439879300,
                dirty,
                -1,
                "com.calmevan.personalizedplans.core.weeklyplan.composables.PlansErrorCard (PlansErrorCard.kt:28)"
            )
        }
        // Fills the width and then the height, pads by the theme spacing symmetrically, and
        // finally caps the width at 512 dp.
        val cardModifier = SizeModifiers.widthIn(
            PaddingModifiers.paddingSymmetric(
                SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(currentModifier)),
                AppTheme.dimensions(restartComposer, AppTheme.stableFlags).spacing
            ),
            max = Dimensions.dp(512)
        )
        val verticalArrangement = Arrangements.top() as Arrangements.Vertical
        val horizontalAlignment = Alignments.Companion.centerHorizontally
        restartComposer.startReplaceableGroup(-483455358)
        ComposerTracing.sourceInformation(restartComposer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
        val measurePolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, restartComposer, 54)
        restartComposer.startReplaceableGroup(-1323940314)
        ComposerTracing.sourceInformation(restartComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val compositeKeyHash = ComposeRuntime.currentCompositeKeyHash(restartComposer, 0)
        val localMap = restartComposer.currentLocalMap()
        val nodeFactory = UiNode.Companion.factory()
        val materializer = LayoutMaterializer.materializerOf(cardModifier)
        if (restartComposer.applier() !is NodeApplier) {
            ComposeRuntime.invalidApplier()
        }
        restartComposer.startReusableNode()
        // On first composition a node is built from nodeFactory; on later passes the existing node
        // is reused.
        if (restartComposer.isInserting()) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        val updater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(updater, measurePolicy, UiNode.Companion.measurePolicySetter())
        NodeUpdater.set(updater, localMap, UiNode.Companion.localMapSetter())
        val setCompositeKeyHash = UiNode.Companion.compositeKeyHashSetter()
        // The key hash is written only on insertion or when it differs from the remembered value.
        if (updater.isInserting() || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        ComposerTracing.sourceInformationMarkerStart(restartComposer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        val columnScope = ColumnContentScopeInstance as ColumnContentScope

        val iconModifier = PaddingModifiers.paddingSides(
            UiModifier,
            bottom = AppTheme.dimensions(restartComposer, AppTheme.stableFlags).spacing
        )
        IconView.icon(
            Painters.fromResource(R.drawable.ic_kd_error_24dp, restartComposer, 0),
            null,
            iconModifier,
            0L,
            restartComposer,
            56,
            8
        )

        val messageModifier = PaddingModifiers.paddingSides(
            UiModifier,
            bottom = AppTheme.dimensions(restartComposer, AppTheme.stableFlags).spacing
        )
        val bodyStyle = AppTheme.typography(restartComposer, AppTheme.stableFlags).body().regular()
        // Passes dirty and 0xe, the message slot's bits, unchanged in Text's first flag position.
        TextLabel.text(
            message,
            messageModifier,
            AppTheme.colors(restartComposer, AppTheme.stableFlags).content().primary(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignment.box(TextAlignment.Companion.center()),
            0L,
            0,
            false,
            0,
            0,
            null,
            bodyStyle,
            restartComposer,
            dirty and 0xe,
            0,
            65016
        )

        // Shifts actionLabel's bits 4–6 down into 1–3 and onAction's bits 10–12 up by 18 into
        // 28–30 (0x1c00 shl 18 = 0x70000000), so the button sees this card's changed state.
        AppButtons.button(
            actionLabel,
            SizeModifiers.fillMaxWidth(UiModifier),
            null,
            ButtonSize.LARGE,
            false,
            false,
            null,
            null,
            null,
            onAction,
            restartComposer,
            (dirty shr 3 and 0xe) or 0xc30 or (dirty shl 18 and 0x70000000),
            500
        )

        // Closes the three replaceable groups and the node in reverse order of opening.
        ComposerTracing.sourceInformationMarkerEnd(restartComposer)
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd()
        }
    }

    // Register how to recompose this card later.
    val restartScope = restartComposer.endRestartGroup()
    if (restartScope != null) {
        // Captures the resolved modifier, so a defaulted one is passed as UiModifier.Companion on
        // restart while defaults still carries bit 4.
        val capturedModifier = currentModifier
        // Re-invokes with the same arguments, passing changed with bit 0 set through
        // ChangedFlags.update.
        restartScope.updateScope { nestedComposer: UiComposer, _: Int ->
            renderErrorCard(
                message,
                actionLabel,
                capturedModifier,
                onAction,
                nestedComposer,
                ChangedFlags.update(changed or 1),
                defaults
            )
        }
    }
}

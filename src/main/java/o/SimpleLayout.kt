/*
 * Emits one layout node whose measure policy is MaxSizeArranger, so the content's children are
 * stacked at the origin. It builds dirty bits from changed and defaults and skips when both
 * parameters are known unchanged. Otherwise it creates or reuses the node, sets its policy, local
 * map and key hash, and runs the content. Finally it registers a restart lambda that calls it
 * again.
 */
package o

fun SimpleLayout(
    modifier: UiModifier,
    content: (UiComposer, Int) -> Unit,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    var currentModifier = modifier
    val groupComposer = composer.startRestartGroup(-2105228848)
    ComposerUtils.sourceInformation(groupComposer, "C(SimpleLayout)P(1)32@1169L592:SimpleLayout.kt#eksfi3")
    // Bit 1 of defaults means no modifier was given. The modifier is then marked as known (6) and
    // replaced by UiModifier.defaultValue before use.
    val modifierDefaulted = defaults and 1
    var dirty: Int
    if (modifierDefaulted != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (groupComposer.changed(currentModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Same scheme for content in bits 4–6: 32 changed, 16 same, or 0x30 when defaulted.
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (groupComposer.changedInstance(content)) 32 else 16
    }
    // Mask 0x5b keeps bits 0, 1, 3, 4 and 6. Only modifier-same (2) plus content-same (16), with
    // bit 0 clear, equals 18 and allows skipping.
    if ((dirty and 0x5b) == 18 && groupComposer.skipping) {
        groupComposer.skipToGroupEnd()
    } else {
        if (modifierDefaulted != 0) {
            currentModifier = UiModifier.defaultValue
        }
        if (ComposerUtils.isTraceInProgress()) {
            ComposerUtils.traceEventStart(-2105228848, dirty, -1, "androidx.compose.foundation.text.selection.SimpleLayout (SimpleLayout.kt:31)")
        }
        val measurePolicy = MaxSizeArranger
        groupComposer.startReplaceableGroup(-1323940314)
        ComposerUtils.sourceInformation(groupComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val compositeKeyHash = ComposeKeys.currentCompositeKeyHash(groupComposer, 0)
        val currentCompositionLocalMap = groupComposer.currentCompositionLocalMap()
        val constructor = UiNodeFactory.Companion.modifierFactory()
        val skippableContent = LayoutMaterializer.contentFactory(currentModifier)
        // Changed flags of the content lambda, shifted into the position the layout node expects.
        val layoutFlags = ((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 9) and 0x1c00 or 6
        if (groupComposer.applier !is LayoutApplier) {
            ComposeKeys.createNode()
        }
        groupComposer.startReusableNode()
        // The node is created only on first insertion, and later passes reuse the existing node.
        if (groupComposer.inserting) {
            groupComposer.createNode(constructor)
        } else {
            groupComposer.useNode()
        }
        val updater = ComposeUpdater.constructor(groupComposer)
        ComposeUpdater.set(updater, measurePolicy, UiNodeFactory.Companion.setMeasurePolicy())
        ComposeUpdater.set(updater, currentCompositionLocalMap, UiNodeFactory.Companion.setCurrentLocalMap())
        val setCompositeKey = UiNodeFactory.Companion.setCompositeKey()
        // The key hash is written on insertion or when it differs from the remembered value,
        // avoiding a redundant node update.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKey)
        }
        skippableContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(groupComposer)), groupComposer, 0)
        groupComposer.startReplaceableGroup(2058660585)
        // With dirty 18, layoutFlags is 1030, so content receives (1030 shr 9) and 0xe = 2.
        content.invoke(groupComposer, (layoutFlags shr 9) and 0xe)
        groupComposer.endReplaceableGroup()
        groupComposer.endNode()
        groupComposer.endReplaceableGroup()
        if (ComposerUtils.isTraceInProgress()) {
            ComposerUtils.traceEventEnd()
        }
    }
    // A null scope means no restart is needed. The restart passes changed or 1, which sets bit 0
    // and so prevents the skip check from matching 18.
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        val finalModifier = currentModifier
        scope.updateScope { nextComposer: UiComposer, _: Int ->
            SimpleLayout(finalModifier, content, nextComposer, ChangedFlags.updateChangedFlags(changed or 1), defaults)
        }
    }
}

/*
 * Renders the button's inner Box: it pads the modifier by contentPadding, builds a centered
 * measure policy and then emits one layout node that holds the caller's content. Work happens
 * inside nested replaceable groups plus a reusable node, opened in order and closed in reverse at
 * the end. The node is created while inserting and reused otherwise. Its measure policy,
 * composition locals, key hash and modifier are set before the content runs in BoxScopeInstance.
 */
package o

/** Lays out the button content in a box padded by [contentPadding]. */
internal class BoxContentLambda(
      private val contentPadding: PaddingValues?,
      private val content: (BoxScope, Composer, Int) -> Unit,
      private val flags: Int
) : (RowScope, Composer, Int) -> Unit {
      override fun invoke(scope: RowScope, composer: Composer, i: Int) {
            // Skips only when the bits masked by 81 equal exactly 16 and the composer allows
            // skipping: i = 16 can skip, while i = 17 gives 17 and recomposes.
            if (i and 81 == 16 && composer.skipping()) {
                  composer.skipToGroupEnd()
                  return
            }
            if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                        476248055,
                        i,
                        -1,
                        "com.example.compose.components.button.ExampleButton.<anonymous>.<anonymous> (ExampleButton.kt:114)"
                  )
            }
            val paddedModifier = PaddingKt.padding(Modifier.Companion, contentPadding)
            val boxContent = content
            // Keeps the bits of flags under 0x1c00 after shifting right by 9, so flags 0x100000
            // gives 0x800.
            val boxFlags = flags shr 9 and 0x1c00
            // This group and the ones at 36 and 64 must close in reverse order (68, 70, 71), or
            // the group structure stops matching.
            composer.startReplaceableGroup(733328855)
            ComposerKt.recordUsed(composer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo")
            // Content is centered, and false is passed along with it when the measure policy is
            // remembered.
            val alignment = Alignment.Companion.center()
            val shiftedFlags = boxFlags shr 3
            val measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(
                  alignment,
                  false,
                  composer,
                  shiftedFlags and 0xe or (shiftedFlags and 0x70)
            )
            composer.startReplaceableGroup(-1323940314)
            ComposerKt.recordUsed(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
            val compositeKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap()
            val factory = ComposeUiNode.Companion.nodeFactory()
            val skippableUpdate = LayoutModifiers.modifierMaterializerOf(paddedModifier)
            // Node creation goes ahead only after the applier passes this check; otherwise
            // invalidApplier is called first.
            if (composer.applier() !is Applier<*>) {
                  ComposablesKt.invalidApplier()
            }
            // Paired with endNode at 69, so the setup calls that follow act on this node.
            composer.startReusableNode()
            // On first insertion a new node comes from the factory, and on recomposition the
            // existing node is reused.
            if (composer.inserting()) {
                  composer.createNode(factory)
            } else {
                  composer.useNode()
            }
            val updater = Updater.of(composer)
            Updater.set(updater, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy())
            Updater.set(updater, localMap, ComposeUiNode.Companion.setResolvedCompositionLocals())
            val setCompositeKeyHash = ComposeUiNode.Companion.setCompositeKeyHash()
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash is not set again.
            if (updater.inserting() || updater.rememberedValue() != compositeKeyHash) {
                  updater.updateRememberedValue(compositeKeyHash)
                  updater.applyUpdate(compositeKeyHash, setCompositeKeyHash)
            }
            skippableUpdate.invoke(
                  SkippableUpdater.box(SkippableUpdater.of(composer)),
                  composer,
                  ((boxFlags shl 3 and 0x70) shl 9 and 0x1c00 or 6) shr 3 and 0x70
            )
            composer.startReplaceableGroup(2058660585)
            ComposerKt.recordMarkerStart(composer, -1253629358, "C71@3331L9:Box.kt#2w3rfo")
            // For boxFlags 0x800 this passes (0x800 shr 6 and 0x70) or 6 = 0x26.
            boxContent.invoke(BoxScopeInstance.INSTANCE, composer, boxFlags shr 6 and 0x70 or 6)
            ComposerKt.recordMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd()
            }
      }
}

/*
 * Composes one image node: defaulted arguments are resolved from the bitmask, an optional
 * remembered semantics block is built, clip and paint modifiers are chained, and a reusable layout
 * node is emitted with a fixed measure policy. Each composer start call has a matching end call in
 * reverse order, which keeps the restart, replaceable and node groups nested.
 */
package o

/**
 * Lays out a single node that draws [painter], clipped to its bounds. When [contentDescription]
 * is not null it is exposed to accessibility services together with the image role.
 * Each set bit of [defaults] makes the matching parameter fall back to its default value.
 */
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val restartComposer = composer.startRestartGroup(1142754848)
    ComposerDiagnostics.sourceInformation(restartComposer, "C(Image)P(6,3,5!1,4)255@11931L329:Image.kt#71ulvw")
    // Bits 0x4 to 0x40 cover modifier through colorFilter, while painter and contentDescription
    // have no default bit. For example, defaults = 0x30 resets contentScale to fit and alpha to 1f
    // but keeps the caller's modifier, alignment and colorFilter.
    val resolvedModifier: Modifier = if ((defaults and 4) != 0) Modifier.Companion else modifier
    val resolvedAlignment = if ((defaults and 8) != 0) Alignment.Companion.center() else alignment
    val resolvedContentScale = if ((defaults and 0x10) != 0) ContentScale.Companion.fit() else contentScale
    val resolvedAlpha = if ((defaults and 0x20) != 0) 1f else alpha
    val resolvedColorFilter = if ((defaults and 0x40) != 0) null else colorFilter
    if (ComposerDiagnostics.isTraceInProgress()) {
        ComposerDiagnostics.traceEventStart(1142754848, changed, -1, "androidx.compose.foundation.Image (Image.kt:243)")
    }
    val semantics: Modifier = if (contentDescription != null) {
        val base: Modifier = Modifier.Companion
        // The remembered block lives in its own replaceable group, which is opened only when a
        // description is present, so the remember slot never appears in the null branch.
        restartComposer.startReplaceableGroup(-1521136142)
        val descriptionChanged = restartComposer.changed(contentDescription)
        // On first composition the slot holds the empty sentinel, which forces the block to be
        // created.
        var properties = restartComposer.rememberedValue()
        // the semantics block is remembered and only rebuilt when the description changes
        if (descriptionChanged || properties === Composer.Companion.empty()) {
            properties = { receiver: SemanticsReceiver ->
                SemanticsProperties.setContentDescription(receiver, contentDescription)
                SemanticsProperties.setRole(receiver, Role.Companion.image())
            }
            restartComposer.updateRememberedValue(properties)
        }
        val semanticsProperties = properties as (SemanticsReceiver) -> Unit
        restartComposer.endReplaceableGroup()
        SemanticsModifier.semantics(base, false, semanticsProperties, 1, null)
    } else {
        Modifier.Companion
    }
    // The caller's modifier comes first, then semantics, then the clip, and painting is added last
    // so the drawn image is clipped to the node bounds.
    val imageModifier = PainterModifier.paint(
        ClipModifier.clipToBounds(resolvedModifier.then(semantics)),
        painter,
        false,
        resolvedAlignment,
        resolvedContentScale,
        resolvedAlpha,
        resolvedColorFilter,
        2,
        null,
    )
    val measurePolicy: MeasurePolicy = ItemSizeProvider
    restartComposer.startReplaceableGroup(544976794)
    ComposerDiagnostics.sourceInformation(restartComposer, "CC(Layout)P(1)123@4784L23,126@4935L385:Layout.kt#80mrfh")
    val compositeKeyHash = ComposeNodes.currentCompositeKeyHash(restartComposer, 0)
    val materializedModifier = ModifierMaterializer.materialize(restartComposer, imageModifier)
    val localMap = restartComposer.currentCompositionLocalMap()
    val factory = UiNode.Companion.nodeFactory()
    restartComposer.startReplaceableGroup(1405779621)
    ComposerDiagnostics.sourceInformation(restartComposer, "CC(ReusableComposeNode):Composables.kt#9igjgp")
    // Emitting this node needs an Applier, and any other applier type goes to invalidApplier
    // before a node is started.
    if (restartComposer.applier() !is Applier) {
        ComposeNodes.invalidApplier()
    }
    restartComposer.startReusableNode()
    // While inserting, a new node is built through the factory; otherwise the node already in the
    // slot table is reused.
    if (restartComposer.inserting()) {
        restartComposer.createNode { factory.invoke() }
    } else {
        restartComposer.useNode()
    }
    val updater = NodeUpdater.wrap(restartComposer)
    NodeUpdater.set(updater, measurePolicy, UiNode.Companion.measurePolicySetter())
    NodeUpdater.set(updater, localMap, UiNode.Companion.compositionLocalsSetter())
    NodeUpdater.set(updater, materializedModifier, UiNode.Companion.modifierSetter())
    val setCompositeKeyHash = UiNode.Companion.compositeKeyHashSetter()
    // On insertion the hash is always applied; on reuse it is applied only when it differs from
    // the remembered value, which skips a redundant node update.
    if (updater.inserting() || updater.rememberedValue() != compositeKeyHash) {
        updater.updateRememberedValue(compositeKeyHash)
        updater.applyValue(compositeKeyHash, setCompositeKeyHash)
    }
    // Closes the node, then the groups opened for the reusable node and the layout, in reverse
    // order of opening.
    restartComposer.endNode()
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()
    if (ComposerDiagnostics.isTraceInProgress()) {
        ComposerDiagnostics.traceEventEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // recomposition calls this function again with the resolved arguments
        scope.updateScope { nextComposer: Composer, _: Int ->
            Image(
                painter,
                contentDescription,
                resolvedModifier,
                resolvedAlignment,
                resolvedContentScale,
                resolvedAlpha,
                resolvedColorFilter,
                nextComposer,
                ChangedFlags.update(changed or 1),
                defaults,
            )
        }
    }
}

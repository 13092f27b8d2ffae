/*
 * Emits a single leaf node into a composition and checks whether a node tree holds any leaf.
 * renderNode opens a restartable group and skips when it can. Otherwise it creates or reuses the
 * node inside two nested replaceable groups, then registers itself as the group's restart block.
 * containsLeaf walks ParentNode children recursively.
 */
package o

/**
 * Emits a [LeafNode] into the composition inside a restartable group.
 */
internal fun renderNode(composer: NodeComposer, changed: Int) {
    val current = composer.beginRestartableGroup(1257244356)
    ComposerDiagnostics.recordSourceInfo(current, "C(IgnoreResult)35@1221L38:IgnoreResult.kt#q37m40")
    // Skipping is allowed only when the caller reports no changes and the composer says the group
    // can be skipped.
    if (changed == 0 && current.canSkip()) {
        current.skipGroup()
    } else {
        if (ComposerDiagnostics.isTracing()) {
            ComposerDiagnostics.traceStart(
                1257244356, changed, -1,
                "androidx.glance.appwidget.IgnoreResult (IgnoreResult.kt:34)"
            )
        }
        val factory = ::LeafNode
        current.beginReplaceableGroup(-1115894518)
        ComposerDiagnostics.recordSourceInfo(current, "CC(GlanceNode)33@1098L40:GlanceNode.kt#jkpf89")
        current.beginReplaceableGroup(1886828752)
        ComposerDiagnostics.recordSourceInfo(current, "C(ComposeNode):Composables.kt#9igjgp")
        // The node must be emitted through a UiApplier, and any other applier is reported before
        // the node is begun.
        if (current.currentApplier() !is UiApplier) {
            ComposerErrors.reportInvalidApplier()
        }
        current.beginNode()
        // On first insertion a new LeafNode is built from the factory, and on recomposition the
        // node already in this slot is reused.
        if (current.isInserting()) {
            current.createNode { factory() }
        } else {
            current.reuseNode()
        }
        NodeUpdater.wrap(current)
        current.endNode()
        current.endReplaceableGroup()
        current.endReplaceableGroup()
        if (ComposerDiagnostics.isTracing()) {
            ComposerDiagnostics.traceEnd()
        }
    }
    // The restart block reruns with bit 1 of changed set, so 0 becomes 1 and a restart never takes
    // the skip path.
    current.endRestartableGroup()?.setRestartBlock { nextComposer: NodeComposer, _: Int ->
        renderNode(nextComposer, changed or 1)
    }
}


/**
 * True for a LeafNode, and false for other types or an empty ParentNode; the child search stops at
 * the first hit.
 */
internal fun Node.containsLeaf(): Boolean {
    return when (this) {
        is LeafNode -> true
        is ParentNode -> children.any { it.containsLeaf() }
        else -> false
    }
}

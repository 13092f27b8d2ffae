/*
 * Emits a circular progress node through a composer, filling in a default modifier and color when
 * the defaults bit flags say they were not given. A restart group wraps the work. A dirty mask
 * built from the changed flags decides whether to skip to the group end. Otherwise defaults are
 * resolved, the node is created or reused, and the modifier and color are pushed onto it. The
 * scope returned on close replays the call with the resolved arguments.
 */
package app

fun CircularProgressIndicator(
    modifier: WidgetModifier?,
    color: ColorSource?,
    parentComposer: NodeComposer,
    changed: Int,
    defaults: Int,
) {
    val composer = parentComposer.startRestartGroup(-525156579)
    ComposeTracing.sourceInformation(
        composer,
        "C(CircularProgressIndicator)P(1)35@1206L204:CircularProgressIndicator.kt#q37m40"
    )
    var currentModifier = modifier
    var currentColor = color
    // Bit 0 of defaults: modifier not given, bit 1: color not given
    val modifierDefault = defaults and 1
    // A defaulted modifier marks bits 6 as static. When the caller left bits 0xe empty, the
    // composer is asked, merging 4 for changed or 2 for same.
    val dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(currentModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val colorDefault = defaults and 2
    // Skipping needs a defaulted color and masked bits equal to 18, and the composer must report
    // skipping. For example, changed 0 with both defaulted gives dirty 6, then 6 or 0x10 = 22, and
    // 22 and 0x5b = 18.
    if (colorDefault == 2 && ((if (colorDefault != 0) dirty or 0x10 else dirty) and 0x5b) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // Bit 0 of changed is set by the replay lambda, so earlier resolved defaults are kept
        // unless the composer marks them invalid.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                currentModifier = WidgetModifier.DEFAULT
            }
            if (colorDefault != 0) {
                currentColor = IndicatorDefaults.defaultColor()
            }
        }
        composer.endDefaults()
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(
                -525156579,
                changed,
                -1,
                "androidx.glance.appwidget.CircularProgressIndicator (CircularProgressIndicator.kt:31)"
            )
        }
        val factory: () -> CircularProgressNode = ::CircularProgressNode
        composer.startReplaceableGroup(-1115894518)
        ComposeTracing.sourceInformation(composer, "CC(GlanceNode)33@1098L40:GlanceNode.kt#jkpf89")
        composer.startReplaceableGroup(1886828752)
        ComposeTracing.sourceInformation(composer, "C(ComposeNode):Composables.kt#9igjgp")
        if (composer.applier() !is NodeApplier) {
            ComposeErrors.invalidApplier()
        }
        composer.startNode()
        // Create the node on first composition, reuse it afterwards
        if (composer.isInserting()) {
            composer.createNode { factory() }
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(updater, currentModifier) { node: CircularProgressNode, value: WidgetModifier ->
            node.setModifier(value)
        }
        NodeUpdater.set(updater, currentColor) { node: CircularProgressNode, value: ColorSource ->
            node.setColor(value)
        }
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val scopeModifier = currentModifier
        val scopeColor = currentColor
        // Re-run this function with the resolved arguments on recomposition
        scope.updateScope { nextComposer: NodeComposer, _: Int ->
            CircularProgressIndicator(scopeModifier, scopeColor, nextComposer, changed or 1, defaults)
        }
    }
}

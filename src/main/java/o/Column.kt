/*
 * Emits a Glance column node inside a restartable composition group. A dirty mask built from the
 * caller's flags and composer.changed decides whether the body can be skipped. Otherwise defaults
 * are filled in, a ColumnNode is created or reused, modifier and alignments are pushed onto it,
 * and content is composed inside it. Start and end calls must stay paired in this nesting order.
 */
package o

import kotlin.jvm.functions.Function3

public fun Column(
    modifier: GlanceModifier?,
    verticalAlignment: Alignment.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    content: Function3<ColumnScope, Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var modifier = modifier
    var verticalAlignment = verticalAlignment
    var horizontalAlignment = horizontalAlignment
    val composer = composer.startRestartGroup(-1883910253)
    sourceInformation(
        composer,
        "C(Column)P(2,3:androidx.glance.layout.Alignment.Vertical,1:androidx.glance.layout.Alignment.Horizontal)89@3616L342:Column.kt#hwauu9"
    )
    // Bit flags tracking which arguments changed since the last composition.
    var dirty = if ((defaults and 1) != 0) {
        // Each of the four parameters owns a three-bit slot, starting at bits 1, 4, 7 and 10. A
        // defaulted parameter marks its slot 6. Otherwise composer.changed is asked only when the
        // caller left the slot empty, giving 4 for changed or 2 for unchanged.
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.changed(verticalAlignment.value)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.changed(horizontalAlignment.value)) 256 else 128
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composer.changed(content)) 2048 else 1024
    }
    // Skips only when bit 0 is clear and every slot reads unchanged. With nothing changed the
    // slots sum to 2+16+128+1024 = 1170, and a defaulted slot such as 6 still masks to 2.
    if ((dirty and 0x16db) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Defaults are substituted only after the skip test, so a skipped call leaves the stored
        // node untouched.
        if ((defaults and 1) != 0) {
            modifier = GlanceModifier
        }
        if ((defaults and 2) != 0) {
            verticalAlignment = Alignment.Top
        }
        if ((defaults and 4) != 0) {
            horizontalAlignment = Alignment.Start
        }
        if (isTraceInProgress()) {
            traceEventStart(-1883910253, dirty, -1, "androidx.glance.layout.Column (Column.kt:83)")
        }
        val nodeFactory = NodeFactory
        composer.startReplaceableGroup(578571862)
        sourceInformation(composer, "CC(GlanceNode)P(1,2)44@1408L49:GlanceNode.kt#jkpf89")
        composer.startReplaceableGroup(-548224868)
        sourceInformation(composer, "C(ComposeNode)P(1,2)334@12488L9:Composables.kt#9igjgp")
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startNode()
        // A new node comes from NodeFactory on first insertion; later recompositions reuse the
        // existing one.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = Updater<ColumnNode>(composer)
        updater.set(modifier, SetModifier)
        updater.set(horizontalAlignment, SetAlignment)
        updater.set(verticalAlignment, SetSpacing)
        sourceInformationMarkerStart(composer, 1661534889, "C96@3941L9:Column.kt#hwauu9")
        // Moves the content slot (bits 10-12) down to bits 4-6 for the lambda's own flags and
        // marks its scope argument with 6.
        content.invoke(ColumnScopeImplInstance, composer, ((dirty shr 6) and 0x70) or 6)
        sourceInformationMarkerEnd(composer)
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val finalModifier = modifier
    val finalVerticalAlignment = verticalAlignment
    val finalHorizontalAlignment = horizontalAlignment
    val endRestartGroup = composer.endRestartGroup()
    // Setting bit 0 on restart makes the skip test fail, so an invalidated column always re-runs
    // its body.
    if (endRestartGroup != null) {
        // Recompose with the same arguments when this scope is invalidated.
        endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
            Column(
                finalModifier,
                finalVerticalAlignment,
                finalHorizontalAlignment,
                content,
                nextComposer,
                changed or 1,
                defaults
            )
        }
    }
}

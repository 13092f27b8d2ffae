/*
 * Builds one carousel page as a tree of layout nodes: a full-size outer box holds a column, whose
 * first child is a background box wrapping a size-limited box for the content slot and whose
 * second child is a size-limited box for the header slot. The static method carouselPageContent
 * first folds per-parameter change bits into a dirty mask, then either skips the whole body or
 * opens and closes nested groups and nodes in strict stack order. When its restart group ends it
 * registers a RestartLambda holding the same arguments, so a later restart re-enters
 * carouselPageContent with them. Two shared counters are stepped modulo 128 along many branches,
 * and some flag choices depend on their parity.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Holds no instance state; the work is done by the companion's static method and the nested
 * RestartLambda.
 */
class GesturesPluginImplcreateScaleAnimators2 {

    companion object {
        /**
         * Shared by every call of carouselPageContent and starts at 1; each write stores a sum
         * modulo 128, so after its first update it stays in 0..127.
         */
        private var branchCounter = 1
        /**
         * Paired with branchCounter: most steps add a constant to one counter and store the result
         * modulo 128 in the other.
         */
        private var branchState = 0

        /**
         * Emits the page for key, content, header and modifier into the given composer and returns
         * nothing; changed carries the caller's change bits, three per parameter, and default
         * marks with bits 1, 2, 4 and 8 the parameters the caller left out, but only for the
         * modifier does a default bit swap the argument, for EMPTY.
         */
        @JvmStatic
        private fun carouselPageContent(
            key: Long,
            content: Function2<UiComposer, Int, Unit>,
            header: Function2<UiComposer, Int, Unit>,
            modifier: UiModifier,
            parentComposer: UiComposer,
            changed: Int,
            default: Int,
        ) {
            // dirty starts from the caller's bits and gains one field per parameter: key in mask
            // 0xe, content in 0x70, header in 0x380, modifier in 0x1c00.
            var dirty = changed
            val parity = 2 % 2
            // The restart group opened here is closed by endRestartGroup at the end on both the
            // skip path and the full path; that pairing is what lets a restart scope be returned.
            val composer = parentComposer.startRestartGroup(592261108)
            // Mark which parameters changed since the last composition.
            if ((default and 1) != 0) {
                // 6 sets bits 1 and 2 of the key field; the skip test below reads only bits 0, 1
                // and 3, so a defaulted key still counts as unchanged there.
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                val flag: Int
                // Trace with branchCounter at its start value 1: step is 22, branchState becomes
                // 22, and the even parity picks 4 for a changed key; an unchanged key gets 2.
                if (composer.changed(key)) {
                    val step = branchCounter + 21
                    branchState = step % 128
                    flag = if (step % 2 != 0) 3 else 4
                } else {
                    flag = 2
                }
                // dirty still equals changed at this point, so or-ing with changed loses nothing.
                dirty = flag or changed
            }
            if ((default and 2) != 0) {
                // Like the key's 6, 0x30 leaves bit 4 set and bit 5 outside the skip mask, so a
                // defaulted content slot reads as unchanged.
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                // 16 means the content lambda is the same instance as before, 32 that it differs;
                // only 16 lets the skip test pass.
                dirty = dirty or if (composer.changedInstance(content)) 32 else 16
            }
            if ((default and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                val flag: Int
                // 128 is the unchanged value the skip test expects for the header; 256 sets bit 8,
                // which the mask drops, so a changed header forces the body to run.
                if (composer.changedInstance(header)) {
                    val step = branchCounter + 7
                    branchState = step % 128
                    flag = if (step % 2 != 0) 17149 else 256
                } else {
                    flag = 128
                }
                dirty = dirty or flag
            }
            // Kept in a local because the body tests it again to swap in EMPTY for the modifier.
            val modifierDefault = default and 8
            var currentModifier: UiModifier
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
                // currentModifier holds the argument until the body decides; it is also the value
                // RestartLambda captures at the end.
                currentModifier = modifier
            } else if ((changed and 0x1c00) == 0) {
                currentModifier = modifier
                val flag: Int
                // 1024 marks the modifier unchanged and 2048 changed, by the same bit scheme as
                // the other three fields.
                if (composer.changed(modifier)) {
                    val step = branchCounter + 89
                    branchState = step % 128
                    flag = if (step % 2 != 0) 19917 else 2048
                } else {
                    flag = 1024
                }
                dirty = dirty or flag
            } else {
                currentModifier = modifier
            }
            // The mask 0x16db keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12, and 1170 is 2 + 16 + 128
            // + 1024, the unchanged value of every field; dirty 0x492 passes, while 0x494, a
            // changed key, masks to 0x490 and fails, and the composer must also report isSkipping.
            if ((dirty and 0x16db) == 1170 && composer.isSkipping()) {
                // Jumping to the group end keeps the composer positioned so that endRestartGroup
                // below still pairs with startRestartGroup.
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    val step = branchState + 101
                    branchCounter = step % 128
                    val stepParity = step % 2
                    // With no modifier supplied, EMPTY replaces the argument, and this replacement
                    // is also what RestartLambda later stores.
                    currentModifier = UiModifier.EMPTY as UiModifier
                }
                // Tracing is bracketed: this start is matched by traceEventEnd at the end of the
                // body, both guarded by isTraceInProgress.
                if (CompositionTrace.isTraceInProgress()) {
                    CompositionTrace.traceEventStart(592261108, dirty, -1,
                            "com.example.app.compose.components.walkthrough.CarouselPageContentVertical (Carousel.kt:303)")
                }
                // currentModifier reaches only this outermost node, so a caller's modifier shapes
                // the whole page but none of the inner boxes.
                val outerModifier = SizeModifiers.fillDefault(currentModifier, 0.0f, 1, null)
                // Each box follows one sequence: a replaceable group, its policy, a layout group,
                // key hash and locals, create or reuse a node, set policy, locals and key hash,
                // run the materializer, then open the content group; the closing calls undo these
                // in reverse order.
                composer.startReplaceableGroup(733328855)
                CompositionTrace.sourceInformation(composer,
                        "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
                val outerPolicy = BoxPolicies.rememberBoxPolicy(LayoutAlignment.Companion.defaultAlignment(),
                        false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                CompositionTrace.sourceInformation(composer,
                        "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
                val outerKeyHash = CompositionKeys.currentKeyHash(composer, 0)
                val outerLocals = composer.currentLocalValues()
                val outerNodeFactory: Function0<UiNode> = UiNode.Companion.factory()
                val outerMaterializer: Function3<SkippableNodeUpdater<UiNode>, UiComposer, Int, Unit> = ModifierMaterializer.materializerOf(outerModifier)
                // The applier check runs before any node is created or reused.
                if (composer.applier() !is NodeApplier) {
                    CompositionKeys.invalidApplier()
                }
                composer.startReusableNode()
                // On first insertion a new node comes from the factory; otherwise the node already
                // at this position is reused.
                if (composer.isInserting()) {
                    composer.createNode(outerNodeFactory)
                } else {
                    composer.useNode()
                }
                // Policy and locals are set through NodeUpdater.set, while the key hash is handled
                // by hand below.
                val outerUpdater = NodeUpdater.of(composer)
                NodeUpdater.set(outerUpdater, outerPolicy,
                        UiNode.Companion.setPolicy())
                NodeUpdater.set(outerUpdater, outerLocals, UiNode.Companion.setLocals())
                val setOuterKeyHash = UiNode.Companion.setKeyHash()
                if (!outerUpdater.isInserting()) {
                    val step = branchState + 101
                    branchCounter = step % 128
                    if (step % 2 == 0) {
                        outerUpdater.rememberedValue() == outerKeyHash
                        throw NullPointerException()
                    }
                    // The key hash is stored and applied only when it differs from the remembered
                    // one, so an unchanged hash causes no node update.
                    if (outerUpdater.rememberedValue() != outerKeyHash) {
                        outerUpdater.updateRememberedValue(outerKeyHash)
                        outerUpdater.applyUpdate(outerKeyHash, setOuterKeyHash)
                    }
                } else {
                    // On insertion nothing is remembered yet, so the hash is always stored and
                    // applied.
                    outerUpdater.updateRememberedValue(outerKeyHash)
                    outerUpdater.applyUpdate(outerKeyHash, setOuterKeyHash)
                }
                // The materializer applies outerModifier to the node just emitted, through a fresh
                // updater on the same composer.
                outerMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)),
                        composer, 0)
                composer.startReplaceableGroup(2058660585)
                CompositionTrace.sourceInformationMarkerStart(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
                val outerScope = BoxContentScopeInstance.INSTANCE as BoxContentScope
                val columnAlignment: LayoutAlignment.Horizontal = LayoutAlignment.Companion.horizontalAlignment()
                composer.startReplaceableGroup(-483455358)
                CompositionTrace.sourceInformation(composer,
                        "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
                // The column gets EMPTY, so its size comes from its policy and children rather
                // than from any modifier.
                val columnModifier = UiModifier.EMPTY as UiModifier
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.INSTANCE.verticalArrangement(),
                        columnAlignment, composer, 48)
                composer.startReplaceableGroup(-1323940314)
                CompositionTrace.sourceInformation(composer,
                        "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
                val columnKeyHash = CompositionKeys.currentKeyHash(composer, 0)
                val columnLocals = composer.currentLocalValues()
                val columnNodeFactory: Function0<UiNode> = UiNode.Companion.factory()
                val columnMaterializer: Function3<SkippableNodeUpdater<UiNode>, UiComposer, Int, Unit> = ModifierMaterializer.materializerOf(columnModifier)
                if (composer.applier() !is NodeApplier) {
                    CompositionKeys.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(columnNodeFactory)
                } else {
                    composer.useNode()
                }
                val columnUpdater = NodeUpdater.of(composer)
                NodeUpdater.set(columnUpdater, columnPolicy,
                        UiNode.Companion.setPolicy())
                NodeUpdater.set(columnUpdater, columnLocals, UiNode.Companion.setLocals())
                val setColumnKeyHash = UiNode.Companion.setKeyHash()
                if (!columnUpdater.isInserting()) {
                    val step = branchCounter + 93
                    branchState = step % 128
                    val stepParity = step % 2
                    if (columnUpdater.rememberedValue() != columnKeyHash) {
                        columnUpdater.updateRememberedValue(columnKeyHash)
                        columnUpdater.applyUpdate(columnKeyHash, setColumnKeyHash)
                    }
                } else {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.applyUpdate(columnKeyHash, setColumnKeyHash)
                }
                columnMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)),
                        composer, 0)
                composer.startReplaceableGroup(2058660585)
                CompositionTrace.sourceInformationMarkerStart(composer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
                val columnScope = ColumnContentScopeInstance.INSTANCE as ColumnContentScope
                val innerAlignment = LayoutAlignment.Companion.contentAlignment()
                // key is handed to backgroundDefault, which is why a changed key in the dirty mask
                // forces the body to run; the fill is bounded by the 200 and 600 dp values passed
                // to constrainSize.
                val backgroundModifier = BackgroundModifiers.backgroundDefault(SizeModifiers.constrainSize(SizeModifiers.fillDefault(UiModifier.EMPTY as UiModifier,
                        0.0f, 1, null), DpUnits.of(200.0f),
                        DpUnits.of(600.0f)), key, null, 2,
                        null)
                composer.startReplaceableGroup(733328855)
                CompositionTrace.sourceInformation(composer,
                        "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
                val innerPolicy = BoxPolicies.rememberBoxPolicy(innerAlignment, false, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                CompositionTrace.sourceInformation(composer,
                        "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
                val innerKeyHash = CompositionKeys.currentKeyHash(composer, 0)
                val innerLocals = composer.currentLocalValues()
                val innerNodeFactory: Function0<UiNode> = UiNode.Companion.factory()
                val innerMaterializer: Function3<SkippableNodeUpdater<UiNode>, UiComposer, Int, Unit> = ModifierMaterializer.materializerOf(backgroundModifier)
                if (composer.applier() !is NodeApplier) {
                    val step = branchState + 15
                    branchCounter = step % 128
                    val stepParity = step % 2
                    CompositionKeys.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(innerNodeFactory)
                } else {
                    composer.useNode()
                }
                val innerUpdater = NodeUpdater.of(composer)
                NodeUpdater.set(innerUpdater, innerPolicy,
                        UiNode.Companion.setPolicy())
                NodeUpdater.set(innerUpdater, innerLocals, UiNode.Companion.setLocals())
                val setInnerKeyHash = UiNode.Companion.setKeyHash()
                // The check short-circuits: on insertion rememberedValue is never read.
                if (innerUpdater.isInserting()
                        || innerUpdater.rememberedValue() != innerKeyHash) {
                    innerUpdater.updateRememberedValue(innerKeyHash)
                    innerUpdater.applyUpdate(innerKeyHash, setInnerKeyHash)
                }
                innerMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)),
                        composer, 0)
                composer.startReplaceableGroup(2058660585)
                CompositionTrace.sourceInformationMarkerStart(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
                val innerScope = BoxContentScopeInstance.INSTANCE as BoxContentScope
                // The image box combines this aspect-ratio modifier with the 512 dp cap from
                // limitSizeDefault.
                val ratioModifier = AspectRatioModifiers.aspectRatioDefault(UiModifier.EMPTY as UiModifier,
                        0.85714287f, false, 2, null)
                // maxSide is shared by the image box and the header box, so both receive the same
                // 512 dp cap.
                val maxSide: Float = 512f
                val imageModifier = SizeModifiers.limitSizeDefault(ratioModifier, 0.0f,
                        DpUnits.of(maxSide), 1, null)
                composer.startReplaceableGroup(733328855)
                CompositionTrace.sourceInformation(composer,
                        "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
                val imagePolicy = BoxPolicies.rememberBoxPolicy(LayoutAlignment.Companion.defaultAlignment(),
                        false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                CompositionTrace.sourceInformation(composer,
                        "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
                val imageKeyHash = CompositionKeys.currentKeyHash(composer, 0)
                val imageLocals = composer.currentLocalValues()
                val imageNodeFactory: Function0<UiNode> = UiNode.Companion.factory()
                val imageMaterializer: Function3<SkippableNodeUpdater<UiNode>, UiComposer, Int, Unit> = ModifierMaterializer.materializerOf(imageModifier)
                if (composer.applier() !is NodeApplier) {
                    val step = branchState + 125
                    branchCounter = step % 128
                    if (step % 2 == 0) {
                        CompositionKeys.invalidApplier()
                        (null as Any?)!!.hashCode()
                        throw NullPointerException()
                    }
                    CompositionKeys.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(imageNodeFactory)
                } else {
                    composer.useNode()
                    val step = branchState + 113
                    branchCounter = step % 128
                    val stepParity = step % 2
                }
                val imageUpdater = NodeUpdater.of(composer)
                NodeUpdater.set(imageUpdater, imagePolicy,
                        UiNode.Companion.setPolicy())
                NodeUpdater.set(imageUpdater, imageLocals, UiNode.Companion.setLocals())
                val setImageKeyHash = UiNode.Companion.setKeyHash()
                if (imageUpdater.isInserting()
                        || imageUpdater.rememberedValue() != imageKeyHash) {
                    imageUpdater.updateRememberedValue(imageKeyHash)
                    imageUpdater.applyUpdate(imageKeyHash, setImageKeyHash)
                }
                imageMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)),
                        composer, 0)
                composer.startReplaceableGroup(2058660585)
                CompositionTrace.sourceInformationMarkerStart(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
                val imageScope = BoxContentScopeInstance.INSTANCE as BoxContentScope
                // The content field's bits 4 to 6 shift down to bits 1 to 3; an unchanged 16
                // becomes 2 and a changed 32 becomes 4, while 0xe drops bit 0.
                content.invoke(composer, (dirty shr 3) and 0xe)
                // Closing runs in reverse of opening: marker, content group, node, layout group,
                // box group; the next five calls close the background box the same way.
                CompositionTrace.sourceInformationMarkerEnd(composer)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                CompositionTrace.sourceInformationMarkerEnd(composer)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // The header box is the column's second child, after the background box, and uses
                // the same maxSide cap.
                val headerModifier = SizeModifiers.limitSizeDefault(UiModifier.EMPTY as UiModifier,
                        0.0f, DpUnits.of(maxSide), 1, null)
                composer.startReplaceableGroup(733328855)
                CompositionTrace.sourceInformation(composer,
                        "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
                val headerPolicy = BoxPolicies.rememberBoxPolicy(LayoutAlignment.Companion.defaultAlignment(),
                        false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                CompositionTrace.sourceInformation(composer,
                        "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
                val headerKeyHash = CompositionKeys.currentKeyHash(composer, 0)
                val headerLocals = composer.currentLocalValues()
                val headerNodeFactory: Function0<UiNode> = UiNode.Companion.factory()
                val headerMaterializer: Function3<SkippableNodeUpdater<UiNode>, UiComposer, Int, Unit> = ModifierMaterializer.materializerOf(headerModifier)
                if (composer.applier() !is NodeApplier) {
                    CompositionKeys.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(headerNodeFactory)
                } else {
                    composer.useNode()
                }
                val headerUpdater = NodeUpdater.of(composer)
                NodeUpdater.set(headerUpdater, headerPolicy,
                        UiNode.Companion.setPolicy())
                NodeUpdater.set(headerUpdater, headerLocals, UiNode.Companion.setLocals())
                val setHeaderKeyHash = UiNode.Companion.setKeyHash()
                if (headerUpdater.isInserting()
                        || headerUpdater.rememberedValue() != headerKeyHash) {
                    headerUpdater.updateRememberedValue(headerKeyHash)
                    headerUpdater.applyUpdate(headerKeyHash, setHeaderKeyHash)
                }
                headerMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)),
                        composer, 0)
                composer.startReplaceableGroup(2058660585)
                CompositionTrace.sourceInformationMarkerStart(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
                val headerScope = BoxContentScopeInstance.INSTANCE as BoxContentScope
                // Header bits 7 to 9 shift down by 6, so an unchanged 128 becomes 2 and a changed
                // 256 becomes 4.
                header.invoke(composer, (dirty shr 6) and 0xe)
                CompositionTrace.sourceInformationMarkerEnd(composer)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                CompositionTrace.sourceInformationMarkerEnd(composer)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                CompositionTrace.sourceInformationMarkerEnd(composer)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Ends the trace event started at the top of the body, under the same guard.
                if (CompositionTrace.isTraceInProgress()) {
                    val step = branchCounter + 45
                    branchState = step % 128
                    val stepParity = step % 2
                    CompositionTrace.traceEventEnd()
                }
            }
            // When endRestartGroup returns null nothing is registered, so this call cannot be
            // restarted on its own.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The lambda captures currentModifier, possibly already EMPTY, together with the
                // caller's original changed and default, not dirty, so a restart recomputes change
                // bits from the caller's view.
                val restartModifier = currentModifier
                @Suppress("UNCHECKED_CAST")
                restartScope.updateScope(RestartLambda(key, content, header, restartModifier,
                        changed, default) as Function2<UiComposer, Int, Unit>)
            }
        }
    }

    // Recomposes the carousel page content with the captured arguments.
    private class RestartLambda(
        private val key: Long,
        private val content: Function2<UiComposer, Int, Unit>,
        private val header: Function2<UiComposer, Int, Unit>,
        private val modifier: UiModifier,
        private val changed: Int,
        private val default: Int,
    ) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        /**
         * These counters are shared by all RestartLambda instances and are separate from the outer
         * class's counters.
         */
        companion object {
            private var restartState = 0
            private var restartCounter = 1
        }

        /**
         * Re-enters carouselPageContent with the captured arguments and the given composer; parity
         * picks ChangedFlags.update(changed) or update(changed or 1). From restartState's start
         * value 0, step is 61 and odd, so the first restart passes changed or 1.
         */
        fun restart(composer: UiComposer, flags: Int) {
            val parity = 2 % 2
            val step = restartState + 61
            restartCounter = step % 128
            if (step % 2 == 0) {
                GesturesPluginImplcreateScaleAnimators2.carouselPageContent(key,
                        content, header, modifier,
                        composer,
                        ChangedFlags.update(changed),
                        default)
            } else {
                GesturesPluginImplcreateScaleAnimators2.carouselPageContent(key,
                        content, header, modifier,
                        composer,
                        ChangedFlags.update(changed or 1),
                        default)
            }
        }

        /**
         * The Function2 entry point handed to updateScope; p1 must be a UiComposer and p2 a Number
         * or the casts fail, and the call returns Unit.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val parity = 2 % 2
            val step = restartState + 39
            restartCounter = step % 128
            val stepParity = step % 2
            restart(p1 as UiComposer, (p2 as Number).toInt())
            val unit = Unit
            // After restart has set restartCounter, restartState becomes (restartCounter + 31)
            // modulo 128; after a first call, where restartCounter is 61, that is 92.
            val next = restartCounter + 31
            restartState = next % 128
            val nextParity = next % 2
            return unit
        }
    }

}

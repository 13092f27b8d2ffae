package o

import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Composable body for a text field slot. It draws a box holding a label shown while the text is
 * empty, plus a row with the given content and an uppercased suffix, under remembered semantics
 * and an optional indicator.
 */
internal class FocusHandler(
    private val modifier: Modifier,
    private val placeholder: String,
    private val viewState: TextFieldViewState,
    private val showTrailingIcon: Boolean,
    private val interactionSource: Float,
    private val lineHeight: Long,
    private val label: String,
    private val isError: ValueState<TextSelectionState>,
    private val fontSize: String,
) : Lambda<Unit>(3), Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    /**
     * Hands everything to render. The counter updates around the call do not affect what is drawn.
     */
    override fun invoke(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        toggleMirror = (toggleState + 87) % 128
        render(content, composer, changed)
        toggleMirror = (toggleState + 65) % 128
    }

    @Suppress("UNCHECKED_CAST")
    fun render(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var changed = changed
        // The low three bits describe the content slot. When the caller left them at zero, they
        // are filled here: 4 if the content instance changed since the last composition, 2 if it
        // did not.
        if ((changed and 14) == 0) {
            toggleMirror = (toggleState + 31) % 128
            changed = changed or if (!composer.changedInstance(content)) 2 else 4
        }
        // Masking with 91 and getting 18 means the content slot reads 2, so it is unchanged, and
        // no other masked bit asks for recomposition. Only then can the whole body be skipped.
        if ((changed and 91) == 18) {
            val step = toggleMirror + 111
            toggleState = step % 128
            if (step % 2 == 0) {
                composer.skipping()
                throw NullPointerException()
            }
            if (composer.skipping()) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(580179041, changed, -1, "com.calmevan.compose.components.text.RaltabexTextField.<anonymous>.<anonymous> (RaltabexTextField.kt:167)")
        }
        var modifier = modifier
        composer.startReplaceableGroup(-316668475)
        val placeholderChanged = composer.changed(placeholder)
        val text = placeholder
        var semanticsBlock = composer.rememberedValue()
        var createSemantics = placeholderChanged
        if (!placeholderChanged) {
            val step = toggleState + 113
            toggleMirror = step % 128
            if (step % 2 != 0) {
                val empty = Composer.Companion.empty()
                @Suppress("DIVISION_BY_ZERO")
                val quotient = 95 / 0
                createSemantics = semanticsBlock === empty
            } else {
                createSemantics = semanticsBlock === Composer.Companion.empty()
            }
        }
        // The semantics block is built again when the placeholder changed or when the slot holds
        // the empty marker, which happens on the first composition. Otherwise the remembered
        // instance is reused, so semantics are not rebuilt each frame.
        if (createSemantics) {
            semanticsBlock = FocusHandlerSemanticsBlock(text)
            composer.updateRememberedValue(semanticsBlock)
        }
        composer.endReplaceableGroup()
        // Semantics is applied to the incoming modifier first, so it sits outside the height
        // limit, the interactions and the background added next.
        modifier = SemanticsModifiers.semantics(
            modifier,
            false,
            semanticsBlock as Function1<Any?, Unit>,
            1,
            null
        )
        val maxHeight = AppTheme.INSTANCE.dimensions(composer, AppTheme.STABILITY).maxHeight()
        val dimensions = AppTheme.INSTANCE.dimensions(composer, AppTheme.STABILITY)
        // Height is limited between the dispatched theme value and maxHeight, then the
        // interactions are tied to viewState. The viewState parameter must therefore also be an
        // InteractionTracker, or the cast fails.
        var styled = InteractionModifiers.interactions(
            SizeModifiers.heightIn(
                modifier,
                ThemeDimensions.dispatch(
                    arrayOf<Any?>(dimensions), -1976070188, 1976070191,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, dimensions) as Int
                ) as Float,
                maxHeight
            ),
            viewState as InteractionTracker
        )
        val stability = AppTheme.STABILITY
        val colors = AppTheme.dispatch(
            arrayOf<Any?>(AppTheme.INSTANCE, composer, stability),
            1326704082, -1326704082, stability
        ) as ThemeColors
        styled = BackgroundModifiers.background(
            styled,
            ThemeColors.dispatch(
                arrayOf<Any?>(colors), 836041304, -836041303,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, colors) as Int
            ) as Long,
            null,
            2,
            null
        )
        val showIndicator = showTrailingIcon
        composer.startReplaceableGroup(-316668049)
        val widthChanged = composer.changed(interactionSource)
        val colorChanged = composer.changed(lineHeight)
        val stateChanged = composer.changed(viewState)
        val width = interactionSource
        val color = lineHeight
        val state = viewState
        var indicatorBlock = composer.rememberedValue()
        // Non-short-circuit "or" makes all three changed() calls run on every composition. Each
        // call reads and updates its own slot, so skipping one would shift the slots read after
        // it.
        var createIndicator = widthChanged or colorChanged or stateChanged
        if (!createIndicator) {
            toggleMirror = (toggleState + 119) % 128
            createIndicator = indicatorBlock === Composer.Companion.empty()
        }
        if (createIndicator) {
            indicatorBlock = FocusHandlerModifierBlock(width, color, state)
            composer.updateRememberedValue(indicatorBlock)
        }
        composer.endReplaceableGroup()
        // The indicator block is added only when showTrailingIcon is true. It is still remembered
        // either way, so the slot layout does not depend on the flag.
        val decorated = ModifierExtensions.thenIf(
            styled,
            showIndicator,
            indicatorBlock as Function1<Any?, Unit>
        )
        val boxAlignment = Alignment.Companion.centerStart()
        val caption = label
        val textState = isError
        val suffix = fontSize

        // Outer box
        composer.startReplaceableGroup(733328855)
        ComposerKt.sourceInformation(
            composer,
            "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo"
        )
        val boxPolicy = BoxLayout.rememberMeasurePolicy(boxAlignment, false, composer, 6)
        composer.startReplaceableGroup(-1323940314)
        ComposerKt.sourceInformation(
            composer,
            "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        val boxKeyHash = CompositionSupport.currentKeyHash(composer, 0)
        val boxLocals = composer.currentLocalMap()
        val boxFactory = ComposeUiNode.Companion.nodeFactory()
        val boxContent = LayoutSupport.materializerOf(decorated)
        // Nodes built here only work with the expected applier type, so any other applier is
        // reported before a node is created.
        if (composer.applier() !is Applier) {
            CompositionSupport.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new layout node is created. On recomposition the existing node at
        // this position is reused.
        if (composer.inserting()) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        val boxUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(boxUpdater, boxPolicy, ComposeUiNode.Companion.measurePolicySetter())
        NodeUpdater.set(boxUpdater, boxLocals, ComposeUiNode.Companion.localMapSetter())
        val boxKeySetter = ComposeUiNode.Companion.keyHashSetter()
        // The key hash is written only when inserting or when it differs from the remembered one.
        // This avoids touching the node when nothing changed.
        if (boxUpdater.inserting() || boxUpdater.rememberedValue() != boxKeyHash) {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, boxKeySetter)
        }
        boxContent.invoke(SkippableUpdater.box(SkippableUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        ComposerKt.sourceInformationMarkerStart(
            composer,
            -1253629263,
            "C73@3426L9:Box.kt#2w3rfo"
        )
        val boxScope: BoxScope = BoxScopeInstance.INSTANCE
        // The label shows only while the field's text is empty. Once any text is typed it becomes
        // an empty string, so label and input never overlap.
        val labelText = if ((TextFieldComposables.readValue(textState).text() as CharSequence).length == 0) caption else ""
        // Semantics of the label are replaced by FocusHandlerLabelBlock, so its visible text is
        // not exposed as-is.
        val labelModifier = SemanticsModifiers.replaceSemantics(
            PaddingModifiers.padding(
                SizeModifiers.wrapContentWidth(Modifier.Companion, null as Alignment.Horizontal?, false, 3, null),
                AppTheme.INSTANCE.dimensions(composer, AppTheme.STABILITY).spacing(),
                0.0f,
                0.0f,
                0.0f,
                14,
                null
            ),
            FocusHandlerLabelBlock.INSTANCE
        )
        val labelStability = AppTheme.STABILITY
        TextContent.text(
            labelText, labelModifier,
            (AppTheme.dispatch(
                arrayOf<Any?>(AppTheme.INSTANCE, composer, labelStability),
                1326704082, -1326704082, labelStability
            ) as ThemeColors).textColor(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
            AppTheme.INSTANCE.typography(composer, AppTheme.STABILITY).body(),
            composer,
            0, 3072, 57336
        )

        // Row holding the content and the suffix
        val rowModifier = SizeModifiers.fillMaxHeight(
            SizeModifiers.fillMaxWidth(Modifier.Companion, 0.0f, 1, null),
            0.0f,
            1,
            null
        )
        val rowArrangement = Arrangement.INSTANCE.start() as Arrangement.Horizontal
        val rowAlignment = Alignment.Companion.centerVertically()
        composer.startReplaceableGroup(693286680)
        ComposerKt.sourceInformation(
            composer,
            "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo"
        )
        val rowPolicy = RowLayout.rememberMeasurePolicy(rowArrangement, rowAlignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        ComposerKt.sourceInformation(
            composer,
            "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        val rowKeyHash = CompositionSupport.currentKeyHash(composer, 0)
        val rowLocals = composer.currentLocalMap()
        val rowFactory = ComposeUiNode.Companion.nodeFactory()
        val rowContent = LayoutSupport.materializerOf(rowModifier)
        if (composer.applier() !is Applier) {
            CompositionSupport.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(rowUpdater, rowPolicy, ComposeUiNode.Companion.measurePolicySetter())
        NodeUpdater.set(rowUpdater, rowLocals, ComposeUiNode.Companion.localMapSetter())
        val rowKeySetter = ComposeUiNode.Companion.keyHashSetter()
        if (rowUpdater.inserting() || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowKeySetter)
        }
        rowContent.invoke(SkippableUpdater.box(SkippableUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        ComposerKt.sourceInformationMarkerStart(
            composer,
            -326681643,
            "C92@4661L9:Row.kt#2w3rfo"
        )
        // Weight 1 gives the content all width left after the suffix, which wraps its own width.
        // The padding is the theme spacing on start and end.
        val contentModifier = RowScopeSupport.weight(
            RowScopeInstance.INSTANCE,
            PaddingModifiers.padding(
                Modifier.Companion,
                AppTheme.INSTANCE.dimensions(composer, AppTheme.STABILITY).spacing(),
                0.0f,
                AppTheme.INSTANCE.dimensions(composer, AppTheme.STABILITY).spacing(),
                0.0f,
                10,
                null
            ),
            1.0f,
            false,
            2,
            null
        )

        // Inner box around the content
        composer.startReplaceableGroup(733328855)
        ComposerKt.sourceInformation(
            composer,
            "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo"
        )
        val innerPolicy = BoxLayout.rememberMeasurePolicy(
            Alignment.Companion.topStart(),
            false,
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        ComposerKt.sourceInformation(
            composer,
            "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        val innerKeyHash = CompositionSupport.currentKeyHash(composer, 0)
        val innerLocals = composer.currentLocalMap()
        val innerFactory = ComposeUiNode.Companion.nodeFactory()
        val innerContent = LayoutSupport.materializerOf(contentModifier)
        if (composer.applier() !is Applier) {
            toggleState = (toggleMirror + 9) % 128
            CompositionSupport.invalidApplier()
            toggleMirror = (toggleState + 65) % 128
        }
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(innerFactory)
        } else {
            composer.useNode()
        }
        val innerUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(innerUpdater, innerPolicy, ComposeUiNode.Companion.measurePolicySetter())
        NodeUpdater.set(innerUpdater, innerLocals, ComposeUiNode.Companion.localMapSetter())
        val innerKeySetter = ComposeUiNode.Companion.keyHashSetter()
        if (innerUpdater.inserting() || innerUpdater.rememberedValue() != innerKeyHash) {
            innerUpdater.updateRememberedValue(innerKeyHash)
            innerUpdater.apply(innerKeyHash, innerKeySetter)
        }
        innerContent.invoke(SkippableUpdater.box(SkippableUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        ComposerKt.sourceInformationMarkerStart(
            composer,
            -1253629263,
            "C73@3426L9:Box.kt#2w3rfo"
        )
        val innerScope: BoxScope = BoxScopeInstance.INSTANCE
        // Only the content's own three bits are passed on, matching the single lambda parameter.
        content.invoke(composer, changed and 14)
        // Closes the inner box, with one end for each group and the node opened around it.
        ComposerKt.sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Locale.ROOT keeps the uppercase result independent of the device locale. For example,
        // "i" always becomes "I", never a dotted capital.
        val suffixText = suffix.uppercase(Locale.ROOT)
        val suffixBase = SizeModifiers.wrapContentWidth(Modifier.Companion, null as Alignment.Horizontal?, false, 3, null)
        val suffixDimensions = AppTheme.INSTANCE.dimensions(composer, AppTheme.STABILITY)
        // Only end padding comes from the theme here, and the suffix semantics are replaced the
        // same way as the label's.
        val suffixModifier = SemanticsModifiers.replaceSemantics(
            PaddingModifiers.padding(
                suffixBase,
                0.0f,
                0.0f,
                ThemeDimensions.dispatch(
                    arrayOf<Any?>(suffixDimensions), 211858345, -211858343,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, suffixDimensions) as Int
                ) as Float,
                0.0f,
                11,
                null
            ),
            FocusHandlerSuffixBlock.INSTANCE
        )
        val suffixStability = AppTheme.STABILITY
        TextContent.text(
            suffixText, suffixModifier,
            (AppTheme.dispatch(
                arrayOf<Any?>(AppTheme.INSTANCE, composer, suffixStability),
                1326704082, -1326704082, suffixStability
            ) as ThemeColors).textColor(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
            AppTheme.INSTANCE.typography(composer, AppTheme.STABILITY).caption(),
            composer,
            0, 3072, 57336
        )
        // Closes the row, then the outer box, in the reverse of the order they were opened.
        ComposerKt.sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        ComposerKt.sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Paired with the trace start above. It runs only while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            toggleState = (toggleMirror + 75) % 128
            ComposerKt.traceEventEnd()
        }
    }

    private companion object {
        // Counters that only steer the guard branches in invoke and render
        private var toggleMirror = 0
        private var toggleState = 1
    }
}

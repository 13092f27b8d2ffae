/*
 * Renders a class difficulty as a row holding a colored dot, a spacer and a text label, with
 * getClassDifficultyStyle supplying the color and label resource for each difficulty.
 * ClassDifficultyIndicator folds its changed and defaults bit masks into a dirty mask, skips its
 * body when nothing relevant changed, and otherwise builds the row node directly through the
 * composer's group, node and updater calls. Both functions advance the shared file-level counters,
 * whose parity picks some of the branches taken. After the body, a restart lambda is registered
 * that calls the indicator again with the same inputs.
 */
@file:JvmName("PolylineAnnotation")

package o

import com.raltabex.dto.ClassDifficulty

// Counters that steer the branch choices below; some of those branches fail on purpose.
private var branchCounter = 0
/**
 * Every write to these counters reduces a sum modulo 128, so they stay in 0..127; only the parity
 * of those sums is tested.
 */
private var branchState = 1

// Counters used by the restart lambda of ClassDifficultyIndicator.
private var restartCounter = 0
private var restartState = 1

/**
 * Shows a colored dot followed by the label of the given class difficulty.
 */
fun ClassDifficultyIndicator(difficulty: ClassDifficulty, modifier: UiModifier?, composer: UiComposer, changed: Int, defaults: Int) {
    // dirty starts as the caller's changed mask; as the checks below read it, bits under mask 14
    // describe difficulty and bits under mask 112 describe modifier.
    var dirty = changed
    val restartComposer: UiComposer = composer.startRestartGroup(332517424)
    // When defaults bit 1 is set, the difficulty bits are forced to 6; otherwise, if the caller
    // left them unset, the composer decides: 4 when difficulty differs from the remembered value,
    // 2 when it is the same.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 14) == 0) {
        dirty = (if (restartComposer.changed(difficulty)) 4 else 2) or changed
    }
    val modifierDefault = defaults and 2
    var currentModifier: UiModifier?
    if (modifierDefault != 0) {
        dirty = dirty or 48
        val step = branchCounter + 99
        branchState = step % 128
        currentModifier = modifier
    } else if ((changed and 112) == 0) {
        val step = branchCounter + 99
        branchState = step % 128
        currentModifier = modifier
        val modifierFlags: Int
        if (restartComposer.changed(modifier)) {
            var state = branchState
            val next = state + 41
            branchCounter = next % 128
            // A changed modifier adds 55 or 32 depending on the parity of next. Either value keeps
            // the skip test below false: with difficulty unchanged, 2 or 32 gives 34, and 34 and
            // 91 is 2.
            modifierFlags = if (next % 2 != 0) 55 else 32
            state += 17
            branchCounter = state % 128
        } else {
            modifierFlags = 16
        }
        dirty = dirty or modifierFlags
    } else {
        currentModifier = modifier
    }
    // The body is skipped only when the masked bits equal exactly 18 and the composer allows
    // skipping. Example: changed 0, with both arguments unchanged, gives 2 or 16 = 18, which
    // skips; a changed difficulty gives 4 or 16 = 20, and 20 and 91 is 16, so the row is rebuilt.
    if ((dirty and 91) == 18 && restartComposer.isSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = UiModifier.Empty as UiModifier
        }
        if (UndispatchedMarker.isTraceInProgress()) {
            UndispatchedMarker.traceEventStart(332517424, dirty, -1, "com.calmevan.ui.digital.ui.ClassDifficultyIndicator (ClassDifficultyIndicator.kt:28)")
        }
        // Only the difficulty bits are passed on. A null style means no row is emitted, though
        // tracing and the restart group are still closed.
        val style: DifficultyStyle? = getClassDifficultyStyle(difficulty, restartComposer, dirty and 14)
        if (style != null) {
            val arrangement: Arrangements.Horizontal = Arrangements.INSTANCE.start()
            restartComposer.startReplaceableGroup(693286680)
            UndispatchedMarker.sourceInformation(restartComposer, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo")
            // Children are laid out from the start edge and centered vertically; this policy is
            // written into the node below.
            val measurePolicy: LayoutMeasurePolicy = RowPolicies.measurePolicy(Alignments.INSTANCE.centerVertically(), arrangement, restartComposer, 48)
            restartComposer.startReplaceableGroup(-1323940314)
            UndispatchedMarker.sourceInformation(restartComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            val keyHash = ComposerFunctions.currentCompositeKeyHash(restartComposer, 0)
            val locals: PersonalizedPlanItemStatus = restartComposer.currentLocals()
            val nodeFactory: () -> UiNode = UiNode.Companion.constructorFactory()
            val content: (SkippableNodeUpdater<UiNode>, UiComposer, Int) -> Unit = LayoutMaterializer.materializerOf(currentModifier)
            // Node calls require a NodeApplier; anything else is reported through invalidApplier
            // before the node is touched.
            if (restartComposer.applier() !is NodeApplier) {
                ComposerFunctions.invalidApplier()
            }
            restartComposer.startReusableNode()
            // On first insertion a node is created from the factory; on recomposition the existing
            // node is reused.
            if (restartComposer.isInserting()) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val updater: UiComposer = NodeUpdater.create(restartComposer)
            NodeUpdater.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(updater, locals, UiNode.Companion.setLocals())
            val setKeyHash = UiNode.Companion.setKeyHash()
            // The key hash is written and applied on every insertion, but on recomposition only
            // when it differs from the remembered value.
            if (!updater.isInserting()) {
                val step = branchState + 75
                branchCounter = step % 128
                if (step % 2 != 0) {
                    val unchanged = updater.rememberedValue() == keyHash
                    val trap = 42 / 0
                    if (!unchanged) {
                        updater.updateRememberedValue(keyHash)
                        updater.applyChange(keyHash, setKeyHash)
                    }
                } else if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.applyChange(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.applyChange(keyHash, setKeyHash)
            }
            // Applies whatever the resolved modifier materializes onto the node before the
            // children are emitted.
            content.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            UndispatchedMarker.sourceInformationMarkerStart(restartComposer, -326681643, "C92@4661L9:Row.kt#2w3rfo")
            val rowScope = InterruptibleKt.INSTANCE as RowContentScope
            // The dot is a box sized by the theme's dotSize, filled with the style color and given
            // a shape built from CornerSizes.percent(1).
            DurationBuilder.renderBox(BackgroundModifiers.background(SizeModifiers.size(UiModifier.Empty as UiModifier, AppTheme.INSTANCE.dimensions(restartComposer, AppTheme.CHANGED_DEFAULT).dotSize()), style.color(), RoundedShapes.create(CornerSizes.percent(1)) as UiShape), restartComposer, 0)
            // Horizontal gap between the dot and the label, taken from the theme's dotSpacing.
            Spacers.spacer(SizeModifiers.width(UiModifier.Empty as UiModifier, AppTheme.INSTANCE.dimensions(restartComposer, AppTheme.CHANGED_DEFAULT).dotSpacing()), restartComposer, 0)
            // The label text comes from the style's string resource, drawn in the primary content
            // color with small body typography.
            TextViews.text(StringResources.get(style.labelRes(), restartComposer, 0), null, AppTheme.INSTANCE.colors(restartComposer, AppTheme.CHANGED_DEFAULT).content().primary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.typography(restartComposer, AppTheme.CHANGED_DEFAULT).body().small(), restartComposer, 0, 0, 65530)
            UndispatchedMarker.sourceInformationMarkerEnd(restartComposer)
            // Groups close in reverse order of opening (content group, node, layout group, then
            // row group), so each end pairs with the most recent start.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
        }
        if (UndispatchedMarker.isTraceInProgress()) {
            UndispatchedMarker.traceEventEnd()
        }
    }
    // endRestartGroup returns a scope or null; the lambda registered on a scope recomposes this
    // indicator with the same difficulty and defaults, the resolved modifier, and changed with bit
    // 1 set before ChangedFlags.update.
    val scope: LinkGenerator? = restartComposer.endRestartGroup()
    if (scope != null) {
        val restartModifier = currentModifier
        scope.updateScope { nextComposer: UiComposer, _: Int ->
            val enter = restartState + 37
            restartCounter = enter % 128
            val before = restartState + 53
            restartCounter = before % 128
            // restartModifier holds currentModifier as resolved in this pass; because defaults is
            // passed unchanged, a defaulted modifier is replaced by Empty again on re-entry.
            ClassDifficultyIndicator(difficulty, restartModifier, nextComposer, ChangedFlags.update(changed or 1), defaults)
            val after = restartCounter + 63
            restartState = after % 128
            if (after % 2 == 0) {
                val trap = 19 / 0
            }
            val exit = restartState + 43
            restartCounter = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
        }
        val step = branchCounter + 11
        branchState = step % 128
    }
}

/**
 * Maps a difficulty to its dot color and label resource inside one replaceable group, opening a
 * separate nested group in each branch. Beginner and Intermediate read their colors straight from
 * the theme's difficulty palette, while Advanced obtains its color through
 * DifficultyColors.invokeIndirect. Unknown may yield null, which the caller treats as nothing to
 * draw. Trace start and end bracket the mapping.
 */
private fun getClassDifficultyStyle(classDifficulty: ClassDifficulty, composer: UiComposer, changed: Int): DifficultyStyle? {
    val entry = branchState + 17
    branchCounter = entry % 128
    val tracing: Boolean
    if (entry % 2 != 0) {
        composer.startReplaceableGroup(-1557424473)
        tracing = UndispatchedMarker.isTraceInProgress()
        val trap = 30 / 0
    } else {
        composer.startReplaceableGroup(-1557424473)
        tracing = UndispatchedMarker.isTraceInProgress()
    }
    if (tracing) {
        val step = branchState + 107
        branchCounter = step % 128
        UndispatchedMarker.traceEventStart(-1557424473, changed, -1, "com.calmevan.ui.digital.ui.getClassDifficultyStyle (ClassDifficultyIndicator.kt:54)")
    }
    val style: DifficultyStyle?
    when (classDifficulty) {
        ClassDifficulty.Beginner -> {
            composer.startReplaceableGroup(458975887)
            val color = AppTheme.INSTANCE.colors(composer, AppTheme.CHANGED_DEFAULT).difficulty().beginner()
            val labelRes = R.string.difficulty_beginner
            style = DifficultyStyle(color, labelRes, null)
            composer.endReplaceableGroup()
        }
        ClassDifficulty.Intermediate -> {
            composer.startReplaceableGroup(458976087)
            val color = AppTheme.INSTANCE.colors(composer, AppTheme.CHANGED_DEFAULT).difficulty().intermediate()
            val labelRes = R.string.difficulty_intermediate
            style = DifficultyStyle(color, labelRes, null)
            composer.endReplaceableGroup()
        }
        ClassDifficulty.Advanced -> {
            composer.startReplaceableGroup(458976288)
            val palette: ThemeColors.DifficultyColors = AppTheme.INSTANCE.colors(composer, AppTheme.CHANGED_DEFAULT).difficulty()
            // The Advanced color comes from invokeIndirect, called with the palette and the
            // palette's identity hash; the hash is fetched reflectively through
            // System.identityHashCode, and the result is cast to Long.
            val color = ThemeColors.DifficultyColors.invokeIndirect(arrayOf<Any?>(palette), 1023826125, -1023826119, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, palette) as Int) as Long
            val labelRes = R.string.difficulty_advanced
            style = DifficultyStyle(color, labelRes, null)
            composer.endReplaceableGroup()
        }
        else -> {
            // Even for Unknown the step parity decides the outcome; for example, branchCounter 0
            // gives step 7, which is odd, so Unknown returns null.
            val step = branchCounter + 7
            branchState = step % 128
            // Only Unknown on an odd step yields no style; everything else fails.
            if (step % 2 == 0 || classDifficulty != ClassDifficulty.Unknown) {
                composer.startReplaceableGroup(458973889)
                composer.endReplaceableGroup()
                throw NoWhenBranchMatchedException()
            }
            composer.startReplaceableGroup(1343369117)
            composer.endReplaceableGroup()
            style = null
        }
    }
    if (UndispatchedMarker.isTraceInProgress()) {
        UndispatchedMarker.traceEventEnd()
    }
    // Closes the outer group opened at entry on every path that returns, after any trace event has
    // ended.
    composer.endReplaceableGroup()
    val exit = branchState + 39
    branchCounter = exit % 128
    return style
}

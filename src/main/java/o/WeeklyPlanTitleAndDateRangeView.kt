/*
 * Draws a full-width themed surface holding a column with a fixed title and the text of a
 * WeeklyPlanDateRange. WeeklyPlanDateRangeView works out from its change and default bits whether
 * anything changed. It skips its body when nothing did and the composer allows it, and otherwise
 * builds the padded surface, whose content lambda calls dateRangeContent. dateRangeContent emits
 * the column layout node directly and places the two texts in it. Each call ends by registering a
 * restart lambda that repeats the call.
 */
package o

object WeeklyPlanTitleAndDateRangeView {

    // Rolling counters that pick between otherwise equal branches
    private var counter: Int = 0
    private var step: Int = 1

    private var contentCounter: Int = 0
    private var contentStep: Int = 1

    private var restartCounter: Int = 0
    private var restartStep: Int = 1

    @JvmStatic
    fun WeeklyPlanDateRangeView(modifier: WeeklyPlanDateRange, layoutModifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) {
        var changed1: Int
        // Opens a restart group that endRestartGroup below closes on every path, skipped or not.
        val composer1: Composer = composer!!.startRestartGroup(-316927413)
        // A defaulted modifier counts as static: 6 masked by 91 leaves 2, the same as an unchanged
        // argument.
        if (defaults and 1 != 0) {
            changed1 = changed or 6
        } else {
            // When the caller left this argument's bits empty, the composer's own comparison fills
            // them: 4 if the value differs from last time, 2 if it does not.
            if (changed and 14 == 0) {
                if (composer1.changed(modifier)) {
                    changed1 = 4
                } else {
                    changed1 = 2
                }
                changed1 = changed1 or changed
            } else {
                changed1 = changed
            }
        }
        // layoutModifier uses the next bit group, where a default forces 48 and a value the
        // composer reports as unchanged gives 16.
        val modifierDefaulted: Int = defaults and 2
        var modifier1: Modifier?
        if (modifierDefaulted != 0) {
            changed1 = changed1 or 48
            modifier1 = layoutModifier
        } else {
            if (changed and 112 == 0) {
                modifier1 = layoutModifier
                val modifierChanged: Int
                if (composer1.changed(layoutModifier)) {
                    val next = counter + 35
                    step = next % 128
                    modifierChanged = if (next % 2 == 0) 48 else 32
                } else {
                    modifierChanged = 16
                }
                changed1 = changed1 or modifierChanged
            } else {
                modifier1 = layoutModifier
            }
        }
        // The body is skipped only when both arguments count as unchanged and the composer is
        // skipping; for example 2 plus 16 gives 18, and 18 masked by 91 stays 18, while a set bit
        // 1 breaks the match.
        if (!(changed1 and 91 != 18 || !composer1.isSkipping())) {
            composer1.skipToGroupEnd()
        } else {
            // The default layout modifier becomes the empty Modifier only when the body actually
            // runs.
            if (modifierDefaulted != 0) {
                val next = counter + 39
                step = next % 128
                modifier1 = Modifier.Companion
            }
            if (ComposerKt.isTraceInProgress()) {
                val next = counter + 63
                step = next % 128
                if (next % 2 == 0) {
                    ComposerKt.traceEventStart(-316927413, changed1, -1, "com.calmevan.personalizedplans.core.weeklyplan.composables.WeeklyPlanDateRangeView (WeeklyPlanTitleAndDateRangeView.kt:22)")
                    throw NullPointerException()
                }
                ComposerKt.traceEventStart(-316927413, changed1, -1, "com.calmevan.personalizedplans.core.weeklyplan.composables.WeeklyPlanDateRangeView (WeeklyPlanTitleAndDateRangeView.kt:22)")
            }
            val ctrl = AppTheme.dimensions(composer1, AppTheme.stability)
            val topPadding = ctrl.contentPadding()
            val bottomPadding = AppTheme.dimensions(composer1, AppTheme.stability).bottomPadding()
            // contentPadding fills the first three padding positions and bottomPadding the last,
            // all read from the theme dimensions during composition.
            val definition = PaddingKt.paddingValues(AppTheme.dimensions(composer1, AppTheme.stability).contentPadding(), topPadding, AppTheme.dimensions(composer1, AppTheme.stability).contentPadding(), bottomPadding)
            // Surface content gets its own composer and change bits and passes them to
            // dateRangeContent with the captured date range.
            val content: (Composer, Int) -> Unit = { composer2, changed2 ->
                val next = contentCounter + 47
                contentStep = next % 128
                dateRangeContent(modifier, composer2, changed2)
                val after = contentStep + 109
                contentCounter = after % 128
                if (after % 2 != 0) {
                    throw NullPointerException()
                }
            }
            // fillMaxWidth comes before padding, so the surface spans the full width and the
            // padding insets its content; the lambda is keyed with the same number that
            // dateRangeContent traces.
            SurfaceKt.surface(PaddingKt.padding(SizeKt.fillMaxWidth(modifier1, 0.0f, 1, null), definition), null, AppTheme.colors(composer1, AppTheme.stability).background().color(), 0L, null, 0.0f, ComposableLambdaKt.composableLambda(composer1, -2146869361, true, content), composer1, 1572864, 58)
            if (ComposerKt.isTraceInProgress()) {
                val next = counter + 31
                step = next % 128
                ComposerKt.traceEventEnd()
            }
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own; with
        // null, no restart lambda is kept.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            val restartModifier = modifier1
            // A restart calls the function again with the original modifier and defaults, plus the
            // layout modifier as resolved in this call, so a defaulted one comes back as the empty
            // Modifier if the body ran.
            val restart: (Composer, Int) -> Unit = { composer2, _ ->
                val next = restartCounter + 65
                restartStep = next % 128
                val turn = restartStep + 33
                restartCounter = turn % 128
                val flags: Int
                if (turn % 2 != 0) {
                    flags = RecomposeScopeImplKt.updateChangedFlags(0)
                } else {
                    flags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
                }
                WeeklyPlanDateRangeView(modifier, restartModifier, composer2, flags, defaults)
                val after = restartCounter + 83
                restartStep = after % 128
            }
            scope.updateScope(restart)
            val next = counter + 45
            step = next % 128
        }
    }

    // Column with the title and the date range text
    private fun dateRangeContent(modifier: WeeklyPlanDateRange, composer: Composer, changed: Int) {
        // Mask 11 reads the lambda's bits, and 2 means no change and no forced run, so a skipping
        // composer closes the group early and nothing is redrawn.
        if (changed and 11 == 2) {
            if (composer.isSkipping()) {
                composer.skipToGroupEnd()
                return
            }
            val next = contentStep + 1
            contentCounter = next % 128
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2146869361, changed, -1, "com.calmevan.personalizedplans.core.weeklyplan.composables.WeeklyPlanDateRangeView.<anonymous> (WeeklyPlanTitleAndDateRangeView.kt:36)")
            val next = contentCounter + 69
            contentStep = next % 128
        }
        val arrangement = Arrangement.spacedBy(AppTheme.dimensions(composer, AppTheme.stability).spacing(), Alignment.Companion.verticalAlignment())
        composer.startReplaceableGroup(-483455358)
        ComposerKt.sourceInformation(composer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
        val columnModifier: Modifier = Modifier.Companion
        val measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.horizontalAlignment(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val compositeKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0)
        val localMap = composer.currentCompositionLocalMap()
        val factory = ComposeUiNode.Companion.factory()
        val skippableContent = LayoutKt.materializerOf(columnModifier)
        // Emitting a UI node needs a real applier; otherwise invalidApplier is called before any
        // node is touched.
        if (composer.applier() !is Applier<*>) {
            val next = contentStep + 7
            contentCounter = next % 128
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = Updater.of(composer)
        Updater.update(updater, measurePolicy, ComposeUiNode.Companion.measurePolicyUpdate())
        Updater.update(updater, localMap, ComposeUiNode.Companion.compositionLocalsUpdate())
        val keyHashUpdate = ComposeUiNode.Companion.compositeKeyHashUpdate()
        // The key hash is stored and pushed to the node only when the node is new or the
        // remembered hash no longer matches, so an unchanged node gets no write.
        if (updater.isInserting() || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.applyValue(compositeKeyHash, keyHashUpdate)
        }
        skippableContent.invoke(SkippableUpdater.box(SkippableUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        ComposerKt.sourceInformationMarkerStart(composer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        // The title comes from a fixed string resource and uses the theme title style and primary
        // text color.
        val title = StringResources.stringResource(R.string.your_weekly_date_range_title, composer, 0)
        val titleStyle = AppTheme.typography(composer, AppTheme.stability).title().style()
        TextKt.text(title, null, AppTheme.colors(composer, AppTheme.stability).text().primary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
        val dateText = modifier.dateRangeText()
        val bodyStyles = AppTheme.typography(composer, AppTheme.stability).body()
        // Resolved through a dispatcher keyed by the instance's identity hash
        val bodyStyle = AppTypography.BodyStyles.resolve(arrayOf<Any?>(bodyStyles), 1666689651, -1666689650, (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, bodyStyles) as Int)) as TextStyle
        val textColors = AppTheme.colors(composer, AppTheme.stability).text()
        // The date text color is resolved from the theme text colors through the same kind of
        // dispatcher and is passed on as a Long.
        TextKt.text(dateText, null, (AppColors.TextColors.resolve(arrayOf<Any?>(textColors), -608566668, 608566669, (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, textColors) as Int)) as Long), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530)
        // Groups close in the reverse order of opening: the marker, the inner group, the node, the
        // Layout group, then the Column group. A mismatch would leave the composer's groups
        // unbalanced.
        ComposerKt.sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (ComposerKt.isTraceInProgress()) {
            val next = contentStep + 31
            contentCounter = next % 128
            ComposerKt.traceEventEnd()
            val after = contentStep + 1
            contentCounter = after % 128
        }
    }
}

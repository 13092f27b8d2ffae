/*
 * Builds the manage-goals screen as a composable tree: a vertically scrollable column on the
 * theme's base background, whose contents depend on the kind of ScreenState passed in. For a
 * loaded state, an inner column limited to 512 dp wide shows the header from ManageGoalsHeader, a
 * gap, and then one row per goal option, each followed by a regular-spacing gap; tapping a row
 * passes that option's GoalType to onGoalSelected. For a loading state, a full-size box centres a
 * status view that receives onBack, and any other state adds an empty group. Both functions open a
 * restart group, emit their layout nodes between paired start and end calls, and finally register
 * a lambda that calls the same function again with the same arguments, so the runtime can
 * recompose each one on its own.
 */
package o

import com.calmevan.goals.dto.GoalType
import kotlin.Unit

/**
 * changed and defaultFlags are bit masks filled in by the caller. Unlike ManageGoalsHeader, this
 * function never checks isSkipping, so each call runs its whole body again.
 */
fun ManageGoalsScreenContent(
    content: ScreenState<GoalsData>,
    onGoalSelected: (GoalType) -> Unit,
    onBack: () -> Unit,
    modifier: UiModifier?,
    composer: UiComposer,
    changed: Int,
    defaultFlags: Int
) {
    // Every group opened from here on must be closed in reverse order before endRestartGroup.
    // Otherwise the composer's slot table falls out of step with the tree that was emitted.
    val screenComposer = composer.startRestartGroup(262281742)
    // Bit value 8 of defaultFlags marks the modifier argument as omitted. For example,
    // defaultFlags = 8 makes the screen use UiModifier even if a modifier was passed. The resolved
    // value is also what the restart lambda passes back later.
    val screenModifier: UiModifier? = if (defaultFlags and 8 != 0) UiModifier else modifier
    // Tracing runs only while a trace is active, and it is closed by the matching check near the
    // end of the function.
    if (ComposeDiagnostics.isTraceInProgress()) {
        ComposeDiagnostics.traceEventStart(262281742, changed, -1, "com.calmevan.goals.selectgoal.ManageGoalsScreenContent (ManageGoalsContent.kt:39)")
    }
    val backgroundModifier = BackgroundSupport.background(screenModifier, AppTheme.INSTANCE.colors(screenComposer, AppTheme.FLAGS).backgrounds().base(), null, 2, null)
    // The scroll state starts at offset 0 and is remembered, so the scroll position carries over
    // when the screen recomposes.
    val columnModifier = ScrollSupport.verticalScroll(backgroundModifier, ScrollSupport.rememberScrollState(0, screenComposer, 0, 1), false, null, false, 14, null)
    screenComposer.startReplaceableGroup(-483455358)
    ComposeDiagnostics.sourceInformation(screenComposer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
    val measurePolicy = ColumnLayout.measurePolicy(LayoutArrangement.INSTANCE.top(), Alignments.Companion.start(), screenComposer, 0)
    screenComposer.startReplaceableGroup(-1323940314)
    ComposeDiagnostics.sourceInformation(screenComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
    // The key hash, the local map, the node factory and the materializer are all taken before the
    // node is started. This lets them be written into the node right after it is created or
    // reused.
    val keyHash = ComposeRuntime.compositeKeyHash(screenComposer, 0)
    val localMap = screenComposer.currentLocalMap()
    val nodeFactory = LayoutNodeFactory.Companion.nodeFactory()
    val materializer = LayoutMaterializer.materializerOf(columnModifier)
    // A node can be emitted only when the composer's applier is a NodeApplier. Any other applier
    // is reported before the node is started.
    if (screenComposer.applier() !is NodeApplier) {
        ComposeRuntime.reportInvalidApplier()
    }
    screenComposer.startReusableNode()
    // On first composition a new layout node is created. On later passes the node already at this
    // position is reused, so its state is kept.
    if (screenComposer.isInserting()) {
        screenComposer.createNode(nodeFactory)
    } else {
        screenComposer.useNode()
    }
    val updater = NodeUpdater.wrap(screenComposer)
    NodeUpdater.set(updater, measurePolicy, LayoutNodeFactory.Companion.setMeasurePolicy())
    NodeUpdater.set(updater, localMap, LayoutNodeFactory.Companion.setLocalMap())
    val keyHashSetter = LayoutNodeFactory.Companion.setKeyHash()
    // The key hash is written to the node only on insertion or when it differs from the remembered
    // value, which avoids redundant node updates.
    if (updater.isInserting() || updater.rememberedValue() != keyHash) {
        updater.updateRememberedValue(keyHash)
        updater.applyUpdate(keyHash, keyHashSetter)
    }
    // The materializer applies the background and scroll modifier chain to the column node, and it
    // must run after the node's properties are set.
    materializer.invoke(SkippableUpdate.box(SkippableUpdate.create(screenComposer)), screenComposer, 0)
    screenComposer.startReplaceableGroup(2058660585)
    ComposeDiagnostics.sourceInformationMarkerStart(screenComposer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
    val columnScope = ColumnScopeImpl.INSTANCE as ColumnScopeApi
    // Each state branch opens its own group key. When the state changes kind, the runtime drops
    // the old branch's slots instead of matching them against the new ones.
    if (content is ScreenState.Loaded<*>) {
        screenComposer.startReplaceableGroup(1286450139)
        val spacingScale = AppTheme.INSTANCE.spacing(screenComposer, AppTheme.FLAGS)
        // this spacing value is only reachable through the scale's indirect dispatch
        val topPadding = SpacingScale.dispatch(arrayOf<Any?>(spacingScale), 856752498, -856752495, System.identityHashCode(spacingScale)) as Float
        val startPadding = AppTheme.INSTANCE.spacing(screenComposer, AppTheme.FLAGS).getRegular()
        val endPadding = AppTheme.INSTANCE.spacing(screenComposer, AppTheme.FLAGS).getRegular()
        // Padding is regular at the start and end, uses the dispatched value at the top, and is 0
        // at the bottom. The list is centred inside the outer column and is never wider than 512
        // dp. For example, on an 800 dp wide screen it takes 512 dp in the middle.
        val listModifier = SizeModifiers.widthIn(columnScope.align(PaddingModifiers.padding(UiModifier, startPadding, topPadding, endPadding, 0.0f, 8, null), Alignments.Companion.centerHorizontally()), 0.0f, Dimensions.dp(512), 1, null)
        val listArrangement = LayoutArrangement.INSTANCE.center() as LayoutArrangement.Vertical
        screenComposer.startReplaceableGroup(-483455358)
        ComposeDiagnostics.sourceInformation(screenComposer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
        val listMeasurePolicy = ColumnLayout.measurePolicy(listArrangement, Alignments.Companion.start(), screenComposer, 6)
        screenComposer.startReplaceableGroup(-1323940314)
        ComposeDiagnostics.sourceInformation(screenComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val listKeyHash = ComposeRuntime.compositeKeyHash(screenComposer, 0)
        val listLocalMap = screenComposer.currentLocalMap()
        val listNodeFactory = LayoutNodeFactory.Companion.nodeFactory()
        val listMaterializer = LayoutMaterializer.materializerOf(listModifier)
        if (screenComposer.applier() !is NodeApplier) {
            ComposeRuntime.reportInvalidApplier()
        }
        screenComposer.startReusableNode()
        if (screenComposer.isInserting()) {
            screenComposer.createNode(listNodeFactory)
        } else {
            screenComposer.useNode()
        }
        val listUpdater = NodeUpdater.wrap(screenComposer)
        NodeUpdater.set(listUpdater, listMeasurePolicy, LayoutNodeFactory.Companion.setMeasurePolicy())
        NodeUpdater.set(listUpdater, listLocalMap, LayoutNodeFactory.Companion.setLocalMap())
        val listKeyHashSetter = LayoutNodeFactory.Companion.setKeyHash()
        if (listUpdater.isInserting() || listUpdater.rememberedValue() != listKeyHash) {
            listUpdater.updateRememberedValue(listKeyHash)
            listUpdater.applyUpdate(listKeyHash, listKeyHashSetter)
        }
        listMaterializer.invoke(SkippableUpdate.box(SkippableUpdate.create(screenComposer)), screenComposer, 0)
        screenComposer.startReplaceableGroup(2058660585)
        ComposeDiagnostics.sourceInformationMarkerStart(screenComposer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        // The header gets a null modifier with defaultFlags 1, which makes ManageGoalsHeader fall
        // back to UiModifier.
        ManageGoalsHeader(null, screenComposer, 0, 1)
        val headerGap: Float
        // Wide screens use regular spacing below the header, and narrow ones use the same
        // dispatched value as the top padding. The two branches have different group keys, and the
        // single end call after them closes whichever one was opened.
        if (ScreenMetrics.INSTANCE.current(screenComposer, ScreenMetrics.FLAGS).isWide()) {
            screenComposer.startReplaceableGroup(2077082039)
            headerGap = AppTheme.INSTANCE.spacing(screenComposer, AppTheme.FLAGS).getRegular()
        } else {
            screenComposer.startReplaceableGroup(2077082071)
            val gapScale = AppTheme.INSTANCE.spacing(screenComposer, AppTheme.FLAGS)
            headerGap = SpacingScale.dispatch(arrayOf<Any?>(gapScale), 856752498, -856752495, System.identityHashCode(gapScale)) as Float
        }
        screenComposer.endReplaceableGroup()
        Spacers.spacer(SizeModifiers.height(UiModifier, headerGap), screenComposer, 0)
        screenComposer.startReplaceableGroup(1286450975)
        // content is known to be Loaded here, so its value is cast to GoalsData. With an empty
        // goals list the loop emits nothing, and only the header and its gap appear.
        val goals = (content.value() as GoalsData).goals()
        val iterator = goals.iterator()
        while (iterator.hasNext()) {
            val option = iterator.next() as GoalOption
            // The click lambda captures this iteration's option, so each row reports its own type;
            // tapping the second row, for instance, calls onGoalSelected with the second option's
            // type. Rows carry no key, so they are matched by position between compositions.
            GoalRows.goalRow(option, { onGoalSelected(option.type()) }, null, screenComposer, 0, 4)
            // A gap follows every row, including the last one. Three goals therefore give three
            // rows and three gaps.
            val itemGap = AppTheme.INSTANCE.spacing(screenComposer, AppTheme.FLAGS).getRegular()
            Spacers.spacer(SizeModifiers.height(UiModifier, itemGap), screenComposer, 0)
        }
        screenComposer.endReplaceableGroup()
        // The closes below undo, innermost first, the column content group, the list node, its
        // Layout and Column groups, and the Loaded branch group.
        ComposeDiagnostics.sourceInformationMarkerEnd(screenComposer)
        screenComposer.endReplaceableGroup()
        screenComposer.endNode()
        screenComposer.endReplaceableGroup()
        screenComposer.endReplaceableGroup()
        screenComposer.endReplaceableGroup()
    } else {
        // A state that is neither Loaded nor Loading adds only an empty group, so the column shows
        // nothing below its background.
        if (content !is ScreenState.Loading) {
            screenComposer.startReplaceableGroup(1286451689)
            screenComposer.endReplaceableGroup()
        } else {
            screenComposer.startReplaceableGroup(1286451410)
            // The box fills the whole available size, so the status view centred inside it sits in
            // the middle of that area.
            val boxModifier = SizeModifiers.fillMaxSize(UiModifier, 0.0f, 1, null)
            screenComposer.startReplaceableGroup(733328855)
            ComposeDiagnostics.sourceInformation(screenComposer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
            val boxMeasurePolicy = BoxLayout.measurePolicy(Alignments.Companion.topStart(), false, screenComposer, 0)
            screenComposer.startReplaceableGroup(-1323940314)
            ComposeDiagnostics.sourceInformation(screenComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            val boxKeyHash = ComposeRuntime.compositeKeyHash(screenComposer, 0)
            val boxLocalMap = screenComposer.currentLocalMap()
            val boxNodeFactory = LayoutNodeFactory.Companion.nodeFactory()
            val boxMaterializer = LayoutMaterializer.materializerOf(boxModifier)
            if (screenComposer.applier() !is NodeApplier) {
                ComposeRuntime.reportInvalidApplier()
            }
            screenComposer.startReusableNode()
            if (screenComposer.isInserting()) {
                screenComposer.createNode(boxNodeFactory)
            } else {
                screenComposer.useNode()
            }
            val boxUpdater = NodeUpdater.wrap(screenComposer)
            NodeUpdater.set(boxUpdater, boxMeasurePolicy, LayoutNodeFactory.Companion.setMeasurePolicy())
            NodeUpdater.set(boxUpdater, boxLocalMap, LayoutNodeFactory.Companion.setLocalMap())
            val boxKeyHashSetter = LayoutNodeFactory.Companion.setKeyHash()
            // This follows the same rule as the column nodes: the key hash is written on insertion
            // or when it changed, only split into nested checks.
            if (!boxUpdater.isInserting()) {
                if (boxUpdater.rememberedValue() != boxKeyHash) {
                    boxUpdater.updateRememberedValue(boxKeyHash)
                    boxUpdater.applyUpdate(boxKeyHash, boxKeyHashSetter)
                }
            } else {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.applyUpdate(boxKeyHash, boxKeyHashSetter)
            }
            boxMaterializer.invoke(SkippableUpdate.box(SkippableUpdate.create(screenComposer)), screenComposer, 0)
            screenComposer.startReplaceableGroup(2058660585)
            ComposeDiagnostics.sourceInformationMarkerStart(screenComposer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
            // The shift and mask move the caller's change bits for onBack, the third parameter,
            // into the first-parameter slot of the status view. For example, changed = 256 gives
            // (256 shr 6) and 14 = 4.
            StatusViews.show(onBack, (BoxScopeImpl.INSTANCE as BoxScopeApi).align(UiModifier, Alignments.Companion.center()), screenComposer, (changed shr 6) and 14, 0)
            ComposeDiagnostics.sourceInformationMarkerEnd(screenComposer)
            screenComposer.endReplaceableGroup()
            screenComposer.endNode()
            screenComposer.endReplaceableGroup()
            screenComposer.endReplaceableGroup()
            screenComposer.endReplaceableGroup()
        }
    }
    // This closes the outer column's content group, its node, and its Layout and Column groups, in
    // the reverse of the order they were opened.
    ComposeDiagnostics.sourceInformationMarkerEnd(screenComposer)
    screenComposer.endReplaceableGroup()
    screenComposer.endNode()
    screenComposer.endReplaceableGroup()
    screenComposer.endReplaceableGroup()
    if (ComposeDiagnostics.isTraceInProgress()) {
        ComposeDiagnostics.traceEventEnd()
    }
    // A null scope means nothing in this pass needs this function to restart, so no lambda is
    // registered.
    val restartScope = screenComposer.endRestartGroup()
    if (restartScope == null) {
        return
    } else {
        // The lambda calls the function again with the same state and callbacks and with the
        // already-resolved modifier. The lowest bit of changed is set before it is passed through
        // ChangedFlags.update.
        restartScope.updateScope { nextComposer: UiComposer, flags: Int ->
            ManageGoalsScreenContent(content, onGoalSelected, onBack, screenModifier, nextComposer, ChangedFlags.update(changed or 1), defaultFlags)
        }
        return
    }
}

/**
 * Emits a column with a centred title and subtitle. When the composer allows skipping and the
 * modifier is known to be unchanged, the body is skipped and the earlier output stays in place.
 */
private fun ManageGoalsHeader(modifier: UiModifier?, composer: UiComposer, changed: Int, defaultFlags: Int) {
    var changed2 = changed
    val headerComposer = composer.startRestartGroup(599118742)
    var headerModifier = modifier
    // Bit 1 of defaultFlags means the modifier was omitted, so its change bits are set to 6.
    // Otherwise, when the caller supplied no change bits for it (bits 1 to 3 are zero), the
    // composer is asked: 4 means changed and 2 means unchanged.
    if (defaultFlags and 1 != 0) {
        changed2 = changed or 6
    } else {
        if (changed and 14 == 0) {
            changed2 = changed or if (headerComposer.hasChanged(modifier)) 4 else 2
        }
    }
    // The body is skipped only when changed2 and 11 equals 2 and the composer is skipping. For
    // example, 2 and 6 both give 2 and can skip, while 4 gives 0 and always runs.
    if (changed2 and 11 != 2 || !headerComposer.isSkipping()) {
        if (defaultFlags and 1 != 0) {
            // The default is applied only when the body runs. On the skip path headerModifier
            // keeps the value that was passed in, and that value is what the restart lambda
            // receives.
            headerModifier = UiModifier
        }
        if (ComposeDiagnostics.isTraceInProgress()) {
            ComposeDiagnostics.traceEventStart(599118742, changed2, -1, "com.calmevan.goals.selectgoal.ManageGoalsHeader (ManageGoalsContent.kt:88)")
        }
        headerComposer.startReplaceableGroup(-483455358)
        ComposeDiagnostics.sourceInformation(headerComposer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
        val measurePolicy = ColumnLayout.measurePolicy(LayoutArrangement.INSTANCE.top(), Alignments.Companion.start(), headerComposer, 0)
        headerComposer.startReplaceableGroup(-1323940314)
        ComposeDiagnostics.sourceInformation(headerComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val keyHash = ComposeRuntime.compositeKeyHash(headerComposer, 0)
        val localMap = headerComposer.currentLocalMap()
        val nodeFactory = LayoutNodeFactory.Companion.nodeFactory()
        val materializer = LayoutMaterializer.materializerOf(headerModifier)
        if (headerComposer.applier() !is NodeApplier) {
            ComposeRuntime.reportInvalidApplier()
        }
        headerComposer.startReusableNode()
        if (headerComposer.isInserting()) {
            headerComposer.createNode(nodeFactory)
        } else {
            headerComposer.useNode()
        }
        val updater = NodeUpdater.wrap(headerComposer)
        NodeUpdater.set(updater, measurePolicy, LayoutNodeFactory.Companion.setMeasurePolicy())
        NodeUpdater.set(updater, localMap, LayoutNodeFactory.Companion.setLocalMap())
        val keyHashSetter = LayoutNodeFactory.Companion.setKeyHash()
        if (updater.isInserting() || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.applyUpdate(keyHash, keyHashSetter)
        }
        materializer.invoke(SkippableUpdate.box(SkippableUpdate.create(headerComposer)), headerComposer, 0)
        headerComposer.startReplaceableGroup(2058660585)
        ComposeDiagnostics.sourceInformationMarkerStart(headerComposer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        // The title uses the primary text colour and the regular title style, is centred, and
        // fills the available width.
        val titleText = Strings.resource(R.string.manage_goal_title_text, headerComposer, 0)
        val titleColor = AppTheme.INSTANCE.colors(headerComposer, AppTheme.FLAGS).texts().primary()
        val titleStyle = AppTheme.INSTANCE.typography(headerComposer, AppTheme.FLAGS).titles().regular()
        val titleAlignValue = TextAlignment.Companion.center()
        val titleModifier = SizeModifiers.fillMaxWidth(UiModifier, 0.0f, 1, null)
        val titleAlign = TextAlignment.box(titleAlignValue)
        TextViews.text(titleText, titleModifier, titleColor, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, headerComposer, 48, 0, 65016)
        val subtitleText = Strings.resource(R.string.select_goal_type_fragment_subtitle, headerComposer, 0)
        val subtitleColor = AppTheme.INSTANCE.colors(headerComposer, AppTheme.FLAGS).texts().primary()
        val typeScale = AppTheme.INSTANCE.typography(headerComposer, AppTheme.FLAGS)
        // this text style is only reachable through the type scale's indirect dispatch
        val subtitleStyle = (TypeScale.dispatch(arrayOf<Any?>(typeScale), 278082585, -278082585, System.identityHashCode(typeScale)) as TypeScale.Styles).regular()
        val subtitleAlignValue = TextAlignment.Companion.center()
        // The subtitle has a small top padding from the theme and no padding on its other sides.
        // It is centred across the full width, with the style taken from the dispatched type
        // scale.
        TextViews.text(subtitleText, SizeModifiers.fillMaxWidth(PaddingModifiers.padding(UiModifier, 0.0f, AppTheme.INSTANCE.spacing(headerComposer, AppTheme.FLAGS).getSmall(), 0.0f, 0.0f, 13, null), 0.0f, 1, null), subtitleColor, 0L, null, null, null, 0L, null, TextAlignment.box(subtitleAlignValue), 0L, 0, false, 0, 0, null, subtitleStyle, headerComposer, 0, 0, 65016)
        ComposeDiagnostics.sourceInformationMarkerEnd(headerComposer)
        headerComposer.endReplaceableGroup()
        headerComposer.endNode()
        headerComposer.endReplaceableGroup()
        headerComposer.endReplaceableGroup()
        if (ComposeDiagnostics.isTraceInProgress()) {
            ComposeDiagnostics.traceEventEnd()
        }
    } else {
        // Skipping leaves this group's earlier output untouched, without rebuilding the column or
        // its texts.
        headerComposer.skipToGroupEnd()
    }
    val restartScope = headerComposer.endRestartGroup()
    if (restartScope == null) {
        return
    } else {
        // The header restarts with the same defaultFlags, so an omitted modifier is again replaced
        // by UiModifier whenever the body runs.
        restartScope.updateScope { nextComposer: UiComposer, flags: Int ->
            ManageGoalsHeader(headerModifier, nextComposer, ChangedFlags.update(changed or 1), defaultFlags)
        }
        return
    }
}

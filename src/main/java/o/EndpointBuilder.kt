/*
 * Builds a title bar through low-level Compose Composer calls: a surface-colored Box holding a
 * padded full-width Row with leading, center and trailing sections, plus an optional one-dp
 * divider at the Box's edge. KineticTitleBar first folds its arguments into a dirty bit mask. It
 * then either skips the whole body, when nothing changed and the composer allows skipping, or
 * rebuilds the layout nodes. The outer Box and each of its four Rows follow one sequence: open
 * groups, create or reuse the node, push measure policy, composition locals and key hash through
 * an Updater, materialize the modifier, emit children, then close the groups in reverse order.
 * Before returning it registers a restart lambda so the composer can rerun the call with the same
 * arguments.
 */
@file:JvmName("EndpointBuilder")

package o

// Counters advanced on every pass; their parity keeps the throwing branches below from being taken.
private var recomposeCounter: Int = 0
private var callCounter: Int = 1

/**
 * In changed, bit 0 forces recomposition and each argument owns a three-bit slot starting at bit
 * 1, in declaration order: title 0xe, leadingIcon 0x70, subtitle 0x380, modifier 0x1c00, enabled
 * 0xe000. In defaults, bit n makes the body replace argument n with a default: 8 substitutes
 * Modifier.Companion for the modifier, and 0x10 turns the divider off.
 */
fun KineticTitleBar(
    title: String,
    leadingIcon: TitleBarAction?,
    subtitle: TitleBarAction?,
    modifier: Modifier?,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // These are mutable copies because the defaults mask may replace both values. The resolved
    // values are captured by the restart lambda at the end.
    var currentModifier = modifier
    var showDivider = enabled
    // Bit flags recording which arguments changed since the last composition.
    var dirty = changed
    // Opens the restart group that endRestartGroup closes at the bottom; both the skip path and
    // the body path reach that closing call.
    val restartComposer = composer.startRestartGroup(1239084372)
    // Each argument is resolved the same way. A defaulted argument gets slot value 6. A slot the
    // caller left at zero is filled by asking the composer whether the value changed: 4 if
    // different, 2 if the same. A nonzero caller slot is kept as given. Example: with changed 0
    // and the same title string as last time, dirty becomes 2.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        val counter = recomposeCounter + 3
        callCounter = counter % 128
        if (counter % 2 == 0) {
            restartComposer.changed(title)
            throw NullPointerException()
        }
        dirty = (if (restartComposer.changed(title)) 4 else 2) or changed
    }
    // leadingIcon uses bits 4 to 6. It gets 0x30 when defaulted; otherwise 32 if the composer
    // reports a change and 16 if not.
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changed(leadingIcon)) 32 else 16)
    }
    // subtitle uses bits 7 to 9, so its three possible values are 0x180, 256 and 128.
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.changed(subtitle)) 256 else 128)
    }
    // modifierDefault is kept because the body reads it again to substitute Modifier.Companion;
    // the modifier's slot is bits 10 to 12.
    val modifierDefault = defaults and 8
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        val counter = callCounter + 91
        recomposeCounter = counter % 128
        if (counter % 2 != 0) {
            restartComposer.changed(modifier)
            throw NullPointerException()
        }
        dirty = dirty or (if (restartComposer.changed(modifier)) 2048 else 1024)
    }
    // enabledDefault is reused in the body to force the divider off. The test below is written
    // negated but still yields 8192 for unchanged and 16384 for changed, matching the other slots.
    val enabledDefault = defaults and 0x10
    if (enabledDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (!restartComposer.changed(enabled)) 8192 else 16384)
    }
    // The mask keeps bit 0 and drops the middle bit of each slot. The test therefore passes only
    // when no force bit is set and every slot reads exactly 2 after masking: a slot of 2 or 6
    // passes, a slot of 4 fails, and a slot with its high bit set also fails. With all five slots
    // unchanged, dirty is 2+16+128+1024+8192 = 9362. The body is then skipped if the composer also
    // reports skipping, and skipToGroupEnd leaves the nodes emitted earlier in place.
    if ((0xb6db and dirty) == 9362 && restartComposer.isSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        // Defaults are resolved only on this path. On the skip path, currentModifier and
        // showDivider keep the passed values, and the restart lambda captures those.
        currentModifier = if (modifierDefault != 0) Modifier.Companion else currentModifier
        if (enabledDefault != 0) {
            showDivider = false
        }
        // A trace event is opened only while tracing is in progress, carrying the dirty mask; the
        // matching end call comes after the Box is closed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1239084372, dirty, -1,
                "com.calmevan.compose.components.kinetic.titlebar.KineticTitleBar (KineticTitleBar.kt:42)")
        }
        // In the outer container, the theme's primary surface color is painted onto the caller's
        // modifier, and the height then wraps the content.
        val boxModifier = SizeKt.wrapContentHeight(
            BackgroundKt.background(currentModifier,
                Theme.INSTANCE.colors(restartComposer, Theme.stable).surface().primary(), null, 2, null),
            null, false, 3, null)
        // Each layout node sits inside fixed-key replaceable groups so the composer can match it
        // to the same slot on the next pass. The source-information strings are tooling metadata
        // and do not change layout.
        restartComposer.startReplaceableGroup(733328855)
        ComposerKt.sourceInformation(restartComposer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
        // The Box measure policy uses the custom boxAlignment, and false means children do not
        // receive the Box's minimum constraints.
        val boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.boxAlignment(), false,
            restartComposer, 0)
        restartComposer.startReplaceableGroup(-1323940314)
        ComposerKt.sourceInformation(restartComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        // Key hash, composition locals, node factory and modifier materializer are read from the
        // current composition position before the node is opened.
        val boxKeyHash = ComposablesKt.currentCompositeKeyHash(restartComposer, 0)
        val boxLocalMap = restartComposer.currentCompositionLocalMap()
        val boxFactory = ComposeUiNode.Companion.nodeFactory()
        val boxContent = LayoutKt.modifierMaterializerOf(boxModifier)
        // The node factory builds UI nodes, so the composer's applier has to be an Applier;
        // otherwise invalidApplier is called before any node is created.
        if (restartComposer.applier() !is Applier) {
            ComposablesKt.invalidApplier()
        }
        restartComposer.startReusableNode()
        // On first composition (inserting) a new node is built from the factory; on later passes
        // the node already at this position is reused.
        if (restartComposer.inserting()) {
            val counter = recomposeCounter + 31
            callCounter = counter % 128
            if (counter % 2 == 0) {
                restartComposer.createNode(boxFactory)
                throw NullPointerException()
            }
            restartComposer.createNode(boxFactory)
        } else {
            restartComposer.useNode()
        }
        // The measure policy and composition local map are handed to Updater.set on every pass,
        // new node or reused.
        val boxUpdater = Updater.of(restartComposer)
        Updater.set(boxUpdater, boxMeasurePolicy, ComposeUiNode.Companion.setMeasurePolicy())
        Updater.set(boxUpdater, boxLocalMap, ComposeUiNode.Companion.setCompositionLocalMap())
        val boxSetKeyHash = ComposeUiNode.Companion.setCompositeKeyHash()
        // The key hash is written only when the node is new or its stored hash differs, so a
        // reused node with the same hash costs one comparison.
        if (boxUpdater.inserting() || boxUpdater.rememberedValue() != boxKeyHash) {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, boxSetKeyHash)
        }
        // The Box modifier is materialized onto the node before any children are emitted.
        boxContent.invoke(SkippableUpdater.box(SkippableUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        ComposerKt.sourceInformationMarkerStart(restartComposer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
        val boxScope: BoxScope = BoxScopeInstance.INSTANCE

        // The inner Row fills the width and is inset by the theme's horizontal and vertical
        // padding, so all three sections sit inside that inset.
        val rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1, null),
            Theme.INSTANCE.dimensions(restartComposer, Theme.stable).horizontalPadding(),
            Theme.INSTANCE.dimensions(restartComposer, Theme.stable).verticalPadding())
        val rowAlignment = Alignment.Companion.barRowAlignment()
        restartComposer.startReplaceableGroup(693286680)
        ComposerKt.sourceInformation(restartComposer, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo")
        val rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.start(), rowAlignment,
            restartComposer, 48)
        restartComposer.startReplaceableGroup(-1323940314)
        ComposerKt.sourceInformation(restartComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val rowKeyHash = ComposablesKt.currentCompositeKeyHash(restartComposer, 0)
        val rowLocalMap = restartComposer.currentCompositionLocalMap()
        val rowFactory = ComposeUiNode.Companion.nodeFactory()
        val rowContent = LayoutKt.modifierMaterializerOf(rowModifier)
        if (restartComposer.applier() !is Applier) {
            val counter = recomposeCounter + 125
            callCounter = counter % 128
            if (counter % 2 == 0) {
                ComposablesKt.invalidApplier()
                throw ArithmeticException("/ by zero")
            } else {
                ComposablesKt.invalidApplier()
            }
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting()) {
            restartComposer.createNode(rowFactory)
        } else {
            restartComposer.useNode()
        }
        val rowUpdater = Updater.of(restartComposer)
        Updater.set(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.setMeasurePolicy())
        Updater.set(rowUpdater, rowLocalMap, ComposeUiNode.Companion.setCompositionLocalMap())
        val rowSetKeyHash = ComposeUiNode.Companion.setCompositeKeyHash()
        // These two branches do what the single test on the Box node does: write the hash when
        // inserting, or when the stored hash differs from the current one.
        if (!rowUpdater.inserting()) {
            val counter = callCounter + 1
            recomposeCounter = counter % 128
            if (rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
        } else {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetKeyHash)
        }
        rowContent.invoke(SkippableUpdater.box(SkippableUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        ComposerKt.sourceInformationMarkerStart(restartComposer, -326681643, "C92@4661L9:Row.kt#2w3rfo")
        val rowScope: RowScope = RowScopeInstance.INSTANCE

        // The leading and trailing sections both get weight 1 and the center section is
        // unweighted, so the width left after the center is measured is split evenly between the
        // two sides.
        val leadingModifier = RowWeights.weight(rowScope, Modifier.Companion, 1.0f, false, 2, null)
        val leadingArrangement = Arrangement.INSTANCE.start()
        restartComposer.startReplaceableGroup(693286680)
        ComposerKt.sourceInformation(restartComposer, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo")
        // The leading section packs its child at the start and aligns it vertically with
        // sectionRowAlignment.
        val leadingMeasurePolicy = RowKt.rowMeasurePolicy(leadingArrangement,
            Alignment.Companion.sectionRowAlignment(), restartComposer, 6)
        restartComposer.startReplaceableGroup(-1323940314)
        ComposerKt.sourceInformation(restartComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val leadingKeyHash = ComposablesKt.currentCompositeKeyHash(restartComposer, 0)
        val leadingLocalMap = restartComposer.currentCompositionLocalMap()
        val leadingFactory = ComposeUiNode.Companion.nodeFactory()
        val leadingContent = LayoutKt.modifierMaterializerOf(leadingModifier)
        if (restartComposer.applier() !is Applier) {
            ComposablesKt.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting()) {
            val counter = callCounter + 33
            recomposeCounter = counter % 128
            restartComposer.createNode(leadingFactory)
        } else {
            restartComposer.useNode()
        }
        val leadingUpdater = Updater.of(restartComposer)
        Updater.set(leadingUpdater, leadingMeasurePolicy, ComposeUiNode.Companion.setMeasurePolicy())
        Updater.set(leadingUpdater, leadingLocalMap, ComposeUiNode.Companion.setCompositionLocalMap())
        val leadingSetKeyHash = ComposeUiNode.Companion.setCompositeKeyHash()
        if (!leadingUpdater.inserting()) {
            val counter = callCounter + 45
            recomposeCounter = counter % 128
            if (counter % 2 != 0) {
                leadingUpdater.rememberedValue()
                throw ArithmeticException("/ by zero")
            } else if (leadingUpdater.rememberedValue() != leadingKeyHash) {
                leadingUpdater.updateRememberedValue(leadingKeyHash)
                leadingUpdater.apply(leadingKeyHash, leadingSetKeyHash)
            }
        } else {
            leadingUpdater.updateRememberedValue(leadingKeyHash)
            leadingUpdater.apply(leadingKeyHash, leadingSetKeyHash)
        }
        leadingContent.invoke(SkippableUpdater.box(SkippableUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        ComposerKt.sourceInformationMarkerStart(restartComposer, -326681643, "C92@4661L9:Row.kt#2w3rfo")
        // A replaceable group around the optional button keeps the composer's slots aligned
        // whether leadingIcon is null on this pass or not.
        restartComposer.startReplaceableGroup(-1654107317)
        if (leadingIcon != null) {
            // The button's second argument and its style come from TitleBarAction.dispatch, given
            // the action and its System.identityHashCode. Icon, click handler, enabled state,
            // tint, badge, test tag, size, loading and selected are read straight from the
            // action's accessors.
            TitleBarButtonKt.TitleBarButton(leadingIcon.icon(),
                TitleBarAction.dispatch(arrayOf<Any?>(leadingIcon), -800088881, 800088881,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, leadingIcon) as Int) as String,
                leadingIcon.onClick(),
                TitleBarAction.dispatch(arrayOf<Any?>(leadingIcon), -1733861465, 1733861466,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, leadingIcon) as Int) as TitleBarButtonStyle,
                leadingIcon.enabled(), leadingIcon.tint(), leadingIcon.badge(), leadingIcon.testTag(),
                leadingIcon.size(), leadingIcon.loading(), leadingIcon.selected(), restartComposer, 0, 0, 0)
        }
        // Closes the leading section in reverse order of opening: icon group, source marker,
        // content group, node, then the two layout groups. Skipping or reordering any end call
        // would misalign every group after it.
        restartComposer.endReplaceableGroup()
        ComposerKt.sourceInformationMarkerEnd(restartComposer)
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()

        // The center section wraps its content in both directions, centers it horizontally and
        // holds only the title.
        val centerModifier = SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(Modifier.Companion, null, false, 3, null),
            null, false, 3, null)
        val centerArrangement = Arrangement.INSTANCE.center() as Arrangement.Horizontal
        restartComposer.startReplaceableGroup(693286680)
        ComposerKt.sourceInformation(restartComposer, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo")
        val centerMeasurePolicy = RowKt.rowMeasurePolicy(centerArrangement,
            Alignment.Companion.sectionRowAlignment(), restartComposer, 6)
        restartComposer.startReplaceableGroup(-1323940314)
        ComposerKt.sourceInformation(restartComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val centerKeyHash = ComposablesKt.currentCompositeKeyHash(restartComposer, 0)
        val centerLocalMap = restartComposer.currentCompositionLocalMap()
        val centerFactory = ComposeUiNode.Companion.nodeFactory()
        val centerContent = LayoutKt.modifierMaterializerOf(centerModifier)
        if (restartComposer.applier() !is Applier) {
            ComposablesKt.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting()) {
            restartComposer.createNode(centerFactory)
        } else {
            restartComposer.useNode()
        }
        val centerUpdater = Updater.of(restartComposer)
        Updater.set(centerUpdater, centerMeasurePolicy, ComposeUiNode.Companion.setMeasurePolicy())
        Updater.set(centerUpdater, centerLocalMap, ComposeUiNode.Companion.setCompositionLocalMap())
        val centerSetKeyHash = ComposeUiNode.Companion.setCompositeKeyHash()
        if (centerUpdater.inserting() || centerUpdater.rememberedValue() != centerKeyHash) {
            centerUpdater.updateRememberedValue(centerKeyHash)
            centerUpdater.apply(centerKeyHash, centerSetKeyHash)
        }
        centerContent.invoke(SkippableUpdater.box(SkippableUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        ComposerKt.sourceInformationMarkerStart(restartComposer, -326681643, "C92@4661L9:Row.kt#2w3rfo")
        // The title uses the theme's regular title style and primary content color. Passing dirty
        // and 0xe forwards title's slot as Text's changed mask, so Text sees whether the string
        // changed without comparing it again.
        val titleStyle = Theme.INSTANCE.typography(restartComposer, Theme.stable).title().regular()
        TextKt.Text(title, null, Theme.INSTANCE.colors(restartComposer, Theme.stable).content().primary(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer,
            dirty and 0xe, 0, 65530)
        ComposerKt.sourceInformationMarkerEnd(restartComposer)
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()

        // The trailing section has the same weight as the leading one but arranges its content at
        // the end; it shows the subtitle action as a button.
        val trailingModifier = RowWeights.weight(rowScope, Modifier.Companion, 1.0f, false, 2, null)
        val trailingArrangement = Arrangement.INSTANCE.end()
        restartComposer.startReplaceableGroup(693286680)
        ComposerKt.sourceInformation(restartComposer, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo")
        val trailingMeasurePolicy = RowKt.rowMeasurePolicy(trailingArrangement,
            Alignment.Companion.sectionRowAlignment(), restartComposer, 6)
        restartComposer.startReplaceableGroup(-1323940314)
        ComposerKt.sourceInformation(restartComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val trailingKeyHash = ComposablesKt.currentCompositeKeyHash(restartComposer, 0)
        val trailingLocalMap = restartComposer.currentCompositionLocalMap()
        val trailingFactory = ComposeUiNode.Companion.nodeFactory()
        val trailingContent = LayoutKt.modifierMaterializerOf(trailingModifier)
        if (restartComposer.applier() !is Applier) {
            ComposablesKt.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting()) {
            restartComposer.createNode(trailingFactory)
        } else {
            restartComposer.useNode()
        }
        val trailingUpdater = Updater.of(restartComposer)
        Updater.set(trailingUpdater, trailingMeasurePolicy, ComposeUiNode.Companion.setMeasurePolicy())
        Updater.set(trailingUpdater, trailingLocalMap, ComposeUiNode.Companion.setCompositionLocalMap())
        val trailingSetKeyHash = ComposeUiNode.Companion.setCompositeKeyHash()
        if (!trailingUpdater.inserting()) {
            val counter = recomposeCounter + 101
            callCounter = counter % 128
            if (trailingUpdater.rememberedValue() != trailingKeyHash) {
                trailingUpdater.updateRememberedValue(trailingKeyHash)
                trailingUpdater.apply(trailingKeyHash, trailingSetKeyHash)
            }
        } else {
            trailingUpdater.updateRememberedValue(trailingKeyHash)
            trailingUpdater.apply(trailingKeyHash, trailingSetKeyHash)
        }
        trailingContent.invoke(SkippableUpdater.box(SkippableUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        ComposerKt.sourceInformationMarkerStart(restartComposer, -326681643, "C92@4661L9:Row.kt#2w3rfo")
        restartComposer.startReplaceableGroup(-1654106392)
        // The subtitle action is mapped to TitleBarButton exactly as the leading action is, inside
        // its own group for the same reason.
        if (subtitle != null) {
            TitleBarButtonKt.TitleBarButton(subtitle.icon(),
                TitleBarAction.dispatch(arrayOf<Any?>(subtitle), -800088881, 800088881,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, subtitle) as Int) as String,
                subtitle.onClick(),
                TitleBarAction.dispatch(arrayOf<Any?>(subtitle), -1733861465, 1733861466,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, subtitle) as Int) as TitleBarButtonStyle,
                subtitle.enabled(), subtitle.tint(), subtitle.badge(), subtitle.testTag(),
                subtitle.size(), subtitle.loading(), subtitle.selected(), restartComposer, 0, 0, 0)
        }
        restartComposer.endReplaceableGroup()
        ComposerKt.sourceInformationMarkerEnd(restartComposer)
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        // Closes the outer Row: its source marker, content group, node and both layout groups. The
        // Box's content group stays open so the divider is emitted as a Box child and can use
        // boxScope.align.
        ComposerKt.sourceInformationMarkerEnd(restartComposer)
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()

        // The divider has its own group so it can appear or disappear between passes. It is a
        // full-width box 1 dp high, placed by dividerAlignment and painted with the theme's
        // divider color; showDivider is false whenever defaults bit 0x10 is set.
        restartComposer.startReplaceableGroup(-1915597950)
        if (showDivider) {
            BoxKt.Box(BackgroundKt.background(SizeKt.fillMaxWidth(boxScope.align(
                SizeKt.height(Modifier.Companion, DpKt.dp(1)), Alignment.Companion.dividerAlignment()), 0.0f, 1, null),
                Theme.INSTANCE.colors(restartComposer, Theme.stable).surface().divider(), null, 2, null),
                restartComposer, 0)
        }
        // Closes the divider group and then the Box: marker, content group, node and its two
        // layout groups, matching the openings at the top of the body.
        restartComposer.endReplaceableGroup()
        ComposerKt.sourceInformationMarkerEnd(restartComposer)
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        // Ends the trace event opened before the layout, again only while tracing is in progress.
        if (ComposerKt.isTraceInProgress()) {
            val counter = callCounter + 111
            recomposeCounter = counter % 128
            if (counter % 2 != 0) {
                ComposerKt.traceEventEnd()
                throw ArithmeticException("/ by zero")
            } else {
                ComposerKt.traceEventEnd()
            }
        }
    }
    // endRestartGroup returns null when there is nothing to restart. Otherwise the lambda calls
    // KineticTitleBar again with the same title and actions, the resolved modifier and divider
    // flag, the original defaults, and changed with bit 0 set, passed through ChangedFlags.update.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The values are copied into vals so the lambda keeps what was resolved on this pass.
        val finalModifier = currentModifier
        val finalEnabled = showDivider
        scope.updateScope { nextComposer: Composer, _: Int ->
            KineticTitleBar(title, leadingIcon, subtitle, finalModifier, finalEnabled, nextComposer,
                ChangedFlags.update(changed or 1), defaults)
        }
        val counter = callCounter + 71
        recomposeCounter = counter % 128
    }
}

/*
 * Draws one spotlight card as a rounded box with three layers stacked in call order: the class
 * image, a preview video for featured items, and a details overlay whose layout depends on the
 * SpotlightItem subtype. Each function takes a changed bit field, three bits per parameter, and a
 * defaults bit field, one bit per defaultable parameter. It folds both into a dirty value, skips
 * its body when every parameter reads as unchanged, and otherwise emits layout nodes and registers
 * itself to re-run. Clicks become SpotlightEvent values handed to onEvent, and each click handler
 * does nothing when onEvent is null.
 */
package o

import android.content.res.Configuration
import com.raltabex.dto.ClassDifficulty
import com.raltabex.protecteddto.membership.gating.ContentAvailability

/**
 * Spotlight card: the class image, an optional preview video and the class details on top of them.
 * The composer calls below spell out the generated layout code of Box, Column, Row and FlowRow.
 */
fun SpotlightThumbnail(
    item: SpotlightItem,
    modifier: UiModifier?,
    onEvent: ((SpotlightEvent) -> Unit)?,
    parentComposer: UiComposer,
    changed: Int,
    defaults: Int
) {
    // These are vars because the defaults bits may replace them after the skip test, and the
    // re-run lambda at the end must capture the replaced values.
    var currentModifier = modifier
    var currentOnEvent = onEvent
    // Opens the restart group that brackets the whole body. Both the skip path and the draw path
    // must reach endRestartGroup below, or the groups stay unbalanced.
    val composer = parentComposer.startRestartGroup(-1725574615)
    // Each parameter owns a few bits of "dirty" that tell whether it changed since the last composition.
    var dirty: Int
    // Item slot, bits 1 to 3 (mask 0xe): 4 means changed and 2 means unchanged. A defaulted item
    // gets 6, and 6 masked with 0x2db below gives 2, so it counts as unchanged. When the caller
    // has already filled the slot, changed is kept as it is and composer.changed is not called.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(item)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Modifier slot, bits 4 to 6 (mask 0x70): 32 means changed and 16 means unchanged. A defaulted
    // modifier gets 0x30, which the skip mask reads as 16.
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.changed(currentModifier)) 32 else 16
    }
    // onEvent slot, bits 7 to 9 (mask 0x380): 256 means changed and 128 means unchanged. The
    // callback is checked with changedInstance rather than changed.
    val onEventDefault = defaults and 4
    if (onEventDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.changedInstance(currentOnEvent)) 256 else 128
    }
    // Nothing changed: reuse the previous output.
    if ((dirty and 0x2db) == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        // Defaults are applied only after the skip test. On a skipped pass the modifier stays as
        // the caller passed it, possibly null, and that is what the re-run lambda captures. On a
        // re-run the defaults bit is still set, so the modifier is replaced again.
        currentModifier = if (modifierDefault != 0) UiModifier else currentModifier
        if (onEventDefault != 0) {
            currentOnEvent = null
        }
        // Trace start and end come in pairs and are guarded by the same check, so the end call
        // runs only when a start was written.
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(-1725574615, dirty, -1,
                "com.calmevan.ui.digital.spotlight.SpotlightThumbnail (SpotlightThumbnail.kt:53)")
        }
        // The caller's modifier is first clipped to a rounded shape whose corner size is the
        // theme's medium spacing. The thumbnail background colour is then chained after the clip,
        // so it sits inside the rounded shape.
        val boxModifier = Backgrounds.backgroundDefault(
            Clipping.clip(
                currentModifier,
                CornerShapes.rounded(AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).medium()) as UiShape
            ),
            AppTheme.colors(composer, AppTheme.DEFAULT_FLAGS).background().thumbnail(), null, 2, null
        )
        // Box block: a replaceable group and a top-start measure policy. Its children are placed
        // in one box, so later children sit over earlier ones.
        composer.startReplaceableGroup(733328855)
        ComposeTrace.sourceInformation(composer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
        val measurePolicy = BoxLayout.measurePolicy(UiAlignment.topStart(), false, composer, 0)
        // Layout block: every layout in this document uses the same node steps: read the key hash
        // and locals, create or reuse the node, set the policy, locals and hash, apply the
        // modifier, emit the children, then end the node.
        composer.startReplaceableGroup(-1323940314)
        ComposeTrace.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val keyHash = Composables.currentKeyHash(composer, 0)
        val localValues = composer.currentLocalValues()
        val nodeFactory = UiNode.nodeFactory()
        val materializer = LayoutMaterializer.materializerOf(boxModifier)
        // The node steps below expect a NodeApplier. Any other applier is passed to
        // Composables.invalidApplier before any node is touched.
        if (composer.applier() !is NodeApplier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        // On the first pass the composer is inserting and builds a new node from the factory. On
        // later passes the node already at this position is reused.
        if (composer.inserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.create(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.setMeasurePolicy())
        NodeUpdater.set(updater, localValues, UiNode.setLocalValues())
        val setKeyHash = UiNode.setKeyHash()
        // The key hash is written only on insert or when it differs from the remembered one, so an
        // unchanged hash costs no update.
        if (updater.inserting() || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // The materializer applies boxModifier to the node. It runs after the node exists and
        // before the children are emitted.
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        ComposeTrace.sourceInformationMarkerStart(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
        val boxScope: BoxLayoutScope = BoxLayoutScopeInstance
        // Only the item slot is passed down, so the children can skip their own
        // composer.changed(item) call. They get defaults 2, which makes their modifier the
        // default.
        val itemFlags = dirty and 0xe
        ClassThumbnail(item, null, composer, itemFlags, 2)
        ClassPreviewVideo(item, null, composer, itemFlags, 2)
        // The onEvent bits move from this function's third slot into ClassDetails' second slot:
        // 128 shr 3 = 16 (unchanged) and 256 shr 3 = 32 (changed). Defaults 4 gives ClassDetails
        // its default modifier.
        ClassDetails(item, currentOnEvent, null, composer, itemFlags or ((dirty shr 3) and 0x70), 4)
        ComposeTrace.sourceInformationMarkerEnd(composer)
        // The groups close in reverse order of opening: the content group, the node, the Layout
        // group and then the Box group.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd()
        }
    }
    // When endRestartGroup returns a scope, updateScope stores a lambda that calls this function
    // again with the same item, defaults and captured modifier and callback. It passes the
    // original changed value with bit 0 set, through ChangedFlags.update.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val finalModifier = currentModifier
        val finalOnEvent = currentOnEvent
        scope.updateScope { nextComposer: UiComposer, _: Int ->
            SpotlightThumbnail(item, finalModifier, finalOnEvent, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

/**
 * Draws the class image across the full width on a black background. With only two parameters it
 * uses the smaller skip mask 0x5b.
 */
private fun ClassThumbnail(
    item: SpotlightItem,
    modifier: UiModifier?,
    parentComposer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    val composer = parentComposer.startRestartGroup(-107845184)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(item)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.changed(currentModifier)) 32 else 16
    }
    // 0x5b keeps bit 0, the item bits 2 and 8, and the modifier bits 16 and 64. An unchanged item
    // and modifier give 2 + 16 = 18, which allows the skip.
    if ((dirty and 0x5b) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = UiModifier
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(-107845184, dirty, -1,
                "com.calmevan.ui.digital.spotlight.ClassThumbnail (SpotlightThumbnail.kt:69)")
        }
        // The modifier fills the width, and a black background is chained after that, under the
        // image.
        val imageModifier = Backgrounds.backgroundDefault(
            Sizing.fillMaxWidthDefault(currentModifier, 0.0f, 1, null), UiColor.black(), null, 2, null
        )
        // The image URL comes from the item's classData on every drawing pass, so a new item with
        // a different URL reloads the image.
        RemoteImage.show(item.classData().imageUrl(), null, imageModifier, null, null, null, null, null, composer, 48, 248)
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val finalModifier = currentModifier
        scope.updateScope { nextComposer: UiComposer, _: Int ->
            ClassThumbnail(item, finalModifier, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

/**
 * Adds the video layer only for featured items with a usable preview. In every other case it emits
 * nothing and the image below stays visible.
 */
private fun ClassPreviewVideo(
    item: SpotlightItem,
    modifier: UiModifier?,
    parentComposer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    val composer = parentComposer.startRestartGroup(-2136290715)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(item)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.changed(currentModifier)) 32 else 16
    }
    if ((dirty and 0x5b) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = UiModifier
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(-2136290715, dirty, -1,
                "com.calmevan.ui.digital.spotlight.ClassPreviewVideo (SpotlightThumbnail.kt:83)")
        }
        // Only featured classes play a preview video.
        if (item is SpotlightItem.Featured) {
            val previewUrl = item.classData().previewVideoUrl()
            // Both conditions are needed: hasPreviewVideo must be true and the URL must be
            // non-null. If either fails, no player is created.
            if (item.classData().hasPreviewVideo()) {
                if (previewUrl != null) {
                    val videoModifier = Sizing.fillMaxWidthDefault(currentModifier, 0.0f, 1, null)
                    // The player gets the full-width modifier, zoom-to-fit scaling and the
                    // viewport from getPrimaryViewport. The two-argument callback passed to it
                    // ignores both values.
                    val viewport = getPrimaryViewport(composer, 0)
                    PreviewVideoPlayer.show(previewUrl, videoModifier, VideoScaleMode.ZOOM_TO_FIT, viewport,
                        { _: Any?, _: Any? -> }, composer, 24960, 0)
                }
            }
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val finalModifier = currentModifier
        scope.updateScope { nextComposer: UiComposer, _: Int ->
            ClassPreviewVideo(item, finalModifier, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

/** Screen area below a 50dp top offset, in pixels. */
private fun getPrimaryViewport(composer: UiComposer, changed: Int): ViewportRect {
    // This is a replaceable group rather than a restart group. The function returns a value, so it
    // runs again whenever its caller runs and does not register its own re-run.
    composer.startReplaceableGroup(946421272)
    if (ComposeTrace.isTraceInProgress()) {
        ComposeTrace.traceEventStart(946421272, changed, -1,
            "com.calmevan.ui.digital.spotlight.getPrimaryViewport (SpotlightThumbnail.kt:115)")
    }
    // Density and configuration are read from composition locals through composer.consume. The
    // first is cast to ScreenDensity and the second to the platform Configuration.
    val densityLocal = DensityLocals.localDensity()
    ComposeTrace.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
    val consumedDensity = composer.consume(densityLocal)
    ComposeTrace.sourceInformationMarkerEnd(composer)
    val density = consumedDensity as ScreenDensity
    val configurationLocal = ConfigurationLocals.localConfiguration()
    ComposeTrace.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
    val consumedConfiguration = composer.consume(configurationLocal)
    ComposeTrace.sourceInformationMarkerEnd(composer)
    val configuration = consumedConfiguration as Configuration
    // The dp sizes from Configuration are turned into pixels with the current density. For
    // example, 400 by 800 dp at density 2 gives 800 by 1600 px.
    val screenWidthPx = density.toPx(UiDp.of(configuration.screenWidthDp.toFloat()))
    val screenHeightPx = density.toPx(UiDp.of(configuration.screenHeightDp.toFloat()))
    val topOffsetPx = density.toPx(UiDp.of(50f))
    // The rect starts at x 0 and y at the offset, with the screen width and the screen height
    // minus the offset. In the example above, with a 50 dp offset of 100 px, it is (0, 100, 800,
    // 1500).
    val viewport = ViewportRect(0.0f, topOffsetPx, screenWidthPx, screenHeightPx - topOffsetPx)
    if (ComposeTrace.isTraceInProgress()) {
        ComposeTrace.traceEventEnd()
    }
    composer.endReplaceableGroup()
    return viewport
}

/**
 * Picks the overlay by item subtype. The parameter order here is item, onEvent, modifier, so
 * onEvent uses mask 0x70 and the modifier uses 0x380, unlike in SpotlightThumbnail.
 */
private fun ClassDetails(
    item: SpotlightItem,
    onEvent: ((SpotlightEvent) -> Unit)?,
    modifier: UiModifier?,
    parentComposer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    val composer = parentComposer.startRestartGroup(-1208205827)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(item)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        // Here the callback fills the second slot, with 32 meaning changed and 16 meaning
        // unchanged.
        dirty = dirty or if (composer.changedInstance(onEvent)) 32 else 16
    }
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.changed(currentModifier)) 256 else 128
    }
    if ((dirty and 0x2db) == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = UiModifier
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(-1208205827, dirty, -1,
                "com.calmevan.ui.digital.spotlight.ClassDetails (SpotlightThumbnail.kt:134)")
        }
        // Each branch has its own group key. When the item switches subtype, the old branch's
        // content is replaced rather than reused for the other layout.
        if (item is SpotlightItem.Featured) {
            composer.startReplaceableGroup(-833434612)
            // The item bits are left out. FeaturedClassDetails sees 0 in its item slot and calls
            // composer.changed(featured) itself. The onEvent and modifier bits keep their
            // positions, and defaults is 0 because the modifier is already resolved.
            FeaturedClassDetails(item, onEvent, currentModifier, composer, (dirty and 0x70) or (dirty and 0x380), 0)
            composer.endReplaceableGroup()
        } else if (item is SpotlightItem.Recommended) {
            composer.startReplaceableGroup(-833434416)
            // VirtualCoachRecommendedClassDetails takes its parameters in the same order, so all
            // three slots pass through at the same positions.
            VirtualCoachRecommendedClassDetails(item, onEvent, currentModifier, composer,
                (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380), 0)
            composer.endReplaceableGroup()
        } else {
            // Any other subtype gets an empty group with its own key, so it draws no details
            // overlay.
            composer.startReplaceableGroup(-833434259)
            composer.endReplaceableGroup()
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd()
        }
    }
    val finalModifier = currentModifier
    // If there is no scope, the function returns here and nothing is registered for a re-run.
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope { nextComposer: UiComposer, _: Int ->
        ClassDetails(item, onEvent, finalModifier, nextComposer, ChangedFlags.update(changed or 1), defaults)
    }
}

/**
 * Lays out a full-width clickable column with the class info above the buttons row. Clicking the
 * column sends ClassSelected carrying only the class id, with no tracking.
 */
fun VirtualCoachRecommendedClassDetails(
    item: SpotlightItem,
    onEvent: ((SpotlightEvent) -> Unit)?,
    modifier: UiModifier?,
    parentComposer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    // dirty starts as changed, so an item slot the caller has already filled stays as it is when
    // neither branch below applies.
    var dirty = changed
    val composer = parentComposer.startRestartGroup(989679213)
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(item)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.changedInstance(onEvent)) 32 else 16
    }
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.changed(currentModifier)) 256 else 128
    }
    if ((dirty and 0x2db) == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        currentModifier = if (modifierDefault != 0) UiModifier else currentModifier
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(989679213, dirty, -1,
                "com.calmevan.ui.digital.spotlight.VirtualCoachRecommendedClassDetails (SpotlightThumbnail.kt:157)")
        }
        val widthModifier = Sizing.fillMaxWidthDefault(currentModifier, 0.0f, 1, null)
        composer.startReplaceableGroup(1983098393)
        // onEventChanged is true only for 32. The values 16 (unchanged) and 0x30 (defaulted) do
        // not rebuild the handler.
        val onEventFlags = dirty and 0x70
        val onEventChanged = onEventFlags == 32
        val itemFlags = dirty and 0xe
        val itemChanged = itemFlags == 4
        // The click handler is remembered until the item or the callback changes.
        var rememberedClick = composer.rememberedValue()
        // The handler is rebuilt when the item or the callback is reported changed, or when
        // nothing is remembered yet; the empty sentinel marks the first pass. Otherwise the lambda
        // from an earlier pass is reused with what it captured.
        if (itemChanged || onEventChanged || rememberedClick === UiComposer.empty()) {
            val click: () -> Unit = {
                onEvent?.invoke(SpotlightEvent.ClassSelected(item.classData().id()))
            }
            rememberedClick = click
            composer.updateRememberedValue(rememberedClick)
        }
        // This remembered slot only ever receives the click lambda built above, which the cast
        // relies on.
        val onClick = rememberedClick as () -> Unit
        composer.endReplaceableGroup()
        // The clickable modifier wraps the full-width modifier. The mask 7 leaves the other
        // clickable arguments at their defaults.
        val columnModifier = Clickable.clickableDefault(widthModifier, false, null, null, onClick, 7, null)
        composer.startReplaceableGroup(-483455358)
        ComposeTrace.sourceInformation(composer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
        val measurePolicy = ColumnLayout.measurePolicy(UiArrangement.top(), UiAlignment.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        ComposeTrace.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val keyHash = Composables.currentKeyHash(composer, 0)
        val localValues = composer.currentLocalValues()
        val nodeFactory = UiNode.nodeFactory()
        val materializer = LayoutMaterializer.materializerOf(columnModifier)
        if (composer.applier() !is NodeApplier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.create(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.setMeasurePolicy())
        NodeUpdater.set(updater, localValues, UiNode.setLocalValues())
        val setKeyHash = UiNode.setKeyHash()
        if (updater.inserting() || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        ComposeTrace.sourceInformationMarkerStart(composer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        // ClassInfo gets weight 1 in the column, so it takes the height left over after
        // BottomsRow.
        ClassInfo(item,
            ColumnWeights.weightDefault(ColumnLayoutScopeInstance as ColumnLayoutScope, UiModifier, 1.0f, false, 2, null),
            composer, itemFlags, 0)
        // BottomsRow gets the item and onEvent slots, and defaults 4 gives it the default
        // modifier.
        BottomsRow(item, onEvent, null, composer, itemFlags or onEventFlags, 4)
        ComposeTrace.sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val finalModifier = currentModifier
        scope.updateScope { nextComposer: UiComposer, _: Int ->
            VirtualCoachRecommendedClassDetails(item, onEvent, finalModifier, nextComposer,
                ChangedFlags.update(changed or 1), defaults)
        }
    }
}

/**
 * Draws the featured overlay: a full-width gradient area that is clickable as a whole. It holds a
 * column of the pills row, the class info (weight 1) and the buttons row.
 */
private fun FeaturedClassDetails(
    featured: SpotlightItem.Featured,
    onEvent: ((SpotlightEvent) -> Unit)?,
    modifier: UiModifier?,
    parentComposer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val composer = parentComposer.startRestartGroup(-2072794474)
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(featured)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.changedInstance(onEvent)) 32 else 16
    }
    val modifierDefault = defaults and 4
    // The modifier is assigned in every branch so that it is set before the skip test. It may then
    // be replaced by the default after the test.
    var currentModifier: UiModifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
        currentModifier = modifier
    } else if ((changed and 0x380) == 0) {
        currentModifier = modifier
        dirty = dirty or if (composer.changed(modifier)) 256 else 128
    } else {
        currentModifier = modifier
    }
    if ((dirty and 0x2db) == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = UiModifier
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(-2072794474, dirty, -1,
                "com.calmevan.ui.digital.spotlight.FeaturedClassDetails (SpotlightThumbnail.kt:176)")
        }
        // Dark vertical gradient behind the texts.
        val gradientModifier = Backgrounds.backgroundBrushDefault(
            Sizing.fillMaxWidthDefault(currentModifier, 0.0f, 1, null),
            UiBrush.Companion.verticalGradientDefault(UiBrush.Companion, listOf(
                UiColor.box(UiColor.copyDefault(UiColor.black(), 0.16f, 0.0f, 0.0f, 0.0f, 14, null)),
                UiColor.box(UiColor.copyDefault(UiColor.black(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null))
            ), 0.0f, 0.0f, 0, 14, null),
            null, 0.0f, 6, null
        )
        // Remembered click handler, rebuilt under the same rules as in
        // VirtualCoachRecommendedClassDetails.
        composer.startReplaceableGroup(1769420314)
        val onEventFlags = dirty and 0x70
        val onEventChanged = onEventFlags == 32
        val itemFlags = dirty and 0xe
        val itemChanged = itemFlags == 4
        var rememberedClick = composer.rememberedValue()
        // onEvent is checked inside the lambda, so a null callback still builds a clickable area
        // whose click does nothing.
        if (itemChanged || onEventChanged || rememberedClick === UiComposer.empty()) {
            val click: () -> Unit = {
                if (onEvent != null) {
                    val classId = featured.classData().id()
                    // The featured item is passed as a SpotlightItem to get its tracking info.
                    // That info goes into ClassSelected together with the class id.
                    val tracking = SpotlightTracking.trackingInfo(featured as SpotlightItem)
                    onEvent.invoke(SpotlightEvent.ClassSelected(classId, tracking))
                }
            }
            rememberedClick = click
            composer.updateRememberedValue(rememberedClick)
        }
        val onClick = rememberedClick as () -> Unit
        composer.endReplaceableGroup()
        val columnModifier = Clickable.clickableDefault(gradientModifier, false, null, null, onClick, 7, null)
        composer.startReplaceableGroup(-483455358)
        ComposeTrace.sourceInformation(composer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
        val measurePolicy = ColumnLayout.measurePolicy(UiArrangement.top(), UiAlignment.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        ComposeTrace.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val keyHash = Composables.currentKeyHash(composer, 0)
        val localValues = composer.currentLocalValues()
        val nodeFactory = UiNode.nodeFactory()
        val materializer = LayoutMaterializer.materializerOf(columnModifier)
        if (composer.applier() !is NodeApplier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.create(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.setMeasurePolicy())
        NodeUpdater.set(updater, localValues, UiNode.setLocalValues())
        val setKeyHash = UiNode.setKeyHash()
        if (updater.inserting() || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        ComposeTrace.sourceInformationMarkerStart(composer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        val columnScope = ColumnLayoutScopeInstance as ColumnLayoutScope
        // The order sets the column layout: pills at the top, class info filling the middle
        // through its weight, and buttons at the bottom.
        FeaturedPillsRow(featured, null, composer, itemFlags, 2)
        val infoModifier = ColumnWeights.weightDefault(columnScope, UiModifier, 1.0f, false, 2, null)
        val item = featured as SpotlightItem
        ClassInfo(item, infoModifier, composer, itemFlags, 0)
        BottomsRow(item, onEvent, null, composer, itemFlags or onEventFlags, 4)
        ComposeTrace.sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val finalModifier = currentModifier
        scope.updateScope { nextComposer: UiComposer, _: Int ->
            FeaturedClassDetails(featured, onEvent, finalModifier, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

/**
 * A padded flow row of up to four small pills. Each one is optional, and the pills wrap onto new
 * lines when the width runs out.
 */
private fun FeaturedPillsRow(
    featured: SpotlightItem.Featured,
    modifier: UiModifier?,
    parentComposer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val composer = parentComposer.startRestartGroup(1855257977)
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(featured)) 4 else 2) or changed
    }
    val modifierDefault = defaults and 2
    var currentModifier: UiModifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        currentModifier = modifier
    } else if ((changed and 0x70) == 0) {
        currentModifier = modifier
        dirty = dirty or if (composer.changed(modifier)) 32 else 16
    } else {
        currentModifier = modifier
    }
    if ((dirty and 0x5b) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = UiModifier
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(1855257977, dirty, -1,
                "com.calmevan.ui.digital.spotlight.FeaturedPillsRow (SpotlightThumbnail.kt:211)")
        }
        // Large theme spacing is added on every side of the row, inside the caller's modifier.
        val rowModifier = Paddings.all(currentModifier, AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).large())
        composer.startReplaceableGroup(1098475987)
        ComposeTrace.sourceInformation(composer, "CC(FlowRow)P(3,1,4,2)66@2954L113,71@3072L134:FlowLayout.kt#2w3rfo")
        val measurePolicy = FlowRowLayout.measurePolicy(UiArrangement.start(), UiArrangement.top(), Int.MAX_VALUE, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        ComposeTrace.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val keyHash = Composables.currentKeyHash(composer, 0)
        val localValues = composer.currentLocalValues()
        val nodeFactory = UiNode.nodeFactory()
        val materializer = LayoutMaterializer.materializerOf(rowModifier)
        if (composer.applier() !is NodeApplier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.create(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.setMeasurePolicy())
        NodeUpdater.set(updater, localValues, UiNode.setLocalValues())
        val setKeyHash = UiNode.setKeyHash()
        if (updater.inserting() || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        ComposeTrace.sourceInformationMarkerStart(composer, 483375643, "C72@3121L9:FlowLayout.kt#2w3rfo")
        val flowRowScope = FlowRowLayoutScopeInstance as FlowRowLayoutScope
        // Each pill sits in its own replaceable group, which is opened and closed whether or not
        // the pill shows. The groups of later pills therefore keep their positions when an earlier
        // condition flips.
        composer.startReplaceableGroup(-1402656166)
        // A completed class gets a pill with empty text and a check icon. Medium spacing after it
        // separates it from the next pill on the same line, and small spacing below separates it
        // from a wrapped line.
        if (featured.isCompleted()) {
            val bottomSpacing = AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).small()
            val endSpacing = AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).medium()
            val pillModifier = Paddings.sidesDefault(UiModifier, 0.0f, 0.0f, endSpacing, bottomSpacing, 3, null)
            Pill.show("", PillStyle.OVERLAY_SUBTLE_FILLED, pillModifier, DesignR.drawable.ic_kd_check_24dp,
                PillSize.SMALL, composer, 24630, 0)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1402655682)
        // The participant pill shows only for a count above zero. A count of 12, for example,
        // shows the text "12" with a person icon, and a count of 0 shows nothing.
        if (featured.participantCount() > 0) {
            val bottomSpacing = AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).small()
            val endSpacing = AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).medium()
            val pillModifier = Paddings.sidesDefault(UiModifier, 0.0f, 0.0f, endSpacing, bottomSpacing, 3, null)
            val participantCount = featured.participantCount()
            val personIcon = DesignR.drawable.ic_kd_person_24dp
            Pill.show(participantCount.toString(), PillStyle.OVERLAY_SUBTLE_FILLED, pillModifier, personIcon,
                PillSize.SMALL, composer, 24624, 0)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1402655150)
        // The Boolean returned by this dispatch call decides whether the exclusive pill shows.
        // That pill uses the bold filled style and has no icon.
        if (SpotlightItem.Featured.dispatch(arrayOf<Any?>(featured), -1012126554, 1012126554,
                System.identityHashCode(featured)) as Boolean) {
            val bottomSpacing = AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).small()
            val endSpacing = AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).medium()
            val pillModifier = Paddings.sidesDefault(UiModifier, 0.0f, 0.0f, endSpacing, bottomSpacing, 3, null)
            Pill.show(StringResources.get(SpotlightR.string.spotlight_pill_exclusive, composer, 0),
                PillStyle.OVERLAY_BOLD_FILLED, pillModifier, null, PillSize.SMALL, composer, 24624, 8)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(782814173)
        // The audio pill has bottom spacing only and no spacing after it, since it is the last in
        // the row.
        if (featured.isAudio()) {
            val pillModifier = Paddings.sidesDefault(UiModifier, 0.0f, 0.0f, 0.0f,
                AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).small(), 7, null)
            Pill.show(StringResources.get(SpotlightR.string.spotlight_pill_audio, composer, 0),
                PillStyle.OVERLAY_SUBTLE_FILLED, pillModifier, null, PillSize.SMALL, composer, 24624, 8)
        }
        composer.endReplaceableGroup()
        ComposeTrace.sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val finalModifier = currentModifier
        scope.updateScope { nextComposer: UiComposer, _: Int ->
            FeaturedPillsRow(featured, finalModifier, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

/**
 * A padded flow row with a start button, always shown, and a bookmark button, shown only for
 * featured items. Each button sends its own SpotlightEvent through onEvent.
 */
private fun BottomsRow(
    item: SpotlightItem,
    onEvent: ((SpotlightEvent) -> Unit)?,
    modifier: UiModifier?,
    parentComposer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val composer = parentComposer.startRestartGroup(-1499806187)
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(item)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.changedInstance(onEvent)) 32 else 16
    }
    val modifierDefault = defaults and 4
    var currentModifier: UiModifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
        currentModifier = modifier
    } else if ((changed and 0x380) == 0) {
        currentModifier = modifier
        dirty = dirty or if (composer.changed(modifier)) 256 else 128
    } else {
        currentModifier = modifier
    }
    if ((dirty and 0x2db) == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = UiModifier
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(-1499806187, dirty, -1,
                "com.calmevan.ui.digital.spotlight.BottomsRow (SpotlightThumbnail.kt:268)")
        }
        val rowModifier = Paddings.all(currentModifier, AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).large())
        composer.startReplaceableGroup(1098475987)
        ComposeTrace.sourceInformation(composer, "CC(FlowRow)P(3,1,4,2)66@2954L113,71@3072L134:FlowLayout.kt#2w3rfo")
        val measurePolicy = FlowRowLayout.measurePolicy(UiArrangement.start(), UiArrangement.top(), Int.MAX_VALUE, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        ComposeTrace.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val keyHash = Composables.currentKeyHash(composer, 0)
        val localValues = composer.currentLocalValues()
        val nodeFactory = UiNode.nodeFactory()
        val materializer = LayoutMaterializer.materializerOf(rowModifier)
        if (composer.applier() !is NodeApplier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.create(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.setMeasurePolicy())
        NodeUpdater.set(updater, localValues, UiNode.setLocalValues())
        val setKeyHash = UiNode.setKeyHash()
        if (updater.inserting() || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        ComposeTrace.sourceInformationMarkerStart(composer, 483375643, "C72@3121L9:FlowLayout.kt#2w3rfo")
        val flowRowScope = FlowRowLayoutScopeInstance as FlowRowLayoutScope
        composer.startReplaceableGroup(-625871186)
        // classData is read once. Both click lambdas capture this value, which is why
        // composer.changed(classData) also decides when they are rebuilt.
        val classData = item.classData()
        val startModifier = Paddings.sidesDefault(UiModifier, 0.0f, 0.0f,
            AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).medium(), 0.0f, 11, null)
        val startLabel = StringResources.get(SpotlightR.string.spotlight_button_start, composer, 0)
        val startStyle = ButtonStyle.OVERLAY_SUBTLE_FILLED
        val playIcon = DesignR.drawable.ic_kd_play_filled_24dp
        // The start button gets a fixed size value of 86 dp.
        val startButtonSize = UiDp.box(UiDp.of(86f))
        composer.startReplaceableGroup(-872660231)
        val onEventFlags = dirty and 0x70
        val onEventChanged = onEventFlags == 32
        // The classData check is worked out before the if statement, and the terms are joined with
        // the non-short-circuit or. So composer.changed(classData) runs on every drawing pass, in
        // the same order.
        val classDataChanged = composer.changed(classData)
        val itemFlags = dirty and 0xe
        val itemChanged = itemFlags == 4
        var rememberedStart = composer.rememberedValue()
        // The start handler is rebuilt when the callback, classData or the item changed, or when
        // nothing is remembered yet.
        if (onEventChanged or classDataChanged or itemChanged || rememberedStart === UiComposer.empty()) {
            val start: () -> Unit = {
                if (onEvent != null) {
                    val classId = classData.id()
                    val contentId = classData.contentId()
                    // A ContentAvailability and a Boolean, both from dispatch calls on classData,
                    // go with classData.accessInfo() into AccessStates.resolve. That call builds
                    // the AccessState through the constructor reference.
                    val availability = SpotlightItem.ClassData.dispatch(arrayOf<Any?>(classData), 1111980597, -1111980597,
                        System.identityHashCode(classData)) as ContentAvailability
                    val accessState = AccessStates.resolve(availability,
                        SpotlightItem.ClassData.dispatch(arrayOf<Any?>(classData), 2056963860, -2056963859,
                            System.identityHashCode(classData)) as Boolean,
                        classData.accessInfo(), SpotlightEvent::AccessState) as SpotlightEvent.AccessState
                    val tracking = SpotlightTracking.trackingInfo(item)
                    // StartClass carries the class id, the content id, the resolved access state
                    // and the item's tracking info.
                    onEvent.invoke(SpotlightEvent.StartClass(classId, contentId, accessState, tracking))
                }
            }
            rememberedStart = start
            composer.updateRememberedValue(rememberedStart)
        }
        val onStartClick = rememberedStart as () -> Unit
        composer.endReplaceableGroup()
        SpotlightButton.show(startLabel, startModifier, startStyle, null, false, false, playIcon, null,
            startButtonSize, onStartClick, composer, 100663680, 184)
        composer.startReplaceableGroup(-1022839223)
        // Only featured classes can be bookmarked from here.
        if (item is SpotlightItem.Featured) {
            val bookmarkPadding = Paddings.sidesDefault(UiModifier, 0.0f, 0.0f,
                AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).medium(), 0.0f, 11, null)
            // The test tag and the icon both follow isBookmarked. The click only sends
            // BookmarkToggled, so the icon changes only when a classData with the other
            // isBookmarked value arrives.
            val bookmarkTag = if (classData.isBookmarked()) "Bookmarked" else "Unbookmarked"
            val bookmarkModifier = TestTags.tag(bookmarkPadding, bookmarkTag)
            val bookmarkSpacing = AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).extraSmall()
            val bookmarkStyle = ButtonStyle.OVERLAY_SUBTLE_FILLED
            val bookmarkIcon = if (classData.isBookmarked()) {
                DesignR.drawable.ic_kd_bookmark_filled_24dp
            } else {
                DesignR.drawable.ic_kd_bookmark_24dp
            }
            val bookmarkButtonSize = UiDp.box(bookmarkSpacing)
            composer.startReplaceableGroup(-872658223)
            val bookmarkOnEventChanged = onEventFlags == 32
            // A second composer.changed(classData) call, made every time this branch runs, decides
            // when the bookmark handler is rebuilt. It follows the same rules as the start
            // handler.
            val bookmarkClassDataChanged = composer.changed(classData)
            val bookmarkItemChanged = itemFlags == 4
            var rememberedBookmark = composer.rememberedValue()
            if (bookmarkClassDataChanged or bookmarkOnEventChanged or bookmarkItemChanged
                || rememberedBookmark === UiComposer.empty()) {
                val toggle: () -> Unit = {
                    if (onEvent != null) {
                        val classId = classData.id()
                        val tracking = SpotlightTracking.trackingInfo(item)
                        onEvent.invoke(SpotlightEvent.BookmarkToggled(classId, tracking))
                    }
                }
                rememberedBookmark = toggle
                composer.updateRememberedValue(rememberedBookmark)
            }
            val onBookmarkClick = rememberedBookmark as () -> Unit
            composer.endReplaceableGroup()
            // The bookmark button has an empty label and shows only its icon.
            SpotlightButton.show("", bookmarkModifier, bookmarkStyle, null, false, false, bookmarkIcon, null,
                bookmarkButtonSize, onBookmarkClick, composer, 390, 184)
        }
        // This closes the bookmark group, which is opened and closed even for items that are not
        // featured.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        ComposeTrace.sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val finalModifier = currentModifier
        scope.updateScope { nextComposer: UiComposer, _: Int ->
            BottomsRow(item, onEvent, finalModifier, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

/**
 * A column with large horizontal padding whose content is arranged toward the bottom. In order it
 * shows the free and difficulty line for featured items, the title, and the instructor row, and
 * any of these can be missing.
 */
private fun ClassInfo(
    item: SpotlightItem,
    modifier: UiModifier?,
    parentComposer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val composer = parentComposer.startRestartGroup(-901805142)
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(item)) 4 else 2) or changed
    }
    val modifierDefault = defaults and 2
    var currentModifier: UiModifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        currentModifier = modifier
    } else if ((changed and 0x70) == 0) {
        currentModifier = modifier
        dirty = dirty or if (composer.changed(modifier)) 32 else 16
    } else {
        currentModifier = modifier
    }
    if ((dirty and 0x5b) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = UiModifier
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(-901805142, dirty, -1,
                "com.calmevan.ui.digital.spotlight.ClassInfo (SpotlightThumbnail.kt:338)")
        }
        val columnModifier = Paddings.symmetricDefault(currentModifier,
            AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).large(), 0.0f, 2, null)
        val verticalArrangement = UiArrangement.bottom()
        val horizontalAlignment = UiAlignment.start()
        composer.startReplaceableGroup(-483455358)
        ComposeTrace.sourceInformation(composer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
        val measurePolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        ComposeTrace.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val keyHash = Composables.currentKeyHash(composer, 0)
        val localValues = composer.currentLocalValues()
        val nodeFactory = UiNode.nodeFactory()
        val materializer = LayoutMaterializer.materializerOf(columnModifier)
        if (composer.applier() !is NodeApplier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.create(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.setMeasurePolicy())
        NodeUpdater.set(updater, localValues, UiNode.setLocalValues())
        val setKeyHash = UiNode.setKeyHash()
        if (updater.inserting() || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        ComposeTrace.sourceInformationMarkerStart(composer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        val columnScope = ColumnLayoutScopeInstance as ColumnLayoutScope
        // The item is narrowed to Featured once here. A null value means none of the free or
        // difficulty pieces are drawn.
        val featured: SpotlightItem.Featured? = if (item is SpotlightItem.Featured) item else null
        composer.startReplaceableGroup(1238144605)
        // Free label and difficulty row, only for featured classes.
        if (featured != null) {
            val pillsModifier = Paddings.sidesDefault(UiModifier, 0.0f, 0.0f, 0.0f,
                AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).small(), 7, null)
            // A flow row that centres its pieces vertically, with small spacing below it.
            val pillsArrangement = UiArrangement.center() as UiArrangement.Vertical
            composer.startReplaceableGroup(1098475987)
            ComposeTrace.sourceInformation(composer, "CC(FlowRow)P(3,1,4,2)66@2954L113,71@3072L134:FlowLayout.kt#2w3rfo")
            val pillsMeasurePolicy = FlowRowLayout.measurePolicy(UiArrangement.start(), pillsArrangement,
                Int.MAX_VALUE, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            ComposeTrace.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            val pillsKeyHash = Composables.currentKeyHash(composer, 0)
            val pillsLocalValues = composer.currentLocalValues()
            val pillsNodeFactory = UiNode.nodeFactory()
            val pillsMaterializer = LayoutMaterializer.materializerOf(pillsModifier)
            if (composer.applier() !is NodeApplier) {
                Composables.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(pillsNodeFactory)
            } else {
                composer.useNode()
            }
            val pillsUpdater = NodeUpdater.create(composer)
            NodeUpdater.set(pillsUpdater, pillsMeasurePolicy, UiNode.setMeasurePolicy())
            NodeUpdater.set(pillsUpdater, pillsLocalValues, UiNode.setLocalValues())
            val setPillsKeyHash = UiNode.setKeyHash()
            if (pillsUpdater.inserting() || pillsUpdater.rememberedValue() != pillsKeyHash) {
                pillsUpdater.updateRememberedValue(pillsKeyHash)
                pillsUpdater.apply(pillsKeyHash, setPillsKeyHash)
            }
            pillsMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            ComposeTrace.sourceInformationMarkerStart(composer, 483375643, "C72@3121L9:FlowLayout.kt#2w3rfo")
            val flowRowScope = FlowRowLayoutScopeInstance as FlowRowLayoutScope
            val freeLabel = featured.freeLabel()
            composer.startReplaceableGroup(-183879916)
            if (freeLabel != null) {
                // The when covers both FreeLabel values. If a new value is added, this mapping
                // needs a branch for it.
                val freeLabelRes = when (freeLabel) {
                    SpotlightItem.FreeLabel.FREE -> SpotlightR.string.spotlight_free_label
                    SpotlightItem.FreeLabel.FREE_FOR_LIMITED_TIME -> SpotlightR.string.spotlight_limited_free_label
                }
                // The free text is drawn in the accent text colour with the small body style, and
                // long text is shortened with an ellipsis.
                val freeText = StringResources.get(freeLabelRes, composer, 0)
                val freeColor = AppTheme.colors(composer, AppTheme.DEFAULT_FLAGS).text().accent()
                val freeStyle = AppTheme.typography(composer, AppTheme.DEFAULT_FLAGS).body().small()
                TextLabel.show(freeText, null, freeColor, 0L, null, null, null, 0L, null,
                    TextOverflowValue.box(TextOverflowValue.ellipsis()), 0L, 0, false, 0, 0, null,
                    freeStyle, composer, 0, 0, 65018)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-183879229)
            // The "|" separator shows only when both a free label and a difficulty exist. For
            // example, FREE with no difficulty shows just the free text, and a difficulty with no
            // free label shows just the difficulty.
            val separatorFreeLabel = featured.freeLabel()
            val separatorDifficulty: ClassDifficulty? = featured.difficulty()
            if (separatorFreeLabel != null && separatorDifficulty != null) {
                TextLabel.show("|",
                    Paddings.symmetricDefault(UiModifier, AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).small(),
                        0.0f, 2, null),
                    AppTheme.colors(composer, AppTheme.DEFAULT_FLAGS).text().primary(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.typography(composer, AppTheme.DEFAULT_FLAGS).body().small(), composer, 6, 0, 65528)
            }
            composer.endReplaceableGroup()
            val difficulty: ClassDifficulty? = featured.difficulty()
            composer.startReplaceableGroup(1238145996)
            // The difficulty label comes last in this row, after the optional separator.
            if (difficulty != null) {
                DifficultyLabel.show(difficulty, null, composer, 0, 2)
            }
            composer.endReplaceableGroup()
            ComposeTrace.sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        composer.endReplaceableGroup()
        // A null title draws nothing and takes no padding.
        val title = item.classData().title()
        composer.startReplaceableGroup(1238146165)
        if (title != null) {
            val titleModifier = Paddings.sidesDefault(UiModifier, 0.0f, 0.0f, 0.0f,
                AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).small(), 7, null)
            val titleColor = AppTheme.colors(composer, AppTheme.DEFAULT_FLAGS).text().primary()
            val titleStyle = AppTheme.typography(composer, AppTheme.DEFAULT_FLAGS).heading().small()
            TextLabel.show(title, titleModifier, titleColor, 0L, null, null, null, 0L, null,
                TextOverflowValue.box(TextOverflowValue.ellipsis()), 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 65016)
        }
        composer.endReplaceableGroup()
        val instructorName = item.classData().instructorName()
        composer.startReplaceableGroup(-34787377)
        // Instructor row: optional avatar followed by the name.
        if (instructorName != null) {
            val verticalAlignment = UiAlignment.centerVertically()
            composer.startReplaceableGroup(693286680)
            ComposeTrace.sourceInformation(composer, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo")
            val instructorModifier: UiModifier = UiModifier
            val instructorMeasurePolicy = RowLayout.measurePolicy(UiArrangement.start(), verticalAlignment, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            ComposeTrace.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            val instructorKeyHash = Composables.currentKeyHash(composer, 0)
            val instructorLocalValues = composer.currentLocalValues()
            val instructorNodeFactory = UiNode.nodeFactory()
            val instructorMaterializer = LayoutMaterializer.materializerOf(instructorModifier)
            if (composer.applier() !is NodeApplier) {
                Composables.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(instructorNodeFactory)
            } else {
                composer.useNode()
            }
            val instructorUpdater = NodeUpdater.create(composer)
            NodeUpdater.set(instructorUpdater, instructorMeasurePolicy, UiNode.setMeasurePolicy())
            NodeUpdater.set(instructorUpdater, instructorLocalValues, UiNode.setLocalValues())
            val setInstructorKeyHash = UiNode.setKeyHash()
            if (instructorUpdater.inserting() || instructorUpdater.rememberedValue() != instructorKeyHash) {
                instructorUpdater.updateRememberedValue(instructorKeyHash)
                instructorUpdater.apply(instructorKeyHash, setInstructorKeyHash)
            }
            instructorMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            ComposeTrace.sourceInformationMarkerStart(composer, -326681643, "C92@4661L9:Row.kt#2w3rfo")
            val rowScope = RowLayoutScopeInstance as RowLayoutScope
            val instructorImageUrl = item.classData().instructorImageUrl()
            composer.startReplaceableGroup(-183878083)
            if (instructorImageUrl != null) {
                // The avatar is requested at image size 800.
                Avatar.show(instructorImageUrl, null, ImageSize.SIZE_800, false, composer, 384, 10)
                Spacers.show(Sizing.width(UiModifier, AppTheme.spacing(composer, AppTheme.DEFAULT_FLAGS).medium()),
                    composer, 0)
            }
            composer.endReplaceableGroup()
            val nameColor = AppTheme.colors(composer, AppTheme.DEFAULT_FLAGS).text().primary()
            val nameStyle = AppTheme.typography(composer, AppTheme.DEFAULT_FLAGS).body().medium()
            // The instructor name uses the medium body style and is shortened with an ellipsis
            // when it is too long for the row.
            TextLabel.show(instructorName, null, nameColor, 0L, null, null, null, 0L, null,
                TextOverflowValue.box(TextOverflowValue.ellipsis()), 0L, 0, false, 0, 0, null,
                nameStyle, composer, 0, 0, 65018)
            ComposeTrace.sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        composer.endReplaceableGroup()
        ComposeTrace.sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd()
        }
    }
    // Registers a re-run with the same item, the captured modifier, changed with bit 0 set through
    // ChangedFlags.update, and the same defaults.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val finalModifier = currentModifier
        scope.updateScope { nextComposer: UiComposer, _: Int ->
            ClassInfo(item, finalModifier, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

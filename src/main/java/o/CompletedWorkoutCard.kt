/*
 * Builds a clickable themed card whose row holds caller-supplied content and actions slots, plus
 * thumbnail and two-line info composables. Each function opens a restart group and folds
 * per-parameter comparison results into a dirty bitmask. It skips its body when every field reads
 * unchanged or defaulted and the composer allows skipping; otherwise it emits layout nodes through
 * start and end group calls that must pair up in reverse order. After the group closes, a private
 * Restart class is registered with the returned scope so the runtime can call the same function
 * again with the captured arguments. Two file-level counters, kept in 0..127 by the modulo, are
 * rewritten along many branches, and their parity picks between alternative paths.
 */
package o

import kotlin.jvm.internal.Lambda

// Counters that drive the opaque branch predicates in this file.
private var predicateSeed = 1
private var predicateState = 0

/**
 * changed holds one 3-bit field per parameter starting at bit 1: content 0xe, actions 0x70,
 * onClick 0x380, title 0x1c00, modifier 0xe000. changed1 holds one default bit per parameter in
 * the same order (1, 2, 4, 8, 0x10), but only the modifier's bit leads to a value being
 * substituted. composer must not be null, since it is dereferenced with !! at once.
 */
fun CompletedWorkoutCard(
    content: (RuntimeComposer, Int) -> Unit,
    actions: (RuntimeComposer, Int) -> Unit,
    onClick: (String) -> Unit,
    title: String,
    modifier: UiModifier?,
    composer: RuntimeComposer?,
    changed: Int,
    changed1: Int
) {
    // changed2 starts as the caller's flags and gains the composer's own findings for each field
    // the caller left at zero; it then drives both the skip test and the remember check further
    // down.
    var changed2: Int = changed
    val composer1 = composer!!.startRestartGroup(1130678112)
    // A set default bit fills that field with the pattern 6, shifted 3 bits per parameter (6,
    // 0x30, 0x180, 0xc00, 0x6000), so no comparison is made. Otherwise a field the caller left at
    // zero is resolved by asking the composer: 4 means changed and 2 means unchanged, shifted the
    // same way.
    if ((changed1 and 1) != 0) {
        val counter = predicateState + 47
        predicateSeed = counter % 128
        changed2 = changed or 6
    } else if ((changed and 0xe) == 0) {
        val bits: Int
        if (composer1.changedInstance(content)) {
            val counter = predicateState + 113
            predicateSeed = counter % 128
            bits = 4
        } else {
            bits = 2
        }
        changed2 = bits or changed
    }
    // Same rule for actions in bits 4–6: default gives 0x30, a changed lambda gives 32 and an
    // unchanged one gives 16.
    if ((changed1 and 2) != 0) {
        changed2 = changed2 or 0x30
    } else if ((changed and 0x70) == 0) {
        changed2 = changed2 or (if (composer1.changedInstance(actions)) 32 else 16)
    }
    if ((changed1 and 4) != 0) {
        changed2 = changed2 or 0x180
    } else if ((changed and 0x380) == 0) {
        val bits: Int
        if (composer1.changedInstance(onClick)) {
            val counter = predicateState + 115
            predicateSeed = counter % 128
            bits = if (counter % 2 == 0) 11061 else 256
        } else {
            bits = 128
        }
        changed2 = changed2 or bits
    }
    // title is compared with changed rather than changedInstance; 2048 marks it changed and 1024
    // unchanged, both in bits 10–12.
    if ((changed1 and 8) != 0) {
        changed2 = changed2 or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        changed2 = changed2 or (if (composer1.changed(title)) 2048 else 1024)
    }
    // The raw default bit is kept so that the body can swap in UiModifier later; until then
    // modifier1 simply holds the incoming modifier.
    val defaultModifier = changed1 and 0x10
    var modifier1: UiModifier?
    if (defaultModifier != 0) {
        changed2 = changed2 or 0x6000
        modifier1 = modifier
    } else if ((0xe000 and changed) == 0) {
        val counter = predicateState + 5
        predicateSeed = counter % 128
        modifier1 = modifier
        changed2 = changed2 or (if (composer1.changed(modifier)) 16384 else 8192)
    } else {
        modifier1 = modifier
    }
    var skipped = false
    // 0xb6db keeps bit 0 and the lowest and highest bit of each of the five fields. 9362 =
    // 2+16+128+1024+8192 requires each field's lowest bit set and highest bit clear, which holds
    // for 2 (unchanged) and 6 (default) but not for 4 (changed). Example: content reported as 4
    // yields 9360, so the body runs.
    if ((0xb6db and changed2) == 9362) {
        val counter = predicateState + 97
        predicateSeed = counter % 128
        if (composer1.isSkipping()) {
            composer1.skipToGroupEnd()
            skipped = true
        } else {
            val counter1 = predicateState + 111
            predicateSeed = counter1 % 128
        }
    }
    // When skipToGroupEnd has run, the composer is already past this group's contents, so nothing
    // below may emit; only the restart registration that follows still applies.
    if (!skipped) {
        // The default is substituted only after the skip test, so a skipped call never touches it.
        // The substituted value also ends up captured by the restart lambda.
        if (defaultModifier != 0) {
            modifier1 = UiModifier as UiModifier
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1130678112, changed2, -1, "com.example.personalizedplans.core.weeklyplan.composables.CompletedWorkoutCard (CompletedWorkoutCard.kt:39)")
        }
        // The four padding values are primarySpacing, primarySpacing, primarySpacing and
        // secondarySpacing in that order; the theme's dimensions are read again for each value.
        val spacing = DesignTheme.INSTANCE.dimensions(composer1, DesignTheme.DEFAULT_CHANGED).primarySpacing()
        val bottomSpacing = DesignTheme.INSTANCE.dimensions(composer1, DesignTheme.DEFAULT_CHANGED).secondarySpacing()
        val paddingValues = PaddingSupport.paddingValues(
            DesignTheme.INSTANCE.dimensions(composer1, DesignTheme.DEFAULT_CHANGED).primarySpacing(),
            spacing,
            DesignTheme.INSTANCE.dimensions(composer1, DesignTheme.DEFAULT_CHANGED).primarySpacing(),
            bottomSpacing
        )
        // The card colour comes from the theme's card surface, the shape is rounded with the
        // theme's cornerRadius, and elevation is 0.
        val cardColor: Long = DesignTheme.INSTANCE.colors(composer1, DesignTheme.DEFAULT_CHANGED).surfaces().card()
        val cardShape = CornerShapes.rounded(DesignTheme.INSTANCE.dimensions(composer1, DesignTheme.DEFAULT_CHANGED).cornerRadius())
        val elevation: Float = DpUnits.of(0)
        // fillMaxWidthDefault is applied to modifier1 first and the padding is applied after it.
        val cardModifier = PaddingSupport.padding(SizeModifiers.fillMaxWidthDefault(modifier1, 0.0f, 1, null), paddingValues)
        // This replaceable group brackets only the remember step below; endReplaceableGroup has to
        // be called before the card is emitted so that the groups stay balanced.
        composer1.startReplaceableGroup(-901597382)
        // 256 is the changed pattern 4 shifted left 6 bits into onClick's field. A default onClick
        // (0x180) or an unchanged one (128) leaves this false.
        val onClickChanged = (changed2 and 0x380) == 256
        val titleChanged: Boolean
        // 2048 is the changed pattern placed in title's field (4 shl 9).
        if ((changed2 and 0x1c00) == 2048) {
            val counter = predicateSeed + 107
            predicateState = counter % 128
            titleChanged = counter % 2 == 0
        } else {
            titleChanged = false
        }
        var rememberedValue: Any? = composer1.rememberedValue()
        // A new CardClickLambda replaces the stored one when onClick is reported changed, when
        // titleChanged is set, or when the slot still holds the empty marker because nothing has
        // been stored yet. Otherwise the earlier instance is reused, so the card keeps getting the
        // same handler object across recompositions.
        if (onClickChanged || titleChanged || rememberedValue === RuntimeComposer.Companion.empty()) {
            rememberedValue = CardClickLambda(onClick, title)
            composer1.updateRememberedValue(rememberedValue)
        }
        val onCardClick = rememberedValue as Function0<Unit>
        composer1.endReplaceableGroup()
        // The card receives the remembered click handler, the padded full-width modifier, the
        // shape, the colour and zero elevation. Its body is CardRowContent wrapped by
        // composableLambda under a fixed key, so content and actions render inside the card's row.
        CardComposables.card(
            onCardClick, cardModifier, false, cardShape as ShapeSpec, cardColor, 0L, null, elevation, null,
            ComposableLambdas.composableLambda(composer1, 67908934, true, CardRowContent(content, actions)) as Function2<RuntimeComposer, Int, Unit>,
            composer1, 817889280, 356
        )
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd()
        }
    }
    // A scope is not always returned. When one is, it receives a restart that captures modifier1,
    // so after a default substitution it carries UiModifier together with the original changed and
    // changed1.
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CompletedWorkoutCardRestart(content, actions, onClick, title, modifier1, changed, changed1))
    }
}

/**
 * Fields are modifier (0xe) and url (0x70). Bit 1 of changed1 makes the modifier UiModifier and
 * bit 2 makes url null; both substitutions happen only when the body runs.
 */
fun InstructedWorkoutThumbnail(
    modifier: UiModifier?,
    url: String?,
    composer: RuntimeComposer?,
    changed: Int,
    changed1: Int
) {
    var changed2: Int = changed
    val composer1 = composer!!.startRestartGroup(2132638379)
    val defaultModifier = changed1 and 1
    var modifier1: UiModifier?
    if (defaultModifier != 0) {
        changed2 = changed or 6
        modifier1 = modifier
    } else if ((changed and 0xe) == 0) {
        modifier1 = modifier
        val bits: Int
        if (composer1.changed(modifier)) {
            val counter = predicateSeed + 45
            predicateState = counter % 128
            // Outside the parity branch, 4 marks the modifier changed and 2 unchanged, as in the
            // other functions.
            bits = if (counter % 2 != 0) 3 else 4
        } else {
            bits = 2
        }
        changed2 = bits or changed
    } else {
        modifier1 = modifier
    }
    val defaultUrl = changed1 and 2
    var url1: String?
    if (defaultUrl != 0) {
        changed2 = changed2 or 0x30
        url1 = url
    } else if ((changed and 0x70) == 0) {
        url1 = url
        changed2 = changed2 or (if (composer1.changed(url)) 32 else 16)
    } else {
        url1 = url
    }
    // 0x5b keeps bit 0 and the lowest and highest bit of both fields. 18 = 2+16 means both fields
    // are unchanged or defaulted, and only then is isSkipping consulted.
    if ((changed2 and 0x5b) == 18 && composer1.isSkipping()) {
        composer1.skipToGroupEnd()
    } else {
        if (defaultModifier != 0) {
            modifier1 = UiModifier as UiModifier
        }
        // After this, url1 is null both for the image below and for the restart lambda.
        if (defaultUrl != 0) {
            val counter = predicateState + 79
            predicateSeed = counter % 128
            url1 = null
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(2132638379, changed2, -1, "com.example.personalizedplans.core.weeklyplan.composables.InstructedWorkoutThumbnail (CompletedWorkoutCard.kt:73)")
        }
        // The box takes the theme's thumbnailSize on top of modifier1; the image inside is sized
        // the same way, so the two match.
        val boxModifier = SizeModifiers.size(modifier1, DesignTheme.INSTANCE.dimensions(composer1, DesignTheme.DEFAULT_CHANGED).thumbnailSize())
        // A single layout node is emitted here. Three replaceable groups and the node are opened
        // in this order, then closed in reverse with endReplaceableGroup, endNode and two more
        // endReplaceableGroup calls. Any added child has to stay between those calls.
        composer1.startReplaceableGroup(733328855)
        ComposerTracing.sourceInformation(composer1, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
        val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.Companion.topStart(), false, composer1, 0)
        composer1.startReplaceableGroup(-1323940314)
        ComposerTracing.sourceInformation(composer1, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val compositeKeyHash = ComposablesSupport.currentCompositeKeyHash(composer1, 0)
        val localMap = composer1.currentCompositionLocalMap()
        val nodeFactory = UiNode.Companion.nodeFactory()
        val skippableContent = LayoutSupport.materializerOf(boxModifier)
        // invalidApplier is called when the composer's applier is not a NodeApplier, since the
        // node steps that follow work on one.
        if (composer1.applier() !is NodeApplier) {
            val counter = predicateSeed + 63
            predicateState = counter % 128
            ComposablesSupport.invalidApplier()
        }
        composer1.startReusableNode()
        // When inserting, a fresh node is built from nodeFactory; otherwise the node already at
        // this position is reused.
        if (composer1.isInserting()) {
            val counter = predicateState + 113
            predicateSeed = counter % 128
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        val updater = Updaters.of(composer1)
        Updaters.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy())
        Updaters.set(updater, localMap, UiNode.Companion.setCompositionLocals())
        val setCompositeKeyHash = UiNode.Companion.setCompositeKeyHash()
        // The key hash is written only on insert or when it differs from the remembered value, so
        // an unchanged hash causes no update.
        if (updater.isInserting() || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.applyUpdate(compositeKeyHash, setCompositeKeyHash)
        }
        // The materialized boxModifier is applied to the node before any children are emitted.
        skippableContent.invoke(SkippableUpdaters.box(SkippableUpdaters.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        ComposerTracing.sourceInformationMarkerStart(composer1, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
        val boxScope = BoxScopeImpl.INSTANCE as BoxScopeSpec
        // The flag moves url's field from bits 4–6 down into the first argument's slot and adds
        // 0x30 for the null second argument. Example: url unchanged (16) becomes 2, giving 50.
        AsyncImages.asyncImage(
            url1, null,
            SizeModifiers.size(UiModifier as UiModifier, DesignTheme.INSTANCE.dimensions(composer1, DesignTheme.DEFAULT_CHANGED).thumbnailSize()),
            null, null, null, null, null, composer1, ((changed2 shr 3) and 0xe) or 0x30, 248
        )
        // Children draw in order: the image, then a full-size box filled with the overlay colour,
        // then the checkmark centred on top.
        BoxLayout.box(
            BackgroundModifiers.backgroundDefault(
                SizeModifiers.fillMaxSizeDefault(UiModifier as UiModifier, 0.0f, 1, null),
                DesignTheme.INSTANCE.colors(composer1, DesignTheme.DEFAULT_CHANGED).overlay().color(),
                null, 2, null
            ),
            composer1, 0
        )
        // The checkmark uses the icons tint colour from the theme, and boxScope.align places it at
        // the centre.
        val checkmark = PainterResources.painterResource(R.drawable.ic_kd_checkmark_circle_24dp, composer1, 0)
        val tint: Long = DesignTheme.INSTANCE.colors(composer1, DesignTheme.DEFAULT_CHANGED).icons().tint()
        IconComposables.icon(
            checkmark, null,
            boxScope.align(UiModifier as UiModifier, Alignments.Companion.center()),
            tint, composer1, 56, 0
        )
        ComposerTracing.sourceInformationMarkerEnd(composer1)
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd()
        }
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        // The restart captures modifier1 and url1, which already hold the defaults if they were
        // substituted.
        scope.updateScope(InstructedWorkoutThumbnailRestart(modifier1, url1, changed, changed1))
    }
}

/**
 * Takes the same parameters and bit layout as InstructedWorkoutThumbnail. Here the box itself
 * carries the placeholder background, and the image is centred inside it with no overlay and no
 * icon.
 */
fun NonInstructedWorkoutThumbnail(
    modifier: UiModifier?,
    url: String?,
    composer: RuntimeComposer?,
    changed: Int,
    changed1: Int
) {
    // url1 starts as the caller's url and is replaced by null only when the default bit is set and
    // the body runs.
    var url1: String? = url
    var changed2: Int = changed
    val composer1 = composer!!.startRestartGroup(-1934939270)
    val defaultModifier = changed1 and 1
    var modifier1: UiModifier?
    if (defaultModifier != 0) {
        val counter = predicateState + 85
        predicateSeed = counter % 128
        changed2 = if (counter % 2 == 0) changed or 0x55 else changed or 6
        modifier1 = modifier
    } else if ((changed and 0xe) == 0) {
        modifier1 = modifier
        val bits: Int
        if (composer1.changed(modifier)) {
            val counter = predicateState + 109
            predicateSeed = counter % 128
            bits = if (counter % 2 == 0) 5 else 4
        } else {
            bits = 2
        }
        changed2 = bits or changed
    } else {
        modifier1 = modifier
    }
    // Bit 2 of changed1 marks url as defaulted: its field becomes 0x30 here, and the value becomes
    // null later.
    val defaultUrl = changed1 and 2
    if (defaultUrl != 0) {
        changed2 = changed2 or 0x30
    } else if ((changed and 0x70) == 0) {
        val counter = predicateState + 75
        predicateSeed = counter % 128
        val bits: Int
        if (counter % 2 == 0) {
            val urlChanged = composer1.changed(url)
            val trap = 91 / 0
            bits = if (!urlChanged) 16 else 32
        } else if (!composer1.changed(url)) {
            bits = 16
        } else {
            bits = 32
        }
        changed2 = changed2 or bits
    }
    var skipped = false
    // Same test as in the instructed thumbnail: 18 requires both fields to be unchanged or
    // defaulted, with bit 0 clear.
    if ((changed2 and 0x5b) == 18) {
        val counter = predicateSeed + 61
        predicateState = counter % 128
        if (composer1.isSkipping()) {
            composer1.skipToGroupEnd()
            skipped = true
        }
    }
    if (!skipped) {
        if (defaultModifier != 0) {
            modifier1 = UiModifier as UiModifier
        }
        if (defaultUrl != 0) {
            val counter = predicateState + 101
            predicateSeed = counter % 128
            url1 = null
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-1934939270, changed2, -1, "com.example.personalizedplans.core.weeklyplan.composables.NonInstructedWorkoutThumbnail (CompletedWorkoutCard.kt:101)")
        }
        // The background is applied after the size, using the placeholder surface colour.
        val boxModifier = BackgroundModifiers.backgroundDefault(
            SizeModifiers.size(modifier1, DesignTheme.INSTANCE.dimensions(composer1, DesignTheme.DEFAULT_CHANGED).thumbnailSize()),
            DesignTheme.INSTANCE.colors(composer1, DesignTheme.DEFAULT_CHANGED).surfaces().placeholder(),
            null, 2, null
        )
        composer1.startReplaceableGroup(733328855)
        ComposerTracing.sourceInformation(composer1, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
        val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.Companion.topStart(), false, composer1, 0)
        composer1.startReplaceableGroup(-1323940314)
        ComposerTracing.sourceInformation(composer1, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val compositeKeyHash = ComposablesSupport.currentCompositeKeyHash(composer1, 0)
        val localMap = composer1.currentCompositionLocalMap()
        val nodeFactory = UiNode.Companion.nodeFactory()
        val skippableContent = LayoutSupport.materializerOf(boxModifier)
        if (composer1.applier() !is NodeApplier) {
            ComposablesSupport.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.isInserting()) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        val updater = Updaters.of(composer1)
        Updaters.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy())
        Updaters.set(updater, localMap, UiNode.Companion.setCompositionLocals())
        val setCompositeKeyHash = UiNode.Companion.setCompositeKeyHash()
        if (updater.isInserting() || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.applyUpdate(compositeKeyHash, setCompositeKeyHash)
        }
        skippableContent.invoke(SkippableUpdaters.box(SkippableUpdaters.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        ComposerTracing.sourceInformationMarkerStart(composer1, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
        val boxScope = BoxScopeImpl.INSTANCE as BoxScopeSpec
        val imageModifierBase = UiModifier as UiModifier
        // dimensions is fetched once and used only as the argument to the indirect size accessor
        // below.
        val dimensions = DesignTheme.INSTANCE.dimensions(composer1, DesignTheme.DEFAULT_CHANGED)
        // The image size is read through the dimensions class's indirect accessor, keyed by the instance's identity hash.
        AsyncImages.asyncImage(
            url1, null,
            boxScope.align(
                SizeModifiers.size(
                    imageModifierBase,
                    ThemeDimensions.invokeIndirect(
                        arrayOf<Any?>(dimensions), 856752498, -856752495,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, dimensions) as Int
                    ) as Float
                ),
                Alignments.Companion.center()
            ),
            null, null, null, null, null, composer1, ((changed2 shr 3) and 0xe) or 0x30, 248
        )
        ComposerTracing.sourceInformationMarkerEnd(composer1)
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd()
        }
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.updateScope(NonInstructedWorkoutThumbnailRestart(modifier1, url1, changed, changed1))
    }
}

/**
 * Fields are title (0xe), subtitle (0x70) and modifier (0x380). Only bit 4 of changed1 causes a
 * substitution (UiModifier); bits 1 and 2 mark title and subtitle as static without changing their
 * values.
 */
fun WorkoutInfo(
    title: String,
    subtitle: String,
    modifier: UiModifier?,
    composer: RuntimeComposer?,
    changed: Int,
    changed1: Int
) {
    var changed2: Int = changed
    val composer1 = composer!!.startRestartGroup(-1967567331)
    if ((changed1 and 1) != 0) {
        val counter = predicateSeed + 29
        predicateState = counter % 128
        changed2 = if (counter % 2 != 0) changed and 0xd else changed or 6
    } else if ((changed and 0xe) == 0) {
        val counter = predicateState + 11
        predicateSeed = counter % 128
        val bits: Int
        if (counter % 2 == 0) {
            val titleChanged = composer1.changed(title)
            val trap = 79 / 0
            bits = if (!titleChanged) 2 else 4
        } else if (!composer1.changed(title)) {
            bits = 2
        } else {
            bits = 4
        }
        changed2 = bits or changed
    }
    if ((changed1 and 2) != 0) {
        val counter = predicateState + 3
        predicateSeed = counter % 128
        changed2 = changed2 or 0x30
    } else if ((changed and 0x70) == 0) {
        // subtitle is compared with changed: 32 marks it changed and 16 unchanged.
        changed2 = changed2 or (if (composer1.changed(subtitle)) 32 else 16)
    }
    val defaultModifier = changed1 and 4
    var modifier1: UiModifier?
    if (defaultModifier != 0) {
        changed2 = changed2 or 0x180
        modifier1 = modifier
    } else if ((changed and 0x380) == 0) {
        modifier1 = modifier
        val bits: Int
        if (composer1.changed(modifier)) {
            val counter = predicateSeed + 63
            predicateState = counter % 128
            bits = if (counter % 2 != 0) 16832 else 256
        } else {
            bits = 128
        }
        changed2 = changed2 or bits
    } else {
        modifier1 = modifier
    }
    var skipped = false
    // 0x2db keeps bit 0 and the lowest and highest bit of all three fields; 146 = 2+16+128
    // requires each of them to be unchanged or defaulted.
    if ((changed2 and 0x2db) == 146) {
        val counter = predicateSeed + 15
        predicateState = counter % 128
        if (counter % 2 != 0) {
            composer1.isSkipping()
            throw NullPointerException()
        }
        if (composer1.isSkipping()) {
            composer1.skipToGroupEnd()
            skipped = true
        }
    }
    if (!skipped) {
        if (defaultModifier != 0) {
            val counter = predicateSeed + 63
            predicateState = counter % 128
            modifier1 = UiModifier as UiModifier
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-1967567331, changed2, -1, "com.example.personalizedplans.core.weeklyplan.composables.WorkoutInfo (CompletedWorkoutCard.kt:122)")
        }
        // The semantics modifier is added on top of modifier1, with true and the shared
        // WorkoutInfoSemanticsLambda instance.
        val columnModifier = SemanticsModifiers.semantics(modifier1, true, WorkoutInfoSemanticsLambda.INSTANCE)
        // The column stacks its children from the top and aligns them to the start edge.
        val verticalArrangement = Arrangements.INSTANCE.top() as Arrangements.Vertical
        composer1.startReplaceableGroup(-483455358)
        ComposerTracing.sourceInformation(composer1, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
        val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(verticalArrangement, Alignments.Companion.start(), composer1, 6)
        composer1.startReplaceableGroup(-1323940314)
        ComposerTracing.sourceInformation(composer1, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val compositeKeyHash = ComposablesSupport.currentCompositeKeyHash(composer1, 0)
        val localMap = composer1.currentCompositionLocalMap()
        val nodeFactory = UiNode.Companion.nodeFactory()
        val skippableContent = LayoutSupport.materializerOf(columnModifier)
        if (composer1.applier() !is NodeApplier) {
            val counter = predicateState + 73
            predicateSeed = counter % 128
            if (counter % 2 == 0) {
                ComposablesSupport.invalidApplier()
                throw NullPointerException()
            }
            ComposablesSupport.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.isInserting()) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        val updater = Updaters.of(composer1)
        Updaters.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy())
        Updaters.set(updater, localMap, UiNode.Companion.setCompositionLocals())
        val setCompositeKeyHash = UiNode.Companion.setCompositeKeyHash()
        if (updater.isInserting() || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.applyUpdate(compositeKeyHash, setCompositeKeyHash)
        }
        skippableContent.invoke(SkippableUpdaters.box(SkippableUpdaters.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        ComposerTracing.sourceInformationMarkerStart(composer1, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        val columnScope = ColumnScopeImpl.INSTANCE as ColumnScopeSpec
        // The title is start-aligned, uses ellipsis overflow and takes its style and colour
        // through the indirect accessors.
        val titleAlign = TextAlignSpec.Companion.start()
        val titleOverflow = TextOverflowSpec.Companion.ellipsis()
        val titleStyles = DesignTheme.INSTANCE.typography(composer1, DesignTheme.DEFAULT_CHANGED).body()
        // Style and color are read through indirect accessors keyed by the instance's identity hash.
        val titleStyle = ThemeTypography.TextStyles.invokeIndirect(
            arrayOf<Any?>(titleStyles), 1666689651, -1666689650,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, titleStyles) as Int
        ) as TextStyleSpec
        val titleColors = DesignTheme.INSTANCE.colors(composer1, DesignTheme.DEFAULT_CHANGED).textColors()
        // changed2 and 0xe passes title's own field straight into the text's first argument slot.
        TextComposables.text(
            title, null,
            ThemeColors.TextColors.invokeIndirect(
                arrayOf<Any?>(titleColors), -2055614659, 2055614660,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, titleColors) as Int
            ) as Long,
            0L, null, null, null, 0L, null, TextAlignSpec.box(titleAlign), 0L, titleOverflow, false, 1, 0, null,
            titleStyle, composer1, changed2 and 0xe, 3120, 54778
        )
        val subtitleAlign = TextAlignSpec.Companion.start()
        val subtitleOverflow = TextOverflowSpec.Companion.ellipsis()
        // The subtitle reads the secondary style of the body typography directly; only its colour
        // goes through the indirect accessor.
        val subtitleStyle = DesignTheme.INSTANCE.typography(composer1, DesignTheme.DEFAULT_CHANGED).body().secondaryStyle()
        val subtitleColors = DesignTheme.INSTANCE.colors(composer1, DesignTheme.DEFAULT_CHANGED).textColors()
        // (changed2 shr 3) and 0xe moves subtitle's field from bits 4–6 into the first slot; for
        // example, a changed subtitle (32) becomes 4.
        TextComposables.text(
            subtitle, null,
            ThemeColors.TextColors.invokeIndirect(
                arrayOf<Any?>(subtitleColors), -2055614659, 2055614660,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, subtitleColors) as Int
            ) as Long,
            0L, null, null, null, 0L, null, TextAlignSpec.box(subtitleAlign), 0L, subtitleOverflow, false, 1, 0, null,
            subtitleStyle, composer1, (changed2 shr 3) and 0xe, 3120, 54778
        )
        ComposerTracing.sourceInformationMarkerEnd(composer1)
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (ComposerTracing.isTraceInProgress()) {
            val counter = predicateSeed + 59
            predicateState = counter % 128
            ComposerTracing.traceEventEnd()
        }
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        // The restart passes the same title and subtitle together with modifier1, the possibly
        // defaulted modifier.
        scope.updateScope(WorkoutInfoRestart(title, subtitle, modifier1, changed, changed1))
    }
}

// Remembered click handler of the card; passes the title to onClick.
private class CardClickLambda(
    private val onClick: (String) -> Unit,
    private val title: String
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Calls onClick with the title captured when this instance was created. CompletedWorkoutCard
     * stores a new instance when onClick or title is reported changed, so the title comes from
     * that composition.
     */
    fun handleClick() {
        val counter = seed + 101
        state = counter % 128
        onClick(title)
        val counter1 = seed + 109
        state = counter1 % 128
        if (counter1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * This is the Function0 entry point the card invokes on click; it delegates to handleClick.
     */
    override fun invoke() {
        val counter = state + 31
        seed = counter % 128
        val parity = counter % 2
        handleClick()
        if (parity == 0) {
            val trap = 13 / 0
        }
        val counter1 = state + 109
        seed = counter1 % 128
        if (counter1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * seed and state belong to the companion, so all CardClickLambda instances share them.
     */
    companion object {
        private var seed = 1
        private var state = 0
    }
}

// Row content of the card: the content slot followed by the actions slot.
private class CardRowContent(
    private val content: (RuntimeComposer, Int) -> Unit,
    private val actions: (RuntimeComposer, Int) -> Unit
) : Lambda<Unit>(2), Function2<RuntimeComposer, Int, Unit> {

    override fun invoke(composer: RuntimeComposer, changed: Int) {
        val counter = state + 53
        seed = counter % 128
        render(composer, changed)
        val counter1 = state + 71
        seed = counter1 % 128
    }

    /**
     * (changed and 0xb) == 2 requires bit 0 clear and, in the single field, the lowest bit set and
     * the highest clear; only then can the row be skipped.
     */
    fun render(composer: RuntimeComposer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                val counter = state + 119
                seed = counter % 128
                ComposerTracing.traceEventStart(67908934, changed, -1, "com.example.personalizedplans.core.weeklyplan.composables.CompletedWorkoutCard.<anonymous> (CompletedWorkoutCard.kt:56)")
            }
            // The row fills the width. The padding comes from paddingValuesDefault, whose only
            // non-zero value is primarySpacing in the third position.
            val rowModifier = PaddingSupport.padding(
                SizeModifiers.fillMaxWidthDefault(UiModifier as UiModifier, 0.0f, 1, null),
                PaddingSupport.paddingValuesDefault(
                    0.0f, 0.0f,
                    DesignTheme.INSTANCE.dimensions(composer, DesignTheme.DEFAULT_CHANGED).primarySpacing(),
                    0.0f, 11, null
                )
            )
            // Children are spaced by primarySpacing and centred vertically; 48 is the flag passed
            // along with these two values.
            val horizontalArrangement = Arrangements.INSTANCE.spacedBy(
                DesignTheme.INSTANCE.dimensions(composer, DesignTheme.DEFAULT_CHANGED).primarySpacing()
            ) as Arrangements.Horizontal
            val verticalAlignment = Alignments.Companion.centerVertically()
            composer.startReplaceableGroup(693286680)
            ComposerTracing.sourceInformation(composer, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo")
            val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            ComposerTracing.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            val compositeKeyHash = ComposablesSupport.currentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap()
            val nodeFactory = UiNode.Companion.nodeFactory()
            val skippableContent = LayoutSupport.materializerOf(rowModifier)
            if (composer.applier() !is NodeApplier) {
                val counter = state + 75
                seed = counter % 128
                if (counter % 2 == 0) {
                    ComposablesSupport.invalidApplier()
                    val trap = 29 / 0
                } else {
                    ComposablesSupport.invalidApplier()
                }
            }
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
                val counter = seed + 9
                state = counter % 128
            } else {
                composer.useNode()
            }
            val updater = Updaters.of(composer)
            Updaters.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy())
            Updaters.set(updater, localMap, UiNode.Companion.setCompositionLocals())
            val setCompositeKeyHash = UiNode.Companion.setCompositeKeyHash()
            // Same key hash rule as elsewhere, split into two branches: on insert the hash is
            // always written, otherwise only when it differs.
            if (!updater.isInserting()) {
                val counter = state + 79
                seed = counter % 128
                if (updater.rememberedValue() != compositeKeyHash) {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.applyUpdate(compositeKeyHash, setCompositeKeyHash)
                }
            } else {
                updater.updateRememberedValue(compositeKeyHash)
                updater.applyUpdate(compositeKeyHash, setCompositeKeyHash)
            }
            skippableContent.invoke(SkippableUpdaters.box(SkippableUpdaters.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            ComposerTracing.sourceInformationMarkerStart(composer, -326681643, "C92@4661L9:Row.kt#2w3rfo")
            val rowScope = RowScopeImpl.INSTANCE as RowScopeSpec
            // content is emitted before actions. Each is called with 0, so it receives no field
            // results from here.
            content(composer, 0)
            actions(composer, 0)
            ComposerTracing.sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (ComposerTracing.isTraceInProgress()) {
                val counter = seed + 117
                state = counter % 128
                val parity = counter % 2
                ComposerTracing.traceEventEnd()
                if (parity != 0) {
                    throw NullPointerException()
                }
            }
        }
        val counter = state + 83
        seed = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * This counter pair is shared by every CardRowContent instance.
     */
    companion object {
        private var seed = 1
        private var state = 0
    }
}

// Restarts CompletedWorkoutCard on recomposition.
private class CompletedWorkoutCardRestart(
    private val content: (RuntimeComposer, Int) -> Unit,
    private val actions: (RuntimeComposer, Int) -> Unit,
    private val onClick: (String) -> Unit,
    private val title: String,
    private val modifier: UiModifier?,
    private val changed: Int,
    private val changed1: Int
) : Lambda<Unit>(2), Function2<RuntimeComposer, Int, Unit> {

    /**
     * Calls CompletedWorkoutCard again with the captured arguments and the unchanged changed1.
     * changed passes through RecomposeFlags.updateChangedFlags; on one parity branch bit 0, which
     * the skip test requires to be clear, is set first.
     */
    fun recompose(composer: RuntimeComposer, force: Int) {
        val counter = seed + 91
        state = counter % 128
        if (counter % 2 != 0) {
            CompletedWorkoutCard(content, actions, onClick, title, modifier, composer,
                RecomposeFlags.updateChangedFlags(changed), changed1)
        } else {
            CompletedWorkoutCard(content, actions, onClick, title, modifier, composer,
                RecomposeFlags.updateChangedFlags(changed or 1), changed1)
        }
    }

    /**
     * This is the entry point stored by updateScope; it delegates to recompose.
     */
    override fun invoke(composer: RuntimeComposer, force: Int) {
        val counter = state + 41
        seed = counter % 128
        val parity = counter % 2
        recompose(composer, force)
        if (parity == 0) {
            throw NullPointerException()
        }
        val counter1 = seed + 125
        state = counter1 % 128
    }

    companion object {
        private var state = 0
        private var seed = 1
    }
}

// Restarts InstructedWorkoutThumbnail on recomposition.
private class InstructedWorkoutThumbnailRestart(
    private val modifier: UiModifier?,
    private val url: String?,
    private val changed: Int,
    private val changed1: Int
) : Lambda<Unit>(2), Function2<RuntimeComposer, Int, Unit> {

    /**
     * Re-runs InstructedWorkoutThumbnail with the captured modifier and url. The counter's parity
     * decides whether flags keep only bit 0 of changed or all of changed with bit 0 set.
     */
    fun recompose(composer: RuntimeComposer, force: Int) {
        val counter = seed + 115
        state = counter % 128
        val flags: Int
        if (counter % 2 != 0) {
            flags = changed and 1
        } else {
            flags = changed or 1
        }
        InstructedWorkoutThumbnail(modifier, url, composer, RecomposeFlags.updateChangedFlags(flags), changed1)
        val counter1 = state + 43
        seed = counter1 % 128
        if (counter1 % 2 == 0) {
            val trap = 47 / 0
        }
    }

    /**
     * This is the entry point stored by updateScope; it delegates to recompose.
     */
    override fun invoke(composer: RuntimeComposer, force: Int) {
        val counter = seed + 79
        state = counter % 128
        val parity = counter % 2
        recompose(composer, force)
        if (parity != 0) {
            val trap = 92 / 0
        }
    }

    companion object {
        private var state = 0
        private var seed = 1
    }
}

// Restarts NonInstructedWorkoutThumbnail on recomposition.
private class NonInstructedWorkoutThumbnailRestart(
    private val modifier: UiModifier?,
    private val url: String?,
    private val changed: Int,
    private val changed1: Int
) : Lambda<Unit>(2), Function2<RuntimeComposer, Int, Unit> {

    /**
     * Re-runs NonInstructedWorkoutThumbnail, passing either updateChangedFlags(0) or changed with
     * bit 0 set, chosen by the counter's parity.
     */
    fun recompose(composer: RuntimeComposer, force: Int) {
        val counter = seed + 51
        state = counter % 128
        val flags: Int
        if (counter % 2 != 0) {
            flags = RecomposeFlags.updateChangedFlags(0)
        } else {
            flags = RecomposeFlags.updateChangedFlags(changed or 1)
        }
        NonInstructedWorkoutThumbnail(modifier, url, composer, flags, changed1)
        val counter1 = seed + 41
        state = counter1 % 128
        if (counter1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * This is the entry point stored by updateScope; it delegates to recompose.
     */
    override fun invoke(composer: RuntimeComposer, force: Int) {
        val counter = state + 21
        seed = counter % 128
        val parity = counter % 2
        recompose(composer, force)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var seed = 1
        private var state = 0
    }
}

// Restarts WorkoutInfo on recomposition.
private class WorkoutInfoRestart(
    private val title: String,
    private val subtitle: String,
    private val modifier: UiModifier?,
    private val changed: Int,
    private val changed1: Int
) : Lambda<Unit>(2), Function2<RuntimeComposer, Int, Unit> {

    /**
     * Re-runs WorkoutInfo with the captured title, subtitle and modifier. changed always has bit 0
     * set before it goes through updateChangedFlags.
     */
    fun recompose(composer: RuntimeComposer, force: Int) {
        val counter = seed + 91
        state = counter % 128
        WorkoutInfo(title, subtitle, modifier, composer, RecomposeFlags.updateChangedFlags(changed or 1), changed1)
        val counter1 = seed + 77
        state = counter1 % 128
        if (counter1 % 2 != 0) {
            val trap = 27 / 0
        }
    }

    /**
     * This is the entry point stored by updateScope; it delegates to recompose.
     */
    override fun invoke(composer: RuntimeComposer, force: Int) {
        val counter = seed + 113
        state = counter % 128
        recompose(composer, force)
        val counter1 = state + 121
        seed = counter1 % 128
        if (counter1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var seed = 1
        private var state = 0
    }
}

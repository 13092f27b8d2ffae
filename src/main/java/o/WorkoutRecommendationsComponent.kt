/*
 * Renders a chatbot message's workout recommendations as a horizontal carousel or a vertical list.
 * WorkoutRecommendationsComponent packs its arguments into an array, and invokeComponent hands
 * that to renderComponent. renderComponent unpacks the array, computes change flags and remembers
 * a CarouselEventForwarder built from onAction. It then picks the layout by display type. Both
 * layouts repeat the same flag logic and give the forwarder to every card, so card events reach
 * onAction as chatbot events. Each function registers a restart lambda after closing its group, so
 * the composer can rerun it with the same arguments.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

fun WorkoutRecommendationsComponent(recommendations: ChatbotMessage.Content.WorkoutRecommendations, onAction: Function1<ChatbotEvent, Unit>, modifier: UiModifier?, composer: UiComposer, changed: Int, defaults: Int) {
    invokeComponent(arrayOf(recommendations, onAction, modifier, composer, changed, defaults), 1723704867, -1723704867, changed)
}

fun invokeComponent(args: Array<Any?>, key: Int, checkKey: Int, changed: Int): Any? {
    return renderComponent(args)
}

@Suppress("UNCHECKED_CAST")
private fun renderComponent(args: Array<Any?>): Any? {
    // Array positions must match the order used by WorkoutRecommendationsComponent and
    // WorkoutRecommendationsComponentRestart; a wrong type fails the cast with ClassCastException.
    val recommendations = args[0] as ChatbotMessage.Content.WorkoutRecommendations
    val onAction = args[1] as Function1<ChatbotEvent, Unit>
    var modifier = args[2] as UiModifier?
    val parentComposer = args[3] as UiComposer
    // changed and defaults arrive boxed in the array, so they are read through Number.
    val changed = (args[4] as Number).toInt()
    val defaults = (args[5] as Number).toInt()
    // Every path from here reaches endRestartGroup; an early return would leave this group
    // unbalanced.
    val composer: UiComposer = parentComposer.startRestartGroup(1475720873)
    // Change flags use three bits per argument; bits of `defaults` mark arguments left at their default.
    var dirty: Int
    // First slot, recommendations: a default sets 6. Otherwise a zero slot is resolved by
    // comparison to 4 or 2, and a nonzero slot from the caller is kept.
    if (defaults and 1 != 0)
    dirty = changed or 6
    else if (changed and 14 == 0)
    dirty = changed or if (composer.changed(recommendations)) 4 else 2
    else  dirty = changed

    // onAction's slot (mask 112) is set to 48 when defaulted. Otherwise, if the caller left it
    // zero, an instance comparison sets 32 or 16.
    if (defaults and 2 != 0)
    dirty = dirty or 48
    else if (changed and 112 == 0)
    dirty = dirty or if (composer.changedInstance(onAction)) 32 else 16

    val modifierDefault = defaults and 4
    // modifier's slot (mask 896) follows the same pattern with 384, 256 or 128.
    if (modifierDefault != 0)
    dirty = dirty or 384
    else if (changed and 896 == 0)
    dirty = dirty or if (composer.changed(modifier)) 256 else 128

    // Example: all three arguments compared equal give 2 + 16 + 128 = 146 with bit 0 clear, so the
    // body may be skipped. A changed argument carries 4, 32 or 256 instead and lacks its 2, 16 or
    // 128 bit, which breaks the match.
    if (dirty and 731 == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        // The default modifier is substituted only after the skip check, since a skipped pass does
        // not read it.
        if (modifierDefault != 0) {
            modifier = UiModifier.DEFAULT
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1475720873, dirty, -1, "com.calmevan.virtualcoach.experiments.chatbot.items.WorkoutRecommendationsComponent (WorkoutRecommendationsComponent.kt:23)")
        }
        composer.startReplaceableGroup(1344396245)
        // The forwarder is rebuilt only when onAction's slot reads exactly 32 (changed) or nothing
        // has been remembered yet. Otherwise the same instance is reused, and cards see a stable
        // callback.
        val invalid = dirty and 112 == 32
        var remembered: Any? = composer.rememberedValue()
        if (invalid || remembered === UiComposer.Defaults.empty()) {
            remembered = CarouselEventForwarder(onAction)
            composer.updateRememberedValue(remembered)
        }
        val onCardEvent = remembered as Function1<RecommendationCardEvent, Unit>
        composer.endReplaceableGroup()
        // The else branch opens and closes an empty group, so other display types draw nothing but
        // keep the group sequence consistent.
        when (recommendations.displayType()) {
            ChatbotResponse.Item.Recommendations.DisplayType.CAROUSEL -> {
                composer.startReplaceableGroup(1344396998)
                // dirty contributes only its recommendations and modifier slots (masks 14 and
                // 896), combined with RecommendedWorkout.changedFlags.
                WorkoutRecommendationsCarousel(recommendations, onCardEvent, modifier, composer, RecommendedWorkout.changedFlags or (dirty and 14) or (dirty and 896), 0)
                composer.endReplaceableGroup()
            }
            ChatbotResponse.Item.Recommendations.DisplayType.LIST -> {
                composer.startReplaceableGroup(1344397199)
                WorkoutRecommendationsList(recommendations, onCardEvent, modifier, composer, RecommendedWorkout.changedFlags or (dirty and 14) or (dirty and 896), 0)
                composer.endReplaceableGroup()
            }
            else -> {
                composer.startReplaceableGroup(1344397308)
                composer.endReplaceableGroup()
            }
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
    // When a scope is returned, it is given a WorkoutRecommendationsComponentRestart holding these
    // arguments and the original changed and defaults.
    val scope: RestartScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(WorkoutRecommendationsComponentRestart(recommendations, onAction, modifier, changed, defaults))
    }
    return null
}

/**
 * Uses the same three-slot flag scheme for recommendations, onCardEvent and modifier, then
 * composes a lazy row whose content comes from CarouselSlotLambda.
 */
private fun WorkoutRecommendationsCarousel(recommendations: ChatbotMessage.Content.WorkoutRecommendations, onCardEvent: Function1<RecommendationCardEvent, Unit>, modifier: UiModifier?, parentComposer: UiComposer, changed: Int, defaults: Int) {
    val composer: UiComposer = parentComposer.startRestartGroup(-1398665424)
    var dirty: Int = changed
    if (defaults and 1 != 0)
    dirty = changed or 6
    else if (changed and 14 == 0)
    dirty = changed or if (composer.changed(recommendations)) 4 else 2

    if (defaults and 2 != 0)
    dirty = dirty or 48
    else if (changed and 112 == 0)
    dirty = dirty or if (composer.changedInstance(onCardEvent)) 32 else 16

    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0)
    dirty = dirty or 384
    else if (changed and 896 == 0)
    dirty = dirty or if (composer.changed(modifier)) 256 else 128

    if (dirty and 731 == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = UiModifier.DEFAULT
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1398665424, dirty, -1, "com.calmevan.virtualcoach.experiments.chatbot.items.WorkoutRecommendationsCarousel (WorkoutRecommendationsComponent.kt:59)")
        }

        // Items shrink a little when more than one is shown, so the next one peeks in.
        val widthScale: Float = if (recommendations.items().size > 1) 1.1f else 1.0f
        // dirty shr 6 and 14 moves the modifier's slot (mask 896) into the first slot, matching
        // lazyRow's first argument; 254 marks its second through eighth arguments as defaulted.
        LazyRows.lazyRow(currentModifier, null, null, false, null, null, null, false, CarouselSlotLambda(recommendations, widthScale, onCardEvent), composer, dirty shr 6 and 14, 254)
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }

    val scope: RestartScope? = composer.endRestartGroup()
    if (scope != null) {
        val restartModifier = currentModifier
        // The restart reuses the resolved modifier and passes changed with bit 0 set through
        // ChangedFlags.update.
        scope.updateScope { nextComposer: UiComposer, _: Int ->
            WorkoutRecommendationsCarousel(recommendations, onCardEvent, restartModifier, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

/**
 * Builds a column layout node directly. The theme's list spacing becomes a spaced-by arrangement
 * and a measure policy, and the node is created or reused. It then receives one 314 dp-wide card
 * per recommendation.
 */
private fun WorkoutRecommendationsList(recommendations: ChatbotMessage.Content.WorkoutRecommendations, onCardEvent: Function1<RecommendationCardEvent, Unit>, modifier: UiModifier?, parentComposer: UiComposer, changed: Int, defaults: Int) {
    val composer: UiComposer = parentComposer.startRestartGroup(-1190472142)
    var dirty: Int = changed
    if (defaults and 1 != 0)
    dirty = changed or 6
    else if (changed and 14 == 0)
    dirty = changed or if (composer.changed(recommendations)) 4 else 2

    if (defaults and 2 != 0)
    dirty = dirty or 48
    else if (changed and 112 == 0)
    dirty = dirty or if (composer.changedInstance(onCardEvent)) 32 else 16

    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0)
    dirty = dirty or 384
    else if (changed and 896 == 0)
    dirty = dirty or if (composer.changed(modifier)) 256 else 128

    if (dirty and 731 == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = UiModifier.DEFAULT
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1190472142, dirty, -1, "com.calmevan.virtualcoach.experiments.chatbot.items.WorkoutRecommendationsList (WorkoutRecommendationsComponent.kt:91)")
        }

        val verticalArrangement: Arrangements.HorizontalOrVertical = Arrangements.INSTANCE.spacedBy(ThemeSpacing.INSTANCE.current(composer, ThemeSpacing.changedFlags).listSpacing())
        composer.startReplaceableGroup(-483455358)
        ComposeTracing.sourceInformation(composer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")

        val horizontalAlignment: Alignments.Horizontal = Alignments.DEFAULTS.start()
        val measurePolicy: LayoutMeasurePolicy = ColumnLayouts.measurePolicy(verticalArrangement as Arrangements.Vertical, horizontalAlignment, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        ComposeTracing.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")

        val compositeKeyHash: Int = Composables.compositeKeyHash(composer, 0)
        val localValues: LocalValues = composer.currentLocalValues()
        val nodeFactory: Function0<UiNode> = UiNode.NODES.nodeFactory()
        val materializer: Function3<NodeUpdater<UiNode>, UiComposer, Int, Unit> = Layouts.materializerOf(currentModifier)
        // Node creation requires a NodeApplier; any other applier is reported through
        // Composables.invalidApplier before a node is touched.
        if (composer.applier() !is NodeApplier) {
            Composables.invalidApplier()
        }

        composer.startReusableNode()

        // A new node is created while inserting; later passes reuse the existing one.
        if (composer.inserting()) {
            composer.createNode(nodeFactory)
        } else  composer.useNode()

        val updater: UiComposer = Updaters.of(composer)

        Updaters.set(updater, measurePolicy, UiNode.NODES.measurePolicySetter())
        Updaters.set(updater, localValues, UiNode.NODES.localValuesSetter())

        val keyHashSetter = UiNode.NODES.keyHashSetter()
        // The key hash is applied on insertion and afterwards only when the remembered hash
        // differs, so an unchanged hash causes no node update.
        if (!updater.inserting()) {
            if (updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.applyValue(compositeKeyHash, keyHashSetter)
            }
        } else  {
            updater.updateRememberedValue(compositeKeyHash)
            updater.applyValue(compositeKeyHash, keyHashSetter)
        }

        materializer.invoke(NodeUpdater.wrap(NodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        ComposeTracing.sourceInformationMarkerStart(composer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        composer.startReplaceableGroup(991876275)

        for (recommendation in recommendations.items()) {
            val cardModifier = Sizing.width(UiModifier.DEFAULT, Dimensions.dp(314))
            val workout = recommendation.workout()
            // 48 gives the fixed card modifier's slot a constant value. dirty shl 3 and 896 moves
            // onCardEvent's slot (112) into the third slot, where the card takes its callback.
            val cardChanged = RecommendedWorkout.changedFlags or 48 or (dirty shl 3 and 896)
            RecommendationCards.dispatch(arrayOf(workout, cardModifier, onCardEvent, composer, cardChanged, 0), -1002883103, 1002883104, cardChanged)
        }

        // These calls close, in reverse order, the groups, marker and node opened above; a
        // mismatch would corrupt the group structure.
        composer.endReplaceableGroup()
        ComposeTracing.sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
    val scope: RestartScope? = composer.endRestartGroup()
    if (scope != null) {
        val restartModifier = currentModifier
        scope.updateScope { nextComposer: UiComposer, _: Int ->
            WorkoutRecommendationsList(recommendations, onCardEvent, restartModifier, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

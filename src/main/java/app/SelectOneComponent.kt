/*
 * Draws a single-choice list as a column of selectable rows, one per option, and reports taps by
 * passing a rebuilt item to the callback. The body drives the composer directly: it opens a
 * restart group, nested replaceable groups and a layout node, then closes them in reverse order.
 * If the restart group yields a scope, that scope re-invokes the whole function with the same
 * arguments on recomposition.
 */
package app

fun SelectOneComponent(
    state: ChatbotItems.Item.SelectOne,
    function: (ChatbotItems.Item) -> Unit,
    action: UiModifier?,
    interpolator: UiComposer,
    changed: Int,
    defaultFlags: Int
) {
    var action = action
    var interpolator = interpolator
    interpolator = interpolator.startRestartGroup(-1256579006)
    // Bit 2 of the defaults mask: no modifier was passed by the caller.
    if (defaultFlags and 0b100 != 0) {
        action = UiModifier
    }
    // Trace start here and trace end at the bottom use the same check, so the two calls pair up.
    if (CompositionTracing.isTraceInProgress())
        CompositionTracing.traceEventStart(
            -1256579006,
            changed,
            -1,
            "com.example.virtualcoach.experiments.chatbot.items.SelectOneComponent (SelectOneComponent.kt:17)"
        )
    val top =
        AppTheme.spacing(
            interpolator,
            AppTheme.stableFlags
        ).medium()
    // The theme's medium spacing becomes the vertical gap between rows through the column measure
    // policy built next.
    val bottom: Arrangements.Spaced =
        Arrangements.spacedBy(top)
    interpolator.startReplaceableGroup(-483455358)
    CompositionTracing.sourceInformation(
        interpolator,
        "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo"
    )
    val factory: LayoutMeasurePolicy =
        ColumnLayout.measurePolicy(
            bottom as Arrangements.VerticalArrangement,
            Alignments.Companion.start(),
            interpolator,
            0
        )
    interpolator.startReplaceableGroup(-1323940314)
    CompositionTracing.sourceInformation(
        interpolator,
        "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
    )
    val status =
        ComposablesSupport.currentKeyHash(interpolator, 0)
    val viewportClone: LocalValuesMap = interpolator.currentLocalMap()
    val constructor: () -> UiNode =
        UiNode.Companion.nodeFactory()
    val setAnimation: (SkippableNodeUpdater<UiNode>, UiComposer, Int) -> Unit =
        LayoutModifiers.materializerOf(action)
    // A NodeApplier is required. Otherwise invalidApplier is called before any node is made.
    if (interpolator.applier() !is NodeApplier<*>)
        ComposablesSupport.invalidApplier()
    interpolator.startReusableNode()
    // The first composition creates a node from the factory. Later passes reuse the existing node.
    if (interpolator.isInserting())
        interpolator.createNode(constructor)
    else
        interpolator.useNode()
    val materialized: UiComposer = NodeUpdater.of(interpolator)

    NodeUpdater.set(
        materialized,
        factory,
        UiNode.Companion.measurePolicySetter()
    )
    NodeUpdater.set(
        materialized,
        viewportClone,
        UiNode.Companion.localValuesSetter()
    )
    val keyHashSetter = UiNode.Companion.keyHashSetter()
    // The key hash is written only when inserting or when it differs from the remembered value,
    // which avoids redundant node updates.
    if (materialized.isInserting() || materialized.rememberedValue() != status) {
        materialized.updateRememberedValue(status)
        materialized.applyValue(status, keyHashSetter)
    }

    setAnimation(
        SkippableNodeUpdater.box(SkippableNodeUpdater.create(interpolator)), interpolator,
        0
    )
    interpolator.startReplaceableGroup(2058660585)
    CompositionTracing.sourceInformationMarkerStart(
        interpolator,
        276693656,
        "C79@3979L9:Column.kt#2w3rfo"
    )
    val fetcher: ColumnContentScope = ColumnContentScopeInstance
    interpolator.startReplaceableGroup(-997379765)
    // The enabled state comes from the item rather than the option, so disabling the item disables
    // every row.
    for (option in state.options) {
        val label: String = option.title
        val selected: Boolean = option.isSelected
        val icon = state.isEnabled
        val icon1 = option.subtitle
        val iconRes: Int? = option.iconRes
        // An option with an iconRes gets Icon leading content. A null iconRes gives None.
        val content: LeadingContent =
            if (iconRes != null) LeadingContent.Icon(iconRes) else LeadingContent.None
        val model = UiModifier.fillMaxWidth()
        // The closure captures the state at composition time, so each tap computes the new
        // selection from those options.
        val onValueChange: () -> Unit = { toggleOption(function, state, option) }
        OptionRows.selectableRow(
            label,
            onValueChange,
            model,
            icon1,
            content,
            icon,
            selected,
            null,
            null,
            interpolator,
            LeadingContent.stableFlags shl 12 or 0x180,
            384
        )
    }
    interpolator.endReplaceableGroup()

    CompositionTracing.sourceInformationMarkerEnd(interpolator)

    // These closings match, in reverse, the group opened before the content scope, the node, the
    // layout group and the column's outer group.
    interpolator.endReplaceableGroup()
    interpolator.endNode()
    interpolator.endReplaceableGroup()

    interpolator.endReplaceableGroup()

    if (CompositionTracing.isTraceInProgress())
        CompositionTracing.traceEventEnd()
    // A null scope means nothing can request recomposition, so the function returns without
    // registering a callback.
    val scopeUpdate =
        interpolator.endRestartGroup() ?: return

    // Recomposition replays the call with the original state, callback and modifier, setting bit 0
    // of changed before passing it through ChangedFlags.update.
    scopeUpdate.updateScope { i: UiComposer, _: Int ->
        SelectOneComponent(
            state,
            function,
            action,
            i,
            ChangedFlags.update(changed or 0b1),
            defaultFlags
        )
    }
}

// Flips the tapped option and deselects every other one.
private fun toggleOption(
    function: (ChatbotItems.Item) -> Unit,
    state: ChatbotItems.Item.SelectOne,
    clicked: ChatbotItems.Item.SelectOne.Option
) {
    function(
        state.copy(
            options = state.options.map {
                // Options are matched by id. With A selected and B not, tapping A leaves both
                // unselected, and tapping B gives A false and B true.
                if (it.id == clicked.id) it.copy(isSelected = !it.isSelected) else it.copy(isSelected = false)
            }
        )
    )
}

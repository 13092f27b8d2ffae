/*
 * Draws a box-laid-out node holding one styled text line with the chat thinking string. The
 * changed and defaults bits are folded into a dirty value that decides whether the body can be
 * skipped. Otherwise the modifier is resolved, a layout node is created or reused, and its layout
 * policy, local values and key hash are written before the text is shown. Each start call is
 * closed by an end call in reverse nesting, and the restart group stores a lambda that reruns this
 * function with the same modifier.
 */
package app

fun ChatBotThinkingIndicator(modifier: ViewModifier?, parentComposer: UiComposer, changed: Int, defaults: Int) {
	val composer: UiComposer = parentComposer.startRestartGroup(-462_499_277)
	var dirty = changed
	var current = modifier
	// Defaults bit 0x1 means no modifier was passed, so the modifier bits are set to 0x6.
	// Otherwise, when the caller left those bits unset, the composer compares the modifier and
	// yields 4 if it changed or 2 if it is equal. For example, defaults 0, changed 0 and an equal
	// modifier give dirty 2.
	if ((defaults and 0x1) != 0) {
		dirty = changed or 0x6
	} else if ((changed and 0x0E) == 0) {
		dirty = (if (composer.changed(modifier)) 4 else 2) or changed
	}
	// Masking with 0x0B keeps the changed bit of the modifier, so a result of 2 means unchanged.
	// For example, dirty 6 and 0x0B is 2, so the body is skipped while the composer is skipping.
	if ((dirty and 0x0B) == 2 && composer.isSkipping())
		composer.skipToGroupEnd()
	else {
		if ((defaults and 0x1) != 0)
			current = ViewModifier
		if (CompositionTracing.isTraceInProgress())
			CompositionTracing.traceEventStart(-462_499_277, dirty, -1, "com.examplefit.virtualcoach.experiments.chatbot.items.ChatBotThinkingIndicator (ChatBotThinkingIndicator.kt:17)")
		val contentAlignment = ContentAlignment.defaultAlignment()
		composer.startReplaceableGroup(733_328_855)
		CompositionTracing.sourceInformation(composer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
		val layoutPolicy: LayoutPolicy = BoxLayouts.rememberPolicy(contentAlignment, false, composer, 6)
		composer.startReplaceableGroup(-1_323_940_314)
		CompositionTracing.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
		val keyHash = ComposeNodes.currentKeyHash(composer, 0)
		val localValues: LocalValueMap = composer.currentLocalValues()
		val factory = UiNode.nodeFactory()
		val materialize = NodeMaterializers.materializerOf(current)
		if (composer.applier() !is NodeApplier)
			ComposeNodes.invalidApplier()
		composer.startReusableNode()
		if (composer.isInserting())
			composer.createNode(factory)
		else
			composer.useNode()
		val updater: UiComposer = NodeUpdates.of(composer)
		NodeUpdates.set(updater, layoutPolicy, UiNode.policySetter())
		NodeUpdates.set(updater, localValues, UiNode.localValuesSetter())
		val keyHashSetter = UiNode.keyHashSetter()
		// The key hash is written only on first insertion or when it differs from the remembered
		// value.
		if (updater.isInserting() || updater.rememberedValue() != keyHash) {
			updater.updateRememberedValue(keyHash)
			updater.apply(keyHash, keyHashSetter)
		}
		materialize(NodeUpdater.box(NodeUpdater.wrap(composer)), composer, 0)
		composer.startReplaceableGroup(2_058_660_585)
		CompositionTracing.sourceInformationMarkerStart(composer, -1_253_629_263, "C73@3426L9:Box.kt#2w3rfo")
		val containerScope: ContainerScope = ContainerScopeInstance
		val thinkingText: TextState = TextStates.rememberText(TextSource.fromValue(TextSource.ofResource(R.string.chat_thinking)), null, null, null, null, null, composer, 0, 62)
		val textModifier = ViewModifiers.combine(ViewModifier, ThemeValues.current(composer, ThemeValues.CHANGED_FLAGS).spacing())
		val textAppearance = TextAppearance.standard()
		val textAlignment = ContentAlignment.defaultAlignment()
		StyledText.show(textValue(thinkingText), textModifier, false, false, null, 0.0f, Int.MAX_VALUE, false, false, false, null, false, false, null, textAlignment, textAppearance, false, false, null, null, composer, 1_572_872, 221_184, 999_356)
		CompositionTracing.sourceInformationMarkerEnd(composer)
		composer.endReplaceableGroup()
		composer.endNode()
		composer.endReplaceableGroup()
		composer.endReplaceableGroup()
		if (CompositionTracing.isTraceInProgress())
			CompositionTracing.traceEventEnd()
	}
	val restartModifier = current
	// The rerun passes the original changed bits with 0x1 set, along with the same defaults.
	composer.endRestartGroup()?.updateScope { nextComposer: UiComposer, _: Int -> ChatBotThinkingIndicator(restartModifier, nextComposer, ChangedFlags.update(changed or 0x1), defaults) }
}

/**
 * Throws ClassCastException if the state is not a ValueHolder or its value is not DisplayText.
 */
private fun textValue(state: TextState): DisplayText = (state as ValueHolder).value() as DisplayText

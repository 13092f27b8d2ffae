/*
 * Renders a chat message input as a composable: a row that holds one text field and a send button,
 * and the button fades in only while the field holds text. ChatInput packs its arguments into an
 * array for invokeChatInput, which passes them to chatInputImpl. chatInputImpl works out change
 * flags for each parameter, then either skips or builds the row, keeping the text state and the
 * send action in composer slots. The keyboard's send key and the button share that send action,
 * which passes the current text to onSend and clears it. placeholderDecoration and
 * sendButtonContent hold the bodies of two composable lambdas, and textOf and setText are the only
 * code that reads and writes the remembered text.
 */
package o

// Branch counters; they only steer the guard branches in the functions below.
private var flowCounter = 0
private var flowToggle = 1
private var keyboardActionCounter = 0
private var keyboardActionToggle = 1
private var sendButtonCounter = 0
private var sendButtonToggle = 1
private var sendClickCounter = 0
private var sendClickToggle = 1
private var decorationCounter = 0
private var decorationToggle = 1
private var valueChangeCounter = 0
private var valueChangeToggle = 1
private var sendCounter = 0
private var sendToggle = 1
private var restartCounter = 0
private var restartToggle = 1

/**
 * Only args is used; routeKey, routeCheck and routeHint are never read, so any values lead to the
 * same chatInputImpl call.
 */
fun invokeChatInput(args: Array<Any?>, routeKey: Int, routeCheck: Int, routeHint: Int): Any? {
	return chatInputImpl(args)
}

/**
 * Public read of the remembered text through textOf; the send action and the placeholder
 * decoration use it to see what the field currently holds.
 */
fun currentText(value: MutableValueHolder<String>): String {
	val first = flowCounter + 73
	flowToggle = first % 128
	val text = textOf(value)
	val second = flowToggle + 89
	flowCounter = second % 128
	if (second % 2 != 0) {
		throw ArithmeticException("/ by zero")
	}
	return text
}

/**
 * Public write of the remembered text through setText; the value-change callback writes each
 * keystroke here and the send action writes an empty string.
 */
fun updateText(value: MutableValueHolder<String>, text: String) {
	val first = flowToggle + 91
	flowCounter = first % 128
	setText(value, text)
	val second = flowCounter + 33
	flowToggle = second % 128
}

/**
 * Expects args in exactly the order ChatInput builds them: enabled, onSend, modifier, placeholder,
 * maxLines, composer, changed, defaults; any other order or type fails one of the casts below.
 */
private fun chatInputImpl(args: Array<Any?>): Any? {
	val enabled = args[0] as Boolean
	val onSend = args[1] as (String) -> Unit
	var modifier = args[2] as UiModifier?
	var placeholder = args[3] as String?
	var maxLines = (args[4] as Number).toInt()
	val parentComposer = args[5] as ComposerHandle
	val changed = (args[6] as Number).toInt()
	val defaults = (args[7] as Number).toInt()
	// Everything up to endRestartGroup runs inside this restart group, so the composer can rerun
	// this function alone through the scope returned at the end.
	val composer = parentComposer.startRestartGroup(1659080972)
	var dirty: Int
	// dirty gathers three bits per parameter: enabled at 0xe, onSend 0x70, modifier 0x380,
	// placeholder 0x1c00, maxLines 0xe000. A set defaults bit forces a fixed value, a nonzero slot
	// already in changed is kept, and otherwise the composer is asked, giving the slot's changed
	// value (4, 32, 256, 2048, 16384) or its same value (2, 16, 128, 1024, 8192).
	if ((defaults and 1) != 0) {
		val step = flowCounter + 69
		flowToggle = step % 128
		dirty = if (step % 2 == 0) changed or 0x23 else changed or 6
	} else if ((changed and 0xe) == 0) {
		dirty = (if (composer.changedBoolean(enabled)) 4 else 2) or changed
	} else {
		dirty = changed
	}
	if ((defaults and 2) != 0) {
		dirty = dirty or 0x30
	} else if ((changed and 0x70) == 0) {
		dirty = dirty or (if (composer.changedInstance(onSend)) 32 else 16)
	}
	val modifierDefault = defaults and 4
	if (modifierDefault != 0) {
		dirty = dirty or 0x180
	} else if ((changed and 0x380) == 0) {
		dirty = (if (composer.changed(modifier)) 256 else 128) or dirty
	}
	val placeholderDefault = defaults and 8
	if (placeholderDefault != 0) {
		val step = flowToggle + 89
		flowCounter = step % 128
		dirty = dirty or 0xc00
	} else if ((changed and 0x1c00) == 0) {
		val step = flowCounter + 39
		flowToggle = step % 128
		if (step % 2 == 0) {
			composer.changed(placeholder)
			throw NullPointerException()
		}
		dirty = dirty or (if (composer.changed(placeholder)) 2048 else 1024)
	}
	val maxLinesDefault = defaults and 0x10
	if (maxLinesDefault != 0) {
		val step = flowToggle + 77
		flowCounter = step % 128
		dirty = dirty or 0x6000
	} else if ((0xe000 and changed) == 0) {
		val maxLinesFlag: Int
		if (composer.changedInt(maxLines)) {
			val step = flowToggle + 71
			flowCounter = step % 128
			maxLinesFlag = 16384
		} else {
			maxLinesFlag = 8192
		}
		dirty = dirty or maxLinesFlag
	}
	// 0xb6db keeps the two low bits of each slot, and 9362 is 2+16+128+1024+8192, every slot at
	// its same value. A changed enabled (4 instead of 2) leaves 0 in its masked slot and gives
	// 9360, so the body runs. It is skipped only when nothing changed and the composer allows it.
	if ((0xb6db and dirty) == 9362 && composer.canSkip()) {
		composer.skipToGroupEnd()
	} else {
		// Defaults are filled in only on a full run and replace whatever the caller passed, e.g.
		// maxLines 10 with defaults bit 0x10 set becomes 3.
		if (modifierDefault != 0) {
			modifier = UiModifier
		}
		if (placeholderDefault != 0) {
			placeholder = "Type something..."
		}
		if (maxLinesDefault != 0) {
			maxLines = 3
		}
		if (ComposeTracing.isTraceInProgress()) {
			ComposeTracing.traceEventStart(1659080972, dirty, -1,
				"com.example.virtualcoach.experiments.chatbot.items.ChatInput (ChatInput.kt:44)")
		}
		// Built from the theme's horizontalInset and itemSpacing and applied as the outermost
		// modifier step below, so the padding sits inside the rounded background.
		val contentPadding: PaddingSpec = PaddingHelpers.paddingValues(
			AppTheme.INSTANCE.dimens(composer, AppTheme.DEFAULT_FLAGS).horizontalInset(),
			AppTheme.INSTANCE.dimens(composer, AppTheme.DEFAULT_FLAGS).itemSpacing())
		// The text state is created only while the slot still holds the empty sentinel, starting
		// as an empty string, and is reused on every later run, so typed text survives
		// recomposition.
		composer.startReplaceableGroup(1418588794)
		var rememberedText = composer.rememberedValue()
		if (rememberedText === ComposerHandle.Companion.empty()) {
			rememberedText = StateFactory.mutableStateOfDefault("", null, 2, null)
			composer.updateRememberedValue(rememberedText)
		}
		val text = rememberedText as MutableValueHolder<String>
		composer.endReplaceableGroup()
		composer.startReplaceableGroup(1418588847)
		val enabledChanged: Int
		// Tests enabled and onSend for their changed values 4 and 32. The send action captures
		// both when it is created, so it is rebuilt whenever either changes; otherwise it would
		// keep the old enabled flag or the old callback.
		if ((dirty and 0xe) == 4) {
			val step = flowToggle + 79
			flowCounter = step % 128
			enabledChanged = 1
		} else {
			enabledChanged = 0
		}
		val onSendChanged = if ((dirty and 0x70) == 32) 1 else 0
		var rememberedSend = composer.rememberedValue()
		if ((enabledChanged or onSendChanged) != 0 || rememberedSend === ComposerHandle.Companion.empty()) {
			// Reads the text when it is called, not when it is created, so it always sends what
			// the field holds at that moment.
			val sendAction: () -> Unit = {
				val first = sendToggle + 13
				sendCounter = first % 128
				var seed = sendCounter
				sendToggle = (seed + 97) % 128
				if (enabled && textOf(text).length > 0) {
					seed += 17
					sendToggle = seed % 128
					// onSend runs before the text is cleared, so it receives the full text; if the
					// captured enabled is false, nothing is sent and the text stays.
					onSend.invoke(currentText(text))
					updateText(text, "")
					sendCounter = (sendToggle + 101) % 128
				}
				val second = sendCounter + 19
				sendToggle = second % 128
				if (second % 2 == 0) {
					throw NullPointerException()
				}
			}
			rememberedSend = sendAction
			composer.updateRememberedValue(rememberedSend)
		}
		val send = rememberedSend as () -> Unit
		composer.endReplaceableGroup()
		// The caller's modifier (or the default) gets full width first, then a height cap from a
		// theme dimension, a clip to the theme corner radius, the theme background fill and the
		// padding. Because the clip comes before the fill, the fill is rounded.
		val fullWidth = SizeModifiers.fillMaxWidthDefault(modifier, 0.0f, 1, null)
		val dimens: ThemeDimens = AppTheme.INSTANCE.dimens(composer, AppTheme.DEFAULT_FLAGS)
		val fieldModifier = PaddingHelpers.padding(
			BackgroundModifiers.backgroundDefault(
				ClipModifiers.clip(
					SizeModifiers.heightInDefault(fullWidth, 0.0f,
						ThemeDimens.lookup(arrayOf<Any?>(dimens), -2044882121, 2044882121,
							Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
								.invoke(null, dimens) as Int) as Float, 1, null),
					ShapeHelpers.roundedCorners(AppTheme.INSTANCE.dimens(composer, AppTheme.DEFAULT_FLAGS).cornerRadius()) as CornerShape),
				AppTheme.INSTANCE.colors(composer, AppTheme.DEFAULT_FLAGS).backgroundColors().fill(), null, 2, null),
			contentPadding)
		// Children of the row are separated by the theme itemSpacing and centered vertically.
		val arrangement = Arrangements.INSTANCE.spacedBy(
			AppTheme.INSTANCE.dimens(composer, AppTheme.DEFAULT_FLAGS).itemSpacing()) as Arrangements.Spaced
		val verticalAlignment: Alignments.Vertical = Alignments.Companion.centerVertically()
		composer.startReplaceableGroup(693286680)
		ComposeTracing.sourceInformation(composer, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo")
		val rowPolicy: MeasurePolicyRef = RowLayout.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
		composer.startReplaceableGroup(-1323940314)
		ComposeTracing.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
		// Emits the row's layout node: the node is created on first insertion and reused
		// afterwards, then the measure policy, composition locals and composite key hash are
		// written through the updater.
		val keyHash = ComposablesHelpers.currentCompositeKeyHash(composer, 0)
		val localMap: CompositionLocals = composer.currentCompositionLocalMap()
		val factory: () -> UiNode = UiNode.Companion.nodeConstructor()
		val content: (SkippableUpdater<UiNode>, ComposerHandle, Int) -> Unit = LayoutHelpers.materializerOf(fieldModifier)
		if (composer.applier() !is NodeApplier) {
			val step = flowToggle + 73
			flowCounter = step % 128
			if (step % 2 != 0) {
				ComposablesHelpers.invalidApplier()
				throw NullPointerException()
			}
			ComposablesHelpers.invalidApplier()
		}
		composer.startReusableNode()
		if (composer.inserting()) {
			composer.createNode(factory)
		} else {
			composer.useNode()
		}
		val updater = Updater.create(composer)
		Updater.set(updater, rowPolicy, UiNode.Companion.setMeasurePolicy())
		Updater.set(updater, localMap, UiNode.Companion.setLocalMap())
		val setKeyHash: (UiNode, Int) -> Unit = UiNode.Companion.setKeyHash()
		var keyHashStored = false
		// The key hash is written only when inserting or when the stored value differs, so an
		// unchanged hash causes no node update.
		if (!updater.inserting()) {
			val step = flowCounter + 83
			flowToggle = step % 128
			keyHashStored = updater.rememberedValue() == keyHash
		}
		if (!keyHashStored) {
			updater.updateRememberedValue(keyHash)
			updater.applyValue(keyHash, setKeyHash)
			val step = flowCounter + 37
			flowToggle = step % 128
		}
		// Applies fieldModifier to the row node itself, so the rounded background and padding wrap
		// both the text field and the button.
		content.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0)
		composer.startReplaceableGroup(2058660585)
		ComposeTracing.sourceInformationMarkerStart(composer, -326681643, "C92@4661L9:Row.kt#2w3rfo")
		val rowScope: RowScopeRef = RowScopeImpl.INSTANCE
		// Read during composition, so a later write through setText reruns this function with the
		// new text.
		val currentValue = textOf(text)
		val typography: ThemeTypography = AppTheme.INSTANCE.typography(composer, AppTheme.DEFAULT_FLAGS)
		// Body style from the theme typography, recolored to the primary text color and aligned to
		// the start; the trailing mask leaves the other arguments at their defaults.
		val textStyle: TextStyleValue = TextStyleValue.copyWithDefaults(
			(ThemeTypography.lookup(arrayOf<Any?>(typography), 278082585, -278082585,
				Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
					.invoke(null, typography) as Int) as ThemeTypography.Styles).body(),
			AppTheme.INSTANCE.colors(composer, AppTheme.DEFAULT_FLAGS).textColors().primary(), 0L,
			null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
			TextAlignments.Companion.start(), 0, 0L, null, null, null, 0, 0, null, 16744446, null)
		// The cursor is drawn in the same primary text color as the typed text.
		val cursorBrush = SolidBrush(AppTheme.INSTANCE.colors(composer, AppTheme.DEFAULT_FLAGS).textColors().primary(), null)
		// Weight 1 lets the text field take all the row width left over after the send button and
		// spacing.
		val fieldWeight = RowWeights.weightDefault(rowScope, UiModifier, 1.0f, false, 2, null)
		// Only the IME action is set, to send, so the keyboard's action key triggers onImeSend
		// below.
		val keyboardOptions = KeyboardOptionsValue(0, false, 0, ImeActions.Companion.send(), null, 23, null)
		composer.startReplaceableGroup(-848760754)
		// The keyboard callback wraps send and is rebuilt only when send changes identity, which
		// happens when the send action above is rebuilt.
		val sendChanged = composer.changed(send)
		var rememberedImeAction = composer.rememberedValue()
		var createImeAction = true
		if (!sendChanged) {
			val step = flowToggle + 115
			flowCounter = step % 128
			if (step % 2 != 0) {
				ComposerHandle.Companion.empty()
				throw NullPointerException()
			}
			createImeAction = rememberedImeAction === ComposerHandle.Companion.empty()
		}
		if (createImeAction) {
			val imeAction: (ImeActionScope) -> Unit = { _ ->
				val first = keyboardActionCounter + 71
				keyboardActionToggle = first % 128
				val inner = keyboardActionToggle + 77
				keyboardActionCounter = inner % 128
				send.invoke()
				if (inner % 2 != 0) {
					throw ArithmeticException("/ by zero")
				}
				val second = keyboardActionToggle + 95
				keyboardActionCounter = second % 128
				if (second % 2 != 0) {
					throw NullPointerException()
				}
			}
			rememberedImeAction = imeAction
			composer.updateRememberedValue(rememberedImeAction)
		}
		val onImeSend = rememberedImeAction as (ImeActionScope) -> Unit
		composer.endReplaceableGroup()
		// onImeSend fills only the send slot; the other keyboard actions stay unset.
		val keyboardActions = KeyboardActionsValue(null, null, null, null, null, onImeSend, 31, null)
		composer.startReplaceableGroup(-848761280)
		var rememberedValueChange = composer.rememberedValue()
		// Created once with no keys: it captures only the text state, which stays the same for
		// this call site, so each edit writes the new string straight into it.
		if (rememberedValueChange === ComposerHandle.Companion.empty()) {
			val valueChange: (String) -> Unit = { newText ->
				val first = valueChangeToggle + 103
				valueChangeCounter = first % 128
				val parity = first % 2
				val inner = valueChangeCounter + 31
				valueChangeToggle = inner % 128
				if (inner % 2 == 0) {
					updateText(text, newText)
					throw NullPointerException()
				}
				updateText(text, newText)
				if (parity != 0) {
					throw NullPointerException()
				}
			}
			rememberedValueChange = valueChange
			composer.updateRememberedValue(rememberedValueChange)
		}
		val onValueChange = rememberedValueChange as (String) -> Unit
		composer.endReplaceableGroup()
		// hint captures the placeholder resolved on this run, including the default text.
		val hint = placeholder
		// Decoration passed to the text field; placeholderDecoration draws the hint and the inner
		// field.
		val decoration: ((ComposerHandle, Int) -> Unit, ComposerHandle, Int) -> Unit = { innerTextField, decorationComposer, decorationChanged ->
			val first = decorationCounter + 43
			decorationToggle = first % 128
			if (first % 2 == 0) {
				placeholderDecoration(hint, text, innerTextField, decorationComposer, decorationChanged)
				throw NullPointerException()
			}
			placeholderDecoration(hint, text, innerTextField, decorationComposer, decorationChanged)
		}
		// maxLines' change bits sit at 0xe000 in dirty; shifting left by 15 moves them to
		// 0x70000000 for the text field call, e.g. a changed value 0x4000 becomes 0x20000000.
		TextFields.basicTextField(currentValue, onValueChange, fieldWeight, false, false, textStyle, keyboardOptions,
			keyboardActions, false, maxLines, 0, null, null, null, cursorBrush,
			ComposableLambdas.composableLambda(composer, -965132962, true, decoration)
				as ((ComposerHandle, Int) -> Unit, ComposerHandle, Int) -> Unit,
			composer, ((dirty shl 15) and 0x70000000) or 0x180030, 196608, 15640)
		// Content of the animated visibility; it hands the captured enabled flag and the shared
		// send action to sendButtonContent.
		val sendButton: (VisibilityScope, ComposerHandle, Int) -> Unit = { scope, buttonComposer, buttonChanged ->
			val first = sendButtonCounter + 53
			sendButtonToggle = first % 128
			sendButtonContent(scope, enabled, send, buttonComposer, buttonChanged)
			val second = sendButtonCounter + 49
			sendButtonToggle = second % 128
			if (second % 2 == 0) {
				throw NullPointerException()
			}
		}
		// The button is visible only while the text is non-empty, with default fade in and fade
		// out, so clearing the text after sending hides it again.
		AnimatedVisibilityHelpers.animatedVisibility(rowScope, textOf(text).length > 0, null,
			FadeTransitions.fadeInDefault(null, 0.0f, 0L, 7, null),
			FadeTransitions.fadeOutDefault(null, 0.0f, 0L, 7, null), null,
			ComposableLambdas.composableLambda(composer, -1433323440, true, sendButton)
				as (VisibilityScope, ComposerHandle, Int) -> Unit,
			composer, 1600518, 18)
		// Closes in reverse order of opening: source marker, row content group, node, Layout
		// group, Row group, then the end of the remembered-value sequence; a missing or swapped
		// end would unbalance the composer's group stack.
		ComposeTracing.sourceInformationMarkerEnd(composer)
		composer.endReplaceableGroup()
		composer.endNode()
		composer.endReplaceableGroup()
		composer.endReplaceableGroup()
		if (ComposeTracing.isTraceInProgress()) {
			ComposeTracing.traceEventEnd()
		}
	}
	// A null scope means nothing here is registered for a rerun; otherwise the lambda below reruns
	// this function.
	val restartScope: RestartScope? = composer.endRestartGroup()
	if (restartScope != null) {
		val restartModifier = modifier
		val restartPlaceholder = placeholder
		val restartMaxLines = maxLines
		restartScope.updateScope { restartComposer: ComposerHandle, _: Int ->
			val first = restartToggle + 41
			restartCounter = first % 128
			val inner = restartCounter + 115
			restartToggle = inner % 128
			// Reruns with the modifier, placeholder and maxLines resolved on this run, with
			// changed's lowest bit set before updateChangedFlags, and with defaults unchanged, so
			// defaulted parameters are replaced again.
			invokeChatInput(arrayOf<Any?>(enabled, onSend, restartModifier, restartPlaceholder, restartMaxLines,
				restartComposer, RecomposeFlags.updateChangedFlags(changed or 1), defaults),
				-1997732853, 1997732853, restartMaxLines)
			val after = restartToggle + 87
			restartCounter = after % 128
			if (after % 2 != 0) {
				throw ArithmeticException("/ by zero")
			}
			val second = restartToggle + 87
			restartCounter = second % 128
		}
	}
	return null
}

/**
 * Decoration body: in a full-width box it draws the placeholder in a dimmed text color while the
 * field is empty, then the inner text field, which comes later and so lies above the hint. flags
 * carries innerTextField's change state in its 0xe slot, 4 for a new instance and 2 for the same
 * one, and the body is skipped only when the flags masked with 0x5b equal 18 and the composer
 * allows skipping.
 */
private fun placeholderDecoration(placeholder: String?, text: MutableValueHolder<String>,
		innerTextField: (ComposerHandle, Int) -> Unit, composer: ComposerHandle, changed: Int) {
	var flags = changed
	val entry = decorationToggle + 79
	decorationCounter = entry % 128
	if (entry % 2 != 0) {
		if ((flags and 0x5e) == 0) {
			flags = flags or (if (composer.changedInstance(innerTextField)) 4 else 2)
		}
	} else {
		if ((flags and 0xe) == 0) {
			flags = flags or (if (composer.changedInstance(innerTextField)) 4 else 2)
		}
	}
	if ((flags and 0x5b) == 18) {
		if (composer.canSkip()) {
			composer.skipToGroupEnd()
			return
		}
		val step = decorationCounter + 45
		decorationToggle = step % 128
	}
	if (ComposeTracing.isTraceInProgress()) {
		ComposeTracing.traceEventStart(-965132962, flags, -1,
			"com.example.virtualcoach.experiments.chatbot.items.ChatInput.<anonymous>.<anonymous> (ChatInput.kt:79)")
	}
	val boxModifier = SizeModifiers.fillMaxWidthDefault(UiModifier, 0.0f, 1, null)
	composer.startReplaceableGroup(733328855)
	ComposeTracing.sourceInformation(composer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
	val boxPolicy: MeasurePolicyRef = BoxLayout.boxMeasurePolicy(Alignments.Companion.boxAlignment(), false, composer, 0)
	composer.startReplaceableGroup(-1323940314)
	ComposeTracing.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
	val keyHash = ComposablesHelpers.currentCompositeKeyHash(composer, 0)
	val localMap: CompositionLocals = composer.currentCompositionLocalMap()
	val factory: () -> UiNode = UiNode.Companion.nodeConstructor()
	val content: (SkippableUpdater<UiNode>, ComposerHandle, Int) -> Unit = LayoutHelpers.materializerOf(boxModifier)
	if (composer.applier() !is NodeApplier) {
		ComposablesHelpers.invalidApplier()
		val step = decorationCounter + 23
		decorationToggle = step % 128
	}
	composer.startReusableNode()
	if (composer.inserting()) {
		val step = decorationToggle + 123
		decorationCounter = step % 128
		composer.createNode(factory)
	} else {
		composer.useNode()
	}
	val updater = Updater.create(composer)
	Updater.set(updater, boxPolicy, UiNode.Companion.setMeasurePolicy())
	Updater.set(updater, localMap, UiNode.Companion.setLocalMap())
	val setKeyHash: (UiNode, Int) -> Unit = UiNode.Companion.setKeyHash()
	// Same rule as in the row: the key hash is written only on insert or when it differs from the
	// stored one.
	if (updater.inserting() || updater.rememberedValue() != keyHash) {
		updater.updateRememberedValue(keyHash)
		updater.applyValue(keyHash, setKeyHash)
	}
	content.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0)
	composer.startReplaceableGroup(2058660585)
	ComposeTracing.sourceInformationMarkerStart(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
	val boxScope: BoxScopeRef = BoxScopeImpl.INSTANCE
	composer.startReplaceableGroup(259270383)
	// Reads the text during composition, so the hint appears when the text is cleared and
	// disappears on the first typed character.
	if (currentText(text).length == 0) {
		val textColors: ThemeColors.TextColors = AppTheme.INSTANCE.colors(composer, AppTheme.DEFAULT_FLAGS).textColors()
		// A theme text color with its alpha set to 0.5, so the hint looks dimmer than typed text.
		val hintColor = ColorUtils.withAlphaDefault(
			ThemeColors.TextColors.lookup(arrayOf<Any?>(textColors), -2055614659, 2055614660,
				Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
					.invoke(null, textColors) as Int) as Long,
			0.5f, 0.0f, 0.0f, 0.0f, 14, null)
		val typography: ThemeTypography = AppTheme.INSTANCE.typography(composer, AppTheme.DEFAULT_FLAGS)
		TextComposables.text(placeholder, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
			null,
			(ThemeTypography.lookup(arrayOf<Any?>(typography), 278082585, -278082585,
				Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
					.invoke(null, typography) as Int) as ThemeTypography.Styles).body(),
			composer, 0, 0, 65530)
	}
	composer.endReplaceableGroup()
	// Only innerTextField's own 3-bit slot is passed on; the other bits of flags belong to this
	// lambda.
	innerTextField.invoke(composer, flags and 0xe)
	ComposeTracing.sourceInformationMarkerEnd(composer)
	composer.endReplaceableGroup()
	composer.endNode()
	composer.endReplaceableGroup()
	composer.endReplaceableGroup()
	if (ComposeTracing.isTraceInProgress()) {
		ComposeTracing.traceEventEnd()
	}
}

/**
 * Body of the send button, which shows only while the text is non-empty. It passes the enabled
 * flag and a click callback to iconButton, with "Send" as the content description. The click
 * callback is kept in a slot and rebuilt only when send changes.
 */
private fun sendButtonContent(scope: VisibilityScope, enabled: Boolean, send: () -> Unit, composer: ComposerHandle,
		changed: Int) {
	val entry = sendButtonToggle + 9
	sendButtonCounter = entry % 128
	if (ComposeTracing.isTraceInProgress()) {
		val step = sendButtonToggle + 55
		sendButtonCounter = step % 128
		ComposeTracing.traceEventStart(-1433323440, changed, -1,
			"com.example.virtualcoach.experiments.chatbot.items.ChatInput.<anonymous>.<anonymous> (ChatInput.kt:100)")
	}
	// Icon, variant, weight and size are fixed; only enabled and the click callback can differ
	// between runs.
	val icon = R.drawable.ic_kd_arrow_up_24dp
	val variant = ButtonVariant.FILLED
	val weight = ButtonWeight.BOLD
	val size = ButtonSize.SMALL
	composer.startReplaceableGroup(-8764344)
	val sendChanged = composer.changed(send)
	var rememberedClick = composer.rememberedValue()
	if (sendChanged || rememberedClick === ComposerHandle.Companion.empty()) {
		val click: () -> Unit = {
			val first = sendClickCounter + 21
			sendClickToggle = first % 128
			val inner = sendClickCounter + 83
			sendClickToggle = inner % 128
			if (inner % 2 == 0) {
				send.invoke()
				throw NullPointerException()
			}
			send.invoke()
			val after = sendClickToggle + 49
			sendClickCounter = after % 128
			if (after % 2 != 0) {
				throw ArithmeticException("/ by zero")
			}
			val second = sendClickCounter + 59
			sendClickToggle = second % 128
			if (second % 2 == 0) {
				throw NullPointerException()
			}
		}
		rememberedClick = click
		composer.updateRememberedValue(rememberedClick)
		val step = sendButtonCounter + 43
		sendButtonToggle = step % 128
	}
	val onClick = rememberedClick as () -> Unit
	composer.endReplaceableGroup()
	IconButtons.iconButton(icon, "Send", null, null, weight, variant, null, size, null, enabled, onClick, composer,
		12804144, 0, 332)
	if (ComposeTracing.isTraceInProgress()) {
		val step = sendButtonToggle + 25
		sendButtonCounter = step % 128
		ComposeTracing.traceEventEnd()
	}
}

/**
 * Reads through ValueHolder; a held value that is not a String fails the cast.
 */
private fun textOf(value: MutableValueHolder<String>): String {
	val first = flowCounter + 45
	flowToggle = first % 128
	val text = (value as ValueHolder<*>).readValue() as String
	val second = flowToggle + 17
	flowCounter = second % 128
	return text
}

/**
 * Writes through the holder's writeValue; other code reaches it through updateText.
 */
private fun setText(value: MutableValueHolder<String>, text: String) {
	val first = flowCounter + 31
	flowToggle = first % 128
	value.writeValue(text)
	val second = flowCounter + 27
	flowToggle = second % 128
}

/**
 * Public entry that only boxes its parameters into the array order chatInputImpl expects; maxLines
 * is also passed as routeHint, which invokeChatInput never reads.
 */
fun ChatInput(enabled: Boolean, onSend: (String) -> Unit, modifier: UiModifier?, placeholder: String?, maxLines: Int,
		composer: ComposerHandle?, changed: Int, defaults: Int) {
	invokeChatInput(arrayOf<Any?>(enabled, onSend, modifier, placeholder, maxLines, composer, changed, defaults),
		-1997732853, 1997732853, maxLines)
}

/*
 * Draws an editable text field through a positional composer. StyledTextField first records which
 * of its fifteen arguments changed, using two bit words. If nothing changed it skips all work;
 * otherwise it fills any left-out arguments with fixed defaults. On a full pass it keeps the
 * field's text in a remembered MutableValue<TextInputValue>, along with a focus handle and the
 * input method manager, and hands them to basicTextField together with remembered semantics and
 * change handlers. The small helpers read and write that MutableValue, and before returning the
 * function registers itself with its resolved arguments so the runtime can run it again.
 */
package app

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Returns whatever unpackTextContent reads from args[0]; key, inverseKey and stamp play no part in
 * the result, so any values may be passed.
 */
fun readTextFieldContent(args: Array<Any?>, key: Int, inverseKey: Int, stamp: Int): Any? =
    unpackTextContent(args)

/**
 * Writes content into state through storeTextContent, which calls state.update.
 */
fun updateTextContent(state: MutableValue<TextInputValue>, content: TextInputValue) {
    storeTextContent(state, content)
}

/**
 * Reads the TextInputValue held by state by wrapping state in a one-element array for
 * readTextFieldContent; the cast throws ClassCastException if anything else comes back.
 */
fun currentTextContent(state: MutableValue<TextInputValue>): TextInputValue =
    readTextFieldContent(
        arrayOf<Any?>(state),
        -1219556981,
        1219556981,
        System.currentTimeMillis().toInt(),
    ) as TextInputValue

/**
 * On the first full pass value must be non-null, because visibleText is dereferenced with !! when
 * the text state is created. When maxLength is given, value must also be non-null and maxLength
 * must not be negative, since take rejects negative counts.
 */
@Suppress("UNCHECKED_CAST", "LongMethod", "CyclomaticComplexMethod", "NestedBlockDepth")
fun StyledTextField(
    modifier: UiModifier?,
    value: String?,
    label: String?,
    helperText: String?,
    onValueChange: ((String) -> Unit)?,
    isError: Boolean,
    enabled: Boolean,
    masked: Boolean,
    maxLength: Int?,
    autoCorrect: Boolean,
    keyboardType: Int,
    autoFocus: Boolean,
    accessibilityText: ((StyledText, UiComposer, Int) -> StyledText)?,
    accessibilitySuffix: String?,
    placeholder: String?,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Opens the group that endRestartScope closes at the end; both the skip branch and the full
    // branch must reach that call.
    val scope = composer.startRestartScope(2053814379)

    // Two change bits per argument; a set bit in "defaults" means the caller left that argument out
    var dirty = changed
    // dirty holds slots for the first ten arguments (modifier through autoCorrect) and dirty1 for
    // the last five (keyboardType through placeholder). Each argument owns three bits, starting at
    // bit 1 and moving up by three, so modifier uses 0xe, value 0x70 and label 0x380.
    var dirty1 = changed1
    // Bit n of defaults stands for argument n, from 0x1 for modifier up to 0x4000 for placeholder;
    // a left-out argument gets 6 in its slot and is never compared.
    val defaultModifier = (defaults and 0x1) != 0
    if (defaultModifier) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // The composer is asked only when the caller's bits for this slot are all zero. It writes
        // 4 if modifier differs from the last pass and 2 if it is the same; later arguments use
        // the same values shifted left by three per slot, e.g. 32 and 16 for value.
        dirty = (if (scope.hasChanged(modifier)) 4 else 2) or changed
    }
    val defaultValue = (defaults and 0x2) != 0
    if (defaultValue) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (scope.hasChanged(value)) 32 else 16)
    }
    val defaultLabel = (defaults and 0x4) != 0
    if (defaultLabel) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (scope.hasChanged(label)) 256 else 128)
    }
    val defaultHelperText = (defaults and 0x8) != 0
    if (defaultHelperText) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (scope.hasChanged(helperText)) 2048 else 1024)
    }
    val defaultOnValueChange = (defaults and 0x10) != 0
    if (defaultOnValueChange) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        // Lambdas are compared by instance, so a newly created lambda counts as changed even if it
        // behaves the same.
        dirty = dirty or (if (scope.hasChangedInstance(onValueChange)) 16384 else 8192)
    }
    val defaultIsError = (defaults and 0x20) != 0
    if (defaultIsError) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (scope.hasChangedBoolean(isError)) 131072 else 65536)
    }
    val defaultEnabled = (defaults and 0x40) != 0
    if (defaultEnabled) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (scope.hasChangedBoolean(enabled)) 1048576 else 524288)
    }
    val defaultMasked = (defaults and 0x80) != 0
    if (defaultMasked) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (scope.hasChangedBoolean(masked)) 8388608 else 4194304)
    }
    val defaultMaxLength = (defaults and 0x100) != 0
    if (defaultMaxLength) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (scope.hasChanged(maxLength)) 67108864 else 33554432)
    }
    val defaultAutoCorrect = (defaults and 0x200) != 0
    if (defaultAutoCorrect) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (scope.hasChangedBoolean(autoCorrect)) 536870912 else 268435456)
    }
    val defaultKeyboardType = (defaults and 0x400) != 0
    if (defaultKeyboardType) {
        // keyboardType takes the lowest slot of dirty1, so its bits mirror modifier's in dirty.
        dirty1 = changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        dirty1 = (if (scope.hasChangedInt(keyboardType)) 4 else 2) or changed1
    }
    val defaultAutoFocus = (defaults and 0x800) != 0
    if (defaultAutoFocus) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (scope.hasChangedBoolean(autoFocus)) 32 else 16)
    }
    val defaultAccessibilityText = (defaults and 0x1000) != 0
    if (defaultAccessibilityText) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x380) == 0) {
        dirty1 = dirty1 or (if (scope.hasChangedInstance(accessibilityText)) 256 else 128)
    }
    val defaultAccessibilitySuffix = (defaults and 0x2000) != 0
    if (defaultAccessibilitySuffix) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0x1c00) == 0) {
        dirty1 = dirty1 or (if (scope.hasChanged(accessibilitySuffix)) 2048 else 1024)
    }
    val defaultPlaceholder = (defaults and 0x4000) != 0
    if (defaultPlaceholder) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0xe000) == 0) {
        dirty1 = dirty1 or (if (scope.hasChanged(placeholder)) 16384 else 8192)
    }

    val resolvedModifier: UiModifier?
    val resolvedValue: String?
    val resolvedLabel: String?
    val resolvedHelperText: String?
    val resolvedOnValueChange: ((String) -> Unit)?
    val resolvedIsError: Boolean
    val resolvedEnabled: Boolean
    val resolvedMasked: Boolean
    val resolvedMaxLength: Int?
    val resolvedAutoCorrect: Boolean
    val resolvedKeyboardType: Int
    val resolvedAutoFocus: Boolean
    val resolvedAccessibilityText: ((StyledText, UiComposer, Int) -> StyledText)?
    val resolvedAccessibilitySuffix: String?
    val resolvedPlaceholder: String?
    // Nothing changed and skipping is allowed: keep the previous output
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb6db) == 9362 && scope.isSkipping()) {
        // Skipping keeps the arguments exactly as passed, so the rerun registered below sees the
        // raw values plus the same defaults word and resolves them the same way.
        scope.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedValue = value
        resolvedLabel = label
        resolvedHelperText = helperText
        resolvedOnValueChange = onValueChange
        resolvedIsError = isError
        resolvedEnabled = enabled
        resolvedMasked = masked
        resolvedMaxLength = maxLength
        resolvedAutoCorrect = autoCorrect
        resolvedKeyboardType = keyboardType
        resolvedAutoFocus = autoFocus
        resolvedAccessibilityText = accessibilityText
        resolvedAccessibilitySuffix = accessibilitySuffix
        resolvedPlaceholder = placeholder
    } else {
        // Defaults: an empty modifier, "" for value, label and helper text, a callback that
        // ignores the text, enabled true, the other flags false, the text keyboard kind, and null
        // for maxLength, the accessibility arguments and placeholder.
        resolvedModifier = if (defaultModifier) UiModifier.EMPTY else modifier
        resolvedValue = if (defaultValue) "" else value
        resolvedLabel = if (defaultLabel) "" else label
        resolvedHelperText = if (defaultHelperText) "" else helperText
        resolvedOnValueChange = if (defaultOnValueChange) { _: String -> } else onValueChange
        resolvedIsError = if (defaultIsError) false else isError
        resolvedEnabled = if (defaultEnabled) true else enabled
        resolvedMasked = if (defaultMasked) false else masked
        resolvedMaxLength = if (defaultMaxLength) null else maxLength
        resolvedAutoCorrect = if (defaultAutoCorrect) false else autoCorrect
        resolvedKeyboardType = if (defaultKeyboardType) InputKind.Kinds.text() else keyboardType
        resolvedAutoFocus = if (defaultAutoFocus) false else autoFocus
        resolvedAccessibilityText = if (defaultAccessibilityText) null else accessibilityText
        resolvedAccessibilitySuffix = if (defaultAccessibilitySuffix) null else accessibilitySuffix
        resolvedPlaceholder = if (defaultPlaceholder) null else placeholder

        // Closed by the endEvent at the end of this branch.
        if (ComposeTrace.isActive()) {
            ComposeTrace.beginEvent(
                2053814379,
                dirty,
                dirty1,
                "com.example.compose.components.text.StyledTextField (StyledTextField.kt:93)",
            )
        }
        // Cuts the starting text to maxLength characters, e.g. "hello" with maxLength 3 gives
        // "hel"; with maxLength null the whole value is used.
        val visibleText: String? =
            if (resolvedMaxLength != null) resolvedValue!!.take(resolvedMaxLength) else resolvedValue

        // Each start/end group pair brackets one remembered slot, and rememberedValue reads by
        // position, so these pairs must stay balanced and in this order on every pass.
        scope.startReplaceableGroup(628377245)
        var textSlot = scope.rememberedValue()
        // The slot is filled only while it holds the empty marker, so the TextInputValue is built
        // from visibleText once; on later passes a new value argument does not replace the stored
        // text.
        if (textSlot === UiComposer.Markers.empty()) {
            // Collapses the selection at the end of the text, e.g. offset 3 for "hel", so the
            // cursor starts after the last character.
            val selection = TextSelections.collapsedAt(visibleText!!.length)
            textSlot = StateFactory.mutableValueOf(TextInputValue(visibleText, selection))
            scope.updateRememberedValue(textSlot)
        }
        val state = textSlot as MutableValue<TextInputValue>
        scope.endReplaceableGroup()

        scope.startReplaceableGroup(628377459)
        var focusSlot = scope.rememberedValue()
        // One FocusHandle per field, kept across passes so the effect and the field's modifier
        // refer to the same handle.
        if (focusSlot === UiComposer.Markers.empty()) {
            focusSlot = FocusHandle()
            scope.updateRememberedValue(focusSlot)
        }
        val focusHandle = focusSlot as FocusHandle
        scope.endReplaceableGroup()

        val contextLocal = AndroidLocals.context()
        ComposeTrace.beginSourceMarker(scope, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val consumed = scope.consume(contextLocal)
        ComposeTrace.endSourceMarker(scope)
        // The cast assumes the composition local yields an Android Context.
        val context = consumed as Context

        scope.startReplaceableGroup(628377542)
        var imeSlot = scope.rememberedValue()
        if (imeSlot === UiComposer.Markers.empty()) {
            // "input_method" is the name Context.INPUT_METHOD_SERVICE uses; the manager is looked
            // up once, from the Context of the first full pass, and then remembered.
            val systemService = context.getSystemService("input_method")
            imeSlot = systemService as InputMethodManager
            scope.updateRememberedValue(imeSlot)
        }
        val inputMethodManager = imeSlot as InputMethodManager
        scope.endReplaceableGroup()

        // Focus the field and show the keyboard once the field is composed with autoFocus set
        val requestFocusOnStart = resolvedAutoFocus
        // Keyed on resolvedAutoFocus, so the block runs again whenever the flag changes and does
        // nothing while it is false. The flags argument shifts autoFocus's slot in dirty1 down by
        // three bits into the effect's first slot and adds 0x40. Example: unchanged autoFocus is
        // 16, 16 shr 3 and 0xe gives 2, and the result is 66.
        Effects.launchedEffect(
            resolvedAutoFocus,
            {
                if (requestFocusOnStart) {
                    focusHandle.requestFocus()
                    // Runs after requestFocus, so the field already holds focus when the soft
                    // keyboard is toggled.
                    inputMethodManager.toggleSoftInput(2, 0)
                }
            },
            scope,
            dirty1 shr 3 and 0xe or 0x40,
        )

        // Accent color, outline width and corner shape are read outside the provider block and
        // passed to the decoration as plain values.
        val accentColor = DesignTheme.colors(scope, DesignTheme.DEFAULT_FLAGS).accent()
        val outlineWidth = DesignTheme.dimensions(scope, DesignTheme.DEFAULT_FLAGS).outlineWidth()
        val outlineShape = Shapes.rounded(DesignTheme.dimensions(scope, DesignTheme.DEFAULT_FLAGS).cornerRadius())
        // Both selection colors are transparent; they are provided only to the block below.
        val selectionColors = SelectionColors(ColorValue.Common.transparent(), ColorValue.Common.transparent())

        LocalProviders.withValue(
            SelectionLocals.colors().provide(selectionColors),
            ComposableBlocks.tracked(scope, 747961259, true) { innerComposer: UiComposer, innerChanged: Int ->
                if ((innerChanged and 0xb) == 2 && innerComposer.isSkipping()) {
                    // The inner block skips only when innerChanged masked with 0xb is exactly 2
                    // and its composer allows skipping.
                    innerComposer.skipToGroupEnd()
                } else {
                    if (ComposeTrace.isActive()) {
                        ComposeTrace.beginEvent(
                            747961259,
                            innerChanged,
                            -1,
                            "com.example.compose.components.text.StyledTextField.<anonymous> (StyledTextField.kt:119)",
                        )
                    }

                    // Text read out by accessibility services
                    innerComposer.startReplaceableGroup(75045152)
                    // With accessibilityText set, its result is followed by the suffix, or by ""
                    // when the suffix is null, e.g. suffix "km" is appended to the text. Without
                    // accessibilityText the suffix stands alone, and with neither the description
                    // is null.
                    val description: StyledText? = if (resolvedAccessibilityText != null) {
                        resolvedAccessibilityText(currentTextContent(state).annotatedText(), innerComposer, 0)
                            .concat(StyledText(resolvedAccessibilitySuffix ?: ""))
                    } else if (resolvedAccessibilitySuffix != null) {
                        StyledText(resolvedAccessibilitySuffix)
                    } else {
                        null
                    }
                    innerComposer.endReplaceableGroup()

                    // The state is read again on each pass, so basicTextField always shows the
                    // text stored by the latest edit.
                    val current = currentTextContent(state)
                    // The focus handle goes on a fresh empty modifier; the caller's modifier is
                    // handed to TextFieldDecoration instead.
                    val focusedModifier = FocusModifiers.withFocusHandle(UiModifier.EMPTY, focusHandle)

                    innerComposer.startReplaceableGroup(75045647)
                    val maskedChanged = innerComposer.hasChangedBoolean(resolvedMasked)
                    val suffixChanged = innerComposer.hasChanged(resolvedAccessibilitySuffix)
                    val descriptionChanged = innerComposer.hasChanged(description)
                    var semanticsSlot = innerComposer.rememberedValue()
                    // The plain or makes all three hasChanged calls run on every pass, so the
                    // composer sees the same sequence of checks whichever one changed.
                    if (maskedChanged or suffixChanged or descriptionChanged ||
                        semanticsSlot === UiComposer.Markers.empty()
                    ) {
                        // A new semantics object is built only when masked, suffix or description
                        // differs from the last pass; otherwise the remembered one is reused.
                        semanticsSlot = TextFieldSemantics(resolvedMasked, resolvedAccessibilitySuffix, description)
                        innerComposer.updateRememberedValue(semanticsSlot)
                    }
                    val semantics = semanticsSlot as (Any?) -> Unit
                    innerComposer.endReplaceableGroup()
                    val fieldModifier = SemanticsModifiers.withSemantics(focusedModifier, properties = semantics)

                    val bodyStyle = DesignTheme.typography(innerComposer, DesignTheme.DEFAULT_FLAGS).body()
                    // Enabled fields take the Long from ThemeColors.dispatch, and disabled fields
                    // take secondary from ContentColors. Each branch has its own group key, so
                    // toggling enabled swaps groups rather than reusing one.
                    val textColor = if (resolvedEnabled) {
                        innerComposer.startReplaceableGroup(75046312)
                        val themeColors = DesignTheme.colors(innerComposer, DesignTheme.DEFAULT_FLAGS)
                        val color = ThemeColors.dispatch(
                            arrayOf<Any?>(themeColors),
                            -6098776,
                            6098776,
                            System.identityHashCode(themeColors),
                        ) as Long
                        innerComposer.endReplaceableGroup()
                        color
                    } else {
                        innerComposer.startReplaceableGroup(75046384)
                        val flags = DesignTheme.DEFAULT_FLAGS
                        val color = (
                            DesignTheme.dispatch(
                                arrayOf<Any?>(DesignTheme, innerComposer, flags),
                                1326704082,
                                -1326704082,
                                flags,
                            ) as ContentColors
                            ).secondary()
                        innerComposer.endReplaceableGroup()
                        color
                    }
                    // Text alignment is forced to start, whatever the body style sets.
                    val textStyle = bodyStyle.copyWith(color = textColor, textAlign = TextAlignment.Values.start())

                    val cursorFlags = DesignTheme.DEFAULT_FLAGS
                    val cursorColor = (
                        DesignTheme.dispatch(
                            arrayOf<Any?>(DesignTheme, innerComposer, cursorFlags),
                            1326704082,
                            -1326704082,
                            cursorFlags,
                        ) as ContentColors
                        ).cursor()
                    val cursorBrush = SolidBrush(cursorColor)
                    // Masked fields display their text through MaskingTransformation; others use
                    // no transformation.
                    val transformation: InputTransformation =
                        if (resolvedMasked) MaskingTransformation() else InputTransformation.Presets.none()
                    val keyboardSettings = KeyboardSettings(
                        autoCorrect = resolvedAutoCorrect,
                        keyboardType = resolvedKeyboardType,
                    )

                    innerComposer.startReplaceableGroup(75045974)
                    val maxLengthChanged = innerComposer.hasChanged(resolvedMaxLength)
                    val callbackChanged = innerComposer.hasChanged(resolvedOnValueChange)
                    var changeSlot = innerComposer.rememberedValue()
                    // Rebuilt only when maxLength or the callback changes. state is not compared,
                    // because it is the same remembered object on every pass.
                    if (maxLengthChanged or callbackChanged || changeSlot === UiComposer.Markers.empty()) {
                        changeSlot = LimitedValueChange(resolvedMaxLength, resolvedOnValueChange, state)
                        innerComposer.updateRememberedValue(changeSlot)
                    }
                    val valueChange = changeSlot as (Any?) -> Unit
                    innerComposer.endReplaceableGroup()

                    // The field displays current and sends edits to valueChange. The caller's
                    // modifier, placeholder, shape, error flag, outline width, accent color,
                    // label, state and helper text all go to TextFieldDecoration.
                    TextInputs.basicTextField(
                        current,
                        valueChange,
                        fieldModifier,
                        false,
                        false,
                        textStyle,
                        keyboardSettings,
                        null,
                        true,
                        0,
                        0,
                        transformation,
                        null,
                        null,
                        cursorBrush,
                        ComposableBlocks.tracked(
                            innerComposer,
                            580179041,
                            true,
                            TextFieldDecoration(
                                resolvedModifier,
                                resolvedPlaceholder,
                                outlineShape,
                                resolvedIsError,
                                outlineWidth,
                                accentColor,
                                resolvedLabel,
                                state,
                                resolvedHelperText,
                            ),
                        ) as (Any?, Any?, Any?) -> Unit,
                        innerComposer,
                        100663296,
                        196608,
                        13976,
                    )
                    // Closes the inner trace event opened at the start of this block.
                    if (ComposeTrace.isActive()) {
                        ComposeTrace.endEvent()
                    }
                }
            } as (UiComposer, Int) -> Unit,
            scope,
            ProvidedEntry.STABILITY or 0x30,
        )
        // Closes the trace event opened before the remembered slots.
        if (ComposeTrace.isActive()) {
            ComposeTrace.endEvent()
        }
    }

    // Let the runtime recompose this field with the same arguments
    val restartScope = scope.endRestartScope()
    // A rerun is registered only when endRestartScope returns a scope.
    if (restartScope != null) {
        // The rerun passes the resolved arguments with the original defaults word, so left-out
        // arguments resolve to the same defaults again. changed is passed with bit 0 set, and the
        // skip test requires that bit clear in dirty.
        restartScope.updateScope { nextComposer: UiComposer, _: Int ->
            StyledTextField(
                resolvedModifier,
                resolvedValue,
                resolvedLabel,
                resolvedHelperText,
                resolvedOnValueChange,
                resolvedIsError,
                resolvedEnabled,
                resolvedMasked,
                resolvedMaxLength,
                resolvedAutoCorrect,
                resolvedKeyboardType,
                resolvedAutoFocus,
                resolvedAccessibilityText,
                resolvedAccessibilitySuffix,
                resolvedPlaceholder,
                nextComposer,
                ChangedFlags.update(changed or 1),
                ChangedFlags.update(changed1),
                defaults,
            )
        }
    }
}

/**
 * Expects args[0] to be a MutableValue that is also a ValueSource and returns its current() as a
 * TextInputValue. An empty array throws ArrayIndexOutOfBoundsException and a wrong type throws
 * ClassCastException.
 */
private fun unpackTextContent(args: Array<Any?>): Any? {
    val state = args[0] as MutableValue<*>
    return (state as ValueSource<*>).current() as TextInputValue
}

private fun storeTextContent(state: MutableValue<TextInputValue>, content: TextInputValue) {
    // Passes content straight to state.update.
    state.update(content)
}

/**
 * Follows the same path as currentTextContent and returns the TextInputValue currently held by
 * state.
 */
private fun readTextContent(state: MutableValue<TextInputValue>): TextInputValue =
    readTextFieldContent(
        arrayOf<Any?>(state),
        -1219556981,
        1219556981,
        System.currentTimeMillis().toInt(),
    ) as TextInputValue

/*
 * Lays out tappable text by wrapping BasicText. A remembered state holds the latest
 * TextLayoutResult, a tap-gesture modifier turns tap positions into character offsets through that
 * result, and a layout callback keeps the state fresh before forwarding to the caller's callback.
 * The body follows the Compose change-flag protocol: it folds each parameter's 3-bit group into
 * dirty, skips the whole body when nothing changed, and registers a restart lambda that recomposes
 * with the same arguments.
 */
package app

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult

/**
 * Shows [text] and passes the character offset under a tap to [onClick].
 *
 * [changed] carries the caller's change flags; set bits of [defaults] select the default values
 * of the optional parameters.
 */
fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier?,
    style: TextStyle?,
    softWrap: Boolean,
    overflow: Int,
    maxLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    onClick: (Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val restartComposer = composer.startRestartGroup(-246609449)
    sourceInformation(
        restartComposer,
        "C(ClickableText)P(7,1,6,5,4:c#ui.text.style.TextOverflow!1,3)79@3637L52,88@3936L297:ClickableText.kt#423gt5"
    )
    // Each parameter owns a 3-bit group in dirty, starting above bit 0 (text uses bits 1–3). A
    // defaulted parameter is marked 6 in its group. Otherwise the composer is asked, and the group
    // becomes 4 if the value changed or 2 if not. Groups the caller already filled are left alone.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(text)) 4 else 2) or changed
    }
    val modifierDefault = defaults and 2
    var modifier1 = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changed(modifier)) 32 else 16)
    }
    val styleDefault = defaults and 4
    var style1 = style
    if (styleDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.changed(style)) 256 else 128)
    }
    val softWrapDefault = defaults and 8
    var softWrap1 = softWrap
    if (softWrapDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.changed(softWrap)) 2048 else 1024)
    }
    val overflowDefault = defaults and 0x10
    var overflow1 = overflow
    if (overflowDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (restartComposer.changed(overflow)) 16384 else 8192)
    }
    val maxLinesDefault = defaults and 0x20
    var maxLines1 = maxLines
    if (maxLinesDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (restartComposer.changed(maxLines)) 131072 else 65536)
    }
    val onTextLayoutDefault = defaults and 0x40
    if (onTextLayoutDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onTextLayout)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 12582912
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onClick)) 8388608 else 4194304)
    }
    val textLayoutCallback: ((TextLayoutResult) -> Unit)?
    if ((0x16db6db and dirty) == 4793490 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
        textLayoutCallback = onTextLayout
    } else {
        // Defaults are resolved only when the body runs: no modifier, the default style, soft wrap
        // on, FeatureFlags.defaultOverflow and no line limit.
        if (modifierDefault != 0) {
            modifier1 = Modifier
        }
        if (styleDefault != 0) {
            style1 = TextStyle.Default
        }
        if (softWrapDefault != 0) {
            softWrap1 = true
        }
        if (overflowDefault != 0) {
            overflow1 = FeatureFlags.defaultOverflow
        }
        if (maxLinesDefault != 0) {
            maxLines1 = Int.MAX_VALUE
        }
        // A defaulted layout callback becomes an empty lambda, so the forwarding callback below
        // has something to invoke.
        textLayoutCallback = if (onTextLayoutDefault != 0) ({ _: TextLayoutResult -> }) else onTextLayout
        if (isTraceInProgress()) {
            traceEventStart(-246609449, dirty, -1, "androidx.compose.foundation.text.ClickableText (ClickableText.kt:78)")
        }
        restartComposer.startReplaceableGroup(-492369756)
        sourceInformation(restartComposer, "CC(remember):Composables.kt#9igjgp")
        var rememberedState = restartComposer.rememberedValue()
        // The state is created once and survives recompositions; it stays null until the text has
        // been laid out.
        if (rememberedState === Composer.Empty) {
            rememberedState = mutableStateOf<TextLayoutResult?>(null)
            restartComposer.updateRememberedValue(rememberedState)
        }
        restartComposer.endReplaceableGroup()
        val layoutResult = rememberedState as MutableState<TextLayoutResult?>

        restartComposer.startReplaceableGroup(-1364190227)
        val layoutResultChanged = restartComposer.changed(layoutResult)
        val onClickChanged = restartComposer.changedInstance(onClick)
        var pressIndicator = restartComposer.rememberedValue()
        // The tap handler is rebuilt only when the layout state or onClick changes. A tap that
        // arrives before any layout has been recorded is ignored because the state is still null.
        if (layoutResultChanged or onClickChanged || pressIndicator === Composer.Empty) {
            val tapDetector: suspend PointerInputScope.() -> Unit = {
                detectTapGestures(onTap = { pos: Offset ->
                    layoutResult.value?.let { result ->
                        onClick(result.getOffsetForPosition(pos.packedValue))
                    }
                })
            }
            pressIndicator = tapDetector
            restartComposer.updateRememberedValue(pressIndicator)
        }
        restartComposer.endReplaceableGroup()
        // onClick is also the pointerInput key, so a new onClick restarts gesture detection.
        val clickModifier = modifier1!!.then(
            Modifier.pointerInput(onClick, pressIndicator as suspend PointerInputScope.() -> Unit)
        )

        restartComposer.startReplaceableGroup(-1364189822)
        val layoutResultChanged2 = restartComposer.changed(layoutResult)
        val onTextLayoutChanged = restartComposer.changedInstance(textLayoutCallback)
        var onTextLayout1 = restartComposer.rememberedValue()
        if (layoutResultChanged2 or onTextLayoutChanged || onTextLayout1 === Composer.Empty) {
            // Storing the result before forwarding means a later tap maps against the newest glyph
            // positions.
            val recordLayout: (TextLayoutResult) -> Unit = { textLayoutResult ->
                layoutResult.value = textLayoutResult
                textLayoutCallback!!(textLayoutResult)
            }
            onTextLayout1 = recordLayout
            restartComposer.updateRememberedValue(onTextLayout1)
        }
        restartComposer.endReplaceableGroup()
        // The forwarded flags reuse the text, style and overflow groups in place and shift
        // softWrap and maxLines into the slots BasicText gives them (0x1c00 shl 6 = 0x70000, and
        // 0x70000 shl 3 = 0x380000). The modifier and callback groups stay 0, so BasicText
        // compares those arguments itself. The last argument, 896, is 0x380, bits 7 through 9.
        BasicText(
            text, clickModifier, style1, onTextLayout1 as (TextLayoutResult) -> Unit, overflow1, softWrap1, maxLines1,
            0, null, null,
            restartComposer,
            (dirty and 0xe) or (dirty and 0x380) or (0xe000 and dirty) or ((dirty shl 6) and 0x70000) or
                ((dirty shl 3) and 0x380000),
            896
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // The restart lambda reuses the resolved values and sets bit 0 of changed before calling
    // updateChangedFlags. It passes the original defaults bits, so defaulted parameters are
    // resolved again on restart.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        val finalModifier = modifier1
        val finalStyle = style1
        val finalSoftWrap = softWrap1
        val finalOverflow = overflow1
        val finalMaxLines = maxLines1
        scope.updateScope { nextComposer: Composer, _: Int ->
            ClickableText(
                text, finalModifier, finalStyle, finalSoftWrap, finalOverflow, finalMaxLines, textLayoutCallback,
                onClick, nextComposer, updateChangedFlags(changed or 1), defaults
            )
        }
    }
}

/*
 * Turns text into a CharSequence for rendering. It optionally runs text processing, then applies
 * line height, indent, span styles and placeholders in that order onto a single Spannable. When
 * none of these are set, it returns the possibly processed sequence without creating spans.
 * resolveTypeface is only passed on to the span-style step.
 */
package app

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Returns [text] unchanged when there is nothing to apply, otherwise a [Spannable]
 * carrying the spans of [style], [spanStyles] and [placeholders].
 */
fun applyStyles(
    text: String,
    fontSize: Float,
    style: TextStyleSpec,
    spanStyles: List<StyledText.Range<SpanStyleSpec>>,
    placeholders: List<StyledText.Range<PlaceholderSpec>>,
    scale: MeasureScale,
    resolveTypeface: Function4<in TypefaceFamily, in TypefaceWeight, in TypefaceStyle, in TypefaceSynthesis, out Typeface>,
    applyTextProcessing: Boolean
): CharSequence {
    val sequence: CharSequence = if (applyTextProcessing && TextProcessing.isEnabled())
        // !! throws if processing returns null.
        TextProcessing.get().process(text)!!
    else text

    if (spanStyles.isEmpty() &&
        placeholders.isEmpty() &&
        style.indent() == IndentSpec.none() &&
        HeightUnits.isUnspecified(style.lineHeight())
    ) return sequence

    // An existing Spannable is reused, and anything else is copied into a SpannableString so that
    // spans can be attached.
    val spannable = sequence as? Spannable ?: SpannableString(sequence)

    if (style.spanMode() == SpanMode.preserveSpaces()) {
        // This marks the range with a span that changes nothing when drawn.
        spannable.setSpanStyle(emptyStyle, 0, text.length)
    }

    // The plain line-height path is taken only when there is no line-height style and the default
    // state holds. Otherwise standard mode is used as the fallback style.
    if (style.isDefaultState() && style.lineHeightStyle() == null) {
        spannable.applyLineHeight(style.lineHeight(), fontSize, scale)
    } else {
        val userDefined = style.lineHeightStyle()
            ?: LineHeightMode.standard()
        spannable.applyStyledLineHeight(style.lineHeight(), fontSize, scale, userDefined)
    }

    spannable.applyIndent(style.indent(), fontSize, scale)
    spannable.applySpanStyles(style, spanStyles, scale, resolveTypeface)
    spannable.applyPlaceholders(placeholders, scale)

    return spannable
}

/**
 * If either the platform style or its paragraph is null, this counts as the default state.
 */
fun TextStyleSpec.isDefaultState(): Boolean = this.platformStyle()?.paragraph()?.usesDefaultPadding() ?: true

// A span that leaves the drawing state untouched.
private val emptyStyle = object : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint?) {
    }
}

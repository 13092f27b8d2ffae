/*
 * Turns a node's requested text direction into an integer code and decides from the node's style
 * flag whether layout treats it as flagged. createTextLayout only forwards its inputs to
 * TextLayout.
 */
package app

import java.util.Locale

internal fun checkScrollableParent(extent: ComposeNode): Boolean = hasScrollableParent(extent)

/**
 * Explicit directions map to fixed codes, contentOrLtr to 2, contentOrRtl to 3, ltr to 0 and rtl
 * to 1, and a null impl counts as content.
 */
internal fun textDirectionFor(impl: DirectionCheck?, provider: LocaleProvider?): Int {
    val direction = if (impl != null) impl.value() else DirectionCheck.Companion.content()

    return when {
        DirectionCheck.matches(direction, DirectionCheck.Companion.contentOrLtr()) -> 2
        DirectionCheck.matches(direction, DirectionCheck.Companion.contentOrRtl()) -> 3
        DirectionCheck.matches(direction, DirectionCheck.Companion.ltr()) -> 0
        DirectionCheck.matches(direction, DirectionCheck.Companion.rtl()) -> 1
        DirectionCheck.matches(direction, DirectionCheck.Companion.content()) -> {
            // Content direction reads the provider's first locale, falling back to the JVM default
            // when there is no provider or the conversion yields null.
            val locale = if (provider != null) {
                (provider.localeAt(0).platform()!! as LocaleHolder).javaLocale() ?: Locale.getDefault()
            } else {
                Locale.getDefault()
            }
            // A layout direction of 1 picks the right-to-left variant, anything else the left-to-right one.
            TextDirectionHelper.layoutDirectionOf(locale).let {
                if (it == 1) 3 else 2
            }
        }

        else -> error("Invalid TextDirection.")
    }
}

/**
 * Passes paintConfig ahead of styleConfig to match TextLayout's constructor order rather than this
 * function's.
 */
internal fun createTextLayout(
    text: String,
    node: ComposeNode,
    styles: List<SpannedText.Span<StyleSpan>>,
    spanList: List<SpannedText.Span<SpanStyle>>,
    styleConfig: TextStyleConfig,
    paintConfig: TextDirectionHelperInput.TextPaintConfig
): TextLayoutHolder = TextLayout(text, node, styles, spanList, paintConfig, styleConfig)

/**
 * Yields true when the node has no style flag or a flag that does not match none, and false only
 * when it matches none.
 */
private fun hasScrollableParent(extent: ComposeNode): Boolean {
    val newFlags = extent.extras()?.style()?.flag()?.let {
        TextDirectionFlag.of(it)
    }
    val noFlag = TextDirectionFlag.Companion.none()
    return !(if (newFlags == null) false else TextDirectionFlag.matches(newFlags.value(), noFlag))
}

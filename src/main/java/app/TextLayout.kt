/*
 * Measures styled text for one node. Construction resolves the direction, applies paint options
 * and a base style, builds the final character sequence and wraps it in a TextMeasure that
 * supplies the min and max widths. Each typeface resolved successfully during construction is
 * chained into a ShouldUpdate list, which needsRelayout later checks for staleness.
 */
package app

import android.graphics.Typeface

internal class TextLayout(
    private val text: String,
    val node: ComposeNode,
    private val styles: List<SpannedText.Span<StyleSpan>>,
    private val spanList: List<SpannedText.Span<SpanStyle>>,
    val paintConfig: TextDirectionHelperInput.TextPaintConfig,
    private val styleConfig: TextStyleConfig
) : TextLayoutHolder {
    /**
     * Head of a chain with one ShouldUpdate per successful typeface resolution; it stays null if
     * none succeeded.
     */
    private var notify: ShouldUpdate? = null

    val appContext = TextLayoutBuilder(1, styleConfig.density())
    /**
     * Captured once at construction so that needsRelayout can detect the flag and ReadyState both
     * turning true later.
     */
    private val hasFlag = checkScrollableParent(node) && ReadyState.current().value()
    val charSequence: CharSequence
    val bindings: TextMeasure
    val direction = textDirectionFor(node.textDirection(), node.localeProvider())

    override val maxWidth: Float
        get() = bindings.maxWidth()

    override val minWidth: Float
        get() = bindings.minWidth()

    /**
     * True if the head ShouldUpdate reports stale, or if the flag condition was false at
     * construction but holds now.
     */
    override val needsRelayout: Boolean
        get() = notify?.isStale() ?: false ||
            !hasFlag && checkScrollableParent(node) && ReadyState.current().value()

    init {
        val function: (TextDirectionHelperInput?, FocusableInput, TextOffsetInput, TextSizeInput) -> Typeface =
            { direction, weight, style, stretch ->
                paintConfig.resolve(direction, weight, style.value(), stretch.value()).let {
                    // A success is pushed onto the chain and supplies its typeface, while a
                    // failure returns its stored value cast to Typeface and is not recorded.
                    if (it !is TypefaceResults.LayoutResultFailure) {
                        notify = ShouldUpdate(it, notify)
                        notify!!.typeface()
                    } else it.value()!! as Typeface
                }
            }

        LayoutBuilder.applyOption(appContext, node.paintOption())

        val transformedSpanStyle = LayoutBuilder.applyStyle(
            appContext,
            node.styleSpan(),
            function,
            styleConfig,
            styles.isNotEmpty()
        )

        // A resulting base style spans the whole text and is placed before the given styles so
        // that they come after it in the list.
        val extendedStyles = transformedSpanStyle?.let { style ->
            listOf(
                listOf(SpannedText.Span(style, 0, text.length)),
                styles
            ).flatten()
        } ?: styles

        charSequence = TextLayoutSetup.build(
            text,
            appContext.getTextSize().toFloat(),
            node,
            extendedStyles,
            spanList,
            styleConfig,
            function,
            hasFlag
        )

        // Needs charSequence and direction, so it must run last, after every step above has
        // finished.
        bindings = TextMeasure(charSequence, appContext, direction)
    }
}

/*
 * Styles text and measures its width range. Construction configures a paint from the text style
 * and resolves typefaces through the token resolver. It then puts any whole-text span the styler
 * returns in front of the other spans, builds the display text and measures it. Typefaces that are
 * not ready yet are chained in a tracker, so stale fonts can be reported afterwards.
 */
package o

import android.graphics.Paint
import android.graphics.Typeface

class ParagraphLayout(private val text: String, val style: TextStyle, private var spans: List<AnnotatedText.Range<ResponseState>>, private val extraSpans: List<AnnotatedText.Range<ExtraSpan>>, val tokens: DesignTokens.Resolver, private val fallback: DisplayDensity) : ParagraphMetrics {

    val paint = StyledTextPaint(Paint.ANTI_ALIAS_FLAG, fallback.density())

    /**
     * Fixed at construction, and hasStaleFonts compares it against the current load state later.
     */
    private val triggerEnabled = MinimumWidth.isEnabledFor(style) && TriggerEvent.loadState().current()

    val flags = MinimumWidth.resolveFlags(style.textDirection(), style.localeList())

    val displayText: CharSequence

    val layout: TextLayoutMeasurer

    private var typefaceRequest: TypefaceTracker? = null

    init {
        val resolver = { n: DesignTokens, fontWeight: FontWeight, fontStyle: FontStyle, pinner: Pinner ->
            val complete = tokens.resolve(n, fontWeight, fontStyle.value(), pinner.value())

            if (complete is ValueWrapper.Ready) {
                complete.value() as Typeface
            } else {
                // keep the pending typeface so hasStaleFonts() can report it once it has loaded
                val tracker = TypefaceTracker(complete, typefaceRequest)
                typefaceRequest = tracker
                tracker.typeface()
            }
        }

        PaintStyler.configure(paint, style.paintMode())
        // A non-null result becomes a span from 0 to text.length at index 0, ahead of the caller's
        // spans, so two spans become three.
        val k = PaintStyler.applyStyle(paint, style.spanStyle(), resolver, fallback, spans.isNotEmpty())
        if (k != null) {
            spans = List(spans.size + 1) { i -> when{
                    i == 0 -> {
                        AnnotatedText.Range(k, 0, text.length)
                    }
                    else -> {
                        spans[i - 1]
                    }
                }
            }
        }
        displayText = StyledTextFactory.create(text, paint.getTextSize(), style, spans, extraSpans, fallback, resolver, triggerEnabled)

        layout = TextLayoutMeasurer(displayText, paint, flags)
    }

    override fun minWidth(): Float = layout.minWidth()

    override fun maxWidth(): Float = layout.maxWidth()

    /**
     * Also reports stale when the trigger was off at construction but is now enabled and current.
     */
    override fun hasStaleFonts(): Boolean = typefaceRequest?.isStale() == true || (!triggerEnabled && MinimumWidth.isEnabledFor(style) && TriggerEvent.loadState().current())

}

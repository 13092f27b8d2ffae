package o

import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned

fun toAnnotatedString(spannedString: CharSequence?): AnnotatedString? {
    return when (spannedString) {
        // Return null if the text is null
        null -> null

        // Return a plain annotated string if it's not a spanned string
        !is Spanned -> AnnotatedString(spannedString.toString())

        else -> {
            // Store the spanned string
            val language = spannedString

            // Get the spans from the spanned string
            val spans =
                language.getSpans(0, spannedString.length, Annotation::class.java)
            val spanStyles = mutableListOf<AnnotatedString.Range<SpanStyle>>()
            for (window in spans) {
                // Only annotations under this key are read back and all other Annotation spans are
                // skipped, so it must match the key toCharSequence writes.
                if (window.key == "androidx.compose.text.SpanStyle") {
                    // Decode the span style from the annotation's value
                    val spanStyleRange =
                        AnnotatedString.Range(
                            SpanStyleDecoder(
                                window.value,
                            ).decodeSpanStyle(),
                            language.getSpanStart(window),
                            language.getSpanEnd(window),
                        )

                    // Add the span style
                    spanStyles.add(spanStyleRange)
                }
            }

            // Return the final annotated string
            AnnotatedString(spannedString.toString(), spanStyles)
        }
    }
}
/**
 * Converts an [AnnotatedString] to a [CharSequence], storing its span styles as annotations.
 */
fun toCharSequence(annotatedString: AnnotatedString): CharSequence {
    when {
        // With no span styles the plain text is returned as is. toAnnotatedString turns that back
        // into an AnnotatedString without styles.
        annotatedString.spanStyles.isEmpty() -> return annotatedString.text
        else -> {
            // Produce the marshaler
            val span = SpannableString(annotatedString.text)
            val marshaler = SpanStyleEncoder()

            // Add the spans
            for (range in annotatedString.spanStyles) {
                // Serialize the span style
                range.item.let {
                    // One encoder is reused for every range. Resetting it first keeps each
                    // annotation's value from carrying the previous style's output.
                    marshaler.reset()
                    marshaler.encode(it)

                    span.setSpan(
                        Annotation(
                            "androidx.compose.text.SpanStyle",
                            // Set the serialization result
                            marshaler.encodedString(),
                        ),
                        range.start,
                        range.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }

            return span
        }
    }
}

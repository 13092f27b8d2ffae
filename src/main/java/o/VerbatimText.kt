package o

/**
 * Text to be spoken as written (SpanConverterKt turns it into a verbatim TtsSpan).
 */
data class VerbatimText(val text: String) : SealedBase()

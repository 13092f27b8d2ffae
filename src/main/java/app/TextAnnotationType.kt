/*
 * Declares five kinds of text annotation, visible only within this module.
 */
package app

internal enum class TextAnnotationType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    String
}

/*
 * Immutable value holding a label, hint and key, plus an optional tag.
 */
package app

data class LabeledEntry(
    val label: String,
    val hint: String,
    val key: String,
    val tag: String?,
)

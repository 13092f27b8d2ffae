package app

/** The kind of a [StatSummary]. */
enum class StatKind {
    Default,
}

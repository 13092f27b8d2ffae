package o

/** How a movement stat compares with its target (readFeatureText picks the text by it). */
enum class TargetComparison {
    HIGHER,
    LOWER,
    EQUAL
}

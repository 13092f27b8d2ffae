package o

/** Where a variant stands in time (o/FullName.kt picks the current one, else the last). */
enum class VariantStatus {
    CURRENT,
    FUTURE
}

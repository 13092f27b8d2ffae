package o

/**
 * The kind of a performance insight. Its model writes it to a parcel by name and reads it back with
 * valueOf; no caller tells kinds apart, so there is one.
 */
enum class InsightType {
    GENERAL,
}

package app

enum class CapturePolicy {
    ALWAYS,
    UNHANDLED_ONLY,
    NEVER;

    companion object Lookup {
        // Falls back to ALWAYS when no entry has the given name
        fun fromName(name: String?): CapturePolicy {
            // Matching is exact and case-sensitive; a null name also yields ALWAYS.
            return CapturePolicy.values().firstOrNull {
                    it.name == name
            } ?: ALWAYS
        }
    }
}

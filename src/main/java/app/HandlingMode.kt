package app

public enum class HandlingMode {
    ALWAYS,

    UNHANDLED_ONLY,

    NEVER,
    ;

    public companion object {
        /**
         * Find a [HandlingMode] by name or return [ALWAYS].
         */
        public fun fromName(name: String): HandlingMode {
            // The name must match exactly, case included. Unknown or empty names yield ALWAYS.
            return values().find { it.name == name } ?: ALWAYS
        }
    }
}

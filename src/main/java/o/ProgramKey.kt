package o

/**
 * A program's key, kept as the raw string it is read from and written back as (ProgramKeyAdapter).
 */
data class ProgramKey(val raw: String) {
    companion object {
        fun fromString(raw: String): ProgramKey = ProgramKey(raw)
    }
}

package o

/**
 * A result delivered for a timestamp: its label, name and value.
 */
data class ResultEntry(val label: String?, val name: String, val value: Long)

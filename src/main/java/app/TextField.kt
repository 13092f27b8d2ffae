package app

/**
 * The two optional string fields that TextFieldJsonAdapter reads and writes.
 */
data class TextField(
    val firstValue: String?,
    val secondValue: String?
)

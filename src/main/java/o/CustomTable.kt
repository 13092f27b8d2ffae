package o

/**
 * A custom table value of the GraphQL schema, carried in its string form: NewCustomTableAdapter
 * reads it with [parse] and writes back [rawValue], the same string.
 */
class CustomTable private constructor(private val value: String) {
    fun rawValue(): String = value

    companion object {
        fun parse(value: String): CustomTable = CustomTable(value)
    }
}

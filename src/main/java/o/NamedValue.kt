package o

/**
 * A named value with its alias, kind, scope, flag and choices.
 */
open class NamedValue<T>(
    val name: String,
    val alias: String,
    val value: T,
    @JvmField val serializer: ValueKind,
    val enumSerializer: ValueScope = ValueScope.USER,
    val flag: Boolean = false,
    val items: List<ValueChoice> = emptyList()
)

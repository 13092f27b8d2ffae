/*
 * Keeps the same value while each validate predicate passes; the first failing predicate turns it
 * into a FailedValue.
 */
package o

internal class FilterableValue<T : Any>(
    override val value: T,
    private val label: String,
    private val type: CheckedValue.Kind,
    private val writer: ResultWriter
) :
    CheckedValue<T>() {

    override fun validate(name: String, function: (T) -> Boolean): CheckedValue<T> {
        // The failed check's name is passed along.
        return if (function(value)) this else FailedValue<T>(
            value,
            label,
            name,
            writer,
            type
        )
    }
}

/*
 * Builds a mutable schema from the builders' key-value pairs, or copies an existing schema's map.
 */
package o

fun toDeserializer(
    vararg rows: Schema.Builder<out Any>,
): Schema = toSchema(*rows)

fun toSchema(
    vararg rows: Schema.Builder<out Any>,
): MutableSchema = MutableSchema(
    mutableMapOf(
        *rows.map { it.key() to it.value() }.toTypedArray(),
    ),
)

fun copySchema(
    schema: Schema,
): MutableSchema = MutableSchema(
    schema.map().toMutableMap(),
)

/*
 * Pairs a DeserializerFactory with a Boolean flag as one immutable value.
 */
package o

data class FactoryConfig internal constructor(
    val factory: DeserializerFactory,
    val flag: Boolean
)

package app

/**
 * The [Variant] case that carries no data.
 */
object EmptyVariant : Variant()

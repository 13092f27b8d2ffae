package o

/**
 * created with a factory lambda that returns null
 */
val defaults: KeyedMultimap<OptionItem?> = create { null }

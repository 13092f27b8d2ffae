package o

/**
 * Creates a [NamesIntrospector] with the given flag and applies [block] to it.
 */
public fun buildNamesIntrospector(
    nameUsedForMissing: Boolean = false,
    block: NamesIntrospector.() -> Unit,
): NamesIntrospector =
    NamesIntrospector(nameUsedForMissing)
        .apply(block)

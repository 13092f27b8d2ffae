package o

/** Wraps [value] in a [ValueSource] and appends it to the chain. */
fun ElementChain.withValue(value: Long): ElementChain =
    withValueSource(ValueSources.fromLong(value))

/** Appends a [SourceElement] for [source] to the chain. */
fun ElementChain.withValueSource(source: ValueSource): ElementChain =
    combine(SourceElement(source))

/** Appends a [SourceElement] for [source] with the given [mode] to the chain. */
fun ElementChain.withContentSource(
    source: ContentSource,
    mode: SourceMode = SourceMode.defaultMode()
): ElementChain = combine(SourceElement(source, mode))

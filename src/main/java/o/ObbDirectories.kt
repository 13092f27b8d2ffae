package o

// Provided value defaults to null until something supplies one.
val provider: ProvidableLocal<ObbDirectory?> = LocalProviders.localOf { null }

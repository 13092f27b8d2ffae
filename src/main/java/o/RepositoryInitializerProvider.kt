package o

import dagger.Lazy

/**
 * Initializer for the lazily provided [MetadataRepository].
 */
class RepositoryInitializerProvider @InjectConstructor constructor(
    factory: Lazy<MetadataRepository>
) : LazyInitializer<MetadataRepository>(factory) {
    /**
     * Fixed identifying name; the lazy repository factory goes to the superclass unchanged.
     */
    override val initializerName = "MetadataRepositoryInitializer"
}

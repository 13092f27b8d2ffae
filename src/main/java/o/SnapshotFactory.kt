/*
 * Constructs a Snapshot from four resolver lookups: ByteBufferFeeder, FullString, ArtifactId and
 * AsciiBytes; invoke forwards to create and ignores the qualifier.
 */
package o

object SnapshotFactory : Function2<Resolver, Qualifier, Snapshot> {
    override fun invoke(resolver: Resolver, qualifier: Qualifier): Snapshot {
        return create(resolver, qualifier)
    }

    fun create(resolver: Resolver, rule: Qualifier): Snapshot {
        // Lookups run in the written argument order, and a wrong result type fails its cast with
        // ClassCastException before Snapshot is built.
        return Snapshot(
                parser = resolver.resolve(ByteBufferFeeder::class, null, null) as ByteBufferFeeder,
                str = resolver.resolve(FullString::class, null, null) as FullString,
                serializer = resolver.resolve(ArtifactId::class, null, null) as ArtifactId,
                encoder = resolver.resolve(AsciiBytes::class, null, null) as AsciiBytes
        )
    }

}

/*
 * Builds a FeaturesMask from a CharDescriptor and a Snapshot fetched through the resolver; invoke
 * forwards to create and ignores the qualifier.
 */
package o

object MaskFactory : Function2<Resolver, Qualifier, FeaturesMask> {
    override fun invoke(resolver: Resolver, qualifier: Qualifier): FeaturesMask {
        return create(resolver, qualifier)
    }

    fun create(resolver: Resolver, rule: Qualifier): FeaturesMask {
        return FeaturesMask(
                flags = resolver.resolve(CharDescriptor::class, null, null) as CharDescriptor,
                serialize = resolver.resolve(Snapshot::class, null, null) as Snapshot
        )
    }

}

/*
 * Creates a Feature from a Marker, Parser, Version and PathInfo, each fetched from the resolver by
 * type with no name or group.
 */
package o

object FeatureResolverFactory : (Resolver, CreationContext) -> Feature {
	override fun invoke(
		resolver: Resolver,
		context: CreationContext
	): Feature {
		// Arguments follow constructor order, and each cast throws if the resolver yields an
		// object of another type.
		return Feature(
			resolver.resolve(
				type = Marker::class,
				name = null,
				group = null
			) as Marker,
			resolver.resolve(
				type = Parser::class,
				name = null,
				group = null
			) as Parser,
			resolver.resolve(
				type = Version::class,
				name = null,
				group = null
			) as Version,
			resolver.resolve(
				type = PathInfo::class,
				name = null,
				group = null
			) as PathInfo
		)
	}
}

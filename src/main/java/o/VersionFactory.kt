/*
 * Builds a Version from six resolved values, IntValue, GroupId, FeaturesMask, CharDesc, Marker and
 * ResetInt, each looked up by type only and cast, and the context is ignored.
 */
package o

object VersionFactory : (Resolver, CreationContext) -> Version {
	override fun invoke(
		resolver: Resolver,
		context: CreationContext
	): Version {
		// Four inputs match Capability's, and Version adds CharDesc and Marker between
		// FeaturesMask and ResetInt.
		return Version(
			resolver.resolve(
				type = IntValue::class,
				name = null,
				group = null
			) as IntValue,
			resolver.resolve(
				type = GroupId::class,
				name = null,
				group = null
			) as GroupId,
			resolver.resolve(
				type = FeaturesMask::class,
				name = null,
				group = null
			) as FeaturesMask,
			resolver.resolve(
				type = CharDesc::class,
				name = null,
				group = null
			) as CharDesc,
			resolver.resolve(
				type = Marker::class,
				name = null,
				group = null
			) as Marker,
			resolver.resolve(
				type = ResetInt::class,
				name = null,
				group = null
			) as ResetInt
		)
	}
}

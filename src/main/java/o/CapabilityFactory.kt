/*
 * Builds a Capability by resolving an IntValue, GroupId, FeaturesMask and ResetInt by type alone,
 * with null name and group, and ignores the creation context.
 */
package o

object CapabilityFactory : (Resolver, CreationContext) -> Capability {
	override fun invoke(
		resolver: Resolver,
		context: CreationContext
	): Capability {
		// Each resolved value is cast to its parameter type, so a value of another type throws
		// here.
		return Capability(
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
				type = ResetInt::class,
				name = null,
				group = null
			) as ResetInt
		)
	}
}

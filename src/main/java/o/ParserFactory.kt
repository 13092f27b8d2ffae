/*
 * Builds a Parser from six values looked up by type with null name and group: Marker, Properties,
 * Capability, CharDesc, a kotlinx CoroutineScope and PathInfo.
 */
package o

import kotlinx.coroutines.CoroutineScope

object ParserFactory : (Resolver, CreationContext) -> Parser {
	override fun invoke(
		resolver: Resolver,
		context: CreationContext
	): Parser {
		// In the registration above, Capability is bound to CapabilityFactory, and any resolved
		// value of the wrong type fails its cast.
		return Parser(
			resolver.resolve(
				type = Marker::class,
				name = null,
				group = null
			) as Marker,
			resolver.resolve(
				type = Properties::class,
				name = null,
				group = null
			) as Properties,
			resolver.resolve(
				type = Capability::class,
				name = null,
				group = null
			) as Capability,
			resolver.resolve(
				type = CharDesc::class,
				name = null,
				group = null
			) as CharDesc,
			resolver.resolve(
				type = CoroutineScope::class,
				name = null,
				group = null
			) as CoroutineScope,
			resolver.resolve(
				type = PathInfo::class,
				name = null,
				group = null
			) as PathInfo
		)
	}
}

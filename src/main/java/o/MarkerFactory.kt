/*
 * Makes a new Marker on each call, using neither resolver nor context.
 */
package o

object MarkerFactory : (Resolver, CreationContext) -> Marker {
	override fun invoke(
		resolver: Resolver,
		context: CreationContext
	): Marker {
		return Marker()
	}
}

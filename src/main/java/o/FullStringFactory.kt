/*
 * Builds a FullString from a Versioned fetched through the resolver plus a fresh PatchLevel;
 * invoke delegates to create, ignoring the qualifier.
 */
package o

object FullStringFactory : Function2<Resolver, Qualifier, FullString> {
    override fun invoke(resolver: Resolver, qualifier: Qualifier): FullString {
        return create(resolver, qualifier)
    }

    fun create(resolver: Resolver, rule: Qualifier): FullString {
        return FullString(
                wrapper = resolver.resolve(Versioned::class, null, null) as Versioned,
                patch = PatchLevel()
        )
    }

}

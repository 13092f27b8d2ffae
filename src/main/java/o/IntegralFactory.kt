/*
 * Builds a TooLongIntegral from a NumberToBigInteger and a CloseInput, both fetched through the
 * resolver; invoke forwards to create and the qualifier goes unused.
 */
package o

object IntegralFactory : Function2<Resolver, Qualifier, TooLongIntegral> {
    override fun invoke(resolver: Resolver, qualifier: Qualifier): TooLongIntegral {
        return create(resolver, qualifier)
    }

    fun create(resolver: Resolver, rule: Qualifier): TooLongIntegral {
        return TooLongIntegral(
                serializer = resolver.resolve(NumberToBigInteger::class, null, null) as NumberToBigInteger,
                stringBuilder = resolver.resolve(CloseInput::class, null, null) as CloseInput
        )
    }

}

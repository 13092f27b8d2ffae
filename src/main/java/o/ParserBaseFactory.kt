/*
 * Creates a ParserBase from six dependencies, including BigIntegerConverter and ResetCounter, all
 * requested from the given scope on each call, so that scope must be able to provide every one of
 * them.
 */
package o

object ParserBaseFactory : Function2<Scope, ParametersHolder, ParserBase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ParserBase {
        return ParserBase(scope.get<Settings>(Settings::class, null, null), scope.get<Identity>(Identity::class, null, null), scope.get<FeatureFlags>(FeatureFlags::class, null, null), scope.get<CharDescription>(CharDescription::class, null, null), scope.get<BigIntegerConverter>(BigIntegerConverter::class, null, null), scope.get<ResetCounter>(ResetCounter::class, null, null))
    }
}

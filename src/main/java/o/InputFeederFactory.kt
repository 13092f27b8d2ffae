/*
 * Provides InputFeeder as an InputFeederImpl built from the scope's Settings, Identity and
 * FeatureFlags; params is not read.
 */
package o

object InputFeederFactory : Function2<Scope, ParametersHolder, InputFeeder> {
    override fun invoke(scope: Scope, params: ParametersHolder): InputFeeder {
        return InputFeederImpl(scope.get<Settings>(Settings::class, null, null), scope.get<Identity>(Identity::class, null, null), scope.get<FeatureFlags>(FeatureFlags::class, null, null))
    }
}

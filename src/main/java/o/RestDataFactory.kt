/*
 * Creates a RestData from the scope's RestApi plus a new RestDataHelper built on each call.
 */
package o

internal object RestDataFactory : Function2<DependencyScope, InjectionParameters, RestData> {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): RestData {
        return RestData(scope.resolve(RestApi::class, null, null) as RestApi, RestDataHelper())
    }
}

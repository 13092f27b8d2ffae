/*
 * Creates a RestDataWrapper around the RestData resolved from the scope; the parameters are
 * ignored.
 */
package o

internal object RestDataWrapperFactory : Function2<DependencyScope, InjectionParameters, RestDataWrapper> {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): RestDataWrapper {
        return RestDataWrapper(scope.resolve(RestData::class, null, null) as RestData)
    }
}

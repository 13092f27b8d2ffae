/*
 * Builds a JsonHelperWrapper around the JsonHelper resolved from the given scope; the injection
 * parameters go unused.
 */
package o

import com.calmevan.network.http.serialization.JsonHelper

internal object JsonHelperWrapperFactory : Function2<DependencyScope, InjectionParameters, JsonHelperWrapper> {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): JsonHelperWrapper {
        return JsonHelperWrapper(scope.resolve(JsonHelper::class, null, null) as JsonHelper)
    }
}

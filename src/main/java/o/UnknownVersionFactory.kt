/*
 * Creates a VersionInfo around a JsonHelper resolved from the scope. It uses the same two-argument
 * factory shape, where invoke forwards to create.
 */
package o

import kotlin.jvm.internal.Lambda

internal object UnknownVersionFactory : Lambda<VersionInfo>(2), Function2<KotlinObjectSingletonDeserializerKt, ParamsHolder, VersionInfo> {
    override fun invoke(p1: KotlinObjectSingletonDeserializerKt, p2: ParamsHolder): VersionInfo {
        return this@UnknownVersionFactory.create(p1, p2)
    }

    fun create(scope: KotlinObjectSingletonDeserializerKt, params: ParamsHolder): VersionInfo {
        // The fully qualified name is needed because this file does not import JsonHelper. The
        // cast throws if the scope returns another type.
        val jsonHelper = scope.resolve(com.calmevan.network.http.serialization.JsonHelper::class, null, null) as com.calmevan.network.http.serialization.JsonHelper
        val version = VersionInfo(jsonHelper)
        return version
    }
}

/*
 * Builds a Koin module that shares one CoroutineScope and one serializer, while creating
 * ScopeProperties anew on each request.
 */
package o

import kotlinx.coroutines.CoroutineScope

fun scopeModule(scope: CoroutineScope): Module =
    module {
        single<CoroutineScope>(definition = ScopeProvider(scope))

        single<ScopeSerializer>(definition = ScopeSerializerFactory)

        factory<ScopeProperties>(definition = PropertiesFactory)
    }

/*
 * Builds the BigIntegerConverter for a dependency scope, choosing one of two implementations from
 * the kind reported by the injected Identity. invoke only forwards to create, so both entry points
 * give the same result, and every collaborator is requested from the scope at call time.
 */
package o

import android.content.ContentResolver
import com.calmevan.network.http.serialization.JsonHelper
import kotlinx.coroutines.CoroutineScope

class BigIntegerConverterFactory(
    private val identity: Identity
) : Function2<Scope, ParametersHolder, BigIntegerConverter> {
    override fun invoke(scope: Scope, params: ParametersHolder): BigIntegerConverter {
        return create(scope, params)
    }

    fun create(scope: Scope, params: ParametersHolder): BigIntegerConverter {
        // This when has no else branch, so its branches cover every Kind value. LOCAL yields a
        // BigDecimalConverter, while REMOTE and SERVER share the TokenListConverter path.
        return when (identity.kind()) {
            Kind.LOCAL -> BigDecimalConverter(scope.get<Identity>(Identity::class, null, null), scope.get<DoubleConverter>(DoubleConverter::class, null, null), scope.get<LongConverter>(LongConverter::class, null, null), scope.get<CoroutineScope>(CoroutineScope::class, null, null), scope.get<ArraySerializer>(ArraySerializer::class, null, null))
            // This branch builds a new LoadMore directly rather than asking the scope for it.
            Kind.REMOTE, Kind.SERVER -> TokenListConverter(scope.get<Identity>(Identity::class, null, null), scope.get<ContentResolver>(ContentResolver::class, null, null), scope.get<JsonHelper>(JsonHelper::class, null, null), scope.get<CoroutineScope>(CoroutineScope::class, null, null), scope.get<ArraySerializer>(ArraySerializer::class, null, null), LoadMore())
        }
    }
}

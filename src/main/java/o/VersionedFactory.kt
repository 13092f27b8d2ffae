/*
 * Produces a Versioned from the scope's CoroutineScope, ArraySerializer and Settings plus
 * TokenColumns built from the factory's Context, creating those columns anew on every invoke.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class VersionedFactory(
    private val context: Context
) : Function2<Scope, ParametersHolder, Versioned> {
    override fun invoke(scope: Scope, params: ParametersHolder): Versioned {
        val columns = TokenColumns.create(context)
        return Versioned(scope.get<CoroutineScope>(CoroutineScope::class, null, null), scope.get<ArraySerializer>(ArraySerializer::class, null, null), scope.get<Settings>(Settings::class, null, null), columns)
    }
}

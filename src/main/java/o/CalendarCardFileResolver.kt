/*
 * Resolves a path to a File through FileLocator, either directly or inside ScopeRunner.runOn. The
 * async path runs on the stored scope when one is set, and otherwise calls runOn without a scope.
 */
package o

import android.content.Context
import app.Outcome
import java.io.File
import kotlinx.coroutines.CoroutineScope

object CalendarCardFileResolver : FileResolver<Target> {
    private var scope: CoroutineScope? = null

    override fun resolve(context: Context, path: String): File {
        return FileLocator.resolve(context, path)
    }

    override suspend fun resolveAsync(
        context: Context,
        path: String
    ): Outcome<Target>? {
        // The field is read once into a local so the null check and the call both use the same
        // value.
        val currentScope = scope
        return if (currentScope != null) {
            ScopeRunner.runOn(scope = currentScope) {
                FileLocator.resolve(context, path)
            }
        } else {
            ScopeRunner.runOn {
                FileLocator.resolve(context, path)
            }
        }
    }
}

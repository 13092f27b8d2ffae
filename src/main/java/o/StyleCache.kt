/*
 * The first call builds the value from its context, and later calls reuse it whatever context they
 * pass.
 */
package o

import android.content.Context

object StyleCache {
    private var cached: CachedValue<VariableStatus>? = null

    @JvmStatic
    fun get(context: Context): CachedValue<VariableStatus> {
        return cached ?: CachedValueFactory.create(context).also { cached = it }
    }
}

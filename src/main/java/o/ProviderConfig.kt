/*
 * Immutable bundle of context, executors, flags and optional data sources for a store provider. It
 * adds one derived flag and one rule that decides whether a move between two integer ids is
 * accepted.
 */
package o

import android.content.Context
import android.content.Intent
import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.concurrent.Executor

open class ProviderConfig(
    @JvmField val context: Context,
    @JvmField val interfaceDescriptor: String?,
    @JvmField val channel: StoreHelper.Factory,
    @JvmField val transferType: LocalStore.Registry,
    @JvmField val items: List<LocalStore.Listener>?,
    @JvmField val enabled: Boolean,
    @JvmField val handler: LocalStore.Mode,
    @JvmField val executor: Executor,
    @JvmField val callbackExecutor: Executor,
    @JvmField val intent: Intent?,
    @JvmField val filtered: Boolean,
    @JvmField val bounded: Boolean,
    private val allowedIds: Set<Int>?,
    @JvmField val key: String?,
    @JvmField val file: File?,
    @JvmField val streamProvider: Callable<InputStream>?,
    @JvmField val policy: LocalStore.SourceListener?,
    @JvmField val extras: List<Any>,
    @JvmField val updates: List<UpdateSpec>
) {
    @JvmField
    val hasIntent: Boolean = intent != null

    /**
     * Returns false when bounded is set and from exceeds to. Otherwise it is true only if filtered
     * is set and from is not in allowedIds, where a null set counts as empty. For example, with
     * filtered true, bounded false and allowedIds {3}, accept(3, 5) is false and accept(4, 5) is
     * true.
     */
    open fun accept(from: Int, to: Int): Boolean {
        if (from > to && bounded) {
            return false
        }
        return filtered && (allowedIds == null || !allowedIds.contains(from))
    }
}

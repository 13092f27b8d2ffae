package app

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

// Reuses the scope stored under the key, or stores a new supervisor scope on the main dispatcher.
fun TaggedViewModel.getOrCreateScope(): CoroutineScope {
    val oldScope: CoroutineScope? = getTagged("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY")
    // Storing the new scope makes later calls return the same one. SupervisorJob keeps one failing
    // child from cancelling its siblings.
    return oldScope ?: put("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", JobCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
}

/** The view models' tags are androidx ViewModel's keyed closeables, closed when the model is cleared. */
typealias TaggedViewModel = ViewModel

@Suppress("UNCHECKED_CAST")
private fun <T> ViewModel.getTagged(key: String): T? = getCloseable<AutoCloseable>(key) as T?

private fun <T : AutoCloseable> ViewModel.put(key: String, value: T): T {
    addCloseable(key, value)
    return value
}

/** The stored scope: cancelled when the view model is cleared. */
internal class JobCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope, AutoCloseable {
    override fun close() = coroutineContext.cancel()
}

/** The view model's coroutine scope, under the names its callers use. */
object ViewModelScopes {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.getOrCreateScope()

    @JvmStatic
    fun of(viewModel: ViewModel): CoroutineScope = scopeOf(viewModel)

    @JvmStatic
    fun scope(viewModel: ViewModel): CoroutineScope = scopeOf(viewModel)

    @JvmStatic
    fun get(viewModel: ViewModel): CoroutineScope = scopeOf(viewModel)

    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = scopeOf(viewModel)
}

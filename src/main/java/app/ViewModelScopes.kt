package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Reuses the scope stored under the key, or stores a new supervisor scope on the main dispatcher.
fun TaggedViewModel.getOrCreateScope(): CoroutineScope {
    val oldScope: CoroutineScope? = getTagged("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY")
    // Storing the new scope makes later calls return the same one. SupervisorJob keeps one failing
    // child from cancelling its siblings.
    return oldScope ?: put("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", JobCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
}

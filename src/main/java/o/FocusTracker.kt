package o

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.scan
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
/**
 * Tracks which target is focused according to [stateSource] and reports every change
 * to the [listeners]. Collection is started through the [activity].
 */
class FocusTracker @Inject constructor(
    private val stateSource: StateSource,
    private val activity: FragmentActivity,
    internal val listeners: Set<FocusListener>
) {

    /* Target of the current focus, or null when nothing is focused */
    private val viewFlow = FocusFlow(stateSource.observeFocus())
    /* Transforming the targets into FocusEvents, dropping repeats of the same kind */
    private val focusFlow = viewFlow
        .scan(
            null,
            ::resolveFocus
        )
        .filterNotNull()
        .distinctUntilChanged(FocusComparator)

    /**
     * The null seed means a leading null target emits nothing. A null target after any event gives
     * Unfocused on the last known view, e.g. Focused(A), then null, gives Unfocused(A).
     */
    private suspend fun resolveFocus(previous: FocusEvent?, target: TargetView?): FocusEvent? {
        return when {
            target != null -> FocusEvent.Focused(target)
            previous != null -> FocusEvent.Unfocused(previous.view())
            else -> null
        }
    }

    /**
     * Collection starts during construction, so listeners hear changes only from this point on,
     * with no separate start call.
     */
    init {
        collectFocus()
    }


    private fun collectFocus() {
        (activity as LifecycleOwner).lifecycleScope.ProtoBufTypeBuilder {
            focusFlow.collect(ListenerDispatcher(this@FocusTracker))
        }
    }

}

/*
 * Forwards each tag emitted by a flow to the injected listener, paired with the info given to
 * bind, collecting in a scope obtained from the given owner.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ItemBinder @Inject constructor(
    private val listener: ItemListener
) {
    interface ItemListener { fun onItem(tag: String, info: Info) }
    data class Info(
        @JvmField val name: String,
        @JvmField val title: String? = null,
        @JvmField val size: Int = R.id.modal_try_again_button,
        val index: Int = R.string.onboarding_error_toast,
        val extra: Int? = null
    )

    /**
     * Holds only the latest info passed to bind, while each collection reports the info captured
     * by its own call.
     */
    private var currentInfo: Info? = null
    fun bind(info: Info, sources: Flow<String>, from: ScopeOwner) {
        currentInfo = info
        // Each emitted tag is passed to the listener together with the info given here
        sources.onEach { tag ->
            listener.onItem(tag, info)
        }.launchIn(scopeFor(from))
    }
}

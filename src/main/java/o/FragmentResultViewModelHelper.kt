package o

import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A view model's fragment results: [setResult] emits `requestKey to result` on [results], which the
 * fragment hands to its fragment manager through [FragmentResultSetter]. Results set before the
 * fragment collects are kept until it does.
 */
class FragmentResultViewModelHelper @Inject constructor() {

    private val pending = Channel<Pair<String, Any?>>(Channel.UNLIMITED)

    val results: Flow<Pair<String, Any?>> = pending.receiveAsFlow()

    val resultFlow: Flow<Any> get() = results

    fun setResult(result: Any?, requestKey: String) {
        pending.trySend(requestKey to result)
    }

    fun listenForResult(result: Any?, requestKey: String) = setResult(result, requestKey)
}

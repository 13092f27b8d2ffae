package o

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hands a view model's results to a fragment manager: each `requestKey to value` pair that the flow
 * emits is set as the fragment result under that key, the value held in the bundle under the same key
 * (a Bundle is sent as it is), where the opener's listener reads it. Collected in [lifecycleScope], so
 * it stops with that scope.
 */
class FragmentResultSetter @Inject constructor() {

    fun observe(dataFlow: Flow<*>, fragmentManager: FragmentManager, lifecycleScope: CoroutineScope): Job =
        dataFlow.onEach { setResult(fragmentManager, it) }.launchIn(lifecycleScope)

    fun bind(dataFlow: Flow<*>, fragmentManager: FragmentManager, lifecycleScope: CoroutineScope): Job =
        observe(dataFlow, fragmentManager, lifecycleScope)

    fun setOnFragmentResult(dataFlow: Flow<*>, fragmentManager: FragmentManager, lifecycleScope: CoroutineScope): Job =
        observe(dataFlow, fragmentManager, lifecycleScope)

    fun setFragmentResults(dataFlow: Flow<*>, fragmentManager: FragmentManager, lifecycleScope: CoroutineScope): Job =
        observe(dataFlow, fragmentManager, lifecycleScope)

    private fun setResult(fragmentManager: FragmentManager, result: Any?) {
        val (key, value) = result as Pair<*, *>
        val requestKey = key as String
        fragmentManager.setFragmentResult(requestKey, value as? Bundle ?: bundleOf(requestKey to value))
    }
}

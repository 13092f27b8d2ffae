package o

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import common.CoroutineDispatchers
import kotlinx.coroutines.withContext

/** Hands a screen's result to [fragmentManager], where its opener listens, on the main thread. */
class FragmentResultCoordinator(
    private val fragmentManager: FragmentManager,
    private val dispatchers: CoroutineDispatchers,
    private val fragmentResultHelper: FragmentResultHelper,
) {
    suspend fun setResult(requestKey: String, result: Parcelable) = withContext(dispatchers.main()) {
        fragmentResultHelper.setResult(fragmentManager, requestKey, result)
    }
}

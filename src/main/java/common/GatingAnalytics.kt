package common

import android.content.res.Resources
import com.calmevan.navigation.common.NavigationSource
import timber.log.Timber
import javax.inject.Inject

/**
 * Records that a gating modal was viewed: its name, its analytics title, the navigation source it
 * was opened from and its value (logged; the analytics service is not part of this build).
 */
class GatingAnalytics @Inject constructor(private val resources: Resources) {
    fun trackModalViewed(modalName: String, titleResId: Int, source: NavigationSource, value: String) {
        Timber.i("modal viewed: %s (%s) from %s: %s", modalName, resources.getString(titleResId), source, value)
    }
}

/** The names the gating modals are tracked under. */
enum class ModalName(val value: String) {
    QUOTA_MODAL("Quota Modal"),
    QUOTA_COUNT_DOWN("Quota Count Down"),
    ;

    fun analyticsName(): String = value
}

/** A view model told when its screen first shows it (once it has its arguments). */
interface LifecycleAwareViewModel {
    fun onCreate()
}

/** What a screen shows: loading, or the loaded value. */
sealed class UiState<out T, out E> {
    object Loading : UiState<Nothing, Nothing>()

    data class Success<out T>(val value: T) : UiState<T, Nothing>()
}

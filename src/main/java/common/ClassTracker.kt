package common

import com.calmevan.navigation.common.NavigationSource
import timber.log.Timber
import javax.inject.Inject

/**
 * Records that a class sheet's screen was viewed: its page name, the analytics title and the
 * navigation source it was opened from (logged; the analytics service is not part of this build).
 */
class ClassTracker @Inject constructor(private val resources: android.content.res.Resources) {
    fun track(pageName: String, analyticsResId: Int, source: NavigationSource) {
        Timber.i("screen viewed: %s (%s) from %s", pageName, resources.getString(analyticsResId), source)
    }
}

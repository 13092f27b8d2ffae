/*
 * Callback for outcomes (success, failure, cancel, complete), progress, and ImageUrl reports tied
 * to a NavigationSource, one also carrying a Long and a DateTime.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import org.joda.time.DateTime

interface FinishCallback {
    fun onFinishSuccess()
    fun onFinishFailure()
    fun onCancel()
    fun onComplete()
    fun onImageUrlAt(navigationSource: NavigationSource, imageUrl: ImageUrl, value: Long, timestamp: DateTime)
    fun onProgress()
    fun onImageUrl(imageUrl: ImageUrl, navigationSource: NavigationSource)
}

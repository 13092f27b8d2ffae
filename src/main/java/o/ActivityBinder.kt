/*
 * Takes an image-pipeline request listener by injection and offers a method accepting an activity.
 */
package o

import android.app.Activity
import com.facebook.imagepipeline.listener.BaseRequestListener2

internal class ActivityBinder @Injectable constructor(private val requestListener: BaseRequestListener2) {
    fun bindActivity(activity: Activity) {
    }
}

package o

import android.app.Activity

internal class ActivityBinder @Injectable constructor(private val requestListener: BaseRequestListener2) {
    fun bindActivity(activity: Activity) {
    }
}

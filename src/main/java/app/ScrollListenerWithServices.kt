/*
 * A scroll listener that fetches a StorageManager and an ActivityManager from application.values()
 * once, when it is built.
 */
package app

import android.app.ActivityManager
import android.os.storage.StorageManager

class ScrollListenerWithServices(application: getScrapDataForType) :
    RecyclerView.OnScrollListener() {
    val storageManager: StorageManager = application.values().cancelAll()
    val activityManager: ActivityManager = application.values().INotificationSideChannel()
}

/*
 * Tracks the activity the user is currently in through application-wide lifecycle callbacks and
 * asks DeviceInfo for the platform type using that activity. When no tracked activity is alive, it
 * falls back to the application context. A weak reference keeps the tracker from holding a
 * destroyed activity in memory.
 */
package com.calmevan.callisto.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import o.ActivityLifecycleCallbacksAdapter
import common.DeviceInfo
import javax.inject.Inject as InjectConstructor
import shared.PlatformType

/**
 * A simple wrapper provider for PlatformType.
 */

class PlatformTypeProvider @InjectConstructor constructor(
    private val application: Application,
    private val deviceInfo: DeviceInfo
) {

    init {
        application.registerActivityLifecycleCallbacks(
            object : ActivityLifecycleCallbacksAdapter() {
                override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // On API 29 and later, this points the reference at the new activity before
                    // its onCreate runs.
                    currentActivityRef = WeakReference(activity)
                }

                override fun onActivityResumed(activity: Activity) {
                    // This re-points the reference when an existing activity comes back to the
                    // foreground, for example after back navigation.
                    if (activity != currentActivityRef.get()) {
                        currentActivityRef = WeakReference(activity)
                    }
                }
                override fun onActivityDestroyed(activity: Activity) {
                    // The reference is cleared only when the destroyed activity is the tracked
                    // one, so finishing a background activity keeps the foreground one.
                    if (activity == currentActivityRef.get()) {
                        currentActivityRef = WeakReference(null)
                    }
                }
            }
        )
    }

    private var currentActivityRef: WeakReference<Activity?> = WeakReference(null)

    fun get(): PlatformType =
        deviceInfo.getPlatformType(currentActivityRef.get() ?: application)
}

/*
 * Connects every activity's lifecycle to two helpers through application-level callbacks. A
 * created activity goes to activityHelper.attach, a resumed activity's decor view goes to
 * rootViewBinder.bind, and a destroyed activity goes to activityHelper.detach. The same object
 * also observes a LifecycleOwner, and when that owner is destroyed it drops both registrations.
 */
package com.calmevan.language.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import o.ActivityHelper
import o.RootViewBinder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

class LanguageToolActivityInterceptor(
    private val activityHelper: ActivityHelper,
    private val rootViewBinder: RootViewBinder,
    private val application: Application
) : Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The activity must be a FragmentActivity, because the cast throws for any other activity
        // this callback receives.
        activityHelper.attach(activity as FragmentActivity)
    }

    override fun onActivityResumed(activity: Activity) {
        // This runs on every resume, so an activity that resumes repeatedly has its decor view
        // bound each time.
        rootViewBinder.bind(activity.window.decorView)
    }

    override fun onCreate(owner: LifecycleOwner) = super.onCreate(
        owner
    )

    override fun onPause(owner: LifecycleOwner) = super.onPause(
        owner
    )

    override fun onResume(owner: LifecycleOwner) = super.onResume(
        owner
    )

    override fun onDestroy(owner: LifecycleOwner) {
        // Removing the observer and unregistering the callbacks together means no further activity
        // events reach either helper once the owner is destroyed.
        owner.lifecycle.removeObserver(this)
        application.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onStart(owner: LifecycleOwner) = super.onStart(
        owner
    )

    override fun onStop(owner: LifecycleOwner) = super.onStop(
        owner
    )

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {
        // This uses the same FragmentActivity cast as onActivityCreated, which pairs each attach
        // with a detach.
        activityHelper.detach(activity as FragmentActivity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}
}

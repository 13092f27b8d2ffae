package app

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import common.toBundle

// The names the classes screen (ClassesFragment) uses.

/** The classes screen's views, as its delegate finds them. */
typealias ClassesViews = o.ViewFinder

fun ClassesViews(view: View): ClassesViews = RootViewFinder(view)

/** A delegate that hears when its screen resumes and when it is destroyed. */
interface LifecycleDelegate {
    fun onResumed()

    fun onDestroyed()
}

/** A delegate that takes its screen's resume in two steps: prepared, then completed. */
interface ResumableDelegate {
    fun prepareResume()

    fun completeResume()
}

/** A fragment's arguments holding [parameter] where its view model reads it. */
fun toArguments(parameter: Parcelable): Bundle = parameter.toBundle()

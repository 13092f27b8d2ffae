package o

import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * Passes [view] on together with the window of the fragment's activity and the fragment's view lifecycle owner.
 */
fun ViewWindowAttacher.attachFragmentWindow(view: View, fragment: Fragment?) {
    // A null fragment yields a null window and a null lifecycle owner. A fragment without an
    // activity yields a null window but still supplies its view lifecycle owner.
    val counter = stateCounter + 89
    stateFlag = counter % 128
    var lifecycleOwner: LifecycleOwner? = null
    val activity: FragmentActivity? = fragment?.activity
    val window: Window?
    if (activity != null) {
        val next = stateFlag + 59
        stateCounter = next % 128
        window = activity.window
    } else {
        window = null
    }
    if (fragment != null) {
        // AndroidX throws IllegalStateException here when the fragment's view has not been created
        // or was already destroyed.
        lifecycleOwner = fragment.viewLifecycleOwner
        val next = stateFlag + 77
        stateCounter = next % 128
    }
    enhanceWindow(view, window, lifecycleOwner)
}

/**
 * Passes [view] on together with the activity's window, using the activity as lifecycle owner.
 */
fun ViewWindowAttacher.attachActivityWindow(view: View, activity: FragmentActivity?) {
    val counter = stateCounter + 17
    stateFlag = counter % 128
    if (counter % 2 != 0) {
        throw NullPointerException()
    }
    // A null activity passes null for both the window and the lifecycle owner.
    var window: Window? = null
    if (activity != null) {
        window = activity.window
    } else {
        val next = stateFlag + 107
        stateCounter = next % 128
    }
    enhanceWindow(view, window, activity)
}

/**
 * These counters are file-level and shared by both attach functions.
 */
private var stateCounter: Int = 1
private var stateFlag: Int = 0

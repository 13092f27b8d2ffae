/*
 * Reports each fragment creation in the activity to the tracker, keyed by the fragment's simple
 * class name, with the callback name as the FragmentLifecycleCallback property.
 */
package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

class FragmentLifecycleLogger @Inject constructor(private val activity: FragmentActivity, private val tracker: EventTracker) {

    init {
        // Registration happens once, at construction, and the true flag makes the callbacks cover
        // fragments in child fragment managers too.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                log(f, "onFragmentCreated()")
            }
        }, true)
    }

    private fun log(fragment: Fragment, callbackName: String) {
        val key = fragment.javaClass.simpleName
        val properties: Map<String, String> = hashMapOf("FragmentLifecycleCallback" to callbackName)
        tracker.track(key, properties)
    }

}

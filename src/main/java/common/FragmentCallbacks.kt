@file:JvmName("FragmentCallbacks")

package common

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Runs [callback] each time the fragment's view comes to the front (on its view's resume). */
fun Fragment.addFragmentCallback(callback: () -> Unit) {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = callback()
    })
}

/** Puts the screen's parameter in its arguments, where its view logic reads it. */
fun Fragment.setParameter(parameter: Parcelable) {
    withParameter(parameter)
}

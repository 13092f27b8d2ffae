/*
 * Passes a container view to the receiver's bind call, along with a window and lifecycle taken
 * from an activity or a fragment. A null host passes null for both.
 */
package app

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import o.`R$animator`

object ViewBinders {

    @JvmStatic
    fun bindToActivity(receiver: `R$animator`, container: View, activity: FragmentActivity?) {
        receiver.bind(container, activity?.window, activity as LifecycleHost?)
    }

    @JvmStatic
    fun bindToFragment(receiver: `R$animator`, container: View, fragment: Fragment?) {
        receiver.bind(
            container,
            fragment?.activity?.window,
            fragment?.viewLifecycleOwner
        )
    }
}

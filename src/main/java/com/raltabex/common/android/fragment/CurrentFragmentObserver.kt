/*
 * Ties a FragmentBinder registration to a lifecycle: a token made with the observer is registered
 * when the owner is created and unregistered when it is destroyed, after which the observer
 * detaches itself and drops its fragment callback.
 */
package com.raltabex.common.android.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import o.FragmentBinder

internal class CurrentFragmentObserver(
    // Used for bindings
    private val binder: FragmentBinder
) : DefaultLifecycleObserver
{
    // The token used for [binder]
    private val token = binder.Token()

    // Notified with the current fragment
    var onFragmentChanged: ((fragment: Fragment?) -> Unit)? = null

    override fun onCreate(owner: LifecycleOwner)
    {
        super.onCreate(owner)

        // The token made at construction is reused by unregister in onDestroy, so both calls refer
        // to the same registration.
        binder.register(token, false)
    }

    override fun onStart(owner: LifecycleOwner)
    {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner)
    {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner)
    {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner)
    {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner)
    {
        super.onDestroy(owner)

        owner.lifecycle
            .removeObserver(this)

        binder
            .unregister(token)

        // Clearing the callback releases whatever the listener captured once the owner is gone.
        onFragmentChanged = null
    }
}

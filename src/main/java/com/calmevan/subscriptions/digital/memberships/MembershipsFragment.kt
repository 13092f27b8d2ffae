/*
 * Injected fragment that passes its view setup to MembershipsFragmentDelegate and registers a
 * callback through Vanilla.notify that calls delegate.cancelAll.
 */
package com.calmevan.subscriptions.digital.memberships

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.UntypedObjectDeserializer.Vanilla
import javax.inject.Inject
import o.constructForNonPOJO

/**
 * Fragment that inflates the memberships layout and hands its view to [MembershipsFragmentDelegate].
 */
class MembershipsFragment : DaggerViewHostFragment() {
    /**
     * Must be injected before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var delegate: MembershipsFragmentDelegate

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(constructForNonPOJO.INotificationSideChannel.fragment_memberships, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.notify(view, this)
        // Registered after delegate.notify, so the delegate is already set up when cancelAll runs.
        Vanilla.notify(this) {
            delegate.cancelAll()
        }
    }
}

/*
 * Shows the friend participants of one purchase, with the purchase id and view mode passed in
 * through a parameter set by newInstance. The inflated view and the fragment go to the injected
 * delegate, and a registered fragment callback refreshes that delegate. On a configuration change,
 * applyPut is called only if the delegate also implements ConfigurationChangeAware.
 */
package com.calmevan.challenges.platform.digital.friendsparticipants

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.ConfigurationChangeAware
import common.FriendParticipantsDelegate
import javax.inject.Inject as Injected
import common.R
import shared.ParticipantsType as ViewMode
import common.addFragmentCallback
import common.setParameter

public class FriendParticipantsFragment : DaggerViewHostFragment() {

    @Injected
    lateinit var delegate: FriendParticipantsDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_friend_participants, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds only after the view exists, so the delegate can look up its children.
        delegate.bindView(view, this)
        addFragmentCallback {
            delegate.refresh()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyToPut(ApplyPutCallback)
    }

    private fun applyToPut(callback: ConfigurationChangeAware.() -> Unit) {
        val fp = delegate
        // Copying to a local allows a smart cast, which a lateinit var can't get. A delegate
        // without ConfigurationChangeAware is skipped without error.
        if (fp is ConfigurationChangeAware) callback(fp)
    }

    public companion object {

        public fun newInstance(purchaseId: String, viewMode: ViewMode): FriendParticipantsFragment {
            return FriendParticipantsFragment().apply {
                // Stored before the fragment is attached, so it is available when the delegate is
                // created.
                setParameter(FriendParticipantsViewModelParameter(purchaseId, viewMode))
            }
        }
    }
}

/*
 * Shows the guest-pass screen: the fragment inflates its layout, lets an injected delegate bind to
 * the created view together with this fragment, and asks that delegate to load once the fragment
 * is visible. The companion factory packs the arguments into a GuestPassParameter.
 */
package com.calmevan.guestpass.platform.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as DelegateInjection
import app.GuestPassDelegate
import app.R
import app.runWhenVisible
import common.withArguments

class GuestPassFragment : DaggerViewHostFragment() {

    @DelegateInjection
    internal lateinit var delegate: GuestPassDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_guest_pass, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding comes before the visibility-gated load, so the delegate already has its view
        // when loading starts.
        delegate.bindView(view, this)

        runWhenVisible {
            delegate.load()
        }
    }

    /**
     * Only skipLoad, screenName and source are required; media and playerInteractionType default
     * to null and visible defaults to true.
     */
    companion object {
        /**
         * Creates a new instance of [GuestPassFragment].
         *
         * @return The [GuestPassFragment].
         */
        fun newInstance(
            skipLoad: Boolean,
            screenName: String,
            source: NavigationSource,
            media: String? = null,
            playerInteractionType: String? = null,
            visible: Boolean = true
        ) = GuestPassFragment().withArguments(
            GuestPassParameter(
                skipLoad,
                screenName,
                source,
                media,
                playerInteractionType,
                visible
            )
        )
    }
}

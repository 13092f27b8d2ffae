/*
 * Hosts the profile navigator as a fragment: it inflates the navigator layout and, once the view
 * exists, passes both the view and itself to an injected delegate. The companion holds a navigator
 * id, a tag and a factory method.
 */
package com.calmevan.profile.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as Injected
import shared.ProfileNavigatorDelegate
import shared.tag

class ProfileNavigatorFragment() : DaggerViewHostFragment() {

    /**
     * Must be injected before onViewCreated; reading this lateinit property before then throws.
     */
    @Injected
    lateinit var delegate: ProfileNavigatorDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is passed for layout params only; the fragment manager attaches the view
        // itself.
        return inflater.inflate(com.calmevan.profile.R.layout.fragment_profile_navigator, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the delegate binds a fully created view.
        delegate.bindView(view, this)
    }

    companion object {
        const val NAVIGATOR_ID = 8

        val TAG = ProfileNavigatorFragment::class.tag()

        /**
         * Provides a new [ProfileNavigatorFragment]
         */
        fun newInstance(): ProfileNavigatorFragment {
            return ProfileNavigatorFragment()
        }
    }
}

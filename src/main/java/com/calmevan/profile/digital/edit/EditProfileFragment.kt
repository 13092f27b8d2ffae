/*
 * A profile-editing fragment that inflates its layout and hands all further work to an injected
 * EditProfileDelegate. The view, activity results, configuration changes, unit selections and back
 * presses all go straight to it. bind runs in onViewCreated, once the inflated view exists, and
 * each forwarding call comes after the matching super call.
 */
package com.calmevan.profile.digital.edit

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.profile.digital.edit.util.ProfileUnit
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.EditProfileDelegate
import common.ProfileR
import common.ProfileUnitListener
import common.RootViewContainer
import common.handleBackPress
import javax.inject.Inject

class EditProfileFragment : DaggerViewHostFragment(), ProfileUnitListener {
    @Inject
    lateinit var delegate: EditProfileDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(ProfileR.layout.fragment_edit_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment passes itself as the ProfileUnitListener, and onProfileUnitSelected
        // forwards each selected unit back to this same delegate.
        delegate.bind(RootViewContainer(view), this)
        handleBackPress(action = BackPressedAction())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        delegate.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged()
    }

    override fun onProfileUnitSelected(profileUnit: ProfileUnit) {
        delegate.onProfileUnitSelected(profileUnit)
    }

    /**
     * An inner class so it can reach the fragment's delegate when invoked; handleBackPress
     * receives an instance of it as the back-press action.
     */
    private inner class BackPressedAction : () -> Unit {
        override fun invoke() {
            delegate.onBackPressed()
        }
    }
}

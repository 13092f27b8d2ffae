/*
 * Hosts the cooldown profile screen. It inflates the layout and hands the new view, along with
 * itself, to an injected binder that does all the wiring.
 */
package com.calmevan.profile.screen.cooldown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import shared.CooldownProfileBinder
import shared.R

class CooldownProfileFragment : DaggerViewHostFragment() {

    /**
     * Declared lateinit, so any read before injection has filled it throws.
     */
    @Inject
    lateinit var delegate: CooldownProfileBinder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the inflated view detached, because the fragment attaches the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_cooldown_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view is fully created before the binder uses it.
        delegate.bindView(view, this)
    }
}

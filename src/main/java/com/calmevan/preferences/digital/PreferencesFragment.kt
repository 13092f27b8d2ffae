/*
 * Inflates fragment_preferences, then binds the injected presenter to the view and this fragment
 * and hands its loadState() to observe with a block that calls reload().
 */
package com.calmevan.preferences.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as Injected
import o.PreferencesPresenter
import o.R
import o.observe

class PreferencesFragment : DaggerViewHostFragment() {
    @Injected
    lateinit var delegate: PreferencesPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_preferences, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes before observe so the presenter holds the view before any reload block
        // runs.
        delegate.bind(view, this)

        observe(delegate.loadState()) {
            delegate.reload()
        }
    }
}

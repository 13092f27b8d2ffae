/*
 * Hosts the unified preferences screen. newInstance wraps the NavigationSource in
 * UnifiedPreferencesFragmentViewModelParams and attaches it to a new fragment. onCreateView
 * inflates the layout, and onViewCreated binds the view to the injected delegate before queuing
 * onViewReady through runWhenReady.
 */
package com.calmevan.usersurveys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as Injected
import o.PreferencesDelegate
import o.R
import o.attachParams
import o.runWhenReady
import common.tagOf

class UnifiedPreferencesFragment : DaggerViewHostFragment() {
    /**
     * Must be injected before onViewCreated, because reading an unset lateinit property throws.
     */
    @Injected
    lateinit var delegate: PreferencesDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves the view unattached, since the fragment framework adds the returned
        // view to the container itself.
        return inflater.inflate(R.layout.fragment_unified_preferences, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
        runWhenReady {
            delegate.onViewReady()
        }
    }

    companion object {
        private val TAG = UnifiedPreferencesFragment::class.tagOf

        val tag: String
            get() = TAG

        fun newInstance(source: NavigationSource): UnifiedPreferencesFragment {
            val params = UnifiedPreferencesFragmentViewModelParams(source = source)
            // The cast throws ClassCastException if attachParams returns anything other than a
            // UnifiedPreferencesFragment.
            return UnifiedPreferencesFragment().attachParams(params) as UnifiedPreferencesFragment
        }
    }
}

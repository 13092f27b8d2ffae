/*
 * Hosts the challenge details screen: a factory stores the token, metadata and navigation source
 * as fragment arguments, and the layout is inflated for an injected delegate that binds the view
 * and receives resume events. Configuration changes reach the delegate only when it also
 * implements ConfigurationChangeListener. The lateinit delegate must be injected before
 * onViewCreated or onResume run.
 */
package com.calmevan.challenges.platform.digital.details

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ChallengeDetailsDelegate
import app.ChallengeMetadata
import app.ConfigurationChangeListener
import common.FragmentArguments
import javax.inject.Inject as Injected
import app.R
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment

/**
 * The main fragment which drives the Detail Challenges view.
 */
class ChallengeDetailsFragment : DaggerViewHostFragment() {
    companion object {
        fun newInstance(
            challengeToken: String,
            challengeMetadata: ChallengeMetadata,
            source: NavigationSource,
        ): ChallengeDetailsFragment {
            // The result is cast back so callers get this concrete fragment type.
            return FragmentArguments.withParameter(
                ChallengeDetailsFragment(),
                ChallengeDetailsParameter(challengeToken, challengeMetadata, source)
            ) as ChallengeDetailsFragment
        }
    }

    @Injected
    lateinit var delegate: ChallengeDetailsDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_challenge_details,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the delegate gets the created view together with this fragment.
        delegate.bindView(view, this)
    }

    override fun onResume() {
        super.onResume()
        delegate.onResume()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        withScrollEnabled { listener ->
            listener.onConfigurationChanged(newConfig)
        }
    }

    /** Runs [action] only when the delegate handles configuration changes. */
    private fun withScrollEnabled(action: (ConfigurationChangeListener) -> Unit) {
        // A local copy allows the type check below to narrow the value, which the mutable property
        // itself would not allow.
        val current = delegate
        val listener = if (current is ConfigurationChangeListener) {
            current
        } else {
            null
        }
        // When the delegate is not a listener, the configuration change is ignored.
        if (listener != null) {
            action(listener)
        }
    }
}

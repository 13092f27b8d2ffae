/*
 * Hosts the challenges tab. The fragment inflates its layout and, once that view exists, hands it
 * to an injected delegate wrapped in a ViewContainer, together with the fragment itself.
 */
package com.calmevan.challenges.platform.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.ChallengesDelegate
import common.FragmentUtils as FragmentTags
import common.R
import common.ViewContainer
import javax.inject.Inject

class ChallengesFragment : DaggerViewHostFragment() {
    companion object {
        @JvmField
        val fragmentTag: String = FragmentTags.tagOf(ChallengesFragment::class)

    }

    @Inject
    lateinit var delegate: ChallengesDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val inflate: View = inflater.inflate(R.layout.fragment_challenges_new_tab, container, false)
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding waits until this point so the delegate receives the fully inflated view.
        delegate.bind(ViewContainer(view), this)
    }

}

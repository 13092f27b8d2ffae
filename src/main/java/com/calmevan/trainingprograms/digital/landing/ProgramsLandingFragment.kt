/*
 * A fragment inflates the landing layout and, once its view exists, hands the delegate a wrapper
 * of that view together with itself. Configuration changes are passed on to the same delegate. The
 * companion exposes a tag that ClassTags derives from this class.
 */
package com.calmevan.trainingprograms.digital.landing

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.ClassTags
import javax.inject.Inject as Injected
import common.ProgramsLandingDelegate
import common.R
import common.ViewWrapper

class ProgramsLandingFragment : DaggerViewHostFragment() {

    @Injected
    lateinit var delegate: ProgramsLandingDelegate

    /**
     * Passing false for attachToRoot leaves adding the view to the container to the fragment
     * system.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_programs_landing, container, false)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(ViewWrapper(view), this)
    }

    companion object {
        /**
         * The tag is computed once, when the companion object is initialized.
         */
        val tag: String = ClassTags.tagOf(ProgramsLandingFragment::class)
    }
}

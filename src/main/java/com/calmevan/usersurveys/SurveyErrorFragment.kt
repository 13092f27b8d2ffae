/*
 * Shows the survey error screen: it inflates a layout, then hands the view and the fragment to an
 * injected delegate, while newInstance packs a callback into a view-model parameter.
 */
package com.calmevan.usersurveys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import o.R
import o.RefreshButtonDelegate as SurveyErrorFragmentDelegate
import common.fragmentTag
import common.ViewContainer
import common.withParameter as withViewModelParameter

class SurveyErrorFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: SurveyErrorFragmentDelegate

    /**
     * Passing false leaves attaching the view to the fragment manager, which adds the returned
     * view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_survey_error, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding waits until the inflated view exists.
        delegate.bind(ViewContainer(view), this)
    }

    companion object {

        @JvmField
        val TAG: String = SurveyErrorFragment::class.fragmentTag

        /**
         * The callback is wrapped in a SurveyErrorViewModelParameter and given to
         * withViewModelParameter, whose result is returned.
         */
        fun newInstance(callback: () -> Unit): SurveyErrorFragment = SurveyErrorFragment().withViewModelParameter(
            SurveyErrorViewModelParameter(
                callback = callback
            )
        )
    }
}

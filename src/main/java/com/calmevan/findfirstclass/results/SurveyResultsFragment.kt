/*
 * Shows the survey recommendation results screen. create packs the items and navigation source
 * into a SurveyResultsParameter attached through withGeneratedArguments, onCreateView inflates the
 * results layout, and onViewCreated hands the view and this fragment, as a MovementMonitor, to the
 * injected SurveyResultsBinder.
 */
package com.calmevan.findfirstclass.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.findfirstclass.R
import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import common.MovementMonitor
import common.SurveyResultsBinder
import common.cloneWithContext
import common.runWhenVisible
import common.tagOf
import common.withGeneratedArguments

class SurveyResultsFragment : DaggerViewHostFragment(), MovementMonitor {
    /**
     * Filled by injection; it must be set before onViewCreated runs, since reading an unset
     * lateinit property throws.
     */
    @Inject lateinit var delegate: SurveyResultsBinder

    companion object {
        @JvmField
        val TAG: String = SurveyResultsFragment::class.tagOf()

        fun create(
            items: List<SurveyRecommendationDomainModel>,
            source: NavigationSource
        ): SurveyResultsFragment = SurveyResultsFragment().withGeneratedArguments(SurveyResultsParameter(items, source))
    }

    /**
     * Calls MovementMonitor's default body through a qualified super rather than the fragment
     * superclass.
     */
    override fun isMoving(): Boolean = super<MovementMonitor>.isMoving()

    override fun isActive(): Boolean = super<MovementMonitor>.isActive()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attachToRoot because the fragment framework attaches the returned view
        // to the container itself.
        return inflater.cloneWithContext().inflate(R.layout.fragment_find_first_class_results, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
        // Empty callback; the flag keeps its default value.
        runWhenVisible {
        }
    }
}

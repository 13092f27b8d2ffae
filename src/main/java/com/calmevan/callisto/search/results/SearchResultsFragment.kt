/*
 * Shows search results by inflating fragment_search_results and passing the view to an injected
 * SearchResultsFragmentDelegate. Below API 30 it sets the host activity's window to resize for the
 * soft keyboard while its view exists, and sets it to adjust-nothing when the view is destroyed. A
 * configuration change calls postInvalidate.
 */
package com.calmevan.callisto.search.results

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.calmevan.dagger.support.DaggerViewModelFragment
import javax.inject.Inject
import shared.R
import shared.postInvalidate
import shared.withArgs
import o.bindView

class SearchResultsFragment : DaggerViewModelFragment() {
    @Inject
    lateinit var delegate: SearchResultsFragmentDelegate

    companion object {
        fun newInstance(params: SearchResultsParameter): SearchResultsFragment {
            return SearchResultsFragment().withArgs(params)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(
            R.layout.fragment_search_results,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before bindView, so the window mode is already in place when the delegate
        // wires up the view.
        adjustSoftInputMode()
        delegate.bindView(view, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The soft input mode belongs to the activity's window, so without this call other screens
        // in the same activity would keep resizing for the keyboard.
        resetSoftInputMode()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        postInvalidate()
    }

    private fun adjustSoftInputMode() {
        if (Build.VERSION.SDK_INT < 30) {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    private fun resetSoftInputMode() {
        if (Build.VERSION.SDK_INT < 30) {
            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            )
        }
    }
}

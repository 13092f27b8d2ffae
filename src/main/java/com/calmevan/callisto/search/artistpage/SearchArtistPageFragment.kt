/*
 * Shows an artist page: it inflates fragment_artist_page and hands the view and itself to an
 * injected SearchArtistPageFragmentDelegate, which does the binding. Arguments arrive through
 * newInstance, and a configuration change only calls postInvalidate.
 */
package com.calmevan.callisto.search.artistpage

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.dagger.support.DaggerViewModelFragment
import javax.inject.Inject
import shared.R
import shared.SearchArtistPageFragmentDelegate
import shared.postInvalidate
import shared.withArgs

class SearchArtistPageFragment : DaggerViewModelFragment() {

    /**
     * Field-injected and lateinit, so it must be set before onViewCreated runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var delegate: SearchArtistPageFragmentDelegate

    companion object {

        fun newInstance(
            args: SearchArtistPageFragmentViewModel.Args
        ): SearchArtistPageFragment {
            return SearchArtistPageFragment().withArgs(args)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(
        R.layout.fragment_artist_page,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        delegate.bindView(view, this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        postInvalidate()
    }
}

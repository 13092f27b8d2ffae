/*
 * Hosts a Compose screen inside a fragment. onCreateView returns an empty ComposeView, and
 * onViewCreated fills it with FriendsOfFriendsContent, passing the view model taken from the
 * injected bound provider. Injection must finish before the view is created, because getViewModel
 * reads the lateinit boundViewModel.
 */
package com.calmevan.social.findfriends.friendsoffriends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundProvider
import app.FriendsOfFriendsContent
import javax.inject.Inject
import app.InitMarker
import o.PerformanceMonitorFactory

class FriendsOfFriendsFragment : DaggerViewHostFragment() {
    companion object {
        init {
            InitMarker.mark(1057054374309862346L)
            InitMarker.mark(-3190126318290345780L)
            InitMarker.mark(-3190126318290345780L)
        }
    }

    init {
        InitMarker.mark(1057054374309862346L)
    }

    @Inject
    lateinit var boundViewModel: BoundProvider<FriendsOfFriendsViewModel>

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext())

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as ComposeView).setContent {
            FriendsOfFriendsContent(viewModel = getViewModel())
        }
    }

    fun getViewModel() = boundViewModel.get()
}

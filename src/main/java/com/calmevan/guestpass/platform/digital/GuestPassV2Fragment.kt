/*
 * Hosts the guest pass screen. The fragment inflates a layout that holds a ComposeView and, once
 * the view exists, sets its content to GuestPassPreview driven by the view model. Each read of
 * viewModel goes through the injected bound provider, so boundViewModel must be injected before
 * viewModel is first read.
 */
package com.calmevan.guestpass.platform.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import javax.inject.Inject as Injected
import common.R
import support.StringDecoder

class GuestPassV2Fragment : DaggerViewHostFragment() {
    @Injected
    lateinit var boundViewModel: BoundViewModelProvider<GuestPassViewModel>

    val viewModel: GuestPassViewModel
        get() = boundViewModel.get()

    init {
        StringDecoder.decode(1197009737826375636L)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_guest_pass_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is set only after super.onViewCreated, once the inflated layout is in place, and
        // it relies on the layout containing this compose view id.
        view.findViewById<ComposeView>(R.id.guest_pass_compose_view).setContent {
            GuestPassPreview(viewModel)
        }
    }

    companion object {
        init {
            StringDecoder.decode(1197009737826375636L)
            StringDecoder.decode(-413295316924319499L)
            StringDecoder.decode(-413295316924319499L)
        }
    }
}

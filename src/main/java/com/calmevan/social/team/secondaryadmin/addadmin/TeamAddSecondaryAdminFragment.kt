/*
 * Hosts the add-secondary-admin flow as a dismissible modal whose content is drawn in Compose. The
 * view model comes from the injected bound provider. Once the view exists, the view model's events
 * go to a collector given this fragment, collected in the view lifecycle owner's ownerScope. After
 * collection starts, setUp is given a lambda that calls the view model's dismiss.
 */
package com.calmevan.social.team.secondaryadmin.addadmin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.modal.ModalFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.BoundViewModelProvider
import common.Dismissible
import javax.inject.Inject
import o.PerformanceMonitorFactory
import shared.TeamAddSecondaryAdminViewModel
import shared.ownerScope
import shared.setUp
import common.tagOf

public class TeamAddSecondaryAdminFragment : ModalFragment(), Dismissible {
    override fun isDismissAllowed(): Boolean = true

    public val isFullScreen: Boolean
        get() = false

    @Inject
    public lateinit var boundViewModel: BoundViewModelProvider<TeamAddSecondaryAdminViewModel>

    @Inject
    public lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    override fun onCreateContentView(inflater: LayoutInflater, layout: ViewGroup?): View =
        ComposeView(requireContext()).apply {
            setContent {
                TeamAddSecondaryAdminContent()
            }
        }

    public val viewModel: TeamAddSecondaryAdminViewModel
        get() = boundViewModel.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs in onViewCreated rather than earlier because the view lifecycle owner only
        // exists once the view has been created.
        viewModel.events.onEach(TeamAddSecondaryAdminCollector(this))
            .launchIn(viewLifecycleOwner.ownerScope)

        setUp {
            viewModel.dismiss()
        }
    }

    public companion object {

        @JvmField
        public val TAG: String = tagOf(TeamAddSecondaryAdminFragment::class)
    }
}

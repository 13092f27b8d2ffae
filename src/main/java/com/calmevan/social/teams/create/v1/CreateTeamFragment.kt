/*
 * Hosts a Compose screen inside a view-based fragment. onCreateView inflates the shared teams base
 * layout through a themed inflater, and onViewCreated finds the ComposeView in that layout and
 * sets TeamFormPage as its content. The view model comes from an injected bound provider that is
 * only read when the viewModel getter is used.
 */
package com.calmevan.social.teams.create.v1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.social.R
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import common.Dismissible
import o.PerformanceMonitorFactory
import common.ThemedInflater
import common.tag
import javax.inject.Inject

class CreateTeamFragment : DaggerViewHostFragment(), Dismissible {

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<CreateTeamViewModel>

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    /**
     * Each read calls the provider again. The module's provider resolves through a fragment-scoped
     * ViewModelProvider, so repeated reads return the same stored instance.
     */
    val viewModel: CreateTeamViewModel
        get() = boundViewModel.get()

    companion object {
        val TAG = CreateTeamFragment::class.tag()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ThemedInflater.from(inflater).inflate(R.layout.fragment_teams_base, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must contain a ComposeView with this id. If it is missing, findViewById
        // returns null and the setContent call below throws a null pointer exception.
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)

        composeView.setContent {
            // TeamFormPage gets no arguments, so nothing from viewModel reaches this screen here.
            TeamFormPage()
        }

    }

}

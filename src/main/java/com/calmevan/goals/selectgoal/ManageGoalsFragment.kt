/*
 * Shows a goal-type picker dialog built with Compose inside a fragment. onCreateView builds a
 * ComposeView that collects the injected view model's UI state and draws GoalTypeDialog once that
 * state is non-null. Picking a goal goes to selectGoalType, and dismissing calls close. onResume
 * calls refresh on the view model each time the fragment resumes. newInstance passes the
 * navigation source to the view model as Params.
 */
package com.calmevan.goals.selectgoal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.GoalTypeDialog
import o.ProvideGoalScope
import o.ProvideWindowSizeClassCoordinator
import o.WindowSizeClassCoordinator
import o.checkOffset
import o.dialogModifier
import o.findIgnoreUnknownProperties
import javax.inject.Inject
import o.setArgs
import o.toTag

/**
 * [ManageGoalsFragment] lets users select a Goal Type, using [ManageGoalsFragmentViewModel],
 * shown in a dialog.
 */
class ManageGoalsFragment : DaggerViewHostFragment() {
    @Inject
    lateinit var viewModel: checkOffset<ManageGoalsFragmentViewModel>

    @Inject
    lateinit var windowSizeClassCoordinator: WindowSizeClassCoordinator

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The remembered scope is passed to dialogModifier, so coroutines it launches
                // belong to this composition.
                val coroutineScope = rememberCoroutineScope()
                ProvideGoalScope {
                    ProvideWindowSizeClassCoordinator(windowSizeClassCoordinator) {
                        viewModel.get().run {
                            // collectAsState starts at null, so nothing is drawn until the first
                            // state arrives; the null check below depends on that.
                            val state = uiState().collectAsState(null).value
                            if (state != null) {
                                GoalTypeDialog(
                                    state = state,
                                    onGoalSelected = {
                                        selectGoalType(it)
                                    },
                                    onDismiss = { close() },
                                    modifier = Modifier.findIgnoreUnknownProperties()
                                        .dialogModifier(coroutineScope = coroutineScope)
                                )
                            }
                        }
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        viewModel.get().refresh()
    }

    companion object {
        const val MAX_ITEMS = 8

        @JvmField
        val TAG: String = ManageGoalsFragment::class.toTag()

        /**
         * The source is wrapped in Params and attached to the new fragment through setArgs.
         */
        fun newInstance(source: NavigationSource): ManageGoalsFragment =
            ManageGoalsFragment().setArgs(
                ManageGoalsFragmentViewModel.Params(source)
            )
    }
}

/*
 * Shows a Compose celebration animation inside a fragment: onCreateView builds a ComposeView whose
 * content wraps CelebrationAnimation in CelebrationTheme and ProvideCelebration, feeds it the view
 * model's state and sends its callbacks back to the view model. The coordinator is field-injected,
 * so it has to be set before the content first composes.
 */
package com.calmevan.postclass.summary.firstclasscelebration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.calmevan.dagger.support.DaggerViewModelFragment
import com.calmevan.navigation.common.NavigationSource
import javax.inject.Inject
import shared.CelebrationAnimation
import shared.CelebrationTheme
import shared.FirstClassCelebrationViewModel
import shared.ProvideCelebration
import shared.WindowSizeClassCoordinator
import shared.putArguments
import shared.toAnimationState

class FirstClassCelebrationFragment : DaggerViewModelFragment() {

    @Inject
    lateinit var windowSizeClassCoordinator: WindowSizeClassCoordinator
    /**
     * viewModels() scopes the view model to this fragment, so its state outlives configuration
     * changes.
     */
    private val viewModel: FirstClassCelebrationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CelebrationTheme(true) {
                    ProvideCelebration(windowSizeClassCoordinator) {
                        // collectAsState recomposes on each new state value, which is converted
                        // with toAnimationState before it reaches the animation.
                        CelebrationAnimation(
                            onFinished = { viewModel.onFinished() },
                            state = viewModel.state.collectAsState().value.toAnimationState(),
                            onAnimationSeen = viewModel::onAnimationSeen,
                        )
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(classId: String, workoutId: String, navigationSource: NavigationSource): FirstClassCelebrationFragment {
            // Arguments are attached before the instance is returned, so they are present before
            // the fragment is added.
            return FirstClassCelebrationFragment().apply { putArguments(FirstClassCelebrationFragmentParameter(classId, workoutId, navigationSource)) }
        }
    }
}

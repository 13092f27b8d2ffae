/*
 * Shows the teams onboarding as a bottom-sheet modal whose Compose content closes it through its
 * own callback. On first creation it tells the view model's helper that onboarding was shown.
 * While the view exists, it turns the view model's toast events into Android toasts. Callers open
 * it through show(), which packs the view model Parameter and a team name into the fragment's
 * arguments.
 */
package com.calmevan.social.team.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import com.raltabex.common.android.util.TextResourceId
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import common.BoundViewModelProvider as BoundProvider
import o.SystemResources
import o.ToastCreator
import common.tagFor
import javax.inject.Inject
import common.withArguments
import o.LifecycleScopes
import android.widget.Toast
import com.raltabex.common.android.util.TextResourceId as Text

class TeamsOnboardingFragment : ModalFragment() {

    @Inject
    lateinit var systemResources: SystemResources

    @Inject
    lateinit var toastCreator: ToastCreator

    @Inject
    internal lateinit var boundViewModel: BoundProvider<TeamsOnboardingViewModel>

    val isFullScreen: Boolean = true

    override fun isDismissAllowed(): Boolean = false

    override val modalConfig: ModalConfig = ModalConfig.BottomSheet()

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(inflater.context).apply {
            setContent {
                // The content's close callback calls dismiss() directly, so closing does not go
                // through isDismissAllowed.
                OnboardingContent(viewModel) { dismiss() }
            }
        }
    }

    /** Runs once the modal is first on screen (from onViewCreated; the base has no shown callback). */
    private fun onShown() {
        val helper = viewModel.teamOnboardingHelper
        // This runs in the helper's own scope on its default dispatcher, not in the view lifecycle
        // scope that the events use.
        helper.coroutineScope.launch(helper.dispatchers.default()) {
            helper.dispatchOnboardingShown()
        }
    }

    /**
     * Every access goes through the bound provider, so the first use must come after injection or
     * the lateinit throws.
     */
    private val viewModel: TeamsOnboardingViewModel
        get() = boundViewModel.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection stops when the view is destroyed. With no replay on the events flow, any
        // event emitted while nothing collects is lost.
        viewModel.events.onEach { event ->
            showToast(text = event.message)
        }.launchIn(LifecycleScopes.of(viewLifecycleOwner))
        // savedInstanceState is null only on first creation, so recreation does not report the
        // shown event again.
        if (savedInstanceState == null) onShown()
    }

    private fun showToast(text: Text) {
        // Each TextResourceId kind resolves to a string. Empty returns early, so no toast is made.
        val message = when (text) {
            is Text.String -> getString(text.resId, *text.args.toTypedArray())
            is Text.Plural -> resources.getQuantityString(text.resId, text.count, *text.args.toTypedArray())
            is Text.StringWithoutResource -> text.value
            Text.Empty -> return
        }
        // requireContext is safe to rely on here because this only runs while the view's lifecycle
        // scope is collecting.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        val TAG: String = tagFor(TeamsOnboardingFragment::class)

        /**
         * Leaving onDismissToastMessage null means dismissToast emits no event.
         */
        fun show(fragmentManager: FragmentManager, onDismissToastMessage: TextResourceId? = null, shouldShowWelcomeOnly: Boolean, teamName: String) {
            val fragment = TeamsOnboardingFragment().withArguments(
                TeamsOnboardingViewModel.Parameter(
                    onDismissToastMessage,
                    shouldShowWelcomeOnly
                )
            )
            // This writes into the same Bundle that withArguments set, so the team name travels
            // alongside the parcelled Parameter.
            fragment.requireArguments().putString("team_name_key", teamName)
            fragment.show(fragmentManager, TAG)
        }
    }
}

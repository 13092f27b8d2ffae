package o

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.healthconnect.HealthConnectFragmentViewModel
import common.HealthConnectScreenState
import common.HealthConnectSource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.R as AppR

/**
 * The Health Connect screen's views over [HealthConnectFragmentViewModel]'s state, as the mobile
 * delegate of the screen binds them: until Health Connect grants the app its permissions the screen
 * offers the set-up (the primary button runs the view model's next action: the installer, then the
 * permission request, which this delegate launches when the state asks for it); a full grant shows
 * "set up completed" in onboarding and the connected screen elsewhere. Skip, shown only in
 * onboarding, and the done button close the screen, as back does outside onboarding; in onboarding
 * closing hands [ONBOARDING_DONE] to the opener (o.ParamsValidator), whose flow goes on.
 */
class HealthConnectDelegateImpl(
    private val viewModelReference: LazyReference<HealthConnectFragmentViewModel>
) : HealthConnectDelegate {

    private val viewModel: HealthConnectFragmentViewModel
        get() = viewModelReference.get()

    private var fragment: Fragment? = null
    private var permissionLauncher: ActivityResultLauncher<Set<String>>? = null
    private var state: HealthConnectScreenState = HealthConnectScreenState.START

    private lateinit var title: TextView
    private lateinit var description: TextView
    private lateinit var connectedIndicator: View
    private lateinit var primaryButton: TextView
    private lateinit var skipButton: TextView

    private val isOnboarding: Boolean
        get() = viewModel.parameter.source == HealthConnectSource.Onboarding

    override fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        title = view.findViewById(AppR.id.text_title)
        description = view.findViewById(AppR.id.text_description)
        connectedIndicator = view.findViewById(AppR.id.health_connect_landing_connected_indicator)
        primaryButton = view.findViewById(AppR.id.button_yes)
        skipButton = view.findViewById(AppR.id.text_no)
        primaryButton.setOnClickListener { onPrimaryClick() }
        skipButton.setOnClickListener { close() }
        // Registered while the fragment is still being created, as the result API requires.
        permissionLauncher = fragment.registerForActivityResult(viewModel.permissionContract()) { granted ->
            viewModel.saveRequestedPermissions(granted)
        }
    }

    override fun observe(fragment: Fragment) {
        viewModel.stateFlow.onEach(::show).launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        viewModel.onResume()
    }

    override fun onBack() {
        close()
    }

    private fun onPrimaryClick() {
        val done = state == HealthConnectScreenState.PERMISSION_GRANTED_ALL
        viewModel.handleScreenAction()
        if (done) close()
    }

    /** States not listed leave the views as they are. */
    private fun show(newState: HealthConnectScreenState) {
        state = newState
        when (newState) {
            HealthConnectScreenState.START,
            HealthConnectScreenState.APP_INSTALLED -> showSetUp()
            HealthConnectScreenState.PERMISSION_REQUEST_LAUNCHED -> permissionLauncher?.launch(viewModel.requestedPermissions)
            HealthConnectScreenState.PERMISSION_GRANTED_ALL -> showSetUpCompleted()
            HealthConnectScreenState.MANAGEMENT -> showConnected()
            else -> Unit
        }
    }

    private fun showSetUp() {
        connectedIndicator.visibility = View.GONE
        title.setText(AppR.string.header_health_connect)
        description.setText(AppR.string.description_health_connect)
        primaryButton.setText(AppR.string.cta_setup)
        skipButton.setText(AppR.string.cta_skip)
        skipButton.visibility = if (isOnboarding) View.VISIBLE else View.GONE
    }

    private fun showSetUpCompleted() {
        title.setText(AppR.string.health_connect_set_up_completed)
        description.setText(AppR.string.health_connect_set_up_completed_desc)
        primaryButton.setText(AppR.string.health_connect_cta_done)
        skipButton.visibility = View.GONE
    }

    private fun showConnected() {
        connectedIndicator.visibility = View.VISIBLE
        title.setText(AppR.string.header_health_connect)
        description.setText(AppR.string.health_connect_connected_desc)
        primaryButton.setText(AppR.string.health_connect_cta_open_the_app)
        skipButton.visibility = View.GONE
    }

    /** Takes the screen off its fragment manager's back stack, where its opener put it. */
    private fun close() {
        val shown = fragment ?: return
        if (!shown.isAdded) return
        if (isOnboarding) shown.parentFragmentManager.setFragmentResult(ONBOARDING_DONE, Bundle())
        shown.parentFragmentManager.popBackStack()
    }

    companion object {
        const val ONBOARDING_DONE = "HealthConnectFragment.onboardingDone"
    }
}

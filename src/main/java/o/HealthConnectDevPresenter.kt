/*
 * Drives a developer screen for Health Connect: it uses the view model's install and support
 * checks to label and enable one action button, shows the OS release and the last stored workout
 * id, and turns taps on three rows into send requests. Two view-model flows feed the screen.
 * Permission states set a status label. Send events either show a spinner or animate a result icon
 * for one row. A LOADING event locks the rows, and any result event unlocks them.
 * registerPermissions attaches the permission callback to a host fragment, separately from view
 * creation.
 */
package o

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.calmevan.ui.digital.button.Button
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HealthConnectDevPresenter @Inject constructor(provider: Provider<HealthConnectDevViewModel>) :
    BasePresenter() {

    /**
     * Resolved once per presenter, so every binding and click handler below works with the same
     * view-model instance.
     */
    private val viewModel = provider.get()

    private val textApiVersion: TextView by viewBinder().bind(R.id.value_api, TextView::class)
    private val textSupported: TextView by viewBinder().bind(R.id.value_supported, TextView::class)
    private val textInstalled: TextView by viewBinder().bind(R.id.value_installed, TextView::class)
    private val textPermissionState: TextView by viewBinder().bind(R.id.value_permission_status, TextView::class)
    private val textWorkoutId: TextView by viewBinder().bind(R.id.value_last_id, TextView::class)

    private val rowLatest: LinearLayout by viewBinder().bind(R.id.row_latest, LinearLayout::class)
    private val rowFive: LinearLayout by viewBinder().bind(R.id.row_five, LinearLayout::class)
    private val rowAll: LinearLayout by viewBinder().bind(R.id.row_all, LinearLayout::class)

    private val iconLatest: ImageView by viewBinder().bind(R.id.icon_status_latest, ImageView::class)
    private val iconFive: ImageView by viewBinder().bind(R.id.icon_status_five, ImageView::class)
    private val iconAll: ImageView by viewBinder().bind(R.id.icon_status_all, ImageView::class)

    private val buttonApplication: Button by viewBinder().bind(R.id.button_application, Button::class)
    private val progressSending: ProgressBar by viewBinder().bind(R.id.progress_sending, ProgressBar::class)

    /**
     * Stays null until registerPermissions runs and the view model supplies a non-null contract.
     */
    private var permissionLauncher: ActivityResultLauncher<Set<String>>? = null

    override fun onViewCreated(container: ViewContainer, state: SavedState) {
        super.onViewCreated(container, state)
        // Both flows are collected in the view model's scope, so collection is tied to the view
        // model's lifetime and not to a view lifecycle.
        viewModel.permissionStates.onEach { renderPermissionState(it) }.launchIn(viewModel.viewModelScope)
        viewModel.events.onEach { renderEvent(it) }.launchIn(viewModel.viewModelScope)

        // Installed is checked before supported, so an installed app always gets Launch. Only a
        // device that is neither installed nor supported gets the disabled button.
        if (viewModel.isInstalled()) {
            renderLaunch()
        } else if (viewModel.isSupported()) {
            renderInstall()
        } else {
            renderUnsupported()
        }

        // Shows the user-visible OS release string, such as "14", in the API field.
        textApiVersion.text = Build.VERSION.RELEASE
        buttonApplication.setOnClickListener {
            onApplicationButtonClicked()
        }

        rowLatest.setOnClickListener {
            viewModel.sendLatest()
        }

        rowFive.setOnClickListener {
            viewModel.sendFive()
        }
        rowAll.setOnClickListener {
            viewModel.sendAll()
        }

        // loadWorkoutId is awaited in a coroutine, and a null result is shown as None.
        viewModel.viewModelScope.launch {
            renderWorkoutId(viewModel.loadWorkoutId())
        }
    }

    fun registerPermissions(fragment: Fragment) {
        // With no contract from the view model, nothing is registered.
        val contract = viewModel.permissionContract() ?: return
        permissionLauncher = fragment.registerForActivityResult(contract) {
            viewModel.onPermissionsResult(it)
        }
    }

    /**
     * Uses the same branch order as onViewCreated, so the click matches the label: Launch opens
     * the app and Install asks the view model to install.
     */
    private fun onApplicationButtonClicked() {
        if (viewModel.isInstalled()) {
            onPermissionButtonClicked()
        } else if (viewModel.isSupported()) {
            viewModel.install()
        } else {
            viewModel.isSupported()
        }
    }

    private fun onPermissionButtonClicked() {
        // A missing container, root view or context ends the click without any action.
        val context = viewBinder().container()?.rootView()?.context ?: return
        val intent = Intent(HealthConnectApp.launchAction)

        // On API 33 and above this uses the ResolveInfoFlags overload. Older releases use the
        // int-flag overload.
        val hasActivity: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            ).isNotEmpty()
        } else {
            context.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            ).isNotEmpty()
        }
        // The activity is started only when at least one activity matches the launch action, so
        // startActivity is not handed an intent with no handler.
        if (hasActivity) {
            context.startActivity(intent)
        }
    }

    private fun renderPermissionState(state: PermissionState) {
        when (state) {
            PermissionState.UNKNOWN -> textPermissionState.text = "Unknown"
            PermissionState.DENIED -> textPermissionState.text = "Denied"
            PermissionState.GRANTED -> textPermissionState.text = "Granted"
        }
    }

    private fun renderEvent(event: HCDevEvent) {
        // Each row has its own icon: iconLatest for a single send, iconFive for the batch of five
        // and iconAll for everything. A check, warning or cancel marks full success, partial
        // success or failure.
        when (event) {
            HCDevEvent.LOADING -> showLoading()
            HCDevEvent.SEND_ONE_SUCCESS -> animateIcon(
                iconLatest,
                R.drawable.ic_baseline_check_24
            )
            HCDevEvent.SEND_ONE_FAIL -> animateIcon(
                iconLatest,
                R.drawable.ic_baseline_cancel_24
            )
            HCDevEvent.SEND_MANY_SUCCESS -> animateIcon(
                iconFive,
                R.drawable.ic_baseline_check_24
            )
            HCDevEvent.SEND_MANY_SUCCESS_SOME -> animateIcon(
                iconFive,
                R.drawable.ic_baseline_warning_24
            )

            HCDevEvent.SEND_MANY_FAIL -> animateIcon(
                iconFive,
                R.drawable.ic_baseline_cancel_24
            )
            HCDevEvent.SEND_ALL_SUCCESS -> animateIcon(
                iconAll,
                R.drawable.ic_baseline_check_24
            )

            HCDevEvent.SEND_ALL_SUCCESS_SOME -> animateIcon(
                iconAll,
                R.drawable.ic_baseline_warning_24
            )
            HCDevEvent.SEND_ALL_FAIL -> animateIcon(
                iconAll,
                R.drawable.ic_baseline_cancel_24
            )
        }
    }

    private fun renderWorkoutId(workoutId: String?) {
        textWorkoutId.text = workoutId ?: "None"
    }

    private fun renderUnsupported() {
        textInstalled.text = "No"
        textSupported.text = "No"
        buttonApplication.text = "Device Not Supported"
        buttonApplication.isEnabled = false
    }

    private fun renderInstall() {
        textInstalled.text = "No"
        textSupported.text = "Yes"
        buttonApplication.text = "Install"
        buttonApplication.isEnabled = true
    }

    private fun renderLaunch() {
        textInstalled.text = "Yes"
        textSupported.text = "Yes"
        buttonApplication.text = "Launch"
        buttonApplication.isEnabled = true
    }

    /**
     * Disables all three rows while a send runs so no second request starts from them; animateIcon
     * restores them through setIconsVisible.
     */
    private fun showLoading() {
        progressSending.visibility = View.VISIBLE

        rowLatest.isClickable = false
        rowFive.isClickable = false
        rowAll.isClickable = false
    }

    /**
     * Toggles the spinner and row clickability together, with the rows clickable exactly when the
     * spinner is gone.
     */
    private fun setIconsVisible(isLoading: Boolean) {
        progressSending.visibility = if (isLoading) View.VISIBLE else View.GONE
        rowLatest.isClickable = !isLoading
        rowFive.isClickable = !isLoading
        rowAll.isClickable = !isLoading
    }

    private fun animateIcon(view: ImageView, iconRes: Int) {
        // Every result event ends the loading state first, so the rows are re-enabled even after a
        // failure.
        setIconsVisible(isLoading = false)
        view.setImageResource(iconRes)
        // Starting at 360 degrees and fully transparent lets the animation spin the icon back to 0
        // while fading it in.
        view.rotation = 360f
        view.alpha = 0f

        view.animate()
            .rotation(0f)
            .alpha(1f)
            .setInterpolator(DecelerateInterpolator(3f))
            .setDuration(500)
            .withEndAction {
                // Runs from the end action, so the fade-out starts only after the fade-in ends.
                // The timing is 500 ms in, a 1,000 ms hold and 300 ms out, about 1.8 s in all.
                hideIcon(view)
            }
    }

    /**
     * Reverses the entrance with an accelerating curve and ends at alpha 0, so the icon stays laid
     * out but can't be seen.
     */
    private fun hideIcon(view: ImageView) {
        view.animate()
            .rotation(360f)
            .alpha(0f)
            .setInterpolator(AccelerateInterpolator(3f))
            .setDuration(300)
            .setStartDelay(1_000)
    }
}

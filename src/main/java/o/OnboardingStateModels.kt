package o

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyModel
import com.calmevan.callisto.R

// The cards of the monitor pairing onboarding (o.OnboardingEpoxyController): one for each state, in the one
// layout view_device_onboarding_state (a title, and a main and a second button where the state has them).

abstract class OnboardingStateModel(
    name: String,
    private val onPrimary: (() -> Unit)? = null,
    private val onSecondary: (() -> Unit)? = null,
) : EpoxyModel<View>() {
    init {
        id(name)
    }

    override fun getDefaultLayout(): Int = R.layout.view_device_onboarding_state

    abstract fun title(view: View): CharSequence

    @StringRes
    open val primaryText: Int = R.string.hestia_pairing_error_page_try_again

    @StringRes
    open val secondaryText: Int = R.string.device_onboarding_skip

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.device_onboarding_state_title).text = title(view)
        bindButton(view.findViewById(R.id.device_onboarding_state_primary), primaryText, onPrimary)
        bindButton(view.findViewById(R.id.device_onboarding_state_secondary), secondaryText, onSecondary)
    }

    private fun bindButton(button: TextView, @StringRes text: Int, onClick: (() -> Unit)?) {
        button.visibility = if (onClick == null) View.GONE else View.VISIBLE
        button.setText(text)
        button.setOnClickListener { onClick?.invoke() }
    }
}

private fun View.text(@StringRes id: Int, vararg args: Any): String = context.getString(id, *args)

class StartModel(state: OnboardingState.Start, onStart: () -> Unit) : OnboardingStateModel("start", onStart) {
    override fun title(view: View) = view.text(R.string.hestia_pairing_start_page_title)
    override val primaryText = R.string.hestia_pairing_start_page_button
}

class OnboardingLoadingModel(state: OnboardingState.Loading) : OnboardingStateModel("loading") {
    override fun title(view: View) = view.text(R.string.hestia_pairing_connecting_page_title)
}

class SearchingModel(state: OnboardingState.Searching) : OnboardingStateModel("searching") {
    override fun title(view: View) = view.text(R.string.hestia_pairing_connecting_page_title)
}

class ConfirmationModel(private val state: OnboardingState.Confirmation, onConfirm: () -> Unit, onDecline: () -> Unit) :
    OnboardingStateModel("confirmation", onConfirm, onDecline) {
    override fun title(view: View) = view.text(R.string.device_onboarding_confirm_title, state.device)
    override val primaryText = R.string.device_onboarding_confirm
    override val secondaryText = R.string.device_onboarding_decline
}

class SelectionModel(private val state: OnboardingState.Selection, onSelect: () -> Unit, onSkip: () -> Unit) :
    OnboardingStateModel("selection", onSelect, onSkip) {
    override fun title(view: View) = view.text(R.string.device_onboarding_found_title, state.selected())
    override val primaryText = R.string.device_onboarding_select
}

class CompleteModel(private val state: OnboardingState.Complete, onDone: () -> Unit) : OnboardingStateModel("complete", onDone) {
    override fun title(view: View) = view.text(R.string.hestia_pairing_connected_page_title) + "\n" + state.device
    override val primaryText = R.string.device_onboarding_done
}

class ConnectionErrorModel(onAdvance: () -> Unit) : OnboardingStateModel("connection_error", onAdvance) {
    override fun title(view: View) = view.text(R.string.device_onboarding_error_connection)
}

class PermissionErrorModel(onAdvance: () -> Unit) : OnboardingStateModel("permission_error", onAdvance) {
    override fun title(view: View) = view.text(R.string.device_onboarding_error_permission)
}

class UnsupportedErrorModel(onAdvance: () -> Unit) : OnboardingStateModel("unsupported_error", onAdvance) {
    override fun title(view: View) = view.text(R.string.device_onboarding_error_unsupported)
}

class TimeoutErrorModel(onAdvance: () -> Unit) : OnboardingStateModel("timeout_error", onAdvance) {
    override fun title(view: View) = view.text(R.string.device_onboarding_error_timeout)
}

package o

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The preferences screen's view logic (PreferencesFragment holds it): binds the screen's switches
 * and rows to PreferencesViewModel, shows the settings once they are read, the error with its
 * retry when they can't be, and the units of measurement to choose from in a dialog, as
 * PreferencesFragmentDelegateMobile binds the same views.
 */
class PreferencesPresenter @Inject constructor(
    private val viewModelProvider: InstanceProvider<PreferencesViewModel>,
) {

    private val viewModel by lazy { viewModelProvider.get() }

    /** Each value asks for the settings to be read again ([reload]). */
    fun loadState(): Flow<Int> = viewModel.loadRequests()

    fun reload() = viewModel.load()

    fun bind(view: View, fragment: Fragment) {
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            fragment.parentFragmentManager.popBackStack()
        }
        view.findViewById<View>(R.id.retry_button).setOnClickListener { viewModel.retry() }
        view.findViewById<View>(R.id.preferences_units_of_measurement_edit_button).setOnClickListener {
            viewModel.onUnitsOfMeasurementClicked()
        }
        val privateProfile = view.findViewById<CompoundButton>(R.id.preferences_private_profile)
        val hideAgeGender = view.findViewById<CompoundButton>(R.id.preferences_hide_age_gender)
        val blockExplicit = view.findViewById<CompoundButton>(R.id.preferences_block_explicit)
        val prenatal = view.findViewById<CompoundButton>(R.id.preferences_prenatal)
        val autoplay = view.findViewById<CompoundButton>(R.id.preferences_block_autoplay_class_previews)
        privateProfile.setOnClickListener { viewModel.onPrivateProfileClicked() }
        hideAgeGender.setOnClickListener { viewModel.onHideAgeGenderClicked() }
        blockExplicit.setOnClickListener { viewModel.onBlockExplicitClicked() }
        prenatal.setOnClickListener { viewModel.onBlockPrenatalClicked() }
        autoplay.setOnClickListener { viewModel.onAutoplayClassPreviewsClicked() }

        val owner = fragment.viewLifecycleOwner
        owner.collect(viewModel.loadState()) { showLoadState(view, it) }
        owner.collect(viewModel.privateProfileState()) { privateProfile.isChecked = it }
        owner.collect(viewModel.hideAgeGenderState()) { hideAgeGender.isChecked = it }
        owner.collect(viewModel.blockExplicitUpdates()) { blockExplicit.isChecked = it }
        owner.collect(viewModel.prenatalUpdates()) { prenatal.isChecked = it }
        owner.collect(viewModel.autoplayClassPreviewsState()) { autoplay.isChecked = it }
        owner.collect(viewModel.unitsOfMeasurement()) {
            view.findViewById<TextView>(R.id.preferences_units_of_measurement_content).text = it
        }
        owner.collect(viewModel.unitsOfMeasurementDialog()) { openUnitsOfMeasurementDialog(view, it) }
        owner.collect(viewModel.updateFailures()) {
            Toast.makeText(view.context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showLoadState(view: View, state: PreferencesViewModel.LoadState) {
        view.findViewById<View>(R.id.progress_bar).visibility =
            if (state is PreferencesViewModel.LoadState.Loading) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.error_container).visibility =
            if (state is PreferencesViewModel.LoadState.Failed) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.scroll_view).visibility =
            if (state is PreferencesViewModel.LoadState.Loaded) View.VISIBLE else View.GONE
    }

    private fun openUnitsOfMeasurementDialog(view: View, selection: UnitsOfMeasurementSelection) {
        // Save without a tap sends the current choice back.
        var selectedItem = selection.selectedIndex
        AlertDialog.Builder(view.context, R.style.Preferences_DistanceUnits_Dialog)
            .setSingleChoiceItems(selection.options.toTypedArray(), selection.selectedIndex) { _, position ->
                selectedItem = position
            }
            .setPositiveButton(R.string.preferences_save) { _, _ -> viewModel.onUnitsOfMeasurementSelected(selectedItem) }
            .setNegativeButton(R.string.preferences_cancel, null)
            .show()
    }
}

private fun <T> LifecycleOwner.collect(flow: Flow<T>, action: (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
    }
}

/** Collects [flow] while this fragment's view is started, handing each value to [action]. */
fun <T> Fragment.observe(flow: Flow<T>, action: suspend (T) -> Unit) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
    }
}

/** Runs [action] each time this fragment's view is started. */
fun Fragment.observe(action: suspend () -> Unit) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { action() }
    }
}

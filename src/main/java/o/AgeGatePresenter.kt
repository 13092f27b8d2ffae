/*
 * Opens a birth-date picker whenever the repository emits an age-gate request, then saves the
 * chosen date through the repository; collection runs in the given lifecycle owner's scope, so it
 * stops when that scope ends.
 */
package o

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

abstract class AgeGatePresenter(
    private val repository: AgeRepository,
    private val dialogLauncher: DatePickerLauncher
) : BasePresenter() {
    override fun onBind(view: AgeGateView, lifecycleOwner: LifecycleOwner) {
        repository.ageGateRequests
            .onEach { showDatePicker() }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    private fun showDatePicker() {
        val today = DateTime.now()
        val minimumDate = today.minusYears(13)
        // Without a stored birth date, the picker starts at the date thirteen years ago.
        val defaultDate = repository.birthDate.value ?: minimumDate.toLocalDate()

        // The picked date goes straight to saveBirthDate, with no further check here.
        dialogLauncher.show(defaultDate, minimumDate) { repository.saveBirthDate(it) }
    }

    companion object
}

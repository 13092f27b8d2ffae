package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.joda.time.LocalDate

/**
 * Holds the birthday the user has picked during a login; subclasses decide when it is saved.
 */
abstract class BirthdayPresenter(login: Login) {

    private val selectedBirthday = MutableStateFlow<LocalDate?>(null)

    /**
     * The picked birthday, or null while none has been picked.
     */
    fun birthday(): StateFlow<LocalDate?> = selectedBirthday

    /**
     * Keeps the picked birthday; it is not saved here.
     */
    open fun submitBirthday(unconfirmedBirthday: LocalDate) {
        selectedBirthday.value = unconfirmedBirthday
    }
}

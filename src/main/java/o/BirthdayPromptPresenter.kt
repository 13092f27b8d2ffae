/*
 * Stores a chosen birthday in the user session and then refreshes permissions. The outer presenter
 * completes login first and saves whatever birthday() currently holds. The nested Direct variant
 * saves the date passed to submitBirthday, then completes login and refreshes permissions.
 */
package o

import org.joda.time.LocalDate

class BirthdayPromptPresenter @InjectConstructor constructor(
    private val login: Login,
    private val session: UserSession,
    private val permissions: PermissionsUpdater
) : BirthdayPresenter(login) {

    fun clearSession() {
        login.complete()
        persistBirthday()
    }

    /**
     * Saves the selected birthday, if any, to the user session.
     */
    private fun persistBirthday() {
        // With no birthday selected, the method returns before saving, so permissions.update() is
        // skipped too, though login was already completed.
        val unconfirmed = birthday().value ?: return
        session.saveBirthday(unconfirmed)
        permissions.update()
    }

    class Direct @InjectConstructor constructor(
        private val login: Login,
        private val session: UserSession,
        private val permissions: PermissionsUpdater
    ) : BirthdayPresenter(login) {
        override fun submitBirthday(unconfirmedBirthday: LocalDate) {
            session.saveBirthday(unconfirmedBirthday)
            login.complete()
            permissions.update()
        }

        fun cancelPermissions() {
            permissions.update()
        }
    }
}

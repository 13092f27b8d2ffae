package o

import com.raltabex.dto.BirthdayOldEnoughResponse
import com.raltabex.dto.Settings
import com.raltabex.dto.User

/**
 * The user-settings screen's model as its flows and collectors see it: it takes the answer to a
 * birthday check with the date it was asked for, and pairs the user with the settings.
 */
interface UserSettingsModel {
    /** Formats the chosen birthday for the answer it is handed with. */
    val birthdayFormatter: BirthdayFormatter

    fun handleBirthdayResponse(response: BirthdayOldEnoughResponse, formattedDate: String)

    fun interface BirthdayFormatter {
        fun format(year: Int, month: Int, day: Int): String
    }

    /** The user together with the settings; both are present. */
    data class UserSettings(val user: User, val settings: Settings)
}

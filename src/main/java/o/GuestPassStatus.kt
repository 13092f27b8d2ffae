package o

import androidx.annotation.StringRes

/** The user's guest pass state, as the guest pass settings rows show it. */
sealed interface GuestPassStatus {

    /** The user may invite a guest; [title] is the string resource the row shows as its title. */
    class Eligible(@StringRes private val title: Int) : GuestPassStatus {
        @StringRes
        fun title(): Int = title
    }
}
